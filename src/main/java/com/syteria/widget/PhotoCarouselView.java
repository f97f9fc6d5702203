/*
 * Slideshow that alternates between two full-size AsyncImageViews in a ViewSwitcher, stepping
 * through a list of ImageInfo paths. startCarousel builds the two views on first use, sets playing
 * and posts switchTask. Each run of showNextImage loads the next path into one view, switches to
 * it, and reposts itself until the end of the list or the controller's maximum index. stopCarousel
 * only clears playing, so the chain ends at the next run, which then puts the first image back.
 */
package com.syteria.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.syteria.util.image.ImageInfo;

import java.util.List;

import unnamed.GuessPhotoController;

/**
 * 在两张图片间切换的幻灯片
 */
public class PhotoCarouselView extends ViewSwitcher {
	/**
	 * Elements are cast to ImageInfo when read, so every entry must be one.
	 */
	private List imageInfos;
	private AsyncImageView imageOne;

	private AsyncImageView imageTwo;

	/**
	 * Both times are in milliseconds.
	 */
	private long animationDuration = 1000;

	private long switchDelay = 2000;

	/**
	 * Index of the next image to show; it only increases.
	 */
	private int currentIndex;

	private boolean playing;

	private Animation inAnimation;

	private Animation outAnimation;

	private Context context;

	public PhotoCarouselView(Context context) {
		super(context);
		this.context = context;
	}

	public PhotoCarouselView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		this.context = context;
	}

	public List getImageInfos() {
		return imageInfos;
	}

	public void setImageInfos(List imageInfos) {
		this.imageInfos = imageInfos;
	}

	/**
	 * 初始化子视图
	 */
	private void initViews(Context context) {
		imageOne = new AsyncImageView(context);
		imageTwo = new AsyncImageView(context);
		imageOne.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		imageTwo.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
        imageOne.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageTwo.setScaleType(ImageView.ScaleType.CENTER_CROP);
		addView(imageOne);
		addView(imageTwo);
		inAnimation = AnimationUtils.loadAnimation(context, 2130968608);
		// The in animation runs 5 ms shorter than the out one: 995 ms against 1000 ms with the
		// default duration.
		inAnimation.setDuration(animationDuration - 5);
		outAnimation = AnimationUtils.loadAnimation(context, 2130968609);
		outAnimation.setDuration(animationDuration);
		setInAnimation(inAnimation);
		setOutAnimation(outAnimation);
	}

	/**
	 * Every post and removal uses this one instance, so removeCallbacks can find it.
	 */
	private Runnable switchTask = new ShowNextImageTask(this);

	/*
	 * 显示下一张图片
	 */
	final void showNextImage() {
		// Needs at least two images, an index still in range and playing set; otherwise only the
		// first image is put in imageOne and nothing is reposted.
		if (imageInfos != null && imageInfos.size() > 1
				&& currentIndex < imageInfos.size() && playing) {
			// 显示下一张图片
			if (currentIndex % 2 == 1) {
				imageOne.setAsyncImage(((ImageInfo) imageInfos
						.get(currentIndex)).mPath);
			} else {
				imageTwo.setAsyncImage(((ImageInfo) imageInfos
						.get(currentIndex)).mPath);
			}
			setDisplayedChild(currentIndex % 2 + 1);
			// 判断是否已经显示完毕
			if (currentIndex != GuessPhotoController.getMaxDisplayIndex()
					&& currentIndex != imageInfos.size() - 1) {
				// With the defaults the next switch comes 2000 + 1000 = 3000 ms later, one
				// transition plus the pause.
				this.postDelayed(switchTask, switchDelay + animationDuration);
			} else {
				// At the end both views get the first image, so whichever child stays on screen
				// shows it.
				imageOne.setAsyncImage(((ImageInfo) imageInfos.get(0)).mPath);
				imageTwo.setAsyncImage(((ImageInfo) imageInfos.get(0)).mPath);
			}
			currentIndex++;
		} else if (imageInfos != null && imageInfos.size() > 0) {
			imageOne.setAsyncImage(((ImageInfo) imageInfos.get(0)).mPath);
		}
	}

	/*
	 * 启动幻灯片
	 */
	public void startCarousel(long nextDisplayTime) {
		// The views are built lazily on the first start, using the constructor's context.
		if (imageOne == null) {
			initViews(context);
		}
		playing = true;
		setVisibility(View.VISIBLE);
		// A switch still queued from an earlier start is dropped, so only one chain reposts.
		this.removeCallbacks(switchTask);
		this.postDelayed(switchTask, nextDisplayTime);
	}

	/*
	 * 停止幻灯片
	 */
	public void stopCarousel() {
		playing = false;
	}
}
