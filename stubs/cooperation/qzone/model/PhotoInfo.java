// Stand-in for the host app (cooperation.qzone.model.PhotoInfo): one photo as the picture viewer shows it.
package cooperation.qzone.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import cooperation.qzone.LbsDataV2;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class PhotoInfo implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    public String albumId;
    public String albumName;
    public int albumPriv;
    public int allowShare;
    public boolean appAdShow;
    public int appid;
    public String bigUrl;
    public Map<Integer, String> busiParam;
    public long captureTime;
    public int commentCount;
    public int commentNum;
    public long ctime;
    public String curkey;
    public String currentUrl;
    public long date;
    public String desc;
    public boolean editable;
    public int extraFlags;
    public Map<Integer, String> extras;
    public long fileSize;
    public int flag;
    public int flags;
    public LbsDataV2.GpsInfo gpsInfo;
    public ArrayList<String> groupBigUrls = new ArrayList<String>();
    public int groupType;
    public boolean hasLoaded;
    public Boolean hasLocalOrgFile;
    public boolean hasPreDownload;
    public Boolean hasQRCode;
    public Boolean hasQrCode;
    public boolean hasVisited;
    public String imageResolution;
    public ArrayList<ImageTagInfo> imageTags;
    public String imageUrl;
    public String middleUrl;
    public boolean inCache;
    public int isIndependentUgc;
    public boolean isLike;
    public boolean isLiked;
    public boolean isLoaded;
    public boolean isLoading;
    public boolean isSelected;
    public int likeCount;
    public int likeNum;
    public String lloc;
    public boolean loaded;
    public String localPath;
    public int mediaType;
    public boolean needShowFaceIcon;
    public int opMask;
    public int opsynflag;
    public String orgUrl;
    public int originFlag;
    public String originUrl;
    public String originalUrl;
    public String ownerUin;
    public String pairLeft;
    public String path;
    public String photoId;
    public int photoOpmask;
    public int photoType;
    public String picId;
    public String picSeq;
    public int praiseCount;
    public boolean praised;
    public int progress;
    public Map<Integer, String> pssBusiParam;
    public String pssCellId;
    public String pssCellSubId;
    public String pssCurLikeKey;
    public boolean pssHasFeedPraise;
    public String pssOrgLikeKey;
    public int pssSubId;
    public String pssUgcKey;
    public boolean quanLoaded;
    public int shareAlbumRight;
    public String sharePhotoUrl;
    public String shareQqUrl;
    public int shareSpaceRight;
    public String shareSummary;
    public String shareTitle;
    public String shareWeixinUrl;
    public String smallUrl;
    public Boolean shareable;
    public int showGifState;
    public String sloc;
    public ArrayList tags;
    public int type;
    public String uniKey;
    public String unikey;
    public String uploadOwner;
    public int uploadTime;
    public long uploadUin;
    public long uploaduin;
    public int videoFlag;
    public VideoInfo videoInfo;
    public VideoInfo videodata;
    public int videoflag;

    public static final int SHOW_GIF_STATE_AUTO_PLAY = 1;

    private Object delicacyData;

    public Object getDelicacyData() {
        return delicacyData;
    }

    /** Panorama photos carry flag 16 or 32. */
    public boolean isPanorama() {
        return flag == 16 || flag == 32;
    }

    /** A photo from the web rather than from an album. */
    public boolean isWebPic() {
        return TextUtils.isEmpty(albumId) && !TextUtils.isEmpty(bigUrl);
    }

    public String toDebugString() {
        return "albumId=" + albumId + "\nphotoId=" + photoId + "\nlloc=" + lloc + "\nbigUrl=" + bigUrl
                + "\noriginUrl=" + originUrl + "\ncurrentUrl=" + currentUrl + "\nphotoType=" + photoType
                + "\nvideoflag=" + videoflag;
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

    public static final Parcelable.Creator<PhotoInfo> CREATOR = new Parcelable.Creator<PhotoInfo>() {
        @Override
        public PhotoInfo createFromParcel(Parcel in) {
            return (PhotoInfo) in.readSerializable();
        }

        @Override
        public PhotoInfo[] newArray(int size) {
            return new PhotoInfo[size];
        }
    };
}
