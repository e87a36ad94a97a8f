/*
 * Text helpers for chunked sentences. mergeMatches collapses the first occurrence of each pattern
 * into a group chunk, and breakLines then walks the chunks and sets boundary flags where a line
 * may break, counting the words since the last break. The remaining static helpers work on plain
 * strings: they test for characters, replace substrings and split a comma-separated value at top
 * level.
 */
package text.chunk;

import java.util.ArrayList;
import java.util.List;
import tagger.TagMapper;
import util.CharArrays;

public class ChunkUtils {

    /**
     * Patterns are tried in list order, and each one is grouped at most once, at its first
     * occurrence; later patterns search the already grouped sequence. counts needs one slot per
     * pattern, and the sequence is changed in place.
     */
    public static ChunkList mergeMatches(ChunkList sequence, List patterns, int[] counts) {
        for (int i = 0; i < patterns.size(); i++) {
            ChunkList p = (ChunkList) patterns.get(i);
            int j;
            if ((j = ChunkList.indexOfSublist(sequence, 0, sequence.size(), p, 0, p.size(), 0)) != -1) {
                /* Make sure multi-word chunk is broken-line free. */
                for (int k = j; k < j + p.size(); k++) {
                    ((Chunk) sequence.get(k)).setBoundary(false);
                }
                sequence.groupRange(j, p.size());
                counts[i] += 1;
            }
        }
        return sequence;
    }

