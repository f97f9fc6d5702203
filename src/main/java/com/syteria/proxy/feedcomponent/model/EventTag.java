package com.syteria.proxy.feedcomponent.model;

import NS_MOBILE_FEEDS.s_event_tag;
import android.content.ContentValues;
import android.os.Parcel;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.SmartParcelable;
import com.tencent.component.app.common.ParcelableWrapper;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mqq.app.MobileQQ;

public class EventTag implements SmartParcelable, IDBCacheDataWrapper {
    @NeedParcel
    public long uin;
    @NeedParcel
    public long time;
    @NeedParcel
    public String id;
    @NeedParcel
    public String title;
    @NeedParcel
    public String showTxt;
    @NeedParcel
    public String showDesc;
    @NeedParcel
    public String picUrl;
    @NeedParcel
    public int picWidth;
    @NeedParcel
    public int picHeight;
    @NeedParcel
    public String count_desc;
    @NeedParcel
    public JoinList joinList;
    @NeedParcel
    public boolean isDefault;
    @NeedParcel
    public Map<String, String> extendInfo;
    @NeedParcel
    public String joinDesc;
    @NeedParcel
    public int joinTruncateNum;
    @NeedParcel
    public String backgd_picurl;
    @NeedParcel
    public boolean updateFlag;

    public EventTag() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Copies a tag of the protocol; null for null.
     */
    public static EventTag create(s_event_tag tag) {
        if (tag == null) {
            return null;
        }
        EventTag eventTag = new EventTag();
        eventTag.uin = tag.uin;
        eventTag.time = tag.time;
        eventTag.id = tag.id;
        eventTag.title = tag.title;
        eventTag.showTxt = tag.show_txt;
        eventTag.showDesc = tag.show_desc;
        eventTag.picUrl = tag.pic_url;
        eventTag.picWidth = tag.pic_width;
        eventTag.picHeight = tag.pic_height;
        eventTag.count_desc = tag.count_desc;
        return eventTag;
    }

    /**
     * Copies a list of protocol tags; null for a null or empty list.
     */
    public static ArrayList fromProtoList(List tagList) {
        if (tagList == null || tagList.size() == 0) {
            return null;
        }
        ArrayList eventTagList = new ArrayList();
        for (int i = 0; i < tagList.size(); i++) {
            eventTagList.add(create((s_event_tag) tagList.get(i)));
        }
        return eventTagList;
    }

    @Override
    public void writeTo(ContentValues values) {
        Parcel parcel = Parcel.obtain();
        ParcelableWrapper.writeToParcel(parcel, 0, this);
        byte[] buf = parcel.marshall();
        parcel.recycle();
        values.put("event_tag_data", buf);
    }
}
