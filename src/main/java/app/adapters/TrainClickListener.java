/*
 * Handles clicks on a seat availability result by opening another screen for the train in the
 * captured query. Mode 0 starts LiveTrainsViewActivity with the journey date reformatted and a
 * TrainInfo built from the query's train number and name. Any other mode starts
 * TrainScheduleViewActivity with only the TrainInfo. Both branches read the activity's context and
 * journeyDate fields when the click happens, not at construction.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.briteno.checkpnrstatusonline.Activity.LiveTrainsViewActivity;
import com.briteno.checkpnrstatusonline.Activity.SeatAvailabilityViewActivity;
import com.briteno.checkpnrstatusonline.Activity.TrainScheduleViewActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;
import model.AvailabilityQuery;
import model.TrainInfo;

public final class TrainClickListener implements View.OnClickListener {
    /**
     * The query captured at construction. Only trainNumber and trainName are read from it.
     */
    public final AvailabilityQuery trainModel;
    public final int mode;
    public final SeatAvailabilityViewActivity activity;

    public TrainClickListener(SeatAvailabilityViewActivity seatAvailabilityViewActivity, AvailabilityQuery availabilityQuery, int mode) {
        this.mode = mode;
        this.activity = seatAvailabilityViewActivity;
        this.trainModel = availabilityQuery;
    }

    @Override
    public final void onClick(View view) {
        AvailabilityQuery availabilityQuery = this.trainModel;
        SeatAvailabilityViewActivity seatAvailabilityViewActivity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(seatAvailabilityViewActivity, "this$0");
                Intrinsics.checkNotNullParameter(availabilityQuery, "$m");
                // The intent is built from the activity's context field rather than from the
                // activity reference itself.
                SeatAvailabilityViewActivity context = seatAvailabilityViewActivity.context;
                Intent intent = new Intent(context, LiveTrainsViewActivity.class);
                String dateText = seatAvailabilityViewActivity.journeyDate;
                // Locale.US applies only to parsing. The output format is created without a
                // locale, so it uses the device default.
                Locale locale = Locale.US;
                // journeyDate is expected as yyyyMMdd and is rewritten as dd-MM-yyyy. The eight
                // digits yyyyMMdd become dd-MM-yyyy, with the same day, month and year.
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd", locale);
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy");
                // The parser is left lenient, so a day or month out of range rolls into the next
                // month instead of raising ParseException.
                inputFormat.setTimeZone(TimeZone.getTimeZone("Etc/UTC"));
                // Format in the same zone the date was parsed in, so the day does not shift
                outputFormat.setTimeZone(TimeZone.getTimeZone("Etc/UTC"));
                try {
                    Date parsedDate = inputFormat.parse(dateText);
                    if (parsedDate != null) {
                        dateText = outputFormat.format(parsedDate);
                    }
                } catch (ParseException e) {
                    // Text that does not match leaves dateText unchanged, so the raw journeyDate
                    // string is passed on. The error is only printed.
                    e.printStackTrace();
                }
                // The extra is always a String under selected_date, whether it was converted or
                // kept as it came.
                intent.putExtra("selected_date", dateText);

                String code = availabilityQuery.trainNumber;
                // trainNumber and trainName must be non-null. A query missing either throws here,
                // and no activity is started.
                Intrinsics.checkNotNull(code);

                String name = availabilityQuery.trainName;
                Intrinsics.checkNotNull(name);

                // This putExtra overload requires TrainInfo to be Serializable or Parcelable.
                intent.putExtra("selected_train_model", new TrainInfo(code, name));
                seatAvailabilityViewActivity.startActivity(intent);
                return;
            default:
                Intrinsics.checkNotNullParameter(seatAvailabilityViewActivity, "this$0");
                Intrinsics.checkNotNullParameter(availabilityQuery, "$m");
                SeatAvailabilityViewActivity context2 = seatAvailabilityViewActivity.context;
                // No date is passed on this branch. Only the train model goes to the schedule
                // screen.
                Intent intent2 = new Intent(context2, TrainScheduleViewActivity.class);

                // Same rule as mode 0: a missing number or name throws before startActivity, and
                // no screen opens.
                String code2 = availabilityQuery.trainNumber;
                Intrinsics.checkNotNull(code2);

                String name2 = availabilityQuery.trainName;
                Intrinsics.checkNotNull(name2);

                intent2.putExtra("selected_train_model", new TrainInfo(code2, name2));
                seatAvailabilityViewActivity.startActivity(intent2);
                return;
        }
    }
}
