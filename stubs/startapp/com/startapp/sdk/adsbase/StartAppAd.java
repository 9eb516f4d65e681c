// Stand-in for the StartApp ad SDK's interstitial, StartAppAd. There is no ad network here, so it
// shows no ad: showAd tells the listener adNotDisplayed, saying why.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppAd extends Ad {
    // The context is not used: the app creates this in field initialisers, before onCreate.
    public StartAppAd(Context context) {
    }

    public void loadAd() {
        errorMessage = "No ad network in this build";
        notDisplayedReason = "NO_AD_TO_SHOW";
    }

    public boolean showAd(AdDisplayListener adDisplayListener) {
        adDisplayListener.adNotDisplayed(this);
        return false;
    }

    /** The SDK may show an ad on leaving a screen; this stand-in has none to show. */
    public static void onBackPressed(Context context) {
    }
}
