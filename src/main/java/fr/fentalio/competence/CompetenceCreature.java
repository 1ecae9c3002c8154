package fr.fentalio.competence;

/**
 * A competence at the level one creature has it. niveau is not checked against the levels that
 * competence defines.
 */
public class CompetenceCreature {
    private Competence competence;
    private Integer niveau;

    public Competence getCompetence() {
        return competence;
    }

    public Integer getNiveau() {
        return niveau;
    }

    public CompetenceCreature(Competence competence, Integer niveau) {
        this.competence = competence;
        this.niveau = niveau;
    }
}
