// Stand-in for the video player engine's play item (com.tencent.oskplayer.model.VideoInfo): the segment keys and URLs to play, the start position and the play state; passed between screens as a Parcelable.
package com.tencent.oskplayer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoInfo implements Parcelable {

    private final String[] mKeys;
    private final String[] mUrls;
    private int mStartPosition;
    private int mSeekLimit;
    private int mCurrentPosition;
    private int mState;
    private String mPlayScene;
    private String mSource;

    public VideoInfo(String[] keys, String[] urls, int startPosition, int seekLimit) {
        mKeys = keys;
        mUrls = urls;
        mStartPosition = startPosition;
        mSeekLimit = seekLimit;
    }

    public String[] getUrls() {
        return mUrls;
    }

    /** The first URL (the one play starts with). */
    public String getUrl() {
        return mUrls == null || mUrls.length == 0 ? null : mUrls[0];
    }

    public void setStartPosition(int startPosition) {
        mStartPosition = startPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        mCurrentPosition = currentPosition;
    }

    /** The furthest position (ms) the user may seek to; negative means no limit. */
    public int getSeekLimit() {
        return mSeekLimit;
    }

    public void setState(int state) {
        mState = state;
    }

    public String getPlayScene() {
        return mPlayScene;
    }

    public void setPlayScene(String playScene) {
        mPlayScene = playScene;
    }

    public String getSource() {
        return mSource;
    }

    public void setSource(String source) {
        mSource = source;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(mKeys);
        dest.writeStringArray(mUrls);
        dest.writeInt(mStartPosition);
        dest.writeInt(mSeekLimit);
        dest.writeInt(mState);
        dest.writeString(mPlayScene);
        dest.writeString(mSource);
    }

    public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
        public VideoInfo createFromParcel(Parcel in) {
            VideoInfo info = new VideoInfo(in.createStringArray(), in.createStringArray(), in.readInt(), in.readInt());
            info.mState = in.readInt();
            info.mPlayScene = in.readString();
            info.mSource = in.readString();
            return info;
        }

        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };
}
