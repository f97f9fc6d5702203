/*
 * Renders rich text by handing the content, range and click listeners to RichTextParser.parse, and
 * remembers every argument of the latest renderText call. A RichTextImageLoadListener built with
 * this view reads the handler and the current text through the static accessors. A message with
 * what 1 whose obj equals the current text re-runs renderText on the main thread with the stored
 * arguments.
 */
package com.syteria.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.ui.comment.CustomUrlSpan;
import com.syteria.feed.ui.comment.UserNameSapn;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageLoader.ImageLoadListener;

import mqq.app.MobileQQ;

import unnamed.RichTextImageLoadListener;

public class AsyncRichTextView extends TextView implements android.os.Handler.Callback {
	private CharSequence text;
	private CustomUrlSpan.OnCustomUrlClickListener customUrlClickListener;
	private int urlColorRes = Integer.MIN_VALUE;
	private boolean parseUrl;
	private Context context;
	private OnClickListener clickListener;
	private int start;
	private int end;
	private UserNameSapn.OnUserNameClickListener userNameClickListener;
	private Drawable.Callback drawableCallback;
	/**
	 * Bound to the main looper with this view as its callback, so handleMessage runs on the main
	 * thread whichever thread posts the message.
	 */
	private Handler handler = new Handler(Looper.getMainLooper(), this);
	private ImageLoader.ImageLoadListener imageLoadListener = new RichTextImageLoadListener(this);

	// static accessors used by the image load listener
	public static Handler accessHandler(AsyncRichTextView view) {
		return view.handler;
	}

	public static CharSequence accessText(AsyncRichTextView view) {
		return view.text;
	}

	public AsyncRichTextView(Context context) {
		super(context);
		if (NotDoVerifyClasses.enabled) {
			MobileQQ.class.getName();
		}
		this.context = context;
	}

	public AsyncRichTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public AsyncRichTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	public void setParseUrl(boolean parseUrl) {
		this.parseUrl = parseUrl;
	}

	public void setUrlColorRes(int colorRes) {
		this.urlColorRes = colorRes;
	}

	public void setOnCustomUrlClickListener(CustomUrlSpan.OnCustomUrlClickListener l) {
		this.customUrlClickListener = l;
	}

	@Override
	public void setOnClickListener(OnClickListener l) {
		clickListener = l;
		super.setOnClickListener(l);
	}

	public void renderText(CharSequence content, int start, int end,
			UserNameSapn.OnUserNameClickListener l, Drawable.Callback callback) {
		text = content;
		this.start = start;
		this.end = end;
		userNameClickListener = l;
		drawableCallback = callback;
		RichTextParser.parse(this, getContext(), content, start, end, urlColorRes, l,
				customUrlClickListener, imageLoadListener, callback, parseUrl);
	}

	@Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            CharSequence content = (CharSequence)msg.obj;
            // Content that no longer equals the current text is ignored, so a late message for
            // replaced text does not redraw old content; obj "a" while text is "b" does nothing.
            if (content != null && content.equals(text)) {
                renderText(content, start, end, userNameClickListener, drawableCallback);
            }
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }

	public void setBoldText(boolean boldText) {
		TextPaint paint = getPaint();
		if (paint != null) {
			paint.setFakeBoldText(boldText);
		}
	}

	@Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clears focusability before each touch is passed to TextView's handling.
        setFocusable(false);
        return super.onTouchEvent(event);
    }
}
