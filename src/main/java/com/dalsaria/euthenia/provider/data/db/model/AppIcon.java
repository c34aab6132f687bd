package com.dalsaria.euthenia.provider.data.db.model;

/**
 * The app icon shown with an ad.
 */
public class AppIcon {

    private String url;
    /**
     * Kept as the text that the response gives, or null when absent.
     */
    private String md5;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }
}
