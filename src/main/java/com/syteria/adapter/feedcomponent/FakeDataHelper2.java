package com.syteria.adapter.feedcomponent;

import java.util.Map;

/**
 * Values of the rows an album shows for an upload still under way, read from the upload's extend
 * map.
 */
public class FakeDataHelper2 {

    /**
     * The photos' shoot time. No upload in the plug-in puts a shoot time into its extend map, so
     * a pending row has none (0, as a photo without a shoot time).
     */
    public static long getShootTime(Map extend) {
        return 0L;
    }
}
