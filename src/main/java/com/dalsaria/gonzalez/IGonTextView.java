package com.dalsaria.gonzalez;

import android.graphics.drawable.Drawable;

/**
 * A text view whose text size, maximum size and compound drawables are given in pixels of a
 * 1920x1080 design and are scaled to the screen.
 */
public interface IGonTextView {

    /**
     * Scaled by screen height: a design size of 54 shows as 36 px on a screen 720 px high.
     */
    void setGonTextSize(int gonTextSize);

    /**
     * Max width scales with screen width, and max height with screen height.
     */
    void setGonMaxWidth(int gonMaxWidth);

    void setGonMaxHeight(int gonMaxHeight);

    /**
     * Sets the drawable, sized gonWidth x gonHeight, and the drawable padding gonPadding.
     */
    void setGonDrawableLeft(Drawable drawable, int gonWidth, int gonHeight, int gonPadding);

    void setGonDrawableTop(Drawable drawable, int gonWidth, int gonHeight, int gonPadding);

    void setGonDrawableRight(Drawable drawable, int gonWidth, int gonHeight, int gonPadding);

    void setGonDrawableBottom(Drawable drawable, int gonWidth, int gonHeight, int gonPadding);
}
