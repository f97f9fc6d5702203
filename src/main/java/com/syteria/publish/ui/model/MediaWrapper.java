package com.syteria.publish.ui.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.syteria.proxy.feedcomponent.model.ShuoshuoVideoInfo;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.model.VideoUrl;
import com.syteria.util.image.ImageInfo;

import mqq.app.MobileQQ;

/**
 * One medium of a mixed upload (pictures and videos in one mood or album upload): a picture or a
 * local video, with its place among the upload's media.
 */
public class MediaWrapper {
    public int mediaIndex;
    final ImageInfo imageInfo;
    final ShuoshuoVideoInfo videoInfo;

    public MediaWrapper(ImageInfo imageInfo, ShuoshuoVideoInfo videoInfo, int mediaIndex) {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        this.imageInfo = imageInfo;
        this.videoInfo = videoInfo;
        this.mediaIndex = mediaIndex;
    }

    public boolean isImage() {
        return imageInfo != null;
    }

    public boolean isVideo() {
        return videoInfo != null;
    }

    public ImageInfo getImageInfo() {
        return imageInfo;
    }

    public ShuoshuoVideoInfo getVideoInfo() {
        return videoInfo;
    }

    /** The feed's video of a local video: played from its file, shown with its cover and size. */
    public static VideoInfo toVideoInfo(ShuoshuoVideoInfo info) {
        if (info == null) {
            return null;
        }
        VideoInfo videoInfo = new VideoInfo();
        videoInfo.videoUrl = new VideoUrl(info.mVideoPath);
        videoInfo.coverUrl = new PictureUrl(info.mCoverUrl, info.mVideoWidth, info.mVideoHeight);
        videoInfo.width = info.mVideoWidth;
        videoInfo.height = info.mVideoHeight;
        videoInfo.videoTime = info.mTotalDuration;
        videoInfo.actionType = 3;
        videoInfo.playType = 1;
        return videoInfo;
    }
}
