/*
 * Contract for a pull-to-refresh header. getHeaderView supplies the View to attach, and the
 * setters configure drawables, labels, text colours and sizes, height, divider and background. The
 * on callbacks report pull progress, release, refreshing, completion, cancel, reset, show and
 * hide, so the header can reflect each state.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

public abstract interface PullToRefreshHeader {
	public abstract void setDividerVisible(boolean paramBoolean);

	public abstract void setLoadingDrawable(Drawable paramDrawable);

	public abstract void setPullDrawable(Drawable paramDrawable);

	public abstract void setReleaseDrawable(Drawable paramDrawable);

	public abstract void setPullAnimationEnabled(boolean paramBoolean);

	public abstract View getHeaderView();

	public abstract void onPullProgress(float paramFloat);

	public abstract void onReleaseToRefresh();

	public abstract void onRefreshing();

	public abstract void onRefreshComplete();

	public abstract void onPullCancel();

	public abstract void resetState();

	public abstract void onRefreshReset();

	public abstract void setHeaderLayoutBackgroundColor(int paramInt);

	public abstract void setSubHeaderText(CharSequence paramCharSequence);

	public abstract void setPullLabel(String paramString);

	public abstract void setRefreshingLabel(String paramString);

	public abstract void setReleaseLabel(String paramString);

	/**
	 * The overloads accept either a ColorStateList or a single colour int.
	 */
	public abstract void setTextColor(ColorStateList paramColorStateList);

	public abstract void setTextColor(int paramInt);

	public abstract void setTextSize(float paramFloat);

	public abstract void setSubTextColor(ColorStateList paramColorStateList);

	public abstract void setSubTextColor(int paramInt);

	public abstract void setSubTextSize(float paramFloat);

	public abstract void setViewHeight(int paramInt);

	public abstract void onShow();

	public abstract void onHide();

	public abstract void setBackgroundAlpha(int paramInt);

	/**
	 * Sets the text of a label selected by the int argument.
	 */
	public abstract void setLabelText(int paramInt,
			String paramString);
}
