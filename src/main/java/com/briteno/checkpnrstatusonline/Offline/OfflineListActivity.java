package com.briteno.checkpnrstatusonline.Offline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.List;

import app.adapters.MultiTypeAdapter;
import app.click.ViewClickDispatcher;
import connectivity.ActivityRef;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The offline train lists read from the bundled timetable (trains between two stations, trains at
 * a station): a toolbar, the list, and a no-data view when the list is empty.
 */
public abstract class OfflineListActivity extends ActivityRef {
    /**
     * views() runs while the fields are set, before any subclass field and before setContentView.
     * The lookup itself runs only on the first getValue(), so every getValue() has to wait until
     * after the subclass sets its layout.
     */
    public final Lazy recyclerView = LazyKt.lazy(views(0));
    public final Lazy toolbar = LazyKt.lazy(views(1));
    public final Lazy noDataLayout = LazyKt.lazy(views(2));

    /** The screen's view lookup for one index; called while the fields are set, it only keeps this. */
    abstract Function0 views(int index);

    /** The toolbar with the back arrow (ViewClickDispatcher backKind) and the title titleRes. */
    final void showToolbar(int backKind, int titleRes) {
        // Resolves the lazy lookup. A subclass must call this only after its setContentView.
        MaterialToolbar mToolbar = (MaterialToolbar) toolbar.getValue();
        setupToolbar(mToolbar);
        mToolbar.setNavigationOnClickListener(new ViewClickDispatcher(this, backKind));
        getSupportActionBar().setTitle(localResource().getString(titleRes));
    }

    /** Shows rows through MultiTypeAdapter adapterType, or the no-data view when there are none. */
    final void showRows(int adapterType, List rows) {
        ((RecyclerView) recyclerView.getValue()).setAdapter(new MultiTypeAdapter(this, adapterType));
        // rows is used only for the empty check here. The adapter is built from this activity and
        // adapterType alone.
        boolean empty = rows.isEmpty();
        ((View) recyclerView.getValue()).setVisibility(empty ? View.GONE : View.VISIBLE);
        ((View) noDataLayout.getValue()).setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
