/*
 * Shows a feed item's gift card as a FrameLayout: bindGiftData sizes the view from the screen
 * width, builds a CardFlipLayout and a centered ImageView once, hands the card its data and starts
 * a zip download through GiftManager. Static accessors and setters expose private state, such as
 * basePath, canFlip and hasFlipped, to the helper classes built with this layout. loadAnimation
 * and tryAutoFlip post message codes to a handler on the main looper. The click listener and feed
 * position must be set before the first bind, because they are copied into the card only when it
 * is created. release removes all children, so the next bind rebuilds them.
 */
package com.syteria.feed.gift.widget;

import android.content.Context;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellDecorateInfo$CellGiftData;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import cooperation.qzone.zipanimate.ZipAnimationDrawable;

import java.io.File;

import unnamed.AnimationListener;
import unnamed.GiftManager;
import unnamed.ZipDownloadCallback2;
import unnamed.FeedGiftAnimationListener;
import unnamed.FeedGiftHandler;
import unnamed.FeedElementClickListener;
import com.syteria.util.QZLog;
import com.syteria.util.ViewUtils;
import unnamed.WebLauncher;

public class FeedGiftLayout extends FrameLayout implements View.OnClickListener {
    private static final String LOG_TAG = "FeedGiftLayout";

    private Context context;
    /**
     * Built on the main looper, so its messages are handled on the UI thread whichever thread
     * posts them.
     */
    private FeedGiftHandler handler;

    private CardFlipLayout cardFlipLayout;
    private ImageView imageView;
    private BusinessFeedData feedData;
    private CellDecorateInfo$CellGiftData giftData;
    private ZipAnimationDrawable animationDrawable;

    /**
     * Joined with an animation name in loadAnimation, so it must be set before then; a null value
     * would produce a path beginning with "null".
     */
    private String basePath;

    /**
     * Both flags gate tryAutoFlip and change only through the static setters below.
     */
    private boolean canFlip = false;
    private boolean hasFlipped = false;

    private static final int MSG_START_ANIMATION = 1;
    private static final int MSG_HIDE = 2;
    private static final int MSG_AUTO_FLIP = 3;

    /**
     * Filled by adjustSize on every bind; cardHeight is also both sides of the square image view.
     */
    private int cardWidth;
    private int cardHeight;

    private FeedElementClickListener feedElementClickListener;
    private int feedPosition;

    private AnimationListener animationListener = new FeedGiftAnimationListener(this);

    /**
     * These static accessors give the helper classes read and write access to private fields.
     */
    public static ImageView getImageView(FeedGiftLayout layout) {
        return layout.imageView;
    }

    public static CardFlipLayout getCardFlipLayout(FeedGiftLayout layout) {
        return layout.cardFlipLayout;
    }

    public static BusinessFeedData getFeedData(FeedGiftLayout layout) {
        return layout.feedData;
    }

    public static CellDecorateInfo$CellGiftData getGiftData(FeedGiftLayout layout) {
        return layout.giftData;
    }

    public static ZipAnimationDrawable getAnimationDrawable(FeedGiftLayout layout) {
        return layout.animationDrawable;
    }

    public static FeedGiftHandler getHandler(FeedGiftLayout layout) {
        return layout.handler;
    }

    public static String getBasePath(FeedGiftLayout layout) {
        return layout.basePath;
    }

    /**
     * Returns the assigned value, the way an assignment expression does.
     */
    public static String setBasePath(FeedGiftLayout layout, String basePath) {
        layout.basePath = basePath;
        return basePath;
    }

    public static void loadZipAnimation(FeedGiftLayout layout, String aniName) {
        layout.loadAnimation(aniName);
    }

    public static boolean setCanFlip(FeedGiftLayout layout, boolean canFlip) {
        layout.canFlip = canFlip;
        return canFlip;
    }

    public static boolean setHasFlipped(FeedGiftLayout layout, boolean hasFlipped) {
        layout.hasFlipped = hasFlipped;
        return hasFlipped;
    }

