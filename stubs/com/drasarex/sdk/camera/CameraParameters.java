// Stand-in for the camera SDK's parameter setup (com.drasarex.sdk.camera.CameraParameters): the camera keeps its default parameters.
package com.drasarex.sdk.camera;

import android.hardware.Camera;

public class CameraParameters {

    public static void a(Camera camera, int width, int height) {
    }
}
