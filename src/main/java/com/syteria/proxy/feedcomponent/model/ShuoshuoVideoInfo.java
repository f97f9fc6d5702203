package com.syteria.proxy.feedcomponent.model;

import android.os.Bundle;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * A local video picked for a mood post: the file, its cover and size, the trimmed range (ms), and
 * what the upload needs to know about it.
 */
public class ShuoshuoVideoInfo {
    public String mVideoPath;
    public int mVideoType;
    public String mDescription;
    public long mSize;
    public String mCoverUrl;
    public int mVideoWidth;
    public int mVideoHeight;
    public long mDuration;
    public long mTotalDuration;
    public long mStartTime;
    public long mEndTime;
    public boolean mNeedProcess;
    public boolean mIsUploadOrigin;
    public int mIsNew;
    public Bundle mExtras;
    public String topicId;
    public boolean topicSyncQzone;
    public String fakeVid;
    /** Key of the performance report that follows this video through publishing. */
    public String perfKey;

    public ShuoshuoVideoInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
