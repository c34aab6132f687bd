package com.dalsaria.euthenia.manager;

/**
 * Told what happens to an ad that a container opens. Each ad ends with exactly one of onFailed,
 * onFinished, onClosed, onTerminated, onSkipped or onTriggered.
 */
public interface OnAdDisplayListener {

    /** The ad is on screen. */
    void onDisplaying();

    /** No ad could be shown. */
    void onFailed(Throwable throwable);

    /** The ad was shown for its whole time. */
    void onFinished();

    /** The user closed the ad. */
    void onClosed();

    /** The ad was stopped before its time. */
    void onTerminated();

    /** The user skipped the ad. */
    void onSkipped();

    /** The user clicked through the ad. */
    void onTriggered();
}
