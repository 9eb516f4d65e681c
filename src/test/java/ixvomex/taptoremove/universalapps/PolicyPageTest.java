package ixvomex.taptoremove.universalapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import adhost.AdHost;
import adhost.AppStart;

@RunWith(RobolectricTestRunner.class)
public class PolicyPageTest {
    @Test
    public void policyButtonOpensTheAddressThatTheHostGave() throws Exception {
        AdHost adHost = new AdHost();
        try {
            Activity home = AppStart.launch();
            assertTrue(AppStart.await(AppStart::answersArrived));
            home.findViewById(R.id.btnPolicy).performClick();
            Activity policy = AppStart.open(shadowOf(home).getNextStartedActivity());
            WebView webView = policy.findViewById(R.id.webview);
            assertEquals("http://ads-host.example/policy.html", shadowOf(webView).getLastLoadedUrl());
        } finally {
            adHost.stop();
        }
    }
}
