// Stand-in for the host app (com.tencent.mobileqq.ar.IArFaceResourceListener): told of face resource downloads; the host's AR service is not here and never tells it.
package com.tencent.mobileqq.ar;

public interface IArFaceResourceListener {

    void onResourceReady(int resourceId);

    void onProgress(int resourceId, int progress);

    void onError(int resourceId, int errorCode);
}
