package com.syteria.proxy.feedcomponent.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;
import com.tencent.component.media.image.ImageUrl;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class User implements SmartParcelable {
    @NeedParcel
    public long uin;
    @NeedParcel
    public String nickName;
    @NeedParcel
    public int timestamp;
    @NeedParcel
    public int from;
    @NeedParcel
    public String uinKey;
    @NeedParcel
    public String logo;
    @NeedParcel
    public ImageUrl logoImageUrl;
    @NeedParcel
    public ImageUrl avatarRedPocketIconImageUrl;
    @NeedParcel
    public int vip;
    @NeedParcel
    public int vipLevel;
    @NeedParcel
    public String qzoneDesc;
    @NeedParcel
    public int isOwner;
    @NeedParcel
    public int opMask;
    @NeedParcel
    public String uid;
    @NeedParcel
    public String talkId;
    @NeedParcel
    public int portrait_id;
    @NeedParcel
    public int is_own;
    @NeedParcel
    public int isFamousWhite;
    @NeedParcel
    public byte isAnnualVip;
    @NeedParcel
    public int qzoneUserType;
    @NeedParcel
    public byte isNickNameFlash;
    @NeedParcel
    public int superLike;
    @NeedParcel
    public UserMedal medal;
    @NeedParcel
    public String descicon;
    @NeedParcel
    public ImageUrl desciconImageUrl;
    @NeedParcel
    public int descicon_width;
    @NeedParcel
    public int descicon_height;
    @NeedParcel
    public int starStatus;
    @NeedParcel
    public int starLevel;
    @NeedParcel
    public byte isStarAnnualVip;
    @NeedParcel
    public byte isHighStarVip;
    @NeedParcel
    public int comDiamondType;
    @NeedParcel
    public int comDiamondLevel;
    @NeedParcel
    public byte isComDiamondAnnualVip;
    @NeedParcel
    public byte isAnnualVipEver;
    @NeedParcel
    public int comVipType;
    @NeedParcel
    public int comViplevel;
    @NeedParcel
    public byte isComAnnualVip;
    @NeedParcel
    public byte isComAnnualVipEver;
    @NeedParcel
    public int isSweetVip;
    @NeedParcel
    public byte isSafeModeUser;
    @NeedParcel
    public byte vipShowType;
    @NeedParcel
    public int actiontype;
    @NeedParcel
    public String actionurl;
    @NeedParcel
    public String avatarPath;
    @NeedParcel
    public String personalizedPassivePraiseUrl;
    @NeedParcel
    public int personalizedPassivePraiseId;
    @NeedParcel
    public int personalizedPassivePraiseType;
    @NeedParcel
    public String personalizedYellowVipUrl;
    @NeedParcel
    public int avatarDecorationType;
    @NeedParcel
    public int avatarDecorationId;
    @NeedParcel
    public String feedAvatarDecorationUrl;
    @NeedParcel
    public ImageUrl feedAvatarDecorationImageUrl;
    @NeedParcel
    public String feedAvatarDecorationJumpUrl;
    @NeedParcel
    public String strPortraitId;
    @NeedParcel
    public String underNicknameDesc;
    @NeedParcel
    public ArrayList<YYTag> tagInfos;
    @NeedParcel
    public UserMedal liveShowMedal;
    @NeedParcel
    public UserMedal famousSpaceMedal;
    @NeedParcel
    public int curUserType;
    @NeedParcel
    public CustomPraiseData customPraiseData;
    @NeedParcel
    public long fansCount;
    @NeedParcel
    public long visitorCount;
    @NeedParcel
    public int isCmtVerifyOpen;
    @NeedParcel
    public int displayflag;
    @NeedParcel
    public int customType;
    @NeedParcel
    public String hostCustomIconUrl;
    @NeedParcel
    public String guestCustomIconUrl;
    @NeedParcel
    public boolean isCustomDiamond;
    @NeedParcel
    public String customDiamondUrl;
    @NeedParcel
    public byte sex;

    public String nameSeperate;
    public String desuniKey;

    // The scene a like is sent from (getLikeType): a plain like, or an undo of one.
    public static final int LIKE_TYPE_LIKE = 0;
    public static final int LIKE_TYPE_UNLIKE = 1;

    // isEnableShowIcon masks on opMask.
    public static final long ICON_FAMOUS = 1L;
    public static final long ICON_STAR_VIP = 2L;

    public User() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void set(long uin, String nickName) {
        this.uin = uin;
        this.nickName = nickName;
    }

    /**
     * The like type sent for scene: a feed that is liked now is being unliked.
     */
    public static int getLikeType(int scene, boolean isLiked) {
        return scene + (isLiked ? LIKE_TYPE_UNLIKE : LIKE_TYPE_LIKE);
    }

    public boolean isEnableShowIcon(long icon) {
        return (this.opMask & icon) == 0;
    }

    public boolean isCanShowFamousIcon() {
        return this.isFamousWhite != 0 && isEnableShowIcon(ICON_FAMOUS);
    }

    public boolean isCanShowStarVip() {
        return this.starStatus != 0 && isEnableShowIcon(ICON_STAR_VIP);
    }
}
