/*
 * Holds the state that JsonObject and JsonArray share for deferred parsing; tab and keySeparator
 * are mutable static defaults.
 */
package json;

public abstract class JsonValue {
	public static String tab = "\t";
	public static String keySeparator = ":";

	protected String indent = tab;
	protected int textLength;
	protected String separator;
	protected String text;
	protected boolean parsed = false;

	protected abstract void parse() throws JsonException;

	/**
	 * On a parse error this prints the text and returns, so callers see whatever items were built
	 * before the failure.
	 */
	protected final void ensureParsed() {
		if (this.parsed) {
			return;
		}
		try {
			parse();
		} catch (JsonException e) {
			System.out.println("error in jsons : " + this.text);
		}
	}
}
