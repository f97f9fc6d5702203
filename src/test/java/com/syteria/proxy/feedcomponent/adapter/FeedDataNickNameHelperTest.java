package com.syteria.proxy.feedcomponent.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.tencent.common.app.BaseApplicationImpl;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Album and red-pocket pages show friends by the name the host's friend list gives them: the
 * remark, else the nickname without its trailing line break; the list is read once per account,
 * off the main thread only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class FeedDataNickNameHelperTest {

    /** The host's friend list, as its provider answers. */
    public static class FriendListProvider extends ContentProvider {
        static int queries;
        static Uri lastUri;

        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            queries++;
            lastUri = uri;
            MatrixCursor cursor = new MatrixCursor(new String[] { "uin", "remark", "name" });
            cursor.addRow(new Object[] { "20001", "Best friend", "Li" });
            cursor.addRow(new Object[] { "20002", "", "Wang\n" });
            cursor.addRow(new Object[] { "", "Nobody", "Nobody" });
            return cursor;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private static String nameOffMainThread(final String uin) throws Exception {
        final AtomicReference<String> name = new AtomicReference<String>();
        Thread worker = new Thread(new Runnable() {
            public void run() {
                name.set(FeedDataNickNameHelper.getInstance().getNickName(uin));
            }
        });
        worker.start();
        worker.join();
        return name.get();
    }

    @After
    public void signOut() {
        com.syteria.common.TestAccount.signOut();
        FriendListProvider.queries = 0;
    }

    @Test
    public void friendNamesComeFromTheFriendListOnceAndNotOnTheMainThread() throws Exception {
        Robolectric.setupContentProvider(FriendListProvider.class, "qq.friendlist");
        com.syteria.common.TestAccount.signIn(10001L);

        assertNull(FeedDataNickNameHelper.getInstance().getNickName("20001"));
        assertEquals(0, FriendListProvider.queries);

        assertEquals("Best friend", nameOffMainThread("20001"));
        assertEquals("content://qq.friendlist/friendlist/10001", FriendListProvider.lastUri.toString());
        assertEquals("Wang", FeedDataNickNameHelper.getInstance().getNickName("20002"));
        assertNull(FeedDataNickNameHelper.getInstance().getNickName("30000"));
        assertEquals(1, FriendListProvider.queries);
    }

    /** After a switch to another account, names come from that account's own friend list. */
    @Test
    public void anotherAccountsNamesComeFromItsOwnFriendList() throws Exception {
        Robolectric.setupContentProvider(FriendListProvider.class, "qq.friendlist");
        com.syteria.common.TestAccount.signIn(10003L);
        nameOffMainThread("20001");
        assertEquals("Best friend", FeedDataNickNameHelper.getInstance().getNickName("20001"));

        com.syteria.common.TestAccount.signIn(10004L);
        assertNull(FeedDataNickNameHelper.getInstance().getNickName("20001"));
        assertEquals("Best friend", nameOffMainThread("20001"));
        assertEquals("content://qq.friendlist/friendlist/10004", FriendListProvider.lastUri.toString());
    }
}
