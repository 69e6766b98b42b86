/*
 * A text view that, when the vertical attribute is true, measures with width and height swapped
 * and draws its text layout rotated counter-clockwise so it reads bottom to top. Otherwise it
 * behaves as a plain text view.
 */
package com.yx.zjzpld.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.yx.zjzpld.R;

/**
 * A size label; with app:vertical it reads turned a quarter turn, along the photo's side.
 */
public class VerticalTextView extends AppCompatTextView {

    private final boolean vertical;

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerticalTextView);
        vertical = a.getBoolean(R.styleable.VerticalTextView_vertical, false);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!vertical) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // The text is laid out horizontally in a box built from the swapped specs, then the
        // measured size is swapped back. A label that would measure 200x40 lying flat therefore
        // takes 40x200.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!vertical) {
            super.onDraw(canvas);
            return;
        }
        // Layout.draw paints with the view's paint directly, so the current text colour is set on
        // it first.
        getPaint().setColor(getCurrentTextColor());
        canvas.save();
        // Moving to the bottom edge and rotating by -90 degrees makes the canvas x axis run
        // upward. The padding offset is applied after the rotation, in the text's own frame.
        canvas.translate(0, getHeight());
        canvas.rotate(-90);
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
    }
}
