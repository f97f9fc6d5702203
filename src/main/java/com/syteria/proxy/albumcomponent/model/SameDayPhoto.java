package com.syteria.proxy.albumcomponent.model;

import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * The photos of one day in a photo list, with their list positions in the same order.
 */
public class SameDayPhoto
{
  public ArrayList<PhotoCacheData> photos = new ArrayList();
  public ArrayList<Integer> positions = new ArrayList();

  public SameDayPhoto()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
}
