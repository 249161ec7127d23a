/*
 * Holds the views of one seat availability row and fills its class list. The constructor looks up
 * every child view once and fails at once if any is absent, so later binding can use the fields
 * directly. showClasses() rebuilds the class rows: for each class of the query it inflates a row,
 * sends an availability request for that class, quota and the activity's journey date, and adds
 * the still-empty row; SeatFareCallback fills the row when the reply comes. The adapter's owner
 * must be a SeatAvailabilityViewActivity, since it supplies the inflater, the journey date and the
 * callback host.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.briteno.checkpnrstatusonline.Activity.SeatAvailabilityViewActivity;
import com.briteno.checkpnrstatusonline.R;

import java.util.ArrayList;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import model.AvailabilityQuery;
import androidx.recyclerview.widget.RecyclerView;
import config.ApiConfig;
import y2.RequestBuilder;
import y2.RequestExecutor;

public final class SeatAvailabilityViewHolder extends RecyclerView.ViewHolder {
    /**
     * Has the same value as the mode passed to SeatFareCallback in showClasses(), which picks that
     * callback's seat availability branch.
     */
    public static final int DEFAULT_MODE = 0;

    /**
     * The cast of its owner happens on every showClasses() call, so a wrong owner type fails only
     * when classes are shown, with ClassCastException.
     */
    public final MultiTypeAdapter adapter;
    public final MaterialTextView trainNumberView;
    public final MaterialTextView sunView;
    public final MaterialTextView monView;
    public final MaterialTextView tueView;
    public final MaterialTextView wedView;
    public final MaterialTextView thuView;
    public final MaterialTextView friView;
    public final MaterialTextView satView;
    public final MaterialTextView distanceView;
    public final MaterialTextView trainNameView;
    public final MaterialTextView fromStationView;
    public final MaterialTextView toStationView;
    public final MaterialTextView fromTimeView;
    public final MaterialTextView toTimeView;
    public final MaterialTextView timeDifferenceView;
    public final LinearLayout classesLayout;
    public final RadioGroup radioGroup;
    public final ShapeableImageView liveStatusButton;
    public final ShapeableImageView scheduleButton;
    /**
     * The quota buttons are only stored; the quota used by showClasses() comes in as its
     * parameter, not from these buttons.
     */
    public final MaterialRadioButton gnRadio;
    public final MaterialRadioButton tqRadio;
    public final MaterialRadioButton ldRadio;

    /**
     * Each lookup is checked with checkNotNullExpressionValue, so a row layout missing any of
     * these IDs throws NullPointerException here, and a view of another class throws
     * ClassCastException at the cast.
     */
    public SeatAvailabilityViewHolder(MultiTypeAdapter adapter, View rootView) {
        super(rootView);
        this.adapter = adapter;



        View txt_Train_No = rootView.findViewById(R.id.txt_Train_No);
        Intrinsics.checkNotNullExpressionValue(txt_Train_No, "itemView.findViewById(R.id.txt_Train_No)");
        this.trainNumberView = (MaterialTextView) txt_Train_No;
        View findViewById2 = rootView.findViewById(R.id.txt_Sun);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.txt_Sun)");
        this.sunView = (MaterialTextView) findViewById2;
        View findViewById3 = rootView.findViewById(R.id.txt_Mon);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.txt_Mon)");
        this.monView = (MaterialTextView) findViewById3;

        View findViewById4 = rootView.findViewById(R.id.txt_Tue);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.txt_Tue)");
        this.tueView = (MaterialTextView) findViewById4;
        View findViewById5 = rootView.findViewById(R.id.txt_Wed);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.txt_Wed)");
        this.wedView = (MaterialTextView) findViewById5;
        View findViewById6 = rootView.findViewById(R.id.txt_Thu);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.txt_Thu)");
        this.thuView = (MaterialTextView) findViewById6;
        View findViewById7 = rootView.findViewById(R.id.txt_Fri);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.id.txt_Fri)");
        this.friView = (MaterialTextView) findViewById7;
        View findViewById8 = rootView.findViewById(R.id.txt_Sat);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "itemView.findViewById(R.id.txt_Sat)");
        this.satView = (MaterialTextView) findViewById8;
        View findViewById9 = rootView.findViewById(R.id.txt_Distance);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "itemView.findViewById(R.id.txt_Distance)");
        this.distanceView = (MaterialTextView) findViewById9;
        View findViewById10 = rootView.findViewById(R.id.txt_Train_Name);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "itemView.findViewById(R.id.txt_Train_Name)");
        this.trainNameView = (MaterialTextView) findViewById10;
        View findViewById11 = rootView.findViewById(R.id.txt_From_Station);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "itemView.findViewById(R.id.txt_From_Station)");
        this.fromStationView = (MaterialTextView) findViewById11;
        View findViewById12 = rootView.findViewById(R.id.txt_To_Station);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "itemView.findViewById(R.id.txt_To_Station)");
        this.toStationView = (MaterialTextView) findViewById12;
        View findViewById13 = rootView.findViewById(R.id.txt_From_Time);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "itemView.findViewById(R.id.txt_From_Time)");
        this.fromTimeView = (MaterialTextView) findViewById13;
        View findViewById14 = rootView.findViewById(R.id.txt_To_Time);
        Intrinsics.checkNotNullExpressionValue(findViewById14, "itemView.findViewById(R.id.txt_To_Time)");
        this.toTimeView = (MaterialTextView) findViewById14;
        View findViewById15 = rootView.findViewById(R.id.txt_Time_Difference);
        Intrinsics.checkNotNullExpressionValue(findViewById15, "itemView.findViewById(R.id.txt_Time_Difference)");
        this.timeDifferenceView = (MaterialTextView) findViewById15;
        View findViewById16 = rootView.findViewById(R.id.linear_classes);
        Intrinsics.checkNotNullExpressionValue(findViewById16, "itemView.findViewById(R.id.linear_classes)");
        this.classesLayout = (LinearLayout) findViewById16;
        View findViewById17 = rootView.findViewById(R.id.rg);
        Intrinsics.checkNotNullExpressionValue(findViewById17, "itemView.findViewById(R.id.rg)");
        this.radioGroup = (RadioGroup) findViewById17;
        View findViewById18 = rootView.findViewById(R.id.btn_Live_Status);
        Intrinsics.checkNotNullExpressionValue(findViewById18, "itemView.findViewById(R.id.btn_Live_Status)");
        this.liveStatusButton = (ShapeableImageView) findViewById18;
        View findViewById19 = rootView.findViewById(R.id.btn_Schedule);
        Intrinsics.checkNotNullExpressionValue(findViewById19, "itemView.findViewById(R.id.btn_Schedule)");
        this.scheduleButton = (ShapeableImageView) findViewById19;
        View findViewById20 = rootView.findViewById(R.id.rb_GN);
        Intrinsics.checkNotNullExpressionValue(findViewById20, "itemView.findViewById(R.id.rb_GN)");
        this.gnRadio = (MaterialRadioButton) findViewById20;
        View findViewById21 = rootView.findViewById(R.id.rb_TQ);
        Intrinsics.checkNotNullExpressionValue(findViewById21, "itemView.findViewById(R.id.rb_TQ)");
        this.tqRadio = (MaterialRadioButton) findViewById21;
        View findViewById22 = rootView.findViewById(R.id.rb_LD);
        Intrinsics.checkNotNullExpressionValue(findViewById22, "itemView.findViewById(R.id.rb_LD)");
        this.ldRadio = (MaterialRadioButton) findViewById22;
    }

    /**
     * availablityData.availableClasses must be non-null; a null list fails at the first check and
     * the error leaves through the rethrow below. quota is put into the request body unchanged.
     */
    public final void showClasses(AvailabilityQuery availablityData, String quota) {
        try {
            ViewGroup classesLayout = this.classesLayout;
            // RecyclerView reuses holders, so rows from the previous item are dropped before new
            // ones are added; without this each bind would append to the old rows.
            classesLayout.removeAllViews();
            ArrayList<String> arrayList = availablityData.availableClasses;
            Intrinsics.checkNotNull(arrayList);
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                // Inflated without attaching so the parent's layout parameters are applied; the
                // row is attached by addView at the end of the iteration.
                View inflate = ((SeatAvailabilityViewActivity) this.adapter.owner).getLayoutInflater().inflate(R.layout.graphics_available_classes, classesLayout, false);
                MaterialTextView materialTextView = inflate.findViewById(R.id.txt_Class);
                MaterialTextView materialTextView2 = inflate.findViewById(R.id.txt_Fare);
                MaterialTextView materialTextView3 = inflate.findViewById(R.id.txt_Availablity);
                // Selected state is what lets a TextView set to marquee ellipsizing scroll its
                // text.
                materialTextView2.setSelected(true);
                materialTextView3.setSelected(true);
                // Request body for one class: source and destination codes, the class at index i,
                // the quota, the activity's journeyDate as doj and the train number, plus two
                // fixed flags sent as strings.
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("reservationChoice", "99");
                jSONObject.put("source", availablityData.fromStationCode);
                jSONObject.put("destination", availablityData.toStationCode);
                ArrayList<String> arrayList2 = availablityData.availableClasses;
                Intrinsics.checkNotNull(arrayList2);
                jSONObject.put("class", arrayList2.get(i));
                jSONObject.put("quota", quota);
                jSONObject.put("doj", ((SeatAvailabilityViewActivity) this.adapter.owner).journeyDate);
                jSONObject.put("trainNumber", availablityData.trainNumber);
                jSONObject.put("moreThanOneDay", "true");
                // One request per class, so a query with three classes sends three requests and
                // the rows fill in whatever order the replies arrive.
                RequestBuilder requestBuilder = new RequestBuilder(ApiConfig.availabilityUrl);
                requestBuilder.setJsonBody(jSONObject);
                requestBuilder.priority = 3;
                // Mode 0 makes the callback treat its host as SeatAvailabilityViewActivity; index
                // i lets it read the class name back from the same list.
                new RequestExecutor(requestBuilder).fetchJson(new SeatFareCallback((SeatAvailabilityViewActivity) this.adapter.owner, materialTextView, availablityData, i, materialTextView2, materialTextView3, 0));
                // The row is shown at once without response data; onResponse later sets class,
                // fare and availability on these same three views.
                classesLayout.addView(inflate);
            }
        } catch (Throwable thrown) {
            // JSONObject.put declares the checked JSONException; catching Throwable and rethrowing
            // through sneakyThrow passes the original exception, unwrapped, to the caller without
            // a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the argument is thrown as it is; T is
        // inferred as RuntimeException at the call site, which satisfies the compiler. The method
        // never returns; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the compiler sees that path end.
        throw (T) thrown;
    }
}
