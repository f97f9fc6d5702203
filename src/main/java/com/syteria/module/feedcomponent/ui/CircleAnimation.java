/*
 * Reveals the second feed picture as a growing circle over the first while the host view scrolls.
 * TouchFlipImageView creates it as its dealer. initAnimationUI creates or reuses a
 * RoundedTouchFlipView stacked over the background picture. onMoveIntoArea chooses which picture
 * sits on top and where the circle is centred, and onAreaDraw turns the host's scroll ratio into a
 * radius. All state lives in host fields such as mDirection, the two drawables and the circle
 * view, so this class keeps none of its own.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.syteria.proxy.feedcomponent.model.FeedPictureInfo;

import unnamed.LogUtil;

class CircleAnimation implements TouchFlipImageView.AnimationDealer {

	final TouchFlipImageView flipView;

	CircleAnimation(TouchFlipImageView flipView) {
		this.flipView = flipView;
	}

	@Override
	public void initAnimationUI(RelativeLayout.LayoutParams layoutParam, TouchFlipImageView root, FeedPictureInfo[] pictureInfo) {
		// The circle view is created and added only on the first call; later calls, after reset
		// hid it, reuse it and just make it visible again.
		if (flipView.mCircularImageView == null && flipView.mContext != null) {
			flipView.mCircularImageView = new RoundedTouchFlipView(flipView.mContext);
			flipView.mCircularImageView.setLayoutParams(layoutParam);
			flipView.mCircularImageView.setNeedProgress(true);
			root.addView(flipView.mCircularImageView);
		}
		
		flipView.mCircularImageView.setVisibility(View.VISIBLE);
		flipView.initAnimationImage(flipView.mCircularImageView, pictureInfo);

	}

	@Override
	public void onMoveIntoArea(int direction, int curVisibilityPercents) {
		int centerX;
		int centerY;
		if (direction == TouchFlipImageView.MOVE_DOWN) {
			LogUtil.debug(
					TouchFlipImageView.TAG,
					"TouchFlip current view percent: " + curVisibilityPercents + ", move down, " + "set draw to  "
							+ "back,front" + ":D2, d1, pre percent: "
							+ flipView.mPreViewPercent);
			// Moving down, the second picture goes behind and the first is drawn inside the
			// circle, centred on the scaled start point.
			setCircletUpperView();
			centerX = flipView.mOriCircleStartX;
			centerY = flipView.mOriCircleStartY;
		} else {
			LogUtil.debug(
					TouchFlipImageView.TAG,
					"TouchFlip current view percent: " + curVisibilityPercents + ", move down, "
							+ "set draw to  " + "back,front" + " D1, d2 , pre percent:"
							+ flipView.mPreViewPercent);
			// Moving up, the roles swap and the centre is mirrored; e.g. a 1000x560 image with
			// start (145,80) centres at (855,480).
			setCircletBottomView();
			centerX = flipView.mImageWidth - flipView.mOriCircleStartX;
			centerY = flipView.mImageHeight - flipView.mOriCircleStartY;
		}
		flipView.mDirection = direction;
		// The radius restarts at zero so the reveal grows from a point; onAreaDraw enlarges it.
		flipView.mCircularImageView.setRadius(0);
		flipView.mCircularImageView.setCenterPostion(centerX, centerY);

	}

	@Override
	public void onMoveOutArea(int direction, int curVisibilityPercents,int offsetOld, int offsetCur) {
		// Only reached while partly visible: when the offset from mFlipPaddingTop has the opposite
		// sign to the stored direction, the direction flips and the pictures swap, but the circle
		// keeps its centre.
		if(flipView.mDirection == TouchFlipImageView.MOVE_DOWN&&offsetCur>0)
		{
			flipView.mDirection = TouchFlipImageView.MOVE_UP;
			setCircletBottomView();
		}
		if(flipView.mDirection == TouchFlipImageView.MOVE_UP&&offsetCur<0)
		{
			flipView.mDirection = TouchFlipImageView.MOVE_DOWN;
			setCircletUpperView();
		}
	}

	@Override
	public void onAreaDraw(int curTop, int oldTop) {
		double percent = flipView.getChangeRatio(curTop);	
		// The radius is the clamped ratio times mCircleMaxRadius, e.g. 0.5 × 980 = 490 px for a
		// 1000x560 image; postInvalidate asks for a redraw from any thread.
		flipView.mCircularImageView.setRadius((int) (percent * flipView.mCircleMaxRadius));
		flipView.mCircularImageView.postInvalidate();
	}
	
	@Override
	public void onDrawLoaded() {
		
	}
	
	@Override
	public Drawable getSecondDrawable() {
		return flipView.mCircularImageView.getDrawable();
	}

	@Override
	public void setNoAnimation() {
		
	}
	
	private void setCircletUpperView() {
		flipView.mBackgroundImageView.setImageDrawable(flipView.mDrawable2);
		flipView.mCircularImageView.setImageDrawable(flipView.mDrawable1);
	}

	private void setCircletBottomView() {
		flipView.mBackgroundImageView.setImageDrawable(flipView.mDrawable1);
		flipView.mCircularImageView.setImageDrawable(flipView.mDrawable2);
	}

}
