/*
 * A raw list of Chunk objects forming a sentence, built by splitting text on a regex separator
 * into word chunks typed OTHER. indexOfSublist finds a pattern list inside a sentence using
 * Chunk.equals, and groupRange collapses the matched run into one group chunk that keeps the
 * boundary flag of its last word.
 */
package text.chunk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChunkList extends ArrayList {

    public ChunkList(String sentence, String separator) {
        for (String word : sentence.split(separator)) {
            add(new Chunk(word, "OTHER", false));
        }
    }

    public ChunkList() {
    }

    private ChunkList(List c) {
        super(c);
    }

    /**
     * Returns the offset of target in source, or -1 if it is absent; an empty target matches at
     * fromIndex, or at sourceCount once fromIndex is past the end. For example, with source [a b c
     * d] and target [c d], max is 2 and i stops at 2; source[3] then matches target[1], i2 reaches
     * end 4, and 2 is returned.
     */
    static int indexOfSublist(ChunkList source, int sourceOffset, int sourceCount, ChunkList target, int targetOffset, int targetCount, int fromIndex) {
        if (fromIndex >= sourceCount) {
            return targetCount == 0 ? sourceCount : -1;
        }
        if (fromIndex < 0) {
            fromIndex = 0;
        }
        if (targetCount == 0) {
            return fromIndex;
        }
        Object first = target.get(targetOffset);
        int max = sourceOffset + (sourceCount - targetCount);
        int i = sourceOffset + fromIndex;
        while (i <= max) {
            if (!source.get(i).equals(first)) {
                i++;
                while (i <= max && !source.get(i).equals(first)) {
                    i++;
                }
            }
            if (i <= max) {
                int i2 = i + 1;
                int end = i2 + targetCount - 1;
                int j = targetOffset + 1;
                while (i2 < end && source.get(i2).equals(target.get(j))) {
                    i2++;
                    j++;
                }
                if (i2 == end) {
                    return i - sourceOffset;
                }
            }
            i++;
        }
        return -1;
    }

    public final void groupRange(int start, int count) {
        // The run is copied before removeRange because subList is only a view of this list. For
        // example, [a b c d] with groupRange(1, 2) becomes [a, (b c), d].
        ChunkList exception = new ChunkList(subList(start, start + count));
        boolean boundary = ((Chunk) exception.get(exception.size() - 1)).isBoundary();
        removeRange(start, start + count);
        add(start, new Chunk(exception, boundary));
    }

    @Override
    public final String toString() {
        StringBuilder buff = new StringBuilder();
        Iterator it = iterator();
        while (it.hasNext()) {
            buff.append(it.next().toString()).append(" ");
        }
        if (buff.length() == 0) {
            return "";
        }
        return buff.substring(0, buff.length() - 1);
    }
}
