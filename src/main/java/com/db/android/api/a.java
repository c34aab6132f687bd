package com.db.android.api;

import com.dalsaria.euthenia.util.log.LogUtil;

/**
 * Notes that the app entered the SDK through the deprecated legacy entry, AdSystem.
 */
final class a {

    private a() {
    }

    /**
     * Only logs a deprecation warning under the tag AdSystem; it sets nothing up itself.
     */
    static void a() {
        LogUtil.warn("AdSystem", "AdSystem is deprecated: set the SDK up with DalsariaAdManager.init");
    }
}
