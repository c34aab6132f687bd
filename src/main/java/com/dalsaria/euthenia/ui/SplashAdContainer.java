/*
 * Fetches the splash ad on a new thread and shows its image full-screen over the activity. open
 * builds a request from the manager's server URL, key, channel and package name, parses the JSON
 * answer, then downloads and decodes the first material's image. Any failure along that path
 * reaches the listener's onFailed on the main thread. On success, show adds an ImageView on the
 * main thread, and the timer or, when skippable, a tap removes it, ending with onFinished or
 * onSkipped. Events go to a do-nothing adapter until a listener is set.
 */
package com.dalsaria.euthenia.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalsaria.euthenia.manager.DalsariaAdManager;
import com.dalsaria.euthenia.manager.OnAdDisplayListener;
import com.dalsaria.euthenia.manager.OnAdDisplayListenerAdapter;
import com.dalsaria.euthenia.net.response.AdDetailResponse;
import com.dalsaria.euthenia.provider.data.db.model.AdItem;
import com.dalsaria.euthenia.provider.data.db.model.AdPlacement;
import com.dalsaria.euthenia.util.log.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * 开屏广告: asks the ad server for the splash ad off the main thread, then shows its image over
 * the activity for the ad's seconds.
 */
public class SplashAdContainer implements IAdContainer {

    private static final String TAG = "SplashAd";

    private final Activity activity;
    private final DalsariaAdManager manager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The field is read when each event fires on the main thread, so a listener set after open but
     * before the answer arrives still gets the events.
     */
    private OnAdDisplayListener listener = new OnAdDisplayListenerAdapter();

    public SplashAdContainer(Activity activity, DalsariaAdManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public void setOnAdDisplayListener(OnAdDisplayListener listener) {
        this.listener = listener;
    }

    @Override
    public void open(final boolean skippable) {
        // Each call gets its own plain thread, because network access is refused on the main
        // thread; only the UI steps are posted back through mainHandler.
        new Thread(() -> {
            try {
                // appendPath adds a splash segment after the server URL's own path, so a base path
                // of /api becomes /api/splash. Uri.Builder percent-encodes each query value. A
                // null server URL makes Uri.parse throw, which the catch turns into onFailed.
                URL request = new URL(Uri.parse(manager.getServerUrl()).buildUpon()
                    .appendPath("splash")
                    .appendQueryParameter("appkey", manager.getAppKey())
                    .appendQueryParameter("channel", manager.getChannel())
                    .appendQueryParameter("packagename", manager.getPackageName())
                    .build().toString());
                AdDetailResponse response = new AdDetailResponse()
                    .fromJson(new String(read(request), StandardCharsets.UTF_8), AdDetailResponse.class);
                // An answer that parses but does not report success becomes an IOException, so it
                // takes the same onFailed path as a network error.
                if (!response.isSuccess()) {
                    throw new IOException("ad server answered " + response.getCode() + ": " + response.getMsg());
                }
                AdPlacement placement = response.getAdPlacement();
                AdItem adItem = placement == null ? null : placement.getAdItem();
                if (adItem == null || adItem.getMaterials() == null) {
                    throw new IOException("ad server gave no splash ad");
                }
                // The image URL is resolved against the request URL, so a relative path keeps the
                // server's scheme and host.
                byte[] image = read(new URL(request, adItem.getMaterials().get(0).getOriginalUrl()));
                Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
                // decodeByteArray returns null instead of throwing when the bytes are not an image
                // it can decode.
                if (bitmap == null) {
                    throw new IOException("splash ad image can't be read");
                }
                // View work has to happen on the main thread, so show is posted there with the
                // captured bitmap and item.
                mainHandler.post(() -> show(bitmap, adItem.getSeconds(), skippable));
            } catch (Throwable t) {
                LogUtil.warn(TAG, "failed: " + t);
                mainHandler.post(() -> listener.onFailed(t));
            }
        }).start();
    }

    private void show(Bitmap bitmap, int seconds, boolean skippable) {
        final ImageView adView = new ImageView(activity);
        adView.setScaleType(ImageView.ScaleType.FIT_XY);
        adView.setImageBitmap(bitmap);
        // addContentView places the image above the activity's existing content, matching its
        // size; FIT_XY stretches the bitmap to that size without keeping its aspect ratio.
        activity.addContentView(adView, new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LogUtil.info(TAG, "displaying for " + seconds + " s");
        listener.onDisplaying();

        final Runnable finish = () -> {
            remove(adView);
            LogUtil.info(TAG, "finished");
            listener.onFinished();
        };
        // With 5 seconds, finish runs after 5000 ms. Multiplying by a long means a large seconds
        // value can't overflow int.
        mainHandler.postDelayed(finish, seconds * 1000L);
        if (skippable) {
            adView.setOnClickListener(v -> {
                // Removing finish first keeps the timer from firing after a tap, so the view is
                // removed once and only one end event is sent.
                mainHandler.removeCallbacks(finish);
                remove(adView);
                LogUtil.info(TAG, "skipped");
                listener.onSkipped();
            });
        }
    }

    /**
     * The parent is looked up when this is called, so the view must still be attached; a detached
     * view has a null parent.
     */
    private static void remove(ImageView adView) {
        ((ViewGroup) adView.getParent()).removeView(adView);
    }

    /**
     * Reads the whole body into memory in 8192-byte chunks until read returns -1.
     * try-with-resources closes the stream even when reading throws.
     */
    private static byte[] read(URL url) throws IOException {
        try (InputStream in = url.openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
