/*
 * Competence holds a nom, an innee flag, free-text specificites and six independent
 * NiveauCompetence slots, niv1 through niv6, each set by the constructor or its own setter.
 * Nothing links a slot to the niveau value stored inside the NiveauCompetence placed there, and
 * any slot may be null.
 */
package fr.fentalio.competence;

public class Competence {
    private String nom;
    /**
     * Boolean wrapper: it can be null as well as true or false, so unboxing getInnee() in a plain
     * condition throws when it is unset.
     */
    private Boolean innee;
    private String specificites;
    /**
     * The levels are separate fields rather than an array, so code choosing a level by number must
     * branch over getNiv1() to getNiv6(), and a seventh level needs a new field, constructor
     * argument and getter/setter pair.
     */
    private NiveauCompetence niv1;
    private NiveauCompetence niv2;
    private NiveauCompetence niv3;
    private NiveauCompetence niv4;
    private NiveauCompetence niv5;
    private NiveauCompetence niv6;

    public Competence(String nom, Boolean innee, String specificites, NiveauCompetence niv1, NiveauCompetence niv2, NiveauCompetence niv3, NiveauCompetence niv4, NiveauCompetence niv5, NiveauCompetence niv6) {
        this.nom = nom;
        this.innee = innee;
        this.specificites = specificites;
        this.niv1 = niv1;
        this.niv2 = niv2;
        this.niv3 = niv3;
        this.niv4 = niv4;
        this.niv5 = niv5;
        this.niv6 = niv6;
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public Boolean getInnee() {
        return innee;
    }

    public void setInnee(Boolean innée) {
        this.innee = innée;
    }

    public String getSpecificites() {
        return specificites;
    }

    public void setSpecificites(String specificites) {
        this.specificites = specificites;
    }

    public NiveauCompetence getNiv1() {
        return niv1;
    }

    public void setNiv1(NiveauCompetence niv1) {
        this.niv1 = niv1;
    }

    public NiveauCompetence getNiv2() {
        return niv2;
    }

    public void setNiv2(NiveauCompetence niv2) {
        this.niv2 = niv2;
    }

    public NiveauCompetence getNiv3() {
        return niv3;
    }

    public void setNiv3(NiveauCompetence niv3) {
        this.niv3 = niv3;
    }

    public NiveauCompetence getNiv4() {
        return niv4;
    }

    public void setNiv4(NiveauCompetence niv4) {
        this.niv4 = niv4;
    }

    public NiveauCompetence getNiv5() {
        return niv5;
    }

    public void setNiv5(NiveauCompetence niv5) {
        this.niv5 = niv5;
    }

    public NiveauCompetence getNiv6() {
        return niv6;
    }

    public void setNiv6(NiveauCompetence niv6) {
        this.niv6 = niv6;
    }
}
