package ixvomex.taptoremove.universalapps.AppListModel;

public class UrlGirlsModel
{
    private String urlGirlScan;

    public String getUrl() {
        return urlGirlScan;
    }


    public UrlGirlsModel(String url) {
        this.urlGirlScan = url;
    }
}
