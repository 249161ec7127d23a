// Stand-in for Material's clear-text end-icon delegate that ViewClickDispatcher kind 0 drives: the field it clears and its icon refresh.
package app.click;

import android.widget.EditText;

public abstract class SearchFieldController {
    public EditText editText;

    public abstract void reset();
}
