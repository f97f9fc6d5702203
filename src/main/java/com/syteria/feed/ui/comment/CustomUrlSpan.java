package com.syteria.feed.ui.comment;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * A custom link inside feed text ("{url:..,text:..}"): drawn in the link colour, a click hands
 * its url to the listener.
 */
public class CustomUrlSpan extends ClickableSpan {

	public interface OnCustomUrlClickListener {
		void onClick(String url);
	}

	private final String url;
	private final int color;
	private final OnCustomUrlClickListener listener;

	public CustomUrlSpan(String url, int color, OnCustomUrlClickListener listener) {
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
		this.url = url;
		this.color = color;
		this.listener = listener;
	}

	@Override
	public void onClick(View widget) {
		// With no listener, a click does nothing.
		if (listener != null) {
			listener.onClick(url);
		}
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		ds.setColor(color);
		ds.setUnderlineText(false);
	}
}
