/*
 * Holds one train row of the trains-between-stations list and fills its class strip. The
 * constructor caches the row's text views, class layout and quota radio buttons. showClasses
 * rebuilds the strip from an AvailabilityQuery: for each available class it inflates a row, builds
 * a JSON availability request for that class and the given quota, and sends it through
 * RequestExecutor. The request goes with a SeatFareCallback that receives the row's text views and
 * the class index, and then the row is added. The owning TrainBtwnStsActivity is reached through
 * the adapter and supplies both the inflater and the journey date.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.briteno.checkpnrstatusonline.Activity.TrainBtwnStsActivity;
import com.briteno.checkpnrstatusonline.R;

import java.util.ArrayList;

import org.json.JSONObject;

import androidx.recyclerview.widget.RecyclerView;
import config.ApiConfig;
import y2.RequestBuilder;
import y2.RequestExecutor;
import model.AvailabilityQuery;

public final class TrainBtwnStsViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE;
    public final MaterialTextView trainNumberText;
    public final MaterialTextView trainNameText;
    public final MaterialTextView fromStationText;
    public final MaterialTextView toStationText;
    public final MaterialTextView fromTimeText;
    public final MaterialTextView toTimeText;
    public final MaterialTextView timeDifferenceText;
    public final LinearLayout classesLayout;
    public final RadioGroup classRadioGroup;
    public final MaterialRadioButton generalRadioButton;
    public final MaterialRadioButton tatkalRadioButton;
    public final MaterialRadioButton ladiesRadioButton;
    /**
     * Its owner must be a TrainBtwnStsActivity, since showClasses casts it on every loop pass.
     */
    public final MultiTypeAdapter adapter;

    public TrainBtwnStsViewHolder(MultiTypeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        View child = itemView.findViewById(R.id.txt_Train_No);

        trainNumberText = (MaterialTextView) child;
        child = itemView.findViewById(R.id.txt_Train_Name);

        trainNameText = (MaterialTextView) child;
        child = itemView.findViewById(R.id.txt_From_Station);

        fromStationText = (MaterialTextView) child;
        child = itemView.findViewById(R.id.txt_To_Station);

        toStationText = (MaterialTextView) child;
        child = itemView.findViewById(R.id.txt_From_Time);

        fromTimeText = (MaterialTextView) child;
        child = itemView.findViewById(R.id.txt_To_Time);

        toTimeText = (MaterialTextView) child;
        child = itemView.findViewById(R.id.txt_Time_Difference);

        timeDifferenceText = (MaterialTextView) child;
        child = itemView.findViewById(R.id.linear_classes);

        classesLayout = (LinearLayout) child;
        child = itemView.findViewById(R.id.rg);

        classRadioGroup = (RadioGroup) child;
        child = itemView.findViewById(R.id.rb_GN);

        generalRadioButton = (MaterialRadioButton) child;
        child = itemView.findViewById(R.id.rb_TQ);

        tatkalRadioButton = (MaterialRadioButton) child;
        child = itemView.findViewById(R.id.rb_LD);

        ladiesRadioButton = (MaterialRadioButton) child;

    }

    public final void showClasses(AvailabilityQuery train, String quota) {
        try {
        ViewGroup classesGroup = classesLayout;
        // Clearing first stops rows from an earlier bind of this recycled holder from staying
        // beside the new ones.
        classesGroup.removeAllViews();

        ArrayList classList = train.availableClasses;

        int index = 0;

        // An empty class list leaves the strip empty and sends no request; three classes give
        // three rows and three requests with indexes 0, 1 and 2.
        for (int count = classList.size(); index < count; ++index) {
            Object owner = adapter.owner;
            LayoutInflater inflater = ((TrainBtwnStsActivity) owner).getLayoutInflater();
            View v = inflater.inflate(R.layout.graphics_available_classes, classesGroup, false);
            MaterialTextView classText = (MaterialTextView) v.findViewById(R.id.txt_Class);
            MaterialTextView fareText = (MaterialTextView) v.findViewById(R.id.txt_Fare);
            MaterialTextView availabilityText = (MaterialTextView) v.findViewById(R.id.txt_Availablity);
            // TextViews scroll a marquee only while selected, so this takes effect where the
            // layout sets marquee ellipsizing.
            availabilityText.setSelected(true);
            fareText.setSelected(true);
            JSONObject request = new JSONObject();
            request.put("reservationChoice", "99");
            request.put("source", train.fromStationCode);
            request.put("destination", train.toStationCode);

            ArrayList classes = train.availableClasses;

            // Reads the same list as classList, so the class sent matches the row being built at
            // this index.
            request.put("class", classes.get(index));
            // quota is passed through as given, and the same value goes into the request for every
            // class.
            request.put("quota", quota);
            owner = adapter.owner;
            request.put("doj", ((TrainBtwnStsActivity) owner).journeyDate);
            request.put("trainNumber", train.trainNumber);
            request.put("moreThanOneDay", "true");

            RequestBuilder builder = new RequestBuilder(ApiConfig.availabilityUrl);
            builder.addJsonBody(request);
            builder.priority = 3;

            RequestExecutor executor = new RequestExecutor(builder);

            Object callbackOwner = adapter.owner;
            // The callback gets this row's own views and index, so the result for each class can
            // be written into its own row.
            SeatFareCallback callback = new SeatFareCallback((TrainBtwnStsActivity) callbackOwner, classText, train, index, fareText, availabilityText, 1);

            executor.execute(callback);
            // The row is added after its request is handed to the executor, and rows appear in
            // class-list order.
            classesGroup.addView(v);
        }

        } catch (Throwable throwable) {
            // JSONObject.put declares the checked JSONException; rethrowing through sneakyThrow
            // lets it leave showClasses unwrapped without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the original exception, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        VIEW_TYPE = 0;
    }
}
