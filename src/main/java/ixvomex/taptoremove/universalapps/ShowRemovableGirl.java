/*
 * Shows a three-column grid of images and, when one is tapped, opens TapRemoveCloth with that
 * entry's URL passed as the IMAGE_URL extra. VariableConst.dispGirl chooses the adapter's data
 * source, while tap handling reads from the static modelGirl list, so the two must line up by
 * index. Creating the screen and pressing back each bump the shared MyAppFile counter. A StartApp
 * banner is added when VariableConst.showAds is set.
 */
package ixvomex.taptoremove.universalapps;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;

import ixvomex.taptoremove.universalapps.AdvertiseScans.FirstHomePage;
import ixvomex.taptoremove.universalapps.AdvertiseScans.StartappIDs;
import ixvomex.taptoremove.universalapps.AdvertiseScans.VariableConst;
import ixvomex.taptoremove.universalapps.AppListModel.ListClothGirl;
import ixvomex.taptoremove.universalapps.AppListModel.MyAppFile;
import ixvomex.taptoremove.universalapps.AppListModel.UrlGirlsModel;

public class ShowRemovableGirl extends AppCompatActivity implements ListClothGirl.onClickList {
    /**
     * Static and not filled in this class; onGirlClick indexes it with the adapter position, so it
     * must hold at least as many entries as the grid shows.
     */
    public static ArrayList<UrlGirlsModel> modelGirl;
    ListClothGirl listClothGirl;
    RecyclerView recyclerView;
    RelativeLayout start_native_baner;
    /**
     * Raw list, empty here, handed to the adapter when dispGirl is false.
     */
    ArrayList myList = new ArrayList();
    int selected = 0;
    MyAppFile myAppFile = MyAppFile.getInstance();

    @Override
    public void onGirlClick(int i) {
        // ListClothGirl calls this back with the tapped position, which is stored and then used to
        // look up the URL.
        this.selected = i;
        Intent intent = new Intent(this, TapRemoveCloth.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        // String concatenation turns a null URL into the text "null" instead of passing null on.
        bundle.putString("IMAGE_URL", "" + modelGirl.get(i).getUrl());
        Log.e("urlll", "1" + modelGirl.get(i).getUrl());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.girl_recycler);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Bumps the shared MyAppFile counter each time this screen is created.
        this.myAppFile.incCont();
        this.recyclerView = findViewById(R.id.recyclerView);
        // Three columns, scrolling vertically, not reversed.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        if (VariableConst.dispGirl) {
            this.listClothGirl = new ListClothGirl(getApplicationContext(), this, StartappIDs.girlList);
        } else {
            this.listClothGirl = new ListClothGirl(getApplicationContext(), this, this.myList);
        }
        this.recyclerView.setAdapter(this.listClothGirl);
        // The banner is built in code and pinned bottom-centre inside the start_native_baner
        // container.
        if (VariableConst.showAds) {
            this.start_native_baner = findViewById(R.id.start_native_baner);
            Banner banner = new Banner(this);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            this.start_native_baner.addView(banner, layoutParams);
        }
    }

    @Override
    public void onBackPressed() {
        // Goes to FirstHomePage instead of calling super.
        Intent intent = new Intent(this, FirstHomePage.class);
        // CLEAR_TOP reuses a FirstHomePage already in the task by removing the activities above
        // it; NO_HISTORY keeps the started page out of the back stack once the user leaves it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Lets the StartApp SDK react to the back press after the navigation has been started.
        StartAppAd.onBackPressed(this);
        this.myAppFile.incCont();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
