/*
 * Handles clicks on the live train screen, with the action fixed by the index given at
 * construction: 0 opens MapActivity carrying the current train's code, 1 behaves like the back
 * button, and every other value opens a date picker. The picker starts on the date held in the
 * activity's dateString, is limited to a window around today, and reports the chosen date to a
 * DateSelectionListener built with mode 1. Activity state is read when the click happens, so
 * trainInfo and dateString must be set by then, not by construction.
 */
package app.adapters;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;

import com.briteno.checkpnrstatusonline.Activity.LiveTrainsViewActivity;
import com.briteno.checkpnrstatusonline.map.MapActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import model.TrainInfo;

public final class LiveTrainsClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; one listener instance always performs the same action.
     */
    public final int index;

    public final LiveTrainsViewActivity activity;

    public LiveTrainsClickListener(LiveTrainsViewActivity liveTrainsViewActivity, int i) {
        this.index = i;
        this.activity = liveTrainsViewActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                LiveTrainsViewActivity liveTrainsViewActivity = this.activity;
                Intrinsics.checkNotNullParameter(liveTrainsViewActivity, "this$0");

                Intent intent = new Intent(liveTrainsViewActivity, MapActivity.class);
                TrainInfo trainInfo = liveTrainsViewActivity.trainInfo;
                // trainInfo must already be loaded when the map view is tapped; a null value makes
                // this call throw NullPointerException instead of opening the map.
                Intrinsics.checkNotNull(trainInfo);
                // MapActivity receives the train under the key traincode.
                intent.putExtra("traincode", trainInfo.trainCode);
                liveTrainsViewActivity.startActivity(intent);
                return;
            case 1:
                LiveTrainsViewActivity liveTrainsViewActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(liveTrainsViewActivity2, "this$0");

                liveTrainsViewActivity2.onBackPressed();
                return;

            default:
                final LiveTrainsViewActivity liveTrainsViewActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(liveTrainsViewActivity3, "this$0");
                // dateString is expected as dd-MM-yyyy; if it is missing or does not parse, the
                // picker opens on today.
                DateFormat df = new SimpleDateFormat("dd-MM-yyyy");
                Date d = null;
                try {
                    d = df.parse(liveTrainsViewActivity3.dateString);
                }catch(ParseException e){
                    e.printStackTrace();
                }
                Calendar c = Calendar.getInstance();
                if (d != null) {
                    c.setTime(d);
                }
                // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so the
                // month goes in unchanged; Calendar.DATE is the day of the month.
                DatePickerDialog datePicker = new DatePickerDialog(liveTrainsViewActivity3.getActivity(),new DateSelectionListener(liveTrainsViewActivity3,1),c.get(Calendar.YEAR),c.get(Calendar.MONTH),c.get(Calendar.DATE));
                // Selectable range: from two days ago up to tomorrow.
                DatePicker minDatePicker = datePicker.getDatePicker();
                Calendar calendar = Calendar.getInstance();
                // Lenient Calendar rolls over month ends, so on the 1st,
                // minus 2 lands on the second-to-last day of the previous month.
                calendar.set(Calendar.DATE,calendar.getTime().getDate()-2);
                // Both bounds keep the current time of day, since only the date field is changed.
                minDatePicker.setMinDate(calendar.getTimeInMillis());
                DatePicker maxDatePicker = datePicker.getDatePicker();
                Calendar calendar2 = Calendar.getInstance();
                calendar2.set(Calendar.DATE,calendar2.getTime().getDate()+1);
                maxDatePicker.setMaxDate(calendar2.getTimeInMillis());
                datePicker.show();

                return;
        }
    }
}
