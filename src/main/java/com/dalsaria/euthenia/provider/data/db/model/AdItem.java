/*
 * Holds one ad as the server describes it: type, source, position, timing, click and screen
 * settings, its materials and the apps it links to. Every field is a nullable wrapper or object,
 * so an absent value stays null rather than zero. SplashAdContainer reads only getMaterials and
 * getSeconds from it. Only some fields have getters; the rest can be set but not read back.
 */
package com.dalsaria.euthenia.provider.data.db.model;

import com.dalsaria.euthenia.ui.style.model.AppDownloadInfo;
import java.util.List;

/**
 * 广告: one ad, its display rules and its materials.
 */
public class AdItem {

    private Long adId;
    private Integer adType;
    private Integer adFrom;
    private Integer adPosition;
    private String settlement;
    /**
     * This is the display time in seconds. It is unboxed to an int when the splash ad is shown,
     * and the timer multiplies it by 1000 to get milliseconds.
     */
    private Integer seconds;
    private Long openDate;
    private Long closeDate;
    private Integer clickable;
    private String clickParams;
    private Integer fullScreen;
    private Integer showAd;
    private Integer skipTime;
    private String url;
    /**
     * The splash container shows element 0. A null list ends in onFailed, and so does an empty
     * one, through the exception that get(0) throws inside the worker's catch.
     */
    private List<AdMaterial> materials;
    /**
     * A single linked app, kept beside the apps list; each AppDownloadInfo carries its own
     * JumpIntent.
     */
    private AppDownloadInfo jumpApp;
    private List<AppDownloadInfo> apps;

    public void setAdId(Long adId) {
        this.adId = adId;
    }

    public Integer getAdType() {
        return adType;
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

    public void setAdPosition(Integer adPosition) {
        this.adPosition = adPosition;
    }

    public void setSettlement(String settlement) {
        this.settlement = settlement;
    }

    public Integer getSeconds() {
        return seconds;
    }

    public void setSeconds(Integer seconds) {
        this.seconds = seconds;
    }

    public void setOpenDate(Long openDate) {
        this.openDate = openDate;
    }

    public void setCloseDate(Long closeDate) {
        this.closeDate = closeDate;
    }

    public void setClickable(Integer clickable) {
        this.clickable = clickable;
    }

    public void setClickParams(String clickParams) {
        this.clickParams = clickParams;
    }

    public void setFullScreen(Integer fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setShowAd(Integer showAd) {
        this.showAd = showAd;
    }

    public void setSkipTime(Integer skipTime) {
        this.skipTime = skipTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<AdMaterial> getMaterials() {
        return materials;
    }

    public void setMaterials(List<AdMaterial> materials) {
        this.materials = materials;
    }

    public AppDownloadInfo getJumpApp() {
        return jumpApp;
    }

    public void setJumpApp(AppDownloadInfo jumpApp) {
        this.jumpApp = jumpApp;
    }

    public List<AppDownloadInfo> getApps() {
        return apps;
    }

    public void setApps(List<AppDownloadInfo> apps) {
        this.apps = apps;
    }
}
