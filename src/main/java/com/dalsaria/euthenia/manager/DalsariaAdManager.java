/*
 * Keeps the SDK's settings in one static instance that init builds and later calls replace: the
 * key, secret and channel passed in, plus the ad server address read once from the application's
 * manifest meta-data. Ad containers get this instance handed to them and read its getters when
 * they build a request. SplashAdContainer uses the server URL, key, channel and package name. init
 * must run before a container is created and opened, because the server address is read only in
 * the constructor.
 */
package com.dalsaria.euthenia.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.dalsaria.euthenia.ui.IAdContainer;
import com.dalsaria.euthenia.ui.SplashAdContainer;

/**
 * The SDK's entry: init keeps the app's key, secret and channel, and the ad server's address
 * from the manifest meta-data SERVER_URL_KEY.
 */
public final class DalsariaAdManager {

    public static final String SERVER_URL_KEY = "com.dalsaria.euthenia.SERVER_URL";

    /**
     * The lint warning can be suppressed because init stores only the application context, which
     * lives as long as the process.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile DalsariaAdManager instance;

    private final Context context;
    private final String appKey;
    private final String appSecret;
    private final String channel;
    private final String serverUrl;

    private DalsariaAdManager(Context context, String appKey, String appSecret, String channel)
        throws PackageManager.NameNotFoundException {
        this.context = context;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.channel = channel;
        // Read once here, so a manifest without this meta-data entry leaves serverUrl null for the
        // life of the instance.
        this.serverUrl = context.getPackageManager()
            .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
            .metaData.getString(SERVER_URL_KEY);
    }

    /**
     * A later call replaces the settings of an earlier one.
     */
    public static void init(Context context, String appKey, String appSecret, String channel) {
        try {
            // The application context is kept instead of the caller's, so the static field never
            // holds an activity. Because the field is volatile, a container's worker thread sees
            // the newest instance.
            instance = new DalsariaAdManager(context.getApplicationContext(), appKey, appSecret, channel);
        } catch (PackageManager.NameNotFoundException e) {
            // The exception is wrapped as an unchecked exception, so init declares no checked
            // exception.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Null until init is called.
     */
    public static DalsariaAdManager getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getChannel() {
        return channel;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getPackageName() {
        return context.getPackageName();
    }

    public IAdContainer createSplashAdContainer(Activity activity) {
        return new SplashAdContainer(activity, this);
    }
}
