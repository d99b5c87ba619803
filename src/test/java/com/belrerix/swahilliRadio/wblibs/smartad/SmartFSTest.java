/*
 * Robolectric tests for SmartFS's interstitial handling, run against the stubbed ads SDK, whose
 * load and dismissal callbacks are posted to the main looper. Each test idles that looper to
 * deliver them, then checks the shared static mInterstitialAd and the "SmartFS" log.
 */
package com.belrerix.swahilliRadio.wblibs.smartad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SmartFSTest {
    private Activity activity;

    @Before
    public void setUp() {
        // The field is static, so it is reset here to keep an ad from one test out of the next.
        SmartFS.mInterstitialAd = null;
        activity = Robolectric.setupActivity(Activity.class);
    }

    @Test
    public void showBeforeAnyLoadDoesNothing() {
        // There is no assertion: the test passes if show with no ad loaded throws nothing.
        SmartFS.getInstance().show(activity);
    }

    @Test
    public void loadedAdIsShownOnce() {
        SmartFS.getInstance().initSmartFS(activity);
        // Loading only completes once the posted load callback runs.
        ShadowLooper.idleMainLooper();
        SmartFS.getInstance().initSmartFS(activity);
        SmartFS.getInstance().show(activity);
        assertNull(SmartFS.mInterstitialAd);
        // This runs the dismissal posted by show, and any load it triggers; a replacement ad is
        // expected afterwards.
        ShadowLooper.idleMainLooper();
        assertNotNull(SmartFS.mInterstitialAd);
    }

    @Test
    public void failedLoadKeepsHeldAdAndLogsReason() {
        SmartFS.getInstance().initSmartFS(activity);
        ShadowLooper.idleMainLooper();
        // With no active network, the stub's load reports "Network Error".
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SmartFS.getInstance().initSmartFS(activity);
        ShadowLooper.idleMainLooper();
        assertNotNull(SmartFS.mInterstitialAd);
        // Index 1 assumes one "SmartFS" entry was logged before the failure.
        assertEquals("onAdFailedToLoad: Network Error", ShadowLog.getLogsForTag("SmartFS").get(1).msg);
    }
}
