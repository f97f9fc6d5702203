/*
 * Describes an ad slot: its scene is fixed at construction, while the slot id and click action can
 * be changed later through setters. Both ints stay 0 until they are set.
 */
package com.syteria.commoncode.module.advertise.gdt.ad.api;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class AdSlot
{
  private AdSlotScene scene;
  private int slotId;
  private int clickAction;
  
  public AdSlot(AdSlotScene paramAdSlotScene)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.scene = paramAdSlotScene;
  }
  
  public AdSlotScene getScene()
  {
    return this.scene;
  }
  
  public int getSlotId()
  {
    return this.slotId;
  }
  
  public void setSlotId(int paramInt)
  {
    this.slotId = paramInt;
  }
  
  public int getClickAction()
  {
    return this.clickAction;
  }
  
  public void setClickAction(int paramInt)
  {
    this.clickAction = paramInt;
  }
}
