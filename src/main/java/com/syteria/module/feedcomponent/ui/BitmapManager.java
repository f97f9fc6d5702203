/*
 * Keeps two pools of reusable FeedBitmaps for drawing text into bitmaps. A static block decides
 * once per process whether the feature is on, from the API level, a config switch and the device's
 * memory class. It also derives the two size limits from the height of a text line. The shared
 * instance fills 3 large and 4 small bitmaps only when enabled. obtainBitmap picks a pool by
 * requested size and hands out a cleared bitmap, and releaseBitmap returns one to the pool
 * matching its type.
 */
package com.syteria.module.feedcomponent.ui;

import android.app.ActivityManager;
import android.graphics.Paint;
import android.os.Build;

import com.syteria.adapter.feedcomponent.FeedConfig;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FLog;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;

import java.util.LinkedList;

import mqq.app.MobileQQ;

public class BitmapManager
{
  static BitmapManager instance;
  static int memoryClass;
  final LinkedList largeBitmapPool = new LinkedList();
  final LinkedList smallBitmapPool = new LinkedList();
  public static boolean enabled;
  public static boolean lowMemory;
  protected static int largeBitmapSize;
  protected static int smallBitmapSize;

  static
  {
    try
    {
      // Only API levels 11 to 16 with the TextToBitmap setting above 0 are eligible; elsewhere
      // lowMemory keeps its default of false.
      if ((Build.VERSION.SDK_INT >= 11) && (Build.VERSION.SDK_INT <= 16) && (FeedConfig.getConfig("QZoneSetting", "TextToBitmap", 1) > 0))
      {
        ActivityManager localActivityManager = (ActivityManager)FeedGlobalEnv.getContext().getSystemService("activity");
        memoryClass = localActivityManager.getMemoryClass();
        // The feature is enabled when the memory class, in megabytes, reaches the
        // BitmapMemoryThreshold setting, 64 by default; an eligible device below it is marked
        // lowMemory.
        enabled = memoryClass >= FeedConfig.getConfig("QZoneSetting", "BitmapMemoryThreshold", 64);
        lowMemory = !enabled;
      }
      else
      {
        enabled = false;
      }
      FLog.debug("BitmapManager", "BitmapManager open:" + enabled + " : " + lowMemory);
      Paint localPaint = new Paint();
      localPaint.setTextSize(FeedGlobalEnv.getInstance().convertDp(AreaManager.feedResScale));
      Paint.FontMetrics localFontMetrics = localPaint.getFontMetrics();
      // The limits are 18 and 7 text lines, each line being the rounded-up descent minus top plus
      // the margin; a 30-pixel line gives 540 and 210.
      largeBitmapSize = 18 * ((int)Math.ceil(localFontMetrics.descent - localFontMetrics.top) + FeedTextArea.doubleDensityMargin);
      smallBitmapSize = 7 * ((int)Math.ceil(localFontMetrics.descent - localFontMetrics.top) + FeedTextArea.doubleDensityMargin);
    }
    catch (Throwable localThrowable)
    {
      // Any failure here turns the feature off and zeroes both limits.
      localThrowable.printStackTrace();
      memoryClass = 0;
      enabled = false;
      lowMemory = false;
      largeBitmapSize = 0;
      smallBitmapSize = 0;
    }
  }

  public BitmapManager()
  {
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
    if (enabled)
    {
      fillSmallPool();
      fillLargePool();
    }
  }

  /**
   * Created on the first call, with the class lock keeping two threads from building it at once.
   */
  public static BitmapManager getInstance()
  {
    if (instance == null)
    {
      synchronized (BitmapManager.class)
      {
        if (instance == null)
          instance = new BitmapManager();
      }
    }
    return instance;
  }

  void fillLargePool()
  {
    // Tops the pool up to 3 rather than adding 3, so a partly filled pool only gets the missing
    // ones.
    int i = 3 - this.largeBitmapPool.size();
    for (int j = 0; ; j++)
    {
      if (j >= i)
        return;
      FeedBitmap localFeedBitmap = new FeedBitmap(1);
      this.largeBitmapPool.add(localFeedBitmap);
    }
  }

  void fillSmallPool()
  {
    int i = 4 - this.smallBitmapPool.size();
    for (int j = 0; ; j++)
    {
      if (j >= i)
        return;
      FeedBitmap localFeedBitmap = new FeedBitmap(2);
      this.smallBitmapPool.add(localFeedBitmap);
    }
  }

  public FeedBitmap obtainBitmap(int paramInt)
  {
    return obtainBitmap(paramInt, -1);
  }

  public FeedBitmap obtainBitmap(int paramInt1, int paramInt2)
  {
    // With smallBitmapSize 210, a request of 150 takes from the small pool while it has any. A
    // request of 300 takes from the large pool, or from the small one once the large pool is
    // empty. If the chosen pool is empty, poll yields null.
    FeedBitmap localFeedBitmap;
    // small requests use the small pool, which is also the fallback once the large pool is empty
    if (((paramInt1 <= smallBitmapSize) && (this.smallBitmapPool.size() > 0)) || (this.largeBitmapPool.size() == 0))
      localFeedBitmap = (FeedBitmap)this.smallBitmapPool.poll();
    else
      localFeedBitmap = (FeedBitmap)this.largeBitmapPool.poll();
    if (localFeedBitmap != null)
    {
      // A reused bitmap is reset and erased to fully transparent pixels, so no earlier text shows
      // through.
      localFeedBitmap.reset();
      localFeedBitmap.getBitmap().eraseColor(0);
    }
    return localFeedBitmap;
  }

  public void releaseBitmap(FeedBitmap paramFeedBitmap)
  {
    if (paramFeedBitmap != null)
    {
      // Bitmaps go back by their own type, 1 large and 2 small; any other type is not pooled.
      switch (paramFeedBitmap.type)
      {
      case 1:
        this.largeBitmapPool.add(paramFeedBitmap);
        break;
      case 2:
        this.smallBitmapPool.add(paramFeedBitmap);
        break;
      default:
        break;
      }
    }
  }
}
