package com.dalsaria.gonzalez;

/**
 * A view whose size, padding and margins are given in pixels of a 1920x1080 design and are scaled
 * to the screen. Each getter gives back the design value last set.
 */
public interface IGonView {

    /**
     * A size may be MATCH_PARENT or WRAP_CONTENT, which pass through unscaled.
     */
    void setGonSize(int gonWidth, int gonHeight);

    void setGonPadding(int gonPadding);

    void setGonPadding(int gonPaddingLeft, int gonPaddingTop, int gonPaddingRight, int gonPaddingBottom);

    void setGonMargin(int gonMargin);

    void setGonMargin(int gonMarginLeft, int gonMarginTop, int gonMarginRight, int gonMarginBottom);

    /**
     * Returns the design value, never the pixels on screen. In GonViewDelegate it is UNSET if the
     * value was never set.
     */
    int getGonWidth();

    void setGonWidth(int gonWidth);

    int getGonHeight();

    void setGonHeight(int gonHeight);

    int getGonPaddingLeft();

    void setGonPaddingLeft(int gonPaddingLeft);

    int getGonPaddingTop();

    void setGonPaddingTop(int gonPaddingTop);

    int getGonPaddingRight();

    void setGonPaddingRight(int gonPaddingRight);

    int getGonPaddingBottom();

    void setGonPaddingBottom(int gonPaddingBottom);

    int getGonMarginLeft();

    void setGonMarginLeft(int gonMarginLeft);

    int getGonMarginTop();

    void setGonMarginTop(int gonMarginTop);

    int getGonMarginRight();

    void setGonMarginRight(int gonMarginRight);

    int getGonMarginBottom();

    void setGonMarginBottom(int gonMarginBottom);
}
