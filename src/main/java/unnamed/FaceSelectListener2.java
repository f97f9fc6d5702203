package unnamed;

import cooperation.qzone.model.FaceData;

public abstract interface FaceSelectListener2
{
  public abstract void onFaceSelected(FaceData face, int position);
  
  public abstract void onFaceSelectedAt(FaceData face, int arg2, int index);
}
