/*
 * Turns a word that may still hold JSON backslash escapes into its literal text, one character at
 * a time.
 */
package text.util;

import text.chunk.ChunkUtils;

public final class TextCleaner {

    /* Undo the JSON string escapes that JsonArray.getString leaves in a word. */
    public static String clean(String word) {
        // Words without a backslash are returned as they are, with no copy.
        if (!ChunkUtils.containsAny(word, '\\')) {
            return word;
        }
        StringBuilder buff = new StringBuilder(word.length());
        for (int i = 0; i < word.length(); i++) {
            char c = word.charAt(i);
            if (c == '\\') {
                // The pre-increment moves i onto the letter after the backslash, so the loop's own
                // increment then steps past the whole escape.
                switch (c = word.charAt(++i)) {
                    case 'b':
                        c = '\b';
                        break;
                    case 'f':
                        c = '\f';
                        break;
                    case 'n':
                        c = '\n';
                        break;
                    case 'r':
                        c = '\r';
                        break;
                    case 't':
                        c = '\t';
                        break;
                    case 'u':
                        c = (char) Integer.parseInt(word.substring(i + 1, i + 5), 16);
                        i += 4;
                        break;
                    default:
                        /* \" \\ \/ stand for the character itself */
                        break;
                }
            }
            buff.append(c);
        }
        return buff.toString();
    }
}
