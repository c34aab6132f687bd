/*
 * Holds one file an ad shows: its original and cover addresses, each with an MD5, an m3u8 address,
 * a materialByte count and the ad and type it belongs to. SplashAdContainer downloads
 * getOriginalUrl of the first material and resolves it against the request URL. A relative path is
 * therefore taken from the server's address, and an absolute one is used as it is.
 */
package com.dalsaria.euthenia.provider.data.db.model;

/**
 * 素材: a file that an ad shows.
 */
public class AdMaterial {

    private Long adId;
    private Integer adType;
    private Integer adFrom;
    private String originalUrl;
    private String originalMd5;
    private String coverUrl;
    private String coverMd5;
    private String m3u8Url;
    private Integer materialByte;

    public void setAdId(Long adId) {
        this.adId = adId;
    }

    public void setAdType(Integer adType) {
        this.adType = adType;
    }

    public Integer getAdFrom() {
        return adFrom;
    }

    public void setAdFrom(Integer adFrom) {
        this.adFrom = adFrom;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public void setOriginalMd5(String originalMd5) {
        this.originalMd5 = originalMd5;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCoverMd5(String coverMd5) {
        this.coverMd5 = coverMd5;
    }

    public void setM3u8Url(String m3u8Url) {
        this.m3u8Url = m3u8Url;
    }

    public void setMaterialByte(Integer materialByte) {
        this.materialByte = materialByte;
    }
}
