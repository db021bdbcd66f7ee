// A stand-in for the Mobile Ads SDK, which no registry here serves: it does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Ignores both arguments here; the SDK initializes itself for the given application ID.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
