package com.syteria.commoncode.module.advertise.gdt.ad.api;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * A scene that also carries an item count. Both values are stored as given, with no range check.
 */
public class AdSlotListScene
  extends AdSlotScene
{
  private int count;
  
  public AdSlotListScene(int paramInt1, int paramInt2)
  {
    super(paramInt1);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.count = paramInt2;
  }
  
  public int getCount()
  {
    return this.count;
  }
}
