/*
 * Keeps one shared, lazily built store of video ad state: a count of ad showings left, a map from
 * video key to a timestamped ticket, and a set of keys registered with addAdvVideo. Callers fill
 * the store with setVideoAdvShowCount, reducePasterVideoAdvShowCount, putTicket and addAdvVideo.
 * They then query it with needShowAdv, canShowAdv or hasAdvChance, which combine the count with
 * whether a ticket exists, its flag and its isExpired result. A null or empty key never matches a
 * ticket or a registered video.
 */
package com.syteria.commoncode.module.videorecommend.utils;

import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.tencent.ads.monitor.AdMonitor;
import com.tencent.open.business.base.MobileInfoUtil;

import common.config.service.QzoneConfig;

import java.util.HashMap;
import java.util.HashSet;

import mqq.app.MobileQQ;

import unnamed.PasterVideoAdvTicket;

public class PasterVideoAdvHelper
{
  /**
   * Static, yet it is written by the constructor, so its value comes from the config at the time
   * the single instance is built.
   */
  private static long replayTimeInterval;
  /**
   * Built by the double-checked block in getInstance; the private constructor leaves every other
   * path closed.
   */
  private static PasterVideoAdvHelper instance;
  /**
   * Showings still allowed. Every ad query requires it to be above zero, except the advPriority
   * branch of needShowAdv and hasAdvChance, which a stored unflagged ticket can satisfy.
   */
  private volatile int advShowCount;
  private HashMap advTicketMap;
  private HashSet advVideoSet;
  /**
   * Chooses which rule needShowAdv applies; nothing in this class sets it.
   */
  public boolean advPriority;
  private final String tag;

  /**
   * Reads 0 until the first getInstance call runs the constructor. With the default config of 300
   * seconds it then returns 300,000.
   */
  public static long getReplayTimeInterval()
  {
    return replayTimeInterval;
  }

