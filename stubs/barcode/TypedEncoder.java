// Stand-in for ZXing's EAN-13 (kind 0), EAN-8 (1) or UPC-E (2) writer under a shrunk name: hands on to the ZXing writer.
package barcode;

import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.UPCEWriter;

import encoding.CodeFormat;
import encoding.EncodeException;
import encoding.FormatEncoder;

import java.util.Map;

import matrix.CodeMatrix;

public final class TypedEncoder implements FormatEncoder {
    public final int kind;

    public TypedEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public CodeMatrix encode(String contents, CodeFormat format, int width, int height, Map hints) throws EncodeException {
        return CodeMatrix.encode(kind == 1 ? new EAN8Writer() : kind == 2 ? new UPCEWriter() : new EAN13Writer(), contents, format, width, height, hints);
    }
}
