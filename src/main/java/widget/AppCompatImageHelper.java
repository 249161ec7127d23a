/*
 * Applies AppCompat image attributes to an ImageView. loadFromAttributes reads the source
 * drawable, tint and tint mode from XML. applySupportImageTint reapplies the tintInfo field to the
 * view's current drawable, using the view's current drawable state. The two methods share only the
 * wrapped view and that tintInfo field.
 */
package widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintInfo;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.widget.ImageViewCompat;

import o.p1_2;
import o.v_2;

public final class AppCompatImageHelper {
    public TintInfo tintInfo;
    public int defaultLevel = 0;
    public final ImageView imageView;

    public AppCompatImageHelper(ImageView imageView) {
        this.imageView = imageView;
    }

    public final void applySupportImageTint() {
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            p1_2.a(drawable);
        }
        // Does nothing unless the view has a drawable and tintInfo is set; passing the drawable
        // state lets state-dependent tint colours match the view's current state.
        if (drawable != null) {
            if (tintInfo != null) {
                v_2.e(drawable, tintInfo, imageView.getDrawableState());
            }
        }
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        int resourceId;
        Context context = imageView.getContext();
        int[] attrs = R.styleable.AppCompatImageView;
        TintTypedArray typedArray = TintTypedArray.obtainStyledAttributes(context, attributeSet, attrs, defStyleAttr, 0);
        // On Android Q and later the raw attributes are also saved on the view for attribute
        // inspection, through a separate TypedArray that is recycled right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            TypedArray saved = context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, 0);
            imageView.saveAttributeDataForStyleable(imageView.getContext(), attrs, attributeSet, saved, defStyleAttr, 0);
            saved.recycle();
        }
        try {
            Drawable drawable = imageView.getDrawable();
            // srcCompat is used only when no drawable is set yet; -1 marks the attribute as
            // absent, so nothing is loaded when it is missing.
            if (drawable == null && (resourceId = typedArray.getResourceId(R.styleable.AppCompatImageView_srcCompat, -1)) != -1) {
                drawable = AppCompatResources.getDrawable(imageView.getContext(), resourceId);
                if (drawable != null) {
                    imageView.setImageDrawable(drawable);
                }
            }
            if (drawable != null) {
                p1_2.a(drawable);
            }
            if (typedArray.hasValue(R.styleable.AppCompatImageView_tint)) {
                ImageViewCompat.setImageTintList(imageView, typedArray.getColorStateList(R.styleable.AppCompatImageView_tint));
            }
            if (typedArray.hasValue(R.styleable.AppCompatImageView_tintMode)) {
                ImageViewCompat.setImageTintMode(imageView, p1_2.b(typedArray.getInt(R.styleable.AppCompatImageView_tintMode, -1), null));
            }
        } finally {
            // Recycled in finally, so the TypedArray is released even if drawable loading or tint
            // parsing throws.
            typedArray.recycle();
        }
    }
}
