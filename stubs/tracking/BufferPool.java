// Stand-in for ZXing's Aztec (kind 26) or PDF417 (28) writer under a shrunk name: hands on to the ZXing writer.
package tracking;

import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.pdf417.PDF417Writer;

import encoding.CodeFormat;
import encoding.EncodeException;
import encoding.FormatEncoder;

import java.util.Map;

import matrix.CodeMatrix;

public final class BufferPool implements FormatEncoder {
    public final int kind;

    public BufferPool(int kind, Object options) {
        this.kind = kind;
    }

    @Override
    public CodeMatrix encode(String contents, CodeFormat format, int width, int height, Map hints) throws EncodeException {
        return CodeMatrix.encode(kind == 26 ? new AztecWriter() : new PDF417Writer(), contents, format, width, height, hints);
    }
}
