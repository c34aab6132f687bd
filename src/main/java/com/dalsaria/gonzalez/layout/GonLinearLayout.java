/*
 * A LinearLayout that implements IGonView by forwarding every size, padding and margin call to its
 * own GonViewDelegate. Every constructor calls the matching LinearLayout constructor and then
 * init, and each one that receives an AttributeSet hands it to the delegate's initAttributes.
 * setLayoutParams informs the delegate before LinearLayout stores the params. No gon value is kept
 * here, so the delegate is the single source for every getter.
 */
package com.dalsaria.gonzalez.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalsaria.gonzalez.IGonView;
import com.dalsaria.gonzalez.delegate.GonViewDelegate;

public class GonLinearLayout extends LinearLayout implements IGonView {

    /**
     * Assigned once per constructor through init and not replaced later; all interface methods
     * rely on it being non-null.
     */
    private GonViewDelegate delegate;

    /**
     * Used when the view is built in code: there are no attributes, so initAttributes is skipped.
     */
    public GonLinearLayout(Context context) {
        super(context);
        init();
    }

    public GonLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Order matters: initAttributes is called on the delegate, which exists only after init.
        init();
        delegate.initAttributes(context, attrs);
    }

    public GonLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        delegate.initAttributes(context, attrs);
    }

    /**
     * LinearLayout's four-argument constructor appears in API 21; this annotation only suppresses
     * the lint warning, so callers below that level must pick a shorter constructor.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GonLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
        delegate.initAttributes(context, attrs);
    }

    private void init() {
        delegate = new GonViewDelegate(this);
    }


    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Forwarded to the delegate first, while LinearLayout's own params are still the old ones,
        // then passed on to super.
        delegate.setLayoutParams(params);
        super.setLayoutParams(params);
    }

    @Override
    public void setGonSize(int widthPx, int heightPx) {
        delegate.setGonSize(widthPx, heightPx);
    }

    @Override
    public void setGonPadding(int paddingPx) {
        delegate.setGonPadding(paddingPx);
    }

    @Override
    public void setGonPadding(int leftPx, int topPx, int rightPx, int bottomPx) {
        // The four values are passed in left, top, right, bottom order, the same order the
        // parameters declare.
        delegate.setGonPadding(leftPx, topPx, rightPx, bottomPx);
    }

    @Override
    public void setGonMargin(int marginPx) {
        delegate.setGonMargin(marginPx);
    }

    @Override
    public void setGonMargin(int leftPx, int topPx, int rightPx, int bottomPx) {
        delegate.setGonMargin(leftPx, topPx, rightPx, bottomPx);
    }


    /**
     * The remaining getters and setters keep no copy on the view; each reads or writes the
     * delegate directly.
     */
    @Override
    public int getGonPaddingTop() {
        return delegate.getGonPaddingTop();
    }

    @Override
    public void setGonPaddingTop(int gonPaddingTop) {
        delegate.setGonPaddingTop(gonPaddingTop);
    }

    @Override
    public int getGonMarginBottom() {
        return delegate.getGonMarginBottom();
    }

    @Override
    public void setGonMarginBottom(int gonMarginBottom) {
        delegate.setGonMarginBottom(gonMarginBottom);
    }

    @Override
    public int getGonWidth() {
        return delegate.getGonWidth();
    }

    @Override
    public void setGonWidth(int gonWidth) {
        delegate.setGonWidth(gonWidth);
    }

    @Override
    public int getGonHeight() {
        return delegate.getGonHeight();
    }

    @Override
    public void setGonHeight(int gonHeight) {
        delegate.setGonHeight(gonHeight);
    }

    @Override
    public int getGonPaddingLeft() {
        return delegate.getGonPaddingLeft();
    }

    @Override
    public void setGonPaddingLeft(int gonPaddingLeft) {
        delegate.setGonPaddingLeft(gonPaddingLeft);
    }

    @Override
    public int getGonPaddingRight() {
        return delegate.getGonPaddingRight();
    }

    @Override
    public void setGonPaddingRight(int gonPaddingRight) {
        delegate.setGonPaddingRight(gonPaddingRight);
    }

    @Override
    public int getGonPaddingBottom() {
        return delegate.getGonPaddingBottom();
    }

    @Override
    public void setGonPaddingBottom(int gonPaddingBottom) {
        delegate.setGonPaddingBottom(gonPaddingBottom);
    }

    @Override
    public int getGonMarginLeft() {
        return delegate.getGonMarginLeft();
    }

    @Override
    public void setGonMarginLeft(int gonMarginLeft) {
        delegate.setGonMarginLeft(gonMarginLeft);
    }

    @Override
    public int getGonMarginTop() {
        return delegate.getGonMarginTop();
    }

    @Override
    public void setGonMarginTop(int gonMarginTop) {
        delegate.setGonMarginTop(gonMarginTop);
    }

    @Override
    public int getGonMarginRight() {
        return delegate.getGonMarginRight();
    }

    /**
     * Like every setter here, this returns nothing, so any effect on layout comes from the
     * delegate.
     */
    @Override
    public void setGonMarginRight(int gonMarginRight) {
        delegate.setGonMarginRight(gonMarginRight);
    }

}
