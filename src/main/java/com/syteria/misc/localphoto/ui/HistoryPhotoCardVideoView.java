/*
 * Video view for the history photo card that drops the time and sound-line overlays, adds no HUD,
 * and adds a HistoryPhotoCardVideoCover at the fixed cover size. On each relayout it sizes the
 * surface to the cover and builds a center-crop matrix from the video's natural size. The matrix
 * is applied when the playing view is a TextureView.
 */
package com.syteria.misc.localphoto.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.os.Build;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideo$VideoSize;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideoManager;

import java.lang.ref.WeakReference;

public class HistoryPhotoCardVideoView extends BaseVideo {
    Matrix transformMatrix = new Matrix();

    public HistoryPhotoCardVideoView(Context context) {
        super(context);
        resetViews();
    }

    /**
     * Nulling these fields and clearing the flags keeps the base class from showing a time view or
     * sound lines.
     */
    private void resetViews() {
        this.mTimeview = null;
        this.mSoundLinesLayout = null;
        this.hasTimeview = false;
        this.hasSoundLinesLayout = false;
    }

    /**
     * Held through a weak reference, so this view does not keep the manager alive.
     */
    public void setVideoManager(BaseVideoManager videoManager) {
        this.baseVideoManager = new WeakReference<>(videoManager);
    }

    @Override
    protected void reLayoutSurfaceView(BaseVideo$VideoSize vs) {
        int realPlayingWidth = getVideoCoverWidth();
        int realPlayingHeight = getVideoCoverHeight();
        // Reset first, so when vs is null or a size is zero the transform stays the identity and
        // nothing is cropped.
        this.transformMatrix.reset();
        // The base layout gets the cover size, not the video size, so the surface always fills the
        // cover.
        this.mVideoSize = new BaseVideo$VideoSize(realPlayingWidth, realPlayingHeight);
        super.reLayoutSurfaceView(this.mVideoSize);
        if (vs != null) {
            applyCenterCrop(realPlayingWidth, realPlayingHeight, vs.videoNatureWidth, vs.videoNatureHeight);
        }
        // setTransform exists from API 14; any other kind of video view gets no transform.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && (this.mVideoView instanceof TextureView)) {
            ((TextureView) this.mVideoView).setTransform(this.transformMatrix);
        }
    }

    /**
     * Example: cover 320x180, video 640x640. Then scale = max(0.5, 0.28) = 0.5. The pre-scale (2,
     * 3.56) turns the texture, which is stretched to the cover, back into the video's own 640x640.
     * The translate (-160, -230) centres it on the cover. The 0.5 post-scale about (160, 90)
     * shrinks it to 320x320, which fills the width and crops 140 px of height.
     */
    private void applyCenterCrop(int mVideoCoverWidth, int mVideoCoverHeight, int viewWidth, int viewHeight) {
        if (viewHeight != 0 && viewWidth != 0 && mVideoCoverHeight != 0 && mVideoCoverWidth != 0) {
            float scale = Math.max(((float) mVideoCoverWidth) / ((float) viewWidth), ((float) mVideoCoverHeight) / ((float) viewHeight));
            if (this.transformMatrix == null) {
                this.transformMatrix = new Matrix();
            } else {
                this.transformMatrix.reset();
            }
            this.transformMatrix.preTranslate(((float) (mVideoCoverWidth - viewWidth)) / 2.0f, ((float) (mVideoCoverHeight - viewHeight)) / 2.0f);
            this.transformMatrix.preScale(((float) viewWidth) / ((float) mVideoCoverWidth), ((float) viewHeight) / ((float) mVideoCoverHeight));
            this.transformMatrix.postScale(scale, scale, ((float) mVideoCoverWidth) / 2.0f, ((float) mVideoCoverHeight) / 2.0f);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void addHudView() {
    }

    @Override
    protected void addAutoVideoCover(Context context) {
        this.mVideoCover = new HistoryPhotoCardVideoCover(context, this);
        // The cover is laid out at the fixed cover size, matching what the cover measures itself
        // to.
        FrameLayout.LayoutParams rlp = new FrameLayout.LayoutParams(HistoryPhotoCardView.coverWidth, HistoryPhotoCardView.coverHeight);
        addView(this.mVideoCover, rlp);
    }
}
