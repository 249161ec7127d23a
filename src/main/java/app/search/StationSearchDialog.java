/*
 * Runs a full-screen station search. onCreateView opens a StationStore and binds the search box,
 * buttons, list and no-data panel. It then sets localized hint and label text, runs an empty
 * search to fill the list, and finally attaches click, editor-action and text-change handlers.
 * search is the single path that refreshes results: it refills one shared list and shows either
 * the list or the no-data panel. onActivityCreated later reshapes the dialog window. The store and
 * the views are fields set in onCreateView, so search depends on that method having run.
 */
package app.search;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.EditorActionHandler;
import app.adapters.MultiTypeAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.briteno.checkpnrstatusonline.R;

import app.database.StationStore;

import kotlin.jvm.internal.Intrinsics;

import listeners.SearchListener;

import watchers.SearchTextWatcher;

import util.LocaleHelper;

import java.util.ArrayList;


public final class StationSearchDialog extends DialogFragment {
   public static final int STABILITY;
   /**
    * Set once from the constructor and final, so a dialog instance keeps the same listener for its
    * whole lifetime.
    */
   public final SearchListener listener;
   public MultiTypeAdapter resultsAdapter;
   /**
    * A raw ArrayList holding whatever searchStations returns, so its element type is not checked
    * here.
    */
   public ArrayList searchResults;
   public StationStore stationStore;
   public RecyclerView recyclerView;
   public MaterialTextView recentSearchesLabel;
   public TextInputEditText searchInput;
   public ImageView clearButton;
   public Resources localResources;
   public RelativeLayout noDataLayout;
   public ImageView backButton;

   static {
      STABILITY = 0;
   }

   /**
    * The list starts empty and is reused. search clears and refills it instead of
    * replacing it, so an adapter built on it keeps seeing the current contents.
    */
   public StationSearchDialog(SearchListener listener) {
      super();
      this.listener = listener;
      this.searchResults = new ArrayList();
   }

   /**
    * The store must already be loaded; onCreateView loads it before the first call. An empty query
    * is also passed through to searchStations, which is how the initial list is shown.
    */
   public final void search(String query) {
      this.searchResults.clear();
      ArrayList results = this.searchResults;
      StationStore store = this.stationStore;
      Intrinsics.checkNotNull(store);
      // For example, a query matching three stations leaves exactly three entries, because the
      // clear above drops the previous query's results first.
      results.addAll(store.searchStations(query));
      // The list and the no-data panel are kept mutually exclusive.
      if(this.searchResults.size() > 0) {
         RecyclerView.Adapter adapter = this.resultsAdapter;
         // The adapter is built only on the first non-empty result. Later calls reuse it through
         // notifyDataSetChanged() instead of attaching a new one.
         if(adapter == null) {
            this.resultsAdapter = new MultiTypeAdapter(this, 9);
            RecyclerView list = this.recyclerView;
            // checkNotNull throws NullPointerException if this runs before onCreateView has set
            // the list, whereas the visibility steps below test for null instead.
            Intrinsics.checkNotNull(list);
            list.setAdapter(this.resultsAdapter);
         } else {
            adapter.notifyDataSetChanged();
         }

         View view = this.recyclerView;
         if(view != null) {
            view.setVisibility(View.VISIBLE);
         }

         view = this.noDataLayout;
         if(view != null) {
            view.setVisibility(View.GONE);
         }
      } else {
         // An empty result, such as the first search on an empty store, leaves any existing
         // adapter untouched, with no notifyDataSetChanged call, and only swaps which view is
         // visible.
         View view = this.recyclerView;
         if(view != null) {
            view.setVisibility(View.GONE);
         }

         view = this.noDataLayout;
         if(view != null) {
            view.setVisibility(View.VISIBLE);
         }
      }

   }

