/*
 * Sort bundles a nom, specificites text and six NiveauSort slots, niv1 to niv6, mirroring
 * Competence without the innee flag. A SortCreature refers to a Sort and carries its own niveau,
 * but nothing in Sort maps a number to one of the slots.
 */
package fr.fentalio.sort;

public class Sort {
    private String nom;
    private String specificites;
    /**
     * Any slot may be null, and the niveau inside each NiveauSort is not checked against the slot
     * it sits in, so niv2 could hold a level whose getNiveau() returns 5.
     */
    private NiveauSort niv1;
    private NiveauSort niv2;
    private NiveauSort niv3;
    private NiveauSort niv4;
    private NiveauSort niv5;
    private NiveauSort niv6;

    public Sort(String nom, String specificites, NiveauSort niv1, NiveauSort niv2, NiveauSort niv3, NiveauSort niv4, NiveauSort niv5, NiveauSort niv6) {
        this.nom = nom;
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

    public String getSpecificites() {
        return specificites;
    }

    public void setSpecificites(String specificites) {
        this.specificites = specificites;
    }

    public NiveauSort getNiv1() {
        return niv1;
    }

    public void setNiv1(NiveauSort niv1) {
        this.niv1 = niv1;
    }

    public NiveauSort getNiv2() {
        return niv2;
    }

    public void setNiv2(NiveauSort niv2) {
        this.niv2 = niv2;
    }

    public NiveauSort getNiv3() {
        return niv3;
    }

    public void setNiv3(NiveauSort niv3) {
        this.niv3 = niv3;
    }

    public NiveauSort getNiv4() {
        return niv4;
    }

    public void setNiv4(NiveauSort niv4) {
        this.niv4 = niv4;
    }

    public NiveauSort getNiv5() {
        return niv5;
    }

    public void setNiv5(NiveauSort niv5) {
        this.niv5 = niv5;
    }

    public NiveauSort getNiv6() {
        return niv6;
    }

    public void setNiv6(NiveauSort niv6) {
        this.niv6 = niv6;
    }
}
