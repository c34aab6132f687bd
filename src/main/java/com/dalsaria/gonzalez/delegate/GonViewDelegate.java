/*
 * Stores the design values of one view and writes them, scaled, into it. Padding goes straight to
 * view.setPadding on every change. Size and margins are only stored, and are written into whatever
 * LayoutParams pass through setLayoutParams; applyLayoutParams triggers that for a view that
 * already has params. The display metrics are read at each scale call, so values follow the
 * current screen whenever they are applied again.
 */
package com.dalsaria.gonzalez.delegate;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.IGonView;
import com.dalsaria.gonzalez.R;

import java.util.Arrays;

/**
 * Does the work of a Gon view: keeps its design values and puts them, scaled to the screen, into
 * the view's padding and layout params. x values (widths, left and right) scale by the screen's
 * width over 1920, y values by its height over 1080; MATCH_PARENT and WRAP_CONTENT sizes pass
 * through. A value never given is UNSET and leaves the view's own value alone.
 */
public class GonViewDelegate implements IGonView {

    public static final int DESIGN_WIDTH = 1920;
    public static final int DESIGN_HEIGHT = 1080;
    /**
     * Integer.MIN_VALUE differs from MATCH_PARENT (-1) and WRAP_CONTENT (-2), so those two can be
     * stored as real sizes.
     */
    public static final int UNSET = Integer.MIN_VALUE;

    protected final View view;

    private int gonWidth = UNSET;
    private int gonHeight = UNSET;
    /** left, top, right, bottom */
    private final int[] padding = {UNSET, UNSET, UNSET, UNSET};
    /**
     * Margins use the same side order as padding, but their values reach the view only through
     * setLayoutParams.
     */
    private final int[] margin = {UNSET, UNSET, UNSET, UNSET};

    public GonViewDelegate(View view) {
        this.view = view;
    }

