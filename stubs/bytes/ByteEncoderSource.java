// Stand-in for ZXing's Data Matrix encoder interface (package-private there): encodes from the context's position.
package bytes;

public interface ByteEncoderSource {
    void encodeBytes(ByteEncoderState context);
}
