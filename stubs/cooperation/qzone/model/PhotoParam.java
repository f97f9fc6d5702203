// Stand-in for the host app (cooperation.qzone.model.PhotoParam): the album and feed a picture-viewer session shows.
package cooperation.qzone.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.Map;

public class PhotoParam implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    public boolean addTihParam;
    public String albumAnswer;
    public String albumId;
    public int albumNum;
    public int albumRights;
    public int albumType;
    public int appId;
    public int appid;
    public Map<Integer, String> busiParam;
    public String busiValue5;
    public String busiValue6;
    public String cellId;
    public String cellKey;
    public int commentNum;
    public String curLloc;
    public String currentAlbumId;
    public long feedOwnerUin;
    public boolean flag;
    public boolean fromAlbumCache;
    public boolean isLike;
    public boolean isLiked;
    public boolean isSharingAlbum;
    public int likeCount;
    public int likeNum;
    public long loginUin;
    public long ownerUin;
    public int photoTotal;
    public String ugcKey;
    public long uin;
    public boolean useParamLikeInfo;
    public int albumPriv;
    public String albumid;
    public Map<Integer, String> busi_param;
    public int businessPhotoFeedIndex;
    public boolean canAddFavor;
    public boolean canOperate;
    public String cellSubId;
    public String cell_id;
    public String cell_subId;
    public String curKey;
    public String curLikeKey;
    public String feedId;
    public String feedUgcKey;
    public long feedUin;
    public boolean isFriendPhotoBizFeed;
    public boolean isMixVideoPic;
    public boolean isOnePictureFeed;
    public boolean isRecommendType;
    public boolean isSharedFeeds;
    public boolean isSinglePicture;
    public boolean isTihFeed;
    public boolean isTodayInHistory;
    public boolean isVideoPicMix;
    public String orgKey;
    public String orgLikeKey;
    public int qzoneUserType;
    public String referId;
    public int subid;
    public int uploadNum;
    public int uploadnum;

    /** Written as one serialized object. */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Parcelable.Creator<PhotoParam> CREATOR = new Parcelable.Creator<PhotoParam>() {
        @Override
        public PhotoParam createFromParcel(Parcel in) {
            return (PhotoParam) in.readSerializable();
        }

        @Override
        public PhotoParam[] newArray(int size) {
            return new PhotoParam[size];
        }
    };
}
