// Stand-in for androidx's TypefaceCompatBaseImpl style extractor for font resource entries, under a shrunk name.
package messages;

import androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry;

import lib.version.TypedHolder;

import typeface.StyleExtractor;

public final class RemoteMessage implements StyleExtractor {
    public final TypedHolder owner;
    public final int kind;

    public RemoteMessage(TypedHolder owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int getWeight(Object entry) {
        return ((FontFileResourceEntry) entry).getWeight();
    }

    @Override
    public boolean isItalic(Object entry) {
        return ((FontFileResourceEntry) entry).isItalic();
    }
}
