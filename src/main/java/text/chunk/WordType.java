/*
 * Word categories that ChunkUtils.breakLines switches on when choosing line breaks.
 */
package text.chunk;

public enum WordType {
    Noun,
    Pronoun,
    Verb,
    Adjective,
    Adverb,
    Preposition,
    Conjunction,
    Punctuation,
    Article,
    SLASH,
    Exception,
    OTHER
}
