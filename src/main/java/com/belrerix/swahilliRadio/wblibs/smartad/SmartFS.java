/*
 * Loads a full-screen interstitial ad and shows it on request, through one lazily created
 * instance. initSmartFS starts an asynchronous load, and on success the ad is stored in the static
 * field mInterstitialAd, which show reads. A callback attached at load time clears that field once
 * the ad is shown, fails to show or is dismissed. After that, initSmartFS must be called again
 * before show can display anything.
 */
package com.belrerix.swahilliRadio.wblibs.smartad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class SmartFS {
    /**
     * Static and public, so one value is shared by every caller; null means no ad is ready to
     * show.
     */
    public static InterstitialAd mInterstitialAd;
    private static SmartFS instance = null;
    private final String TAG = "SmartFS";

    private SmartFS() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static SmartFS getInstance() {
        if (instance == null) {
            instance = new SmartFS();
        }
        return instance;
    }

    /**
     * Does nothing when no ad has loaded yet or the callbacks below have already cleared it; it
     * does not start a new load.
     */
    public void show(Activity activity) {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
        }
    }

    /**
     * Each call sends a new load request, and a successful result replaces whatever ad the field
     * holds.
     */
    public void initSmartFS(Context context) {

        InterstitialAd.load(context, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        Log.e(TAG, "onAdLoaded: ");
                        mInterstitialAd = interstitialAd;

                        // Attached before any show, so that every display outcome clears this ad
                        // if held.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                Log.e(TAG, "The ad was dismissed.");
                                // Clears the field only if it still holds this callback's ad, so a
                                // newer ad loaded in the meantime is kept.
                                if (mInterstitialAd == interstitialAd) {
                                    mInterstitialAd = null;
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                Log.e(TAG, "The ad failed to show.");
                                mInterstitialAd = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                                Log.e(TAG, "The ad was shown.");
                                // Cleared as soon as the ad appears rather than on dismissal, so a
                                // second show call finds null.
                                mInterstitialAd = null;
                            }
                        });

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // No retry is made, and the field keeps its previous value, which may be
                        // an earlier ad or null.
                        Log.e(TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                    }
                });

    }
}
