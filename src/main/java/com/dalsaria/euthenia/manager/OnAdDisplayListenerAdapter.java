package com.dalsaria.euthenia.manager;

/**
 * An OnAdDisplayListener that does nothing, so a caller overrides only the events it wants.
 */
public class OnAdDisplayListenerAdapter implements OnAdDisplayListener {

    /**
     * Every method is empty. SplashAdContainer starts with one of these, so events raised before a
     * listener is set are dropped.
     */
    @Override
    public void onDisplaying() {
    }

    @Override
    public void onFailed(Throwable throwable) {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onClosed() {
    }

    @Override
    public void onTerminated() {
    }

    @Override
    public void onSkipped() {
    }

    @Override
    public void onTriggered() {
    }
}
