package com.syteria.album.data.model;

import NS_MOBILE_MATERIAL.CustomAlbumTemplate;
import NS_MOBILE_PHOTO.Album;
import NS_MOBILE_PHOTO.TabTimeLine;
import NS_MOBILE_PHOTO.TimeEvent;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.PictureUrl;

import java.util.ArrayList;
import java.util.Map;

import mqq.app.MobileQQ;

/**
 * One album as the album screens keep it: its name, owner, rights and counts, cover, theme
 * (parenting, travel, lover ...) with that theme's extra data, and its sharing members.
 */
public class AlbumCacheData {
    public long ownerUin;
    public String albumid;
    public String albumname;
    public String albumdesc;
    public String albumOwner;
    public int albumtype;
    public int albumrights;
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

    public static AlbumCacheData createFromResponse(Album album) {
        AlbumCacheData data = new AlbumCacheData();
        data.ownerUin = album.uin;
        data.albumid = album.albumid;
        data.albumname = album.name;
        data.albumdesc = album.desc;
        data.albumtype = album.type;
        data.albumThemeTypeValue = album.type;
        data.albumrights = album.priv;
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
