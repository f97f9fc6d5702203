/*
 * Exposes a public, mutable static flag, enabled, that starts true; the class holds no other
 * state.
 */
package com.syteria.proxy.feedcomponent.widget;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class AudioFeedBubbleList {

	public static boolean enabled = true;

	public AudioFeedBubbleList() {
		if (NotDoVerifyClasses.a) {
			MobileQQ.class.getName();
		}
	}
}
