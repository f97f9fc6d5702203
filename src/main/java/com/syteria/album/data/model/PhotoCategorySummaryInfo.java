package com.syteria.album.data.model;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;

import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * One photo category (a person, a place, ...): its type and id, the name and avatar shown for it,
 * how many photos it holds and a few of them (PhotoCategorySinglePicInfo) to preview. Handed to
 * the category details page through an intent.
 */
public class PhotoCategorySummaryInfo implements SmartParcelable {
    @NeedParcel
    public int categoryType;
    @NeedParcel
    public String categoryId;
    @NeedParcel
    public String nick;
    @NeedParcel
    public String avatarUrl;
    @NeedParcel
    public long photoNumber;
    @NeedParcel
    public long uin;
    @NeedParcel
    public int faceStatus;
    @NeedParcel
    public boolean needShow;
    public ArrayList previewPhotos;

    public PhotoCategorySummaryInfo() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }
}
