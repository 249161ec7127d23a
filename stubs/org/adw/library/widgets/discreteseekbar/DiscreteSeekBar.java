// Stand-in for the DiscreteSeekBar widget library (org.adw.library.widgets.discreteseekbar), not served: a plain SeekBar with its NumericTransformer.
package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** A SeekBar that passes every progress value through its NumericTransformer, as the library does for its value label. */
public class DiscreteSeekBar extends SeekBar {

    /** Turns a progress value into the value shown; the library calls it on each change. */
    public abstract static class NumericTransformer {
        public abstract int transform(int value);
    }

    private NumericTransformer transformer;

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The result is dropped; no value label shows it here.
                if (transformer != null) transformer.transform(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setNumericTransformer(NumericTransformer transformer) {
        this.transformer = transformer;
        if (transformer != null) transformer.transform(getProgress());
    }
}
