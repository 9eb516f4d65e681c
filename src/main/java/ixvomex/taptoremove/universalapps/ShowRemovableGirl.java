package ixvomex.taptoremove.universalapps;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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

/**
 * Grid of images; tapping one opens TapRemoveCloth with that image's URL.
 */
public class ShowRemovableGirl extends AppCompatActivity implements ListClothGirl.onClickList {
    public static ArrayList<UrlGirlsModel> modelGirl;
    ListClothGirl listClothGirl;
    RecyclerView recyclerView;
    RelativeLayout start_native_baner;
    ArrayList myList = new ArrayList();
    int selected = 0;
    MyAppFile myAppFile = MyAppFile.Ben();

    @Override
    public void onGirlClick(int i) {
        this.selected = i;
        Intent intent = new Intent(this, TapRemoveCloth.class);
        // 268435456 is FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(268435456);
        Bundle bundle = new Bundle();
        // TapRemoveCloth reads this URL back under the same "IMAGE_URL" key. The "" +
        // concatenation turns a null URL into the text "null".
        bundle.putString("IMAGE_URL", "" + modelGirl.get(i).getUrl());
        Log.e("urlll", "1" + modelGirl.get(i).getUrl());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.girl_recycler);
        // 128 is FLAG_KEEP_SCREEN_ON.
        getWindow().addFlags(128);
        this.myAppFile.incCont();
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Three columns, scrolling vertically (1 is VERTICAL), not reversed.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 3, 1, false));
        // When dispGirl is false, the adapter gets myList, which stays empty here, so the grid
        // shows nothing.
        if (VariableConst.dispGirl) {
            this.listClothGirl = new ListClothGirl(getApplicationContext(), this, StartappIDs.getGirlList);
        } else {
            this.listClothGirl = new ListClothGirl(getApplicationContext(), this, this.myList);
        }
        this.recyclerView.setAdapter(this.listClothGirl);
        if (VariableConst.checkShow) {
            this.start_native_baner = (RelativeLayout) findViewById(R.id.start_native_baner);
            Banner banner = new Banner(this);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            // Centres the banner horizontally (14) and pins it to the parent's bottom (12).
            layoutParams.addRule(14);
            layoutParams.addRule(12);
            this.start_native_baner.addView(banner, layoutParams);
        }
    }

    @Override
    public void onBackPressed() {
        // Goes to FirstHomePage instead of calling super. 1140850688 is FLAG_ACTIVITY_NO_HISTORY |
        // FLAG_ACTIVITY_CLEAR_TOP.
        Intent intent = new Intent(new Intent(this, FirstHomePage.class));
        intent.setFlags(1140850688);
        startActivity(intent);
        StartAppAd.onBackPressed(this);
        this.myAppFile.incCont();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
