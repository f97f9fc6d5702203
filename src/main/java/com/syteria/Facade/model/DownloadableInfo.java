package com.syteria.Facade.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * A file of a facade that is downloaded before the facade shows: its URL and, for an image, its
 * size in pixels.
 */
public class DownloadableInfo
{
  public String fileUrl;
  public int imageWidth;
  public int imageHeight;

  public DownloadableInfo()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }
}
