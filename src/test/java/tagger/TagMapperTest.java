/*
 * Pins how TagMapper.classify sorts tags: IN as preposition, CC as conjunction, "," and Symbol as
 * punctuation, Exception as its own type, others like UH as OTHER.
 */
package tagger;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import text.chunk.WordType;

public class TagMapperTest {

	@Test
	public void classifiesTheTagsThatSlashingRestsOn() {
		assertEquals(WordType.Preposition, TagMapper.classify("IN"));
		assertEquals(WordType.Conjunction, TagMapper.classify("CC"));
		assertEquals(WordType.Punctuation, TagMapper.classify(","));
		assertEquals(WordType.Punctuation, TagMapper.classify("Symbol"));
		assertEquals(WordType.Exception, TagMapper.classify("Exception"));
		assertEquals(WordType.OTHER, TagMapper.classify("UH"));
	}
}
