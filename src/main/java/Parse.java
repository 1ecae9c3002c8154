/*
 * Reads HTML pages with jsoup, decoding them as CP1252, and pulls out skills, weapons, spells and
 * creature stat blocks by their CSS classes and tags. Each parser writes the values of its
 * collection to a JSON file through Jackson. Parsed objects go into static maps keyed by their
 * displayed name, so a repeated name replaces the earlier entry and each output holds one object
 * per distinct name. main runs skills and spells before creatures because parseCreatures resolves
 * a creature's skill, action and spell rows by name lookups in those maps. Any read, parse or
 * write failure propagates and stops the run.
 */
import com.fasterxml.jackson.databind.ObjectMapper;

import fr.fentalio.Creature;
import fr.fentalio.competence.Competence;
import fr.fentalio.competence.CompetenceCreature;
import fr.fentalio.competence.NiveauCompetence;
import fr.fentalio.equipement.Arme;
import fr.fentalio.sort.NiveauSort;
import fr.fentalio.sort.Sort;
import fr.fentalio.sort.SortCreature;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class Parse {
	
	/**
	 * Filled by the first parseCreatures call. ennemis is filled by the second call, so the two
	 * outputs never share entries even when names coincide.
	 */
	public static Map<String, Creature> creatures = new HashMap<String, Creature>();
	public static Map<String, Creature> ennemis = new HashMap<String, Creature>();
	/**
	 * Keyed by the exact text of each skill's .nom element. parseCreatures uses this map for both
	 * its .comp rows and its .action rows, so a creature row only matches when its name cell has
	 * the same text.
	 */
	public static Map<String, Competence> competences = new HashMap<String, Competence>();
	/**
	 * Keyed by spell name and read by parseCreatures when it resolves .sort rows. It must be
	 * filled before any creature page is parsed.
	 */
	public static Map<String, Sort> sorts = new HashMap<String, Sort>();
	public static Map<String, Arme> armes = new HashMap<String, Arme>();

	/**
	 * The elapsed time in milliseconds covers all five parses, including the JSON writes.
	 */
	public static void main(String[] args) throws IOException {
		long start = System.currentTimeMillis();
		parseCompetences("F://Temps de Faéments/v6.0/skills.html", "F://Temps de Faéments/v6.0/outils/src/app/data/skills.json");
		parseArmes("F://Temps de Faéments/v6.0/equipment.html", "F://Temps de Faéments/v6.0/outils/src/app/data/armes.json");
		parseSorts("F://Temps de Faéments/v6.0/spells.html", "F://Temps de Faéments/v6.0/outils/src/app/data/spells.json");
		// Both creature pages go through the same parser with their own target map. Moving these
		// calls above parseCompetences or parseSorts would leave the lookup maps empty, and every
		// creature would then be written with empty skill, action and spell lists.
		parseCreatures(creatures, "F://Temps de Faéments/v6.0/beasts.html", "F://Temps de Faéments/v6.0/outils/src/app/data/creatures.json");
		parseCreatures(ennemis, "F://saison 4/ennemis.html", "F://Temps de Faéments/v6.0/outils/src/app/data/ennemis.json");
		long end = System.currentTimeMillis();
		System.out.println("Parsing terminé en " + (end-start) + "ms");
	}
	
	private static void parseArmes(String in, String out) throws IOException {
		System.out.println("Parsing " + in + "...");
		File input = new File(in);		
		// The empty base URI is fine because only element text is read, never links.
		Document doc = Jsoup.parse(input, "CP1252", "");		
		Elements equipementsHTML = doc.select(".tab_arme");
		System.out.println(equipementsHTML.size() + " elements trouvés");
		System.out.println("");
		for(Element equipementHTML : equipementsHTML){
			// Each .tab_arme element is treated as one table. All of its tr descendants are
			// scanned in document order.
			Elements armeTrsHTML = equipementHTML.getElementsByTag("tr");
			int cpt = 0;
			for (Element armeTrHTML : armeTrsHTML) {
				// cpt skips the first row of each table, treated as a header. Every later row
				// needs at least ten td cells, or get throws IndexOutOfBoundsException. Cells 5
				// and 7 must hold plain integers, or NumberFormatException aborts the whole run;
				// for example, "12" parses but an empty cell does not.
				if(cpt > 0) {
					Elements armeTdsHTML = armeTrHTML.getElementsByTag("td");
					String nom = armeTdsHTML.get(0).text();
					System.out.println(nom);
					Arme arme = new Arme(nom,
							armeTdsHTML.get(1).text(),
							armeTdsHTML.get(2).text(),
							armeTdsHTML.get(3).text(),
							armeTdsHTML.get(4).text(),
							Integer.parseInt(armeTdsHTML.get(5).text()),
							armeTdsHTML.get(6).text(),
							Integer.parseInt(armeTdsHTML.get(7).text()),
							armeTdsHTML.get(8).text(),
							armeTdsHTML.get(9).text());
					// A weapon name that appears in two tables keeps only the row read last.
					armes.put(nom, arme);
				}
				cpt++;
			}
		}

		ObjectMapper mapper = new ObjectMapper();
		System.out.println("Writing in " + out + "...");
		// The JSON array follows HashMap iteration order, not the order of the rows in the page.
		mapper.writeValue(new File(out), armes.values());
		System.out.println("");
	}
	
	private static void parseCreatures(Map<String, Creature> m, String in, String out) throws IOException {
		System.out.println("Parsing " + in + "...");
		File input = new File(in);		
		Document doc = Jsoup.parse(input, "CP1252", "");		
		Elements beastsHTML = doc.select(".beast");
		System.out.println(beastsHTML.size() + " elements trouvés");
		System.out.println("");
		for (Element beastHTML : beastsHTML) {
			// text() joins the text of every match with spaces and gives an empty string when
			// nothing matches. A missing .nom therefore makes every such creature share the empty
			// key.
			String nom = beastHTML.select(".nom").text();
			String description = beastHTML.select(".description").text();
			// Each of the seven stats must be present exactly once with numeric text. A missing
			// element gives "" and two matches such as "3" and "4" give "3 4"; both throw
			// NumberFormatException.
			Integer adresse = Integer.valueOf(beastHTML.select(".adresse").text());
			Integer vivacite = Integer.valueOf(beastHTML.select(".vivacite").text());
			Integer vigueur = Integer.valueOf(beastHTML.select(".vigueur").text());
			Integer prestance = Integer.valueOf(beastHTML.select(".prestance").text());
			Integer intelligence = Integer.valueOf(beastHTML.select(".intelligence").text());
			Integer intuition = Integer.valueOf(beastHTML.select(".intuition").text());
			Integer bravoure = Integer.valueOf(beastHTML.select(".bravoure").text());
			System.out.println(nom);

			List<CompetenceCreature> compsCreature = new ArrayList<CompetenceCreature>();
			List<CompetenceCreature> actionsCreature = new ArrayList<CompetenceCreature>();
			List<SortCreature> sortsCreature = new ArrayList<SortCreature>();
			
			// Each .comp row holds the skill name in its first cell and the creature's level in
			// its second. The name is checked before the level is parsed, so an unknown name is
			// dropped without its level ever being read.
			Elements compsHTML = beastHTML.select(".comp");
			for(Element compHTML : compsHTML){
				Elements compTdHTML = compHTML.getElementsByTag("td");
				String nomComp = compTdHTML.get(0).text();
				if(competences.containsKey(nomComp))
					compsCreature.add(new CompetenceCreature(competences.get(nomComp), Integer.valueOf(compTdHTML.get(1).text())));
			}
			
			// Actions are resolved against the same competences map as ordinary skills. They are
			// kept in their own list so the creature can tell the two apart.
			Elements actionsHTML = beastHTML.select(".action");
			for(Element actionHTML : actionsHTML){
				Elements actionTdHTML = actionHTML.getElementsByTag("td");
				String nomComp = actionTdHTML.get(0).text();
				if(competences.containsKey(nomComp))
					actionsCreature.add(new CompetenceCreature(competences.get(nomComp), Integer.valueOf(actionTdHTML.get(1).text())));
			}
			
			// Spell rows follow the same two-cell layout but are resolved against sorts. A spell
			// missing from the spell page is silently left out of the creature.
			Elements sortsHTML = beastHTML.select(".sort");
			for(Element sortHTML : sortsHTML){
				Elements sortTdHTML = sortHTML.getElementsByTag("td");
				String nomSort = sortTdHTML.get(0).text();
				if(sorts.containsKey(nomSort))
					sortsCreature.add(new SortCreature(sorts.get(nomSort), Integer.valueOf(sortTdHTML.get(1).text())));
			}
			
			// The actions list comes before the skills list in this argument order, the reverse of
			// the order in which they were built.
			Creature beast = new Creature(nom, description, adresse, vivacite, vigueur, prestance, intelligence, intuition, bravoure, actionsCreature, compsCreature, sortsCreature);
			m.put(nom, beast);			
		}

		ObjectMapper mapper = new ObjectMapper();
		System.out.println("Wrinting in " + out + "...");
		// Only the values are written. The name keys exist to merge duplicates and do not appear
		// in the file.
		mapper.writeValue(new File(out), m.values());
		System.out.println("");
	}
	
	private static void parseCompetences(String in, String out) throws IOException {
		System.out.println("Parsing " + in + "...");
		File input = new File(in);		
		Document doc = Jsoup.parse(input, "CP1252", "");
		
		Elements compsHTML = doc.select(".comp");
		System.out.println(compsHTML.size() + " elements trouvés");
		System.out.println("");
		for (Element compHTML : compsHTML){			
			String nom = compHTML.select(".nom").text();
			String specificites = compHTML.select(".specifs").text();
			// innee is true only when the specifics text contains the exact, case-sensitive phrase
			// "Action innée".
			Boolean innee = specificites != null && specificites.contains("Action innée");
			
			// first() returns null when a skill has no .niv1 block, and the next line then throws
			// NullPointerException. Every skill therefore needs all six level blocks.
			Element niv1HTML = compHTML.select(".niv1").first();
			// Each of the tags e, r, c, s and a gives null when absent, or the joined text of all
			// its matches when present. This lets the JSON tell a missing field apart from an
			// empty one.
			String eText = niv1HTML.getElementsByTag("e").size() > 0 ? niv1HTML.getElementsByTag("e").text() : null;
			String rText = niv1HTML.getElementsByTag("r").size() > 0 ? niv1HTML.getElementsByTag("r").text() : null;
			String cText = niv1HTML.getElementsByTag("c").size() > 0 ? niv1HTML.getElementsByTag("c").text() : null;
			String sText = niv1HTML.getElementsByTag("s").size() > 0 ? niv1HTML.getElementsByTag("s").text() : null;
			String aText = niv1HTML.getElementsByTag("a").size() > 0 ? niv1HTML.getElementsByTag("a").text() : null;
			// The constructor takes the s text before the c text, unlike the extraction order
			// above. Keep this order if the fields are rearranged.
			NiveauCompetence niv1 = new NiveauCompetence(1, eText, rText, sText, cText, aText);

			// Levels 2 to 6 reuse the same five variables and repeat the level-1 extraction, with
			// the level number passed explicitly.
			Element niv2HTML = compHTML.select(".niv2").first();
			eText = niv2HTML.getElementsByTag("e").size() > 0 ? niv2HTML.getElementsByTag("e").text() : null;
			rText = niv2HTML.getElementsByTag("r").size() > 0 ? niv2HTML.getElementsByTag("r").text() : null;
			cText = niv2HTML.getElementsByTag("c").size() > 0 ? niv2HTML.getElementsByTag("c").text() : null;
			sText = niv2HTML.getElementsByTag("s").size() > 0 ? niv2HTML.getElementsByTag("s").text() : null;
			aText = niv2HTML.getElementsByTag("a").size() > 0 ? niv2HTML.getElementsByTag("a").text() : null;
			NiveauCompetence niv2 = new NiveauCompetence(2, eText, rText, sText, cText, aText);
			
			Element niv3HTML = compHTML.select(".niv3").first();
			eText = niv3HTML.getElementsByTag("e").size() > 0 ? niv3HTML.getElementsByTag("e").text() : null;
			rText = niv3HTML.getElementsByTag("r").size() > 0 ? niv3HTML.getElementsByTag("r").text() : null;
			cText = niv3HTML.getElementsByTag("c").size() > 0 ? niv3HTML.getElementsByTag("c").text() : null;
			sText = niv3HTML.getElementsByTag("s").size() > 0 ? niv3HTML.getElementsByTag("s").text() : null;
			aText = niv3HTML.getElementsByTag("a").size() > 0 ? niv3HTML.getElementsByTag("a").text() : null;
			NiveauCompetence niv3 = new NiveauCompetence(3, eText, rText, sText, cText, aText);
			
			Element niv4HTML = compHTML.select(".niv4").first();
			eText = niv4HTML.getElementsByTag("e").size() > 0 ? niv4HTML.getElementsByTag("e").text() : null;
			rText = niv4HTML.getElementsByTag("r").size() > 0 ? niv4HTML.getElementsByTag("r").text() : null;
			cText = niv4HTML.getElementsByTag("c").size() > 0 ? niv4HTML.getElementsByTag("c").text() : null;
			sText = niv4HTML.getElementsByTag("s").size() > 0 ? niv4HTML.getElementsByTag("s").text() : null;
			aText = niv4HTML.getElementsByTag("a").size() > 0 ? niv4HTML.getElementsByTag("a").text() : null;
			NiveauCompetence niv4 = new NiveauCompetence(4, eText, rText, sText, cText, aText);
				
			Element niv5HTML = compHTML.select(".niv5").first();
			eText = niv5HTML.getElementsByTag("e").size() > 0 ? niv5HTML.getElementsByTag("e").text() : null;
			rText = niv5HTML.getElementsByTag("r").size() > 0 ? niv5HTML.getElementsByTag("r").text() : null;
			cText = niv5HTML.getElementsByTag("c").size() > 0 ? niv5HTML.getElementsByTag("c").text() : null;
			sText = niv5HTML.getElementsByTag("s").size() > 0 ? niv5HTML.getElementsByTag("s").text() : null;
			aText = niv5HTML.getElementsByTag("a").size() > 0 ? niv5HTML.getElementsByTag("a").text() : null;
			NiveauCompetence niv5 = new NiveauCompetence(5, eText, rText, sText, cText, aText);
			
			Element niv6HTML = compHTML.select(".niv6").first();
			eText = niv6HTML.getElementsByTag("e").size() > 0 ? niv6HTML.getElementsByTag("e").text() : null;
			rText = niv6HTML.getElementsByTag("r").size() > 0 ? niv6HTML.getElementsByTag("r").text() : null;
			cText = niv6HTML.getElementsByTag("c").size() > 0 ? niv6HTML.getElementsByTag("c").text() : null;
			sText = niv6HTML.getElementsByTag("s").size() > 0 ? niv6HTML.getElementsByTag("s").text() : null;
			aText = niv6HTML.getElementsByTag("a").size() > 0 ? niv6HTML.getElementsByTag("a").text() : null;
			NiveauCompetence niv6 = new NiveauCompetence(6, eText, rText, sText, cText, aText);
			
			System.out.println(nom);
			// The raw specifics text is stored as well as the innee flag derived from it.
			Competence comp = new Competence(nom, innee, specificites, niv1, niv2, niv3, niv4, niv5, niv6);
			competences.put(nom, comp);
		}

		ObjectMapper mapper = new ObjectMapper();
		System.out.println("Wrinting in " + out + "...");
		mapper.writeValue(new File(out), competences.values());
		System.out.println("");
	}
	
	private static void parseSorts(String in, String out) throws IOException {
		System.out.println("Parsing " + in + "...");
		File input = new File(in);		
		Document doc = Jsoup.parse(input, "CP1252", "");		
		// Spells are also marked with the .comp class, but in a separate document, so they never
		// mix with skills.
		Elements spellsHTML = doc.select(".comp");
		System.out.println(spellsHTML.size() + " elements trouvés");
		System.out.println("");
		for (Element spellHTML : spellsHTML) {			
			String nom = spellHTML.select(".nom").text();
			String specificites = spellHTML.select(".specifs").text();
			
			Element niv1HTML = spellHTML.select(".niv1").first();
			// Inside each spell level, fields are found by CSS class rather than by tag name. As
			// with skills, an absent class gives null instead of an empty string.
			String desc = niv1HTML.select(".desc").size() > 0 ? niv1HTML.select(".desc").text() : null;
			String critique = niv1HTML.select(".critique").size() > 0 ? niv1HTML.select(".critique").text() : null;
			String seuilPuissance = niv1HTML.select(".seuilPuissance").size() > 0 ? niv1HTML.select(".seuilPuissance").text() : null;
			String seuilCritique = niv1HTML.select(".seuilCritique").size() > 0 ? niv1HTML.select(".seuilCritique").text() : null;
			// The fourth NiveauSort argument is always passed as null here, for every level.
			NiveauSort niv1 = new NiveauSort(1, desc, critique, null, seuilPuissance, seuilCritique);

			// Levels 2 to 6 repeat the level-1 extraction. A missing .nivN block throws
			// NullPointerException, just as it does for skills.
			Element niv2HTML = spellHTML.select(".niv2").first();
			desc = niv2HTML.select(".desc").size() > 0 ? niv2HTML.select(".desc").text() : null;
			critique = niv2HTML.select(".critique").size() > 0 ? niv2HTML.select(".critique").text() : null;
			seuilPuissance = niv2HTML.select(".seuilPuissance").size() > 0 ? niv2HTML.select(".seuilPuissance").text() : null;
			seuilCritique = niv2HTML.select(".seuilCritique").size() > 0 ? niv2HTML.select(".seuilCritique").text() : null;
			NiveauSort niv2 = new NiveauSort(2, desc, critique, null, seuilPuissance, seuilCritique);
			
			Element niv3HTML = spellHTML.select(".niv3").first();
			desc = niv3HTML.select(".desc").size() > 0 ? niv3HTML.select(".desc").text() : null;
			critique = niv3HTML.select(".critique").size() > 0 ? niv3HTML.select(".critique").text() : null;
			seuilPuissance = niv3HTML.select(".seuilPuissance").size() > 0 ? niv3HTML.select(".seuilPuissance").text() : null;
			seuilCritique = niv3HTML.select(".seuilCritique").size() > 0 ? niv3HTML.select(".seuilCritique").text() : null;
			NiveauSort niv3 = new NiveauSort(3, desc, critique, null, seuilPuissance, seuilCritique);
			
			Element niv4HTML = spellHTML.select(".niv4").first();
			desc = niv4HTML.select(".desc").size() > 0 ? niv4HTML.select(".desc").text() : null;
			critique = niv4HTML.select(".critique").size() > 0 ? niv4HTML.select(".critique").text() : null;
			seuilPuissance = niv4HTML.select(".seuilPuissance").size() > 0 ? niv4HTML.select(".seuilPuissance").text() : null;
			seuilCritique = niv4HTML.select(".seuilCritique").size() > 0 ? niv4HTML.select(".seuilCritique").text() : null;
			NiveauSort niv4 = new NiveauSort(4, desc, critique, null, seuilPuissance, seuilCritique);
				
			Element niv5HTML = spellHTML.select(".niv5").first();
			desc = niv5HTML.select(".desc").size() > 0 ? niv5HTML.select(".desc").text() : null;
			critique = niv5HTML.select(".critique").size() > 0 ? niv5HTML.select(".critique").text() : null;
			seuilPuissance = niv5HTML.select(".seuilPuissance").size() > 0 ? niv5HTML.select(".seuilPuissance").text() : null;
			seuilCritique = niv5HTML.select(".seuilCritique").size() > 0 ? niv5HTML.select(".seuilCritique").text() : null;
			NiveauSort niv5 = new NiveauSort(5, desc, critique, null, seuilPuissance, seuilCritique);
			
			Element niv6HTML = spellHTML.select(".niv6").first();
			desc = niv6HTML.select(".desc").size() > 0 ? niv6HTML.select(".desc").text() : null;
			critique = niv6HTML.select(".critique").size() > 0 ? niv6HTML.select(".critique").text() : null;
			seuilPuissance = niv6HTML.select(".seuilPuissance").size() > 0 ? niv6HTML.select(".seuilPuissance").text() : null;
			seuilCritique = niv6HTML.select(".seuilCritique").size() > 0 ? niv6HTML.select(".seuilCritique").text() : null;
			NiveauSort niv6 = new NiveauSort(6, desc, critique, null, seuilPuissance, seuilCritique);
			
			System.out.println(nom);
			// Unlike Competence, a spell gets no innate flag, only its raw specifics text.
			Sort spell = new Sort(nom, specificites, niv1, niv2, niv3, niv4, niv5, niv6);
			sorts.put(nom, spell);
		}

		ObjectMapper mapper = new ObjectMapper();
		System.out.println("Wrinting in " + out + "...");
		// The spell JSON is written only after every spell is parsed. An exception partway through
		// leaves the output file unwritten, but the spells already parsed stay in the sorts map.
		mapper.writeValue(new File(out), sorts.values());
		System.out.println("");
	}

}
