/*
 * Holds four unrelated kinds of state in the same four fields, and the constructor decides which.
 * One keeps a state parsed from XML, with its id and ConstraintSet. One keeps a date picker
 * header's original height and top padding for inset handling. One keeps a byte matrix for placing
 * the bits of a barcode string. One keeps end icon drawable ids. The methods cast data and buffer
 * to the types set by a particular constructor: placeModule and placeCodeword need the barcode
 * one, and onApplyWindowInsets needs the date picker one.
 */
package result;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.TintTypedArray;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.R;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.ArrayList;
import java.util.Arrays;

import app.click.EndCompoundLayout;


public final class ConstraintData implements OnApplyWindowInsetsListener {

    public int height;
    public final Object data;
    public int width;
    public Object buffer;

    /**
     * height receives the android:id attribute and width the constraints resource id. width starts
     * at -1, so it stays -1 when that attribute is absent.
     */
    public ConstraintData(Context context, XmlResourceParser xmlResourceParser) {
        data = new ArrayList();
        width = -1;
        TypedArray attributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), R.styleable.State);
        int N = attributes.getIndexCount();
        int i = 0;
        for (i = 0; i < N; ++i) {

            int attr = attributes.getIndex(i);
            if (attr == R.styleable.State_android_id) {
                height = attributes.getResourceId(attr, height);
            } else if (attr == R.styleable.State_constraints) {
                width = attributes.getResourceId(attr, width);
                String type = context.getResources().getResourceTypeName(width);
                context.getResources().getResourceName(width);
                // Only a layout resource is inflated and read into a ConstraintSet. Other resource types
                // leave buffer null.
                if ("layout".equals(type)) {
                    ConstraintSet constraints = new ConstraintSet();
                    buffer = constraints;
                    constraints.clone((ConstraintLayout) LayoutInflater.from(context).inflate(width, null));
                }
            }
        }
        attributes.recycle();
    }

    /**
     * height holds the header's original height and width its original top padding. Insets are
     * added to these stored values.
     */
    public ConstraintData(MaterialDatePicker picker, int originalHeight, View headerLayout, int originalPaddingTop) {
        buffer = picker;
        height = originalHeight;
        data = headerLayout;
        width = originalPaddingTop;
    }

    /**
     * The row-major matrix has width times height bytes, so a 10 by 10 matrix has 100. Every byte
     * starts at -1 to mark it unset, and placeModule later writes 0 or 1.
     */
    public ConstraintData(String barcode, int width, int height) {
        this.data = barcode;
        this.width = width;
        this.height = height;
        byte[] matrix = new byte[width * height];
        this.buffer = matrix;
        Arrays.fill(matrix, (byte) -1);
    }

    public ConstraintData(EndCompoundLayout layout, TintTypedArray props) {
        data = new SparseArray();
        buffer = layout;
        height = props.getResourceId(com.google.android.material.R.styleable.TextInputLayout_endIconDrawable, 0);
        // Either id is 0 when its attribute is absent.
        width = props.getResourceId(com.google.android.material.R.styleable.TextInputLayout_passwordToggleDrawable, 0);
    }

    // Negative coordinates wrap around to the opposite edge of the matrix.
    public final void placeModule(int i, int j, int k, int bit) {
        // A negative row wraps to the bottom and shifts the column. For example, with height 10,
        // row -1 becomes 9 and the column moves by 4 - (14 % 8) = -2. A column made negative by
        // that shift then wraps in the next check.
        if (i < 0) {
            i += height;
            j += 4 - (height + 4) % 8;
        }
        if (j < 0) {
            j += width;
            i += 4 - (width + 4) % 8;
        }

        // Bit 1 is the most significant bit of character k (mask 0x80) and bit 8 the least (mask
        // 0x01). The cell at row i, column j is stored at index i * width + j.
        byte value = (byte) ((((CharSequence) data).charAt(k) & 1 << 8 - bit) == 0 ? 0 : 1);
        ((byte[]) buffer)[(i * width) + j] = value;
    }

    public final void placeCodeword(int i, int j, int k) {
        // The eight bits of codeword k fill an L-shaped block that ends at (i, j). They run row by
        // row from (i-2, j-2), so bit 8 lands on (i, j).
        placeModule(i - 2, j - 2, k, 1);
        placeModule(i - 2, j - 1, k, 2);
        placeModule(i - 1, j - 2, k, 3);
        placeModule(i - 1, j - 1, k, 4);
        placeModule(i - 1, j, k, 5);
        placeModule(i, j - 2, k, 6);
        placeModule(i, j - 1, k, 7);
        placeModule(i, j, k, 8);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The top inset is added to the stored original values rather than the current ones, so
        // calling this again does not stack insets. A negative original height, such as
        // MATCH_PARENT or WRAP_CONTENT, leaves the height unchanged.
        int top = insets.getSystemWindowInsetTop();
        if (height >= 0) {
            ((View) data).getLayoutParams().height = height + top;
            View dataView = (View) data;
            // Setting the same LayoutParams object back is what makes the view apply the changed
            // height.
            dataView.setLayoutParams(dataView.getLayoutParams());
        }
        View target = (View) data;
        target.setPadding(target.getPaddingLeft(), width + top, target.getPaddingRight(), target.getPaddingBottom());
        return insets;
    }
}
