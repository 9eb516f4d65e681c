// Stand-in for the StartApp ad SDK's Banner: a plain, empty view where a banner ad would be.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Context context) {
        super(context);
    }
}
