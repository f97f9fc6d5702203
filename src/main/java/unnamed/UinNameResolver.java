/*
 * Resolves friend nicknames and genders for the logged-in account by querying the QQ friend list
 * content provider. getNickname first searches friendCaches for a non-empty map built for the
 * current login uin. Failing that, and only off the main thread, it calls loadFriendList, which
 * reads every row, prefers the remark over the name, and appends the filled cache to the shared
 * list so later lookups skip the query. getGender runs a separate query on each call and uses no
 * cache. The static status and report flags are shared by the whole process.
 */
package unnamed;

import NS_MOBILE_FEEDS.s_user;

import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.statistic.AccManager;
import cooperation.qzone.statistic.access.WnsCollector;
import cooperation.qzone.util.QZLog;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class UinNameResolver {

    private static UinNameResolver instance;

    private static String TAG = "FeedDataNickNameHelper";
    private static Object lock = new Object();
    /**
     * A CopyOnWriteArrayList lets getNickname iterate while another thread's loadFriendList
     * appends to it.
     */
    private CopyOnWriteArrayList friendCaches = new CopyOnWriteArrayList();

    public static int status = 1;// 0空闲， 1 忙碌；
    public static boolean emptyNicknameReported = false;

    /**
     * Creates the shared instance lazily; the second null check inside the lock stops two racing
     * threads from each making one.
     */
    public static UinNameResolver getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new UinNameResolver();
                }
            }
        }
        return instance;
    }


    /**
     * status starts at 1, so this returns false until some caller sets it to 0.
     */
    public static boolean isIdle() {
        return status == 0;
    }


    /**
     * Sends at most one empty-nickname statistic per process. A nickname that is null or equal to
     * the uin's text counts as empty, e.g. uin 10001 with nickname "10001". Once the flag is set,
     * later calls do nothing.
     */
    public static void reportEmptyNickname(s_user user)
    {
        if (!emptyNicknameReported) {
            if (user.nickname == null || user.nickname.equals(String.valueOf(user.uin))) {
                AccManager.createStatistic("Qzone.emptynickname", 0, "nickname", 1);

                WnsCollector.Instance().flush();
                emptyNicknameReported = true;
                if (QZLog.isDevelopLevel())
                    QZLog.d(TAG, 4, "user.uin:" + user.uin + " user.nick:" + user.nickname);
            }
        }
    }

    /**
     * Returns null when the uin is not in the map, when no usable cache exists and the call is on
     * the main thread, or when loading fails.
     */
    public String getNickname(String uin) {
        FriendNickCache cache;
        //从缓存中获取
        HashMap nicknameCache = null;
        for (int i = 0; i < friendCaches.size(); i++) {
            // Only a cache built for the current login uin (compared ignoring case) is used. If
            // none matches, nicknameCache stays null and the friend list is loaded.
            if ((cache = (FriendNickCache) friendCaches.get(i)) != null
                    && cache.uin != null
                    && cache.nicknames != null
                    && cache.uin.equalsIgnoreCase(LoginData.getInstance().getUinString())) {
                nicknameCache = cache.nicknames;
                break;
            }
        }

        String info = null;
        // A matching but empty map counts as no cache, so the provider is queried again.
        if (nicknameCache != null && nicknameCache.size() > 0) {
            info = (String) nicknameCache.get(uin);
        } else {
            // The provider query runs only off the main thread; on the main thread the call just
            // logs and returns null.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                cache = loadFriendList();
                if (cache != null && cache.nicknames != null && cache.nicknames.size() > 0) {
                    info = (String) cache.nicknames.get(uin);
                }
            } else {
                if (QZLog.isDevelopLevel())
                    QZLog.d("FeedDataNickNameHelper", 4, "load friend nickname from qq in ui");


            }
        }
        return info;
    }


    /**
     * Builds a new cache for the current login uin. The cache joins friendCaches only when the
     * cursor has at least one row. A null or empty cursor still returns the new, empty cache, and
     * any Throwable returns null.
     */
    public FriendNickCache loadFriendList() {
        FriendNickCache cache;

        String[] columns = {"uin", "remark", "name"};
        Cursor cursor = null;
        cache = new FriendNickCache(this);
        cache.uin = LoginData.getInstance().getUinString();
        try {
            cursor = BaseApplicationImpl.getContext().getContentResolver().query(
                    Uri.parse("content://qqlite.friendlist/friendlist/" + LoginData.getInstance().getUin()), columns, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException for a missing column,
                    // and the catch turns that into a null result.
                    int uin = cursor.getColumnIndexOrThrow("uin");
                    int remark = cursor.getColumnIndexOrThrow("remark");
                    int name = cursor.getColumnIndexOrThrow("name");
                    do {
                        String uinStr;
                        uinStr = cursor.getString(uin);
                        // Rows with an empty uin are skipped. Each kept value goes through the
                        // same byte round trip and TextDecoder.decode.
                        if (!TextUtils.isEmpty(uinStr)) {
                            uinStr = TextDecoder.decode(new String(uinStr.getBytes(), "utf-8"));
                            String remarkStr = cursor.getString(remark);
                            // A non-empty remark wins over the name; a row with neither adds
                            // nothing.
                            if (!TextUtils.isEmpty(remarkStr)) {
                                remarkStr = TextDecoder.decode(new String(remarkStr.getBytes(), "utf-8"));
                                cache.nicknames.put(uinStr, remarkStr);
                            } else {
                                remarkStr = cursor.getString(name);
                                if (!TextUtils.isEmpty(remarkStr)) {
                                    remarkStr = TextDecoder.decode(new String(remarkStr.getBytes(), "utf-8"));
                                    // Drops one trailing newline from names longer than one
                                    // character: "Bob\n" becomes "Bob", while a lone "\n" is kept.
                                    if (remarkStr.length() > 1 && remarkStr.charAt(remarkStr.length() - 1) == '\n')
                                        remarkStr = remarkStr.substring(0, remarkStr.length() - 1);
                                    cache.nicknames.put(uinStr, remarkStr);
                                }
                            }
                        }
                    } while (cursor.moveToNext());
                    // The add comes after the loop, so a failure partway through the read keeps
                    // the partial cache out of the shared list.
                    friendCaches.add(cache);
                }
            }
        } catch (Throwable e) {
            QZLog.e(TAG, "getFriendListFromQQ occuer Exception,infor=" + QZLog.getStackTraceString(e));
            e.printStackTrace();
            return null;
        } finally {
            // The cursor is closed on every path, including the null return from the catch.
            if (null != cursor) {
                cursor.close();
            }
        }
        return cache;
    }


    /**
     * Looks up the gender of a friend in the QQ friend list provider.
     */
    public String getGender(long uin) {
        String[] columns = {"uin", "gender"};
        String gender = null;
        Cursor cursor = null;
        try {
            // Selects only rows whose uin equals the argument. The first row's gender string is
            // returned, or null when no row matches, the cursor is null, or an Exception occurs.
            cursor = BaseApplicationImpl.getContext().getContentResolver().query(
                    Uri.parse("content://qqlite.friendlist/friendlist/" + LoginData.getInstance().getUin()), columns,
                    "uin=?", new String[]{"" + uin}, null);
            if (cursor != null) {
                if (cursor.moveToFirst())
                    gender = cursor.getString(cursor.getColumnIndexOrThrow("gender"));
            }
        } catch (Exception e) {
            QZLog.e(TAG, "getFriendListFromQQ occuer Exception,infor=" + QZLog.getStackTraceString(e));
            e.printStackTrace();
            return null;
        } finally {
            if (null != cursor)
                cursor.close();
        }
        return gender;
    }

}
