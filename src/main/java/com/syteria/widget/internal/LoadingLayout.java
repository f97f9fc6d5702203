/*
 * Builds a pull-to-refresh header from an inflated layout and switches its title, arrow image and
 * arrow rotation as the host moves it between pull, release and reset states. The constructor
 * finds the child views, prepares the rotation animations, default labels and drawables, then
 * calls reset so the header starts in the pull state. onPull and onRelease each clear any running
 * arrow animation before swapping the drawable and starting a 100 ms flip, so the two can
 * alternate without stacking animations. The sub-header text is stored and re-applied by onPull,
 * onRelease and reset, and showSuccess replaces the progress and indicator views with a success
 * icon.
 */
package com.syteria.widget.internal;

import com.syteria.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Header view shown while pulling to refresh.
 * 
 */
public class LoadingLayout extends FrameLayout
{
	protected final String logTag = LoadingLayout.class.getSimpleName();
	private final RelativeLayout headerLayout;
	private final TextView titleView;
	private final TextView subTitleView;
	private final ImageView arrowImage;
	private final View dividerView;

	private View progressView;
	private View indicatorView;
	private ImageView completeImage;

	private final Animation loadingAnimation;
	private final Matrix arrowMatrix;
	private RotateAnimation rotateUpAnimation;
	private RotateAnimation rotateDownAnimation;

	private boolean pullAnimationEnabled = true;
	private String pullLabel;
	private String refreshingLabel;
	private String releaseLabel;
	private Drawable loadingDrawable;;
	private Drawable pullDrawable;
	private Drawable releaseDrawable;
	private CharSequence subHeaderText;

	public LoadingLayout(Context context)
	{
		super(context);

		// Because a root is passed, inflate attaches the layout to this view and returns this
		// view, so lookups on header and on this find the same children.
		ViewGroup header = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.pulltorefresh_header, this);
		headerLayout = (RelativeLayout) header.findViewById(R.id.pull_to_refresh_header_content);
		titleView = (TextView) header.findViewById(R.id.pull_to_refresh_header_text);
		subTitleView = (TextView) header.findViewById(R.id.pull_to_refresh_header_subtext);
		arrowImage = (ImageView) header.findViewById(R.id.pull_to_refresh_header_arrow);

		dividerView = findViewById(R.id.pull_to_refresh_header_divider);
		progressView = findViewById(R.id.pull_to_refresh_header_progressbar);
		indicatorView = findViewById(R.id.pull_to_refresh_header_indicator);
		completeImage = (ImageView) findViewById(R.id.pull_to_refresh_header_complete_image);

		// The MATRIX scale type makes the image draw through arrowMatrix, which resetArrow later
		// clears back to identity.
		arrowImage.setScaleType(ImageView.ScaleType.MATRIX);
		arrowMatrix = new Matrix();
		arrowImage.setImageMatrix(arrowMatrix);

		// Loading Animation
		LinearInterpolator lir = new LinearInterpolator();
		// Spins a full turn around the view's centre every 600 ms at constant speed, repeating
		// without end.
		loadingAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		loadingAnimation.setInterpolator(lir);
		loadingAnimation.setDuration(600);
		loadingAnimation.setRepeatCount(Animation.INFINITE);
		loadingAnimation.setRepeatMode(Animation.RESTART);

