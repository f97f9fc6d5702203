// Stand-in for the host app (com.tencent.bitapp.BitAppAbilityUtils): whether the host's React Native runtime (BitApp) can be used; it is not here.
package com.tencent.bitapp;

public class BitAppAbilityUtils {

    public static boolean isBitAppEnabled() {
        return false;
    }

    /** Lowest X5 core version the runtime needs. */
    public static int getMinTbsVersion() {
        return Integer.MAX_VALUE;
    }

    public static void onActivityPause() {
    }

    public static void onActivityResume() {
    }
}
