/*
 * Adapts video click callbacks to the feed's element click listener by mapping each video element
 * to a feed element. The view, position and extra object are forwarded unchanged. A replay is
 * forwarded twice, first as AUTO_VIDEO and then as AUTO_VIDEO_REPLAY.
 */
package com.syteria.module.feedcomponent.ui.video;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoElement;
import com.tencent.mobileqq.qzoneplayer.video.OnFeedVideoElementClickListener;

import mqq.app.MobileQQ;

public class OnFeedVideoElementClickListenerImpl implements OnFeedVideoElementClickListener
{
    /**
     * Set once in the constructor. When it is null, onClick still maps the element but sends
     * nothing.
     */
    OnFeedElementClickListener elementListener;

    public OnFeedVideoElementClickListenerImpl(OnFeedElementClickListener listener)
    {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
        {
            MobileQQ.class.getName();
        }
        this.elementListener = listener;
    }

    @Override
    public void onClick(View videoView, FeedVideoElement element, int position, Object obj)
    {
        // A video element that no case matches leaves this null, and the listener is still called
        // with null.
        FeedElement feedElement = null;
        switch (element)
        {
            case AUTO_VIDEO:
            case VIDEO_REPLAY:
            // Autoplay, replay and cover clicks all reach the listener as the same AUTO_VIDEO
            // element.
            case VIDEO_COVER:
                feedElement = FeedElement.AUTO_VIDEO;
                break;
            case AUTO_VIDEO_CLICK:
                feedElement = FeedElement.AUTO_VIDEO_CLICK;
                break;
            case ADV_MICRO:
                feedElement = FeedElement.ADV_MICRO_VIDEO;
                break;
            case VIDEO_REMARK:
                feedElement = FeedElement.VIDEO_REMARK;
                break;
            case AUTO_VIDEO_ADV_GET_MORE:
                feedElement = FeedElement.AUTO_VIDEO_ADV_GET_MORE;
                break;
            case FEEDVIDEO_GET_MORE_RECOMMEND_REQ:
                feedElement = FeedElement.FEEDVIDEO_GET_MORE_RECOMMEND_REQ;
                break;
            case FEEDVIDEO_PLAY_RECOMMEND:
                feedElement = FeedElement.FEEDVIDEO_PLAY_RECOMMEND;
                break;
            case FEEDVIDEO_GOTO_VIDEO_TAB:
                feedElement = FeedElement.FEEDVIDEO_GOTO_VIDEO_TAB;
                break;
            case FEEDVIDEO_REPORT_RECOMMEND_EXPOSED:
                feedElement = FeedElement.FEEDVIDEO_REPORT_RECOMMEND_EXPOSED;
                break;
        }
        if (elementListener != null)
        {
            elementListener.onElementClick(videoView, feedElement, position, obj);

            // The extra call comes after the generic one, so for a single replay click the
            // listener sees AUTO_VIDEO before AUTO_VIDEO_REPLAY.
            if (FeedVideoElement.VIDEO_REPLAY == element)
            {
                elementListener.onElementClick(videoView, FeedElement.AUTO_VIDEO_REPLAY, position, obj);
            }
        }
    }
}
