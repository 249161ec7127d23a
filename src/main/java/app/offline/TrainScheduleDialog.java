/*
 * Bottom-anchored, full-screen dialog that lets the user search stations stored in a local
 * database and shows the matches in a list or a no-data panel. onCreateView opens the station
 * store, binds the views, sets a localized hint, runs an empty search and wires the back, clear,
 * editor-action and text-change handlers, all of which receive this dialog. search refills the
 * shared stations list from the store and switches which view is visible. onActivityCreated then
 * sizes and styles the window, and onDestroyView closes the store.
 */
package app.offline;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.EditorActionHandler;
import app.adapters.MultiTypeAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.briteno.checkpnrstatusonline.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import watchers.SearchTextWatcher;

import util.LocaleHelper;

import app.database.StationStore;

import listeners.SearchListener;

public final class TrainScheduleDialog extends DialogFragment
{
    public final SearchListener listener;
    public StationStore stationStore;
    /**
     * Result list, created once and refilled in place by search, so the same instance stays in use
     * across searches.
     */
    public final ArrayList stations;
    public RecyclerView recyclerView;
    /**
     * Created lazily by the first search that finds any station; null until then.
     */
    public MultiTypeAdapter adapter;
    public RelativeLayout noDataLayout;
    public TextInputEditText searchInput;
    public ImageView clearButton;
    public ImageView backButton;
    public Resources resources;
    public static final int STABILITY = 0;

    public TrainScheduleDialog(SearchListener listener)
    {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.listener = listener;
        stations = new ArrayList();
    }

    /**
     * Replaces the contents of stations with the store's matches for searchText, then shows the
     * list or the no-data panel. Requires onCreateView to have set stationStore, otherwise the
     * null check throws.
     */
    public final void search(String searchText)
    {

        stations.clear();

        StationStore stationStore = this.stationStore;
        Intrinsics.checkNotNull(stationStore);

        List list = stationStore.searchStations(searchText);

        stations.addAll(list);

        if(stations.size() > 0)
        {
            if(adapter == null)
            {

                // First non-empty result: build the adapter from this dialog and attach it. If the
                // first search is empty, the adapter stays null until a later search finds
                // something.
                adapter = new MultiTypeAdapter(this, 10);
                RecyclerView mRecyclerView = recyclerView;
                Intrinsics.checkNotNull(mRecyclerView);
                mRecyclerView.setAdapter(adapter);
            }
            else
            {
                // The stations list was refilled in place, so a full data-set refresh is needed
                // for the rows to match.
                adapter.notifyDataSetChanged();
            }

            RecyclerView mRecyclerView = recyclerView;
            // Visibility toggles tolerate null views, unlike the adapter attachment above, which
            // requires recyclerView.
            if(mRecyclerView != null)
            {
                mRecyclerView.setVisibility(View.VISIBLE);
            }

            RelativeLayout relativeNoData = noDataLayout;
            if(relativeNoData != null)
            {
                relativeNoData.setVisibility(View.GONE);
            }

        }
        else
        {
            // No matches: hide the list and show the no-data panel; the adapter is left untouched.
            RecyclerView mRecyclerView = recyclerView;
            if(mRecyclerView != null)
            {
                mRecyclerView.setVisibility(View.GONE);
            }

            RelativeLayout relativeNoData = noDataLayout;
            if(relativeNoData != null)
            {
                relativeNoData.setVisibility(View.VISIBLE);
            }

        }

    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        DisplayMetrics metrics = new DisplayMetrics();
        // Reads the default display's metrics for the screen height used below.
        android.view.Display displayData = requireActivity().getWindowManager().getDefaultDisplay();

        displayData.getMetrics(metrics);

        android.app.Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        android.view.Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Anchors the dialog window to the bottom edge of the screen.
        window.setGravity(Gravity.BOTTOM);

        android.app.Dialog dialog2 = getDialog();
        Intrinsics.checkNotNull(dialog2);
        android.view.Window window2 = dialog2.getWindow();
        Intrinsics.checkNotNull(window2);

        int height = metrics.heightPixels;
        double dSize = height;
        // Multiplying by 1.0 keeps the full height, e.g. 2000 pixels gives offsetHeight 2000.
        int offsetHeight = (int) (dSize * 1.0);

        window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, offsetHeight);

