/*
 * Holds one cached card music entry per user uin and converts it to database values, while
 * DB_CREATOR supplies the table schema and cursor reading. Records are built from a server
 * response, from feed skin data or from a cursor. writeTo() fills ContentValues using the same
 * column names.
 */
package unnamed;

import android.content.ContentValues;

import com.syteria.personalize.business.FeedSkinData;

public class CardMusicRecord extends DbCacheDataBase {
    public static final DBTableSchema DB_CREATOR = new CardCacheTableHelper();
    public static final String ICARDID = "iCardId";
    public static final String ICARDTYPE = "iCardType";
    public static final String LTIMESTAMP = "lTimeStamp";
    public static final String SMUSICURL = "sMusicUrl";
    public static final String TYPE_ICARDID = "INTEGER";
    public static final String TYPE_ICARDTYPE = "INTEGER";
    public static final String TYPE_LTIMESTAMP = "LONG";
    public static final String TYPE_SMUSICURL = "STRING";
    public static final String TYPE_UIN = "INTEGER UNIQUE";
    public static final String UIN = "uin";
    public int iCardId = 0;
    public int iCardType;
    public String sMusicUrl = "";
    public long uin = 0;
    public long lTimeStamp = 0;

    public CardMusicRecord() {
    }

    /**
     * Copies the arguments as given, without checks; a null URL is stored as null rather than the
     * empty default.
     */
    public static CardMusicRecord createFromResponse(long uin, long timeStamp, int iCardId, int iCardType, String strMusicH5Url) {
        CardMusicRecord cardMusicRecord = new CardMusicRecord();
        cardMusicRecord.uin = uin;
        cardMusicRecord.lTimeStamp = timeStamp;
        cardMusicRecord.iCardId = iCardId;
        cardMusicRecord.iCardType = iCardType;
        cardMusicRecord.sMusicUrl = strMusicH5Url;
        return cardMusicRecord;
    }

    public static CardMusicRecord createFromFeedSkinData(FeedSkinData feedSkinData) {
        CardMusicRecord cardMusicRecord = null;
        // Returns null when feedSkinData is null or its skin id is null or the literal "NULL", so
        // callers must check the result.
        if (!(feedSkinData == null || feedSkinData.sSkinId == null || feedSkinData.sSkinId.equals("NULL"))) {
            cardMusicRecord = new CardMusicRecord();
            cardMusicRecord.uin = feedSkinData.lUin;
            cardMusicRecord.lTimeStamp = feedSkinData.lTime;
            // A non-numeric skin id such as "abc" throws NumberFormatException and falls back to
            // 0; "12" gives iCardId 12.
            try {
                cardMusicRecord.iCardId = (feedSkinData.sSkinId == null || feedSkinData.sSkinId.equals("NULL")) ? 0 : Integer.valueOf(feedSkinData.sSkinId).intValue();
            } catch (Exception e) {
                cardMusicRecord.iCardId = 0;
            }
            cardMusicRecord.iCardType = feedSkinData.nSkinType;
            cardMusicRecord.sMusicUrl = feedSkinData.strMusicH5Url;
        }
        return cardMusicRecord;
    }

    /**
     * Puts all five columns under the names structure() declares, so the row reads back through
     * readFromCursor.
     */
    @Override
    public void writeTo(ContentValues contentValues) {
        contentValues.put(UIN, Long.valueOf(this.uin));
        contentValues.put(LTIMESTAMP, Long.valueOf(this.lTimeStamp));
        contentValues.put(ICARDID, Integer.valueOf(this.iCardId));
        contentValues.put(ICARDTYPE, Integer.valueOf(this.iCardType));
        contentValues.put(SMUSICURL, this.sMusicUrl);
    }
}
