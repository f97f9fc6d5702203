/*
 * Caches one user's card as a database row. The fields are filled from raw response values or from
 * a FeedSkinData, and writeTo copies them into ContentValues under the column-name constants
 * declared here.
 */
package com.syteria.personalize.model;

import android.content.ContentValues;

import com.syteria.component.cache.database.DbCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;
import com.syteria.personalize.business.FeedSkinData;

import mqq.app.MobileQQ;

import unnamed.CardCacheDbCreator;

public class CardCacheData extends DbCacheData {
    public static final IDBCacheDataWrapper.DbCreator DB_CREATOR = new CardCacheDbCreator();
    public static final String ICARDID = "iCardId";
    public static final String ICARDTYPE = "iCardType";
    public static final String LTIMESTAMP = "lTimeStamp";
    public static final String SMUSICURL = "sMusicUrl";
    public static final String TYPE_ICARDID = "INTEGER";
    public static final String TYPE_ICARDTYPE = "INTEGER";
    public static final String TYPE_LTIMESTAMP = "LONG";
    public static final String TYPE_SMUSICURL = "STRING";
    public static final String TYPE_UIN = "LONG UNIQUE";
    public static final String UIN = "uin";

    public int iCardId;

    public int iCardType;

    public long lTimeStamp;

    /**
     * Defaults to empty so writeTo stores an empty string for a card made with the no-argument
     * constructor; both factories overwrite it with whatever value they are given, null included.
     */
    public String sMusicUrl = "";

    public long uin;

    public CardCacheData() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static CardCacheData createFromResponse(long uin, long lTimeStamp, int iCardId, int iCardType, String sMusicUrl) {
        CardCacheData card = new CardCacheData();
        card.uin = uin;
        card.lTimeStamp = lTimeStamp;
        card.iCardId = iCardId;
        card.iCardType = iCardType;
        card.sMusicUrl = sMusicUrl;
        return card;
    }

    /**
     * Returns null for null input rather than an empty card, so callers must check the result
     * before writing it.
     */
    public static CardCacheData createFromFeedSkinData(FeedSkinData cardData) {
        CardCacheData card;
        if (cardData == null) {
            card = null;
        } else {
            card = new CardCacheData();
            card.uin = cardData.lUin;
            card.lTimeStamp = cardData.lTime;
            // sSkinId must be a decimal integer in int range, for example "1024" gives 1024; any
            // other text, or null, makes Integer.valueOf throw NumberFormatException out of this
            // factory.
            card.iCardId = Integer.valueOf(cardData.sSkinId).intValue();
            card.iCardType = cardData.nSkinType;
            card.sMusicUrl = cardData.strMusicH5Url;
        }
        return card;
    }

    @Override
    public void writeTo(ContentValues cv) {
        cv.put(UIN, Long.valueOf(this.uin));
        cv.put(LTIMESTAMP, Long.valueOf(this.lTimeStamp));
        cv.put(ICARDID, Integer.valueOf(this.iCardId));
        cv.put(ICARDTYPE, Integer.valueOf(this.iCardType));
        cv.put(SMUSICURL, this.sMusicUrl);
    }
}
