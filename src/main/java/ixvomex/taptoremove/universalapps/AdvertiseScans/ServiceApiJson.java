/*
 * Retrofit interface in which every call POSTs the app's package name as the form field
 * packageName and returns the raw response body as a String. Relative paths resolve against the
 * base URL the Retrofit instance was built with, while getGirl's absolute URL overrides it.
 */
package ixvomex.taptoremove.universalapps.AdvertiseScans;

import androidx.annotation.Keep;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

@Keep
public interface ServiceApiJson{
    @FormUrlEncoded @POST("Adresponse/unicare/tapongirl.json") Call<String>adGet(@Field("packageName") String packageName);
    @FormUrlEncoded @POST("http://ads-host.example/touchimages/touchdata.json") Call<String>getGirl(@Field("packageName") String packageName);
    @FormUrlEncoded @POST("appsvc/GetAppGrid.php") Call<String>localAdsGet(@Field("packageName") String packageName);
    @FormUrlEncoded @POST("appsvc/SaveAppCount.php") Call<String>counterGet(@Field("packageName") String packageName);

}
