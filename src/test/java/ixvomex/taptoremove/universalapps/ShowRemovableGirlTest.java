/*
 * Tests the grid screen opened from the launcher, with helpers that other tests reuse to reach the
 * grid and the game. openFromHome loads the host's answers before tapping, and tapCell waits for a
 * cell to be laid out before clicking its image. The @After restores the static VariableConst
 * flags that tests switch off, so later tests see them true.
 */
package ixvomex.taptoremove.universalapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adhost.AdHost;
import adhost.AppStart;
import ixvomex.taptoremove.universalapps.AdvertiseScans.FirstHomePage;
import ixvomex.taptoremove.universalapps.AdvertiseScans.VariableConst;

@RunWith(RobolectricTestRunner.class)
public class ShowRemovableGirlTest {
    AdHost adHost;

    @Before
    public void startHost() throws Exception {
        adHost = new AdHost();
    }

    @After
    public void restore() {
        adHost.stop();
        VariableConst.showAds = true;
        VariableConst.dispGirl = true;
    }

    /** From the launcher, loads the host's answers and opens what a home page button starts. */
    static Activity openFromHome(int button) throws Exception {
        Activity home = AppStart.launch();
        assertTrue(AppStart.await(AppStart::answersArrived));
        home.findViewById(button).performClick();
        // Robolectric records the started intent but opens nothing, so the next activity is built
        // here from it.
        return AppStart.open(shadowOf(home).getNextStartedActivity());
    }

    /** Taps a cell of the grid and gives the intent that it starts. */
    static Intent tapCell(Activity grid, int position) throws Exception {
        RecyclerView recyclerView = grid.findViewById(R.id.recyclerView);
        // The wait's result is ignored; if the cell never appears, the next line throws.
        AppStart.await(() -> recyclerView.findViewHolderForAdapterPosition(position) != null);
        recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.image).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void cellsMatchTheListAndATapOpensTheGameWithItsImage() throws Exception {
        Activity grid = openFromHome(R.id.btnStart);
        RecyclerView recyclerView = grid.findViewById(R.id.recyclerView);
        // Three cells, one per image URL that the host's data gives.
        assertEquals(3, recyclerView.getAdapter().getItemCount());
        assertEquals(1, ((ViewGroup) grid.findViewById(R.id.start_native_baner)).getChildCount());
        // Cell 1 is the second URL, hence 2.png below.
        Intent intent = tapCell(grid, 1);
        assertEquals(TapRemoveCloth.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://ads-host.example/touchimages/2.png", intent.getStringExtra("IMAGE_URL"));

        // Without ads: no banner, and a tap opens the game at once.
        VariableConst.showAds = false;
        // Reopened after clearing showAds, so the new grid is built with ads off.
        grid = openFromHome(R.id.btnStart);
        assertEquals(0, ((ViewGroup) grid.findViewById(R.id.start_native_baner)).getChildCount());
        // Cell 2 gives the third URL, 3.png.
        assertEquals("http://ads-host.example/touchimages/3.png", tapCell(grid, 2).getStringExtra("IMAGE_URL"));

        grid.onBackPressed();
        // Back from the grid starts the home page.
        assertEquals(FirstHomePage.class.getName(), shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gridIsEmptyWhenDispGirlIsFalse() throws Exception {
        // Set before opening, so the grid is built with it off while the list still holds the
        // loaded URLs.
        VariableConst.dispGirl = false;
        RecyclerView recyclerView = openFromHome(R.id.btnStart).findViewById(R.id.recyclerView);
        assertEquals(0, recyclerView.getAdapter().getItemCount());
    }
}
