/*
 * Draws a skinned background behind a pull-to-refresh list and turns a downward pull into a staged
 * reveal of a game window. setFeedData reads the feed's skin info into two paints and starts an
 * image load; a callback hands the image back through setBgDrawable, and onDraw paints gradient,
 * fill and image moving with the first child. onLayout scales two pull thresholds to the view
 * height, onScrollChanged moves scrollState through partial and expanded as the pull deepens, and
 * onPullReleased either enters the held game state or returns to idle. The state constants are
 * ordered, and comparisons such as >= STATE_PARTIAL rely on that order.
 */
package com.syteria.detail.ui.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.module.feedcomponent.ui.AreaConst;
import com.syteria.personalize.business.FeedSkinData;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.qphone.base.util.QLog;
import com.tencent.widget.ListView;

import unnamed.BitmapLoader;
import com.syteria.util.ViewUtils;
import com.syteria.adapter.feedcomponent.FeedEnv;
import unnamed.FeedViewActions;
import com.syteria.util.QZLog;
import unnamed.SkinBgImageCallback;

public class FeedDetailSkinBgListView extends QZonePullToRefreshListView {
    private static final String TAG = "FeedDetailSkinBgListVie";
    private Paint gradientPaint;
    private Paint bgPaint;
    private Paint blankPaint;
    /**
     * Height used for the last threshold calculation; thresholds are recomputed only when it
     * changes.
     */
    private int lastHeight;
    /**
     * Reference screen and background heights; their ratio sizes fullThreshold.
     */
    private static final int DESIGN_SCREEN_HEIGHT = 1334;
    private static final int DESIGN_BG_HEIGHT = 430;
    /**
     * Pixel sizes fixed at class load from dp values: gradientHeight is the gradient band height
     * and extraHeight the image height drawn below the header.
     */
    public static int gradientHeight = ViewUtils.dpToPx(200.0f);
    public static int extraHeight = ViewUtils.dpToPx(75.0f);
    private BusinessFeedData feedData;
    private boolean skinEnabled;
    private String skinPicUrl = null;
    private int bgColor;
    private int gradientBeginColor;
    private int gradientEndColor;
    /**
     * Set only through setBgDrawable; while null, drawSkinBackground draws nothing.
     */
    private Drawable bgDrawable = null;

    private boolean gameMode;

    private FeedViewActions gameListener;

    private static final int STATE_IDLE = 0;
    private static final int STATE_SCROLLING = 1;
    private static final int STATE_FLINGING = 2;
    private static final int STATE_PARTIAL = 3;
    private static final int STATE_EXPANDED = 4;
    private static final int STATE_GAME = 5;
    /**
     * Ordered from idle to game; several checks compare by magnitude, so any new state must keep
     * that order.
     */
    private int scrollState = STATE_IDLE;

    /**
     * Pull distances in pixels: past partialThreshold the game window shows in part, past
     * fullThreshold in full.
     */
    private int partialThreshold;
    private int fullThreshold;

    public FeedDetailSkinBgListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private void initPaints() {
        bgPaint = new Paint();
        gradientPaint = new Paint();
        // A ViewGroup skips onDraw unless this is cleared, and then the skin would never be
        // painted.
        setWillNotDraw(false);
        // Turning off the scrolling cache and using a transparent cache hint keep the custom
        // background visible behind rows while the list scrolls.
        setScrollingCacheEnabled(false);
        setCacheColorHint(Color.TRANSPARENT);
    }

    public void setFeedData(BusinessFeedData data, boolean enableSkin) {
        feedData = data;
        skinEnabled = enableSkin;
        // Applied at once; calling again with other data replaces the current skin.
        applySkin();
    }

    private void applySkin() {
        // No data or skinning turned off clears the skin state; only one skin type value takes the
        // skin path, and every other type also resets.
        if (feedData == null || !skinEnabled) {
            resetSkin();
        } else {
            FeedSkinData skinData = feedData.getCellFeedSkinInfo();
            if (skinData.nSkinType == 392) {
                // A new non-null picture URL starts an asynchronous load whose callback sets the
                // drawable; the same URL or a null one is only stored.
                if (skinData.sPicUrl != null
                        && !skinData.sPicUrl.equals(skinPicUrl)) {
                    BitmapLoader.loadBitmap(skinData.sPicUrl, true, new SkinBgImageCallback(this),
                            Bitmap.Config.ARGB_8888);
                } else {
                    skinPicUrl = skinData.sPicUrl;
                }
                try {
                    // Color.parseColor throws on malformed input; the catch clears both paints to
                    // transparent so the skin is not drawn with partly parsed colors.
                    bgColor = Color.parseColor(skinData.strBgColor);
                    gradientBeginColor = Color
                            .parseColor(skinData.strGradientColorBegin);
                    gradientEndColor = Color.parseColor(skinData.strGradientColorEnd);
                    // Start and end share the same x, so the gradient runs straight down from the
                    // view top over gradientHeight pixels and is clamped to the end color below
                    // that.
                    Shader shader = new LinearGradient(getWidth() / 2, 0, getWidth() / 2,
                            gradientHeight, gradientBeginColor, gradientEndColor,
                            Shader.TileMode.CLAMP);
                    gradientPaint.setDither(true);
                    gradientPaint.setShader(shader);
                    bgPaint.setColor(bgColor);
                } catch (Exception e) {
                    bgPaint.setColor(0);
                    gradientPaint.setShader(null);
                    gradientPaint.setColor(0);
                    QZLog.log("feedskin", "" + e);
                }
            } else {
                resetSkin();
            }
        }
    }

