package widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.appevents.m_2;

import i.j_2;

import o.d3_2;
import o.l3;
import o.p1_2;
import o.v_2;

import t0.t0_2;

import x0.f_2;

public final class AppCompatImageHelper {
    public l3 tintInfo;
    public int defaultLevel = 0;
    public final ImageView imageView;

    public AppCompatImageHelper(ImageView imageView) {
        this.imageView = imageView;
    }

    public final void applySupportImageTint() {
        ImageView imageView = this.imageView;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            p1_2.a(drawable);
        }
        if (drawable != null) {
            // Without recorded tint info the drawable is left as it is.
            l3 tintInfo = this.tintInfo;
            if (tintInfo != null) {
                v_2.e(drawable, tintInfo, imageView.getDrawableState());
            }
        }
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        int resourceId;
        ImageView imageView = this.imageView;
        Context context = imageView.getContext();
        int[] attrs = j_2.AppCompatImageView;
        // Obtained before the try so that the finally call on it runs on every exit, including
        // when loading a drawable throws.
        d3_2 typedArray = d3_2.m(context, attributeSet, attrs, i);
        t0_2.m(imageView, imageView.getContext(), attrs, attributeSet, (TypedArray) typedArray.b, i);
        try {
            Drawable drawable = imageView.getDrawable();
            // srcCompat is read only when no drawable is already set. -1 marks the attribute as
            // absent, and a null load leaves the view unchanged.
            if (drawable == null && (resourceId = typedArray.i(j_2.AppCompatImageView_srcCompat, -1)) != -1) {
                drawable = m_2.p(imageView.getContext(), resourceId);
                if (drawable != null) {
                    imageView.setImageDrawable(drawable);
                }
            }
            if (drawable != null) {
                p1_2.a(drawable);
            }
            int i3 = j_2.AppCompatImageView_tint;
            // Tint and tint mode are applied only when their attributes are present, so unset
            // attributes leave any existing tint alone.
            if (typedArray.l(i3)) {
                f_2.c(imageView, typedArray.b(i3));
            }
            int i4 = j_2.AppCompatImageView_tintMode;
            if (typedArray.l(i4)) {
                f_2.d(imageView, p1_2.b(typedArray.h(i4, -1), null));
            }
        } finally {
            typedArray.o();
        }
    }
}
