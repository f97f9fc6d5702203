package com.syteria.Facade.model;

import android.graphics.Rect;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * One view of a facade: the rectangle its custom image takes, in thousandths of the facade's
 * width and height, and the custom image file (null when the view has none).
 */
public class FacadeViewData
{
  private Rect configRect;
  private DownloadableInfo customFileInfo;

  public FacadeViewData()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  public Rect getConfigRect()
  {
    return this.configRect;
  }

  public DownloadableInfo getCustomFileInfo()
  {
    return this.customFileInfo;
  }
}
