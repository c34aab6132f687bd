package com.dalsaria.euthenia.ui;

import com.dalsaria.euthenia.manager.OnAdDisplayListener;

/**
 * Shows one ad over an activity.
 */
public interface IAdContainer {

    /**
     * SplashAdContainer reads the listener when each event fires on the main thread, so set it
     * before open.
     */
    void setOnAdDisplayListener(OnAdDisplayListener listener);

    /**
     * Requests the ad and shows it. A skippable ad ends with onSkipped when the user taps it.
     */
    void open(boolean skippable);
}
