// Stand-in for ZXing's Writer under the shrunk name: encodes contents as a barcode matrix.
package encoding;

import java.util.Map;

import matrix.CodeMatrix;

public interface FormatEncoder {
    CodeMatrix encode(String contents, CodeFormat format, int width, int height, Map hints) throws EncodeException;
}
