/*
 * Checks the Gon views, which take sizes, margins and paddings in design units and apply them
 * scaled to the screen, horizontal values by the x factor and vertical ones by the y factor. Two
 * tests run the same checks on all seven view types, once from inflation attributes and once
 * through the setGon methods. A third covers the radio button's text, size limits and compound
 * drawables. The getGon methods hand back the unscaled design values.
 */
package com.dalsaria.gonzalez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalsaria.gonzalez.layout.GonFrameLayout;
import com.dalsaria.gonzalez.layout.GonLinearLayout;
import com.dalsaria.gonzalez.layout.GonRelativeLayout;
import com.dalsaria.gonzalez.view.GonImageButton;
import com.dalsaria.gonzalez.view.GonRadioButton;
import com.dalsaria.gonzalez.view.GonRadioGroup;
import com.dalsaria.gonzalez.view.GonRecyclerView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** On this screen x values scale by 960 / 1920 = 0.5 and y values by 810 / 1080 = 0.75. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h810dp-land-mdpi")
public class GonViewsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Each Gon view, made as inflation makes it, and added to a parent. */
    private List<View> inflateAll(AttributeSet attrs) {
        // Each view uses the two-argument constructor that layout inflation calls.
        List<View> views = Arrays.asList(new GonFrameLayout(context, attrs), new GonLinearLayout(context, attrs),
            new GonRelativeLayout(context, attrs), new GonImageButton(context, attrs), new GonRadioGroup(context, attrs),
            new GonRecyclerView(context, attrs), new GonRadioButton(context, attrs));
        FrameLayout parent = new FrameLayout(context);
        for (View view : views) {
            // FrameLayout.LayoutParams are MarginLayoutParams, as the casts below need; height 33
            // is raw pixels, so a height still at 33 shows that no Gon value was applied to it.
            parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 33));
        }
        return views;
    }

    @Test
    public void gonAttributesAreScaledIntoEachView() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.gon_layout_width, "400")
            .addAttribute(R.attr.gon_layout_height, "match_parent")
            .addAttribute(R.attr.gon_padding, "40")
            .addAttribute(R.attr.gon_paddingTop, "80")
            .addAttribute(R.attr.gon_layout_marginLeft, "20")
            .addAttribute(R.attr.gon_layout_marginBottom, "20")
            .addAttribute(android.support.v7.recyclerview.R.attr.layoutManager, LinearLayoutManager.class.getName())
            .build();
        for (View view : inflateAll(attrs)) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            String name = view.getClass().getSimpleName();
            // Width 400 × 0.5 = 200, margin left 20 × 0.5 = 10 and margin bottom 20 × 0.75 = 15,
            // while match_parent passes through unscaled.
            assertEquals(name, 200, params.width);
            assertEquals(name, ViewGroup.LayoutParams.MATCH_PARENT, params.height);
            assertEquals(name, 10, params.leftMargin);
            assertEquals(name, 15, params.bottomMargin);
            assertEquals(name, 0, params.topMargin);
            // gon_padding 40 sets all sides (left 20, bottom 30), but gon_paddingTop 80 overrides
            // the top: 80 × 0.75 = 60.
            assertEquals(name, 20, view.getPaddingLeft());
            assertEquals(name, 60, view.getPaddingTop());
            assertEquals(name, 30, view.getPaddingBottom());
            assertEquals(name, 400, ((IGonView) view).getGonWidth());
            assertEquals(name, 80, ((IGonView) view).getGonPaddingTop());
        }
        // Index 5 of a fresh set is the GonRecyclerView, whose layoutManager attribute made a
        // LinearLayoutManager.
        GonRecyclerView recycler = (GonRecyclerView) inflateAll(attrs).get(5);
        assertTrue(recycler.getLayoutManager() instanceof LinearLayoutManager);
    }

    @Test
    public void setGonCallsApplyAtOnce() {
        for (View view : inflateAll(Robolectric.buildAttributeSet().build())) {
            IGonView gon = (IGonView) view;
            String name = view.getClass().getSimpleName();
            assertEquals(name, 33, view.getLayoutParams().height);

            // Each setter applies at once: 800 × 540 becomes 400 × 405; margin 100 then top 40
            // gives right 50 and top 30; padding 8 then right 60 gives left 4, bottom 6 and right
            // 30. The later single-side call wins only for its own side.
            gon.setGonSize(800, 540);
            gon.setGonMargin(100);
            gon.setGonMarginTop(40);
            gon.setGonPadding(8);
            gon.setGonPaddingRight(60);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            assertEquals(name, 400, params.width);
            assertEquals(name, 405, params.height);
            assertEquals(name, 50, params.rightMargin);
            assertEquals(name, 30, params.topMargin);
            assertEquals(name, 4, view.getPaddingLeft());
            assertEquals(name, 6, view.getPaddingBottom());
            assertEquals(name, 30, view.getPaddingRight());
            assertEquals(name, 800, gon.getGonWidth());
            assertEquals(name, 540, gon.getGonHeight());
            assertEquals(name, 40, gon.getGonMarginTop());
            assertEquals(name, 100, gon.getGonMarginLeft());
            assertEquals(name, 60, gon.getGonPaddingRight());
        }
    }

    @Test
    public void radioButtonScalesTextAndDrawables() {
        GonRadioButton button = new GonRadioButton(context, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.gon_textSize, "40")
            .addAttribute(R.attr.gon_maxWidth, "600")
            .build());
        // Text size scales by the y factor, 40 × 0.75 = 30, while max width scales by x, 600 to
        // 300, and max height by y, 120 to 90.
        assertEquals(30f, button.getTextSize(), 0f);
        assertEquals(300, button.getMaxWidth());
        button.setGonMaxHeight(120);
        assertEquals(90, button.getMaxHeight());

        Drawable left = new ColorDrawable();
        Drawable top = new ColorDrawable();
        button.setGonDrawableLeft(left, 100, 100, 20);
        button.setGonDrawableTop(top, 40, 40, 12);
        // Drawable bounds scale width by x and height by y: 100 × 100 becomes 50 × 75, and 40 × 40
        // becomes 20 × 30.
        assertEquals(new Rect(0, 0, 50, 75), left.getBounds());
        assertEquals(new Rect(0, 0, 20, 30), top.getBounds());
        assertSame(left, button.getCompoundDrawables()[0]);
        assertSame(top, button.getCompoundDrawables()[1]);
        // The drawable padding is shared, so the later call's 12 wins and is scaled by x to 6.
        assertEquals(6, button.getCompoundDrawablePadding());
    }
}
