/*
 * Robolectric tests of the launcher against the local ad host. The first checks what the four
 * answers store, the counted open, the measured screen and where each button leads, then opens the
 * page again. The second stops the host first and checks that the failures leave the page usable.
 */
package ixvomex.taptoremove.universalapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import adhost.AdHost;
import adhost.AppStart;
import ixvomex.taptoremove.universalapps.AdvertiseScans.FirstHomePage;
import ixvomex.taptoremove.universalapps.AdvertiseScans.PolicyPage;
import ixvomex.taptoremove.universalapps.AdvertiseScans.StartappIDs;
import ixvomex.taptoremove.universalapps.AppListModel.MyAppFile;
import ixvomex.taptoremove.universalapps.AppListModel.UrlGirlsModel;

@RunWith(RobolectricTestRunner.class)
public class FirstHomePageTest {
    @Test
    public void launcherLoadsTheHostsAnswersAndItsButtonsOpenGridAndPolicy() throws Exception {
        // Creating the host points the JVM's HTTP proxy at it, so the app's calls to the ad host's
        // address reach the data folder.
        AdHost adHost = new AdHost();
        try {
            Activity activity = AppStart.launch();
            assertTrue(activity instanceof FirstHomePage);
            assertTrue(AppStart.await(AppStart::answersArrived));
            assertEquals("http://ads-host.example/policy.html", StartappIDs.apppolicy);
            assertEquals("http://ads-host.example/touchimages/2.png", StartappIDs.girlList.get(1).getUrl());
            assertEquals("com.example.two", StartappIDs.localModelAps.get(1).packageName);
            // The counter call is awaited on its own, since answersArrived does not look at it.
            assertTrue(AppStart.await(() -> adHost.opens(activity.getPackageName()) == 1));
            assertTrue(MyAppFile.getInstance().widInt > 0 && MyAppFile.getInstance().heiInt > 0);

            activity.findViewById(R.id.btnStart).performClick();
            assertEquals(ShowRemovableGirl.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            activity.findViewById(R.id.btnPolicy).performClick();
            assertEquals(PolicyPage.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

            // Opening the page again loads the grid's list anew: the stale entry goes and nothing doubles.
            StartappIDs.girlList.add(new UrlGirlsModel("stale"));
            // Built directly rather than through launch, so StartappIDs keeps the stale entry and
            // only getGirl's clear can remove it; three entries and a second counted open show
            // that it ran.
            Robolectric.buildActivity(FirstHomePage.class).setup();
            assertTrue(AppStart.await(() -> StartappIDs.girlList.size() == 3 && adHost.opens(activity.getPackageName()) == 2));
        } finally {
            adHost.stop();
        }
    }

    @Test
    public void hostDownLeavesNothingStoredAndThePageUsable() throws Exception {
        // The proxy now points at a closed port, so all four calls fail and each logs once under
        // FirstHomePage.
        new AdHost().stop();
        Activity activity = AppStart.launch();
        assertTrue(AppStart.await(() -> ShadowLog.getLogsForTag("FirstHomePage").size() == 4));
        // Null only because launch cleared it and no answer replaced it.
        assertNull(StartappIDs.apppolicy);
        assertTrue(StartappIDs.girlList.isEmpty() && StartappIDs.localModelAps.isEmpty());
        activity.findViewById(R.id.btnStart).performClick();
        assertEquals(ShowRemovableGirl.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
