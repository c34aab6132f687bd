/*
 * An older entry point kept for compatibility: a lazily created singleton whose init forwards the
 * key and secret to DalsariaAdManager.init, while its static setters have empty bodies and change
 * nothing.
 */
package com.db.android.api;

import android.annotation.SuppressLint;
import android.content.Context;

import com.dalsaria.euthenia.manager.DalsariaAdManager;

@SuppressLint("NewApi")
@Deprecated
public final class AdSystem {


    @SuppressLint("StaticFieldLeak")
    private volatile static AdSystem instance;

    private Context context;

    private AdSystem(Context context) {
        // Stores the application context rather than the caller's, so the singleton does not keep
        // an activity alive.
        this.context = context.getApplicationContext();
        a.a();
    }

    public static AdSystem getInstance(Context context) {
        if (instance == null) {
            synchronized (AdSystem.class) {
                if (instance == null) {
                    instance = new AdSystem(context);
                }
            }
        }
        return instance;
    }

    public void init(String appKey, String appSecret) {
        // 旧版兼容
        DalsariaAdManager.init(context, appKey, appSecret, "");
    }

    public static void setLogState(boolean state) {
    }

    public static void setTimeout(int time) {
    }

    public static void setClearFoucus(boolean state) {
    }

    public static void setBlocKeyEvent(boolean state) {
    }

    public static void setBackgroundTransparent(boolean state) {
    }
}
