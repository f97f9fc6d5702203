/*
 * Slides the second feed picture over the first as the host view scrolls, by changing the
 * overlay's translationY. initAnimationUI creates or reuses an AsyncImageView placed mParalHeight
 * + 20 px below its slot. onMoveIntoArea sets the starting offset for the scroll direction.
 * onAreaDraw maps the host's change ratio to an offset between that lowered value and 0.
 */
package com.syteria.module.feedcomponent.ui;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.syteria.proxy.feedcomponent.model.FeedPictureInfo;
import com.syteria.widget.AsyncImageView;

class ParallldAnimation implements TouchFlipImageView.AnimationDealer {

	final TouchFlipImageView flipView;
	
	ParallldAnimation(TouchFlipImageView flipView) {
		this.flipView = flipView;
	}
	
	@TargetApi(11)
	@Override
	public void initAnimationUI(RelativeLayout.LayoutParams layoutParam, TouchFlipImageView root, FeedPictureInfo[] pictureInfo) {
		if (flipView.mParalledImageView == null && flipView.mContext != null) {
			flipView.mParalledImageView = new AsyncImageView(flipView.mContext);
			flipView.mParalledImageView.setLayoutParams(layoutParam);
			flipView.mParalledImageView.setNeedProgress(false);
			root.addView(flipView.mParalledImageView);
			// A full image height plus 20 px down, so at first the overlay sits below the picture
			// rather than over it.
			flipView.mParalledImageView.setTranslationY(flipView.mParalHeight + 20);
		}
		flipView.mParalledImageView.setVisibility(View.VISIBLE);
		flipView.initAnimationImage(flipView.mParalledImageView, pictureInfo);
	}

	@TargetApi(11)
	@Override
	public void onMoveIntoArea(int direction, int curVisibilityPercents) {
		// A positive direction is MOVE_DOWN: the overlay starts fully in place at offset 0;
		// otherwise it starts lowered by mParalHeight + 20.
		if (direction > 0) {
			flipView.mStartY = 0;
			flipView.mParalledImageView.setTranslationY(0);
		} else {
			flipView.mStartY = flipView.mImageHeight;
			flipView.mParalledImageView.setTranslationY(flipView.mParalHeight + 20);
		}
		flipView.mDirection = direction;
	}
	
	@Override
	public void onMoveOutArea(int direction, int curVisibilityPercents,int offsetOld, int offsetCur) {
		
	}
	
	@TargetApi(11)
	@Override
	public void onAreaDraw(int curTop, int oldTop) {
		double percent = flipView.getChangeRatio(curTop);
		// For MOVE_DOWN the ratio is inverted, so the overlay lowers as the host moves down; e.g.
		// with mParalHeight 560 and a ratio of 0.25 after this step, the offset is 580 × 0.75 =
		// 435 px.
		if (flipView.mDirection > 0) {
			percent = 1 - percent;
		}
		if (percent <= 1 && percent >= 0) {
			flipView.mParalledImageView.setTranslationY((int) ((flipView.mParalHeight + 20) * (1 - percent)));// 当percent=0时，偏移量为paralHeight+20
		}
		if (percent > 1) {
			flipView.mParalledImageView.setTranslationY(0);
		}
	}

	@Override
	public Drawable getSecondDrawable() {
		return flipView.mParalledImageView.getDrawable();
	}
	
	@TargetApi(11)
	@Override
	public void setNoAnimation() {
		// Without animation the overlay is pinned in place, so the second picture shows fully.
		flipView.mParalledImageView.setTranslationY(0);
	}

	@Override
	public void onDrawLoaded() {
		
	}

}
