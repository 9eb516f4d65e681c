/*
 * Plays one game through: opens cell 0 from the grid, waits for its image, then taps the three
 * layers in order with the counts from MyAppFile. Along the way it checks the counters, the
 * dialogs, the interstitial's logs, which views show, and where back and up lead.
 */
package ixvomex.taptoremove.universalapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import adhost.AdHost;
import adhost.AppStart;
import ixvomex.taptoremove.universalapps.AppListModel.MyAppFile;

@RunWith(RobolectricTestRunner.class)
public class TapRemoveClothTest {
    AppCompatActivity game;

    View view(String name) {
        // Ids are looked up by resource name, so the test names views as the layout does.
        return game.findViewById(game.getResources().getIdentifier(name, "id", game.getPackageName()));
    }

    void tap(String layer, int times) {
        for (int i = 0; i < times; i++) {
            view(layer).performClick();
        }
    }

    String counter(String name) {
        return ((TextView) view(name)).getText().toString();
    }

    String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.perText)).getText().toString();
    }

    @Test
    public void tapsUncoverTheLayersOneByOne() throws Exception {
        AdHost adHost = new AdHost();
        try {
            game = (AppCompatActivity) AppStart.open(ShowRemovableGirlTest.tapCell(ShowRemovableGirlTest.openFromHome(R.id.btnStart), 0));
            ImageView image = (ImageView) view("girl_image");
            // The host is stopped once the image has loaded; nothing after this needs it.
            assertTrue(AppStart.await(() -> image.getDrawable() instanceof BitmapDrawable));
        } finally {
            adHost.stop();
        }
        int[] counts = MyAppFile.getInstance().countInt;
        // Ad-request logs so far, so the check below counts only those that the taps add.
        int adsAsked = ShadowLog.getLogsForTag("Startapp_error2").size();

        // Only the layer whose counter shows takes taps.
        tap("a2", 1);
        // The tap on the middle layer changed nothing: its counter stays hidden at its start
        // value.
        assertEquals(View.GONE, view("cnt2").getVisibility());
        assertEquals("" + counts[1], counter("cnt2"));
        // With counts {30, 25, 20}, 20 taps bring the top counter to 10.
        tap("a1", counts[0] - 10);
        assertEquals("10", counter("cnt1"));
        // Index 19 is the 20th tap's entry: there is one inter_show log per tap, and the one that
        // reaches 10 says TRUE.
        assertEquals("TRUE", ShadowLog.getLogsForTag("inter_show").get(counts[0] - 11).msg);
        // Exactly one ad was asked for on the way down to 10.
        assertEquals(adsAsked + 1, ShadowLog.getLogsForTag("Startapp_error2").size());

        // The remaining ten taps clear the top layer.
        tap("a1", 10);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Wow, You have cleared top layer! Now remove middle layer!", dialogText());
        assertEquals(View.INVISIBLE, view("a1").getVisibility());
        assertEquals(View.GONE, view("ad2").getVisibility());
        assertEquals(View.VISIBLE, view("ad3").getVisibility());
        assertEquals(View.VISIBLE, view("cnt2").getVisibility());
        assertEquals(View.VISIBLE, view("tap2").getVisibility());
        dialog.findViewById(R.id.btnAccept).performClick();
        assertFalse(dialog.isShowing());

        // 25 taps and then 20 taps clear the middle and bottom layers.
        tap("a2", counts[1]);
        assertEquals(View.GONE, view("ad3").getVisibility());
        tap("a3", counts[2]);
        assertEquals("Wow, You have cleared all layers!", dialogText());

        game.onBackPressed();
        assertEquals(ShowRemovableGirl.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        // Up is shown on the action bar, and clicking it finishes the game.
        assertTrue((game.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(game).clickMenuItem(android.R.id.home);
        assertTrue(game.isFinishing());
    }
}
