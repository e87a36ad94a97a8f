package json;

import text.chunk.ChunkUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsonArray extends JsonValue {
	private ArrayList items;
	private String separator2;

	public static JsonArray empty() {
		JsonArray localJsonArray = null;
		try {
			localJsonArray = new JsonArray("[]");
		} catch (JsonException localJsonException) {
			localJsonException.printStackTrace();
		}
		return localJsonArray;
	}

	public JsonArray(String paramString) throws JsonException {
		this(paramString, "", keySeparator, true);
	}

	public JsonArray(String paramString1, String paramString2, String paramString3, boolean paramBoolean)
			throws JsonException {
		this.separator2 = paramString3;
		this.text = paramString1;
		if ((!this.text.startsWith("[")) || (!this.text.endsWith("]"))) {
			int i = this.text.indexOf("[");
			int j = this.text.lastIndexOf("]");
			if ((i < 0) || (j < 0)) {
				throw new JsonException("json array not complete! \n" + this.text);
			}
			this.text = this.text.substring(i, j + 1);
		}
		this.items = new ArrayList();
		this.indent = paramString2;
		this.textLength = this.text.length();
		if (paramBoolean) {
			parse();
		}
	}

	@Override
	public final void parse() throws JsonException {
		if (this.parsed) {
			return;
		}
		if (this.text.length() <= 2) {
			this.parsed = true;
			return;
		}
		this.text = this.text.substring(1, this.textLength - 1);
		this.parsed = true;
		ArrayList localArrayList = ChunkUtils.splitTopLevel(this.text);
		for (Iterator localIterator = localArrayList.iterator(); localIterator.hasNext();) {
			String localObject1 = (String) localIterator.next();
			Object localObject2;
			if (localObject1.startsWith("{")) {
				localObject2 = new JsonObject(localObject1, this.indent + tab, this.separator2, false);
			} else if (localObject1.startsWith("[")) {
				localObject2 = new JsonArray(localObject1, this.indent + tab, this.separator2, false);
			} else {
				localObject1 = localObject1.replaceAll("^\"|\"$", "");
				try {
					localObject2 = Integer.valueOf(Integer.parseInt(localObject1));
				} catch (NumberFormatException localNumberFormatException) {
					localObject2 = localObject1;
				}
			}
			this.items.add(localObject2);
		}
		this.text = null;
	}

	public final String getString(int paramInt) {
		return getItem(paramInt).toString();
	}

	public final JsonArray getArray(int paramInt) {
		return (JsonArray) getItem(paramInt);
	}

	private Object getItem(int paramInt) {
		ensureParsed();
		return this.items.get(paramInt);
	}

	public final void add(Object paramObject) {
		ensureParsed();
		this.items.add(paramObject);
	}

	public final int size() {
		ensureParsed();
		return this.items.size();
	}

	@Override
	public final String toString() {
		ensureParsed();
		StringBuilder localStringBuilder = new StringBuilder();
		for (Object localObject : this.items) {
			localStringBuilder.append(localObject).append(",");
		}
		String localObject;
		if (localStringBuilder.length() <= 1) {
			localObject = "";
		} else {
			localObject = localStringBuilder.substring(0, localStringBuilder.length() - 1);
		}
		return "[" + localObject + "]";
	}
}
