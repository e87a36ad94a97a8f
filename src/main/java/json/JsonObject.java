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
		JsonObject localJsonObject = null;
		try {
			localJsonObject = new JsonObject("{}");
		} catch (JsonException localJsonException) {
			localJsonException.printStackTrace();
		}
		return localJsonObject;
	}

	private JsonObject(String paramString) throws JsonException {
		this(paramString, "", keySeparator, true);
	}

	public JsonObject(String paramString1, String paramString2, String paramString3, boolean paramBoolean)
			throws JsonException {
		this.separator = paramString3;
		this.text = paramString1;
		if ((!this.text.startsWith("{")) || (!this.text.endsWith("}"))) {
			int i = this.text.indexOf("{");
			int j = this.text.lastIndexOf("}");
			if ((i < 0) || (j < 0)) {
				throw new JsonException("json not complete! \n" + this.text);
			}
			this.text = this.text.substring(i, j + 1);
		}
		this.map = new HashMap();
		this.indent = paramString2;
		this.textLength = this.text.length();
		if (paramBoolean) {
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
		ArrayList localArrayList = ChunkUtils.splitTopLevel(this.text);
		for (Iterator localIterator = localArrayList.iterator(); localIterator.hasNext();) {
			String str = (String) localIterator.next();
			String[] arrayOfString;
			if ((arrayOfString = str.split(this.separator, 2)).length != 2) {
				if (this.separator.equals(keySeparator)) {
					arrayOfString = str.split(keySeparator, 2);
				}
				if (arrayOfString.length != 2) {
					return;
				}
			}
			String key = arrayOfString[0].trim().replaceAll("^\"|\"$", "");
			String value = arrayOfString[1].trim();
			Object localObject;
			if (value.startsWith("{")) {
				localObject = new JsonObject(value, this.indent + tab, this.separator, false);
			} else if (value.startsWith("[")) {
				localObject = new JsonArray(value, this.indent + tab, this.separator, false);
			} else {
				value = value.replaceAll("^\"|\"$", "");
				try {
					localObject = Integer.parseInt(value);
				} catch (Exception localException) {
					localObject = value;
				}
			}
			this.map.put(key, localObject);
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
