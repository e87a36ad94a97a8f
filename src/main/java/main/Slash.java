/*
 * Turns nested JSON of paragraphs, sentences and alternating word/tag entries into token JSON.
 * Each sentence's words are cleaned and split into Chunks, with edge punctuation becoming Symbol
 * chunks. ChunkUtils.mergeMatches then applies the exception phrases and updates per-phrase
 * counts, and ChunkUtils.breakLines applies the breakable position. The sentence is then written
 * as token objects.
 */
package main;

import json.JsonArray;
import json.JsonException;
import json.JsonObject;
import text.chunk.Chunk;
import text.chunk.ChunkList;
import text.chunk.ChunkUtils;
import text.util.TextCleaner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Slash {

	/**
	 * Returns the result JSON plus the comma-joined phrase counts, or on a JsonException a single
	 * error message holding the input.
	 */
	public String[] parseSlash(String nltkJson, String exceptions, int breakablePosition, int paramInt2) {
		String countList = "";
		List phrases = parseExceptions(exceptions);
		int[] counts = new int[phrases.size()];
		JsonObject result = JsonObject.empty();
		JsonArray contents = JsonArray.empty();
		// put stores the reference, so paragraphs added to contents later still appear in result.
		result.put("contents", contents);
		try {
			JsonArray paragraphs = new JsonArray(nltkJson);
			for (int i = 0; i < paragraphs.size(); i++) {
				JsonArray paragraph = paragraphs.getArray(i);
				JsonArray slashedParagraph = JsonArray.empty();
				contents.add(slashedParagraph);
				for (int k = 0; k < paragraph.size(); k++) {
					ChunkList chunks = new ChunkList();
					JsonObject slashedSentence = JsonObject.empty();
					slashedParagraph.add(slashedSentence);
					JsonArray sentence = paragraph.getArray(k);
					// Reads pairs (word at m, tag at m+1); an odd trailing element is ignored.
					for (int m = 0; m < sentence.size() - 1; m += 2) {
						String word;
						if ((word = TextCleaner.clean(sentence.getString(m)).trim()).length() != 0) {
							String tag;
							if ((tag = sentence.getString(m + 1)).equalsIgnoreCase("symbol")) {
								chunks.add(new Chunk(word, tag, false));
							} else {
								// split leading and trailing non-alphanumeric characters off as symbols
								int start = 0;
								int end = word.length();
								// Trace for "(hello)," tagged NN: start stops at 1 and end backs
								// off to 6, giving "(" Symbol, "hello" NN and ")," Symbol.
								while (!Character.isLetterOrDigit(word.charAt(start))) {
									start++;
									if (start == word.length()) {
										break;
									}
								}
								// For an all-symbol word such as "--", start reaches 2 and end
								// stops at start, so the whole word becomes one leading Symbol
								// chunk.
								while (!Character.isLetterOrDigit(word.charAt(end - 1))) {
									if (end == start) {
										break;
									}
									end--;
								}
								String piece;
								if ((start != 0) && ((piece = word.substring(0, start).trim()).length() != 0)) {
									chunks.add(new Chunk(piece, "Symbol", false));
								}
								if ((piece = word.substring(start, end).trim()).length() != 0) {
									chunks.add(new Chunk(word.substring(start, end), tag, false));
								}
								if ((end != word.length()) && ((piece = word.substring(end)).length() != 0)) {
									chunks.add(new Chunk(piece, "Symbol", false));
								}
							}
						}
					}
					ChunkUtils.mergeMatches(chunks, phrases, counts);
					ChunkUtils.breakLines(chunks, breakablePosition);
					slashedSentence.put("tokens", toJsonArray(chunks));
				}
			}
		} catch (JsonException e) {
			e.printStackTrace();
			return new String[] { "NLTK input failed: \n" + e.getMessage() + "\n " + nltkJson };
		}
		// Counts follow phrase order, e.g. {2,0} gives "2,0"; no phrases give "".
		for (int count : counts) {
			countList = countList + count + ",";
		}
		if (countList.length() > 0) {
			countList = countList.substring(0, countList.length() - 1);
		}
		return new String[] { result.toString(), countList };
	}

	/**
	 * "in order to; as well" yields two ChunkLists; empty pieces between semicolons are skipped.
	 */
	private static List parseExceptions(String exceptions) {
		ArrayList phrases = new ArrayList();
		for (String part : exceptions.trim().split(";")) {
			String phrase;
			if ((phrase = part.trim()).length() > 0) {
				phrases.add(new ChunkList(phrase, " "));
			}
		}
		return phrases;
	}

	/**
	 * Each chunk becomes an object with word and tagged, plus slashed true on a boundary.
	 */
	private static JsonArray toJsonArray(ChunkList chunks) {
		JsonArray tokens = JsonArray.empty();
		for (Iterator it = chunks.iterator(); it.hasNext();) {
			Chunk chunk;
			if ((chunk = (Chunk) it.next()).getType().equals("Exception")) {
				JsonObject token = JsonObject.empty();
				token.put("word", chunk.getValue());
				token.put("tagged", chunk.getType());
				if (chunk.isBoundary()) {
					token.put("slashed", true);
				}
				tokens.add(token);
				// An Exception chunk's value is cast to a ChunkList and converted recursively into
				// a nested tokens array.
				token.put("tokens", toJsonArray((ChunkList) chunk.getValue()));
			} else {
				JsonObject token = JsonObject.empty();
				token.put("word", chunk.getValue());
				token.put("tagged", chunk.getType());
				if (chunk.isBoundary()) {
					token.put("slashed", true);
				}
				tokens.add(token);
			}
		}
		return tokens;
	}
}
