/*
 * Lets rows of a pull-to-refresh list slide left to reveal a panel whose width each row stores as
 * an Integer tag under TAG_POSITION_KEY; a row is open when its horizontal scroll equals that
 * width and closed at 0. On a down, onInterceptTouchEvent finds any row already open (pendingView)
 * and the row under the finger (touchedView, with its width in maxScrollOffset). onTouchEvent
 * drags that row through moveSwipeView, and on release settleSwipe picks open or close from
 * velocity and position. openItem and closeItem start a Scroller and post messages to a
 * main-looper Handler; handleMessage applies one animation step per message until the Scroller
 * finishes, then notifies the ViewAnimationListener. A PanelCallback hears about binding, toggling
 * and showing, and QZoneTopGestureLayout.shouldInterceptEvent is turned off while a row is dragged
 * or opened and back on when it closes.
 */
package com.syteria.album.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListAdapter;
import android.widget.Scroller;

import com.syteria.widget.QZonePullToRefreshListView;

import cooperation.qzone.QZoneTopGestureLayout;

import unnamed.EaseOutQuintInterpolator;
import unnamed.PanelCallback;
import unnamed.ViewAnimationListener;

public class QzoneSwipPullRefreshListView extends QZonePullToRefreshListView implements Handler.Callback {
	/**
	 * Tag key under which each row view keeps its reveal width in pixels as an Integer; a touched
	 * row without an Integer there gets width 0 and is not dragged.
	 */
	public static final int TAG_POSITION_KEY = -3;
	
	public QzoneSwipPullRefreshListView(Context context) {
		this(context, null);
	}