    public FeedGiftLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public FeedGiftLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FeedGiftLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        handler = new FeedGiftHandler(this, Looper.getMainLooper());
    }

    /**
     * feedData is stored even when null, but giftData is updated only when the cell data chain is
     * present.
     */
    public void bindGiftData(BusinessFeedData feedData) {
        this.feedData = feedData;
        if (feedData == null || this.feedData.cellDecorateInfo == null) {
            return;
        }
        this.giftData = this.feedData.cellDecorateInfo.cellGiftData;
        if (giftData == null) {
            return;
        }
        QZLog.log("FeedGiftLayout", 4,
                "isFirst = " + feedData.cellDecorateInfo.cellGiftData.isFirst + " index = "
                        + feedData.cellDecorateInfo.cellGiftData.currentIndex);
        // Runs on every bind and reads getLayoutParams() without a null check, so the view must
        // already have layout params.
        adjustSize();
        // Children are built only once; later binds with children present skip setGiftData, so new
        // card data and a new download wait until release clears the views.
        if (getChildCount() == 0) {
            // Let the card draw outside the bounds of this view and its parent
            if (getParent() != null) {
                ((ViewGroup) getParent()).setClipChildren(false);
                ((ViewGroup) getParent()).setClipToPadding(false);
            }
            setClipChildren(false);
            setClipToPadding(false);
            FrameLayout.LayoutParams men = new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
            men.gravity = Gravity.CENTER;
            cardFlipLayout = new CardFlipLayout(context);

            cardFlipLayout.setOnAnimationListener(animationListener);

            // The listener and position are copied only here; setter calls made after this point
            // do not reach the card.
            cardFlipLayout.setOnFeedElementClickListener(feedElementClickListener);
            cardFlipLayout.setFeedPosition(feedPosition);


            addView(cardFlipLayout, men);
            imageView = new ImageView(context);
            // Square of cardHeight on each side; for example, 588 by 588 when the card is 1032 by
            // 588.
            FrameLayout.LayoutParams men2 = new FrameLayout.LayoutParams(cardHeight, cardHeight);
            men2.gravity = Gravity.CENTER;
            addView(imageView, men2);
            cardFlipLayout.setOnClickListener(this);
            setGiftData();
            // Reports action 1 each time the views are built; a click that opens a URL reports
            // action 2.
            GiftManager.reportAction(1);
        }

    }

    /**
     * Has an effect only before bindGiftData has added children.
     */
    public void disableParentClip() {
        if (getChildCount() == 0 && getParent() != null) {
            ((ViewGroup) getParent()).setClipChildren(false);
            ((ViewGroup) getParent()).setClipToPadding(false);
        }
    }

    /**
     * Example: if the screen is 1080 px wide and dipToPx(8f) returns 24, width is 1080 - 48 = 1032
     * and height is (int)(1032 * 0.56980056) = 588.
     */
    private void adjustSize() {
        ViewGroup.LayoutParams p = getLayoutParams();
        QZLog.log("FeedGiftLayout", 4, "width = " + p.width + " height = " + p.height);
        p.width = ViewUtils.getScreenWidth() - ViewUtils.dipToPx(8f) * 2;
        p.height = (int) (p.width * 0.56980056f);
        cardWidth = p.width;
        cardHeight = p.height;
        QZLog.log("FeedGiftLayout", 4, "after width = " + p.width + " height = " + p.height);
        setLayoutParams(p);
    }

    private void setGiftData() {
        QZLog.debug(LOG_TAG, "setGiftData ");
        if (feedData != null && feedData.cellDecorateInfo != null
                && feedData.cellDecorateInfo.cellGiftData != null) {
            // The card size is passed together with the gift's iType.
            cardFlipLayout.setCardLength(cardWidth, cardHeight,
                    feedData.cellDecorateInfo.cellGiftData.iType);
        }
        cardFlipLayout.setCardData(feedData);
        // giftData is non-null here because bindGiftData returns early otherwise. The callback
        // receives this layout, so it can reach it once the download finishes.
        GiftManager.downloadZip(giftData.strPlayZipUrl, new ZipDownloadCallback2(this));
    }

    /**
     * The drawable is built once; later calls reuse it and ignore aniName until release sets it
     * back to null. Even when it is reused, a start message is posted.
     */
    private void loadAnimation(String aniName) {
        if (animationDrawable == null) {
            animationDrawable = new ZipAnimationDrawable();
            String path = basePath + File.separator + aniName;
            animationDrawable.setAnimationRes(path, 10);
            // The drawable reports redraws to this view through the standard Drawable callback.
            animationDrawable.setCallback(this);
            animationDrawable.setScale(GiftManager.scale);
            animationDrawable.clearFirstFrame();
        }
        handler.sendEmptyMessage(MSG_START_ANIMATION);
    }

    /**
     * Opening the action URL and notifying the feed listener are independent; either, both or
     * neither may happen.
     */
    @Override
    public void onClick(View v) {
        if (giftData != null && !TextUtils.isEmpty(giftData.actionUrl)) {
            GiftManager.reportAction(2);
            WebLauncher.launch(giftData.actionUrl, context, null);
        }
        if (feedElementClickListener != null) {
            feedElementClickListener
                    .onFeedElementClick(this, FeedElement.FEED_GIFT, feedPosition, true);
        }
    }

    /**
     * The condition in effect requires canFlip, not hasFlipped, non-null giftData with isFirst
     * set, and no flip already running.
     */
    public void tryAutoFlip() {
        if (canFlip && !hasFlipped && giftData != null &&
                (giftData == null || giftData.isFirst) &&
                (cardFlipLayout == null || !cardFlipLayout.isFlipping())) {
            // Removing any pending flip keeps at most one queued, restarting the 200 ms delay.
            if (handler.hasMessages(MSG_AUTO_FLIP)) {
                handler.removeMessages(MSG_AUTO_FLIP);
            }
            handler.sendEmptyMessageDelayed(MSG_AUTO_FLIP, 200);
            // Clearing isFirst on the shared gift data means a later bind of the same data does
            // not auto-flip again.
            giftData.isFirst = false;
            GiftManager.reportFlip(feedData);
        }
    }

    /**
     * Stops the card before freeing the drawable; removeAllViews makes the child count zero, so
     * the next bindGiftData rebuilds the card and image.
     */
    public void release() {
        if (cardFlipLayout != null) {
            cardFlipLayout.stop();
        }
        if (animationDrawable != null) {
            animationDrawable.release();
            animationDrawable = null;
        }
        this.removeAllViews();
    }

    /**
     * Does nothing before the first bind has created the card.
     */
    public void pauseFlip() {
        if (cardFlipLayout != null) {
            cardFlipLayout.pause();
        }
    }

    /**
     * Must be called before the first bindGiftData to reach the card.
     */
    public void setOnFeedElementClickListener(FeedElementClickListener feedElementClickListener) {
        this.feedElementClickListener = feedElementClickListener;
    }

    public void setFeedPosition(int feedPosition) {
        this.feedPosition = feedPosition;
    }
}
