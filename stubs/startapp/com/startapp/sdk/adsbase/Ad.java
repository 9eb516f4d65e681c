// Stand-in for the StartApp ad SDK's Ad (no ad network here): only the members that the app calls.
package com.startapp.sdk.adsbase;

public class Ad {
    String errorMessage, notDisplayedReason;

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getNotDisplayedReason() {
        return notDisplayedReason;
    }
}
