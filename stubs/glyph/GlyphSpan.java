// Stand-in for emoji2's EmojiSpan (not served at the pinned versions): a span covering one glyph.
package glyph;

public class GlyphSpan {
}
