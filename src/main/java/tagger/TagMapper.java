package tagger;

import text.chunk.WordType;

import java.util.HashMap;
import java.util.Map;

public final class TagMapper {
	private static Map tagMap = new HashMap();

	static {
		// each entry: comma-separated POS tags, then the category they map to
		String[] arrayOfString1;
		String[] arrayOfString2 = arrayOfString1 = new String[] { "NN,NNS,NNP,NNPS NOUN", "PRP,PRP$,WP$,WP,WDT PNOUN",
				"VB,VBD,VBG,VBN,VBP,VBZ,MD VERB", "RB,RBR,RBS,WRB ADV", "JJ,JJR,JJS ADJ", "CC CONJ", "TO,IN PREP",
				"DT ART", "Exception Exception", "Symbol SYMBOL" };
		int i = 0;
		for (int j = arrayOfString1.length; i < j; i++) {
			String str1 = arrayOfString1[i];
			try {
				String[] arrayOfString3 = str1.split(" ", 2);
				for (String str2 : arrayOfString3[0].split(",")) {
					tagMap.put(str2, arrayOfString3[1]);
				}
			} catch (Exception localException) {
				localException.printStackTrace();
			}
		}
	}

	public static WordType classify(String str) {
		String localObject = (String) tagMap.get(str);
		if (localObject == null) {
			localObject = Character.isAlphabetic(str.charAt(0)) ? "OTHER" : "SYMBOL";
		}
		switch (localObject.hashCode()) {
		case -1834194536:
			if (localObject.equals("SYMBOL"))
				return WordType.Punctuation;
			break;
		case -809373649:
			if (localObject.equals("Exception"))
				return WordType.Exception;
			break;
		case 64647:
			if (localObject.equals("ADJ"))
				return WordType.Adjective;
			break;
		case 64659:
			if (localObject.equals("ADV"))
				return WordType.Adverb;
			break;
		case 65091:
			if (localObject.equals("ART"))
				return WordType.Article;
			break;
		case 2074408:
			if (localObject.equals("CONJ"))
				return WordType.Conjunction;
			break;
		case 2402330:
			if (localObject.equals("NOUN"))
				return WordType.Noun;
			break;
		case 2464301:
			if (localObject.equals("PREP"))
				return WordType.Preposition;
			break;
		case 2630943:
			if (localObject.equals("VERB"))
				return WordType.Verb;
			break;
		case 76284010:
			if (localObject.equals("PNOUN"))
				return WordType.Pronoun;
			break;
		default:
			break;
		}
		return WordType.OTHER;
	}
}
