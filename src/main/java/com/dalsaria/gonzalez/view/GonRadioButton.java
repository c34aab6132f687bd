/*
 * Gives an Android RadioButton Gon sizing for its layout and its text by handing every IGonView
 * and IGonTextView call to one GonTextViewDelegate built for this view. The delegate owns all the
 * state. This class only creates the delegate, lets it read XML attributes in the constructors
 * that receive them, and forwards each call unchanged. The one exception is the single-value
 * padding call, which this class spreads to four sides itself. setLayoutParams lets the delegate
 * see new params before the RadioButton stores them.
 */
package com.dalsaria.gonzalez.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.dalsaria.gonzalez.IGonTextView;
import com.dalsaria.gonzalez.IGonView;
import com.dalsaria.gonzalez.delegate.GonTextViewDelegate;

public class GonRadioButton extends RadioButton implements IGonView, IGonTextView {
    /**
     * GonTextViewDelegate is used because the text-related IGonTextView calls below are forwarded
     * to it as well as the layout ones. It is assigned once by init and dereferenced without a
     * null check everywhere.
     */
    private GonTextViewDelegate delegate;

    public GonRadioButton(Context context) {
        super(context);
        init();
    }
    public GonRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Assign the delegate before initAttributes touches it; swapping these two lines would
        // call a method on a null field.
        init();
        delegate.initAttributes(context, attrs);
    }
    public GonRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // defStyleAttr reaches only the RadioButton, and the delegate is given just the context
        // and attrs.
        init();
        delegate.initAttributes(context, attrs);
    }

    private void init() {
        delegate= new GonTextViewDelegate(this);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Delegate first, then super, so the RadioButton stores the same params object after the
        // delegate has handled it.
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
        // Unlike the other Gon views, the uniform value is expanded here. For example,
        // setGonPadding(8) calls delegate.setGonPadding(8, 8, 8, 8), so the delegate's four-value
        // path handles it.
        delegate.setGonPadding(p, p, p, p);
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

    @Override
    public void setGonTextSize(int gts) {
        delegate.setGonTextSize(gts);
    }

    @Override
    public void setGonMaxWidth(int ws) {
        delegate.setGonMaxWidth(ws);
    }

    @Override
    public void setGonMaxHeight(int hs) {
        delegate.setGonMaxHeight(hs);
    }

    @Override
    public void setGonDrawableLeft(Drawable d, int gw, int gh, int cp) {
        // Same argument order as the top, right and bottom variants further down: drawable, width,
        // height, then cp, all passed through unchanged.
        delegate.setGonDrawableLeft(d, gw, gh, cp);
    }



    /**
     * Each getter reports what the delegate holds at that moment; nothing is cached in this class.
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
    public void setGonDrawableTop(Drawable d, int gw, int gh, int cp) {
        delegate.setGonDrawableTop(d, gw, gh, cp);
    }

    @Override
    public void setGonDrawableRight(Drawable d, int gw, int gh, int cp) {
        delegate.setGonDrawableRight(d, gw, gh, cp);
    }

    @Override
    public void setGonDrawableBottom(Drawable d, int gw, int gh, int cp) {
        delegate.setGonDrawableBottom(d, gw, gh, cp);
    }

}
