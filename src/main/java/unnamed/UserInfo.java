/*
 * A database entity for one account's profile: uin, age, gender, constellation, location strings
 * and the time it was fetched. writeTo maps the fields to the column constants. UserInfoDbCreator
 * uses the same constants for the schema and for reading rows back.
 */
package unnamed;

import com.tencent.component.annotation.NeedParcel;
import android.content.ContentValues;

public class UserInfo extends DbCacheDataBase {
    private static final String LOG_TAG = "DbCacheDatabase.UserInfo";
    public static final String tableName = "UserInfoTB";

    public static int getTBVersion() {
        return TABLE_VERSION;
    }

    public static final DBTableSchema DB_CREATOR = new UserInfoDbCreator();

    public static final int OLD_TABLE_VERSION_1 = 1;

    /**
     * Current schema version; UserInfoDbCreator.getRangeValues supplies a copy statement for
     * tables at OLD_TABLE_VERSION_1.
     */
    public static final int TABLE_VERSION = 2;
    public static final String UIN = "uin";
    public static final String AGE = "age";
    public static final String GENDER = "gender";
    public static final String CONSTELLATION = "constellation";
    public static final String COUNTRY = "country";
    public static final String PROVINCE = "province";
    public static final String CITY = "city";
    public static final String MODIFY_TIME = "modifytime";

    /**
     * UNIQUE on uin limits the table to one row per account. The other columns are declared
     * STRING, which SQLite gives numeric affinity, while age, gender and constellation are held in
     * longs.
     */
    public static final String TYPE_UIN = "STRING UNIQUE";
    public static final String TYPE_AGE = "STRING ";
    public static final String TYPE_GENDER = "STRING ";
    public static final String TYPE_CONS = "STRING ";
    public static final String TYPE_COUNTRY = "STRING ";
    public static final String TYPE_PROVINCE = "STRING ";
    public static final String TYPE_CITY = "STRING ";
    public static final String TYPE_MODIFY_TIME = "INTERGER";

    @NeedParcel
    public long uin;

    /* 年龄 */
    @NeedParcel
    public long age;

    /* 性别 */
    @NeedParcel
    public long gender;

    /* 星座 */
    @NeedParcel
    public long constellation;

    /* 国家 */
    @NeedParcel
    public String country;

    /* 省 */
    @NeedParcel
    public String province;

    /* 城市 */
    @NeedParcel
    public String city;

    /**
     * Milliseconds from System.currentTimeMillis, compared by EnvInfoUpdater against the user-info
     * validity window.
     */
    @NeedParcel
    public long modifytime;

    @Override
    public void writeTo(ContentValues value) {
        value.put(UIN, uin);
        value.put(AGE, age);
        value.put(GENDER, gender);
        value.put(CONSTELLATION, constellation);
        value.put(COUNTRY, country);
        value.put(PROVINCE, province);
        value.put(CITY, city);
        value.put(MODIFY_TIME, modifytime);
    }
}
