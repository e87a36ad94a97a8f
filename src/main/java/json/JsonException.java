/*
 * Checked exception raised when JSON text cannot be parsed.
 */
package json;

public final class JsonException extends Exception {

	public JsonException(String message) {
		super(message);
	}
}
