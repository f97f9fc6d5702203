package com.syteria.homepage.ui.activity;

import com.syteria.homepage.ui.activity.BgVoiceUrlCallback;

public class BgVoiceUrlCallback$1 implements Runnable {

	final BgVoiceUrlCallback callback;
	final String message;

	public BgVoiceUrlCallback$1(BgVoiceUrlCallback bgvoiceurlcallback, String url) {
		super();
		callback = bgvoiceurlcallback;
		message = url;
	}

	@Override
	public void run() {
		// Skipped when the header or its panel state is missing. Otherwise the captured URL
		// is played by the panel's music player.
		if (callback.fragment.headerController == null
				|| callback.fragment.headerController.getPanelState() == null) {
			return;
		} else {
			callback.fragment.headerController.getPanelState().playSong(
					message);
			return;
		}
	}
}
