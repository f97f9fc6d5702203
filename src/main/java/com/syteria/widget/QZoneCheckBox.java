/*
 * Checkbox whose click runs only the registered listener, with the click sound and an
 * accessibility event, and never toggles its own checked state. A listener that wants a change
 * must call setChecked itself.
 */
package com.syteria.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.CheckBox;

/*
 * 点击时不调用super.performClick，因为super.performClick会触发setChecked的调用
 */
public class QZoneCheckBox extends CheckBox {

	public QZoneCheckBox(Context context) {
		this(context, null);
	}

	public QZoneCheckBox(Context context, AttributeSet attrs) {
		this(context, attrs, 2131624264);
	}

	public QZoneCheckBox(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Kept here instead of being passed to super, so the superclass click handling never sees it.
	 */
	View.OnClickListener clickListener;

	@Override
	public void setOnClickListener(View.OnClickListener l) {
		clickListener = l;
	}

	@Override
	public boolean performClick() {
		// True only when a listener ran; the accessibility event is sent either way.
		boolean result = false;

		if (null != clickListener) {
			playSoundEffect(SoundEffectConstants.CLICK);
			clickListener.onClick(this);
			result = true;
		}

		sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED);
		return result;
	}

}
