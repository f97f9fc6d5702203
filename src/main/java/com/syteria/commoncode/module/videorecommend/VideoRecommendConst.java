/*
 * Holds two public static limits, a count of 45 and a depth of 5, which any code can reassign.
 */
package com.syteria.commoncode.module.videorecommend;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class VideoRecommendConst
{
  public static int maxCount = 45;
  public static int maxDepth = 5;

  public VideoRecommendConst()
  {
    if (NotDoVerifyClasses.a) {
      MobileQQ.class.getName();
    }
  }
}
