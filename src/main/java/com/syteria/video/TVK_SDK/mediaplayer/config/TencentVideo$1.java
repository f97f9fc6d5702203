/*
 * Loads device info, runs it through MediaUtils.process, and saves the result with a false flag.
 */
package com.syteria.video.TVK_SDK.mediaplayer.config;

import unnamed.DeviceInfo;
import unnamed.MediaUtils;

public final class TencentVideo$1 implements Runnable {
	@Override
	public void run() {
		DeviceInfo.save(MediaUtils.process(DeviceInfo.load()), false);
	}
}
