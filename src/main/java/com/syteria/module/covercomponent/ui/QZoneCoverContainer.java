package com.syteria.module.covercomponent.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.module.covercomponent.CoverComponentServiceImpl;
import com.syteria.proxy.covercomponent.CoverComponentProxy;
import com.syteria.proxy.covercomponent.ICoverComponentService;
import com.syteria.proxy.covercomponent.ui.IOnCoverChangedListener;
import com.syteria.proxy.covercomponent.ui.IQZoneCoverContainer;
import com.syteria.widget.AsyncImageView;

import cooperation.qzone.model.CoverCacheData;

import mqq.app.MobileQQ;

/**
 * The cover at the top of a space page, shown as one picture: the cached cover's picture, or the
 * web cover's default (else background) picture, behind the other views of its parent. The super,
 * animated, breeze and full-screen cover engines are not rebuilt here: the members that drive them
 * (pull events, visible padding, breeze, full screen, delayed show, messages, refer, life cycle)
 * leave the picture as it is.
 */
public class QZoneCoverContainer implements IQZoneCoverContainer {
    private final AsyncImageView coverView;
    private Activity activity;
    private IOnCoverChangedListener coverChangedListener;
    private CoverCacheData cover;
    private boolean coverVisible;

    public QZoneCoverContainer(Context context, FrameLayout parent) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.coverView = new AsyncImageView(context);
        this.coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        parent.addView(this.coverView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public View getAttachView() {
        return this.coverView;
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return this.activity;
    }

    @Override
    public void setHandler(Handler handler) {
    }

    @Override
    public void onHandleMessage(Message message) {
    }

    @Override
    public void setRefer(int refer) {
    }

    @Override
    public void setOnCoverChangedListener(IOnCoverChangedListener listener) {
        this.coverChangedListener = listener;
    }

    @Override
    public void setCacheCover(long uin) {
        setCacheCover(uin, ((ICoverComponentService) CoverComponentProxy.instance.getServiceInterface()).getCoverFromCache(uin));
    }

    @Override
    public void setCacheCover(long uin, CoverCacheData coverData) {
        if (coverData == null) {
            return;
        }
        CoverCacheData oldCover = this.cover;
        this.cover = coverData;
        this.coverView.setAsyncImage(CoverComponentServiceImpl.getCoverUrl(coverData));
        if (this.coverChangedListener != null) {
            this.coverChangedListener.onCoverChanged(oldCover, coverData);
        }
    }

    /**
     * The web page itself is not shown: its default picture (else its background) is, and without
     * either the cached cover.
     */
    @Override
    public void setCustomWebviewCover(long uin, String coverUrl, String backgroundUrl, String defaultUrl) {
        String url = !TextUtils.isEmpty(defaultUrl) ? defaultUrl : backgroundUrl;
        if (TextUtils.isEmpty(url)) {
            setCacheCover(uin);
        } else {
            this.coverView.setAsyncImage(url);
        }
    }

    @Override
    public void setEmptyCover() {
        this.cover = null;
        this.coverView.cancelAsyncLoadImage();
        this.coverView.setImageDrawable(null);
    }

    @Override
    public void setVisiblePadding(int top, int bottom) {
    }

    @Override
    public void dispatchPullEvent(int offset, int maxOffset) {
    }

    @Override
    public void onPullEnd() {
    }

    /** Nothing animates under the bar, so it stays opaque. */
    @Override
    public float getTransparency() {
        return 1.0F;
    }

    @Override
    public void delayShow() {
    }

    @Override
    public void showFullscreenCover(ViewGroup parent) {
    }

    @Override
    public void hideFullscreenCover() {
    }

    @Override
    public void onCoverVisible() {
        this.coverVisible = true;
    }

    @Override
    public void onCoverInvislble() {
        this.coverVisible = false;
    }

    @Override
    public boolean isCoverVisible() {
        return this.coverVisible;
    }

    @Override
    public void breezeResume() {
    }

    @Override
    public void breezePause() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestory() {
        this.coverView.cancelAsyncLoadImage();
        if (this.coverView.getParent() != null) {
            ((ViewGroup) this.coverView.getParent()).removeView(this.coverView);
        }
    }
}
