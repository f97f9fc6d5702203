/*
 * Wraps a SafePopupWindow around an inflated layout, measured once in the constructor so callers
 * can read its size through getContentView before showing it. show places it at a gravity and
 * offset without taking focus. With a null context no window is built, show does nothing and
 * getContentView returns null.
 */
package com.syteria.commoncode.module.videorecommend.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.album.ui.widget.SafePopupWindow;
import com.syteria.util.QZLog;

import java.lang.ref.WeakReference;

import mqq.app.MobileQQ;

public class PopupText
{
    private WeakReference contextRef;
	private SafePopupWindow popupWindow;

	public PopupText(Context context, String text, int width)
	{
		if(NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
        if (context == null)
		    return;
		this.contextRef = new WeakReference(context);
        View view = LayoutInflater.from(context).inflate(2130970855, null);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
        this.popupWindow = new SafePopupWindow(view, -2, -2);
		this.popupWindow.setFocusable(false);
		// On older Android versions a PopupWindow needs a background for outside touches to
		// dismiss it.
		this.popupWindow.setBackgroundDrawable(new BitmapDrawable());
		if (this.popupWindow.getContentView() != null)
		{
			this.popupWindow.getContentView().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			// A 0 spec is MeasureSpec.UNSPECIFIED, so the content takes its natural size and its
			// measured width and height are ready before show.
			this.popupWindow.getContentView().measure(0, 0);
		}
	}

	public void show(View paramView, int paramInt1, int paramInt2, int paramInt3)
	{
		if ((this.popupWindow == null) || (paramView == null))
			return;
        this.popupWindow.setFocusable(false);
		this.popupWindow.setOutsideTouchable(true);
		// paramInt1 is the gravity and paramInt2 and paramInt3 the x and y offsets, as
		// showAtLocation takes them.
		this.popupWindow.showAtLocation(paramView, paramInt1, paramInt2, paramInt3);
		try
		{
			// An exception from update is logged and swallowed; the popup stays as showAtLocation
			// placed it.
			this.popupWindow.update();
			return;
		}
		catch (Exception localException)
		{
			QZLog.e("exception", "PopupText.update() exception:", localException);
		}
	}

	public View getContentView()
	{
		if (this.popupWindow != null)
			return this.popupWindow.getContentView();
		return null;
	}
}
