/*
 * Checks that JsonArray parses nested JSON, grows when an object is added, writes itself back as
 * text, and rejects text without brackets.
 */
package json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class JsonTest {

	@Test
	public void readsNestedArrayAndWritesItBack() throws JsonException {
		JsonArray array = new JsonArray("[[{\"a\":[1]},\"x, y\",42]]");
		assertEquals(1, array.size());
		JsonArray inner = array.getArray(0);
		assertEquals(3, inner.size());
		// An object element read with getString comes back as its raw JSON text.
		assertEquals("{\"a\":[1]}", inner.getString(0));
		// The comma inside the quoted string does not split the element.
		assertEquals("x, y", inner.getString(1));
		assertEquals("42", inner.getString(2));
		JsonObject object = JsonObject.empty();
		object.put("n", 7);
		array.add(object);
		assertEquals(2, array.size());
		assertTrue(array.toString().startsWith("[[{\"a\":[1]},"));
		assertTrue(array.toString().endsWith("],{\"n\":7}]"));
	}

	@Test(expected = JsonException.class)
	public void refusesTextWithoutBrackets() throws JsonException {
		new JsonArray("no brackets");
	}
}
