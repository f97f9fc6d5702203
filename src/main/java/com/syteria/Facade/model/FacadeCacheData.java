package com.syteria.Facade.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

/**
 * The facade of a space as it is kept on the device: its style (1 or 2 pick the dialog's button
 * images) and its views (FacadeViewData).
 */
public class FacadeCacheData
{
  public int mFacadeStyle;
  public List mFacadeViewDatas;

  public FacadeCacheData()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  /**
   * The URLs of the views' custom images, which must be downloaded before the facade shows; the
   * owner's avatar is loaded on its own and is not among them.
   */
  public List getImageWithoutAvatarUrls()
  {
    List urls = new ArrayList();
    if (this.mFacadeViewDatas != null) {
      for (Object data : this.mFacadeViewDatas) {
        DownloadableInfo info = data != null ? ((FacadeViewData)data).getCustomFileInfo() : null;
        if ((info != null) && (info.fileUrl != null)) {
          urls.add(info.fileUrl);
        }
      }
    }
    return urls;
  }
}