   @Override
   public final void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      DisplayMetrics metrics = new DisplayMetrics();
      // Fills metrics with the default display's size. Only heightPixels is used, in the first
      // setLayout below.
      this.requireActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
      // Bottom-anchored, full-screen dialog with a transparent background and custom animation
      Dialog dialog = this.getDialog();
      Intrinsics.checkNotNull(dialog);
      Window window = dialog.getWindow();
      Intrinsics.checkNotNull(window);
      window.setGravity(Gravity.BOTTOM);
      // getDialog and getWindow are fetched and null-checked again before each step. checkNotNull
      // throws NullPointerException if the fragment has no dialog or window at this point.
      dialog = this.getDialog();
      Intrinsics.checkNotNull(dialog);
      window = dialog.getWindow();
      Intrinsics.checkNotNull(window);
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int)((double)metrics.heightPixels * 1.0D));
      dialog = this.getDialog();
      Intrinsics.checkNotNull(dialog);
      window = dialog.getWindow();
      Intrinsics.checkNotNull(window);
      // This later call decides the final size, MATCH_PARENT for both width and height, replacing
      // the height computed from heightPixels just above.
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      dialog = this.getDialog();
      Intrinsics.checkNotNull(dialog);
      window = dialog.getWindow();
      Intrinsics.checkNotNull(window);
      // A transparent ColorDrawable, so only the layout's own background shows.
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      dialog = this.getDialog();
      Intrinsics.checkNotNull(dialog);
      window = dialog.getWindow();
      Intrinsics.checkNotNull(window);
      // Assigned on the window attributes last, after the gravity, size and background changes.
      window.getAttributes().windowAnimations = R.style.DialogAnimation;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.activity_train_schedule, container, false);
      // The host activity serves as the context for the store and for the list's layout manager,
      // and requireActivity throws if the fragment is not attached.
      FragmentActivity activity = this.requireActivity();
      // The store is created and loaded before search runs further down, because that
      // method reads from it.
      this.stationStore = new StationStore(activity);
      this.stationStore.openDatabase();
      this.searchInput = (TextInputEditText)view.findViewById(R.id.edt_Search);
      this.clearButton = (ImageView)view.findViewById(R.id.img_Clear);
      this.backButton = (ImageView)view.findViewById(R.id.img_back);
      this.recyclerView = (RecyclerView)view.findViewById(R.id.mRecyclerView);
      this.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
      this.noDataLayout = (RelativeLayout)view.findViewById(R.id.relative_no_data);
      this.recentSearchesLabel = (MaterialTextView)view.findViewById(R.id.txt_Recent_Train_Searches);
      FragmentActivity hostActivity = this.requireActivity();
      // The hint and label text come from these resources rather than from the fragment's own, and
      // they are read without a null check.
      this.localResources = LocaleHelper.getLocalizedResources(hostActivity);
      TextInputEditText input = this.searchInput;
      Intrinsics.checkNotNull(input);
      Resources resources = this.localResources;
      input.setHint(resources.getString(R.string.Enter_StationName_StationCode));
      MaterialTextView label = this.recentSearchesLabel;
      Intrinsics.checkNotNull(label);
      resources = this.localResources;
      label.setText(resources.getString(R.string.Recent_Station_Searches));
      // The empty query fills the list before any handler is attached, so the dialog opens with
      // either results or the no-data panel already showing.
      this.search("");
      ImageView button = this.backButton;
      Intrinsics.checkNotNull(button);
      // The back and clear buttons share ClickHandler and are told apart by the tags 0 and 1. Each
      // handler is given this dialog.
      button.setOnClickListener(new ClickHandler(this, 0));
      input = this.searchInput;
      Intrinsics.checkNotNull(input);
      // The editor-action handler and the text watcher also receive this dialog, with the tags 2
      // and 4.
      input.setOnEditorActionListener(new EditorActionHandler(this, 2));
      input = this.searchInput;
      Intrinsics.checkNotNull(input);
      input.addTextChangedListener(new SearchTextWatcher(this, 4));
      button = this.clearButton;
      Intrinsics.checkNotNull(button);
      button.setOnClickListener(new ClickHandler(this, 1));
      return view;
   }
}
