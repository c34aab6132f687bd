/*
 * Adds text values to the base delegate for a TextView. initAttributes lets the base read size,
 * padding and margins first, then reads text size, max width and max height from the same GonView
 * styleable and applies each one at once. The four drawable setters share one helper: it scales
 * the drawable's bounds and the padding, replaces one side of the current compound drawables and
 * writes all four back. None of these text values is stored; each is written straight to the
 * TextView.
 */
package com.dalsaria.gonzalez.delegate;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.dalsaria.gonzalez.IGonTextView;
import com.dalsaria.gonzalez.R;

/**
 * A GonViewDelegate for text views: text size and max height scale as y values, max width, drawable
 * widths and the drawable padding as x values, drawable heights as y values.
 */
public class GonTextViewDelegate extends GonViewDelegate implements IGonTextView {

    /**
     * These are indexes into the array from getCompoundDrawables, whose order is left, top, right,
     * bottom.
     */
    private static final int LEFT = 0;
    private static final int TOP = 1;
    private static final int RIGHT = 2;
    private static final int BOTTOM = 3;

    private final TextView textView;

    public GonTextViewDelegate(TextView view) {
        super(view);
        textView = view;
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs) {
        super.initAttributes(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GonView);
        // Each value is applied only when the attribute is present, so an absent one leaves the
        // TextView's value from XML or its style, and the 0 default is never used.
        if (a.hasValue(R.styleable.GonView_gon_textSize)) {
            setGonTextSize(a.getInt(R.styleable.GonView_gon_textSize, 0));
        }
        if (a.hasValue(R.styleable.GonView_gon_maxWidth)) {
            setGonMaxWidth(a.getInt(R.styleable.GonView_gon_maxWidth, 0));
        }
        if (a.hasValue(R.styleable.GonView_gon_maxHeight)) {
            setGonMaxHeight(a.getInt(R.styleable.GonView_gon_maxHeight, 0));
        }
        // recycle returns the TypedArray to the system pool; it must not be read after this call.
        a.recycle();
    }

    @Override
    public void setGonTextSize(int gonTextSize) {
        // Text size follows the screen height: on a 1280x720 screen, 48 design pixels become
        // round(48*720/1080) = 32 px. COMPLEX_UNIT_PX stops the system from scaling the value
        // again by density or font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleY(gonTextSize));
    }

    @Override
    public void setGonMaxWidth(int gonMaxWidth) {
        textView.setMaxWidth(scaleX(gonMaxWidth));
    }

    @Override
    public void setGonMaxHeight(int gonMaxHeight) {
        textView.setMaxHeight(scaleY(gonMaxHeight));
    }

    @Override
    public void setGonDrawableLeft(Drawable drawable, int gonWidth, int gonHeight, int gonPadding) {
        setGonDrawable(LEFT, drawable, gonWidth, gonHeight, gonPadding);
    }

    @Override
    public void setGonDrawableTop(Drawable drawable, int gonWidth, int gonHeight, int gonPadding) {
        setGonDrawable(TOP, drawable, gonWidth, gonHeight, gonPadding);
    }

    @Override
    public void setGonDrawableRight(Drawable drawable, int gonWidth, int gonHeight, int gonPadding) {
        setGonDrawable(RIGHT, drawable, gonWidth, gonHeight, gonPadding);
    }

    @Override
    public void setGonDrawableBottom(Drawable drawable, int gonWidth, int gonHeight, int gonPadding) {
        setGonDrawable(BOTTOM, drawable, gonWidth, gonHeight, gonPadding);
    }

    /**
     * Replaces one compound drawable and keeps the other three.
     */
    private void setGonDrawable(int side, Drawable drawable, int gonWidth, int gonHeight, int gonPadding) {
        if (drawable != null) {
            // setCompoundDrawables uses the bounds as they stand, unlike the intrinsic-bounds
            // variant, so they are set first. A null drawable simply clears that side.
            drawable.setBounds(0, 0, scaleX(gonWidth), scaleY(gonHeight));
        }
        // Starting from the current four drawables lets the other sides keep theirs.
        Drawable[] drawables = textView.getCompoundDrawables();
        drawables[side] = drawable;
        textView.setCompoundDrawables(drawables[LEFT], drawables[TOP], drawables[RIGHT], drawables[BOTTOM]);
        // The padding is shared by all sides, so the last call's gonPadding wins for every
        // drawable. It is scaled as an x value even for the top and bottom drawables.
        textView.setCompoundDrawablePadding(scaleX(gonPadding));
    }
}
