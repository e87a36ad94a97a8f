/*
 * Holds one sentence token. It is either a single trimmed word with a tag type, or a group of
 * words stored as a ChunkList with type "Exception", which ChunkList.groupRange builds. In equals,
 * single words compare case-insensitively and groups compare word by word, and
 * ChunkList.indexOfSublist relies on this to match patterns. The boundary flag marks a chunk that
 * a line break follows.
 */
package text.chunk;

import java.util.Iterator;
import java.util.List;

public final class Chunk {

    /**
     * For a word chunk this is a String, and for a group it is a ChunkList; wordCount, toString
     * and equals choose the cast from type.
     */
    private Object value;
    private String type;
    private boolean boundary;

    /**
     * A null type or "Exception" is rejected because that type is kept for groups, and a null
     * value throws on trim.
     */
    public Chunk(String value, String type, boolean boundary) {
        if (type != null && !type.equals("Exception")) {
            this.value = value.trim();
            this.type = type;
            this.boundary = false;
        } else {
            throw new IllegalArgumentException("Single word cannot be exception : " + value);
        }
    }

    public Chunk(ChunkList value, boolean boundary) {
        this.value = value;
        this.type = "Exception";
        this.boundary = boundary;
    }

    private int wordCount() {
        if (this.type.equals("Exception")) {
            return ((List) this.value).size();
        }
        return 1;
    }

    @Override
    public final String toString() {
        if (this.type.equals("Exception")) {
            StringBuilder buff = new StringBuilder();
            Iterator it = ((List) this.value).iterator();
            while (it.hasNext()) {
                buff.append(it.next().toString()).append(" ");
            }
            return buff.substring(0, buff.length() - 1);
        } else {
            return this.value.toString();
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Chunk) {
            Chunk o;
            int n;
            // Chunks with different word counts never match, so a single word can only equal
            // another single word or a one-word group.
            if ((n = wordCount()) == (o = (Chunk) other).wordCount()) {
                if (n == 1) {
                    if (this.value instanceof ChunkList) {
                        return ((ChunkList) this.value).get(0).toString().equalsIgnoreCase(o.toString());
                    }
                    return ((String) this.value).equalsIgnoreCase(o.toString());
                }
                return ((ChunkList) this.value).equals(o.value);
            }
        }
        return false;
    }

    public final Object getValue() {
        return this.value;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final boolean isBoundary() {
        return this.boundary;
    }

    public final void setBoundary(boolean boundary) {
        this.boundary = boundary;
    }
}