	public QzoneSwipPullRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context, new EaseOutQuintInterpolator());
		ViewConfiguration conf = ViewConfiguration.get(getContext());
		touchSlop = conf.getScaledTouchSlop(); 
		// A release counts as a fling only at four times the platform's minimum fling velocity.
		flingVelocity = conf.getScaledMinimumFlingVelocity() * 4;
		// -1 marks no gesture in progress; these fields go back to it after every up or cancel.
		downX = -1;
		lastX = -1;
		downY = -1;
		lastY = -1;
		// Bound to the main looper, so every animation step scrolls the row on the UI thread.
		scrollHandler = new Handler(Looper.getMainLooper(), this); 
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
		// An adapter implementing PanelCallback becomes the listener; setSwipListListener
		// afterwards replaces it, and a later adapter that does not implement it leaves the old
		// listener in place.
		if (adapter instanceof PanelCallback) {
			this.swipListListener = (PanelCallback) adapter;
		}
	}

	public void setSwipListListener(PanelCallback swipListListener) {
		this.swipListListener = swipListListener;
	}

	public void setRightIconMenuListener(ViewAnimationListener rightIconMenuListener) {
		this.rightIconMenuListener = rightIconMenuListener;
	}

	/**
	 * Disabling also closes the open row, and touch events then go straight to the superclass.
	 */
	public void setDragEnable(boolean enable) {
		dragEnabled = enable;
		if (!dragEnabled) {
			closeCurrentItem();
		}
	}

	public boolean openItemAtPosition(int position) {
		boolean res = false;
		// Needs an adapter; the row must be on screen, carry an Integer width tag and be fully
		// closed, otherwise nothing happens and false is returned.
		if (position >= 0 && position < getAdapter().getCount()) {
			View currentView = getChildAt(position - getFirstVisiblePosition());
			if (currentView != null && currentView.getTag(TAG_POSITION_KEY) instanceof Integer && currentView.getScrollX() == 0) {
				// The opened row becomes touchedView, so a later closeCurrentItem checks it first.
				maxScrollOffset = (Integer) currentView.getTag(TAG_POSITION_KEY);
				touchedView = currentView;
				openItem(touchedView);
				res = true;
			}
		}
		return res;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean isIntercept = false;
		if (!dragEnabled) {
			isIntercept = super.onInterceptTouchEvent(ev);
		} else {
			int x = (int) (ev.getX() + 0.5f);
			int y = (int) (ev.getY() + 0.5f);
			int action = ev.getAction();
			
			// Compared against the unmasked action, so extra-finger pointer events match no case.
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				// Each down starts undecided; determineDirection moves the state to swiping or
				// scrolling once the finger passes the slop.
				swipeState = STATE_IDLE;
				if (swipListListener != null) {
					swipListListener.onPanelViewBind(null);
				}
				downX = x;
				lastX = x;
				downY = y;
				lastY = y;
				// The row touched last time is checked first; if it is not open, the visible rows
				// are scanned from the bottom up and the first one scrolled at least touchSlop
				// becomes pendingView.
				pendingView = touchedView;
				hasSwipeableTarget =  isSwipedEnough(pendingView);
				if (!hasSwipeableTarget) {
					int start = 0;
					for (int i = getChildCount() - 1; i >= start; --i) {
						View curView = getChildAt(i);
						hasSwipeableTarget = isSwipedEnough(curView);
						if (hasSwipeableTarget) {
							pendingView = curView;
							break;
						}
					}
				}
				// touchedView and its width are recomputed for the new down; a down outside every
				// row leaves touchedView null and maxScrollOffset 0.
				maxScrollOffset = 0;
				touchedView = null;
				// Adding getScrollY() converts the touch to content coordinates when the list
				// itself is offset vertically, matching the children's hit rects.
				int finalY = hasScrollOffset() ? downY + getScrollY() : downY;
				int curContentPosition = pointToItemPosition(downX, finalY);

				if (curContentPosition >= 0) {
					touchedView = getChildAt(curContentPosition - getFirstVisiblePosition());
					if (touchedView != null && touchedView.getTag(TAG_POSITION_KEY) instanceof Integer) {
						maxScrollOffset = (Integer) touchedView.getTag(TAG_POSITION_KEY);
					}
				}

				// Example with a 1080 px list and an open row 240 px wide: a down on that row at x
				// 900 is left to the row so its revealed panel can take it, a down there at x 600
				// is intercepted, and a down on any other row is intercepted too.
				isIntercept = hasSwipeableTarget && (touchedView != pendingView || isWithinSwipeArea(x));

				break;

			case MotionEvent.ACTION_MOVE:
				// Only rows with a reveal width take part; once the drag is judged horizontal,
				// only a drag left of the down point is intercepted, and each such move posts
				// MSG_NOTIFY_IDLE, which calls onPanelShow.
				if (maxScrollOffset > 0) {
					if (swipeState == STATE_IDLE) { // 移动超过阈值
						determineDirection(Math.abs(x - downX), Math.abs(y - downY));
					}
					if (swipeState == STATE_SWIPING) { // 如果水平滑动
						isIntercept = x < downX;
						if (isIntercept) {
							scrollHandler.sendEmptyMessage(MSG_NOTIFY_IDLE);
						}
					}
				}
				break;

			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				// When an up reaches this method after a down that found an open row, that row is
				// closed.
				if (hasSwipeableTarget) {
					closeItem(pendingView);
				}
				downX = -1;
				lastX = -1;
				downY = -1;
				lastY = -1;
				break;
			}

			if (action == MotionEvent.ACTION_DOWN && hasSwipeableTarget) {
				if (swipListListener != null) {
					swipListListener.onPanelToggled(true);;
				}
				// Drops queued animation frames so a row still animating stops where it is under
				// the new gesture.
				cancelPendingScroll();
			} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
				if (swipListListener != null) {
					swipListListener.onPanelToggled(false);;
				}
			}

			if (!isIntercept) {
				isIntercept = super.onInterceptTouchEvent(ev);
			}
		}
		return isIntercept;
	}

	/**
	 * True when the row is part-way open, when it is closed and the drag goes left past the slop,
	 * or when it is fully open and no open row was found at the down.
	 */
	private boolean shouldInterceptMove(int cX) {
		boolean isIntercept = false;
		if (touchedView != null && maxScrollOffset != 0) {
			int scrollX = touchedView.getScrollX();
			if ((scrollX > 0 && touchedView.getScrollX() < maxScrollOffset) || (scrollX == 0 && swipeState == STATE_SWIPING && isLeftSwipe(cX)) || (!hasSwipeableTarget && touchedView.getScrollX() == maxScrollOffset)) {
				isIntercept = true;
			}
		}
		return isIntercept;
	}

	/**
	 * Example with downX 500 and slop 24: x 470 gives -30 and counts, x 490 gives -10 and does
	 * not, and a move right never counts.
	 */
	private boolean isLeftSwipe(int cX) {
		int deltaX = cX - downX;
		return Math.abs(deltaX) > touchSlop && deltaX < 0;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean isHandle = false;
		if (!dragEnabled) {
			isHandle = super.onTouchEvent(ev);
		} else {
			// Every event goes into the tracker so settleSwipe can read the release velocity.
			trackVelocity(ev);
			int x = (int) (ev.getX() + 0.5f);
			int y = (int) (ev.getY() + 0.5f);
			int action = ev.getAction();

			switch (action) {
			case MotionEvent.ACTION_DOWN:
				isHandle = (hasSwipeableTarget) && (touchedView != pendingView || isWithinSwipeArea(x));
				// Touching a row other than the open one closes the open one at once.
				if (hasSwipeableTarget && pendingView != touchedView) {
					closeItem(pendingView);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (hasSwipeableTarget) {
					isHandle = touchedView != pendingView || isWithinSwipeArea(x);
					if (touchedView == pendingView) {
						// Breaking here also skips the lastX update, so the first drag step is
						// measured from the down point and includes the distance already
						// travelled.
						if (swipeState == STATE_IDLE && !determineDirection(Math.abs(x - downX), Math.abs(y - downY))) {
							break;
						}
						if (swipeState == STATE_SWIPING) {
							QZoneTopGestureLayout.shouldInterceptEvent(false);
							moveSwipeView(x, y, touchedView, maxScrollOffset);
							isHandle = true;
						}
					}
				} else if (maxScrollOffset == 0) {
					// A row without a reveal width leaves the move to the list and lets
					// QZoneTopGestureLayout intercept again.
					isHandle = false;
					QZoneTopGestureLayout.shouldInterceptEvent(true);
				} else {
					if (swipeState == STATE_IDLE && !determineDirection(Math.abs(x - downX), Math.abs(y - downY))) {
						break;
					}
					// Here no row was open at the down, so shouldInterceptMove decides whether
					// this move drags the touched row.
					if (shouldInterceptMove(x)) {
						QZoneTopGestureLayout.shouldInterceptEvent(false);
						moveSwipeView(x, y, touchedView, maxScrollOffset);
						isHandle = true;
					} else {
						QZoneTopGestureLayout.shouldInterceptEvent(true);
					}
				}
				// Stored after every decided move so moveSwipeView applies only the change since
				// the previous event.
				lastX = x;
				lastY = y;
				break;
			// On cancel as on up, a row being swiped settles through settleSwipe, and a touched
			// open row that was not swiped is closed.
			case MotionEvent.ACTION_CANCEL:
				if (hasSwipeableTarget) {
					isHandle = (touchedView != pendingView || isWithinSwipeArea(x));
					if (touchedView == pendingView) {
						if (swipeState == STATE_SWIPING) {
							isHandle = true;
							settleSwipe();
						} else {
							closeItem(touchedView);
						}
					}
				} else if (maxScrollOffset == 0) {
					isHandle = false;
				} else {
					if (swipeState == STATE_SWIPING) {
						isHandle = true;
						settleSwipe();
					} else {
						isHandle = false;
					}
				}
				// Recycled only after settleSwipe has read the velocity, which needs the tracker.
				recycleVelocityTracker();
				downX = -1;
				lastX = -1;
				downY = -1;
				lastY = -1;
				break;
			case MotionEvent.ACTION_UP:
				if (hasSwipeableTarget) {
					isHandle = (touchedView != pendingView || isWithinSwipeArea(x));
					if (touchedView == pendingView) {
						if (swipeState == STATE_SWIPING) {
							isHandle = true;
							settleSwipe();
						} else {
							closeItem(touchedView);
						}
					}
				} else if (maxScrollOffset == 0) {
					isHandle = false;
				} else {
					if (swipeState == STATE_SWIPING) {
						isHandle = true;
						settleSwipe();
					} else {
						isHandle = false;
					}
				}
				recycleVelocityTracker();
				downX = -1;
				lastX = -1;
				downY = -1;
				lastY = -1;
				break;
			}

			if (action == MotionEvent.ACTION_DOWN && hasSwipeableTarget) {
				if (swipListListener != null) {
					swipListListener.onPanelToggled(true);;
				}
			} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
				if (swipListListener != null) {
					swipListListener.onPanelToggled(false);;
				}
			}

			if (!isHandle) {
				isHandle = super.onTouchEvent(ev);
			}
		}
		return isHandle;
	}

	/**
	 * Example with width 1080 and a 240 px panel: any x below 840 lies outside the revealed panel.
	 */
	private boolean isWithinSwipeArea(float x) {
		return x < getWidth() - maxScrollOffset;
	}

	/**
	 * Decides from the horizontal velocity in px/s (negative is leftward) and the row's scroll
	 * measured against the 30% and 70% marks of maxScrollOffset.
	 */
	private void settleSwipe() {
		int velocityX = getVelocityX();
		int currentPosition = touchedView.getScrollX();
		if (velocityX > flingVelocity) {
			closeItem(touchedView);
		} else if (velocityX < -flingVelocity) {
			openItem(touchedView);
		} else if (velocityX > 0 && currentPosition < maxScrollOffset * 0.7f) {
			closeItem(touchedView);
		} else if (velocityX < 0 && currentPosition > maxScrollOffset * 0.3f) {
			openItem(touchedView);
		} else if (hasSwipeableTarget && currentPosition < maxScrollOffset * 0.7f) {
			closeItem(touchedView);
		} else if (currentPosition > maxScrollOffset * 0.3f) {
			openItem(touchedView);
		} else {
			closeItem(touchedView);
		}
	}

	/**
	 * A leftward move (negative deltaX) increases the scroll; example: scroll 100, lastX 400 and x
	 * 370 give 130, and the result is clamped to 0..maxOffset.
	 */
	private void moveSwipeView(int cX, int cY, View downView, int maxOffset) {
		int deltaX = cX - lastX;
		int viewX = downView.getScrollX() - deltaX;
		if (viewX > maxOffset) {
			viewX = maxOffset;
		} else if (viewX < 0) {
			viewX = 0;
		}
		downView.scrollTo(viewX, 0);
	}

	/**
	 * Nothing is decided until either axis passes the slop; then it is a swipe only if dx passes
	 * the slop and dy/dx is under 0.6, otherwise a scroll. Example with slop 24: dx 40 and dy 20
	 * give 0.5 and swipe, while dx 30 and dy 30 scroll. The state holds until the next down.
	 */
	private boolean determineDirection(float dx, float dy) {
		if (dx > touchSlop || dy > touchSlop) {
			if (dx > touchSlop && dy / dx < .6f) {
				swipeState = STATE_SWIPING;
			} else {
				swipeState = STATE_SCROLLING;
			}
			return true;
		}
		return false;
	}

	/*
	 * Scrolling
	 */
	private static final int MSG_OPEN_SCROLL = 0;
	private static final int MSG_CLOSE_SCROLL = 1;
	private static final int MSG_NOTIFY_IDLE = 2;
	/**
	 * Base animation length in ms used by computeScrollDuration.
	 */
	private static final int SCROLL_DURATION = 300;

	private Handler scrollHandler;
	private Scroller scroller;
	private View animatingView;

	private void cancelPendingScroll() {
		scrollHandler.removeMessages(MSG_CLOSE_SCROLL);
		scrollHandler.removeMessages(MSG_OPEN_SCROLL);
		animatingView = null;
	}

	/**
	 * A row counts as open once scrolled at least touchSlop pixels, so one moved by less is
	 * treated as closed.
	 */
	private boolean isSwipedEnough(View view) {
		return view != null && view.getScrollX() >= touchSlop;
	}

	private void closeItem(View target) {
		// A null target counts as closed, so only the listener callbacks run.
		int currentX = target != null ? target.getScrollX() : 0;
		if (swipListListener != null) {
			swipListListener.onPanelViewBind(null);
		}
		if (currentX != 0) {
			// The row's own width tag sets the time scale of the animation.
			int duration = target.getTag(TAG_POSITION_KEY) instanceof Integer ? (Integer) target.getTag(TAG_POSITION_KEY) : 0;
			// Only one row animates at a time: another row still animating is snapped shut before
			// this one starts.
			if (animatingView != target && animatingView != null) {
				animatingView.scrollTo(0, 0);
			}
			cancelPendingScroll();
			animatingView = target;
			int deltaX = 0 - currentX;
			// The Scroller holds the positions, and the first message starts the frame loop in
			// handleMessage.
			scroller.startScroll(currentX, 0, deltaX, 0, computeScrollDuration(duration, deltaX));
			scrollHandler.sendEmptyMessage(MSG_CLOSE_SCROLL);
			QZoneTopGestureLayout.shouldInterceptEvent(true);
		} else if (rightIconMenuListener != null) {
			// A row already closed reports onViewDisappear at once, with no animation.
			rightIconMenuListener.onViewDisappear(target);
		}
	}

	private void openItem(View target) {
		int deltaX, currentX;
		currentX = (target != null) ? target.getScrollX() : 0;
		if (target != null && swipListListener != null) {
			swipListListener.onPanelViewBind(target);
		}
		// Falls back to maxScrollOffset when the target has no width tag.
		int max = maxScrollOffset;
		// The target's own tag supplies the width when it has one.
		if (target != null && (target.getTag(TAG_POSITION_KEY) instanceof Integer)) {
			max = (Integer) target.getTag(TAG_POSITION_KEY);
		}
		// A row already fully open reports onViewAppear at once; otherwise it animates to the full
		// width under the same one-row rule as closeItem.
		if (currentX != max) {
			if (animatingView != target && animatingView != null) {
				animatingView.scrollTo(0, 0);
			}
			cancelPendingScroll();
			animatingView = target;
			deltaX = max - currentX;
			scroller.startScroll(currentX, 0, deltaX, 0, computeScrollDuration(max, deltaX));
			scrollHandler.sendEmptyMessage(MSG_OPEN_SCROLL);
			QZoneTopGestureLayout.shouldInterceptEvent(false);
		} else if (rightIconMenuListener != null) {
			rightIconMenuListener.onViewAppear(target);
		}
	}

	private int computeScrollDuration(int current, int delta) {
		int duration = SCROLL_DURATION;
		// Duration is 300 ms scaled by distance over row width, plus 50; width 200 and distance
		// 100 give 150 + 50 = 200 ms, and a width of 0 or less gives 300 ms.
		if (current > 0) {
			float halfScreenSize = current;
			float distance = Math.abs(delta);

			// Calculate the duration
			duration = (int) ((distance / halfScreenSize) * SCROLL_DURATION) + 50;
		}
		return duration;
	}

	/**
	 * Each message advances the Scroller one step and reposts itself with no delay until the
	 * Scroller reports it has finished.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		boolean retValue = true;

		switch (msg.what) {
		case MSG_OPEN_SCROLL:
			boolean open = scroller.computeScrollOffset();
			int openX = scroller.getCurrX();
			// The row only moves further open here, and only further closed in the close case, so
			// a step never pulls back a row already past the animated position.
			if (animatingView != null && (animatingView.getScrollX() < openX)) {
				animatingView.scrollTo(openX, 0);
				invalidate();
			}
			// Once finished, the listener gets onViewAppear with the row, and the row is then
			// forgotten.
			if (open) {
				scrollHandler.sendEmptyMessage(MSG_OPEN_SCROLL);
			} else if (rightIconMenuListener != null) {
				rightIconMenuListener.onViewAppear(animatingView);
				animatingView = null;
			} else {
				animatingView = null;
			}
			break;
		case MSG_CLOSE_SCROLL:
			boolean close = scroller.computeScrollOffset();
			int closeX = scroller.getCurrX();
			if (animatingView != null && (animatingView.getScrollX() > closeX)) {
				animatingView.scrollTo(closeX, 0);
				invalidate();
			}
			if (close) {
				scrollHandler.sendEmptyMessage(MSG_CLOSE_SCROLL);
			} else if (rightIconMenuListener != null) {
				rightIconMenuListener.onViewDisappear(animatingView);
				animatingView = null;
			} else {
				animatingView = null;
			}
			break;
		// Posted from onInterceptTouchEvent on each intercepted leftward swipe move.
		case MSG_NOTIFY_IDLE:
			if (swipListListener != null) {
				swipListListener.onPanelShow();;
			}
			break;
		default:
			// Returning false lets the Handler pass unknown messages on to its own handleMessage.
			retValue = false;
		}

		return retValue;
	}

	/*
	 * Velocity
	 */
	private VelocityTracker velocityTracker;
	private int flingVelocity;

	private void trackVelocity(MotionEvent eventArgs) {
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(eventArgs);
	}

	private void recycleVelocityTracker() {
		if (velocityTracker != null) {
			velocityTracker.recycle();
			velocityTracker = null;
		}
	}

	/**
	 * Units of 1000 give pixels per second; the tracker must exist, which onTouchEvent ensures
	 * before settleSwipe runs.
	 */
	private int getVelocityX() {
		velocityTracker.computeCurrentVelocity(1000);
		return (int) velocityTracker.getXVelocity();
	}

	/*
	 * My data
	 */
	public static final String LOG_TAG = "SwipListView";
	private static final byte STATE_IDLE = 0;
	private static final byte STATE_SWIPING = 1;
	private static final byte STATE_SCROLLING = 2;
	private final int touchSlop;
	private int lastX;
	private int downX;
	private int lastY;
	private int downY;
	private byte swipeState;
	private ViewAnimationListener rightIconMenuListener;
	private PanelCallback swipListListener;
	private boolean dragEnabled;
	/**
	 * Row under the current down, or the row last opened by openItemAtPosition; its reveal width
	 * is in maxScrollOffset.
	 */
	private View touchedView;
	private boolean hasSwipeableTarget;
	/**
	 * Row found open at the down, or null.
	 */
	private View pendingView;
	private int maxScrollOffset;

	/**
	 * Closes touchedView if it is open; otherwise the visible rows are scanned from the top, and
	 * the first open one becomes touchedView and is closed. With none open, only the disappear
	 * callback fires.
	 */
	public void closeCurrentItem() {
		if (!isSwipedEnough(touchedView)) {
			int start = 0;
			int end = getChildCount() - 1;
			if (start <= end) {
				int i = start;
				do {
					View curView = getChildAt(i);
					if (isSwipedEnough(curView)) {
						touchedView = curView;
						break;
					}
					i += 1;
				} while (i <= end);
			}
		}
		closeItem(touchedView);
	}

	/**
	 * closeItem starts the open row's close animation, and openItem, finding that row still
	 * animating, snaps it shut before animating targetItem.
	 */
	public void openItemExclusive(View targetItem) {
		closeCurrentItem();
		openItem(targetItem);
	}
	

	private boolean hasScrollOffset() {
		return getScrollY() != 0;
	}

	/**
	 * Scans visible children from the last one down and returns the first visible position plus
	 * the child index of the first hit, or -1 when no visible child contains the point.
	 */
	private int pointToItemPosition(int x, int y) {
		Rect frame = new Rect();
		for (int i = getChildCount() - 1; i >= 0; i--) {
			View child = getChildAt(i);
			if (child.getVisibility() == View.VISIBLE) {
				child.getHitRect(frame);
				if (frame.contains(x, y)) {
					return getFirstVisiblePosition() + i;
				}
			}
		}
		return -1;
	}

}