        android.app.Dialog mDialog = getDialog();
        Intrinsics.checkNotNull(mDialog);
        android.view.Window window3 = mDialog.getWindow();
        Intrinsics.checkNotNull(window3);

        // Transparent window background, so only the inflated layout's own background is drawn
        // behind the content.
        android.graphics.drawable.ColorDrawable drawableColor = new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT);

        // The final layout is MATCH_PARENT in both directions, replacing the height set just above.
        window3.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        android.app.Dialog mDialog2 = getDialog();
        Intrinsics.checkNotNull(mDialog2);
        android.view.Window window4 = mDialog2.getWindow();
        Intrinsics.checkNotNull(window4);
        window4.setBackgroundDrawable(drawableColor);

        android.app.Dialog mDialog3 = getDialog();
        Intrinsics.checkNotNull(mDialog3);
        android.view.Window window5 = mDialog3.getWindow();
        Intrinsics.checkNotNull(window5);

        WindowManager.LayoutParams attributes = window5.getAttributes();

        // Assigns the enter and exit animation style on the window's attribute object.
        attributes.windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(R.layout.activity_train_schedule, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "v");

        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");

        // The store is opened here and is needed by every search call, including the
        // initial empty search below.
        stationStore = new StationStore(requireActivity);
        stationStore.openDatabase();


        searchInput = view.findViewById(R.id.edt_Search);
        clearButton = view.findViewById(R.id.img_Clear);
        backButton = view.findViewById(R.id.img_back);
        recyclerView = view.findViewById(R.id.mRecyclerView);
        // A RecyclerView shows no rows without a layout manager; this one stacks them vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity));
        noDataLayout = view.findViewById(R.id.relative_no_data);


        FragmentActivity requireActivity2 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
        // Strings are read through locale-adjusted resources rather than the activity's default
        // ones.
        resources = LocaleHelper.getLocalizedResources(requireActivity2);


        TextView mEditText = this.searchInput;
        Intrinsics.checkNotNull(mEditText);
        Resources resources2 = this.resources;
        // Guard that throws UninitializedPropertyAccessException naming local_resource if
        // resources was never set.
        if(resources2 == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("local_resource");
            throw null;
        }
        String valueString = resources2.getString(R.string.Enter_StationName_StationCode);
        mEditText.setHint(valueString);


        // Initial search with empty text, so the list or the no-data panel is already chosen
        // before the user types; it needs the store and both views assigned above.
        search("");

        ImageView ivBack = backButton;
        Intrinsics.checkNotNull(ivBack);
        // The same handler class serves the back and clear buttons, told apart by the second
        // argument: 0 here, 1 for clear below.
        ivBack.setOnClickListener(new DialogClickHandler(this, 0));


        TextView mEditText1 = searchInput;
        Intrinsics.checkNotNull(mEditText1);
        // Keyboard actions and text changes in the search box are both handed to helper classes
        // constructed with this dialog and a numeric code.
        mEditText1.setOnEditorActionListener(new EditorActionHandler(this, 3));


        TextView mEditText2 = searchInput;
        Intrinsics.checkNotNull(mEditText2);
        mEditText2.addTextChangedListener(new SearchTextWatcher(this, 8));


        ImageView mImageView = clearButton;
        Intrinsics.checkNotNull(mImageView);
        mImageView.setOnClickListener(new DialogClickHandler(this, 1));

        return view;
    }

    /** Closes the station database that onCreateView opened; a new view opens its own store. */
    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        stationStore.close();
    }

}
