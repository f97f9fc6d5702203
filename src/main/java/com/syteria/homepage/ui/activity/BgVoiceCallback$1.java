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
		// The header may already be gone when this runs. Otherwise the music panel shows the
		// current hostInfo's music, at position 4.
		if (callback.fragment.headerController == null) {
			return;
		} else {
			callback.fragment.headerController.getPanelState().setDataWithPosition(
					callback.fragment.hostInfo, 4);
			return;
		}
	}
}
