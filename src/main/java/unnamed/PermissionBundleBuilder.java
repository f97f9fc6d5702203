/*
 * Builds a Bundle of the album's current permission settings, then posts PermissionSettingOpener
 * to the UI thread with it. The permission code is always included; the white list, question and
 * answer, and raw settings JSON are added only under the conditions checked below.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.syteria.album.business.editalbum.QZoneNewAlbumActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.utils.UGCPrivType;
import com.syteria.proxy.feedcomponent.adapter.FeedDataNickNameHelper;

import java.util.ArrayList;
import java.util.Iterator;

import mqq.app.MobileQQ;

public class PermissionBundleBuilder
  implements Runnable
{
  final QZoneNewAlbumActivity activity;

  public PermissionBundleBuilder(QZoneNewAlbumActivity paramQZoneNewAlbumActivity)
  {
    this.activity = paramQZoneNewAlbumActivity;
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    Bundle localBundle = new Bundle();
    localBundle.putInt("permission_code", QZoneNewAlbumActivity.getPermissionCode(this.activity));
    // The white list is used only when no raw JSON is stored, and the raw JSON only when it is
    // non-empty, so the bundle never carries both forms.
    if ((QZoneNewAlbumActivity.getAlbum(this.activity).album_white_list != null) && (QZoneNewAlbumActivity.getAlbum(this.activity).album_white_list.size() > 0) && (TextUtils.isEmpty(QZoneNewAlbumActivity.getPermissionRawJson(this.activity))))
    {
      ArrayList<String> localArrayList1 = new ArrayList<String>();
      ArrayList<String> localArrayList2 = new ArrayList<String>(localArrayList1.size());
      Iterator<Long> localIterator = ((ArrayList<Long>) QZoneNewAlbumActivity.getAlbum(this.activity).album_white_list).iterator();
      // uin_list and key_nicknames are filled in step, so index i of each refers to the same
      // entry. A white list of 1001 and 1002 gives uin_list "1001", "1002" and the nicknames
      // looked up for those two.
      while (localIterator.hasNext())
      {
        Long localLong = localIterator.next();
        localArrayList1.add(String.valueOf(localLong));
        localArrayList2.add(FeedDataNickNameHelper.getInstance().getNickName(String.valueOf(localLong)));
      }
      localBundle.putStringArrayList("uin_list", localArrayList1);
      localBundle.putStringArrayList("key_nicknames", localArrayList2);
    }
    if ((QZoneNewAlbumActivity.getMode(this.activity) == 1) && (QZoneNewAlbumActivity.getPermissionCode(this.activity) == 9999))
    {
      localBundle.putString("key_question", QZoneNewAlbumActivity.getAlbum(this.activity).albumquestion);
      localBundle.putString("key_answer", QZoneNewAlbumActivity.getAlbum(this.activity).albumanswer);
    }
    if ((UGCPrivType.isPartialFriendPriv(QZoneNewAlbumActivity.getPermissionCode(this.activity))) && (!TextUtils.isEmpty(QZoneNewAlbumActivity.getPermissionRawJson(this.activity))))
      localBundle.putString("key_setting_raw_json", QZoneNewAlbumActivity.getPermissionRawJson(this.activity));
    this.activity.runOnUiThread(new PermissionSettingOpener(this, localBundle));
  }
}
