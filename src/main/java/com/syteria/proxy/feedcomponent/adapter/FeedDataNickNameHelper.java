/*
 * Looks up a friend's display name by account number, using per-account maps of friend names read
 * from the friend-list content provider. getNickName first searches the cached entries for the
 * first one whose uin matches the logged-in account. If that entry is missing or empty, and the
 * caller is off the main thread, it calls loadFriendNickNames to query the provider instead. Each
 * load reads the uin, remark and name columns, prefers remark over name, passes values through
 * SecurityUtile.decode, and appends the finished map to the shared copy-on-write list so later
 * lookups are served from it.
 */
package com.syteria.proxy.feedcomponent.adapter;

import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.QZLog;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.utils.SecurityUtile;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import mqq.app.MobileQQ;

public class FeedDataNickNameHelper {
   /**
    * Volatile is needed for the double-checked locking in getInstance, so another thread never
    * sees a partly constructed instance.
    */
   private static volatile FeedDataNickNameHelper instance;
   public static boolean sEnabled;
   private static String TAG = "FeedDataNickNameHelper";
   private static Object LOCK = new Object();
   /**
    * isReady reports true only while this is 0; it starts at 1.
    */
   public static int sState = 1;
   /**
    * Holds FriendNickNames entries, one appended per completed load; copy-on-write lets
    * getNickName iterate while another thread appends.
    */
   private CopyOnWriteArrayList nickNameCaches;

   public FeedDataNickNameHelper() {
      if(NotDoVerifyClasses.ENABLED) {
         MobileQQ.class.getName();
      }

      this.nickNameCaches = new CopyOnWriteArrayList();
   }

   public static FeedDataNickNameHelper getInstance() {
      if(instance == null) {
         synchronized(LOCK) {
            if(instance == null) {
               instance = new FeedDataNickNameHelper();
            }
         }
      }

      return instance;
   }

   public static boolean isReady() {
      boolean ready;
      if(sState == 0) {
         ready = true;
      } else {
         ready = false;
      }

      return ready;
   }

   /**
    * Returns null when the uin is not in the map, and also when no cached names exist and the call
    * is made on the main thread.
    */
   public String getNickName(String uin) {
      HashMap current = null;
      Iterator iterator = this.nickNameCaches.iterator();

      while(iterator.hasNext()) {
         FeedDataNickNameHelper.FriendNickNames names = (FeedDataNickNameHelper.FriendNickNames)iterator.next();
         // Account match ignores case, and the loop stops at the first match; if that match has an
         // empty map, a fresh load is still done.
         if(names != null && names.uin != null && names.nickNames != null && names.uin.equalsIgnoreCase(LoginData.getInstance().getAccount())) {
            current = names.nickNames;
            break;
         }
      }

      String nickName;
      if(current != null && current.size() > 0) {
         nickName = (String)current.get(uin);
      } else if(Looper.myLooper() != Looper.getMainLooper()) {
         // The friend list provider is only queried off the main thread
         FeedDataNickNameHelper.FriendNickNames loaded = this.loadFriendNickNames();
         if(loaded != null && loaded.nickNames != null && loaded.nickNames.size() > 0) {
            nickName = (String)loaded.nickNames.get(uin);
         } else {
            nickName = null;
         }
      } else {
         nickName = null;
      }

      return nickName;
   }

   /**
    * Returns an empty entry when the query yields no cursor, and null after logging when any
    * exception is thrown. The entry is cached only after the last row has been read, so an empty
    * result is never cached and the next lookup queries again.
    */
   public FeedDataNickNameHelper.FriendNickNames loadFriendNickNames() {
      String[] projection = new String[]{"uin", "remark", "name"};
      FeedDataNickNameHelper.FriendNickNames names = new FeedDataNickNameHelper.FriendNickNames();
      names.uin = LoginData.getInstance().getAccount();
      Cursor cursor = null;

      try {
         // The URI uses getUin, while the entry is tagged with getAccount, which is the value
         // getNickName compares against.
         Uri uri = Uri.parse("content://qq.friendlist/friendlist/" + LoginData.getInstance().getUin());
         cursor = BaseApplicationImpl.getContext().getContentResolver().query(uri, projection, null, null, null);

         if(cursor == null) {
            return names;
         }

         if(cursor.moveToFirst()) {
            int uinIndex = cursor.getColumnIndexOrThrow("uin");
            int remarkIndex = cursor.getColumnIndexOrThrow("remark");
            int nameIndex = cursor.getColumnIndexOrThrow("name");

            while(true) {
               String friendUin = cursor.getString(uinIndex);
               // Rows with an empty uin are skipped entirely.
               if(!TextUtils.isEmpty(friendUin)) {
                  friendUin = SecurityUtile.decode(new String(friendUin.getBytes(), "utf-8"));
                  String friendName = cursor.getString(remarkIndex);
                  // A non-empty remark wins; otherwise name is used, and rows with neither get no
                  // entry.
                  if(TextUtils.isEmpty(friendName)) {
                     friendName = cursor.getString(nameIndex);
                     if(!TextUtils.isEmpty(friendName)) {
                        friendName = SecurityUtile.decode(new String(friendName.getBytes(), "utf-8"));
                        // Drop a trailing line break from the name
                        if(friendName.length() > 1 && friendName.charAt(friendName.length() - 1) == 10) {
                           // For example, "Tom" followed by a line break becomes "Tom"; a name
                           // that is only a single line break is kept as is.
                           friendName = friendName.substring(0, friendName.length() - 1);
                        }

                        names.nickNames.put(friendUin, friendName);
                     }
                  } else {
                     // Unlike the name column, a remark keeps any trailing line break.
                     friendName = SecurityUtile.decode(new String(friendName.getBytes(), "utf-8"));
                     names.nickNames.put(friendUin, friendName);
                  }
               }

               if(!cursor.moveToNext()) {
                  this.nickNameCaches.add(names);
                  break;
               }
            }
         }

         return names;
      } catch (Exception e) {
         QZLog.error(TAG, "getFriendListFromQQ occuer Exception,infor=" + QZLog.getStackTraceString(e));
         e.printStackTrace();
         return null;
      } finally {
         // Runs on every path, including the early return and the exception path.
         if(cursor != null) {
            cursor.close();
         }
      }
   }

   /**
    * Non-static inner class, so instances are tied to an outer helper; nickNames is never null
    * after construction.
    */
   public class FriendNickNames {
      public HashMap nickNames;
      public String uin;


      public FriendNickNames() {
         if(NotDoVerifyClasses.ENABLED) {
            MobileQQ.class.getName();
         }

         this.nickNames = new HashMap();
      }
   }
}
