/*
 * Initialises the ad manager with the stored key and secret when the process starts, before any
 * activity is created.
 */
package com.cyvenex.lldmx.hw;

import android.app.Application;

import com.dalsaria.euthenia.manager.DalsariaAdManager;

public class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        DalsariaAdManager.init(this,
                ContextData.APPKEY,
                ContextData.APP_SECRET,
                "zou?");
    }
}
