/*
 * Stores the cover data of an event-tag page as one database cache row. create copies the title,
 * header picture, uin and time from an s_event_tag. The remaining fields, including the JoinList,
 * are public and stay null or 0 unless set elsewhere. writeTo flattens the whole object into a
 * Parcel and stores the marshalled bytes in one BLOB column. DB_CREATOR, built once in the static
 * block, is the creator object exposed for database use.
 */
package com.syteria.event.ui.model;

import NS_MOBILE_FEEDS.s_event_tag;

import android.content.ContentValues;
import android.os.Parcel;

import com.syteria.component.cache.database.DbCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;
import com.tencent.component.annotation.NeedParcel;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.component.app.common.SmartParcelable;

import mqq.app.MobileQQ;

import unnamed.EventTagFeedCoverDataDbCreator;

public class EventTagFeedCoverData extends DbCacheData implements SmartParcelable {
    public static final IDBCacheDataWrapper.DbCreator DB_CREATOR;
    /**
     * Column name under which writeTo stores the bytes; it matches the literal key used there.
     */
    public static final String EVENT_TAG_FEED_COVER_DATA = "event_tag_feed_cover_data";
    public static final String TYPE_EVENT_TAG_FEED_COVER_DATA = "BLOB";
    /**
     * Only title, header picture, uin and time are filled by create; the other annotated fields
     * keep their defaults there.
     */
    @NeedParcel
    public String eventTagDesc;
    @NeedParcel
    public int eventTagDescTruncateNum;
    @NeedParcel
    public String eventTagHeaderPicUrl;
    @NeedParcel
    public JoinList eventTagJoinList;
    @NeedParcel
    public int eventTagOpmask;
    @NeedParcel
    public String eventTagSharePicUrl;
    @NeedParcel
    public String eventTagShareUrl;
    @NeedParcel
    public String eventTagTime;
    @NeedParcel
    public String eventTagTitle;
    @NeedParcel
    public String eventTagUin;

    static {
        DB_CREATOR = new EventTagFeedCoverDataDbCreator();
    }

    public EventTagFeedCoverData() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * The cover that a tag feeds answer carries: the tag's title and picture, and the author and time (seconds) of
     * its first mood, as the page and its join entry read them.
     */
    public static EventTagFeedCoverData create(s_event_tag tag) {
        EventTagFeedCoverData cover = new EventTagFeedCoverData();
        cover.eventTagTitle = tag.title;
        cover.eventTagHeaderPicUrl = tag.pic_url;
        // Numbers are kept as decimal strings, for example uin 12345 becomes "12345".
        cover.eventTagUin = String.valueOf(tag.uin);
        cover.eventTagTime = String.valueOf(tag.time);
        return cover;
    }

    @Override
    public void writeTo(ContentValues values) {
        Parcel parcel = Parcel.obtain();
        // Writing starts at offset 0 so the marshalled bytes hold only this object.
        parcel.setDataPosition(0);
        ParcelableWrapper.writeToParcel(parcel, 0, this);
        byte[] buf = parcel.marshall();
        // The parcel goes back to the pool only after marshall has produced the byte array stored
        // below.
        parcel.recycle();
        values.put("event_tag_feed_cover_data", buf);
    }
}
