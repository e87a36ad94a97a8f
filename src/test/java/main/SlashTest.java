/*
 * Runs Slash.parseSlash and Main.main on tagged input given as a JSON array of sentences, each a
 * flat list of word and tag pairs, and compares the JSON they produce.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class SlashTest {

	/**
	 * Fixes the last argument of parseSlash at 7 for every case.
	 */
	private static String[] slash(String json, String exceptions, int breakablePosition) {
		return new Slash().parseSlash(json, exceptions, breakablePosition, 7);
	}

	@Test
	public void mainSlashesShippedInput() {
		// Standard output is captured and is put back in finally, so a failing run of main cannot
		// leave System.out redirected for later tests.
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			Main.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// Splitting on \R matches any line break, so the check does not depend on the platform's
		// line separator.
		String[] lines = buffer.toString().split("\\R");
		assertEquals(2, lines.length);
		assertTrue(lines[0].startsWith("{\"contents\":[[{\"tokens\":["));
		assertTrue(lines[0].contains("\"slashed\":\"true\""));
		assertEquals("1", lines[1]);
	}

	@Test
	public void breaksBeforePrepositionsAndConjunctionsAndAfterPunctuation() {
		// With breakable position 2, the expected output splits "(" and "," off their words and
		// marks as slashed the word before "on" (IN) and before "and" (CC), the comma split from
		// "loudly," and the final "."; the comma token after "mats" is not marked.
		String[] result = slash("[[[\"(Cats\",\"NNS\",\"sleep\",\"VBP\",\"on\",\"IN\",\"mats\",\"NNS\",\",\",\",\","
				+ "\"dogs\",\"NNS\",\"run\",\"VBP\",\"and\",\"CC\",\"bark\",\"VB\",\"loudly,\",\"RB\",\".\",\".\"]]]", "", 2);
		assertEquals("{\"contents\":[[{\"tokens\":[{\"tagged\":\"Symbol\",\"word\":\"(\"},{\"tagged\":\"NNS\",\"word\":\"Cats\"},"
				+ "{\"tagged\":\"VBP\",\"slashed\":\"true\",\"word\":\"sleep\"},{\"tagged\":\"IN\",\"word\":\"on\"},"
				+ "{\"tagged\":\"NNS\",\"word\":\"mats\"},{\"tagged\":\"Symbol\",\"word\":\",\"},{\"tagged\":\"NNS\",\"word\":\"dogs\"},"
				+ "{\"tagged\":\"VBP\",\"slashed\":\"true\",\"word\":\"run\"},{\"tagged\":\"CC\",\"word\":\"and\"},"
				+ "{\"tagged\":\"VB\",\"word\":\"bark\"},{\"tagged\":\"RB\",\"word\":\"loudly\"},"
				+ "{\"tagged\":\"Symbol\",\"slashed\":\"true\",\"word\":\",\"},"
				+ "{\"tagged\":\"Symbol\",\"slashed\":\"true\",\"word\":\".\"}]}]]}", result[0]);
		// With no exception phrases given, the second element is empty.
		assertEquals("", result[1]);
	}

	@Test
	public void groupsAndCountsExceptionPhrases() {
		// The phrases are split at ";". "kind of" matches regardless of case and becomes one
		// Exception token that nests the original tokens and keeps the source spelling. The counts
		// follow the phrase order: two matches for "kind of", none for "paris".
		String[] result = slash("[[[\"It\",\"PRP\",\"is\",\"VBZ\",\"kind\",\"NN\",\"of\",\"IN\",\"fun\",\"NN\"],"
				+ "[\"Kind\",\"NN\",\"of\",\"IN\",\"it\",\"PRP\"]]]", "kind of; paris", 1);
		assertEquals("{\"contents\":[[{\"tokens\":[{\"tagged\":\"PRP\",\"word\":\"It\"},{\"tagged\":\"VBZ\",\"word\":\"is\"},"
				+ "{\"tagged\":\"Exception\",\"tokens\":[{\"tagged\":\"NN\",\"word\":\"kind\"},{\"tagged\":\"IN\",\"word\":\"of\"}],"
				+ "\"word\":\"kind of\"},{\"tagged\":\"NN\",\"word\":\"fun\"}]},"
				+ "{\"tokens\":[{\"tagged\":\"Exception\",\"tokens\":[{\"tagged\":\"NN\",\"word\":\"Kind\"},{\"tagged\":\"IN\",\"word\":\"of\"}],"
				+ "\"word\":\"Kind of\"},{\"tagged\":\"PRP\",\"word\":\"it\"}]}]]}", result[0]);
		assertEquals("2,0", result[1]);
	}

	@Test
	public void undoesJsonEscapesAndSkipsBlankWords() {
		String[] result = slash("[[[\"\\\"Yes\\\"\",\"UH\",\"\\u2013\",\"NN\",\"\\n\",\"NN\",\"fine\",\"JJ\",\"a\\\\\", \"NN\"]]]", "test", 1);
		assertEquals("{\"contents\":[[{\"tokens\":[{\"tagged\":\"Symbol\",\"word\":\"\\\"\"},{\"tagged\":\"UH\",\"word\":\"Yes\"},"
				+ "{\"tagged\":\"Symbol\",\"slashed\":\"true\",\"word\":\"\\\"\"},{\"tagged\":\"Symbol\",\"word\":\"\u2013\"},"
				+ "{\"tagged\":\"JJ\",\"word\":\"fine\"},{\"tagged\":\"NN\",\"word\":\"a\"},{\"tagged\":\"Symbol\",\"word\":\"\\\\\"}]}]]}", result[0]);
	}

	@Test
	public void reportsInputThatIsNoJsonArray() {
		// Input that is not a JSON array gives a one-element result holding only the failure
		// message.
		String[] result = slash("not tagged", "test", 1);
		assertEquals(1, result.length);
		assertTrue(result[0].startsWith("NLTK input failed"));
	}
}
