// Stand-in for the host's video call camera check (com.tencent.av.camera.QavCameraUsage): no host video call runs here, so the camera is never taken by one.
package com.tencent.av.camera;

import android.content.Context;

public class QavCameraUsage {

    public static boolean isCameraInUse(Context context) {
        return false;
    }

    public static boolean isCameraOccupied(Context context) {
        return false;
    }
}
