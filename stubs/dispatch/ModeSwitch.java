// Stand-in for ZXing's Data Matrix (kind 26) or QR code (28) writer under a shrunk name: hands on to the ZXing writer.
package dispatch;

import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.qrcode.QRCodeWriter;

import encoding.CodeFormat;
import encoding.EncodeException;
import encoding.FormatEncoder;

import java.util.Map;

import matrix.CodeMatrix;

public final class ModeSwitch implements FormatEncoder {
    public final int kind;

    public ModeSwitch(int kind, Object options) {
        this.kind = kind;
    }

    @Override
    public CodeMatrix encode(String contents, CodeFormat format, int width, int height, Map hints) throws EncodeException {
        return CodeMatrix.encode(kind == 26 ? new DataMatrixWriter() : new QRCodeWriter(), contents, format, width, height, hints);
    }
}
