/*
 * A horizontal scroll view that, once setMove enables it, damps finger motion by scrollRatio and
 * scrolls by the result. When the scroll position sits at either end, it shifts the first content
 * child's layout instead of scrolling, giving an over-drag effect. On release it animates that
 * child back to its saved bounds. onFinishInflate picks out the container and content view that
 * every touch step relies on, and originalBounds doubles as the marker of a pending displacement.
 */
package com.syteria.detail.ui.component;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;

@TargetApi(3)
public class HorizontalScrollMenuView extends HorizontalScrollView {

	protected ViewGroup contentContainer;
	protected View contentView;

	protected Rect originalBounds = new Rect();
	protected float lastX;

	protected boolean moveEnabled = false;

	protected final int animDuration = 300; // 回弹动画持续时间
	protected final double scrollRatio = 2.5; // 滚动系数(越大,滚动的越慢)

	protected int scrollOffset = 0;


	protected boolean firstMove = true; // 区分下一次移动路径是不是第一次

	public HorizontalScrollMenuView(Context context) {
		super(context);
	}

	public HorizontalScrollMenuView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		if (getChildCount() > 0 && getChildAt(0) instanceof ViewGroup) {
			contentContainer = (ViewGroup) getChildAt(0);
		}
		if (contentContainer.getChildCount() > 0) {
			contentView = contentContainer.getChildAt(0);
		}

		super.onFinishInflate();
	}
	
	public void setMove(boolean in) {
		moveEnabled = in;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Returning false while disabled means the gesture is not consumed and the superclass
		// scrolling never runs.
		if (!moveEnabled)
			return false;
		handleTouch(ev);
		return super.onTouchEvent(ev);
	}

	private void handleTouch(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				lastX = ev.getX();
				break;
			case MotionEvent.ACTION_UP:
				// 如果有保存原始bounds
				if (hasSavedBounds()) {
					resetPosition();
				}
				firstMove = true;
				break;
			case MotionEvent.ACTION_MOVE:
				// The first move after a release reseeds lastX, so that move yields a zero delta
				// rather than a jump.
				if (firstMove) {
					lastX = ev.getX();
					firstMove = false;
				}
				float crtX = ev.getX();
				float deltaX = lastX - crtX;
				// Example: a 25 px finger move to the left gives deltaX 25 and delta (int)(25 /
				// 2.5) = 10; truncation means moves under 2.5 px give 0.
				int delta = (int) (deltaX / scrollRatio);
				lastX = crtX;

				if (isAtEdge()) {
					// 如果没有保存原始bounds就保存一份
					if (originalBounds.isEmpty()) {
						originalBounds.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
					}

					int maxScrollX = contentView.getMeasuredWidth()
							- getWidth();
					int currentScrollX = getScrollX();

					// Only motion that pushes past the current edge moves the child: a rightward
					// finger move at scrollX 0, or a leftward one at the right end.
					if ((0 == currentScrollX && delta < 0)
							|| (maxScrollX == currentScrollX && delta > 0)) {
						contentView.layout(contentView.getLeft() - delta, contentView.getTop(),
								contentView.getRight() - delta, contentView.getBottom());
					}
				} else {
					scrollBy(delta, 0);
				}

				break;
		}
	}

	private void resetPosition() {
		// The layout snaps to the saved bounds while the animation plays over animDuration
		// milliseconds; clearing the bounds afterwards makes hasSavedBounds false until the next
		// edge drag.
		TranslateAnimation anim = new TranslateAnimation(
				contentView.getLeft(), originalBounds.left, 0, 0);
		anim.setDuration(animDuration);
		contentView.setAnimation(anim);
		contentView.layout(originalBounds.left, originalBounds.top,
				originalBounds.right, originalBounds.bottom);
		originalBounds.setEmpty();
	}

	private boolean hasSavedBounds() {
		return !(originalBounds.isEmpty());
	}

	private boolean isAtEdge() {
		int maxScrollX = contentView.getMeasuredWidth() - this.getWidth();
		int currentScrollX = this.getScrollX();

		return (0 == currentScrollX || maxScrollX == currentScrollX);
	}
}
