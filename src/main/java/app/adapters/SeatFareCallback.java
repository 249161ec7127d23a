/*
 * Receives the reply to one per-class availability request and writes the class name, fare and day
 * status into the three text views of that class row. mode picks the host: 0 reads the journey
 * date from a SeatAvailabilityViewActivity, anything else from a TrainBtwnStsActivity; both
 * branches otherwise run the same steps. The day status is taken from the avlDayList entry whose
 * availablityDate equals the journey date converted from yyyyMMdd to dd-MM-yyyy.
 */
package app.adapters;

import com.google.android.material.textview.MaterialTextView;
import com.briteno.checkpnrstatusonline.Activity.SeatAvailabilityViewActivity;
import com.briteno.checkpnrstatusonline.Activity.TrainBtwnStsActivity;
import com.briteno.checkpnrstatusonline.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

import a3.ErrorInfo;
import b3.ResponseListener;
import connectivity.ActivityRef;
import kotlin.jvm.internal.Intrinsics;
import model.AvailabilityQuery;

public final class SeatFareCallback implements ResponseListener {
    /**
     * Must match the host's class; a mismatch raises ClassCastException inside the try, which is
     * printed and leaves the row untouched.
     */
    public final int mode;
    public final ActivityRef host;
    public final MaterialTextView classView;
    public final AvailabilityQuery item;
    public final int position;
    public final MaterialTextView fareView;
    public final MaterialTextView availabilityView;

    public SeatFareCallback(ActivityRef host, MaterialTextView classView, AvailabilityQuery item, int position, MaterialTextView fareView, MaterialTextView availabilityView,int mode) {
        this.mode = mode;
        // Declared as ActivityRef and cast to the concrete activity in onResponse according to
        // mode.
        this.host = host;
        this.classView = classView;
        this.item = item;
        this.position = position;
        this.fareView = fareView;
        this.availabilityView = availabilityView;
    }

    /**
     * Errors are ignored, so a failed request leaves the row's views unchanged.
     */
    @Override
    public final void onError(ErrorInfo errorInfo) {
    }

    @Override
    public final void onResponse(JSONObject jSONObject) {
        switch (mode) {
            case 0:
                // A null response throws NullPointerException here, before the try, so it is not
                // swallowed like the errors below.
                Intrinsics.checkNotNullParameter(jSONObject, "response");
                try {
                    SeatAvailabilityViewActivity seatAvailabilityViewActivity = (SeatAvailabilityViewActivity) this.host;
                    // A missing totalFare gives an empty string, shown inside the fare text; a
                    // missing avlDayList throws JSONException, caught below, and no view is
                    // updated.
                    String optString = jSONObject.optString("totalFare");
                    JSONArray jSONArray = jSONObject.getJSONArray("avlDayList");
                    int length = jSONArray.length();
                    String string = "";
                    // The first matching day wins and stops the loop; if none matches, or the list
                    // is empty, the status text is set to empty.
                    for (int i = 0; i < length; i++) {
                        JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                        String optString2 = jSONObject2.optString("availablityDate");
                        // Both formatters and the conversion are rebuilt on every pass, though the
                        // converted value is the same each time.
                        String str2 = seatAvailabilityViewActivity.journeyDate;
                        // The journey date is stored as yyyyMMdd; the response uses dd-MM-yyyy.
                        DateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
                        DateFormat simpleDateFormat2 = new SimpleDateFormat("dd-MM-yyyy");
                        // Parsed and formatted in UTC, so the day does not shift in any zone.
                        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Etc/UTC"));
                        simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("Etc/UTC"));
                        String str3 = str2;
                        // If journeyDate does not parse, str3 keeps its raw yyyyMMdd form, which
                        // never equals a dd-MM-yyyy entry, so the status ends up empty.
                        try {
                            Date parse = simpleDateFormat.parse(str3);
                            if (parse != null) {
                                str3 = simpleDateFormat2.format(parse);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // Compared as exact strings, so zero padding must agree: both sides use a
                        // two-digit day and month.
                        if (optString2.equals(str3)) {
                            string = jSONObject2.optString("availablityStatus");
                            Intrinsics.checkNotNullExpressionValue(string, "obj.optString(\"availablityStatus\")");
                            break;
                        }
                    }
                    // position indexes item.availableClasses, so it must be the index the request was sent
                    // for.
                    this.classView.setText((CharSequence) item.availableClasses.get(this.position));
                    // The fare string resource takes the raw totalFare value as its single format
                    // argument.
                    this.fareView.setText(seatAvailabilityViewActivity.getString(R.string.Fare_Rupees, new Object[]{optString}));
                    this.availabilityView.setText(string);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(jSONObject, "response");
                try {
                    // Same steps as mode 0, with TrainBtwnStsActivity supplying the journey date
                    // and the string resource.
                    TrainBtwnStsActivity trainBtwnStsActivity = (TrainBtwnStsActivity) this.host;
                    String optString3 = jSONObject.optString("totalFare");
                    JSONArray jSONArray2 = jSONObject.getJSONArray("avlDayList");
                    int length2 = jSONArray2.length();
                    String string2 = "";
                    for (int i2 = 0; i2 < length2; i2++) {
                        JSONObject jSONObject3 = jSONArray2.getJSONObject(i2);
                        String optString4 = jSONObject3.optString("availablityDate");
                        String str4 = trainBtwnStsActivity.journeyDate;
                        DateFormat simpleDateFormat3 = new SimpleDateFormat("yyyyMMdd", Locale.US);
                        DateFormat simpleDateFormat4 = new SimpleDateFormat("dd-MM-yyyy");
                        simpleDateFormat3.setTimeZone(TimeZone.getTimeZone("Etc/UTC"));
                        simpleDateFormat4.setTimeZone(TimeZone.getTimeZone("Etc/UTC"));
                        String str5 = str4;
                        try {
                            Date parse2 = simpleDateFormat3.parse(str5);
                            if (parse2 != null) {
                                str5 = simpleDateFormat4.format(parse2);
                            }
                        } catch (ParseException e3) {
                            e3.printStackTrace();
                        }

                        // A journey date that fails to parse stays in yyyyMMdd form and matches no
                        // entry, leaving the status empty.
                        if (optString4.equals(str5)) {
                            string2 = jSONObject3.optString("availablityStatus");
                            Intrinsics.checkNotNullExpressionValue(string2, "obj.optString(\"availablityStatus\")");
                            break;
                        }
                    }
                    this.classView.setText((CharSequence) item.availableClasses.get(this.position));
                    this.fareView.setText(trainBtwnStsActivity.getString(R.string.Fare_Rupees, new Object[]{optString3}));
                    this.availabilityView.setText(string2);
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
        }
    }
}
