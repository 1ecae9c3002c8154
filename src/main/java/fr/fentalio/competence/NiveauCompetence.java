/*
 * NiveauCompetence is one level of a Competence: an Integer niveau plus five text fields, filled
 * by the constructor and changed afterwards only through setters.
 */
package fr.fentalio.competence;

public class NiveauCompetence {
    private Integer niveau;
    private String description;
    /**
     * execution, souffle, concentration and adrenaline are Strings, not numbers, so any arithmetic
     * on them needs parsing by the caller, which must then handle null or non-numeric text.
     */
    private String execution;
    private String souffle;
    private String concentration;
    private String adrenaline;

    /**
     * Arguments are positional and five of them are Strings, so swapping two compiles without
     * complaint.
     */
    public NiveauCompetence(Integer niveau, String description, String execution, String souffle, String concentration, String adrenaline) {
        this.niveau = niveau;
        this.description = description;
        this.execution = execution;
        this.souffle = souffle;
        this.concentration = concentration;
        this.adrenaline = adrenaline;
    }

    public Integer getNiveau() {
        return niveau;
    }

    public String getAdrenaline() {
        return adrenaline;
    }

    public void setAdrenaline(String adrenaline) {
        this.adrenaline = adrenaline;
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

    public String getExecution() {
        return execution;
    }

    public void setExecution(String execution) {
        this.execution = execution;
    }

    public String getSouffle() {
        return souffle;
    }

    public void setSouffle(String souffle) {
        this.souffle = souffle;
    }

    public String getConcentration() {
        return concentration;
    }

    public void setConcentration(String concentration) {
        this.concentration = concentration;
    }
}