    /**
     * wordCount counts words since the last break: a group counts all its words, and punctuation
     * counts none. Once the count reaches breakablePosition, a preposition or conjunction breaks
     * before itself and ')' or ',' breaks after itself. For example, with position 3 and 'with'
     * classed as a preposition, 'we ate rice with fish' reaches 4 at 'with' and marks 'rice'.
     */
    public static ChunkList breakLines(ChunkList chunks, int breakablePosition) {
        WordType wordType;
        int wordCount = 0;
        Chunk previous = null;
        Chunk exception = null;
        for (int i = 0; i < chunks.size(); i++) {
            Chunk chunk = (Chunk) chunks.get(i);
            /* Assume normal chunk and count. */
            wordType = TagMapper.classify(chunk.getType());
            if (wordType == WordType.Exception) {
                exception = chunk;
                // For a group, the switch inspects its first word, while the count adds the whole
                // group and previous becomes the group, so a break before the next word lands on
                // the group.
                chunk = (Chunk) ((ChunkList) chunk.getValue()).get(0);
                wordCount += ((ChunkList) exception.getValue()).size();
            } else if (wordType != WordType.Punctuation) {
                wordCount += 1;
            }
            switch (wordType) {
                case Preposition:
                case Conjunction:
                    /* Break before the word once the line is long enough. */
                    if (wordCount >= breakablePosition && previous != null) {
                        previous.setBoundary(true);
                        wordCount = 0;
                        break;
                    }
                    /* No break */
                case Punctuation:
                    /* Mark as punctuation to treat it after */
                    chunk.setType("Symbol");
                    /* Try to match a punctuation */
                    switch (chunk.getValue().toString()) {
                        // Quote marks never cause a break.
                        case "\"":
                        case "``":
                        case "`":
                        case "'":
                            break;
                        case ")":
                        case ",":
                            /* Normally it may not be the beginning of a clause. */
                            if (wordCount >= breakablePosition) {
                                chunk.setBoundary(true);
                                wordCount = 0;
                            }
                            break;
                        case ".":
                        case "!":
                        case "?":
                        case ";":
                        case ":":
                            /* Anyway */
                            chunk.setBoundary(true);
                            wordCount = 0;
                            break;
                        case "(":
                        case "-":
                        case "\u2013":
                            /* Break before an opening sign. */
                            if (previous != null) {
                                previous.setBoundary(true);
                                wordCount = 0;
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
            /* Grouping / Degrouping for exceptions. */
            if (exception != null) {
                previous = exception;
                exception = null;
            } else {
                previous = chunk;
            }
        }
        return chunks;
    }

    public static boolean isEmpty(final CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /**
     * Returns true as soon as any search character occurs in cs. A high surrogate only counts when
     * the next search char equals the next char of cs, or when it is the last search char. Null or
     * empty text returns false, as does a search array that CharArrays.isEmpty reports as empty.
     */
    public static boolean containsAny(final CharSequence cs, final char... searchChars) {
        if (isEmpty(cs) || CharArrays.isEmpty(searchChars)) {
            return false;
        }
        final int csLength = cs.length();
        final int searchLength = searchChars.length;
        final int csLast = csLength - 1;
        final int searchLast = searchLength - 1;
        for (int i = 0; i < csLength; i++) {
            final char ch = cs.charAt(i);
            for (int j = 0; j < searchLength; j++) {
                if (searchChars[j] == ch) {
                    if (!Character.isHighSurrogate(ch)) {
                        return true;
                    }
                    if (j == searchLast) {
                        return true;
                    }
                    if (i < csLast && searchChars[j + 1] == cs.charAt(i + 1)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Uses the same surrogate pairing rule as containsAny, but null text or a null array returns
     * true, and an empty array also returns true because the loops never run.
     */
    public static boolean containsNone(final CharSequence cs, final char... searchChars) {
        if (cs == null || searchChars == null) {
            return true;
        }
        final int csLen = cs.length();
        final int csLast = csLen - 1;
        final int searchLen = searchChars.length;
        final int searchLast = searchLen - 1;
        for (int i = 0; i < csLen; i++) {
            final char ch = cs.charAt(i);
            for (int j = 0; j < searchLen; j++) {
                if (searchChars[j] == ch) {
                    if (!Character.isHighSurrogate(ch)) {
                        return false;
                    }
                    if (j == searchLast) {
                        return false;
                    }
                    if (i < csLast && searchChars[j + 1] == cs.charAt(i + 1)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Replaces each occurrence from left to right without overlap; empty or null text or search
     * string, or a null replacement, returns text unchanged. For example, 'aXbXc' with 'X' and
     * '--' gives 'a--b--c'.
     */
    public static String replaceAll(final String text, final String searchString, final String replacement) {
        // It starts at -1 and drops once per replacement, so it can't reach zero for any string
        // length and the loop ends only when indexOf finds no more.
        int max = -1;
        if (isEmpty(text) || isEmpty(searchString) || replacement == null) {
            return text;
        }
        int start;
        int end = 0;
        if ((end = text.indexOf(searchString, end)) == -1) {
            return text;
        }
        start = 0;
        final int replLength = searchString.length();
        // The buffer reserves 16 times the growth per replacement, or nothing when the replacement
        // is not longer; for 'aXbXc' with '--' that is 5 + 16 = 21.
        int increase = replacement.length() - replLength;
        increase = ((increase < 0) ? 0 : increase);
        increase *= 16;
        final StringBuilder buf = new StringBuilder(text.length() + increase);
        while (end != -1) {
            buf.append(text.substring(start, end)).append(replacement);
            start = end + replLength;
            end = text.indexOf(searchString, start);
            if (--max == 0) {
                break;
            }
        }
        buf.append(text.substring(start));
        return buf.toString();
    }

    /**
     * Splits on commas outside quotes and outside any {} or [] nesting, and trims each item; an
     * unmatched closing brace or bracket ends the scan and cuts the last item there. For example,
     * 'a, {b, c}, d' gives [a, {b, c}, d], 'a, b] x' gives [a, b], and empty input gives one empty
     * item.
     */
    public static ArrayList splitTopLevel(String originalValue){
        ArrayList items = new ArrayList();
        int braces = 0;
        int brackets = 0;
        boolean isProcessedTokenInSimpleQuotes = false;
        boolean isProcessedTokenInDoubleQuotes = false;
        boolean isPreviousCarcContainsAntiSlash = false;
        int begin = 0;
        int end = originalValue.length();
        int i = 0;
        while (i < originalValue.length()) {
            char currentChar = originalValue.charAt(i);
            if(!isProcessedTokenInSimpleQuotes && !isProcessedTokenInDoubleQuotes){
                if(currentChar == '{')braces++;
                else if(currentChar == '[')brackets++;
                else if(currentChar == '}'){braces--;if(braces < 0) {end=i;break;}}
                else if(currentChar == ']'){brackets--;if(brackets < 0) {end=i;break;}}
                if(currentChar == ',' && braces == 0 && brackets == 0) {
                    items.add(originalValue.substring(begin, i).trim());
                    begin = i+1;
                }
            }
            //Quotes
            if(currentChar == '"' && !isProcessedTokenInSimpleQuotes){
                // An unescaped double quote toggles the state, while an escaped one toggles it
                // only when a comma and another double quote follow.
                if(!isPreviousCarcContainsAntiSlash) isProcessedTokenInDoubleQuotes = isProcessedTokenInDoubleQuotes ? false : true;
                else if(i+2 < originalValue.length() && originalValue.charAt(i+1) == ',' && originalValue.charAt(i+2) == '"') isProcessedTokenInDoubleQuotes = isProcessedTokenInDoubleQuotes ? false : true;
            }else if(currentChar == '\'' && !isPreviousCarcContainsAntiSlash && !isProcessedTokenInDoubleQuotes){
                isProcessedTokenInSimpleQuotes = isProcessedTokenInSimpleQuotes ? false : true;
            }
            //Anti slash
            isPreviousCarcContainsAntiSlash = currentChar == '\\' && !isPreviousCarcContainsAntiSlash ? true : false;
            i++;
        }
        // The last item runs from the last top-level comma to the end of the string or to the
        // unmatched closing sign.
        items.add(originalValue.substring(begin, end).trim());
        return items;
    }


}
