// Stand-in for Material's password-toggle end-icon delegate that ViewClickDispatcher kind 2 drives: the masked field and its icon refresh.
package app.click;

import android.widget.EditText;

public abstract class PasswordToggler {
    public EditText passwordView;

    public abstract void reset();
}
