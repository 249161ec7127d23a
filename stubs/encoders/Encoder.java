// Stand-in for Firebase encoders' Encoder (not served): writes one value through an encoder context.
package encoders;

import encoding.EncoderContext;

import java.io.IOException;

public interface Encoder {
    void encode(Object value, EncoderContext context) throws IOException;
}
