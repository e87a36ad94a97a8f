/*
 * Holds a JSON array built from text and parsed lazily. The constructor trims the text to its
 * outer brackets; parse then splits the inside into top-level parts and turns each part into an
 * item. Nested objects and arrays are created unparsed and parse on first access through
 * ensureParsed. Scalars lose one surrounding quote pair and become an Integer when parseInt
 * accepts them, otherwise a String.
 */
package json;

import text.chunk.ChunkUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsonArray extends JsonValue {
	private ArrayList items;

	/**
	 * With the literal "[]" the bracket check passes, so the catch only matters if the constructor
	 * fails and would return null.
	 */
	public static JsonArray empty() {
		JsonArray array = null;
		try {
			array = new JsonArray("[]");
		} catch (JsonException e) {
			e.printStackTrace();
		}
		return array;
	}

	public JsonArray(String text) throws JsonException {
		this(text, "", keySeparator, true);
	}

	public JsonArray(String text, String indent, String separator, boolean parseNow)
			throws JsonException {
		this.separator = separator;
		this.text = text;
		// Text not wrapped in brackets is cut from the first "[" to the last "]", so "x [1,2] y"
		// becomes "[1,2]"; a missing bracket throws instead.
		if ((!this.text.startsWith("[")) || (!this.text.endsWith("]"))) {
			int i = this.text.indexOf("[");
			int j = this.text.lastIndexOf("]");
			if ((i < 0) || (j < 0)) {
				throw new JsonException("json array not complete! \n" + this.text);
			}
			this.text = this.text.substring(i, j + 1);
		}
		this.items = new ArrayList();
		this.indent = indent;
		this.textLength = this.text.length();
		if (parseNow) {
			parse();
		}
	}

	@Override
	public final void parse() throws JsonException {
		if (this.parsed) {
			return;
		}
		// "[]" has length 2, so an empty array is marked parsed with no items and no split.
		if (this.text.length() <= 2) {
			this.parsed = true;
			return;
		}
		// Strips the outer brackets using the length captured by the constructor.
		this.text = this.text.substring(1, this.textLength - 1);
		this.parsed = true;
		ArrayList parts = ChunkUtils.splitTopLevel(this.text);
		for (Iterator it = parts.iterator(); it.hasNext();) {
			String part = (String) it.next();
			Object item;
			if (part.startsWith("{")) {
				// Children inherit one more tab of indent and the same separator, and parseNow
				// false defers their parsing.
				item = new JsonObject(part, this.indent + tab, this.separator, false);
			} else if (part.startsWith("[")) {
				item = new JsonArray(part, this.indent + tab, this.separator, false);
			} else {
				// Removes at most one leading and one trailing quote, so "\"42\"" becomes Integer
				// 42 and "\"abc\"" stays the String abc.
				part = part.replaceAll("^\"|\"$", "");
				try {
					item = Integer.parseInt(part);
				} catch (NumberFormatException e) {
					item = part;
				}
			}
			this.items.add(item);
		}
		this.text = null;
	}

	public final String getString(int index) {
		return getItem(index).toString();
	}

	public final JsonArray getArray(int index) {
		return (JsonArray) getItem(index);
	}

	private Object getItem(int index) {
		ensureParsed();
		return this.items.get(index);
	}

	public final void add(Object item) {
		ensureParsed();
		this.items.add(item);
	}

	public final int size() {
		ensureParsed();
		return this.items.size();
	}

	@Override
	public final String toString() {
		ensureParsed();
		StringBuilder builder = new StringBuilder();
		for (Object item : this.items) {
			builder.append(item).append(",");
		}
		String joined;
		// No items leaves the builder empty, giving "[]"; otherwise the trailing comma is dropped.
		if (builder.length() <= 1) {
			joined = "";
		} else {
			joined = builder.substring(0, builder.length() - 1);
		}
		return "[" + joined + "]";
	}
}
