// Stand-in for appcompat's support ActionMode as the shrunk callbacks name it.
package actionmode;

import androidx.appcompat.view.ActionMode;

public abstract class ActionModeKey extends ActionMode {
}
