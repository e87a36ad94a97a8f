/*
 * Holds a JSON object built from text and parsed lazily into a HashMap. Construction and deferred
 * parsing follow the same pattern as JsonArray, but each top-level part is split into a key and a
 * value. toString rebuilds JSON text, quoting keys and non-numeric scalars through quote.
 */
package json;

import text.chunk.ChunkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonObject extends JsonValue {
	private Map map;

	public static JsonObject empty() {
		JsonObject object = null;
		try {
			object = new JsonObject("{}");
		} catch (JsonException e) {
			e.printStackTrace();
		}
		return object;
	}

	/**
	 * Private, so instances from bare text come only from empty().
	 */
	private JsonObject(String text) throws JsonException {
		this(text, "", keySeparator, true);
	}

	public JsonObject(String text, String indent, String separator, boolean parseNow)
			throws JsonException {
		this.separator = separator;
		this.text = text;
		if ((!this.text.startsWith("{")) || (!this.text.endsWith("}"))) {
			int i = this.text.indexOf("{");
			int j = this.text.lastIndexOf("}");
			if ((i < 0) || (j < 0)) {
				throw new JsonException("json not complete! \n" + this.text);
			}
			this.text = this.text.substring(i, j + 1);
		}
		this.map = new HashMap();
		this.indent = indent;
		this.textLength = this.text.length();
		if (parseNow) {
			parse();
		}
	}

	@Override
	protected final void parse() throws JsonException {
		if (this.parsed) {
			return;
		}
		this.text = this.text.substring(1, this.textLength - 1);
		this.parsed = true;
		ArrayList parts = ChunkUtils.splitTopLevel(this.text);
		for (Iterator it = parts.iterator(); it.hasNext();) {
			String part = (String) it.next();
			String[] pair;
			// The limit of 2 keeps later separators inside the value, so "\"t\":\"1:2\"" gives key
			// t and value 1:2; split treats the separator as a regex.
			if ((pair = part.split(this.separator, 2)).length != 2) {
				if (this.separator.equals(keySeparator)) {
					pair = part.split(keySeparator, 2);
				}
				// A part without a separator ends parsing, keeping only the entries already
				// stored.
				if (pair.length != 2) {
					return;
				}
			}
			String key = pair[0].trim().replaceAll("^\"|\"$", "");
			String value = pair[1].trim();
			Object item;
			if (value.startsWith("{")) {
				item = new JsonObject(value, this.indent + tab, this.separator, false);
			} else if (value.startsWith("[")) {
				item = new JsonArray(value, this.indent + tab, this.separator, false);
			} else {
				value = value.replaceAll("^\"|\"$", "");
				try {
					item = Integer.parseInt(value);
				} catch (Exception e) {
					item = value;
				}
			}
			this.map.put(key, item);
		}
		this.text = null;
	}

	public final void put(String key, Object value) {
		ensureParsed();
		map.put(key, value);
	}

	@Override
	public final String toString() {
		ensureParsed();
		StringBuilder builder = new StringBuilder(1024);
		// Keys come out in HashMap order, not input order.
		for (String key : (Set<String>) map.keySet()) {
			Object value = map.get(key);
			builder.append(quote(key)).append(":");
			if (value instanceof JsonValue) {
				builder.append(value).append(",");
			} else if ((value instanceof Number) || (value.toString().equals("null"))) {
				builder.append(value).append(",");
			} else {
				builder.append(quote(value.toString())).append(",");
			}
		}
		// An empty map leaves the builder empty, giving "{}" before the trailing-comma cut.
		if (builder.length() <= 0) {
			return "{}";
		}
		return "{" + builder.substring(0, builder.length() - 1) + "}";
	}

	private static String quote(String text) {
		StringBuilder builder = new StringBuilder("\"");
		for (char c : text.toCharArray()) {
			if (c == '"' || c == '\\') {
				builder.append('\\').append(c);
			} else if (c < ' ') {
				builder.append(String.format("\\u%04x", (int) c));
			} else {
				builder.append(c);
			}
		}
		return builder.append('"').toString();
	}
}
