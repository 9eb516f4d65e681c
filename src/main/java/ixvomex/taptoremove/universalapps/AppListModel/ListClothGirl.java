/*
 * Adapter for a RecyclerView of remote images: each cell loads its item's URL with Glide and is
 * sized from the screen dimensions stored in MyAppFile. Tapping a cell records its position. When
 * VariableConst.showAds is true, it loads and shows an ad through one shared StartAppAd and opens
 * TapRemoveCloth with the image URL under the key IMAGE_URL once the ad is hidden or fails to
 * show. Otherwise it opens TapRemoveCloth directly.
 */
package ixvomex.taptoremove.universalapps.AppListModel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import java.util.ArrayList;

import ixvomex.taptoremove.universalapps.AdvertiseScans.VariableConst;
import ixvomex.taptoremove.universalapps.R;
import ixvomex.taptoremove.universalapps.TapRemoveCloth;

public class ListClothGirl extends RecyclerView.Adapter<ListClothGirl.GirlHolder>
{
    Context girlContext;
    onClickList onClickList;
    /**
     * Position of the most recent tap, kept in a field so the ad callbacks read the item that was
     * tapped last.
     */
    int poss;
    ArrayList<UrlGirlsModel>modelGirl;
    MyAppFile myAppFile=MyAppFile.getInstance();
    /**
     * One ad object per adapter, reused by every tap.
     */
    StartAppAd startAppAd;
    public ListClothGirl(Context girlContext, ixvomex.taptoremove.universalapps.AppListModel.ListClothGirl.onClickList onClickList,ArrayList<UrlGirlsModel> modelGirl)
    {
        this.girlContext=girlContext;
        this.onClickList=onClickList;
        this.modelGirl=modelGirl;
        startAppAd = new StartAppAd(girlContext);
    }
    @NonNull
    @Override
    public GirlHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View girlLay = LayoutInflater.from(parent.getContext()).inflate(R.layout.tap_images, parent, false);
        return new GirlHolder(girlLay);
    }

    @Override
    public int getItemCount()
    {
        // The list is held by reference, so changes to it show up only after the owner notifies
        // the adapter.
        return modelGirl.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GirlHolder holder, final int position)
    {

        // The app icon stands in while an image downloads and replaces any image that fails to
        // load.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.apps_icon);
        requestOptions.error(R.drawable.apps_icon);

        Glide.with(girlContext).load(modelGirl.get(position).getUrl()).
                apply(requestOptions)
                .into(holder.imageGirl);

        holder.imageGirl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The ad callbacks run later, so they read this field instead of the bound
                // position.
                poss=position;
                if (VariableConst.showAds) {
                    // Loading and showing are called back to back, so whether an ad appears
                    // depends on the ad SDK; adNotDisplayed still opens the image.
                    startAppAd.loadAd();
                    startAppAd.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad ad) {
                            Intent intent = new Intent(girlContext, TapRemoveCloth.class);
                            // NEW_TASK lets startActivity work even when girlContext is not an
                            // Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Bundle bundle = new Bundle();
                            // Concatenating with an empty string turns a null URL into the text
                            // "null" instead of passing null.
                            bundle.putString("IMAGE_URL", "" + modelGirl.get(poss).getUrl());
                            intent.putExtras(bundle);
                            girlContext.startActivity(intent);
                        }

                        @Override
                        public void adDisplayed(Ad ad) {
                        }

                        @Override
                        public void adClicked(Ad ad) {
                        }

                        @Override
                        public void adNotDisplayed(Ad ad) {
                            // Failure details are logged, and then navigation proceeds exactly as
                            // in adHidden.
                            Log.e("Startapp_error2", "  " + ad.getErrorMessage());
                            Log.e("Startapp_error3", "  " + ad.getNotDisplayedReason());
                            Intent intent = new Intent(girlContext, TapRemoveCloth.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Bundle bundle = new Bundle();
                            bundle.putString("IMAGE_URL", "" + modelGirl.get(poss).getUrl());
                            intent.putExtras(bundle);
                            girlContext.startActivity(intent);
                        }
                    });
                } else {
                    // With ads off, the image opens at once using the same extras as the ad paths.
                    Intent intent = new Intent(girlContext, TapRemoveCloth.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle bundle = new Bundle();
                    bundle.putString("IMAGE_URL", "" + modelGirl.get(poss).getUrl());
                    intent.putExtras(bundle);
                    girlContext.startActivity(intent);
                }

            }
        });

    }

    public class GirlHolder extends RecyclerView.ViewHolder {
        ImageView imageGirl,imageBlack;
        FrameLayout girlLayout;

        public GirlHolder(@NonNull View itemView)
        {
            super(itemView);
            girlLayout=itemView.findViewById(R.id.mainframe);
            imageGirl = itemView.findViewById(R.id.image);
            imageBlack = itemView.findViewById(R.id.black);
            imageGirl.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // Cell width is a third of widInt minus a small margin scaled from heiInt, and height
            // keeps a 720:1280 ratio; with widInt 720 and heiInt 1280 this gives 240 − 2 = 238
            // wide and 238·1280/720 = 423 high under integer division.
            int wid = myAppFile.widInt/3;
            wid = wid - (myAppFile.heiInt*2)/1280;
            int hei = wid * 1280/720;
            FrameLayout.LayoutParams girlParam = new FrameLayout.LayoutParams(wid,hei, Gravity.CENTER);
            // Each margin scales with height against a 1280-pixel reference, so heiInt 1280 gives
            // 1 pixel.
            girlParam.topMargin = (myAppFile.heiInt*1)/1280;
            girlParam.leftMargin = (myAppFile.heiInt*1)/1280;
            girlParam.rightMargin = (myAppFile.heiInt*1)/1280;
            girlParam.bottomMargin = (myAppFile.heiInt*1)/1280;
            girlLayout.setLayoutParams(girlParam);

            FrameLayout.LayoutParams blackParam = (FrameLayout.LayoutParams) imageBlack.getLayoutParams();
            // Changes the existing params object in place, placing the overlay 100 pixels down at
            // widInt 720.
            blackParam.topMargin = (myAppFile.widInt*100)/720;
        }
    }

    /**
     * Callback taking a cell position; the adapter stores it, and taps are handled by the listener
     * above.
     */
    public interface onClickList{
        void onGirlClick(int position);
    }

}
