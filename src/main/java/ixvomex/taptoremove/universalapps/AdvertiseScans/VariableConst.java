package ixvomex.taptoremove.universalapps.AdvertiseScans;

public class VariableConst {
    public static Boolean dispGirl,checkShow;

    public static String BASE_URL;
    static {
        checkShow=true;
        dispGirl = true;
        BASE_URL = "http://ads-host.example";
    }


}
