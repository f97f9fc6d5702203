/*
 * Mutable state for one animated particle, reused through a static free list. obtain pops the head
 * of the list under sPoolLock, or allocates a new particle when the list is empty. recycle pushes
 * a particle back while the count allows it. Each obtain logs the whole chain through
 * describePool. getBitmap pulls the bitmap out of the particle's drawable.
 */
package com.syteria.proxy.feedcomponent.ui;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FLog;
import com.tencent.component.media.image.drawable.BitmapRefDrawable;

import mqq.app.MobileQQ;

public class Particle
{
  /**
   * Head of the free list. Pooled particles link through nextInPool, and sPoolSize counts them.
   */
  static Particle sPool;
  static int sPoolSize = 0;
  static final Object sPoolLock = new Object();
  public long currentTime;
  public float currentProgress;
  public long duration;
  public Point point;
  public int praiseType = -1;
  public double rotate;
  public long startTime;
  public long timestamp;
  Particle nextInPool;
  public int alpha;
  public int centerX;
  public int centerY;
  public Drawable drawable;
  public long endTime;
  public float scale;
  
  public Particle()
  {
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
  
  /**
   * Example output: "=>null" when the pool is empty, and "=>->h1->h2" for two pooled particles
   * with hash codes h1 and h2.
   */
  public static String describePool()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("=>");
    if (sPool == null) {
      localStringBuilder.append("null");
    }
    for (Particle localParticle = sPool; localParticle != null; localParticle = localParticle.nextInPool) {
      localStringBuilder.append("->").append(localParticle.hashCode());
    }
    return localStringBuilder.toString();
  }
  
  public static void log(String paramString)
  {
    FLog.info("Particle", paramString);
  }
  
  public static Particle obtain()
  {
    log(describePool());
    synchronized (sPoolLock)
    {
      if (sPool != null)
      {
        Particle localParticle = sPool;
        sPool = localParticle.nextInPool;
        // Only the link and the drawable are cleared. Every other field keeps what the previous
        // user set, so callers must assign the fields they read.
        localParticle.nextInPool = null;
        localParticle.drawable = null;
        sPoolSize -= 1;
        log("recycled value:" + localParticle.hashCode());
        return localParticle;
      }
    }
    Particle localParticle = new Particle();
    log("new value:" + localParticle.hashCode());
    return localParticle;
  }
  
  public static void recycle(Particle paramParticle)
  {
    // The check passes while the count is 60 or less, so a pool of 60 accepts one more and reaches
    // 61, and a pool of 61 refuses. A refused particle is simply not kept.
    if (sPoolSize <= 60)
    {
      paramParticle.drawable = null;
      paramParticle.nextInPool = null;
      synchronized (sPoolLock)
      {
        if (sPool == null)
        {
          sPool = paramParticle;
        }
        else
        {
          // The push does not check whether the particle is already pooled, so recycle each
          // particle only once per obtain.
          paramParticle.nextInPool = sPool;
          sPool = paramParticle;
        }
        sPoolSize += 1;
      }
    }
  }
  
  public Bitmap getBitmap()
  {
    // BitmapRefDrawable is tested first. A null drawable or any other kind of drawable gives null.
    if ((this.drawable instanceof BitmapRefDrawable)) {
      return ((BitmapRefDrawable)this.drawable).getBitmap();
    }
    if ((this.drawable instanceof BitmapDrawable)) {
      return ((BitmapDrawable)this.drawable).getBitmap();
    }
    return null;
  }
  
  @Override
  public String toString()
  {
    // Leaves out timestamp and the pool link, and prints praiseType under the label
    // customPraisetype.
    return "Particle{startTime=" + this.startTime + ", duration=" + this.duration + ", endTime=" + this.endTime + ", currentTime=" + this.currentTime + ", currentProgress=" + this.currentProgress + ", rotate=" + this.rotate + ", scale=" + this.scale + ", alpha=" + this.alpha + ", point=" + this.point + ", centerX=" + this.centerX + ", centerY=" + this.centerY + ", drawable=" + this.drawable + ", customPraisetype=" + this.praiseType + "}";
  }
}
