/*
 * Impression event that adds a single repeated flag on top of the slot and extra kept by AdEvent.
 */
package com.syteria.commoncode.module.advertise.gdt.statistics.api;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class AdImpressionEvent extends AdEvent
{
  private boolean repeated;

  public AdImpressionEvent()
  {
    if (NotDoVerifyClasses.doVerify)
      MobileQQ.class.getName();
    // Every impression starts as not repeated; setRepeated is the only other writer.
    this.repeated = false;
  }

  public boolean getRepeated()
  {
    return this.repeated;
  }

  public void setRepeated(boolean paramBoolean)
  {
    this.repeated = paramBoolean;
  }
}
