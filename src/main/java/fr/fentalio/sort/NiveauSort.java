/*
 * NiveauSort is one level of a Sort: an Integer niveau, description texts for the normal and
 * critique results, execution text, and two threshold Strings. The only constructor takes all six
 * values, and the setters overwrite them one at a time.
 */
package fr.fentalio.sort;

public class NiveauSort {
    private Integer niveau;
    private String description;
    private String descriptionCritique;
    private String execution;
    /**
     * seuilPuissance and seuilCritique are kept as text, so comparing a number against them means
     * parsing first and handling null or non-numeric values.
     */
    private String seuilPuissance;
    private String seuilCritique;

    public Integer getNiveau() {
        return niveau;
    }

    public void setNiveau(Integer niveau) {
        this.niveau = niveau;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescriptionCritique() {
        return descriptionCritique;
    }

    public void setDescriptionCritique(String descriptionCritique) {
        this.descriptionCritique = descriptionCritique;
    }

    public String getExecution() {
        return execution;
    }

    public void setExecution(String execution) {
        this.execution = execution;
    }

    public String getSeuilPuissance() {
        return seuilPuissance;
    }

    public void setSeuilPuissance(String seuilPuissance) {
        this.seuilPuissance = seuilPuissance;
    }

    public String getSeuilCritique() {
        return seuilCritique;
    }

    public void setSeuilCritique(String seuilCritique) {
        this.seuilCritique = seuilCritique;
    }

    /**
     * Declared after the accessors, this is the only constructor, so there is no no-argument form.
     */
    public NiveauSort(Integer niveau, String description, String descriptionCritique, String execution, String seuilPuissance, String seuilCritique) {
        this.niveau = niveau;
        this.description = description;
        this.descriptionCritique = descriptionCritique;
        this.execution = execution;
        this.seuilPuissance = seuilPuissance;
        this.seuilCritique = seuilCritique;
    }

}
