/*
 * Holds an ad's frequency type and its daily and total limits as nullable values. The values can
 * be set one by one but have no getters, and an AdPlacement keeps one as its frequency.
 */
package com.dalsaria.euthenia.provider.data.db.model;

/**
 * How often an ad may be shown.
 */
public class AdFrequency {

    private Long adId;
    private Integer freqType;
    private Integer dailyFreq;
    private Integer totalFreq;

    public void setAdId(Long adId) {
        this.adId = adId;
    }

    public void setFreqType(Integer freqType) {
        this.freqType = freqType;
    }

    public void setDailyFreq(Integer dailyFreq) {
        this.dailyFreq = dailyFreq;
    }

    public void setTotalFreq(Integer totalFreq) {
        this.totalFreq = totalFreq;
    }
}
