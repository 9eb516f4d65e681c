/*
 * Runs a tap game over a remote image: three stacked overlay frames hide the picture, and each
 * must be tapped down to zero by its own counter before the next becomes active. onCreate loads
 * the image with Glide, sizes and wires the frames, counters and tap hints, and shows only the
 * first layer's counter and hint. onClick then decrements the active layer and, on reaching zero,
 * hides it, opens the congratulations dialog and activates the next layer. Two separate StartAppAd
 * instances show interstitials, one when a counter displays 10 and one, at random, when the dialog
 * is closed.
 */
package ixvomex.taptoremove.universalapps;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import java.util.Random;

import ixvomex.taptoremove.universalapps.AdvertiseScans.VariableConst;
import ixvomex.taptoremove.universalapps.AppListModel.MyAppFile;

public class TapRemoveCloth extends AppCompatActivity implements View.OnClickListener {
    /**
     * Recreated on every layer completion; because it is not cancelable, its accept button is the
     * only way to close it.
     */
    Dialog congratsDialog;
    /**
     * Extra frames hidden as layers complete: ad2 after the first layer, ad3 after either of the
     * later ones.
     */
    FrameLayout ad2Frame;
    FrameLayout ad3Frame;
    /**
     * Remaining taps per layer, indexed 0 to 2; a private copy of MyAppFile.countInt made in
     * onCreate.
     */
    int[] intCntr;
    RelativeLayout relativeLayout;
    /**
     * Drawn from 0 to 4 each time a dialog is built and read later by the accept button's click
     * handler.
     */
    int rndmIntNum;
    ImageView girlImage;
    /**
     * Used for the ad shown when a counter reaches 10; startAppAd below serves only the dialog's
     * close ad.
     */
    StartAppAd startAppAd2 = new StartAppAd(this);
    /**
     * These three arrays are filled in parallel in onCreate, so index i refers to the same layer
     * in each.
     */
    TextView[] counterTexts = new TextView[3];
    MyAppFile myAppFile = MyAppFile.getInstance();
    FrameLayout[] frameLayout = new FrameLayout[3];
    ImageView[] tap = new ImageView[3];
    StartAppAd startAppAd = new StartAppAd(this);

