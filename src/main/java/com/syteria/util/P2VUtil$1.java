/*
 * Runnable that starts PeakService for the given context unless P2VUtil reports it as already
 * preloaded. A startService failure is caught and does not escape run; it is logged only when
 * color-level logging is on.
 */
package com.syteria.util;

import android.content.Context;
import android.content.Intent;

import com.tencent.mobileqq.activity.photo.PeakService;

import cooperation.qzone.util.QZLog;

import com.syteria.util.P2VUtil;

public class P2VUtil$1
  implements Runnable
{
  final P2VUtil outer;
  final Context context;
  
  public P2VUtil$1(P2VUtil paramP2VUtil, Context paramContext)
  {
    this.outer = paramP2VUtil;
    this.context = paramContext;
  }
  
  @Override
  public void run()
  {
    // The preload check and the start happen together inside run, so the check reflects the state
    // at the moment the runnable executes.
    if (!P2VUtil.isPeakPreloaded(this.outer, this.context))
    {
      Intent localIntent = new Intent(this.context, PeakService.class);
      try
      {
        this.context.startService(localIntent);
      }
      catch (Exception localException)
      {
        if (QZLog.isColorLevel()) {
          QZLog.e("P2VUtil", 1, new Object[] { "preload peak fail ", localException });
        }
      }
    }
  }
}
