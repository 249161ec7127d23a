// Stand-in for a shrunk class group: with (TypedHolder, 8) androidx's style extractor for downloaded-font results;
// with (28) ZXing's UPC-A writer, handed on to ZXing.
package config;

import androidx.core.provider.FontsContractCompat.FontInfo;

import com.google.zxing.oned.UPCAWriter;

import encoding.CodeFormat;
import encoding.EncodeException;
import encoding.FormatEncoder;

import java.util.Map;

import lib.version.TypedHolder;

import matrix.CodeMatrix;

import typeface.StyleExtractor;

public final class ConfigStore implements StyleExtractor, FormatEncoder {
    public final Object owner;
    public final int kind;

    public ConfigStore(TypedHolder owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public ConfigStore(int kind) {
        this.owner = null;
        this.kind = kind;
    }

    @Override
    public int getWeight(Object entry) {
        return ((FontInfo) entry).getWeight();
    }

    @Override
    public boolean isItalic(Object entry) {
        return ((FontInfo) entry).isItalic();
    }

    @Override
    public CodeMatrix encode(String contents, CodeFormat format, int width, int height, Map hints) throws EncodeException {
        // Every instance encodes with ZXing's UPC-A writer, whatever its kind.
        return CodeMatrix.encode(new UPCAWriter(), contents, format, width, height, hints);
    }
}
