/*
 * Shows a feed picture that turns into a second picture as the feed scrolls, driven by one of
 * three AnimationDealer strategies. setContentData sizes the view from the first picture and
 * computes the geometry in initEnv. It loads the first picture into mBackgroundImageView and lets
 * the chosen dealer load the second into its own overlay. onAsynImageLoaded marks the view ready
 * once both drawables are held. After that, each onScrollChanged call reads the picture's screen
 * top and drops fast scrolls, and calcAndDrawArea tells the dealer when the picture enters view,
 * changes direction while partly visible, and how far it has moved.
 */
package com.syteria.module.feedcomponent.ui;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.adapter.feedcomponent.FeedResources;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.FeedPictureInfo;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.AsyncImageable;
import com.syteria.widget.AsyncImageable$AsyncImageListener;

import unnamed.ExtendedCallback;
import com.syteria.util.ViewUtils;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import unnamed.FeedGlobalEnv2;
import unnamed.LabelStyle;
import unnamed.LogUtil;

public class TouchFlipImageView extends RelativeLayout implements ExtendedCallback {
	static final String TAG = "TouchFlipImageView";
	/**
	 * Computed once when the class loads, from the screen width less two feed intervals.
	 */
	static int DEFAULT_WIDTH = FeedGlobalEnv2.getInstance().getScreenWidthPx() - AreaConst.FEED_INTERVAL*2;
	protected int feedPosition;
	/**
	 * The bottom layer holding the first picture; its screen position drives all scroll math, and
	 * dealers add their overlays above it.
	 */
	AsyncImageView mBackgroundImageView;
	/**
	 * mDrawable1 is the first picture and mDrawable2 the second, taken from the dealer; both must
	 * be non-null before isViewReady is set.
	 */
	Drawable mDrawable1;
	Drawable mDrawable2;
	Drawable backgoundDrawable;
	protected RoundedTouchFlipView mCircularImageView;
	protected Context mContext;
	int mCircleMaxRadius;
	int mHeight;
	
	/**
	 * Values of the feed's animationType that select a dealer; any other value means no animation.
	 */
	public static final int ANIMATION_TYPE_CIRCLE = 2;
	public static final int ANIMATION_TYPE_PARALLEL = 1;
	public static final int ANIMATION_TYPE_TRANSPARENT = 3;
	
	private static final int ENTER_ANIMATION_PERCENT = 100;
	private static final int FLIPY_DEVIATION = 20;
	/**
	 * Scroll guards used by onScrollChanged: a jump of more than 60 px, or a speed above 1.5 px
	 * per ms, skips drawing for that step.
	 */
	private static final int DISTANCE_DEVIATION = 60;
	private static final double SPEED_DEVIATION = 1.5;
	/**
	 * Set by onAsynImageLoaded once both pictures are present; onScrollChanged does nothing until
	 * then.
	 */
	boolean isViewReady = false;
	
	//parallel 变量
	int mParalHeight;
	AsyncImageView mParalledImageView;
	
	//when in circle(part) mode, start point
	int oriCircleStartX = 145;
	int oriCircleStartY = 80;
	
