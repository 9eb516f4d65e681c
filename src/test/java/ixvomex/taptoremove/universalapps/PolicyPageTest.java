/*
 * Checks that the policy page loads the apppolicy address that the host's answer stored.
 */
package ixvomex.taptoremove.universalapps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import adhost.AdHost;

@RunWith(RobolectricTestRunner.class)
public class PolicyPageTest {
    @Test
    public void policyButtonOpensTheAddressThatTheHostGave() throws Exception {
        AdHost adHost = new AdHost();
        try {
            // openFromHome waits for the host's answers before tapping, so apppolicy is set before
            // the policy page starts.
            WebView webView = ShowRemovableGirlTest.openFromHome(R.id.btnPolicy).findViewById(R.id.webview);
            assertEquals("http://ads-host.example/policy.html", shadowOf(webView).getLastLoadedUrl());
        } finally {
            adHost.stop();
        }
    }
}
