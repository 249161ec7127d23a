/*
 * Keeps a reference to e7.c_2.B, read once when the holder is built.
 */
package util;

public final class ConfigHolder {
    public final e7.c_2 helper;

    public ConfigHolder() {
        this.helper = e7.c_2.B;
    }
}
