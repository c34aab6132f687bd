/*
 * Makes an Android ImageButton take its Gon size, padding and margin values through one
 * GonViewDelegate created for this view. Every IGonView getter and setter forwards straight to
 * that delegate, so the delegate holds all such state and this class keeps none of its own.
 * Constructors given an AttributeSet let the delegate read those attributes right after it is
 * created. Layout params pass through the delegate before the ImageButton stores them.
 */
package com.dalsaria.gonzalez.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.dalsaria.gonzalez.IGonView;
import com.dalsaria.gonzalez.delegate.GonViewDelegate;

public class GonImageButton extends ImageButton implements IGonView {
    /**
     * Created once by init in every constructor and never reassigned, so each forwarding method
     * below relies on a constructor having run init first.
     */
    private GonViewDelegate delegate;

    public GonImageButton(Context context) {
        super(context);
        // No AttributeSet is available here, so initAttributes is not called and no attribute
        // reading happens.
        init();
    }
    public GonImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init must run before initAttributes, since the delegate field is still null until init
        // assigns it.
        init();
        delegate.initAttributes(context, attrs);
    }
    public GonImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Same order as the two-argument constructor; defStyleAttr goes only to the ImageButton,
        // and the delegate is given just the context and attrs.
        init();
        delegate.initAttributes(context, attrs);
    }

    private void init() {
        delegate=new GonViewDelegate(this);
    }

    /**
     * Getters ask the delegate every time and nothing is cached here.
     */
    @Override
    public int getGonPaddingTop() {
        return delegate.getGonPaddingTop();
    }

    @Override
    public void setGonPaddingTop(int pt) {
        delegate.setGonPaddingTop(pt);
    }

    @Override
    public int getGonMarginBottom() {
        return delegate.getGonMarginBottom();
    }

    @Override
    public void setGonMarginBottom(int mb) {
        delegate.setGonMarginBottom(mb);
    }



    @Override
    public int getGonWidth() {
        return delegate.getGonWidth();
    }

    @Override
    public void setGonWidth(int gw) {
        delegate.setGonWidth(gw);
    }

    @Override
    public int getGonHeight() {
        return delegate.getGonHeight();
    }

    @Override
    public void setGonHeight(int gh) {
        delegate.setGonHeight(gh);
    }



    @Override
    public int getGonPaddingLeft() {
        return delegate.getGonPaddingLeft();
    }

    @Override
    public void setGonPaddingLeft(int pl) {
        delegate.setGonPaddingLeft(pl);
    }

    @Override
    public int getGonPaddingRight() {
        return delegate.getGonPaddingRight();
    }

    @Override
    public void setGonPaddingRight(int pr) {
        delegate.setGonPaddingRight(pr);
    }

    @Override
    public int getGonPaddingBottom() {
        return delegate.getGonPaddingBottom();
    }

    @Override
    public void setGonPaddingBottom(int pb) {
        delegate.setGonPaddingBottom(pb);
    }

    @Override
    public int getGonMarginLeft() {
        return delegate.getGonMarginLeft();
    }

    @Override
    public void setGonMarginLeft(int ml) {
        delegate.setGonMarginLeft(ml);
    }

    @Override
    public int getGonMarginTop() {
        return delegate.getGonMarginTop();
    }

    @Override
    public void setGonMarginTop(int mt) {
        delegate.setGonMarginTop(mt);
    }

    @Override
    public int getGonMarginRight() {
        return delegate.getGonMarginRight();
    }

    @Override
    public void setGonMarginRight(int mr) {
        delegate.setGonMarginRight(mr);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The delegate sees the new params before super stores them, so any change it makes to
        // that params object is already in place when the ImageButton applies it.
        delegate.setLayoutParams(params);
        super.setLayoutParams(params);
    }


    /**
     * Width then height, in design pixels, passed on to the delegate in that order.
     */
    @Override
    public void setGonSize(int gw, int gh) {
        delegate.setGonSize(gw, gh);
    }


    @Override
    public void setGonPadding(int p) {
        // One value for all four sides is passed to the delegate's one-argument overload.
        // GonRadioButton instead expands the value itself before calling its delegate.
        delegate.setGonPadding(p);
    }

    @Override
    public void setGonPadding(int pl, int pt, int pr, int pb) {
        delegate.setGonPadding(pl, pt, pr, pb);
    }

    @Override
    public void setGonMargin(int m) {
        delegate.setGonMargin(m);
    }

    @Override
    public void setGonMargin(int ml, int mt, int mr, int mb) {
        delegate.setGonMargin(ml, mt, mr, mb);
    }
}
