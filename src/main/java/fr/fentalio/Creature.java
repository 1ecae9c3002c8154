/*
 * Creature is a mutable record: a nom and description, seven Integer characteristics, and three
 * lists linking it to CompetenceCreature entries (actions and competences) and to SortCreature
 * entries (sorts). Every value comes in through the twelve-argument constructor or a setter and
 * goes out through a getter. No value is validated or derived anywhere in the class. Lists are
 * held by reference, so a caller that keeps a list it passed in, or one a getter returned, shares
 * state with the creature.
 */
package fr.fentalio;

import fr.fentalio.competence.CompetenceCreature;
import fr.fentalio.sort.SortCreature;

import java.util.ArrayList;
import java.util.List;

public class Creature {
    private String nom;
    private String description;
    /**
     * The seven characteristics are Integer wrappers, so each may be null, and unboxing a null one
     * into int arithmetic throws a NullPointerException.
     */
    private Integer adresse;
    private Integer vivacite;
    private Integer vigueur;
    private Integer prestance;
    private Integer intelligence;
    private Integer intuition;
    private Integer bravoure;
    private List<CompetenceCreature> actions = new ArrayList<>();
    private List<CompetenceCreature> competences = new ArrayList<>();
    private List<SortCreature> sorts = new ArrayList<>();


    public Creature(String nom, String description, Integer adresse, Integer vivacite, Integer vigueur, Integer prestance, Integer intelligence, Integer intuition, Integer bravoure, List<CompetenceCreature> actions, List<CompetenceCreature> competences, List<SortCreature> sorts) {
        this.nom = nom;
        this.description = description;
        this.adresse = adresse;
        this.vivacite = vivacite;
        this.vigueur = vigueur;
        this.prestance = prestance;
        this.intelligence = intelligence;
        this.intuition = intuition;
        this.bravoure = bravoure;
        // actions and competences have the same element type, CompetenceCreature, so only argument
        // order tells them apart; swapping the two arguments compiles and silently mixes them.
        this.actions = actions;
        this.competences = competences;
        this.sorts = sorts;
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getAdresse() {
        return adresse;
    }

    public void setAdresse(Integer adresse) {
        this.adresse = adresse;
    }

    public Integer getVivacite() {
        return vivacite;
    }

    public void setVivacite(Integer vivacite) {
        this.vivacite = vivacite;
    }

    public Integer getVigueur() {
        return vigueur;
    }

    public void setVigueur(Integer vigueur) {
        this.vigueur = vigueur;
    }

    public Integer getPrestance() {
        return prestance;
    }

    public void setPrestance(Integer prestance) {
        this.prestance = prestance;
    }

    public Integer getIntelligence() {
        return intelligence;
    }

    public void setIntelligence(Integer intelligence) {
        this.intelligence = intelligence;
    }

    public Integer getIntuition() {
        return intuition;
    }

    public void setIntuition(Integer intuition) {
        this.intuition = intuition;
    }

    public Integer getBravoure() {
        return bravoure;
    }

    public void setBravoure(Integer bravoure) {
        this.bravoure = bravoure;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this creature's
     * actions directly.
     */
    public List<CompetenceCreature> getActions() {
        return actions;
    }

    public void setActions(List<CompetenceCreature> actions) {
        this.actions = actions;
    }

    public List<CompetenceCreature> getCompetences() {
        return competences;
    }

    public void setCompetences(List<CompetenceCreature> competences) {
        this.competences = competences;
    }

    public List<SortCreature> getSorts() {
        return sorts;
    }

    public void setSorts(List<SortCreature> sorts) {
        this.sorts = sorts;
    }
}
