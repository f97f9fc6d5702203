// Stand-in for the host app (cooperation.qzone.model.VideoInfo): a video as the host's viewer and player take it.
package cooperation.qzone.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.Map;

public class VideoInfo implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    public String videoId;
    public VideoUrl videoUrl;
    public PictureUrl originUrl;
    public PictureUrl bigUrl;
    public PictureUrl currentUrl;
    public PictureUrl coverUrl;
    public int actionType;
    public String actionUrl;
    public String nativeLikeUrl;
    public VideoUrl highBrUrl;
    public VideoUrl lowBrUrl;
    public VideoUrl originVideoUrl;
    public VideoUrl h265NormalUrl;
    public long originVideoSize;
    public int fileType;
    public int videoType;
    public long videoTime;
    public String showVideoTime;
    public byte playType;
    public int videoShowType;
    public boolean hasVideoPlayed;
    public int videoStatus;
    public long lastUseTime;
    public int width;
    public int height;
    public String toast;
    public boolean isFakeFeed;
    public boolean isFloatFirst;
    public boolean isFeedFirst;
    public boolean isFeedFirstComplete;
    public boolean isFeedComplete;
    public boolean isTranscoding;
    public boolean isUploading;
    public Map<String, String> videoFloatReportParam;
    public VideoRemark videoRemark;
    public long validVideoTime;
    public String validVideoTimeDesc;
    public boolean isCircle;
    public boolean isAutoPlay;
    public int writeFrom;
    public String desc;
    public int videoSource;
    public int advDelayTime;
    public int isGetRecommAfterPlay;
    public long shootTime;
    public int videoplaycnt;
    public boolean allowShowPasterVideoAdv;
    public boolean needDeleteLocal;
    public int sourceType;
    public long seekPosition;

    public static class VideoRemark implements Serializable {

        private static final long serialVersionUID = 1L;

        public String iconurl;
        public String icondesc;
        public String remark;
        public int actiontype;
        public String actionurl;
        public int orgwebsite;
    }

    private String[] segmentKeys;
    private String[] urls;
    private int startPosition;
    private int state;
    private String playScene;
    private String source;

    public VideoInfo() {
    }

    /** A video played from segment URLs (one key per segment). */
    public VideoInfo(String[] segmentKeys, String[] urls, int startPosition, int state) {
        this.segmentKeys = segmentKeys;
        this.urls = urls;
        this.startPosition = startPosition;
        this.state = state;
    }

    /** The first segment's URL, else the video URL. */
    public String getUrl() {
        if (urls != null && urls.length > 0) {
            return urls[0];
        }
        return videoUrl == null ? null : videoUrl.url;
    }

    public String[] getUrls() {
        return urls;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getPlayScene() {
        return playScene;
    }

    public void setPlayScene(String playScene) {
        this.playScene = playScene;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /** Written as one serialized object. */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Parcelable.Creator<VideoInfo> CREATOR = new Parcelable.Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel in) {
            return (VideoInfo) in.readSerializable();
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };
}
