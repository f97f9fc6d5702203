// Stand-in for the face SDK's detection result (com.tencent.YTFace.model.FaceTarget): the faces found.
package com.tencent.YTFace.model;

public class FaceTarget {

    public int size;
    public FaceStatus[] faces;
}