	//base image size for scaling the circle start point
	int CIRCLE_BASE_IMAGE_WIDTH = 1000;
	int CIRCLE_BASE_IMAGE_HEIGHT = 560;
	/**
	 * The last animationType read by initAnimationUI; -1 until a feed with picture info arrives.
	 */
	int mTouchType = -1;
	/**
	 * Direction codes from getMoveDirection; ParallldAnimation tests direction > 0 to mean
	 * MOVE_DOWN.
	 */
	public static final int MOVE_DOWN = 1;
	public static final int MOVE_UP = -1;
	int mStartY = 0;
	/**
	 * The start point scaled to the current image size by initEnv; the initial values equal the
	 * 1000x560 base.
	 */
	int mOriCircleStartX = 145;
	int mOriCircleStartY = 80;
	/**
	 * The current image size in px, set by calcPicDimen and used for the overlays and all
	 * geometry.
	 */
	int mImageWidth = 1000;
	int mImageHeight = 560;
	boolean mIsViewvisible = false;
	/**
	 * The direction of the running animation, set by dealers and read by getChangeRatio.
	 */
	int mDirection = MOVE_UP;
	/**
	 * The visibility percent from the previous calcAndDrawArea call; it starts at 0 and is -100
	 * after the picture left view.
	 */
	double mPreViewPercent;
	/**
	 * The screen top and time from the previous onScrollChanged call, giving the distance and
	 * speed of each step.
	 */
	int mPreTop = 0;
	private BusinessFeedData mFeedData;
	protected OnFeedElementClickListener onFeedElementClickListener;
	FeedPictureInfo pictureInfo;
	/**
	 * The scroll range over which the change ratio runs from 0 to 1, set by initEnv.
	 */
	int imageChangeHeight;
	boolean isRecycled;
	public int mFlipPaddingTop = 0;
	long preScrollTime;
	protected boolean mNoAnimation = false;
	int realMarginInPx = ViewUtils.dipToPx(10.0F);

	AnimationDealer animationDealer;
	
	public TouchFlipImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public TouchFlipImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public TouchFlipImageView(Context context) {
		this(context, null);
	}
	
	/**
	 * Clears per-feed state for reuse. Alpha is set back to 255 before each drawable is dropped.
	 * The circle and parallel overlays are only hidden so later calls reuse them, while a
	 * transparency dealer, being a child view, is removed and forgotten. Other dealers stay set
	 * until the next setContentData replaces them.
	 */
	public void reset() {
		isReset = true;
		setViewBackground(null);
		isViewReady = false;
		if(mDrawable1!=null){
			mDrawable1.setAlpha(255);
			mDrawable1 = null;
		}
		if(mDrawable2!=null){
			mDrawable2.setAlpha(255);
			mDrawable2 = null;
		}
		mFeedData = null;
		if (mCircularImageView != null) {
			mCircularImageView.setVisibility(View.GONE);
		}
		
		if (mParalledImageView != null) {
			mParalledImageView.setVisibility(View.GONE);
		}
		if (animationDealer instanceof TransparencyTouchFlipView) {
			TransparencyTouchFlipView transparencyView = (TransparencyTouchFlipView) animationDealer;
			this.removeView(transparencyView);
			animationDealer = null;
		}
		setVisibility(View.GONE);
	}


