package app.ui;

import android.view.View;

import app.metro.HyderabadMetroFragment;

import com.briteno.checkpnrstatusonline.Metro.Hyderabad.HyderabadMetroActivity;

/**
 * Close button of the Hyderabad station list (kind 6): hides the list on the host screen.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final HyderabadMetroFragment fragment;
    public final int kind;

    public ClickDispatcher(HyderabadMetroFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * getActivity() is null once the fragment is detached, and the cast needs the fragment hosted
     * by HyderabadMetroActivity.
     */
    @Override
    public void onClick(View v) {
        ((HyderabadMetroActivity) fragment.getActivity()).closeStationList();
    }
}
