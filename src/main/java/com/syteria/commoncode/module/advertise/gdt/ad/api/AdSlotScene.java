/*
 * Holds a scene id that cannot change after construction; AdSlotListScene extends it with a list
 * index.
 */
package com.syteria.commoncode.module.advertise.gdt.ad.api;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class AdSlotScene
{
  private int sceneId;
  
  public AdSlotScene(int paramInt)
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.sceneId = paramInt;
  }
  
  public int getSceneId()
  {
    return this.sceneId;
  }
}
