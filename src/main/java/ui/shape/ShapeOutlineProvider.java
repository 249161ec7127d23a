/*
 * Builds an outline for a shape view from its shape model, inset by the view's padding, by sizing
 * a MaterialShapeDrawable and letting it write the outline.
 */
package ui.shape;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Gives a ShapeableImageView the outline of its shape.
 */
public final class ShapeOutlineProvider extends ViewOutlineProvider {

    public final ShapeableImageView shapeView;

    public final Rect outlineRect = new Rect();

    /**
     * Created lazily on the first outline call and kept, so a later change of shape model does not
     * reach it unless the field is reset.
     */
    public MaterialShapeDrawable shadowDrawable;

    public ShapeOutlineProvider(ShapeableImageView shapeView) {
        this.shapeView = shapeView;
    }

    @Override
    public final void getOutline(View view, Outline outline) {

        // Without a shape model the outline is left as the caller passed it.
        if (shapeView.getShapeAppearanceModel() == null) {
            return;
        }

        if (shadowDrawable == null) {
            shadowDrawable = new MaterialShapeDrawable(shapeView.getShapeAppearanceModel());
        }

        // Bounds exclude the padding: a 100x80 view with padding 10 on every side gives
        // (10,10,90,70).
        RectF bounds = new RectF(shapeView.getPaddingLeft(), shapeView.getPaddingTop(), shapeView.getWidth() - shapeView.getPaddingRight(), shapeView.getHeight() - shapeView.getPaddingBottom());
        // Rounded into the reused rect so the drawable receives integer bounds.
        bounds.round(outlineRect);
        shadowDrawable.setBounds(outlineRect);
        shadowDrawable.getOutline(outline);
    }
}