    /**
     * Reads the gon attributes; a side's own padding or margin wins over the all-sides one.
     */
    public void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GonView);
        // An absent attribute sets the field to UNSET, which also overwrites any value given
        // before initAttributes ran.
        gonWidth = a.getInt(R.styleable.GonView_gon_layout_width, UNSET);
        gonHeight = a.getInt(R.styleable.GonView_gon_layout_height, UNSET);
        // Example: gon_padding 20 with gon_paddingTop 8 gives padding {20, 8, 20, 20}. With
        // neither set, a side stays UNSET and keeps the view's own padding.
        int all = a.getInt(R.styleable.GonView_gon_padding, UNSET);
        padding[0] = a.getInt(R.styleable.GonView_gon_paddingLeft, all);
        padding[1] = a.getInt(R.styleable.GonView_gon_paddingTop, all);
        padding[2] = a.getInt(R.styleable.GonView_gon_paddingRight, all);
        padding[3] = a.getInt(R.styleable.GonView_gon_paddingBottom, all);
        // all is read afresh for margins, so the padding fallback can't carry over into them.
        all = a.getInt(R.styleable.GonView_gon_layout_margin, UNSET);
        margin[0] = a.getInt(R.styleable.GonView_gon_layout_marginLeft, all);
        margin[1] = a.getInt(R.styleable.GonView_gon_layout_marginTop, all);
        margin[2] = a.getInt(R.styleable.GonView_gon_layout_marginRight, all);
        margin[3] = a.getInt(R.styleable.GonView_gon_layout_marginBottom, all);
        a.recycle();
        // Only padding is applied here. Size and margins take effect when the view's params next
        // pass through setLayoutParams.
        applyPadding();
    }

    /**
     * Puts the scaled size and margins into the params that the view is given.
     */
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (gonWidth != UNSET) {
            // scaleX is computed even for MATCH_PARENT or WRAP_CONTENT, but scaleSize then
            // discards it. Example: gonWidth 960 on a 1280-wide screen gives round(960*1280/1920)
            // = 640 px.
            params.width = scaleSize(gonWidth, scaleX(gonWidth));
        }
        if (gonHeight != UNSET) {
            params.height = scaleSize(gonHeight, scaleY(gonHeight));
        }
        // Plain LayoutParams have no margins, so for them only the size is written.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
            // A side that is UNSET keeps the margin already in the params, such as one set in XML.
            marginParams.leftMargin = margin[0] == UNSET ? marginParams.leftMargin : scaleX(margin[0]);
            marginParams.topMargin = margin[1] == UNSET ? marginParams.topMargin : scaleY(margin[1]);
            marginParams.rightMargin = margin[2] == UNSET ? marginParams.rightMargin : scaleX(margin[2]);
            marginParams.bottomMargin = margin[3] == UNSET ? marginParams.bottomMargin : scaleY(margin[3]);
        }
    }

    protected int scaleX(int gon) {
        // The product gon * widthPixels is taken in int before the float division, then rounded to
        // the nearest pixel. Example: 100 on a 1280-wide screen gives 100*1280/1920 = 66.67, which
        // rounds to 67.
        return Math.round(gon * metrics().widthPixels / (float) DESIGN_WIDTH);
    }

    protected int scaleY(int gon) {
        // DisplayMetrics follow the current orientation, so in portrait the 1080 design height
        // maps to the long side. Example: 540 on a 720-high screen gives 360.
        return Math.round(gon * metrics().heightPixels / (float) DESIGN_HEIGHT);
    }

    private static int scaleSize(int gon, int scaled) {
        // Only sizes pass through this check, so a padding or margin of -1 or -2 is scaled like
        // any other number.
        return gon == ViewGroup.LayoutParams.MATCH_PARENT || gon == ViewGroup.LayoutParams.WRAP_CONTENT ? gon : scaled;
    }

    private DisplayMetrics metrics() {
        // The metrics are fetched on every call rather than cached, so a value reapplied after a
        // configuration change uses the new screen size.
        return view.getResources().getDisplayMetrics();
    }

    private void applyPadding() {
        // An unset side passes the view's current padding back in, so setPadding changes only the
        // sides that were given. Left and right scale by width, top and bottom by height.
        view.setPadding(padding[0] == UNSET ? view.getPaddingLeft() : scaleX(padding[0]),
            padding[1] == UNSET ? view.getPaddingTop() : scaleY(padding[1]),
            padding[2] == UNSET ? view.getPaddingRight() : scaleX(padding[2]),
            padding[3] == UNSET ? view.getPaddingBottom() : scaleY(padding[3]));
    }

    /**
     * Gives the view its params again, through the view's setLayoutParams, which brings them here
     * and then asks for a layout. A view without params gets the values with its first params.
     */
    private void applyLayoutParams() {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            view.setLayoutParams(params);
        }
    }

    @Override
    public void setGonSize(int gonWidth, int gonHeight) {
        this.gonWidth = gonWidth;
        this.gonHeight = gonHeight;
        // Both dimensions are stored before one relayout. UNSET for either one leaves that
        // dimension as the params already hold it.
        applyLayoutParams();
    }

    @Override
    public void setGonPadding(int gonPadding) {
        // All four sides are set and then applied together in a single setPadding call.
        setGonPadding(gonPadding, gonPadding, gonPadding, gonPadding);
    }

    @Override
    public void setGonPadding(int gonPaddingLeft, int gonPaddingTop, int gonPaddingRight, int gonPaddingBottom) {
        padding[0] = gonPaddingLeft;
        padding[1] = gonPaddingTop;
        padding[2] = gonPaddingRight;
        padding[3] = gonPaddingBottom;
        applyPadding();
    }

    @Override
    public void setGonMargin(int gonMargin) {
        // Filling with UNSET stops the delegate from writing any margin, but the margins already
        // in the params stay as they are.
        Arrays.fill(margin, gonMargin);
        applyLayoutParams();
    }

    @Override
    public void setGonMargin(int gonMarginLeft, int gonMarginTop, int gonMarginRight, int gonMarginBottom) {
        margin[0] = gonMarginLeft;
        margin[1] = gonMarginTop;
        margin[2] = gonMarginRight;
        margin[3] = gonMarginBottom;
        applyLayoutParams();
    }

    @Override
    public int getGonWidth() {
        // Returns the stored design value, or UNSET if none was given, never the view's width in
        // pixels.
        return gonWidth;
    }

    @Override
    public void setGonWidth(int gonWidth) {
        this.gonWidth = gonWidth;
        applyLayoutParams();
    }

    @Override
    public int getGonHeight() {
        return gonHeight;
    }

    @Override
    public void setGonHeight(int gonHeight) {
        this.gonHeight = gonHeight;
        applyLayoutParams();
    }

    @Override
    public int getGonPaddingLeft() {
        // The array holds design values, so this returns the last value given or UNSET, not the
        // scaled padding.
        return padding[0];
    }

    @Override
    public void setGonPaddingLeft(int gonPaddingLeft) {
        padding[0] = gonPaddingLeft;
        // Only the left entry changes, but applyPadding rewrites all four sides from the array and
        // the view's current padding.
        applyPadding();
    }

    @Override
    public int getGonMarginLeft() {
        return margin[0];
    }

    @Override
    public void setGonMarginLeft(int gonMarginLeft) {
        margin[0] = gonMarginLeft;
        // The value is stored and reaches the view only if it already has params; otherwise it
        // waits for the first params set on it.
        applyLayoutParams();
    }

    @Override
    public int getGonPaddingTop() {
        return padding[1];
    }

    @Override
    public void setGonPaddingTop(int gonPaddingTop) {
        padding[1] = gonPaddingTop;
        // As with the other padding setters, the view's padding changes at once, with no need for
        // params.
        applyPadding();
    }

    @Override
    public int getGonMarginTop() {
        return margin[1];
    }

    @Override
    public void setGonMarginTop(int gonMarginTop) {
        margin[1] = gonMarginTop;
        // Like every margin setter, this goes through applyLayoutParams, which also asks the view
        // for a new layout.
        applyLayoutParams();
    }

    @Override
    public int getGonPaddingRight() {
        return padding[2];
    }

    @Override
    public void setGonPaddingRight(int gonPaddingRight) {
        padding[2] = gonPaddingRight;
        applyPadding();
    }

    @Override
    public int getGonMarginRight() {
        return margin[2];
    }

    @Override
    public void setGonMarginRight(int gonMarginRight) {
        margin[2] = gonMarginRight;
        applyLayoutParams();
    }

    @Override
    public int getGonPaddingBottom() {
        return padding[3];
    }

    @Override
    public void setGonPaddingBottom(int gonPaddingBottom) {
        padding[3] = gonPaddingBottom;
        // A bottom value is scaled by the screen height, like the top one.
        applyPadding();
    }

    @Override
    public int getGonMarginBottom() {
        return margin[3];
    }

    @Override
    public void setGonMarginBottom(int gonMarginBottom) {
        margin[3] = gonMarginBottom;
        // A value of UNSET makes setLayoutParams leave the bottom margin the params already hold.
        applyLayoutParams();
    }
}
