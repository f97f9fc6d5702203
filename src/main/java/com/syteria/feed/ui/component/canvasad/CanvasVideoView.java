package com.syteria.feed.ui.component.canvasad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FLog;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.canvasAd.CanvasVideoInfo;
import com.syteria.util.ViewUtils;
import com.syteria.widget.AsyncImageView;

import mqq.app.MobileQQ;

/**
 * Canvas component for one full-width video. It shows the video's cover picture only: the player
 * it was written for (another version of FeedAutoVideoFullCanvas, with its canvas controller and
 * BaseVideoManager.playVideos) is absent from the build. Its height follows the video's aspect
 * ratio plus scaled top and bottom paddings.
 */
public class CanvasVideoView extends CanvasBaseView {
    public static String TAG = "CanvasVideoView";

    RelativeLayout container;
    AsyncImageView coverView;
    BusinessFeedData feedData;
    CanvasVideoInfo videoInfo;
    private CanvasVideoView$OnControllerVisibilityListener controllerVisibilityListener;

    /**
     * Delegates to the two-argument constructor, so initCanvas runs once.
     */
    public CanvasVideoView(Context context) {
        this(context, null);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public CanvasVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initCanvas(context);
    }

    /**
     * The cover is centered both ways inside a RelativeLayout wrapper. Its layout params are read
     * only after addView, so they are RelativeLayout params.
     */
    private void initCanvas(Context context) {
        coverView = new AsyncImageView(context);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        container = new RelativeLayout(context);
        container.addView(coverView);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) coverView.getLayoutParams();
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        coverView.setLayoutParams(lp);
        this.addView(container);
    }

    /**
     * Only stores the data; sizing happens in bindVideo, when the view is shown.
     */
    public void setComponentData(BusinessFeedData feedData, CanvasVideoInfo model) {
        this.feedData = feedData;
        this.videoInfo = model;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only logs; returning false leaves the touch unconsumed.
        FLog.debug(TAG, "canvas video touch event " + event.getAction());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }

        return false;
    }

    protected void bindVideo() {
        // Nothing happens until both the feed data and the video info are set.
        if (feedData != null) {
            if (videoInfo != null) {
                // Height keeps the video's aspect at full screen width, using integer division. A
                // 640x360 video on a 1080 px screen gives 1080*360/640 = 607. videoWidth must be
                // nonzero.
                int canvasWidth = ViewUtils.getScreenWidth();
                int canvasHeight = canvasWidth * videoInfo.videoHeight / videoInfo.videoWidth;
                // Paddings are scaled using CanvasViewUtils.screenWidth as the reference width.
                int topMargin = CanvasViewUtils.scaleToScreenWidth(CanvasViewUtils.screenWidth, videoInfo.paddingTop);
                int bottomMargin = CanvasViewUtils.scaleToScreenWidth(CanvasViewUtils.screenWidth, videoInfo.paddingBottom);

                int viewWidth = canvasWidth;
                viewHeight = canvasHeight + topMargin + bottomMargin;

                coverView.getLayoutParams().width = canvasWidth;
                coverView.getLayoutParams().height = canvasHeight;
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
                lp.setMargins(0, topMargin, 0, bottomMargin);
                container.setLayoutParams(lp);

                this.setLayoutParams(new LinearLayout.LayoutParams(viewWidth, viewHeight));
            }
        }
    }

    @Override
    public void show() {
        bindVideo();
        if (videoInfo != null) {
            coverView.setAsyncImage(videoInfo.thumbUrl);
        }
    }

    public View getContainer() {
        return container;
    }

    public void setControllerVisibilityListener(CanvasVideoView$OnControllerVisibilityListener listener) {
        this.controllerVisibilityListener = listener;
    }

    /**
     * Static accessor so the listener class can read the private field.
     */
    public static CanvasVideoView$OnControllerVisibilityListener getControllerVisibilityListener(CanvasVideoView view) {
        return view.controllerVisibilityListener;
    }
}
