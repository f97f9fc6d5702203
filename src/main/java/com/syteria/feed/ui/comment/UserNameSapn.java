package com.syteria.feed.ui.comment;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * A mentioned user's nickname inside feed text ("@{uin:..,nick:..}"): drawn in the link colour,
 * a click hands the user's uin to the listener.
 */
public class UserNameSapn extends ClickableSpan {

	public interface OnUserNameClickListener {
		void onClick(String uin);
	}

	private final String uin;
	private final int color;
	private final OnUserNameClickListener listener;

	public UserNameSapn(String uin, int color, OnUserNameClickListener listener) {
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
		this.uin = uin;
		this.color = color;
		this.listener = listener;
	}

	@Override
	public void onClick(View widget) {
		// With no listener, a click does nothing.
		if (listener != null) {
			listener.onClick(uin);
		}
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		ds.setColor(color);
		ds.setUnderlineText(false);
	}
}
