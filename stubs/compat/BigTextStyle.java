// Stand-in for androidx's NotificationCompat.BigTextStyle as the shrunk code fills it (a field, not a setter).
package compat;

public class BigTextStyle {
    public final int kind;
    public CharSequence bigText;

    public BigTextStyle(int kind) {
        this.kind = kind;
    }
}