    private void resetSkin() {
        bgDrawable = null;
        skinPicUrl = null;
        // The value -1 is opaque white; the paints are left as they are, but with bgDrawable null
        // drawSkinBackground stops drawing.
        bgColor = -1;
        gradientBeginColor = -1;
        gradientEndColor = -1;
    }

    // Called by the image callback once the skin picture is loaded
    public static Drawable setBgDrawable(FeedDetailSkinBgListView view, Drawable drawable) {
        // Does not invalidate; the new image appears on the next draw.
        view.bgDrawable = drawable;
        return drawable;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // In the partial, expanded and game states, the area from the first visible child's bottom
        // down to getBottom() is filled with a fixed color.
        if (scrollState >= STATE_PARTIAL) {
            if (blankPaint == null) {
                blankPaint = new Paint();
                blankPaint.setColor(0xffe8e9e8);
            }
            int blankTop = 0;
            if (getChildCount() > 0) {
                View view = getChildAt(0);
                blankTop = view.getBottom();
                QLog.i(TAG, 4, "onDraw " + view.getClass().getName() + " " + blankTop);
            }
            canvas.drawRect(0, blankTop, getWidth(), getBottom(), blankPaint);
        }
        // The background is drawn before super.onDraw so the list content sits on top of it.
        drawSkinBackground(canvas);
        super.onDraw(canvas);
    }

