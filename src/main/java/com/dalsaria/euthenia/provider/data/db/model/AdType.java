package com.dalsaria.euthenia.provider.data.db.model;

/**
 * 广告类型: the value of an ad item's adtype.
 */
public enum AdType {
    /** A list of apps to download. */
    APP(4);

    /**
     * The number the server sends; compare it through getValue, not ordinal.
     */
    private final int value;

    AdType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
