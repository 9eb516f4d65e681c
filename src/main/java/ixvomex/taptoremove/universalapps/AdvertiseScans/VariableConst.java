/*
 * Global flags and base URL, set when the class first loads; ListClothGirl checks showAds on each
 * tap.
 */
package ixvomex.taptoremove.universalapps.AdvertiseScans;

public class VariableConst {
    public static Boolean dispGirl,showAds;

    public static String BASE_URL;
    static {
        showAds=true;
        dispGirl = true;
        BASE_URL = "http://ads-host.example";
    }


}
