/*
 * Shows a full-screen web page whose address is read from the shared static StartappIDs.apppolicy,
 * with a progress dialog while it loads and an alert when loading fails. onCreate configures the
 * WebView, shows the progress dialog, installs a client that keeps link navigation inside the view
 * and only then starts the load. The address is read once in onCreate, so a later change to that
 * field does not affect an open page.
 */
package ixvomex.taptoremove.universalapps.AdvertiseScans;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ixvomex.taptoremove.universalapps.R;

public class PolicyPage extends Activity
{
    private static final String FILE_TAG = "Main";
    private ProgressDialog progressDialog;
    private  WebView webview;



    @Override
    public void onBackPressed() {
        // Back closes the activity outright rather than stepping back through the WebView's page
        // history.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the platform rejects the
        // window feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.app_policy);
        webview = findViewById(R.id.webview);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // Together with the wide viewport below, this opens pages zoomed out to fit the screen
        // width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        // Built once and reused by every error callback, so repeated errors retitle and reshow
        // this same dialog.
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();


        // Shown before the load starts and dismissed by onPageFinished.
        progressDialog = ProgressDialog.show(PolicyPage.this, "Please Wait...", "Loading...");

        webview.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i(FILE_TAG, "Processing webview url click...");
                // Loading the clicked URL into the same view and returning true keeps navigation
                // inside this WebView instead of handing it to an external browser.
                view.loadUrl(url);
                return true;
            }

            public void onPageFinished(WebView view, String url) {
                Log.i(FILE_TAG, "Finished loading URL: " + url);
                // onPageFinished can fire again for redirects and clicked links, so dismiss only
                // while the dialog is still up.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.e(FILE_TAG, "Error: " + description);

                alertDialog.setTitle("Error");
                alertDialog.setMessage(description);
                // The listener does nothing, so OK just closes the alert.
                alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                alertDialog.show();
            }
        });

        String policyURL = StartappIDs.apppolicy;

       webview.loadUrl(policyURL);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }




}
