// Stand-in for ZXing's BitMatrix under the shrunk name: wraps the matrix a ZXing writer made.
package matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import encoding.CodeFormat;
import encoding.EncodeException;

import java.util.Map;

public final class CodeMatrix {
    public final BitMatrix bits;

    public CodeMatrix(BitMatrix bits) {
        this.bits = bits;
    }

    /** Hands the request on to the ZXing writer; its failures come back as EncodeException. */
    public static CodeMatrix encode(Writer writer, String contents, CodeFormat format, int width, int height, Map hints)
            throws EncodeException {
        try {
            return new CodeMatrix(writer.encode(contents, BarcodeFormat.valueOf(format.name()), width, height, hints));
        } catch (WriterException e) {
            throw new EncodeException(e.getMessage());
        }
    }
}
