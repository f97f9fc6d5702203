/*
 * Handles a long click on a video. A registered video long-click listener gets the event; without
 * one, debug builds show a dialog describing the view, texture view, cover, play info and cache
 * entry.
 */
package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.qzoneplayer.proxy.VideoManager;
import com.tencent.mobileqq.qzoneplayer.video.BaseVideo;
import com.tencent.mobileqq.qzoneplayer.video.FeedVideoEnv;

import mqq.app.MobileQQ;

public class VideoLongClickListener implements View.OnLongClickListener {
    final BaseVideo video;

    public VideoLongClickListener(BaseVideo video) {
        this.video = video;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (video.longClickListener != null) {
            video.longClickListener.onVideoLongClick(v);
        } else if (FeedVideoEnv.externalFunc.isDebugVersion()) {
            String videoInfo;
            // Without play info the dialog text is just null. With it, the cache lookup uses the
            // play info's video URL.
            if (video.videoPlayInfo == null) {
                videoInfo = "null";
            } else {
                videoInfo = video.tag + "basevideodebug " + "@this=" + video.toString() + "\n,v=" + v.toString()
                        + "\n,textureview=" + video.textureView.toString() + "\n,cover=" + video.cover.toString() + "\n,videoplayinfo="
                        + video.videoPlayInfo.toDebugString() + "\n,cache="
                        + VideoManager.getInstance().getCacheDebugInfo(video.videoPlayInfo.videoInfo.getUrl());
            }
            FeedVideoEnv.externalFunc.showDebugDialog(video.getContext(), videoInfo);
        }
        // Returning true marks the long click consumed even when nothing ran, so no normal click
        // follows it.
        return true;
    }
}
