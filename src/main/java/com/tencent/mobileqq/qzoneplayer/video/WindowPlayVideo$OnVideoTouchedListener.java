/*
 * Callback that is handed a MotionEvent on the video and answers with a boolean.
 */
package com.tencent.mobileqq.qzoneplayer.video;

import android.view.MotionEvent;

public abstract interface WindowPlayVideo$OnVideoTouchedListener
{
  public abstract boolean onVideoTouched(MotionEvent paramMotionEvent);
}
