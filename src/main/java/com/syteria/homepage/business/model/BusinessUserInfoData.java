package com.syteria.homepage.business.model;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import com.syteria.component.cache.database.DbCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.FeedDataCacheFactory;


/**
 * One user's space info as shown on the home page; cached per uin as a parcelled blob
 * (see unnamed.FeedDataCacheFactory).
 */
public class BusinessUserInfoData extends DbCacheData implements Parcelable {
    public static final String UIN = "uin";
    public static final String DATA = "data";
    public static final IDBCacheDataWrapper.DbCreator DB_CREATOR = new FeedDataCacheFactory();

    public long uin;
    public String name;
    public String nickName;
    public String qzoneName;
    public String spaceDesc;
    public String share_bg_url;
    public long gender;
    public String astro;
    public String city;
    public int relationShip;
    public String relationShipMsg;
    public boolean isFriend;
    public boolean isBothFriend;
    public boolean isFollowed;
    public boolean isOpenFollow;
    public boolean isSpecialCare;
    public boolean isSpecialFollowed;
    public boolean isSpecialFollowedPush;
    public boolean isBlocked;
    public boolean isExcluded;
    public boolean isReverseBlack;
    public boolean isHostFollowGrayUsr;
    public boolean isVisitorFollowGrayUsr;
    public boolean isCertification;
    public boolean isLoverZoneUser;
    public boolean isRecipientYellowBanner;
    public boolean isVip;
    public int comVipType;
    public int brandFlag;
    /** Space type: 48 follow space, 52 old space, 55 school space, 56 star space, 57 video space. */
    public int spaceType;
    /** Relation limit flag: non-zero when the host limits what this visitor may see. */
    public int limitRelationship;
    public long fansCount;
    public long followCount;
    public long yellowDiamondCount;
    public int visitorCount;
    public int visitorNewCount;
    public int shuoshuoCount;
    public int photoCount;
    public int blogCount;
    public int messageCount;
    public int albumRedCount;
    public int blogRedCount;
    public int moreNewCount;
    public boolean needShowSummaryInfo;
    public boolean needShowHomePanel;
    public String personalizedYellowVipUrl;
    public boolean hasFooterBanner;
    public String footerBannerBackgroundUrl;
    public String footerBannerJumpUrl;
    public String footerBannerTraceInfo;
    public String familyUrl;
    public String familyTraceInfo;
    public String myFriendsTitle;
    public String myFriendsJumpUrl;
    public String myFriendsIconUrl;
    public String myFriendsAvatarText;
    public boolean isShowMyFriends;
    public long myFriendsAvartarUin;
    public boolean isShowWeishi;
    public int bgVoiceType;
    public int playMode;
    public int loopPlaybackType;
    public int wifiAutoPlayFlag;
    public boolean musicCanPlay;
    public int allMusicNums;
    public ArrayList questionList;
    public ArrayList allMusicList;
    public ArrayList allFmList;
    public ArrayList allFmBroadCastList;
    public ArrayList entranceItems;
    public ArrayList mPanelShowList;
    public ArrayList mPanelHideList;
    public ArrayList loverSpaceList;
    public ArrayList birthdayList;
    public ArrayList limitPageInfoCardItems;

    public BusinessUserInfoData() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Applies the host's background music, as the background voice answer encodes it, to info;
     * returns whether it could be read. The encoded voice struct is not among the protocol
     * stand-ins, so no encoding is read and the answer is false: the page keeps the music it has.
     */
    public static boolean decodeBGVoiceData(BusinessUserInfoData info, byte[] data) {
        return false;
    }

    public boolean isFollow48SpaceUser() {
        return this.spaceType == 48;
    }

    public boolean isOld52SpaceUser() {
        return this.spaceType == 52;
    }

    public boolean isSchoolSpaceUser() {
        return this.spaceType == 55;
    }

    public boolean isStarSpaceUser() {
        return this.spaceType == 56;
    }

    public boolean isVideo57SpaceUser() {
        return this.spaceType == 57;
    }

    public boolean isLimitRelationship() {
        return this.limitRelationship != 0;
    }

    public boolean needShowHomePanel() {
        return this.needShowHomePanel;
    }

