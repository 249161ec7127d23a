package outcomes;

import influence.InfluenceType;

/** Switch case numbers indexed by InfluenceType ordinal. */
public abstract class OutcomeTypeMap {
    public static final int[] influenceTypeCases;

    static {
        // Needs at least three InfluenceType constants; any further ordinals stay 0.
        int[] cases = new int[InfluenceType.values().length];
        cases[0] = 1;
        cases[1] = 2;
        cases[2] = 3;
        influenceTypeCases = cases;
    }
}
