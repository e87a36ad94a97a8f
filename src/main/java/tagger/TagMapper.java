/*
 * Maps part-of-speech tags to WordType. A static table, filled once from "TAGS CATEGORY" strings,
 * links each tag to a category name. classify looks the tag up and turns the category into a
 * WordType.
 */
package tagger;

import text.chunk.WordType;

import java.util.HashMap;
import java.util.Map;

public final class TagMapper {
	private static Map tagMap = new HashMap();

	static {
		// each entry: comma-separated POS tags, then the category they map to
		String[] entries = new String[] { "NN,NNS,NNP,NNPS NOUN", "PRP,PRP$,WP$,WP,WDT PNOUN",
				"VB,VBD,VBG,VBN,VBP,VBZ,MD VERB", "RB,RBR,RBS,WRB ADV", "JJ,JJR,JJS ADJ", "CC CONJ", "TO,IN PREP",
				"DT ART", "Exception Exception", "Symbol SYMBOL" };
		for (String entry : entries) {
			try {
				// Splits at the first space: the left side is a comma list of tags, the right side
				// is the category.
				String[] parts = entry.split(" ", 2);
				for (String tag : parts[0].split(",")) {
					tagMap.put(tag, parts[1]);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static WordType classify(String tag) {
		String category = (String) tagMap.get(tag);
		if (category == null) {
			// Unlisted tags fall back by first character, so "FW" gives OTHER and "," gives
			// SYMBOL, which maps to Punctuation.
			category = Character.isAlphabetic(tag.charAt(0)) ? "OTHER" : "SYMBOL";
		}
		switch (category) {
		case "SYMBOL":
			return WordType.Punctuation;
		case "Exception":
			return WordType.Exception;
		case "ADJ":
			return WordType.Adjective;
		case "ADV":
			return WordType.Adverb;
		case "ART":
			return WordType.Article;
		case "CONJ":
			return WordType.Conjunction;
		case "NOUN":
			return WordType.Noun;
		case "PREP":
			return WordType.Preposition;
		case "VERB":
			return WordType.Verb;
		case "PNOUN":
			return WordType.Pronoun;
		default:
			break;
		}
		return WordType.OTHER;
	}
}
