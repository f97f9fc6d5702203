package com.syteria.proxy.covercomponent.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import cooperation.qzone.model.CoverCacheData;

/**
 * The cover at the top of a space page, as the page drives it: which cover it shows, how much of
 * it is visible, and the page's life cycle.
 */
public interface IQZoneCoverContainer {

    View getAttachView();

    void setActivity(Activity activity);

    void setHandler(Handler handler);

    void onHandleMessage(Message message);

    void setRefer(int refer);

    void setOnCoverChangedListener(IOnCoverChangedListener listener);

    void setCacheCover(long uin);

    void setCacheCover(long uin, CoverCacheData coverData);

    void setCustomWebviewCover(long uin, String coverUrl, String backgroundUrl, String defaultUrl);

    void setEmptyCover();

    void setVisiblePadding(int top, int bottom);

    /** How opaque the page's bar over the cover should be, 0 to 1. */
    float getTransparency();

    void delayShow();

    void showFullscreenCover(ViewGroup parent);

    void hideFullscreenCover();

    void onCoverVisible();

    void onCoverInvislble();

    void breezeResume();

    void breezePause();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestory();
}
