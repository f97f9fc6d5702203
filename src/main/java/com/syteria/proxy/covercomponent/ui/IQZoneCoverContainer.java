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

    Activity getActivity();

    void setHandler(Handler handler);

    void onHandleMessage(Message message);

    void setRefer(int refer);

    void setOnCoverChangedListener(IOnCoverChangedListener listener);

    void setCacheCover(long uin);

    void setCacheCover(long uin, CoverCacheData coverData);

    void setCustomWebviewCover(long uin, String coverUrl, String backgroundUrl, String defaultUrl);

    void setEmptyCover();

    void setVisiblePadding(int top, int bottom);

    /** Moves the cover with a pull of the list by offset, up to maxOffset. */
    void dispatchPullEvent(int offset, int maxOffset);

    void onPullEnd();

    /** How opaque the page's bar over the cover should be, 0 to 1. */
    float getTransparency();

    void delayShow();

    void showFullscreenCover(ViewGroup parent);

    void hideFullscreenCover();

    void onCoverVisible();

    void onCoverInvislble();

    boolean isCoverVisible();

    void breezeResume();

    void breezePause();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestory();
}
