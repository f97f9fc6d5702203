/*
 * A click callback that receives the clicked view, its FeedVideoElement, an int and an untyped
 * extra object.
 */
package com.tencent.mobileqq.qzoneplayer.video;

import android.view.View;

public abstract interface OnFeedVideoElementClickListener
{
	  public abstract void onClick(View paramView1, FeedVideoElement paramFeedVideoElement, int paramInt, Object paramObject);
}
