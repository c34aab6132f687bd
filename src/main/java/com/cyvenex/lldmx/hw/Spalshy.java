/*
 * Shows a splash layout, asks the ad manager for a splash ad container and opens it, then hands
 * off to the Unity player activity and finishes itself. Every listener callback except
 * onDisplaying leads to goToGame, and so does a null container. A relaunch that only brings the
 * existing task to the front finishes at once without requesting an ad.
 */
package com.cyvenex.lldmx.hw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.dalsaria.euthenia.manager.DalsariaAdManager;
import com.dalsaria.euthenia.manager.OnAdDisplayListenerAdapter;
import com.dalsaria.euthenia.ui.IAdContainer;

public class Spalshy extends Activity {

    /**
     * Root view of the splash layout, looked up only after setContentView has inflated it.
     */
    private ViewGroup container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Task was only brought to front: don't show the splash again
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        //设置拉起的 Activity 的内容为启动图
        setContentView(R.layout.sample_my__splash);
        //拉起的界面的根容器，必须在 Activity.setContentView 之后进行查找
        container = findViewById(R.id.layout_splash_container);
        //初始化当贝 SDK
        initSDK();
    }
    private void initSDK() {
        //获取开屏广告容器并请求开屏广告
        fetchAD();

    }

    private void fetchAD() {
        //创建开屏广告容器
        IAdContainer adContainer = DalsariaAdManager.getInstance().createSplashAdContainer(this);
        if (adContainer != null) {
            // The listener must be attached before open is called, because the request's outcome
            // is reported only through these callbacks.
            adContainer.setOnAdDisplayListener(new OnAdDisplayListenerAdapter() {
                @Override
                public void onFailed(Throwable throwable) {
                    super.onFailed(throwable);
                    goToGame();

                }

                @Override
                public void onFinished() {
                    goToGame();
                }

                @Override
                public void onClosed() {
                    goToGame();
                }

                @Override
                public void onTerminated() {
                    goToGame();
                }

                @Override
                public void onSkipped() {
                    goToGame();
                }

                @Override
                public void onTriggered() {
                    goToGame();
                }

                // Left empty so the splash stays up while the ad plays; the hand-off waits for one
                // of the other callbacks.
                @Override
                public void onDisplaying() {

                }
            });
            //请求广告
            adContainer.open(false);

        } else {
            // no container, so no ad event will come: go on to the game
            goToGame();
        }
    }

    /**
     * Finishing after starting the game removes the splash from the back stack, so Back from the
     * game does not return to it.
     */
    void goToGame(){
        startActivity(new Intent(this, UnityPlayerActivity.class));
        finish();
    }
}
