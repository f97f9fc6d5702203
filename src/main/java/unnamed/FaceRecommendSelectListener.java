/*
 * Reports a chosen face, either with one position or with a position plus an index.
 */
package unnamed;

import cooperation.qzone.model.FaceData;

public abstract interface FaceRecommendSelectListener
{
  public abstract void onFaceSelected(FaceData face, int position);
  
  public abstract void onFaceSelectedAt(FaceData face, int arg2, int index);
}
