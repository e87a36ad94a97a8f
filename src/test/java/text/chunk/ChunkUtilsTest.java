/*
 * Checks the ChunkUtils character searches, its literal replace-all, comma splitting that skips
 * commas inside quotes or brackets, and the equality of a Chunk with a one-word group.
 */
package text.chunk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class ChunkUtilsTest {

    @Test
    public void searchesForChars() {
        assertTrue(ChunkUtils.containsAny("a\\b", '\\'));
        assertFalse(ChunkUtils.containsAny("abc", 'x'));
        // A null set of characters matches nothing.
        assertFalse(ChunkUtils.containsAny("abc", (char[]) null));
        assertTrue(ChunkUtils.containsNone("abc", 'x'));
        assertFalse(ChunkUtils.containsNone("abc", 'b'));
    }

    @Test
    public void replacesEveryMatch() {
        assertEquals("a-b-c", ChunkUtils.replaceAll("a b c", " ", "-"));
        assertEquals("abc", ChunkUtils.replaceAll("abc", "x", "-"));
    }

    @Test
    public void splitsOnlyTopLevelCommas() {
        assertEquals(Arrays.asList("\"a, b\"", "[1,2]", "3"), ChunkUtils.splitTopLevel("\"a, b\",[1,2],3"));
        // The escaped backslash before the closing quote does not keep the string open, so the
        // text stays one piece.
        assertEquals(Arrays.asList("\"C:\\\\\""), ChunkUtils.splitTopLevel("\"C:\\\\\""));
    }

    @Test
    public void comparesWordsWithOneWordGroups() {
        // A single word equals a one-word group regardless of letter case, and the check holds
        // when it is called from either side.
        Chunk group = new Chunk(new ChunkList("paris", " "), false);
        assertTrue(new Chunk("Paris", "NNP", false).equals(group));
        assertTrue(group.equals(new Chunk(new ChunkList("PARIS", " "), false)));
    }
}
