package com.syteria.proxy.feedcomponent.model;

import NS_FASHION_FEEDS_TAG_PROTO.TagInfo;
import NS_MOBILE_FEEDS.stPhotoTag;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import cooperation.qzone.model.FaceData;

import java.util.ArrayList;
import java.util.Map;

import mqq.app.MobileQQ;

public class PictureItem implements SmartParcelable {
    @NeedParcel
    public int piccategory;
    @NeedParcel
    public String albumId;
    @NeedParcel
    public int albumPriv;
    @NeedParcel
    public int allowShare;
    @NeedParcel
    public String picname;
    @NeedParcel
    public String sloc;
    @NeedParcel
    public String lloc;
    @NeedParcel
    public int type;
    @NeedParcel
    public boolean isAutoPlayGif;
    @NeedParcel
    public PictureUrl originUrl;
    @NeedParcel
    public PictureUrl bigUrl;
    @NeedParcel
    public PictureUrl currentUrl;
    @NeedParcel
    public int flag;
    @NeedParcel
    public boolean isLike;
    @NeedParcel
    public int likeCount;
    @NeedParcel
    public int commentCount;
    @NeedParcel
    public int markfaceCount;
    @NeedParcel
    public int isIndependentUgc;
    @NeedParcel
    public int opsynflag;
    @NeedParcel
    public Map<Integer, String> busi_param;
    @NeedParcel
    public String clientFakeKey;
    @NeedParcel
    public String localFileUrl;
    @NeedParcel
    public float pivotXRate;
    @NeedParcel
    public float pivotYRate;
    @NeedParcel
    public long uploadTime;
    @NeedParcel
    public long modifytime;
    @NeedParcel
    public String desc;
    @NeedParcel
    public long uploadUin;
    @NeedParcel
    public int actiontype;
    @NeedParcel
    public String actionurl;
    @NeedParcel
    public boolean isSelected;
    @NeedParcel
    public byte opmask;
    @NeedParcel
    public ArrayList<stPhotoTag> photoTag;
    @NeedParcel
    public int videoflag;
    @NeedParcel
    public VideoInfo videodata;
    @NeedParcel
    public int photoOpmask;
    @NeedParcel
    public boolean isCover;
    @NeedParcel
    public String luckyMoneyDesc;
    @NeedParcel
    public MusicInfo musicInfo;
    @NeedParcel
    public String audio_summary;
    @NeedParcel
    public ArrayList<FaceData> faceLists;
    @NeedParcel
    public ArrayList<TagInfo> vecTagInfo;

    // type of an animated picture; flag bits of a long picture (changtu) and of a very long, thin
    // one (golden cudgel).
    public static final int TYPE_GIF = 2;
    public static final int FLAG_CHANGTU = 0x1;
    public static final int FLAG_GOLDEN_CUDGEL = 0x2;

    public PictureItem() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * The url the feed shows: the current one, else the big one, else the original.
     */
    public PictureUrl getCurrentUrl() {
        if (this.currentUrl != null) {
            return this.currentUrl;
        }
        return this.bigUrl != null ? this.bigUrl : this.originUrl;
    }

    public boolean isGif() {
        return this.type == TYPE_GIF;
    }

    public void setChangtuFlag(boolean changtu) {
        if (changtu) {
            this.flag |= FLAG_CHANGTU;
        } else {
            this.flag &= ~FLAG_CHANGTU;
        }
    }

    public boolean isGoldenCudgel() {
        return (this.flag & FLAG_GOLDEN_CUDGEL) != 0;
    }

    /**
     * Whether people are circled on the photo.
     */
    public boolean hasQuan() {
        return this.markfaceCount > 0 || (this.faceLists != null && !this.faceLists.isEmpty());
    }
}