  private PasterVideoAdvHelper()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
    this.tag = PasterVideoAdvHelper.class.getSimpleName();
    // configured in seconds, kept in milliseconds
    replayTimeInterval = QzoneConfig.getInstance().getConfig("QZVideo", "PremovieAdvReplayTimeInterval", 300L) * 1000L;
  }

  public static PasterVideoAdvHelper getInstance()
  {
    if (instance == null)
    {
      synchronized (PasterVideoAdvHelper.class)
      {
        if (instance == null)
        {
          instance = new PasterVideoAdvHelper();
          // The map is created here and also lazily in both putTicket overloads, so reads through
          // getTicket, hasTicket and isTicketFlagged must still check it for null.
          instance.advTicketMap = new HashMap();
          // AdMonitor receives the account, IMEI and MAC once, only when the first instance is
          // built.
          AdMonitor.setUin(LoginData.getInstance().getAccount());
          AdMonitor.setImei(MobileInfoUtil.getImei());
          AdMonitor.setMac(MobileInfoUtil.getMac());
        }
      }
    }
    return instance;
  }

  public void setVideoAdvShowCount(int paramInt)
  {
    // A zero argument keeps the old count, so this setter can't clear it. A negative value is
    // stored and fails every count > 0 check, just as 0 would.
    if (paramInt != 0)
    {
      QZLog.i("PasterVideo", "setVideoAdvShowCount:" + paramInt);
      this.advShowCount = paramInt;
    }
  }

  public void addAdvVideo(String paramString)
  {
    if (this.advVideoSet == null)
      this.advVideoSet = new HashSet();
    this.advVideoSet.add(paramString);
  }

  public void reducePasterVideoAdvShowCount()
  {
    // The count stops at zero. Extra calls after the last showing do nothing and log nothing.
    if (this.advShowCount > 0)
    {
      this.advShowCount -= 1;
      QZLog.i("PasterVideo", "advPriority, reducePasterVideoAdvShowCount() new_count:" + this.advShowCount);
    }
  }

  private PasterVideoAdvTicket getTicket(String paramString)
  {
    if ((this.advTicketMap != null) && (!TextUtils.isEmpty(paramString)) && (this.advTicketMap.containsKey(paramString)))
      return (PasterVideoAdvTicket)this.advTicketMap.get(paramString);
    return null;
  }

  public void putTicket(String paramString)
  {
    if (this.advTicketMap == null)
      this.advTicketMap = new HashMap();
    // An empty key is dropped. The same key again replaces the old ticket with one stamped at the
    // current time.
    if (!TextUtils.isEmpty(paramString))
    {
      PasterVideoAdvTicket ticket = new PasterVideoAdvTicket(this, paramString, System.currentTimeMillis());
      this.advTicketMap.put(paramString, ticket);
    }
  }

  public void putTicket(String paramString, boolean paramBoolean)
  {
    if (this.advTicketMap == null)
      this.advTicketMap = new HashMap();
    if (!TextUtils.isEmpty(paramString))
    {
      PasterVideoAdvTicket ticket = new PasterVideoAdvTicket(this, paramString, System.currentTimeMillis(), paramBoolean);
      this.advTicketMap.put(paramString, ticket);
    }
  }

  public boolean hasTicket(String paramString)
  {
    return (this.advTicketMap != null) && (!TextUtils.isEmpty(paramString)) && (this.advTicketMap.keySet().contains(paramString));
  }

  /**
   * True only when a ticket is stored under the key and passes the ticket class's static isEnabled
   * check.
   */
  private boolean isTicketFlagged(String paramString)
  {
    return (this.advTicketMap != null) && (!TextUtils.isEmpty(paramString)) && (this.advTicketMap.keySet().contains(paramString)) && (PasterVideoAdvTicket.isEnabled((PasterVideoAdvTicket)this.advTicketMap.get(paramString)));
  }

  private boolean containsAdvVideo(String paramString)
  {
    return (this.advVideoSet != null) && (!TextUtils.isEmpty(paramString)) && (this.advVideoSet.contains(paramString));
  }

  /**
   * Example: count 1, key registered by addAdvVideo, ticket flagged and its isExpired returns true
   * → not blocked → true. Without that ticket the result is false.
   */
  public boolean canShowAdv(String paramString)
  {
    return (this.advShowCount > 0) && (!isAdvBlocked(paramString));
  }

  /**
   * True whenever showings remain; otherwise only when a ticket is stored under the key and is not
   * flagged.
   */
  public boolean hasAdvChance(String paramString)
  {
    return (this.advShowCount > 0) || ((hasTicket(paramString)) && (!isTicketFlagged(paramString)));
  }

  public int getVideoAdvShowCount()
  {
    return this.advShowCount;
  }

  /**
   * With advPriority set and the key's ticket unflagged, the result is true for count 2, or for
   * count 0 with a stored ticket. Without advPriority it needs count > 0 and isTicketValid, so
   * count 0 always gives false.
   */
  public boolean needShowAdv(String paramString)
  {
    boolean bool = false;
    if ((this.advPriority) && (!isTicketFlagged(paramString)))
    {
      if ((this.advShowCount > 0) || ((hasTicket(paramString)) && (!isTicketFlagged(paramString))))
        bool = true;
    }
    else if ((isTicketValid(paramString)) && (this.advShowCount > 0))
      bool = true;
    return bool;
  }

  /**
   * Blocks only keys registered through addAdvVideo. An unregistered key is never blocked,
   * whatever its ticket says.
   */
  public boolean isAdvBlocked(String paramString)
  {
    return (containsAdvVideo(paramString)) && (!isTicketValid(paramString));
  }

  /**
   * True only when the key's ticket is flagged and its isExpired call returns true. An unflagged
   * or missing ticket gives false.
   */
  private boolean isTicketValid(String paramString)
  {
    boolean bool = false;
    if (isTicketFlagged(paramString))
    {
      PasterVideoAdvTicket ticket = getTicket(paramString);
      if (ticket != null)
        bool = ticket.isExpired();
    }
    return bool;
  }
}
