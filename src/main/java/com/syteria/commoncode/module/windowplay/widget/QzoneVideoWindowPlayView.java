/*
 * Hosts a WindowPlayVideo player inside an inflated layout, together with a text cover over the
 * player and a count badge. setData turns a feed item's video info into play info, hands the
 * player to the feed video manager, and sizes the player's maximum width and the badge from
 * computeWindowSize applied to the cover image's dimensions. Size, touch and click callbacks from
 * the player go to listener objects built with this view. stateError shows the cover with a
 * message and stateSuccess hides it, toggling the player cover's skipDrawing flag in step.
 */
package com.syteria.commoncode.module.windowplay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManagerUtils;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManagerUtils.ChangeSurfaceResult;
import com.tencent.mobileqq.qzoneplayer.video.VideoPlayInfo;
import com.tencent.mobileqq.qzoneplayer.video.WindowPlayVideo;
import com.tencent.mobileqq.qzoneplayer.video.WindowPlayVideoCover;
import com.tencent.mobileqq.qzoneplayer.video.WindowPlayVideo$OnVideoTouchedListener;
import com.tencent.util.Pair;

import java.util.LinkedList;

import com.syteria.util.ViewUtils;
import unnamed.PlayerLogUtil;
import unnamed.PlayViewSizeListener;
import unnamed.RecommendBackListener;
import unnamed.VideoFeedItem;
import com.syteria.commoncode.module.windowplay.ui.QzoneVideoWindowPlayManager;
import unnamed.WindowPlayTouchListener;

public class QzoneVideoWindowPlayView extends FrameLayout {
    private static final String TAG = "QzoneVideoWindowPlayView";
    /**
     * Read once when the class loads, and shared by every instance.
     */
    private static final int defaultVideoWidth = ViewUtils.getDefaultVideoWidth();
    private static final int defaultVideoHeight = ViewUtils.getDefaultVideoHeight();
    private WindowPlayVideo videoPlayer;
    private static final int screenWidth = ViewUtils.getScreenWidth(BaseApplicationImpl.getContext());
    /**
     * The close button's size and margin are both 30dp, converted to pixels when the class loads.
     */
    private static final int closeButtonSize = ViewUtils.dpToPx(30.0F);
    private static final int closeButtonMargin = ViewUtils.dpToPx(30.0F);
    private TextView coverView;
    TextView countBadge;
    private RelativeLayout headerContainer;
    private RelativeLayout videoContainer;
    /**
     * Created during field initialization, which runs before the constructor body calls initView,
     * so it is already set when it is attached to the player.
     */
    private WindowPlayVideo$OnVideoTouchedListener touchListener = new WindowPlayTouchListener(this);

    /**
     * Static accessor that exposes the private player for a given view.
     */
    public static WindowPlayVideo getVideoPlayerOf(QzoneVideoWindowPlayView view) {
        return view.videoPlayer;
    }

    /**
     * Static entry point that routes to the private postBadgeSize.
     */
    public static void setBadgeSize(QzoneVideoWindowPlayView view, int width, int height) {
        view.postBadgeSize(width, height);
    }

    public static int getCloseButtonSize() {
        return closeButtonSize;
    }

    public static int getCloseButtonMargin() {
        return closeButtonMargin;
    }

    public QzoneVideoWindowPlayView(Context context) {
        super(context);
        initView(context);
    }

