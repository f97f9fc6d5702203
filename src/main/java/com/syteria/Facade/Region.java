package com.syteria.Facade;

import android.graphics.Rect;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * A place on the facade, as fractions of the facade's width and height.
 */
public class Region
{
  public double xRatio;
  public double yRatio;
  public double widthRatio;
  public double heightRatio;

  public Region()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  /**
   * The config rectangle is in thousandths, e.g. a left of 250 gives an xRatio of 0.25. A null
   * rectangle gives null.
   */
  public static Region fromConfigRect(Rect configRect)
  {
    if (configRect == null) {
      return null;
    }
    Region region = new Region();
    region.xRatio = configRect.left / 1000.0D;
    region.yRatio = configRect.top / 1000.0D;
    region.widthRatio = configRect.width() / 1000.0D;
    region.heightRatio = configRect.height() / 1000.0D;
    return region;
  }
}
