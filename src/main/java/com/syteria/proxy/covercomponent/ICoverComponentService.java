package com.syteria.proxy.covercomponent;

import cooperation.qzone.model.CoverCacheData;

/**
 * The cover component's data: the cached cover of a user, and the login user's cover picture.
 */
public interface ICoverComponentService {

    CoverCacheData getCoverFromCache(long uin);

    void saveCoverIntoCache(CoverCacheData coverData);

    /** Loads the picture that previews cover and hands it to listener. */
    void getCoverPreviewPictureUrl(CoverCacheData cover, IOnPictrueLoadListener listener);

    void setLoginUserCoverUrl(String url);

    /** The alpha (0-255) that uin's super cover lays over what it covers. */
    int getSuperCoverTrans(long uin);
}
