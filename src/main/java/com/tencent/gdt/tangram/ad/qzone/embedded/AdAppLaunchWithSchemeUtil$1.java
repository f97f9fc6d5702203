/*
 * Timer task that polls a weakly held context to see whether FeedActionHelper reports a pending
 * jump. On the first run that sees one, it sets the ad data's feed state to 2015 with 0 and
 * cancels the shared timer. Otherwise it cancels the timer once runCount passes 100, that is, on
 * the 101st run.
 */
package com.tencent.gdt.tangram.ad.qzone.embedded;

import android.content.Context;

import com.tencent.gdt.tangram.ad.qzone.AdClickData;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.FeedActionHelper;

public final class AdAppLaunchWithSchemeUtil$1 extends TimerTask {

	final WeakReference contextRef;
	final AdClickData clickData;
	final Timer timer;
	int runCount;

	public AdAppLaunchWithSchemeUtil$1(WeakReference contextRef, AdClickData clickData, Timer timer) {
		runCount = 0;
		this.contextRef = contextRef;
		this.clickData = clickData;
		this.timer = timer;
	}

	public void run() {
		runCount++;
		// If the context has been collected, the run counts as a miss and polling goes on until
		// the run limit.
		Context context = (Context) contextRef.get();
		if(context != null && FeedActionHelper.isJumpPending(context)) {
			FeedActionHelper.setFeedState(clickData.getAdData(), 2015, 0);
			timer.cancel();
			return;
		}
		// give up after 100 checks
		if(runCount > 100)
			timer.cancel();
	}
}
