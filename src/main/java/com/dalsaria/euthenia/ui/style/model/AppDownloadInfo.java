/*
 * Holds one downloadable app that an ad offers: name, icon, package, three download addresses,
 * size, MD5, distribution info, version name and code, channel, and the JumpIntent that opens it.
 * Every field is a String or an object, so missing values stay null, and even size and versionCode
 * are kept as text. Only appName, appDistribute and jumpIntent have getters. An AdItem holds one
 * as its jumpApp and a list of them as its apps.
 */
package com.dalsaria.euthenia.ui.style.model;

import com.dalsaria.euthenia.util.intent.JumpIntent;

/**
 * An app that an ad offers for download, and the intent that opens it.
 */
public class AppDownloadInfo {

    private String distributeId;
    private String appName;
    private String icon;
    private String packageName;
    private String url;
    private String url2;
    private String url3;
    private String size;
    private String md5;
    private String appDistribute;
    private String versionName;
    private String versionCode;
    private String channel;
    /**
     * May be null. It is a JumpIntent data holder, not an android.content.Intent, so the caller
     * has to build the real intent from it.
     */
    private JumpIntent jumpIntent;

    public void setDistributeId(String distributeId) {
        this.distributeId = distributeId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrl2(String url2) {
        this.url2 = url2;
    }

    public void setUrl3(String url3) {
        this.url3 = url3;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getAppDistribute() {
        return appDistribute;
    }

    public void setAppDistribute(String appDistribute) {
        this.appDistribute = appDistribute;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public JumpIntent getJumpIntent() {
        return jumpIntent;
    }

    public void setJumpIntent(JumpIntent jumpIntent) {
        this.jumpIntent = jumpIntent;
    }
}
