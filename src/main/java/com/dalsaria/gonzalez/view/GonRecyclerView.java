/*
 * Adapts a support-library RecyclerView to IGonView by keeping one GonViewDelegate per view and
 * sending every Gon size, padding and margin call to it unchanged. Constructors that receive an
 * AttributeSet create the delegate and then let it read those attributes, while the no-attribute
 * constructor only creates it. setLayoutParams hands params to the delegate before the
 * RecyclerView stores them.
 */
package com.dalsaria.gonzalez.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.IGonView;
import com.dalsaria.gonzalez.delegate.GonViewDelegate;

public class GonRecyclerView extends RecyclerView implements IGonView {
    /**
     * Assigned by init, which each constructor calls right after super, so it is set before any
     * forwarding method below can run on a constructed view.
     */
    private GonViewDelegate delegate;

    public GonRecyclerView(Context context) {
        super(context);
        init();
    }


    public GonRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        // Must follow init, because initAttributes is called on the delegate field that init has
        // just filled.
        delegate.initAttributes(context, attrs);
    }


    public GonRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        // defStyleAttr is used only by the RecyclerView; the delegate reads attrs alone.
        delegate.initAttributes(context, attrs);
    }


    /**
     * Getters hold no value locally; each returns what the delegate reports at that moment.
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
     * Declared after the methods that use the field, but every constructor calls it, so its place
     * in the file does not change behaviour.
     */
    private void init() {
        delegate=new GonViewDelegate(this);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The delegate handles the params object first; super then stores that same object on the
        // view, so any change the delegate makes to it is kept.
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
        // A single value for all sides is passed to the delegate's one-argument overload, as in
        // GonImageButton and GonRadioGroup.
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
