/*
 * Starts the app: on create it records the screen size in the shared MyAppFile, wires the start
 * and policy buttons, and fires four Retrofit calls to the ad host with the package name. Each
 * call's answer goes to an Answer subclass whose read parses the raw string and writes
 * StartappIDs' static fields and lists, or just logs the open count. The calls run concurrently
 * and nothing here waits for them, so the buttons work before any answer arrives, or without one.
 * A failed or unreadable answer is logged under FILE_TAG and leaves what was stored before.
 */
package ixvomex.taptoremove.universalapps.AdvertiseScans;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ixvomex.taptoremove.universalapps.AppListModel.MyAppFile;
import ixvomex.taptoremove.universalapps.AppListModel.UrlGirlsModel;
import ixvomex.taptoremove.universalapps.R;
import ixvomex.taptoremove.universalapps.ShowRemovableGirl;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Home page and launcher: measures the screen, loads the app's data from the ad host into
 * StartappIDs and tells the host of this open.
 */
public class FirstHomePage extends AppCompatActivity
{
    /**
     * Log tag for both the open count and the failures; tests count the entries under it.
     */
    private static final String FILE_TAG = "FirstHomePage";
    MyAppFile myAppFile = MyAppFile.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_home_page);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Measured again on each creation, so the stored size follows the current screen.
        myAppFile.widInt = displayMetrics.widthPixels;
        myAppFile.heiInt = displayMetrics.heightPixels;

        findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FirstHomePage.this, ShowRemovableGirl.class));
            }
        });
        findViewById(R.id.btnPolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FirstHomePage.this, PolicyPage.class));
            }
        });

        // The scalars converter makes each call yield the raw body as a String, which the Answer
        // subclasses parse themselves.
        ServiceApiJson serviceApiJson = new Retrofit.Builder().baseUrl(VariableConst.BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create()).build().create(ServiceApiJson.class);
        String packageName = getPackageName();
        serviceApiJson.adGet(packageName).enqueue(new Answer() {
            @Override
            void read(String body) throws JSONException {
                JSONObject jsonObject = new JSONObject(body);
                // getString throws if a key is absent, so a missing moreapp leaves addStartapp set
                // and apppolicy unchanged.
                StartappIDs.addStartapp = jsonObject.getString("addStartapp");
                StartappIDs.moreapp = jsonObject.getString("moreapp");
                StartappIDs.apppolicy = jsonObject.getString("apppolicy");
            }
        });
        serviceApiJson.getGirl(packageName).enqueue(new Answer() {
            @Override
            void read(String body) throws JSONException {
                JSONArray jsonArray = new JSONArray(body);
                // Cleared first, so opening the page again does not double the grid.
                StartappIDs.girlList.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    StartappIDs.girlList.add(new UrlGirlsModel(jsonArray.getString(i)));
                }
            }
        });
        serviceApiJson.localAdsGet(packageName).enqueue(new Answer() {
            @Override
            void read(String body) throws JSONException {
                JSONArray jsonArray = new JSONArray(body);
                // Like the girl list, this is cleared only after the body parses as an array; a
                // missing key in element i leaves elements 0 to i-1 in the list.
                StartappIDs.localModelAps.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject app = jsonArray.getJSONObject(i);
                    StartappIDs.localModelAps.add(new LocalModelAp(app.getString("appName"),
                            app.getString("packageName"), app.getString("appIcon")));
                }
            }
        });
        serviceApiJson.counterGet(packageName).enqueue(new Answer() {
            @Override
            void read(String body) {
                // The body is the host's running count for this package, so a second open logs 2.
                Log.i(FILE_TAG, "Opens counted: " + body);
            }
        });
    }

    /** Hands a call's answer to read; a failed call or an answer it can't read is logged. */
    abstract static class Answer implements Callback<String> {
        abstract void read(String body) throws JSONException;

        @Override
        public void onResponse(Call<String> call, Response<String> response) {
            try {
                // Retrofit gives a null body for a non-2xx answer, so read gets null then.
                read(response.body());
            } catch (Exception e) {
                // Any exception from read, not only JSONException, takes the failure path, so a
                // bad answer is logged like a lost connection.
                onFailure(call, e);
            }
        }

        @Override
        public void onFailure(Call<String> call, Throwable t) {
            Log.e(FILE_TAG, "Call failed: " + call.request().url(), t);
        }
    }
}
