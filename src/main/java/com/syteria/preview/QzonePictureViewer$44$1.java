package com.syteria.preview;

import com.syteria.common.business.result.QZoneResult;

import unnamed.RealTimeResultCallback;

/**
 * Delivers a callback result to the viewer's onResult. The object is cast to QZoneResult, so any
 * other non-null type throws ClassCastException when run.
 */
public class QzonePictureViewer$44$1
  implements Runnable
{
  final RealTimeResultCallback parentTask;
  final Object result;
  
  public QzonePictureViewer$44$1(RealTimeResultCallback paramRealTimeResultCallback, Object paramObject)
  {
    this.parentTask = paramRealTimeResultCallback;
    this.result = paramObject;
  }
  
  public void run()
  {
    parentTask.viewer.onResult((QZoneResult)result);
  }
}
