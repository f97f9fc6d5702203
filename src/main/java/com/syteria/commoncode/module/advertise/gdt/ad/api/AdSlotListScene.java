package com.syteria.commoncode.module.advertise.gdt.ad.api;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * A scene that also carries the item's index in its list. Both values are stored as given, with no range check.
 */
public class AdSlotListScene
  extends AdSlotScene
{
  private int index;
  
  public AdSlotListScene(int paramInt1, int paramInt2)
  {
    super(paramInt1);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.index = paramInt2;
  }
  
  public int getIndex()
  {
    return this.index;
  }
}
