/*
 * A RelativeLayout that satisfies IGonView by routing each size, padding and margin call to a
 * GonViewDelegate bound to this view. Construction runs the matching RelativeLayout constructor,
 * creates the delegate in init, then lets the delegate read any AttributeSet through
 * initAttributes. New layout params go to the delegate before RelativeLayout applies them. The
 * view holds no gon values itself; the delegate is the shared state behind every accessor.
 */
package com.dalsaria.gonzalez.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalsaria.gonzalez.IGonView;
import com.dalsaria.gonzalez.delegate.GonViewDelegate;

public class GonRelativeLayout extends RelativeLayout implements IGonView {

    /**
     * Built by init during construction and never swapped; every IGonView call goes through it, so
     * it must be set first.
     */
    private GonViewDelegate delegate;

    /**
     * No AttributeSet is available here, so only init runs and initAttributes is not called.
     */
    public GonRelativeLayout(Context context) {
        super(context);
        init();
    }

    public GonRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Swapping these two lines would call initAttributes on a null delegate.
        init();
        delegate.initAttributes(context, attrs);
    }

    public GonRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        delegate.initAttributes(context, attrs);
    }

    /**
     * RelativeLayout gained its four-argument constructor in API 21; the annotation does not guard
     * at runtime, so this constructor must not be used on older platforms.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GonRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
        delegate.initAttributes(context, attrs);
    }

    private void init() {
        delegate = new GonViewDelegate(this);
    }


    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The delegate sees the params before super stores them, so at that moment the view still
        // reports the previous ones.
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
        delegate.setGonPadding(leftPx, topPx, rightPx, bottomPx);
    }

    @Override
    public void setGonMargin(int marginPx) {
        // One value is handed over as is; how it spreads to the four margins is up to the
        // delegate.
        delegate.setGonMargin(marginPx);
    }

    @Override
    public void setGonMargin(int leftPx, int topPx, int rightPx, int bottomPx) {
        delegate.setGonMargin(leftPx, topPx, rightPx, bottomPx);
    }

    /**
     * From here on each accessor is a single forwarding call, so reading a gon value always asks
     * the delegate.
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
     * The three layouts share this forwarding code line for line, so a change to one usually has
     * to be repeated in the other two.
     */
    @Override
    public void setGonMarginRight(int gonMarginRight) {
        delegate.setGonMarginRight(gonMarginRight);
    }
}
