package outcomes;

import app.attribution.AttributionSource;

/** Switch case numbers indexed by AttributionSource ordinal. */
public abstract class OutcomeTypeMap {
    public static final int[] influenceTypeCases;

    static {
        // Needs at least three AttributionSource constants; any further ordinals stay 0.
        int[] cases = new int[AttributionSource.values().length];
        cases[0] = 1;
        cases[1] = 2;
        cases[2] = 3;
        influenceTypeCases = cases;
    }
}
