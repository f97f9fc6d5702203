package com.syteria.album.data.model;

import NS_MOBILE_FEEDS.s_picurl;
import NS_MOBILE_PHOTO.s_outshare;

import com.syteria.proxy.feedcomponent.model.PictureUrl;

import java.util.HashMap;
import java.util.Map;

import unnamed.PicUrlConverter;

/**
 * What an album offers for sharing out of the app: title, summary, the page urls for QQ and
 * WeChat, the share rights and the pictures, as the server's s_outshare sends them.
 */
public class AlbumDataOutShare {
    public String title;
    public String summary;
    public String qqUrl;
    public String weixinUrl;
    public int albumRight;
    public int spaceRight;
    public Map<Integer, PictureUrl> photoUrl;

    /**
     * Null input gives null; photoUrl stays null when the server sent no pictures.
     */
    public static AlbumDataOutShare createFrom(s_outshare share) {
        if (share == null) {
            return null;
        }
        AlbumDataOutShare data = new AlbumDataOutShare();
        data.title = share.title;
        data.summary = share.summary;
        data.qqUrl = share.qq_url;
        data.weixinUrl = share.weixin_url;
        data.albumRight = share.album_right;
        data.spaceRight = share.space_right;
        if (share.photourl != null && share.photourl.size() > 0) {
            data.photoUrl = new HashMap<Integer, PictureUrl>();
            for (Map.Entry<Integer, s_picurl> entry : share.photourl.entrySet()) {
                data.photoUrl.put(entry.getKey(), PicUrlConverter.dgMode_convert(entry.getValue()));
            }
        }
        return data;
    }
}