    @Override
    public void writeTo(ContentValues cv) {
        cv.put(UIN, String.valueOf(this.uin));
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        cv.put(DATA, parcel.marshall());
        parcel.recycle();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.uin);
        dest.writeString(this.name);
        dest.writeString(this.nickName);
        dest.writeString(this.qzoneName);
        dest.writeString(this.spaceDesc);
        dest.writeString(this.share_bg_url);
        dest.writeLong(this.gender);
        dest.writeString(this.astro);
        dest.writeString(this.city);
        dest.writeInt(this.relationShip);
        dest.writeString(this.relationShipMsg);
        dest.writeBooleanArray(new boolean[]{this.isFriend, this.isBothFriend, this.isFollowed, this.isOpenFollow,
                this.isSpecialCare, this.isSpecialFollowed, this.isSpecialFollowedPush, this.isBlocked, this.isExcluded,
                this.isReverseBlack, this.isHostFollowGrayUsr, this.isVisitorFollowGrayUsr, this.isCertification,
                this.isLoverZoneUser, this.isRecipientYellowBanner, this.isVip, this.needShowSummaryInfo,
                this.needShowHomePanel, this.hasFooterBanner, this.musicCanPlay});
        dest.writeInt(this.comVipType);
        dest.writeInt(this.brandFlag);
        dest.writeInt(this.spaceType);
        dest.writeInt(this.limitRelationship);
        dest.writeLong(this.fansCount);
        dest.writeLong(this.followCount);
        dest.writeLong(this.yellowDiamondCount);
        dest.writeInt(this.visitorCount);
        dest.writeInt(this.visitorNewCount);
        dest.writeInt(this.shuoshuoCount);
        dest.writeInt(this.photoCount);
        dest.writeInt(this.blogCount);
        dest.writeInt(this.messageCount);
        dest.writeInt(this.albumRedCount);
        dest.writeInt(this.blogRedCount);
        dest.writeInt(this.moreNewCount);
        dest.writeString(this.personalizedYellowVipUrl);
        dest.writeString(this.footerBannerBackgroundUrl);
        dest.writeString(this.footerBannerJumpUrl);
        dest.writeString(this.footerBannerTraceInfo);
        dest.writeString(this.familyUrl);
        dest.writeString(this.familyTraceInfo);
        dest.writeString(this.myFriendsTitle);
        dest.writeString(this.myFriendsJumpUrl);
        dest.writeString(this.myFriendsIconUrl);
        dest.writeString(this.myFriendsAvatarText);
        dest.writeInt(this.isShowMyFriends ? 1 : 0);
        dest.writeLong(this.myFriendsAvartarUin);
        dest.writeInt(this.isShowWeishi ? 1 : 0);
        dest.writeInt(this.bgVoiceType);
        dest.writeInt(this.playMode);
        dest.writeInt(this.loopPlaybackType);
        dest.writeInt(this.wifiAutoPlayFlag);
        dest.writeInt(this.allMusicNums);
        dest.writeList(this.questionList);
    }

    public void readFromParcel(Parcel in) {
        this.uin = in.readLong();
        this.name = in.readString();
        this.nickName = in.readString();
        this.qzoneName = in.readString();
        this.spaceDesc = in.readString();
        this.share_bg_url = in.readString();
        this.gender = in.readLong();
        this.astro = in.readString();
        this.city = in.readString();
        this.relationShip = in.readInt();
        this.relationShipMsg = in.readString();
        boolean[] flags = new boolean[20];
        in.readBooleanArray(flags);
        this.isFriend = flags[0];
        this.isBothFriend = flags[1];
        this.isFollowed = flags[2];
        this.isOpenFollow = flags[3];
        this.isSpecialCare = flags[4];
        this.isSpecialFollowed = flags[5];
        this.isSpecialFollowedPush = flags[6];
        this.isBlocked = flags[7];
        this.isExcluded = flags[8];
        this.isReverseBlack = flags[9];
        this.isHostFollowGrayUsr = flags[10];
        this.isVisitorFollowGrayUsr = flags[11];
        this.isCertification = flags[12];
        this.isLoverZoneUser = flags[13];
        this.isRecipientYellowBanner = flags[14];
        this.isVip = flags[15];
        this.needShowSummaryInfo = flags[16];
        this.needShowHomePanel = flags[17];
        this.hasFooterBanner = flags[18];
        this.musicCanPlay = flags[19];
        this.comVipType = in.readInt();
        this.brandFlag = in.readInt();
        this.spaceType = in.readInt();
        this.limitRelationship = in.readInt();
        this.fansCount = in.readLong();
        this.followCount = in.readLong();
        this.yellowDiamondCount = in.readLong();
        this.visitorCount = in.readInt();
        this.visitorNewCount = in.readInt();
        this.shuoshuoCount = in.readInt();
        this.photoCount = in.readInt();
        this.blogCount = in.readInt();
        this.messageCount = in.readInt();
        this.albumRedCount = in.readInt();
        this.blogRedCount = in.readInt();
        this.moreNewCount = in.readInt();
        this.personalizedYellowVipUrl = in.readString();
        this.footerBannerBackgroundUrl = in.readString();
        this.footerBannerJumpUrl = in.readString();
        this.footerBannerTraceInfo = in.readString();
        this.familyUrl = in.readString();
        this.familyTraceInfo = in.readString();
        this.myFriendsTitle = in.readString();
        this.myFriendsJumpUrl = in.readString();
        this.myFriendsIconUrl = in.readString();
        this.myFriendsAvatarText = in.readString();
        this.isShowMyFriends = in.readInt() != 0;
        this.myFriendsAvartarUin = in.readLong();
        this.isShowWeishi = in.readInt() != 0;
        this.bgVoiceType = in.readInt();
        this.playMode = in.readInt();
        this.loopPlaybackType = in.readInt();
        this.wifiAutoPlayFlag = in.readInt();
        this.allMusicNums = in.readInt();
        this.questionList = in.readArrayList(String.class.getClassLoader());
    }
}
