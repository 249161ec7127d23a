package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.preference.PreferenceManager;
import android.view.Window;
import android.widget.RadioGroup;

import com.briteno.checkpnrstatusonline.R;

/**
 * The main screen's language picker: one radio button per language, the saved "LangCode" checked.
 * The owner listens to the group and calls close() once a language is picked.
 */
public final class LanguageDialog extends Dialog {
    public static final String[] CODES = {"en", "hi", "gu", "mr", "pa", "bn", "te", "ml", "kn", "ta"};
    /**
     * BUTTONS must line up with CODES index by index, because the button at position i is checked
     * for the code at position i.
     */
    public static final int[] BUTTONS = {R.id.rb_English, R.id.rb_Hindi, R.id.rb_Gujarati, R.id.rb_Marathi, R.id.rb_Punjabi,
            R.id.rb_Bengali, R.id.rb_Telugu, R.id.rb_Malayalam, R.id.rb_Kannada, R.id.rb_Tamil};
    public final RadioGroup radioGroup;

    public LanguageDialog(Context context) {
        super(context);
        // The window feature has to be requested before setContentView; Android throws if content
        // was added first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_language);
        radioGroup = findViewById(R.id.rg_language);
        String code = PreferenceManager.getDefaultSharedPreferences(context).getString("LangCode", "en");
        // A saved code that is not in CODES leaves no button checked.
        for (int i = 0; i < CODES.length; i++) {
            if (CODES[i].equals(code)) {
                radioGroup.check(BUTTONS[i]);
            }
        }
    }

    public void close() {
        dismiss();
    }
}
