// Stand-in for the face SDK's detected face (com.tencent.YTFace.model.FaceStatus): its box and landmark points.
package com.tencent.YTFace.model;

public class FaceStatus {

    public int x;
    public int y;
    public int width;
    public int height;
    public float[] xys;
}
