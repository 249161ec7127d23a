// Stand-in for a shrunk Facebook SDK Runnable group (a plain stand-in); kind 12 starts automatic tracking, which there is none of here.
package glyph;

public final class SwitchRunnable implements Runnable {
    public final int kind;

    public SwitchRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
