// Stand-in for Firebase encoders' ObjectEncoder (not served): an encoder for a whole object.
package encoders;

public interface ObjectEncoder extends Encoder {
}
