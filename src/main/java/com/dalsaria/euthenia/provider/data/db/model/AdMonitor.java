/*
 * Holds, for one ad in one placement, a view address and a click address, plus a macState value
 * that has a getter. An AdPlacement keeps a list of these as its monitors.
 */
package com.dalsaria.euthenia.provider.data.db.model;

/**
 * 监播: the addresses told when an ad is viewed or clicked.
 */
public class AdMonitor {

    private Long placementId;
    private Long adId;
    private String viewUrl;
    private String clickUrl;
    private Integer macState;

    public Long getPlacementId() {
        return placementId;
    }

    public void setPlacementId(Long placementId) {
        this.placementId = placementId;
    }

    public void setAdId(Long adId) {
        this.adId = adId;
    }

    public void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public Integer getMacState() {
        return macState;
    }

    public void setMacState(Integer macState) {
        this.macState = macState;
    }
}
