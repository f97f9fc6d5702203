/*
 * Click event whose type is fixed at construction and whose position can be set later; slot and
 * extra come from AdEvent.
 */
package com.syteria.commoncode.module.advertise.gdt.statistics.api;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class AdClickEvent extends AdEvent
{
  /**
   * Stays 0 until setPosition is called, since nothing else here assigns it.
   */
  private int position;
  private int type;

  public AdClickEvent(int paramInt)
  {
    if (NotDoVerifyClasses.doVerify)
      MobileQQ.class.getName();
    this.type = paramInt;
  }

  public int getType()
  {
    return this.type;
  }

  public int getPosition()
  {
    return this.position;
  }

  public void setPosition(int paramInt)
  {
    this.position = paramInt;
  }
}
