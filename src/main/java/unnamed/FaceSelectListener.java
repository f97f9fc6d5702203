/*
 * Callback that receives the FaceData chosen by a face selection.
 */
package unnamed;

import cooperation.qzone.model.FaceData;

public abstract interface FaceSelectListener
{
    public abstract void onFaceSelected(FaceData paramFaceData);
}
