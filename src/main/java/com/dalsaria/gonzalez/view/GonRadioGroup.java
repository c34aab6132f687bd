/*
 * Wraps an Android RadioGroup so its Gon width, height, padding and margins are read and written
 * through one GonViewDelegate owned by this group. Both constructors create the delegate, and the
 * one given an AttributeSet then has it read that set. All IGonView methods forward unchanged.
 * setLayoutParams passes params to the delegate before the RadioGroup stores them.
 */
package com.dalsaria.gonzalez.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.dalsaria.gonzalez.IGonView;
import com.dalsaria.gonzalez.delegate.GonViewDelegate;

public class GonRadioGroup extends RadioGroup implements IGonView {
    /**
     * Non-null once either constructor has run init; every method in the class dereferences it
     * without a check.
     */
    private GonViewDelegate delegate;

    public GonRadioGroup(Context context) {
        super(context);
        // Built from code with no attributes, so initAttributes is skipped here.
        init();
    }
    public GonRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init has to come before initAttributes because the delegate field is null until init
        // sets it.
        init();
        delegate.initAttributes(context, attrs);
    }

    private void init() {
        delegate=new GonViewDelegate(this);

    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The delegate gets the params ahead of super, so both act on the same object and the
        // RadioGroup stores it after the delegate is done.
        delegate.setLayoutParams(params);
        super.setLayoutParams(params);
    }

    /**
     * No copy is kept here; getters always ask the delegate, so they return whatever its state is
     * after any setter call.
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



    /**
     * Width then height, in design pixels, passed on to the delegate in that order.
     */
    @Override
    public void setGonSize(int gw, int gh) {
        delegate.setGonSize(gw, gh);
    }

    @Override
    public void setGonPadding(int p) {
        // The single value goes to the delegate's one-argument overload, which is left to apply
        // it. GonRadioButton instead expands it to four equal values before calling.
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