		// Flips the arrow from 0 to -180 degrees around its centre; fill-after keeps the end angle
		// once the 100 ms run finishes.
		rotateUpAnimation = new RotateAnimation(0.0f, -180.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateUpAnimation.setDuration(100);
		rotateUpAnimation.setFillAfter(true);

		// Reverse flip from -180 back to 0 degrees, started by onPull.
		rotateDownAnimation = new RotateAnimation(-180.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateDownAnimation.setDuration(100);
		rotateDownAnimation.setFillAfter(true);

		// Manually set attributes
		pullLabel = context.getString(R.string.refresh_view_pull_to_refresh);
		refreshingLabel = context.getString(R.string.refresh_view_refreshing);
		releaseLabel = context.getString(R.string.refresh_view_release_to_refresh);

		// One drawable serves all three states until a setter replaces one; setLoadingDrawable
		// also shows it in the arrow view straight away.
		Drawable defaultDrawable = context.getResources().getDrawable(R.drawable.pulltorefresh_default_arrow);
		setLoadingDrawable(defaultDrawable);
		setPullDrawable(defaultDrawable);
		setReleaseDrawable(defaultDrawable);

		setDividerVisible(false);

		// Puts the header in the pull state with the arrow matrix at identity.
		reset();
	}

	/**
	 * INVISIBLE keeps the hidden views' layout space, so the success icon appears without the
	 * header changing size; the title and arrow are left as they are.
	 */
	public void showSuccess()
	{
		progressView.setVisibility(View.INVISIBLE);
		indicatorView.setVisibility(View.INVISIBLE);

		completeImage.setImageResource(R.drawable.common_icon_success);
		completeImage.setVisibility(View.VISIBLE);
	}

	/**
	 * Takes effect on the next onPull or reset; the title currently shown is not changed.
	 */
	public void setPullLabel(String pullLabel)
	{
		this.pullLabel = pullLabel;
	}

	/**
	 * Clearing first drops any fill-after angle left by rotateUpAnimation; with the pull animation
	 * disabled the arrow is then simply shown unrotated.
	 */
	public void onPull()
	{
		titleView.setText(pullLabel);
		arrowImage.clearAnimation();
		arrowImage.setImageDrawable(pullDrawable);

		if (pullAnimationEnabled)
			arrowImage.startAnimation(rotateDownAnimation);

		updateSubHeader();
	}

	/**
	 * With the pull animation enabled, leaves the arrow at -180 degrees, because rotateUpAnimation fills after.
	 */
	public void onRelease()
	{
		titleView.setText(releaseLabel);
		arrowImage.clearAnimation();
		arrowImage.setImageDrawable(releaseDrawable);

		if (pullAnimationEnabled)
			arrowImage.startAnimation(rotateUpAnimation);

		updateSubHeader();
	}

	/**
	 * Unlike onPull, this clears the arrow animation without starting another, so the arrow ends
	 * at 0 degrees whatever state came before.
	 */
	public void reset()
	{
		titleView.setText(pullLabel);
		titleView.setVisibility(View.VISIBLE);

		updateSubHeader();

		arrowImage.setImageDrawable(pullDrawable);
		arrowImage.setVisibility(View.VISIBLE);

		arrowImage.clearAnimation();
		resetArrow();
	}

	/**
	 * Null or empty text hides the view with GONE so it takes no space.
	 */
	private void updateSubHeader()
	{
		if (TextUtils.isEmpty(subHeaderText))
		{
			subTitleView.setVisibility(GONE);
		}
		else
		{
			subTitleView.setText(subHeaderText);
			subTitleView.setVisibility(View.VISIBLE);
		}
	}

	public void setRefreshingLabel(String refreshingLabel)
	{
		this.refreshingLabel = refreshingLabel;
	}

	public void setReleaseLabel(String releaseLabel)
	{
		this.releaseLabel = releaseLabel;
	}

	public void setTextSize(float size)
	{
		titleView.setTextSize(size);
	}

	public void setTextColor(ColorStateList color)
	{
		titleView.setTextColor(color);
	}

	public void setTextColor(int color)
	{
		setTextColor(ColorStateList.valueOf(color));
	}

	public void setSubTextSize(float size)
	{
		subTitleView.setTextSize(size);
	}

	public void setSubTextColor(ColorStateList color)
	{
		subTitleView.setTextColor(color);
	}

	public void setSubTextColor(int color)
	{
		setSubTextColor(ColorStateList.valueOf(color));
	}

	/**
	 * Stored so updateSubHeader can re-apply it on later state changes; null or empty text hides
	 * the sub-title.
	 */
	public void setSubHeaderText(CharSequence s)
	{
		subHeaderText = s;
		if (TextUtils.isEmpty(s))
		{
			subTitleView.setVisibility(GONE);
		}
		else
		{
			subTitleView.setText(s);
			subTitleView.setVisibility(View.VISIBLE);
		}
	}

	public void setLoadingDrawable(Drawable drawable)
	{
		loadingDrawable = drawable;
		arrowImage.setImageDrawable(drawable);
	}

	public void setPullDrawable(Drawable drawable)
	{
		pullDrawable = drawable;
	}

	public void setReleaseDrawable(Drawable drawable)
	{
		releaseDrawable = drawable;
	}

	public void setPullAnimationEnabled(boolean enabled)
	{
		pullAnimationEnabled = enabled;
	}

	/**
	 * GONE rather than INVISIBLE, so a hidden divider takes no space.
	 */
	public void setDividerVisible(boolean visible)
	{
		dividerView.setVisibility(visible ? VISIBLE : GONE);
	}

	/**
	 * The matrix is handed to the view again after reset so the view picks up the change.
	 */
	private void resetArrow()
	{
		arrowMatrix.reset();
		arrowImage.setImageMatrix(arrowMatrix);
	}

	/**
	 * findViewById returns null when the layout has no child with that id, hence the check.
	 */
	public void setHeaderLayoutBackgroundColor(int color)
	{
		if (headerLayout != null)
			headerLayout.setBackgroundColor(color);
	}
}
