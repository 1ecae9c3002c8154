/*
 * Arme is a mutable record in the equipement package: a nom, four profil Strings, parade and
 * nbMains as Integer, and poids, prerequis and specificites as text. The ten-argument constructor
 * sets every field, and each field has a plain getter and setter with no checks on any value.
 */
package fr.fentalio.equipement;

public class Arme {
    private String nom;
    private String profilRapide;
    /**
     * The four profil fields (Rapide, Precis, Puissant, Distance) are plain Strings, so an Arme
     * lacking one of these profiles can only show it through null or through text that callers
     * agree on.
     */
    private String profilPrecis;
    private String profilPuissant;
    private String profilDistance;
    private Integer parade;
    /**
     * poids is a String while parade and nbMains are Integer, so comparing weights needs parsing
     * first, and either Integer field may be null.
     */
    private String poids;
    /**
     * No range is enforced: a zero, negative or null nbMains is stored exactly as given.
     */
    private Integer nbMains;
    private String prerequis;
    private String specificites;

    public Arme(String nom, String profilRapide, String profilPrecis, String profilPuissant, String profilDistance, Integer parade, String poids, Integer nbMains, String prerequis, String specificites) {
        this.nom = nom;
        this.profilRapide = profilRapide;
        this.profilPrecis = profilPrecis;
        this.profilPuissant = profilPuissant;
        this.profilDistance = profilDistance;
        this.parade = parade;
        this.poids = poids;
        this.nbMains = nbMains;
        this.prerequis = prerequis;
        this.specificites = specificites;
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public String getProfilRapide() {
        return profilRapide;
    }

    public void setProfilRapide(String profilRapide) {
        this.profilRapide = profilRapide;
    }

    public String getProfilPrecis() {
        return profilPrecis;
    }

    public void setProfilPrecis(String profilPrecis) {
        this.profilPrecis = profilPrecis;
    }

    public String getProfilPuissant() {
        return profilPuissant;
    }

    public void setProfilPuissant(String profilPuissant) {
        this.profilPuissant = profilPuissant;
    }

    public String getProfilDistance() {
        return profilDistance;
    }

    public void setProfilDistance(String profilDistance) {
        this.profilDistance = profilDistance;
    }

    public Integer getParade() {
        return parade;
    }

    public void setParade(Integer parade) {
        this.parade = parade;
    }

    public String getPoids() {
        return poids;
    }

    public void setPoids(String poids) {
        this.poids = poids;
    }

    public Integer getNbMains() {
        return nbMains;
    }

    public void setNbMains(Integer nbMains) {
        this.nbMains = nbMains;
    }

    public String getPrerequis() {
        return prerequis;
    }

    public void setPrerequis(String prerequis) {
        this.prerequis = prerequis;
    }

    public String getSpecificites() {
        return specificites;
    }

    public void setSpecificites(String specificites) {
        this.specificites = specificites;
    }
}
