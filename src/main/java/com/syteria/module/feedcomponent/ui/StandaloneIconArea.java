/*
 * A feed sub-area that draws a user's medal icon. bindMedal shows it only for non-ad feeds and
 * picks the drawable by medal type: a local drawable from FeedEnv for type 0, or a remote image
 * for type 1 whose later result arrives through picListener. updateSize and draw then size the
 * icon either to the fixed small medal size or to iconHeight with an aspect-scaled width. The icon
 * is drawn one pixel higher than the area's origin.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedConst;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.UserMedal;
import com.tencent.component.media.image.ImageLoader;

import mqq.app.MobileQQ;

public class StandaloneIconArea extends SubArea {
	
	/**
	 * Three quarters of the standard medal icon size, truncated to int.
	 */
	public static final int smallWidth =(int) (FeedConst.UI.medalIconWidth * 0.75);
	
	public static final int smallHeight =(int) (FeedConst.UI.medalIconHeight * 0.75);
	
	public static final int iconMargin = (int) (6 * FeedGlobalEnv.getInstance().getFontScale());

	public static final int iconHeight = (int) (15 * FeedGlobalEnv.getInstance().getFontScale());
	
	Drawable iconDrawable;
	
	int drawWidth = 0;
	
	int drawHeight = 0;
	
	/**
	 * Font-scaled gap exposed through getSpacing.
	 */
	private int iconSpacing = (int)(3 *FeedGlobalEnv.getInstance().getFontScale());

	private final StandaloneIconArea$PicListener picListener = new StandaloneIconArea$PicListener(this);
	
	private UserMedal medal; 
	
	
	
	public StandaloneIconArea() {
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
		areaType = 39;
	}
	
	@Override
	public int getHeight() {
		return drawHeight;
	}
	
	@Override
	public int getWidth() {
		return drawWidth;
	}
	
	@Override
	public void updateSize(int areaWidth, int areaHeight) {
		// With no medal, the width follows the aspect ratio, e.g. a 40x20 intrinsic icon with
		// iconHeight 15 gives width 30.
		if (iconDrawable != null) {
			if(medal == null) {
				drawHeight = iconHeight;
				drawWidth = (int) (iconDrawable.getIntrinsicWidth() * (1.0f * iconHeight / iconDrawable.getIntrinsicHeight()));
			}else {
				drawHeight = smallHeight;
				drawWidth = smallWidth;
			}
		} else {
			if(medal != null && !TextUtils.isEmpty(medal.picUrl)) {
				drawHeight = smallHeight;
				drawWidth = smallWidth;
			}else {
				// Only the height is set here; drawWidth keeps its previous value.
				drawHeight = iconHeight;
			}
		}
	}

	@Override
	public void onDetach() {

	}
	
	@Override
	public boolean draw(Canvas canvas, Paint paint) {

		// Draws only when bindMedal marked the area visible and an icon is present.
		if (iconDrawable != null && visible) {
			
			// The icon is raised by one pixel, and the translation is undone afterwards so the
			// canvas is returned unchanged.
			canvas.translate(0, -1);

			// Without a medal: iconHeight tall with aspect-scaled width;
			// with a medal: the fixed small size.
			if(medal == null) {
				iconDrawable.setBounds(0, 0, (int) (iconDrawable.getIntrinsicWidth() * (1.0f * iconHeight / iconDrawable.getIntrinsicHeight())), iconHeight);
			}else {
				iconDrawable.setBounds(0, 0, smallWidth, smallHeight);
			}
			
			iconDrawable.draw(canvas);
			
			canvas.translate(0, 1);
			
		}
		return true;
	}
	
	private boolean visible;
	
	public void bindMedal(UserMedal medal, BusinessFeedData feedData) {
		// visible is reset on every bind, so a null medal or an ad feed hides the icon; feedData
		// is read only when a medal is present.
		visible=false;
		if(medal != null && !feedData.isSingleAdvContainerFeed() && !feedData.isSubOfMultiAdvContainerFeed()){
			this.medal = medal;
			visible=true;
			
			if(medal.medalType == 0) {
				iconDrawable = FeedEnv.getInstance().getMedalDrawable(medal);
			}else if(medal.medalType == 1) {
				String picUrl = medal.picUrl;
				// Returns the image or null; a later result is stored by picListener. Medal types
				// other than 0 and 1 keep the previous iconDrawable.
				iconDrawable = ImageLoader.getInstance().loadImage(picUrl, picListener);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev, SubAreaShell host ,boolean longPress) {
		// Every event is consumed and ACTION_UP always reports a click; no hit test is done.
		if (ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_MOVE) {
		} else if (ev.getAction() == MotionEvent.ACTION_UP) {
			if(host!=null)host.performAreaClick(this, null);
		} else if (ev.getAction() == MotionEvent.ACTION_CANCEL) {
		} else if (ev.getAction() == MotionEvent.ACTION_OUTSIDE) {
		}
		return true;
	}
	
	public int getSpacing() {
		return iconSpacing;
	}

}
