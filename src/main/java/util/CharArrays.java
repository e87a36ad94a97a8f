/*
 * Treats a null char array the same as one of length zero.
 */
package util;

public final class CharArrays {

	public static boolean isEmpty(char[] array) {
		return array == null || array.length == 0;
	}
}
