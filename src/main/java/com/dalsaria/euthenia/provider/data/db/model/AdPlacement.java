/*
 * Holds one ad placement as the server returns it: its ids, key, sign, package name, display
 * order, app icon with its switch, expiry, frequency rules, monitors and the AdItem to show.
 * SplashAdContainer takes it from the response and reads only getAdItem; a null placement or a
 * null item counts as no splash ad.
 */
package com.dalsaria.euthenia.provider.data.db.model;

import java.util.List;

/**
 * 广位: an ad placement, with the ad it shows and how often.
 */
public class AdPlacement {

    private Long placementId;
    private Long adId;
    private String adKey;
    private String adSign;
    private String packageName;
    /**
     * This is the only primitive field, so when never set it is 0 rather than null.
     */
    private long displayOrder;
    private Integer appIconSwitch;
    private AppIcon appIcon;
    private Long expiry;
    /**
     * freqType is kept here and also inside frequency; the two are set separately, and nothing
     * here keeps them equal.
     */
    private Integer freqType;
    private AdFrequency frequency;
    private List<AdMonitor> monitors;
    private AdItem adItem;

    public void setPlacementId(Long placementId) {
        this.placementId = placementId;
    }

    public Long getAdId() {
        return adId;
    }

    public void setAdId(Long adId) {
        this.adId = adId;
    }

    public void setAdKey(String adKey) {
        this.adKey = adKey;
    }

    public String getAdSign() {
        return adSign;
    }

    public void setAdSign(String adSign) {
        this.adSign = adSign;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setDisplayOrder(long displayOrder) {
        this.displayOrder = displayOrder;
    }

    public Integer getAppIconSwitch() {
        return appIconSwitch;
    }

    public void setAppIconSwitch(Integer appIconSwitch) {
        this.appIconSwitch = appIconSwitch;
    }

    public void setAppIcon(AppIcon appIcon) {
        this.appIcon = appIcon;
    }

    public void setExpiry(Long expiry) {
        this.expiry = expiry;
    }

    public void setFreqType(Integer freqType) {
        this.freqType = freqType;
    }

    public void setFrequency(AdFrequency frequency) {
        this.frequency = frequency;
    }

    public List<AdMonitor> getMonitors() {
        return monitors;
    }

    public void setMonitors(List<AdMonitor> monitors) {
        this.monitors = monitors;
    }

    public AdItem getAdItem() {
        return adItem;
    }

    public void setAdItem(AdItem adItem) {
        this.adItem = adItem;
    }
}
