/*
 * Inflates a horizontal step row from layout_station_step and offers setters that put text and
 * colour on its six text views, the delay label and the dot. The six text views are fetched lazily
 * through TextViewProvider by index, while the dot and the delay label are found once in the
 * constructor. The active flag is held here and also passed on to the dot.
 */
package app.resources2;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briteno.checkpnrstatusonline.R;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * One station of the live-status timeline: the station and its distance (anchor), the dot, the
 * actual and scheduled arrival (title, subtitle), the actual and scheduled departure and the delay.
 * SequenceLayout colours the dots up to the active step.
 */
public final class StationStepView extends LinearLayout {
    /**
     * TextViewProvider indexes 0 to 5 pick the departure subtitle, departure title, anchor,
     * sub-anchor, subtitle and title. Each view is looked up on its first getValue and then kept.
     */
    public final Lazy departureSubtitle = LazyKt.lazy(new TextViewProvider(this, 0));
    public final Lazy departureTitle = LazyKt.lazy(new TextViewProvider(this, 1));
    public final Lazy anchor = LazyKt.lazy(new TextViewProvider(this, 2));
    public final Lazy subAnchor = LazyKt.lazy(new TextViewProvider(this, 3));
    public final Lazy subtitle = LazyKt.lazy(new TextViewProvider(this, 4));
    public final Lazy title = LazyKt.lazy(new TextViewProvider(this, 5));
    public final PulseIndicatorView dot;
    public final TextView delay;
    private boolean active;

    public StationStepView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        // attachToRoot true puts the inflated views under this LinearLayout, so the findViewById
        // calls just below can find the dot and the delay label.
        LayoutInflater.from(context).inflate(R.layout.layout_station_step, this, true);
        dot = (PulseIndicatorView) findViewById(R.id.trains_step_dot);
        delay = (TextView) findViewById(R.id.txt_Delay);
    }

    public final void setAnchor(CharSequence text) {
        ((TextView) anchor.getValue()).setText(text);
    }

    public final void setSubAnchor(CharSequence text) {
        ((TextView) subAnchor.getValue()).setText(text);
    }

    /**
     * Both anchor columns get the same minimum width, so steps given the same value line up their
     * titles.
     */
    public final void setAnchorMinWidth(int width) {
        ((TextView) anchor.getValue()).setMinWidth(width);
        ((TextView) subAnchor.getValue()).setMinWidth(width);
    }

    public final void setTitle(CharSequence text) {
        ((TextView) title.getValue()).setText(text);
    }

    public final void setSubtitle(CharSequence text) {
        ((TextView) subtitle.getValue()).setText(text);
    }

    public final void setDepartureTitle(CharSequence text) {
        ((TextView) departureTitle.getValue()).setText(text);
    }

    public final void setDepartureSubTitle(CharSequence text) {
        ((TextView) departureSubtitle.getValue()).setText(text);
    }

    public final void setDelay(CharSequence text) {
        delay.setText(text);
    }

    public final void setAnchorColor(int color) {
        ((TextView) anchor.getValue()).setTextColor(color);
    }

    public final void setSubAnchorColor(int color) {
        ((TextView) subAnchor.getValue()).setTextColor(color);
    }

    public final void setTitleColor(int color) {
        ((TextView) title.getValue()).setTextColor(color);
    }

    public final void setSubTitleColor(int color) {
        ((TextView) subtitle.getValue()).setTextColor(color);
    }

    public final void setDepartureTitleColor(int color) {
        ((TextView) departureTitle.getValue()).setTextColor(color);
    }

    public final void setDepartureSubTitleColor(int color) {
        ((TextView) departureSubtitle.getValue()).setTextColor(color);
    }

    public final void setDelayColor(int color) {
        delay.setTextColor(color);
    }

    /** Marks the step the train has reached; its dot pulses. */
    public final void setActive(boolean active) {
        // Kept in this field as well as on the dot. isActive answers from this field, not from the
        // dot's pulse visibility.
        this.active = active;
        dot.setActive(active);
    }

    public final boolean isActive() {
        return active;
    }
}
