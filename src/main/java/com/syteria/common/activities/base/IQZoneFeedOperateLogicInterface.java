package com.syteria.common.activities.base;

/**
 * The feed operations (share, inform, hide) a video layer reaches through
 * QzoneVerticalVideoInterface.getQzoneFeedOperateLogicImpl.
 */
public interface IQZoneFeedOperateLogicInterface {
    void onShareToQQ();

    void onShareToWeixin();

    void onShareToWxMoments();

    void onInform();

    void onHideFeeds(boolean hideAll, int position);
}
