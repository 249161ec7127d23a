// Stand-in for Firebase encoders' ProtobufDataEncoderContext (not served): the output and the encoders an object encoder writes with.
package encoding;

import encoders.ObjectEncoder;

import java.io.OutputStream;
import java.util.Map;

public final class EncoderContext {
    public final OutputStream output;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;

    public EncoderContext(OutputStream output, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