    public QzoneVideoWindowPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public QzoneVideoWindowPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as the root attaches the layout's children directly to this view;
        // the four ids looked up below must exist in that layout.
        View rootView = LayoutInflater.from(context).inflate(2130904373, this);
        this.headerContainer = (RelativeLayout)rootView.findViewById(2131433813);
        this.videoContainer = (RelativeLayout)rootView.findViewById(2131433814);
        this.coverView = (TextView)rootView.findViewById(2131433815);
        this.countBadge = (TextView)rootView.findViewById(2131433816);
        // The player is built in code rather than inflated, and is inserted at index 0 of
        // videoContainer, so any other children of that container draw on top of it.
        this.videoPlayer = new WindowPlayVideo(context);
        this.videoPlayer.setOnVideoSizeChangeListener(new PlayViewSizeListener(this));
        this.videoPlayer.setOnVideoTouchedListener(this.touchListener);
        this.videoPlayer.setVideoClickedListener(new RecommendBackListener(this));
        // Wrap-content params are only a start; setVideoViewSize later overwrites the width and
        // height.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.videoContainer.addView(this.videoPlayer, 0, params);
    }

    public void setData(VideoFeedItem videoFeedItem, boolean hasManagedByManager, boolean addToManager) {
        // With a null item or null video info, nothing changes, including the player's play info
        // and the badge.
        if (this.videoPlayer != null && videoFeedItem != null && videoFeedItem.videoInfo != null) {
            VideoPlayInfo playInfo = VideoRecommendInfo.convertToVideoPlayInfo(videoFeedItem.videoInfo);
            this.videoPlayer.setVideoPlayInfo(playInfo);
            BaseVideoManagerUtils.ChangeSurfaceResult changeResult = null;
            // Only a view already managed by the manager tries a surface change; otherwise
            // changeResult stays null.
            if (hasManagedByManager) {
                changeResult = BaseVideoManagerUtils.changeSurface(this.videoPlayer);
            }

            // The player is added to the feed manager only when addToManager is set and no surface
            // change will happen. For example, hasManagedByManager false with addToManager true
            // always adds it, while a surface change that will happen skips the add.
            if ((changeResult == null || !changeResult.willChangeSurfaceHappen) && addToManager) {
                LinkedList videoList = new LinkedList();
                videoList.add(this.videoPlayer);
                BaseVideoManager.getFeedVideoManager().addVideoViews(videoList);
            }

            int badgeWidth = 0;
            int badgeHeight = 0;
            // Without a cover URL, the badge size stays 0 by 0, so postBadgeSize hides the badge,
            // and the player's maximum width is left as it was.
            if (playInfo != null && playInfo.coverUrl != null) {
                Pair windowSize = QzoneVideoWindowPlayManager.computeWindowSize(playInfo.coverUrl.width, playInfo.coverUrl.height);
                badgeWidth = (Integer) windowSize.first;
                badgeHeight = (Integer) windowSize.second;
                this.setMaxWidth(badgeWidth);
            }

            this.postBadgeSize(badgeWidth, badgeHeight);
        }
    }

    /**
     * The layout change is posted through PlayerLogUtil.runOnUiThread, so callers may invoke this
     * from any thread. The badge is 4dp larger than the window in each dimension; for example, a
     * 320 by 180 window at density 2 gives 328 by 188. If either size is 0, the badge is hidden
     * instead.
     */
    private void postBadgeSize(int badgeWidth, int badgeHeight) {
        PlayerLogUtil.runOnUiThread(new Runnable() {
            public void run() {
                if (badgeWidth != 0 && badgeHeight != 0) {
                    ViewGroup.LayoutParams layoutParams = QzoneVideoWindowPlayView.this.countBadge.getLayoutParams();
                    layoutParams.width = badgeWidth + ViewUtils.dpToPx(4.0F);
                    layoutParams.height = badgeHeight + ViewUtils.dpToPx(4.0F);
                    QzoneVideoWindowPlayView.this.countBadge.setLayoutParams(layoutParams);
                    QzoneVideoWindowPlayView.this.countBadge.setVisibility(View.VISIBLE);
                } else {
                    QzoneVideoWindowPlayView.this.countBadge.setVisibility(View.GONE);
                }

            }
        });
    }

    public void releaseVideoView() {
        // Counterpart of the addVideoViews call in setData.
        BaseVideoManager.getFeedVideoManager().removeVideoView(this.videoPlayer);
    }

    /**
     * The cover copies the player's current size, which is 0 before the player has been laid out.
     * Both views request layout so the skipDrawing flag takes effect.
     */
    public void showCover() {
        this.coverView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = this.coverView.getLayoutParams();
        layoutParams.width = this.videoPlayer.getWidth();
        layoutParams.height = this.videoPlayer.getHeight();
        this.coverView.setLayoutParams(layoutParams);
        ((WindowPlayVideoCover)this.videoPlayer.cover).skipDrawing = true;
        this.videoPlayer.cover.requestLayout();
        this.videoPlayer.requestLayout();
    }

    public void hideCover() {
        // Unlike showCover, no layout is requested here; only visibility and the skip flag change.
        this.coverView.setVisibility(View.GONE);
        ((WindowPlayVideoCover)this.videoPlayer.cover).skipDrawing = false;
    }

    /**
     * The cover follows the window size computed for the video's own size.
     */
    public void setVideoSize(int width, int height) {
        // The same computeWindowSize mapping is used for the badge in setData and for the player
        // in setVideoViewSize, so the cover, player and badge are scaled the same way.
        Pair windowSize = QzoneVideoWindowPlayManager.computeWindowSize(width, height);
        ViewGroup.LayoutParams layoutParams = this.coverView.getLayoutParams();
        layoutParams.width = (Integer) windowSize.first;
        layoutParams.height = (Integer) windowSize.second;
        this.coverView.setLayoutParams(layoutParams);
    }

    /**
     * The player is laid out at the window size computed for the video's own size.
     */
    public void setVideoViewSize(int width, int height) {
        Pair windowSize = QzoneVideoWindowPlayManager.computeWindowSize(width, height);
        ViewGroup.LayoutParams layoutParams = this.videoPlayer.getLayoutParams();
        layoutParams.width = (Integer) windowSize.first;
        layoutParams.height = (Integer) windowSize.second;
        this.videoPlayer.setLayoutParams(layoutParams);
    }

    /**
     * The video has a size to play at: the cover goes.
     */
    public void stateSuccess(Object data, String msg) {
        hideCover();
    }

    /**
     * The video can't be played: the cover shows the error code.
     */
    public void stateError(String error) {
        // The text is set before the cover is shown, so it is already in place when the cover
        // appears.
        this.coverView.setText(error);
        showCover();
    }

    /**
     * Forwards to the player, and is ignored if the player has not been created.
     */
    public void setMaxWidth(int maxWidth) {
        if (this.videoPlayer != null) {
            this.videoPlayer.setMaxWidth(maxWidth);
        }

    }

    public WindowPlayVideo getVideoPlayer() {
        return this.videoPlayer;
    }
}
