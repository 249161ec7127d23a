/*
 * Handles the soft keyboard's search action and the hardware Enter key for the search boxes of six
 * screens, and the action code picks the screen. The stored activity is cast to the type that code
 * selects. When the event counts as a search, that screen's input text is read and handed to its
 * search method, except that code 0 calls onStart on the screen instead. Each branch returns
 * whether it acted, so the text view keeps its default editor behaviour when the key is neither
 * Enter nor the search action.
 */
package app.adapters;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.briteno.checkpnrstatusonline.Activity.TrainOnStationActivity;
import com.briteno.checkpnrstatusonline.Activity.TrainScheduleActivity;
import com.briteno.checkpnrstatusonline.Offline.TrainOnStationActivity_offline;
import com.briteno.checkpnrstatusonline.Offline.TrainScheduleActivity_offline;

import app.offline.TrainScheduleDialog;
import app.search.StationSearchDialog;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * One instance is bound to one screen, and activity and action must match: 0 expects
 * TrainOnStationActivity, 1 TrainScheduleActivity, 2 StationSearchDialog, 3 TrainScheduleDialog, 4
 * TrainOnStationActivity_offline, and any other value TrainScheduleActivity_offline, or the cast
 * in onEditorAction throws ClassCastException.
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int action;
    /**
     * Held as Object so one class can serve both activities and dialogs, which share no common
     * type here.
     */
    public final Object activity;

    public EditorActionHandler(Object activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean enterPressed;
        Object obj = this.activity;
        boolean handled = false;
        switch (action) {
            case 0: {
                TrainOnStationActivity trainOnStationActivity = (TrainOnStationActivity) obj;
                // A null event arrives when the keyboard sends an action without a key event, so
                // only actionId can trigger the search then; for example IME_ACTION_SEARCH with a
                // null event gives handled true, while IME_ACTION_DONE with a null event gives
                // false.
                if (keyEvent == null) {
                    enterPressed = false;
                } else {
                    enterPressed = keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                }
                // Either condition is enough: a hardware Enter arrives with its key event even
                // when actionId is unspecified, and the keyboard's search button arrives as
                // IME_ACTION_SEARCH.
                if (enterPressed || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    handled = true;
                }
                if (handled) {
                    // This branch reads no input itself and calls the activity's onStart instead
                    // of a search method.
                    trainOnStationActivity.onStart();
                }
                // Returning true consumes the event, so the keyboard does not apply its own
                // default action afterwards.
                return handled;
            }
            case 1: {
                TrainScheduleActivity trainScheduleActivity = (TrainScheduleActivity) obj;
                if (keyEvent == null) {
                    enterPressed = false;
                } else {
                    enterPressed = keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                }
                if (enterPressed || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    handled = true;
                }
                if (handled) {
                    // String.valueOf turns a null Editable into the string "null" rather than
                    // throwing, so search always receives a non-null string.
                    trainScheduleActivity.search(String.valueOf(trainScheduleActivity.getSearchInput().getText()));
                }
                return handled;
            }
            case 2: {
                StationSearchDialog stationSearchDialog = (StationSearchDialog) obj;
                if (keyEvent == null) {
                    enterPressed = false;
                } else {
                    enterPressed = keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                }
                if (enterPressed || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    handled = true;
                }
                if (handled) {
                    // The dialogs expose their input as a field, whereas the activities are read
                    // through getSearchInput().
                    AppCompatEditText searchInput = stationSearchDialog.searchInput;
                    stationSearchDialog.search(String.valueOf(searchInput.getText()));
                }
                return handled;
            }
            case 3: {
                TrainScheduleDialog trainScheduleDialog = (TrainScheduleDialog) obj;
                if (keyEvent == null) {
                    enterPressed = false;
                } else {
                    enterPressed = keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                }
                if (enterPressed || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    handled = true;
                }
                if (handled) {
                    AppCompatEditText searchInput = trainScheduleDialog.searchInput;
                    trainScheduleDialog.search(String.valueOf(searchInput.getText()));
                }
                return handled;
            }
            case 4: {
                TrainOnStationActivity_offline trainOnStationActivity_offline = (TrainOnStationActivity_offline) obj;
                if (keyEvent == null) {
                    enterPressed = false;
                } else {
                    enterPressed = keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                }
                if (enterPressed || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    handled = true;
                }
                if (handled) {
                    trainOnStationActivity_offline.search(String.valueOf(trainOnStationActivity_offline.getSearchInput().getText()));
                }
                return handled;
            }
            // Any action other than 0 to 4 lands here, not only 5.
            default: {
                TrainScheduleActivity_offline trainScheduleActivity_offline = (TrainScheduleActivity_offline) obj;
                if (keyEvent == null) {
                    enterPressed = false;
                } else {
                    enterPressed = keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER;
                }
                if (enterPressed || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    handled = true;
                }
                if (handled) {
                    trainScheduleActivity_offline.search(String.valueOf(trainScheduleActivity_offline.getSearchInput().getText()));
                }
                return handled;
            }
        }
    }
}
