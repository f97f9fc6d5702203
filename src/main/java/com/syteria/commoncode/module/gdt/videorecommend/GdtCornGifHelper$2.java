/*
 * Runnable that sends one report for the captured feed by opening a URL built for it, using the
 * captured context.
 */
package com.syteria.commoncode.module.gdt.videorecommend;

import android.content.Context;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.io.IOException;

import unnamed.GdtCornGifHelper;
import unnamed.UrlOpenHelper;

public class GdtCornGifHelper$2
  implements Runnable
{
  final GdtCornGifHelper helper;
  final Context context;
  final BusinessFeedData feedData;
  
  public GdtCornGifHelper$2(GdtCornGifHelper paramGdtCornGifHelper, Context paramContext, BusinessFeedData paramBusinessFeedData)
  {
    helper = paramGdtCornGifHelper;
    context = paramContext;
    feedData = paramBusinessFeedData;
  }
  
  @Override
  public void run()
  {
    try
    {
      // The URL is the helper's report URL with "2001" appended. Opening it can throw IOException.
      String str = GdtCornGifHelper.getInstance().getReportUrl(feedData) + "2001";
      UrlOpenHelper.openUrl(context, str);
      return;
    }
    catch (IOException localIOException)
    {
      // The failure is only printed, so run returns normally and whoever posted this runnable sees
      // no error.
      localIOException.printStackTrace();
    }
  }
}
