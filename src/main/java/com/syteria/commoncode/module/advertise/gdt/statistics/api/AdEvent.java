/*
 * Abstract base for ad statistics events that holds an AdSlot and an untyped extra object, which
 * subclasses inherit through plain getters and setters.
 */
package com.syteria.commoncode.module.advertise.gdt.statistics.api;

import com.syteria.commoncode.module.advertise.gdt.ad.api.AdSlot;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public abstract class AdEvent
{
  /**
   * Both fields start null and are set only through the setters; extra is typed as Object, so
   * callers must cast it when reading.
   */
  protected AdSlot slot;
  protected Object extra;

  public AdEvent()
  {
    if (NotDoVerifyClasses.doVerify)
      MobileQQ.class.getName();
  }

  public AdSlot getSlot()
  {
    return this.slot;
  }

  public void setSlot(AdSlot paramAdSlot)
  {
    this.slot = paramAdSlot;
  }

  public Object getExtra()
  {
    return this.extra;
  }

  public void setExtra(Object paramObject)
  {
    this.extra = paramObject;
  }
}