    private void drawSkinBackground(Canvas canvas) {
        if (bgDrawable != null && FeedEnv.isFlagJ()) {
            // Pull state 0 draws a background that moves with the first child; any other pull
            // state fills the whole view with the solid color.
            if (getPullState() == 0) {
                int scrollOffset = 0;
                if (getChildCount() > 0) {
                    View firstVisibleChild = getChildAt(0);
                    scrollOffset = firstVisibleChild.getTop();
                }
                // Shifting by the first child's top moves the background with the content; for
                // example a top of -100 draws the header band 100 pixels higher, and ending the
                // fill at getHeight() - scrollOffset reaches the view bottom after the shift.
                canvas.translate(0, scrollOffset);
                int detailHeaderHeight = AreaConst.FEED_BACKGROUND_PART1_HEIGHT;
                canvas.drawRect(0, detailHeaderHeight, getWidth(), detailHeaderHeight
                        + gradientHeight, gradientPaint);
                canvas.drawRect(0, detailHeaderHeight + gradientHeight, getWidth(),
                        getHeight() - scrollOffset, bgPaint);
                bgDrawable.setBounds(0, detailHeaderHeight, getWidth(), detailHeaderHeight
                        + extraHeight);
                bgDrawable.draw(canvas);
                // Undoes the translation so super.onDraw draws the rows unshifted.
                canvas.translate(0, -scrollOffset);
            } else {
                canvas.drawRect(0, 0, getWidth(), getHeight(), bgPaint);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        final int newHeight = getHeight();
        if (lastHeight != newHeight) {
            lastHeight = newHeight;
            // scale the design background height to the current view height
            fullThreshold = lastHeight * DESIGN_BG_HEIGHT / DESIGN_SCREEN_HEIGHT;
            // Example: a 1334 pixel tall view gives fullThreshold 430 and partialThreshold 286;
            // integer division rounds both down.
            partialThreshold = fullThreshold * 2 / 3;
            // Keeps the game window height in step with the new threshold; setGameMode covers game
            // mode starting after layout.
            if (gameMode) {
                getGameWindow().setViewHeight(fullThreshold);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // In the game state the list ignores touches, so it stays held at the game height.
        if (scrollState == STATE_GAME) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        QLog.i(TAG, 4, "onScrollChanged " + l + " -> " + oldl + " ; " + t + " -> " + oldt
                + " " + partialThreshold + " " + fullThreshold + scrollState);
        // A t below zero means the content is pulled down by -t pixels; only game mode reacts, and
        // only when t actually changed.
        if (t != oldt && t < 0 && gameMode) {
            int distanceY = -t;
            // Past the full threshold, the first crossing expands the window, clears the blur and
            // calls onRefresh once.
            if (distanceY > fullThreshold) {
                if (scrollState < STATE_EXPANDED) {
                    scrollState = STATE_EXPANDED;
                    getGameWindow().showFull();
                    getGameWindow().setBackgroundAlpha(0);
                    if (gameListener != null) {
                        gameListener.onRefresh();
                    }
                }
            } else if (distanceY > partialThreshold) {
                // Falling back from expanded shows the partial view again, but does not fire
                // onBind a second time.
                if (scrollState < STATE_PARTIAL || scrollState == STATE_EXPANDED) {
                    if (gameListener != null && scrollState < STATE_PARTIAL) {
                        gameListener.onBind();
                    }
                    scrollState = STATE_PARTIAL;
                    getGameWindow().showPartial();
                }
                if (scrollState == STATE_PARTIAL) {
                    // Alpha falls in a straight line from 255 at the partial threshold toward 0 at
                    // the full one; for example full 430, partial 286 and a pull of 358 give
                    // 255*72/144 = 127.
                    int blurAlpha = 255 * (fullThreshold - distanceY)
                            / (fullThreshold - partialThreshold);
                    getGameWindow().setBackgroundAlpha(blurAlpha);
                }
            } else {
                // Back under the partial threshold the window hides and onRelease fires, but only
                // if the partial or expanded state had been reached.
                if (scrollState == STATE_PARTIAL || scrollState == STATE_EXPANDED) {
                    scrollState = STATE_FLINGING;
                    getGameWindow().hide();
                    if (gameListener != null) {
                        gameListener.onRelease();
                    }
                }
            }
        }
    }

    @Override
    public void onPullStarted(int x, View view, ListView listView) {
        // Restores full background alpha before the pull begins, since the expanded and game
        // states set it to 0.
        getGameWindow().setBackgroundAlpha(255);
        super.onPullStarted(x, view, listView);
        scrollState = STATE_SCROLLING;
    }

    @Override
    public void onPullReady(int x, View view, ListView listView) {
        super.onPullReady(x, view, listView);
        scrollState = STATE_FLINGING;
    }

    @Override
    public boolean onPullReleased(int x, View view, ListView listView) {
        boolean b = false;
        // Releasing while expanded asks the listener whether the game is active: if it is, the
        // list stays held at -fullThreshold in the game state, otherwise it returns to idle; the
        // superclass release handling is skipped in both cases.
        if (scrollState == STATE_EXPANDED) {
            getGameWindow().onGameTouch();
            b = gameListener.isActive();
            if (!b)
                scrollState = STATE_IDLE;
            else {
                scrollState = STATE_GAME;
                getGameWindow().setBackgroundAlpha(0);
                smoothScrollTo(-fullThreshold);
            }
        } else {
            b = super.onPullReleased(x, view, listView);
        }
        return b;
    }

    @Override
    public void onPullReset(int x, View view, ListView listView) {
        super.onPullReset(x, view, listView);
        scrollState = STATE_IDLE;
    }

    @Override
    public int getHoldHeight() {
        // In the game state the hold height becomes fullThreshold, matching the scroll target set
        // on release.
        return scrollState == STATE_GAME ? fullThreshold : super.getHoldHeight();
    }

    public int getFullThreshold() {
        return fullThreshold;
    }

    public void setGameListener(FeedViewActions gameListener) {
        this.gameListener = gameListener;
    }

    public void setGameMode() {
        if (!this.gameMode) {
            gameMode = true;
            // fullThreshold is 0 before the first layout; in that case onLayout sets the height
            // later.
            if (fullThreshold != 0)
                getGameWindow().setViewHeight(fullThreshold);
        }
    }

    public void exitGameMode() {
        // Only the game state is left; calls in any other state do nothing.
        if (scrollState == STATE_GAME) {
            scrollState = STATE_IDLE;
            resetGameWindow();
        }
    }

    public void setDragHeightDiffFromGameWindow(int diff) {
        if (scrollState == STATE_GAME) {
            Log.i(TAG, "setDragHeightDiffFromGameWindow: " + diff + " " + fullThreshold);
            // Example: fullThreshold 430 and diff 50 scroll to -480, pulling the content 50 pixels
            // past the game height.
            scrollTo(0, -diff - fullThreshold);
        }
    }

    public boolean isInGameMode() {
        return scrollState == STATE_GAME;
    }

    public boolean isExpanded() {
        // True for the expanded and game states.
        return scrollState >= STATE_EXPANDED;
    }
}
