package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

import java.util.ArrayList;

import unnamed.AdRecommOpenCanvasClickListener;
import android.view.ViewGroup;

/**
 * Guide bar shown under canvas ads: a centered row holding fixed promo text and an optional
 * looping breathing-light animation, with a tap anywhere on the view handled by
 * AdRecommOpenCanvasClickListener. The section controller marks the section empty for any feed
 * that isn't a canvas ad. setFeedData stores the feed, then loadContent shows or hides the row
 * from the feed's cellCanvas flags and calls startBreath, which builds the animation frames lazily
 * once. reset drops the animation and hides the row for reuse.
 */
public class FeedCanvasAdRecommAction extends BaseFeedView
{
	/** Empty for a feed that is no canvas ad. */
	public static FeedViewSection.SectionController AdRecommActionController = new FeedViewSection.SectionController()
	{
		@Override
		public boolean isSectionEmpty(BusinessFeedData feedData, FeedViewSection.FeedViewOptions options)
		{
			return feedData == null || !feedData.isCanvasAd();
		}
	};
	private static final String TAG = FeedCanvasAdRecommAction.class.getSimpleName();
	private LinearLayout container;
	private TextView adText;
	private ImageView breathImage;
	private BusinessFeedData feedData;
	private AnimationDrawable breathAnim;
	private android.view.View.OnClickListener clickListener = new AdRecommOpenCanvasClickListener(this);
	/**
	 * True only once every frame loaded and the animation was attached to the image.
	 */
	private boolean breathStarted = false;

	private Context context;

	public FeedCanvasAdRecommAction(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}

	@Override
	protected void loadContent()
	{
		// feedData.cellCanvas is used without a null check; isLoaded reports the cases where it
		// would be missing.
		if (feedData.cellCanvas.showGuideBar)
		{
			if (feedData.cellCanvas.showBreathLight)
			{
				startBreath();
				// The image is hidden when any frame is missing, so no empty slot shows beside the
				// text.
				if (breathStarted)
				{
					show(breathImage);
				}
				else
				{
					hide(breathImage);
				}
			}
			show(adText);
			show(container);
			// Style 4 also gets resource background 729 and equal top and bottom padding.
			if (feedData.getSinglePicAdvStyle() == 4)
			{
				// setBackground exists only from API 16, so API 15 and below use the older
				// setBackgroundDrawable.
				if(android.os.Build.VERSION.SDK_INT<=15)
				{
					setBackgroundDrawable(FeedResources.getDrawable(729));
				}
				else
				{
					setBackground(FeedResources.getDrawable(729));
				}
				container.setPadding(0, AreaManager.dp5, 0, AreaManager.dp5);
			}
		}
		else
		{
			hide(container);
		}
	}

	@Override
	protected boolean isLoaded()
	{
		return feedData == null || feedData.getCellCanvas() == null;
	}

	public void reset()
	{
		// Dropping the animation makes the next startBreath reload all frames.
		breathAnim = null;
		hide(container);
	}

	public void setFeedData(BusinessFeedData feeddata)
	{
		feedData = feeddata;
	}

	private void initAdText()
	{
		adText = new TextView(context);
		adText.setText(FeedResources.getString(1106));
		adText.setTextColor(FeedResources.getSafeInt(30));
		adText.setTextSize(14);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER_VERTICAL;
		container.addView(adText, params);
	}

	private void initBreathImage()
	{
		breathImage = new ImageView(context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// The light keeps a fixed size with a 5 dp gap after the text.
		params.width = AreaManager.dp6_5;
		params.height = AreaManager.dp23_5;
		params.gravity = Gravity.CENTER_VERTICAL;
		params.leftMargin = AreaManager.dp5;
		container.addView(breathImage, params);
	}

	private void init(Context context)
	{
		this.context = context;
		container = new LinearLayout(context);
		// The listener is on the whole view, so taps outside the text row also trigger it.
		this.setOnClickListener(clickListener);
		FrameLayout.LayoutParams layoutparams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutparams.gravity = Gravity.CENTER;
		// Top padding only; loadContent switches to top and bottom padding for style 4.
		container.setPadding(0, AreaManager.dp5, 0, 0);
		initAdText();
		initBreathImage();
		addView(container, layoutparams);
		// Hidden until loadContent decides from the feed's flags.
		hide(container);
	}

	private void loadFrames()
	{
		// Cleared first so an early return leaves the light marked as not started.
		breathStarted = false;
		int[] animationIds = { 781, 782, 783, 784, 785, 789, 790, 791, 792, 793 };

		ArrayList<Drawable> drawables = new ArrayList<Drawable>(animationIds.length);
		for (int id : animationIds)
		{
			Drawable drawable = FeedResources.getDrawable(id);
			// A single missing frame aborts the whole load, leaving breathAnim null so the next
			// startBreath tries again.
			if (drawable == null)
				return;
			else
				drawables.add(drawable);
		}
		if (breathAnim == null)
		{
			breathAnim = new AnimationDrawable();// 实例化动画
			for (Drawable drawable : drawables)
				breathAnim.addFrame(drawable, 200);
			breathAnim.setOneShot(false);
		}
		if (breathImage != null)
		{
			breathImage.setImageDrawable(breathAnim);
			breathImage.setScaleType(ImageView.ScaleType.FIT_XY);
		}
		breathStarted = true;

	}

	public void startBreath()
	{
		if (breathImage != null)
		{
			// Frames load only while no animation exists, so repeated calls reuse the built one.
			if (breathAnim == null)
				loadFrames();
			if (breathStarted)
				breathAnim.start();
		}
	}

}
