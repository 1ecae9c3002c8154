/*
 * Builds a small set of HTML pages on disk, runs Parse.main once and checks the JSON files it
 * writes. The pages are written and Parse runs in one @BeforeAll step, before any test, and every
 * test then reads the same output files, so the tests share that state and none of them writes
 * anything. skill, spell and beast build the markup for the pages, while read, find and count load
 * and search the JSON output.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Lays out small CP1252 pages at the paths main names, relative to the working folder that the
 * pom sets, runs Parse.main once and reads the five JSON files back.
 */
class ParseTest {
	/**
	 * DATA is the folder where every test reads its JSON, so it must agree with where Parse
	 * writes.
	 */
	static final Path SOURCES = Paths.get("F:/Temps de Faéments/v6.0");
	static final Path DATA = SOURCES.resolve("outils/src/app/data");

	@BeforeAll
	static void runParse() throws IOException {
		// The output folder is created before Parse runs, because every read below resolves
		// against it.
		Files.createDirectories(DATA);
		// Level 1 of Cœur vaillant carries all five tags, but levels 2 to 6 carry only e and s,
		// which is what the null checks rely on. Only Cœur vaillant has specifs starting with
		// "Action innée", so the innee test can tell the two skills apart.
		write(SOURCES.resolve("skills.html"),
				skill("Cœur vaillant", "Action innée, une fois par combat",
						"<e>Tient bon</e><r>1 tour</r><s>2</s><c>1</c><a>3</a>", "<e>Tient mieux</e><s>4</s>")
				+ skill("Course", "Action simple", "<e>Court</e>", "<e>Court vite</e>"));
		// The same header row opens both tables, which gives two data rows in all, so armes.json
		// should hold exactly two entries and no "Nom" entry.
		String armesHeader = "<table class=\"tab_arme\"><tr><td>Nom</td><td>Rapide</td><td>Précis</td><td>Puissant</td><td>Distance</td>"
				+ "<td>Parade</td><td>Poids</td><td>Mains</td><td>Prérequis</td><td>Spécificités</td></tr>";
		write(SOURCES.resolve("equipment.html"),
				armesHeader
				+ "<tr><td>Épée longue</td><td>2</td><td>3</td><td>4</td><td>-</td><td>1</td><td>2 kg</td><td>2</td><td>Vigueur 3</td><td>Allonge</td></tr></table>"
				+ armesHeader
				+ "<tr><td>Arc</td><td>-</td><td>-</td><td>-</td><td>5</td><td>0</td><td>1 kg</td><td>2</td><td>Adresse 2</td><td>Munitions</td></tr></table>");
		// Brume has no critique or seuilCritique span, so those fields are expected to come out
		// null.
		write(SOURCES.resolve("spells.html"),
				spell("Éclair", "<span class=\"desc\">Frappe</span><span class=\"critique\">Étourdit</span>"
						+ "<span class=\"seuilPuissance\">8</span><span class=\"seuilCritique\">12</span>")
				+ spell("Brume", "<span class=\"desc\">Voile</span><span class=\"seuilPuissance\">6</span>"));
		// Nage and Gel name no skill or spell on the other pages, so the creatures test expects
		// them to be dropped. Cœur vaillant sits in an action row instead of a comp row.
		write(SOURCES.resolve("beasts.html"),
				beast("Loup", "<tr class=\"comp\"><td>Course</td><td>3</td></tr><tr class=\"comp\"><td>Nage</td><td>2</td></tr>"
						+ "<tr class=\"action\"><td>Cœur vaillant</td><td>2</td></tr>")
				+ beast("Feu follet", "<tr class=\"sort\"><td>Éclair</td><td>4</td></tr><tr class=\"sort\"><td>Gel</td><td>1</td></tr>"));
		// The enemies page lives outside SOURCES. Sorcière has an empty table, so her sorts array
		// should be empty rather than missing.
		write(Paths.get("F:/saison 4/ennemis.html"),
				beast("Brigand", "<tr class=\"comp\"><td>Course</td><td>1</td></tr>") + beast("Sorcière", ""));
		// Parse runs once for the whole class, so the tests only read its output and must not
		// depend on their own order.
		Parse.main(new String[0]);
	}

