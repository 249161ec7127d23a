package app.resources2;

import com.briteno.checkpnrstatusonline.R;

/**
 * The view ids inside a timeline step (StationStepView) and its dot (PulseIndicatorView), under the
 * names the step lookups use.
 */
public final class IdRes {
    /**
     * Each constant equals its R.id value, so finding a view by either name gives the same view.
     */
    public static final int anchor = R.id.anchor;
    public static final int subanchor = R.id.subanchor;
    public static final int title = R.id.title;
    public static final int subtitle = R.id.subtitle;
    public static final int Departure_title = R.id.Departure_title;
    public static final int Departure_Subtitle = R.id.Departure_Subtitle;
    public static final int dotView = R.id.dotView;
    public static final int pulseView = R.id.pulseView;

    /**
     * The class only holds constants and is never instantiated.
     */
    private IdRes() {
    }
}
