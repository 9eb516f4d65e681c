// Stand-in for a device's launcher: starts the ad-host stand-in, points the proxy at it, starts the
// launcher activity that the manifest names under Robolectric, lets the answers arrive and prints
// what the screen shows. Run it with the README's start command; the tests start the app through
// launch() too.
package adhost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import ixvomex.taptoremove.universalapps.AdvertiseScans.StartappIDs;

@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /** Starts the launcher activity as the device would, with nothing stored from an earlier run. */
    public static Activity launch() throws ClassNotFoundException {
        StartappIDs.girlList.clear();
        StartappIDs.localModelAps.clear();
        StartappIDs.apppolicy = StartappIDs.moreapp = null;
        Context context = RuntimeEnvironment.getApplication();
        return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Starts the activity that an intent names, as the device would on startActivity. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** Runs the main looper until done says so, for ten seconds at most. */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    public static boolean answersArrived() {
        return StartappIDs.apppolicy != null && !StartappIDs.girlList.isEmpty() && !StartappIDs.localModelAps.isEmpty();
    }

    @Test
    public void start() throws Exception {
        AdHost adHost = new AdHost();
        try {
            Activity activity = launch();
            if (!await(AppStart::answersArrived)) {
                System.out.println("The ad host's answers did not all arrive.");
            }
            System.out.println("Screen of " + activity.getClass().getSimpleName() + ":");
            print(activity.getWindow().getDecorView(), "  ");
        } finally {
            adHost.stop();
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        if (view instanceof TextView) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + ": " + ((TextView) view).getText());
        } else if (!id.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
