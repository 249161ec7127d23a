/*
 * Draws a numeric field as ten outlined boxes in place of the usual edit text background. The
 * constructor limits input to ten digits and hides the cursor and background. onMeasure makes the
 * view at least one box tall, and onDraw lays the boxes across the width, centres one typed
 * character in each, and outlines the next empty box in the text colour while the field is
 * focused.
 */
package com.briteno.checkpnrstatusonline.Custom.OTP;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The PNR entry: a digits-only field of ten characters drawn as ten boxes, one digit in each.
 */
public class OtpView extends AppCompatEditText {
    /**
     * Also the input length cap, so the text never holds more characters than there are boxes.
     */
    public static final int ITEM_COUNT = 10;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(ITEM_COUNT)});
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        // Two density-independent pixels, so at density 3 the stroke is 6px.
        boxPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        boxPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With a width of 1000px and a 6px stroke, the height becomes at least 1000/10 + 12 =
        // 112px; the int cast applies before the doubling.
        int width = getMeasuredWidth();
        // Square-ish boxes: the height follows the width of one box and its gap.
        setMeasuredDimension(width, Math.max(getMeasuredHeight(), width / ITEM_COUNT + (int) boxPaint.getStrokeWidth() * 2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // onDraw doesn't call super, so only these boxes and characters are drawn. The gap is
        // width/60: at 600px the gap is 10 and each box is (600 - 10*11)/10 = 49px, so ten boxes
        // and eleven gaps fill the width exactly.
        float gap = getWidth() / (ITEM_COUNT * 6f);
        float box = (getWidth() - gap * (ITEM_COUNT + 1)) / ITEM_COUNT;
        float top = (getHeight() - box) / 2;
        CharSequence text = getText() == null ? "" : getText();
        textPaint.setColor(getCurrentTextColor());
        // Capped at 70% of a box, about 34px for a 49px box.
        textPaint.setTextSize(Math.min(getTextSize(), box * 0.7f));
        for (int i = 0; i < ITEM_COUNT; i++) {
            float left = gap + i * (box + gap);
            // Only the box at the text's length, the next one to fill, takes the text colour, and
            // only while focused; with all ten digits typed, no box is highlighted.
            boxPaint.setColor(i == text.length() && hasFocus() ? getCurrentTextColor() : Color.GRAY);
            canvas.drawRect(left, top, left + box, top + box, boxPaint);
            if (i < text.length()) {
                // The ascent is negative, so subtracting half the sum of descent and ascent
                // centres the glyph vertically in the box.
                float baseline = top + box / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
                canvas.drawText(String.valueOf(text.charAt(i)), left + box / 2, baseline, textPaint);
            }
        }
    }
}