	static void write(Path page, String body) throws IOException {
		Files.createDirectories(page.getParent());
		// The pages are written as windows-1252, so characters such as œ and é reach Parse in that
		// encoding and must come back intact in the JSON names.
		Files.writeString(page, "<html><body>" + body + "</body></html>", Charset.forName("windows-1252"));
	}

	/**
	 * Level 1 gets niv1 and levels 2 to 6 all get otherLevels. For example, Course's niv6 holds
	 * "Court vite", which the skills test checks.
	 */
	static String skill(String nom, String specifs, String niv1, String otherLevels) {
		StringBuilder html = new StringBuilder("<div class=\"comp\"><span class=\"nom\">" + nom + "</span><span class=\"specifs\">" + specifs + "</span>");
		for (int n = 1; n <= 6; n++)
			html.append("<div class=\"niv" + n + "\">" + (n == 1 ? niv1 : otherLevels) + "</div>");
		return html + "</div>";
	}

	static String spell(String nom, String levels) {
		// A spell reuses the skill markup with specifs "Sort" and the same content at all six
		// levels. That is why Éclair's niv3 holds the same values as its niv1.
		return skill(nom, "Sort", levels, levels);
	}

	/**
	 * Every beast gets the same description and attribute values 1 to 7, in order from adresse to
	 * bravoure. So the Loup test expects adresse 1 and bravoure 7.
	 */
	static String beast(String nom, String rows) {
		return "<div class=\"beast\"><span class=\"nom\">" + nom + "</span><p class=\"description\">Rôde la nuit</p>"
				+ "<span class=\"adresse\">1</span><span class=\"vivacite\">2</span><span class=\"vigueur\">3</span><span class=\"prestance\">4</span>"
				+ "<span class=\"intelligence\">5</span><span class=\"intuition\">6</span><span class=\"bravoure\">7</span>"
				+ "<table>" + rows + "</table></div>";
	}

	static JsonNode read(String file) throws IOException {
		return new ObjectMapper().readTree(DATA.resolve(file).toFile());
	}

	/**
	 * Scans the root array in order and compares nom exactly. If two entries share a name it
	 * returns the first, and if none matches it returns null, which the assertNull checks rely on.
	 */
	static JsonNode find(String file, String nom) throws IOException {
		for (JsonNode entry : read(file))
			if (entry.get("nom").asText().equals(nom))
				return entry;
		return null;
	}

	/**
	 * Counts the elements of the root array, one per parsed item.
	 */
	static int count(String file) throws IOException {
		return read(file).size();
	}

	@Test
	void skillsJsonHoldsEachSkillWithItsLevels() throws IOException {
		assertEquals(2, count("skills.json"));
		JsonNode coeur = find("skills.json", "Cœur vaillant");
		assertEquals("Action innée, une fois par combat", coeur.get("specificites").asText());
		JsonNode niv1 = coeur.get("niv1");
		assertEquals(1, niv1.get("niveau").asInt());
		assertEquals("Tient bon", niv1.get("description").asText());
		assertEquals("1 tour", niv1.get("execution").asText());
		assertEquals("2", niv1.get("souffle").asText());
		assertEquals("1", niv1.get("concentration").asText());
		assertEquals("3", niv1.get("adrenaline").asText());
		assertEquals(6, coeur.get("niv6").get("niveau").asInt());
		assertEquals("Court vite", find("skills.json", "Course").get("niv6").get("description").asText());
	}

	@Test
	void inneeOnlyWhenSpecifsSayActionInnee() throws IOException {
		assertTrue(find("skills.json", "Cœur vaillant").get("innee").asBoolean());
		assertFalse(find("skills.json", "Course").get("innee").asBoolean());
	}

