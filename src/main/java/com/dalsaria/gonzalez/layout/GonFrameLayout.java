/*
 * A FrameLayout that implements IGonView by handing every size, padding and margin call to one
 * GonViewDelegate it creates for itself. Each constructor runs the matching FrameLayout
 * constructor, then init, and passes any AttributeSet to the delegate's initAttributes. Layout
 * params reach the delegate before FrameLayout. The class stores no gon values, so each getter
 * returns what the delegate reports.
 */
package com.dalsaria.gonzalez.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalsaria.gonzalez.IGonView;
import com.dalsaria.gonzalez.delegate.GonViewDelegate;

public class GonFrameLayout extends FrameLayout implements IGonView{

    /**
     * Set once by init in every constructor and never reassigned; every IGonView method
     * dereferences it, so it must exist before any of them runs.
     */
    private GonViewDelegate delegate;

    /**
     * With no AttributeSet there is nothing for initAttributes to read, so this constructor only
     * builds the delegate.
     */
    public GonFrameLayout(Context context) {
        super(context);
        init();
    }

    public GonFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init has to come first, because the delegate field is still null until it runs.
        init();
        delegate.initAttributes(context, attrs);
    }

    public GonFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        delegate.initAttributes(context, attrs);
    }

    /**
     * The four-argument FrameLayout constructor exists only from API 21; the annotation silences
     * lint but adds no runtime check, so older platforms need another constructor.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GonFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
        delegate.initAttributes(context, attrs);
    }

    private void init(){
        delegate = new GonViewDelegate(this);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The delegate gets the params while FrameLayout still holds the previous ones, and only
        // then does super store them.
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
        delegate.setGonMargin(marginPx);
    }

    @Override
    public void setGonMargin(int leftPx, int topPx, int rightPx, int bottomPx) {
        delegate.setGonMargin(leftPx, topPx, rightPx, bottomPx);
    }

    /**
     * Each getter and setter from here down is a one-line pass-through to the matching delegate
     * value.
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
     * Adding a member to IGonView means adding the same forwarding here and in the other two Gon
     * layouts, or the class no longer compiles.
     */
    @Override
    public void setGonMarginRight(int gonMarginRight) {
        delegate.setGonMarginRight(gonMarginRight);
    }
}
