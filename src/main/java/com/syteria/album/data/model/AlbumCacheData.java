package com.syteria.album.data.model;

import NS_MOBILE_MATERIAL.CustomAlbumTemplate;
import NS_MOBILE_PHOTO.Album;
import NS_MOBILE_PHOTO.TabTimeLine;
import NS_MOBILE_PHOTO.TimeEvent;

import android.content.ContentValues;
import android.database.Cursor;

import com.syteria.component.cache.database.DbCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;
import com.syteria.proxy.feedcomponent.model.PictureUrl;

import java.util.ArrayList;
import java.util.Map;

import mqq.app.MobileQQ;

/**
 * One album as the album screens keep it: its name, owner, rights and counts, cover, theme
 * (parenting, travel, lover ...) with that theme's extra data, and its sharing members. The album
 * service caches it in TABLE_ALBUMLIST, one row per album id, in the columns DB_CREATOR declares.
 */
public class AlbumCacheData extends DbCacheData {
    public static final IDBCacheDataWrapper.DbCreator DB_CREATOR = new AlbumDbCreator();
    public long ownerUin;
    public String albumid;
    public String albumname;
    public String albumdesc;
    public String albumOwner;
    public int albumtype;
    public int albumrights;

    /** Non-zero when the owner lets others repost the album's photos. */
    public int allow_share;
    public String albumquestion;
    public String albumanswer;
    public boolean allowAccess;
    public ArrayList album_white_list;
    public int albumnum;
    public int photoNum;
    public int videoNum;
    public int sortorder;
    public boolean isToppedAlbum;
    public PictureUrl coverUrl = new PictureUrl();
    public long createTime;
    public int anonymity;
    public long individual;
    public CustomAlbumTemplate albumTemplateData;
    public Map<Integer, String> busi_param;
    public int photoSearchStatus;
    public int actiontype;
    public String actionUrl;
    public String ark_id;
    public String ark_content;
    public String view_id;
    public long createSharingUin;
    public ArrayList sharingAlbumClientAttrArrayList;
    public long birthDateTime;
    public long birthYear;
    public long birthMonth;
    public long birthDay;
    public long birthType;
    public float loveValue;
    public long loveTime;
    public ArrayList loveAlbumTimeEventList;
    public ArrayList timeEventData = new ArrayList();
    public ArrayList timeLineList;
    public String timeLineAttachInfo;
    public TravelAlbumData travelData;
    private int albumThemeTypeValue;
    // Set by AlbumManager.setAlbumUpdated once photos were added to the album from this app.
    public boolean albumUpdated;

    public AlbumCacheData() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void writeTo(ContentValues values) {
        values.put("albumid", albumid);
        values.put("ownerUin", Long.valueOf(ownerUin));
        values.put("albumname", albumname);
        values.put("albumdesc", albumdesc);
        values.put("albumtype", Integer.valueOf(albumtype));
        values.put("albumrights", Integer.valueOf(albumrights));
        values.put("albumnum", Integer.valueOf(albumnum));
        values.put("sortorder", Integer.valueOf(sortorder));
        values.put("coverurl", coverUrl == null ? null : coverUrl.url);
    }

    static final class AlbumDbCreator implements IDBCacheDataWrapper.DbCreator {
        @Override
        public int version() {
            return 1;
        }

        @Override
        public IDBCacheDataWrapper.Structure[] structure() {
            return new IDBCacheDataWrapper.Structure[]{new IDBCacheDataWrapper.Structure("albumid", "TEXT UNIQUE"), new IDBCacheDataWrapper.Structure("ownerUin", "INTEGER"), new IDBCacheDataWrapper.Structure("albumname", "TEXT"), new IDBCacheDataWrapper.Structure("albumdesc", "TEXT"), new IDBCacheDataWrapper.Structure("albumtype", "INTEGER"), new IDBCacheDataWrapper.Structure("albumrights", "INTEGER"), new IDBCacheDataWrapper.Structure("albumnum", "INTEGER"), new IDBCacheDataWrapper.Structure("sortorder", "INTEGER"), new IDBCacheDataWrapper.Structure("coverurl", "TEXT")};
        }

        @Override
        public String sortOrder() {
            return null;
        }

