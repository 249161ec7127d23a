// Stand-in for ZXing's Codabar writer under a shrunk name: hands on to the ZXing writer.
package barcode;

import com.google.zxing.oned.CodaBarWriter;

import encoding.CodeFormat;
import encoding.EncodeException;
import encoding.FormatEncoder;

import java.util.Map;

import matrix.CodeMatrix;

public final class BasicEncoder implements FormatEncoder {
    public final int kind;

    public BasicEncoder() {
        this.kind = 0;
    }

    @Override
    public CodeMatrix encode(String contents, CodeFormat format, int width, int height, Map hints) throws EncodeException {
        return CodeMatrix.encode(new CodaBarWriter(), contents, format, width, height, hints);
    }
}