	@Test
	void aTagMissingFromALevelGivesNull() throws IOException {
		// Niv2 only has e and s tags, so souffle is read but adrenaline and execution must be JSON
		// null, not absent.
		JsonNode niv2 = find("skills.json", "Cœur vaillant").get("niv2");
		assertEquals("4", niv2.get("souffle").asText());
		assertTrue(niv2.get("adrenaline").isNull());
		assertTrue(niv2.get("execution").isNull());
		assertTrue(find("spells.json", "Brume").get("niv1").get("seuilCritique").isNull());
		assertTrue(find("spells.json", "Brume").get("niv1").get("descriptionCritique").isNull());
	}

	@Test
	void armesJsonSkipsTheHeaderRowOfEachTable() throws IOException {
		assertEquals(2, count("armes.json"));
		// A header row turned into an entry would appear under the name "Nom".
		assertNull(find("armes.json", "Nom"));
		JsonNode epee = find("armes.json", "Épée longue");
		assertEquals("2", epee.get("profilRapide").asText());
		assertEquals("3", epee.get("profilPrecis").asText());
		assertEquals("4", epee.get("profilPuissant").asText());
		assertEquals("-", epee.get("profilDistance").asText());
		assertEquals(1, epee.get("parade").asInt());
		assertEquals("2 kg", epee.get("poids").asText());
		assertEquals(2, epee.get("nbMains").asInt());
		assertEquals("Vigueur 3", epee.get("prerequis").asText());
		assertEquals("Allonge", epee.get("specificites").asText());
		assertEquals("5", find("armes.json", "Arc").get("profilDistance").asText());
	}

	@Test
	void spellsJsonHoldsEachSpellWithItsLevels() throws IOException {
		assertEquals(2, count("spells.json"));
		JsonNode niv3 = find("spells.json", "Éclair").get("niv3");
		assertEquals(3, niv3.get("niveau").asInt());
		assertEquals("Frappe", niv3.get("description").asText());
		assertEquals("Étourdit", niv3.get("descriptionCritique").asText());
		assertTrue(niv3.get("execution").isNull());
		assertEquals("8", niv3.get("seuilPuissance").asText());
		assertEquals("12", niv3.get("seuilCritique").asText());
	}

	@Test
	void creaturesJsonResolvesSkillsActionsAndSpellsAndDropsUnknownNames() throws IOException {
		assertEquals(2, count("creatures.json"));
		JsonNode loup = find("creatures.json", "Loup");
		assertEquals("Rôde la nuit", loup.get("description").asText());
		assertEquals(1, loup.get("adresse").asInt());
		assertEquals(7, loup.get("bravoure").asInt());
		assertEquals(1, loup.get("competences").size());
		assertEquals("Court vite", loup.get("competences").get(0).get("competence").get("niv2").get("description").asText());
		assertEquals(3, loup.get("competences").get(0).get("niveau").asInt());
		assertEquals(1, loup.get("actions").size());
		assertEquals("Cœur vaillant", loup.get("actions").get(0).get("competence").get("nom").asText());
		assertTrue(loup.get("actions").get(0).get("competence").get("innee").asBoolean());
		assertEquals(2, loup.get("actions").get(0).get("niveau").asInt());
		JsonNode sorts = find("creatures.json", "Feu follet").get("sorts");
		assertEquals(1, sorts.size());
		assertEquals("Étourdit", sorts.get(0).get("sort").get("niv1").get("descriptionCritique").asText());
		assertEquals(4, sorts.get(0).get("niveau").asInt());
	}

	@Test
	void ennemisJsonHoldsOnlyTheEnemies() throws IOException {
		assertEquals(2, count("ennemis.json"));
		assertEquals("Course", find("ennemis.json", "Brigand").get("competences").get(0).get("competence").get("nom").asText());
		assertEquals(0, find("ennemis.json", "Sorcière").get("sorts").size());
		// Creatures and enemies come from separate pages, so neither file may contain a name from
		// the other.
		assertNull(find("creatures.json", "Brigand"));
		assertNull(find("ennemis.json", "Loup"));
	}
}