        @Override
        public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
            AlbumCacheData data = new AlbumCacheData();
            data.albumid = cursor.getString(cursor.getColumnIndex("albumid"));
            data.ownerUin = cursor.getLong(cursor.getColumnIndex("ownerUin"));
            data.albumname = cursor.getString(cursor.getColumnIndex("albumname"));
            data.albumdesc = cursor.getString(cursor.getColumnIndex("albumdesc"));
            data.albumtype = cursor.getInt(cursor.getColumnIndex("albumtype"));
            data.albumThemeTypeValue = data.albumtype;
            data.albumrights = cursor.getInt(cursor.getColumnIndex("albumrights"));
            data.albumnum = cursor.getInt(cursor.getColumnIndex("albumnum"));
            data.sortorder = cursor.getInt(cursor.getColumnIndex("sortorder"));
            data.coverUrl.url = cursor.getString(cursor.getColumnIndex("coverurl"));
            return data;
        }
    }

    public static AlbumCacheData createFromResponse(Album album) {
        AlbumCacheData data = new AlbumCacheData();
        data.ownerUin = album.uin;
        data.albumid = album.albumid;
        data.albumname = album.name;
        data.albumdesc = album.desc;
        data.albumtype = album.type;
        data.albumThemeTypeValue = album.type;
        data.albumrights = album.priv;
        data.allow_share = album.allow_share;
        data.albumquestion = album.question;
        data.albumanswer = album.answer;
        data.albumnum = album.total;
        data.coverUrl.url = album.coverurl;
        data.birthDateTime = album.birth_time;
        data.busi_param = album.busi_param;
        return data;
    }

    /**
     * As createFromResponse(album), with the business params the response carried.
     */
    public static AlbumCacheData createFromResponse(Album album, Map<Integer, String> busiParam) {
        AlbumCacheData data = createFromResponse(album);
        if (busiParam != null) {
            data.busi_param = busiParam;
        }
        return data;
    }

    public int getAlbumThemeTypeValue() {
        return albumThemeTypeValue;
    }

    public void setAlbumThemeTypeValue(int value) {
        albumThemeTypeValue = value;
    }

    public boolean isLoveAlbum() {
        return albumThemeTypeValue == 11;
    }

    public boolean isJustUploaded() {
        return albumUpdated;
    }

    public void setTimeLineList(ArrayList<TabTimeLine> timeLines, String attachInfo, Map<Integer, String> busiParam) {
        timeLineList = timeLines;
        timeLineAttachInfo = attachInfo;
        if (busiParam != null) {
            busi_param = busiParam;
        }
    }

    public void setTimeEventList(ArrayList<TimeEvent> timeEvents) {
        timeEventData.clear();
        if (timeEvents != null) {
            timeEventData.addAll(timeEvents);
        }
    }

    /**
     * The cover picture's address.
     */
    public String getLloc() {
        return coverUrl == null ? null : coverUrl.url;
    }

    private static long loginUin() {
        return MobileQQ.getMobileQQ().waitAppRuntime(null).getLongAccountUin();
    }

    /**
     * Shown as a sharing album: its member list holds more members than the owner alone.
     */
    public boolean isSharingAlbumOnUI() {
        return sharingAlbumClientAttrArrayList != null && sharingAlbumClientAttrArrayList.size() > 1;
    }

    /**
     * The server has a sharing creator on record for this album, whatever its member list shows.
     */
    public boolean isSharingAlbumOnServer() {
        return createSharingUin > 0L;
    }

    public boolean isSharingAlbumCreator() {
        return isSharingAlbumOnUI() && createSharingUin == loginUin();
    }

    /**
     * The login user created the sharing but nobody else is in it (yet, or any more).
     */
    public boolean isUnsharingAlbumCreator() {
        return !isSharingAlbumOnUI() && createSharingUin > 0L && createSharingUin == loginUin();
    }

    /**
     * A member of someone else's sharing album.
     */
    public boolean isSharingAlbumPartner() {
        return isSharingAlbumOnUI() && createSharingUin != loginUin() && isInShareList();
    }

    public boolean isInShareList() {
        return getSharingAlbumClientAttr(loginUin()) != null;
    }

    /**
     * The login user was invited and has not joined: its member state is 1 (2 is a joined member).
     */
    public boolean isShareInvitePanding() {
        SharingOwnerUinAttr attr = getShareUinAttr(loginUin());
        return attr != null && attr.status == 1;
    }

    /**
     * Marks the login user's invitation as accepted (state 2).
     */
    public void setShareStatusToConfirm() {
        SharingOwnerUinAttr attr = getShareUinAttr(loginUin());
        if (attr != null) {
            attr.status = 2;
        }
    }

    public int getSharingOwnersNumber() {
        return sharingAlbumClientAttrArrayList == null ? 0 : sharingAlbumClientAttrArrayList.size();
    }

    /**
     * The member entry of uin, or null when uin is not in the member list.
     */
    public SharingAlbumClientAttr getSharingAlbumClientAttr(long uin) {
        if (sharingAlbumClientAttrArrayList == null) {
            return null;
        }
        for (int i = 0; i < sharingAlbumClientAttrArrayList.size(); i++) {
            SharingAlbumClientAttr attr = (SharingAlbumClientAttr) sharingAlbumClientAttrArrayList.get(i);
            if (attr != null && attr.uin == uin) {
                return attr;
            }
        }
        return null;
    }

    public SharingOwnerUinAttr getShareUinAttr(long uin) {
        SharingAlbumClientAttr attr = getSharingAlbumClientAttr(uin);
        return attr == null ? null : attr.uinAttr;
    }
}
