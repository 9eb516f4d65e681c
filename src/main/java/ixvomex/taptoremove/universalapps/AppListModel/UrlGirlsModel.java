/*
 * Immutable holder for one image URL that the adapter loads and forwards.
 */
package ixvomex.taptoremove.universalapps.AppListModel;

public class UrlGirlsModel
{
    private String url;

    public String getUrl() {
        return url;
    }


    public UrlGirlsModel(String url) {
        this.url = url;
    }
}
