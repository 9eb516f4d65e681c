/*
 * Mutable static state shared across screens: lists filled elsewhere, and strings such as
 * apppolicy, which PolicyPage loads. moreapp and apppolicy start null.
 */
package ixvomex.taptoremove.universalapps.AdvertiseScans;

import java.util.ArrayList;

import ixvomex.taptoremove.universalapps.AppListModel.UrlGirlsModel;

public class StartappIDs {
    public static ArrayList<LocalModelAp> localModelAps=new ArrayList<>();
    public static  ArrayList<UrlGirlsModel> girlList=new ArrayList<>();
    public static  String addStartapp ="";
    public static  String moreapp;
    public static  String apppolicy;
}
