/*
 * Describes the user-info table for the cache layer: its version, its columns and how a cursor row
 * becomes a UserInfo. It also defines how rows are deleted for a selection and the SQL that
 * carries version-1 data forward. No key, custom query or sort order is supplied.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.syteria.lib.wrapper.db.IDBCacheDataWrapper;

final class UserInfoDbCreator implements RangeTableSchema {

    @Override
    public int version() {
        return UserInfo.getTBVersion();
    }

    @Override
    public IDBCacheDataWrapper.Structure[] structure() {
        // Eight columns matching UserInfo.writeTo in name and order.
        return new IDBCacheDataWrapper.Structure[]{
                new IDBCacheDataWrapper.Structure(UserInfo.UIN, UserInfo.TYPE_UIN),
                new IDBCacheDataWrapper.Structure(UserInfo.AGE, UserInfo.TYPE_AGE),
                new IDBCacheDataWrapper.Structure(UserInfo.GENDER, UserInfo.TYPE_GENDER),
                new IDBCacheDataWrapper.Structure(UserInfo.CONSTELLATION, UserInfo.TYPE_CONS),
                new IDBCacheDataWrapper.Structure(UserInfo.COUNTRY, UserInfo.TYPE_COUNTRY),
                new IDBCacheDataWrapper.Structure(UserInfo.PROVINCE, UserInfo.TYPE_PROVINCE),
                new IDBCacheDataWrapper.Structure(UserInfo.CITY, UserInfo.TYPE_CITY),
                new IDBCacheDataWrapper.Structure(UserInfo.MODIFY_TIME, UserInfo.TYPE_MODIFY_TIME),
        };
    }

    @Override
    public String buildKey(String tableName) {
        // No key column is named, and buildQuery and sortOrder likewise return null.
        return null;
    }

    @Override
    public int updateRows(SQLiteDatabase db, String tableName, String selection) {
        // Deletes rows and returns the count; with a null database nothing happens and 0 is
        // returned.
        int result = 0;

        if (db != null) {
            // Only a single equality with no and/or (lower or upper case, surrounded by spaces) is
            // rewritten into a bound parameter; anything else is passed to delete unchanged.
            if (!TextUtils.isEmpty(selection) && selection.contains("=") && !selection
                    .contains(" and ") && !selection.contains(" AND ") && !selection
                    .contains(" or ") && !selection.contains(" OR ")) {
                String[] splited = selection.split("=");// 两个字段之间不让有and关键字

                if (splited != null && splited.length > 1 && !TextUtils.isEmpty(splited[0])
                        && !TextUtils.isEmpty(splited[1])) {
                    String valueClounmName = splited[0].trim();
                    // Example: uin = '123' splits into uin and '123', giving the clause uin=? with
                    // the argument 123; with a=b=c only the first two parts are used.
                    String equalValue = splited[1].trim().replace("'", "");// 避免外部有单引号，造成解析异常。

                    if (!TextUtils.isEmpty(valueClounmName) && !TextUtils.isEmpty(equalValue)) {
                        String sqlClause = valueClounmName + "=? ";
                        String[] args = new String[]{equalValue};

                        // Returns directly with the parameterized delete's count, skipping the
                        // fallback below.
                        return db.delete(tableName, sqlClause, args);
                    }
                }
            }
            // Reached for compound, empty or unparsable selections; SQLiteDatabase.delete with a
            // null or empty where clause removes every row.
            result = db.delete(tableName, selection, null);
        }

        return result;
    }

    @Override
    public String buildQuery(String tableName, String selection, String groupBy, String having) {
        return null;
    }

    @Override
    public String sortOrder() {
        return null;
    }

    public UserInfo buildUserInfo(Cursor cursor) {
        UserInfo userInfo = new UserInfo();

        userInfo.uin = cursor.getLong(cursor.getColumnIndex(UserInfo.UIN));
        // age, gender and constellation are read as ints and widened to the long fields.
        userInfo.age = cursor.getInt(cursor.getColumnIndex(UserInfo.AGE));
        userInfo.gender = cursor.getInt(cursor.getColumnIndex(UserInfo.GENDER));
        userInfo.constellation = cursor
                .getInt(cursor.getColumnIndex(UserInfo.CONSTELLATION));
        userInfo.country = cursor.getString(cursor.getColumnIndex(UserInfo.COUNTRY));
        userInfo.province = cursor.getString(cursor.getColumnIndex(UserInfo.PROVINCE));
        userInfo.city = cursor.getString(cursor.getColumnIndex(UserInfo.CITY));
        userInfo.modifytime = cursor.getLong(cursor.getColumnIndex(UserInfo.MODIFY_TIME));

        return userInfo;
    }

    @Override
    public IDBCacheDataWrapper createFromCursor(Cursor cursor) {
        // Factory hook for the cache layer; delegates to buildUserInfo.
        return buildUserInfo(cursor);
    }

    @Override
    public boolean isRangeValid(int fromVersion, int toVersion) {
        // No case exists, so this returns false for any pair of versions.
        switch (fromVersion) {
            default:
                return false;
        }
    }

    @Override
    public String[] getRangeValues(int fromVersion, int toVersion) {
        // Only source version 1 gets SQL: one INSERT ... SELECT that copies all eight columns, by
        // name, from UserInfoTB_temp into UserInfoTB. The target version is ignored and other
        // versions get null.
        switch (fromVersion) {
            case 1:
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("INSERT INTO ").append(UserInfo.tableName)
                        .append(" (")
                        .append(UserInfo.UIN + ", ")
                        .append(UserInfo.AGE + ", ")
                        .append(UserInfo.GENDER + ", ")
                        .append(UserInfo.CONSTELLATION + ", ")
                        .append(UserInfo.COUNTRY + ", ")
                        .append(UserInfo.PROVINCE + ", ")
                        .append(UserInfo.CITY + ", ")
                        .append(UserInfo.MODIFY_TIME)
                        .append(")").append("  SELECT ")
                        .append(
                                UserInfo.UIN + ", ")
                        .append(
                                UserInfo.AGE + ", ")
                        .append(
                                UserInfo.GENDER + ", ")
                        .append(UserInfo.CONSTELLATION + ", ")
                        .append(UserInfo.COUNTRY + ", ")
                        .append(UserInfo.PROVINCE + ", ")
                        .append(UserInfo.CITY + ", ")
                        .append(UserInfo.MODIFY_TIME)
                        .append(" FROM ").append(UserInfo.tableName)
                        .append("_temp");
                String sql[] = new String[]{
                        stringBuilder.toString()
                };
                return sql;
            default:
                return null;
        }
    }
}