    /**
     * Builds and shows the completion dialog for layer i; 0 and 1 announce the next layer, and any
     * other value announces the end.
     */
    private void congratsPopup(int i) {
        this.congratsDialog = new Dialog(this);
        this.congratsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.congratsDialog.setCancelable(false);
        this.congratsDialog.setContentView(R.layout.complete_levels);
        this.congratsDialog.setTitle("Congratulations!");
        this.congratsDialog.getWindow().setBackgroundDrawableResource(R.drawable.screen_hide);
        this.congratsDialog.show();
        TextView textView = this.congratsDialog.findViewById(R.id.perText);
        RelativeLayout relativeLayout = this.congratsDialog.findViewById(R.id.btnAccept);
        if (i == 0) {
            textView.setText("Wow, You have cleared top layer! Now remove middle layer!");
        } else if (i == 1) {
            textView.setText("Wow, You have cleared middle layer! Now remove last layer!");
        } else {
            textView.setText("Wow, You have cleared all layers!");
        }
        // Random draw deciding whether closing the dialog shows an interstitial
        this.rndmIntNum = new Random().nextInt(5);
        Log.e("show1", "" + this.rndmIntNum);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = 23)
            public void onClick(View view) {
                // Values 1 and 3 out of the five possible close the dialog at once, so two draws
                // in five skip the ad.
                if (TapRemoveCloth.this.rndmIntNum == 1 || TapRemoveCloth.this.rndmIntNum == 3) {
                    TapRemoveCloth.this.congratsDialog.dismiss();
                } else if (VariableConst.showAds) {
                    TapRemoveCloth.this.startAppAd.loadAd();
                    TapRemoveCloth.this.startAppAd.showAd(new AdDisplayListener() {
                        @Override
                        public void adNotDisplayed(Ad ad) {
                            Log.e("Startapp_error2", "  " + ad.getErrorMessage());
                            Log.e("Startapp_error3", "  " + ad.getNotDisplayedReason());
                            TapRemoveCloth.this.congratsDialog.dismiss();
                        }

                        @Override
                        public void adDisplayed(Ad ad) {
                        }

                        @Override
                        public void adHidden(Ad ad) {
                            TapRemoveCloth.this.congratsDialog.dismiss();
                        }

                        @Override
                        public void adClicked(Ad ad) {
                        }
                    });
                } else {
                    TapRemoveCloth.this.congratsDialog.dismiss();
                }
            }
        });
        this.congratsDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back returns to the grid screen instead of finishing normally, and the counter is bumped
        // as it is there.
        Intent intent = new Intent(this, ShowRemovableGirl.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        StartAppAd.onBackPressed(this);
        this.myAppFile.incCont();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up button.
        if (menuItem.getItemId() == android.R.id.home) {
            // The up button bumps the counter and then uses the Activity's own back handling
            // through super, which bypasses this class's redirect to the grid.
            this.myAppFile.incCont();
            super.onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.tap_page_here);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Cloned so taps decrement a copy and the shared countInt keeps its start values for the
        // next image; it needs at least three entries, one per layer.
        this.intCntr = this.myAppFile.countInt.clone();
        this.girlImage = findViewById(R.id.girl_image);
        this.ad2Frame = findViewById(R.id.ad2);
        this.ad3Frame = findViewById(R.id.ad3);
        String stringExtra = getIntent().getStringExtra("IMAGE_URL");
        Log.e("urlll", " " + stringExtra);
        // Glide loads the URL sent by the grid screen into the image view asynchronously.
        Glide.with(this).load(stringExtra).into(this.girlImage);
        // Disables the image view; after it, box_layout's top margin scales from a 1280 px height,
        // so heiInt 1920 gives 1920*400/1280 = 600 px.
        this.girlImage.setEnabled(false);
        ((FrameLayout.LayoutParams) findViewById(R.id.box_layout).getLayoutParams()).topMargin = (this.myAppFile.heiInt * 400) / 1280;
        int i = 0;
        // Loops over the three layers and leaves through the else branch once all are wired; i2 is
        // the 1-based suffix of the view ids a1-a3, cnt1-cnt3 and tap1-tap3, which are looked up
        // by name at runtime.
        while (true) {
            FrameLayout[] frameLayoutArr = this.frameLayout;
            if (i < frameLayoutArr.length) {
                int i2 = i + 1;
                // getIdentifier returns 0 when no id has that name, and findViewById then finds no
                // view.
                frameLayoutArr[i] = findViewById(getResources().getIdentifier("a" + i2, "id", getPackageName()));
                this.frameLayout[i].setOnClickListener(this);
                this.counterTexts[i] = findViewById(getResources().getIdentifier("cnt" + i2, "id", getPackageName()));
                // Pixels, scaled from a 720 px width. For example, widInt 1080 gives 75
                // px.
                this.counterTexts[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, (this.myAppFile.widInt * 50) / 720);
                this.counterTexts[i].setText("" + this.intCntr[i]);
                // All counters and hints start hidden; a visible counter marks the active layer
                // for onClick.
                this.counterTexts[i].setVisibility(View.GONE);
                this.tap[i] = findViewById(getResources().getIdentifier("tap" + i2, "id", getPackageName()));
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.tap[i].getLayoutParams();
                // Square tap hint scaled from a 720 px width: widInt 1080 gives 1080*230/720 = 345
                // px per side.
                layoutParams.width = layoutParams.height = (this.myAppFile.widInt * 230) / 720;
                this.tap[i].setVisibility(View.GONE);
                i = i2;
            } else {
                // Only layer 0 starts active.
                this.counterTexts[0].setVisibility(View.VISIBLE);
                this.tap[0].setVisibility(View.VISIBLE);
                // Same bottom-centred banner as on the grid screen, added only when ads are
                // enabled.
                if (VariableConst.showAds) {
                    this.relativeLayout = findViewById(R.id.start_native_baner);
                    Banner banner = new Banner(this);
                    RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams2.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    this.relativeLayout.addView(banner, layoutParams2);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Scans all three frames for the clicked one; a tap counts only if that layer's counter is
        // visible, so frames not yet reached ignore taps.
        int i = 0;
        while (true) {
            FrameLayout[] frameLayoutArr = this.frameLayout;
            if (i < frameLayoutArr.length) {
                if (view == frameLayoutArr[i] && this.counterTexts[i].getVisibility() == View.VISIBLE) {
                    this.intCntr[i]--;
                    // At zero or below the layer is done; INVISIBLE hides the frame but keeps its
                    // space in the layout.
                    if (this.intCntr[i] <= 0) {
                        congratsPopup(i);
                        this.frameLayout[i].setVisibility(View.INVISIBLE);
                        // Layer 2 is the last, so only layers 0 and 1 activate a successor.
                        if (i != 2) {
                            int i2 = i + 1;
                            this.counterTexts[i2].setVisibility(View.VISIBLE);
                            this.tap[i2].setVisibility(View.VISIBLE);
                        }
                        // Layer 0 hides ad2Frame, while layers 1 and 2 both hide ad3Frame.
                        if (i == 0) {
                            this.ad2Frame.setVisibility(View.GONE);
                        } else {
                            this.ad3Frame.setVisibility(View.GONE);
                        }
                    } else {
                        TextView textView = this.counterTexts[i];
                        textView.setText("" + this.intCntr[i]);
                        // Checks the displayed text, so the ad fires once per layer as its count
                        // passes 10: a start of 25 shows it on the 15th tap, and a start of 10 or
                        // less never shows it.
                        if (textView.getText().toString().equals("10")) {
                            Log.e("inter_show", "TRUE");
                            this.startAppAd2.loadAd();
                            // The ad result is only logged, and the game continues either way.
                            this.startAppAd2.showAd(new AdDisplayListener() {
                                @Override
                                public void adNotDisplayed(Ad ad) {
                                    Log.e("Startapp_error2", "  " + ad.getErrorMessage());
                                    Log.e("Startapp_error3", "  " + ad.getNotDisplayedReason());
                                }

                                @Override
                                public void adDisplayed(Ad ad) {
                                }

                                @Override
                                public void adHidden(Ad ad) {
                                }

                                @Override
                                public void adClicked(Ad ad) {
                                }
                            });
                        } else {
                            Log.e("inter_show", "FALSE");
                        }
                    }
                }
                i++;
            } else {
                return;
            }
        }
    }
}
