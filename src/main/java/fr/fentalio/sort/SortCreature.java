/*
 * SortCreature pairs a Sort with an Integer niveau; neither is checked, so a niveau outside 1 to 6
 * or a null Sort is stored as given.
 */
package fr.fentalio.sort;

public class SortCreature {
    private Sort sort;
    private Integer niveau;

    public Sort getSort() {
        return sort;
    }

    public void setSort(Sort sort) {
        this.sort = sort;
    }

    public Integer getNiveau() {
        return niveau;
    }

    public void setNiveau(Integer niveau) {
        this.niveau = niveau;
    }

    public SortCreature(Sort sort, Integer niveau) {
        this.sort = sort;
        this.niveau = niveau;
    }
}
