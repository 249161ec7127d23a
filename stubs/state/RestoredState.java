// Stand-in for androidx.lifecycle's SavedStateHandle (lifecycle 2.2 and later; not in the served 2.1.0): the restored values.
package state;

import java.util.HashMap;
import java.util.Map;

public final class RestoredState {
    public final Map<String, Object> values;

    public RestoredState() {
        this(new HashMap<>());
    }

    public RestoredState(Map<String, Object> values) {
        this.values = values;
    }
}
