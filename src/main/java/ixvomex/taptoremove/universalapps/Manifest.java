/*
 * Holds the app-specific C2D_MESSAGE permission name as a string constant.
 */
package ixvomex.taptoremove.universalapps;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "ixvomex.taptoremove.universalapps.permission.C2D_MESSAGE";
    }
}
