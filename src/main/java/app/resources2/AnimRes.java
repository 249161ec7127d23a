/*
 * Static int ids for animation resources. fading_pulse is assigned in the static block, so it is
 * not a compile-time constant and cannot be used as a switch case label.
 */
package app.resources2;

public abstract class AnimRes {


    public static final int fading_pulse;
    public static final int fragment_close_enter = 2130837508;
    public static final int fragment_close_exit = 2130837509;
    public static final int fragment_fade_enter = 2130837510;
    public static final int fragment_fade_exit = 2130837511;
    public static final int fragment_open_enter = 2130837512;
    public static final int fragment_open_exit = 2130837513;

    static {
        fading_pulse = 2130837507;
    }
}
