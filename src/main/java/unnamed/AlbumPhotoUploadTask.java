/*
 * Reads group-album upload parameters from the extra-data Bundle of a SendMsg. It turns the listed
 * photo paths into image infos through the WebPluginHandleLogic and hands them to the
 * QZoneWriteOperationService singleton for upload. The work happens only when run() is called, so
 * the caller chooses the thread.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.syteria.album.business.model.BusinessAlbumInfo;
import com.syteria.common.business.service.QZoneWriteOperationService;
import com.syteria.common.webplugin.WebPluginHandleLogic;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import cooperation.qzone.remote.SendMsg;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class AlbumPhotoUploadTask
  implements Runnable
{
  final WebPluginHandleLogic handleLogic;
  final SendMsg sendMsg;

  public AlbumPhotoUploadTask(WebPluginHandleLogic handleLogic, SendMsg sendMsg)
  {
    this.handleLogic = handleLogic;
    this.sendMsg = sendMsg;
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  @Override
  public void run()
  {
    Bundle localBundle = this.sendMsg.getExtraData();
    String str1 = localBundle.getString("key_qun_id");
    String str2 = localBundle.getString("qzone_uin");
    String str3 = localBundle.getString("ken_qun_name");
    String str4 = localBundle.getString("UploadPhoto.key_album_id");
    String str5 = localBundle.getString("UploadPhoto.key_album_name");
    int i = localBundle.getInt("key_quality");
    ArrayList<String> localArrayList = localBundle.getStringArrayList("PhotoConst.PHOTO_PATHS");
    String str6 = localBundle.getString("key_upload_client_key");
    String str7 = localBundle.getString("refer");
    // An empty or missing album id becomes "" rather than null, so the album info always gets a
    // non-null id. When that id is empty, the name set next is also replaced by a fixed default
    // instead of the supplied album name.
    BusinessAlbumInfo localBusinessAlbumInfo = new BusinessAlbumInfo(TextUtils.isEmpty(str4) ? "" : str4);
    localBusinessAlbumInfo.albumName = TextUtils.isEmpty(str4) ? "群相册" : str5;
    QZoneWriteOperationService.getInstance().uploadPhotos(1, this.handleLogic.toImageInfos(localArrayList), str1, localBusinessAlbumInfo, null, i, null, str7, str6, 41);
  }
}
