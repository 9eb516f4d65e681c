package ixvomex.taptoremove.universalapps.AppListModel;

/**
 * The one shared holder of the screen size (measured by FirstHomePage), the tap counts of the three
 * layers, and a count of screen changes.
 */
public class MyAppFile
{
    private static final MyAppFile myAppFile = new MyAppFile();
    public int widInt, heiInt, cont;
    // Each count stays above 10, so stepping down to 10 can show the interstitial.
    public int[] countInt = {30, 25, 20};

    public static MyAppFile getInstance() {
        return myAppFile;
    }

    public void incCont() {
        cont++;
    }
}