	/**
	 * Adds the background view as the first child, so overlays added later by dealers draw above
	 * it.
	 */
	public void init(Context context) {
		mBackgroundImageView = new AsyncImageView(context);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		mBackgroundImageView.setLayoutParams(params);
		mBackgroundImageView.setNeedProgress(true);
		this.addView(mBackgroundImageView);
		this.mContext = context;

		// Clicks report a PHOTO element at feedPosition, and only while a listener is set;
		// onRecycled clears it.
		this.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				if (onFeedElementClickListener != null) {
					onFeedElementClickListener.onFeedElementClick(TouchFlipImageView.this, FeedElement.PHOTO,
							feedPosition, new LabelStyle(feedPosition, 0, false));
				}
			}
		});
	}

	public void setOnElementClickListener(OnFeedElementClickListener listener) {
		onFeedElementClickListener = listener;
	}

	/**
	 * Fits the picture to the available width and keeps its aspect ratio. Width is capped by the
	 * screen width, or the default card width in single-card style, less two margins unless full
	 * width or single-card style applies. E.g. with a 1080 px screen and 30 px margins, a
	 * 2000x1000 picture becomes 1020x510.
	 */
	public void calcPicDimen(int originalProportionWidth,
			int originalProportionHeight, FeedPictureInfo pictureInfo) {
		// A picture more than 1.7 times taller than wide, such as 100x200 (170 < 200), is super
		// long and never goes full width.
		boolean isSuperLongPic = pictureInfo.getPictureUrl().width * 1.7 < pictureInfo
				.getPictureUrl().height;
		boolean isSingleCardStyle = FeedEnv.getInstance().isAltLayoutEnabled() && FeedGlobalEnv2.getInstance().getFeedVersion() == 0;
		boolean isNoMargin = FeedEnv.getInstance().isFullWidthPicture() && !isSuperLongPic && !isSingleCardStyle;

		int maxWidth = 0;
		int realWidth = originalProportionWidth;
		if (isSingleCardStyle) {
			maxWidth = AreaConst.getDefaultWidth();
		} else {
			maxWidth = FeedGlobalEnv2.getInstance().getScreenWidthPx();
		}
        
		if (!isNoMargin && !isSingleCardStyle) {
			maxWidth -= realMarginInPx * 2;
		}

		realWidth = Math.min(realWidth, maxWidth);

		// A non-positive width falls back to the cap, less two margins in single-card style.
		if (realWidth <= 0) {
			if (isNoMargin) {
				realWidth = maxWidth;
			} else {
				realWidth = isSingleCardStyle ? maxWidth - realMarginInPx * 2 : maxWidth;
			}
		}
			
		int realHeight = realWidth;
		if (originalProportionWidth > 0) {
			realHeight = realWidth * originalProportionHeight / originalProportionWidth;
		}
		mImageWidth = realWidth;
		mImageHeight = realHeight;
	}
	boolean isReset = false;
	public void setContentData(BusinessFeedData feeddata,
			FeedPictureInfo[] pictureInfo) {
		// Both pictures are required; without them the view is left as it was.
		if (pictureInfo == null || pictureInfo[0] == null
				|| pictureInfo[1] == null) {
			return;
		}
		isReset = false;
		mFeedData = feeddata;
		// Order matters here. calcPicDimen sets the image size that mParalHeight and initEnv read,
		// and setFlipPaddingTop must come before this call for imageChangeHeight to include the
		// padding.
		calcPicDimen(pictureInfo[0].width, pictureInfo[0].height, pictureInfo[0]);
		mParalHeight = mImageHeight;
		initEnv();
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				mImageWidth, mImageHeight);
		// Reuses the current layout params as margin params, creating LinearLayout params when
		// none are set yet.
		MarginLayoutParams layoutParams = (MarginLayoutParams) this.getLayoutParams();
		if(layoutParams==null)
		{
			layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		}
		if(feeddata!=null&&feeddata.isSingleCardStyle())
		{
			layoutParams.setMargins(AreaConst.FEED_INTERVAL-AreaConst.dp2, AreaConst.dp10, AreaConst.FEED_INTERVAL-AreaConst.dp2, 0);
			this.setLayoutParams(layoutParams);
			// The single-card ad background, as FeedSinglePicArea draws it for these feeds.
			backgoundDrawable = FeedResources.getDrawable(728);
			this.setViewBackground(backgoundDrawable);
		}else {
			layoutParams.setMargins(AreaConst.FEED_INTERVAL, AreaConst.dp10, AreaConst.FEED_INTERVAL, 0);
			this.setLayoutParams(layoutParams);
			this.setViewBackground(null);
		}
		// Forward feeds get an extra 15 dp of bottom padding.
		if (feeddata!=null&&feeddata.isForwardFeed()) {
			this.setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), AreaConst.dp15);
		}
		mBackgroundImageView.setLayoutParams(params);
		mBackgroundImageView.setAsyncImageProcessor(pictureInfo[0].getImageProcessor());
		mBackgroundImageView.setAsyncImage(pictureInfo[0].getPictureUrl().url);
		mBackgroundImageView.setAsyncImageListener(new AsyncImageable$AsyncImageListener() {
			@Override
			public void onImageStarted(AsyncImageable view) {
			}

			@Override
			public void onImageLoaded(AsyncImageable view) {
				onAsynImageLoaded(0);
			}

			@Override
			public void onImageProgress(AsyncImageable view, float progress) {
			}

			@Override
			public void onImageFailed(AsyncImageable view) {
			}

		});
		// Covers a picture already available when the listener is attached, so readiness is
		// updated at once.
		if (mBackgroundImageView.getDrawable() != null) {
			onAsynImageLoaded(0);
		}
		
		// The dealer is built after the first picture is wired, so its second-picture callback can
		// complete readiness.
		initAnimationUI(feeddata, pictureInfo);
		// The first draw is tried 100 ms later, once the view has a screen position; it does
		// nothing unless both pictures are loaded by then.
		postDelayed(new Runnable() {
			
			@Override
			public void run() {
				onScrollChanged();
				
			}
		}, 100);
	}
	
	/**
	 * Picks the dealer from the feed's animationType and replaces any previous one; a missing feed
	 * or picture info keeps the current dealer.
	 */
	private void initAnimationUI(BusinessFeedData feeddata,FeedPictureInfo[] pictureInfo)
	{
		if(feeddata==null||feeddata.getPictureInfo()==null)
		{
			return;
		}
		mTouchType = feeddata.getPictureInfo().animationType;
		switch (mTouchType) {
		case ANIMATION_TYPE_CIRCLE:
			animationDealer = new CircleAnimation(this);
			break;
		case ANIMATION_TYPE_PARALLEL:
			animationDealer = new ParallldAnimation(this);
			break;
		case ANIMATION_TYPE_TRANSPARENT:
			// This dealer is itself a view, which is why reset removes it from the layout.
			animationDealer = new TransparencyTouchFlipView(mContext);
			break;
		default:
			//无动画
			animationDealer = null;
			break;
		}
		
		if (null != animationDealer) {
			RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			animationDealer.initAnimationUI(layoutParam, this, pictureInfo);
		}

	}
	
	
	
	/**
	 * Loads the second picture into a dealer's overlay at the current image size and reports
	 * position 1 to onAsynImageLoaded, directly if it is already in memory; the array must have an
	 * entry at index 1.
	 */
	public void initAnimationImage(AsyncImageView imageView,FeedPictureInfo[] pictureInfo) {
		if (imageView == null||pictureInfo == null) {
			return;
		}
		imageView.setLayoutParams(new RelativeLayout.LayoutParams(mImageWidth, mImageHeight));
		imageView.setAsyncImageProcessor(pictureInfo[1].getImageProcessor());
		imageView.setAsyncImage(pictureInfo[1].getPictureUrl().url);
		imageView.setAsyncImageListener(new AsyncImageable$AsyncImageListener() {
			@Override
			public void onImageStarted(AsyncImageable view) {
			}

			@Override
			public void onImageLoaded(AsyncImageable view) {
				onAsynImageLoaded(1);
			}

			@Override
			public void onImageProgress(AsyncImageable view, float progress) {
			}

			@Override
			public void onImageFailed(AsyncImageable view) {
			}

		});
		if (imageView.getDrawable() != null) {
			LogUtil.debug(TAG, "flip image image[1] url is already on load in memory");
			onAsynImageLoaded(1);
		}

	}

	void setViewBackground(Drawable drawable) {
		// setBackground exists from API 16, so API 15 and below use setBackgroundDrawable.
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
			this.setBackgroundDrawable(drawable);
		} else {
			this.setBackground(drawable);
		}
	}

	public void setFeedPos(int feedPosition) {
		this.feedPosition = feedPosition;
	}

	/**
	 * Position 0 takes the background view's drawable and position 1 asks the dealer. Once both
	 * are held it sets isViewReady and calls onDrawLoaded, and each later call with both present
	 * calls it again.
	 */
	public void onAsynImageLoaded(int position) {
		if (position == 0) {
			mDrawable1 = mBackgroundImageView.getDrawable();
		}
		if (position == 1&&animationDealer!=null) {
			mDrawable2 = animationDealer.getSecondDrawable();
		}
		if (mDrawable1 != null && mDrawable2 != null&&animationDealer!=null) {
			isViewReady = true;
			animationDealer.onDrawLoaded();
		}
	}

	@Override
	public void onRecycled() {
		// Dropping the listener makes clicks after recycling do nothing.
		isRecycled = true;
		if (onFeedElementClickListener != null) {
			onFeedElementClickListener =  null;
		}
	}

	/**
	 * Returns how much of the view is on screen, in percent, from its local visible rect. A view
	 * clipped at the top uses the hidden top, one clipped at the bottom uses the visible bottom,
	 * and -100 means not visible at all. E.g. for height 200, a rect top of 50 gives 75, and a
	 * bottom of 120 gives 60.
	 */
	public static int getVisibilityPercents(View view) {
		// 获取控件在屏幕的可见范围坐标
		Rect r = new Rect();
		Boolean visible = view.getLocalVisibleRect(r);
		int height = view.getHeight();
		int percent = 100;
		if (r.top != 0 || r.bottom != height) {
			if (r.top > 0) {
				percent = (height - r.top) * 100 / height;
			} else if (r.bottom > 0 && r.bottom < height) {
				percent = (r.bottom) * 100 / height;
			}
		}
		if (!visible) {
			percent = -100;
		}
		return percent;
	}

	public void setFlipPaddingTop(int top) {
		mFlipPaddingTop = top;
	}

	// scale the circle start point to the image size and compute the largest radius
	public void initEnv() {
		// E.g. a 1000x560 image keeps the start at (145,80) and gets a radius of sqrt(1000²+560²)
		// - sqrt(145²+80²) ≈ 1146.1 - 165.6, truncated to 980.
		mOriCircleStartX = oriCircleStartX * mImageWidth
				/ CIRCLE_BASE_IMAGE_WIDTH;
		mOriCircleStartY = oriCircleStartY * mImageHeight
				/ CIRCLE_BASE_IMAGE_HEIGHT;
		mCircleMaxRadius = (int) (Math.sqrt(Math.pow(mImageWidth, 2)
				+ Math.pow(mImageHeight, 2)) - Math.sqrt(Math.pow(
				mOriCircleStartX, 2) + Math.pow(mOriCircleStartY, 2)));
		// imageChangeHeight is the value from getDensityDpi less the image height and the top
		// padding; getChangeRatio divides by it.
		imageChangeHeight =  FeedGlobalEnv2.getInstance().getDensityDpi()
				- mImageHeight - mFlipPaddingTop;
	}

	public void onScrollChanged() {

		if (!isViewReady||animationDealer==null) {
			return;
		}
		if(mNoAnimation){
			return;
		}
		Long curTime = System.currentTimeMillis();
		int curTop = 0;
		Rect rect = new Rect();

		Point point = new Point();

		// The picture's top in screen coordinates is the position tracked from call to call.
		mBackgroundImageView.getGlobalVisibleRect(rect, point);

		curTop = point.y;

		// Speed is in px per ms since the last call; e.g. 30 px in 10 ms gives 3.0, above the 1.5
		// limit, so that step is skipped. The reference top and time still move forward, so the
		// next step is measured from here.
		double speed = Math.abs(curTop-mPreTop)*1.0/(curTime - preScrollTime);
		LogUtil.error(TAG, "pos and speed pretop: "+mPreTop+", curtop: "+curTop+", scroll speed: "+speed);
		if (Math.abs(curTop - mPreTop) > DISTANCE_DEVIATION || speed > SPEED_DEVIATION)// 快速滚动时不进行绘制
		{
			LogUtil.error(TAG, "do not animate, scroll speed: "+speed+", scroll: "+(curTop - mPreTop));
			mPreTop = curTop;
			preScrollTime = curTime;
			return;
		}
		calcAndDrawArea(0, curTop, 0, mPreTop);
		mPreTop = curTop;
		preScrollTime = curTime;
	}

	/**
	 * Stops scroll-driven drawing and lets the dealer show its resting state; the parallel overlay
	 * returns to offset 0, and the circle dealer does nothing.
	 */
	public void setNoAnimation(boolean noAnimation)
	{
		mNoAnimation = noAnimation;
		if (animationDealer != null) {
			animationDealer.setNoAnimation();
		}
	}

	protected int getMoveDirection(int curTop,int oldTop)
	{
		// A smaller top than before means the picture moved up on screen.
		return oldTop > curTop ? MOVE_UP : MOVE_DOWN;
	}
	
	public void calcAndDrawArea(int l, int t, int oldl, int oldt) {
		int curVisibilityPercents = getVisibilityPercents(mBackgroundImageView);
		// Storing -100 here forces onMoveIntoArea on the next visible call.
		if (curVisibilityPercents < 0) {
			mIsViewvisible = false;
			mPreViewPercent = curVisibilityPercents;
			return;
		}
		int direction = getMoveDirection(t, oldt);
		// Offsets are measured from mFlipPaddingTop, so a sign change means the picture top
		// crossed that line.
		int offsetCur = t - mFlipPaddingTop;
		int offsetOld = oldt - mFlipPaddingTop;
		//刚完全进入可视区，或经过检测点，或从不可见变为可见时，触发进入
		if((curVisibilityPercents >= 100&&mPreViewPercent<100) || (curVisibilityPercents >= 100 && curVisibilityPercents == mPreViewPercent&&offsetOld<0&&offsetCur>=0) 
				|| mPreViewPercent < 0)
		{
			// This runs before onAreaDraw, so the direction it sets is the one getChangeRatio uses
			// in the same call; because mPreViewPercent starts at 0, the first fully visible call
			// also enters here.
			animationDealer.onMoveIntoArea(direction, curVisibilityPercents);	
		}
		//部分可见时，交由动画处理方向变化
		if(curVisibilityPercents < 100&&curVisibilityPercents>0)
		{
			animationDealer.onMoveOutArea(direction, curVisibilityPercents, offsetOld, offsetCur);
		}
		//简单可见的时候，绘制方法，不管是平移还是圆形
		animationDealer.onAreaDraw(t, oldt);
		mPreViewPercent = curVisibilityPercents;
		mIsViewvisible = (curVisibilityPercents > 0) ? true : false;

	}

	/**
	 * The ratio is how far the picture top lies below mFlipPaddingTop over imageChangeHeight,
	 * reversed for MOVE_UP and clamped to 0..1. E.g. with imageChangeHeight 300, a top 150 px
	 * below the padding gives 0.5 either way, while 400 px gives 1 for MOVE_DOWN and 0 for
	 * MOVE_UP.
	 */
	public double getChangeRatio(int top) {
		double percent = 0;
		if (mDirection == MOVE_DOWN) {
			percent = (top - mFlipPaddingTop) * 1.0 / imageChangeHeight;
		} else {
			percent = (imageChangeHeight - (top - mFlipPaddingTop)) * 1.0
					/ imageChangeHeight;
		}
		percent = percent < 0 ? 0 : percent;
		percent = percent > 1 ? 1 : percent;
		return percent;
	}

	/**
	 * Calls come from the host in this order: initAnimationUI once per setContentData,
	 * getSecondDrawable when the second picture loads, and onDrawLoaded once both are held. Then,
	 * on each accepted scroll step, onMoveIntoArea runs when the picture enters view,
	 * onMoveOutArea while it is partly visible, and onAreaDraw on every visible step.
	 */
	public interface AnimationDealer {

		//绘制动画的初始化，根据动画类型，不同的初始化
		public abstract void initAnimationUI(RelativeLayout.LayoutParams layoutParam, TouchFlipImageView root, FeedPictureInfo[] pictureInfo);
		
		//刚进入可视区，动画首先需要的准备
		public abstract void onMoveIntoArea(int direction, int curVisibilityPercents);
		
		//在可视区内，方向改变，动画跟着需不需要跟着改变
		public abstract void onMoveOutArea(int direction, int curVisibilityPercents, int offsetOld, int offsetCur);
		
		//两张图片都加载完成时通知
		public abstract void onDrawLoaded();
		
		//在可视区内，图片位置变化，重绘动画
		public abstract void onAreaDraw(int curTop, int oldTop);
		
		//得到第二张需要变换的图
		public abstract Drawable getSecondDrawable();
		
		//无动画的情况下，如何达到效果
		public abstract void setNoAnimation();

	}

}
