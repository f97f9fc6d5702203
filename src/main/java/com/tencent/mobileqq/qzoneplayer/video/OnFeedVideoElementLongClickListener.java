/*
 * A long-press callback that receives only the pressed view.
 */
package com.tencent.mobileqq.qzoneplayer.video;

import android.view.View;

public abstract interface OnFeedVideoElementLongClickListener
{
	  public abstract void onVideoLongClick(View paramView);
}
