package com.syteria.homepage.ui.activity;

import com.syteria.homepage.ui.activity.BgVoiceCallback;

public class BgVoiceCallback$1 implements Runnable {

	final BgVoiceCallback callback;

	public BgVoiceCallback$1(BgVoiceCallback bgvoicecallback) {
		super();
		callback = bgvoicecallback;
	}

	@Override
	public void run() {
		// The header may already be gone when this runs. Otherwise it sets feed mode 4 for the
		// current hostInfo.
		if (callback.fragment.headerController == null) {
			return;
		} else {
			callback.fragment.headerController.getPanelState().setFeedMode(
					callback.fragment.hostInfo, 4);
			return;
		}
	}
}
