package com.briteno.checkpnrstatusonline.Offline;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.briteno.checkpnrstatusonline.R;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

import app.adapters.EditorActionHandler;
import app.adapters.MultiTypeAdapter;
import app.database.StationStore;
import connectivity.ActivityRef;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The offline search screen the station and train searches share (activity_offline_search): a search
 * field, a clear and a back button, and the bundled rows matching the text, or a no-data view.
 */
public abstract class OfflineSearchActivity extends ActivityRef {
    public static final int STABILITY = 0;
    public StationStore stationStore;
    public final Lazy searchInput = LazyKt.lazy(views(0));
    public final Lazy clearButton = LazyKt.lazy(views(1));
    public final Lazy backButton = LazyKt.lazy(views(2));
    public final Lazy recyclerView = LazyKt.lazy(views(3));
    public final Lazy noDataLayout = LazyKt.lazy(views(5));

    private final int hintRes;
    private final int editorKind;
    private final int adapterType;

    /** editorKind is the screen's EditorActionHandler kind, adapterType its MultiTypeAdapter type. */
    OfflineSearchActivity(int hintRes, int editorKind, int adapterType) {
        this.hintRes = hintRes;
        this.editorKind = editorKind;
        this.adapterType = adapterType;
    }

    /** The screen's view lookup for one index; called while the fields are set, it only keeps this. */
    abstract Function0 views(int index);

    /** The list the adapter shows. */
    abstract ArrayList rows();

    /** The bundled rows matching text. */
    abstract List find(String text);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_search);
        // The store must be open before the first search("") below, because a subclass's find()
        // reads stationStore.
        stationStore = new StationStore(this);
        stationStore.openDatabase();
        getSearchInput().setHint(localResource().getString(hintRes));
        getSearchInput().setOnEditorActionListener(new EditorActionHandler(this, editorKind));
        ((RecyclerView) recyclerView.getValue()).setAdapter(new MultiTypeAdapter(this, adapterType));
        ((View) backButton.getValue()).setOnClickListener(v -> onBackPressed());
        ((View) clearButton.getValue()).setOnClickListener(v -> {
            // Only an editor action listener is attached, not a text watcher. Clearing the text
            // therefore starts no search, so the empty search is run here explicitly.
            getSearchInput().setText("");
            search("");
        });
        // Fills the list when the screen opens. What an empty text matches is up to the subclass's
        // find().
        search("");
    }

    public final TextInputEditText getSearchInput() {
        return (TextInputEditText) searchInput.getValue();
    }

    /** Shows the rows matching text, or the no-data view when none does. */
    public final void search(String text) {
        // rows() must return the same list on every call. The list is cleared and refilled in
        // place, so the adapter built in onCreate sees the new contents.
        ArrayList rows = rows();
        rows.clear();
        rows.addAll(find(text));
        RecyclerView list = (RecyclerView) recyclerView.getValue();
        // Guards a search that runs before the adapter is attached.
        if (list.getAdapter() != null) {
            list.getAdapter().notifyDataSetChanged();
        }
        boolean empty = rows.isEmpty();
        list.setVisibility(empty ? View.GONE : View.VISIBLE);
        ((View) noDataLayout.getValue()).setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
