// Stand-in for ZXing's Code 128 (kind 0), Code 39 (1) or Code 93 (2) writer under a shrunk name: hands on to the ZXing writer.
package barcode;

import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;

import encoding.CodeFormat;
import encoding.EncodeException;
import encoding.FormatEncoder;

import java.util.Map;

import matrix.CodeMatrix;

public final class VariantEncoder implements FormatEncoder {
    public final int kind;

    public VariantEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public CodeMatrix encode(String contents, CodeFormat format, int width, int height, Map hints) throws EncodeException {
        return CodeMatrix.encode(kind == 1 ? new Code39Writer() : kind == 2 ? new Code93Writer() : new Code128Writer(), contents, format, width, height, hints);
    }
}
