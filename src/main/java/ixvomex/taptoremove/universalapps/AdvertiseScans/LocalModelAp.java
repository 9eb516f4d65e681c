package ixvomex.taptoremove.universalapps.AdvertiseScans;

/**
 * One app of the ad host's local app grid (localAdsGet).
 */
public class LocalModelAp
{
    public String appName, packageName, appIcon;

    public LocalModelAp(String appName, String packageName, String appIcon) {
        this.appName = appName;
        this.packageName = packageName;
        this.appIcon = appIcon;
    }
}
