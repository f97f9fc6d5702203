package com.tencent.ads.monitor;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Callbacks for ad request and playback events. None of the methods has a default body, so adding
 * one breaks every implementation.
 */
public interface AdMonitorEvent {

    /**
     * 广告请求开始回调
     */
    public abstract void onAdRequestStart();

    /**
     * 广告请求结束回调
     * 
     * @param response
     *            广告请求结果字符串
     */
    public abstract void onAdRequestFinish(String response);

    /**
     * 广告即将播放
     * 
     * @param adId
     *            广告ID
     */
    public abstract void onAdItemWillPlay(String adId);

    /**
     * 广告播放进行中
     * 
     * @param curPos
     *            当前广告的播放位置
     */
    public abstract void onAdPlaying(long curPos);

    /**
     * 广告播放结束
     * 
     * @param adId
     *            广告ID
     */
    public abstract void onAdItemPlayFinish(String adId);

    /**
     * 所有贴片广告播放结束
     */
    public abstract void onAdPlayFinish();

    /**
     * 广告点击
     * 
     * @param clickPageUrl
     *            点击后跳转的页面Url
     */
    public abstract void onAdClick(String clickPageUrl);

    /**
     * 广告播放过程中发生异常
     * 
     * @param e
     *            异常
     * @param msg
     *            异常的描述信息
     */
    public abstract void onException(Throwable e, String msg);

    /**
     * 广告播放过程中被跳过
     * 
     * @param skipCause
     *            ，参考 SkipCause
     */
    public abstract void onAdPlaySkip(SkipCause skipCause);

    /**
     * 广告播放被跳过的原因
     */
    public enum SkipCause {

        /** 用户跳过 **/
        USER_SKIP,
        /** 用户返回 **/
        USER_RETURN,
        /** 视频播放失败 **/
        PLAY_FAILED,
        /** 视频播放卡住 **/
        PLAY_STUCK,
        /** 被强制跳过 **/
        FORCE_SKIP,
        /** 无广告返回 **/
        NO_AD,
        /** 其他原因 **/
        OTHER_REASON;

        /**
         * Runs once for each constant when the enum is initialized. Reordering the constants
         * changes ordinal() and compareTo results. Renaming one breaks serialized values, since
         * enums serialize by name.
         */
        SkipCause() {
            // Keeps the class from being pre-verified
            if (NotDoVerifyClasses.enabled) {
                MobileQQ.class.getName();
            }
        }

    }

}
