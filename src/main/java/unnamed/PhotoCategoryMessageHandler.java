package unnamed;

import NS_MOBILE_FEEDS.s_pic_host;
import NS_MOBILE_FEEDS.s_picdata;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.syteria.album.data.model.PhotoCategorySinglePicInfo;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;
import com.syteria.proxy.albumcomponent.env.entrypage.AlbumEnvEntryPageSection;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumPhotoCategory;
import com.syteria.util.QZLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

/**
 * Handles category edit messages: -10001 the footer's get-more, 10001 remove selected photos,
 * 10002 change the linked friend, 10003 delete the group.
 */
public class PhotoCategoryMessageHandler extends Handler
{
  final PhotoCategoryDetailsController controller;

  public PhotoCategoryMessageHandler(PhotoCategoryDetailsController paramPhotoCategoryDetailsController)
  {
    this.controller = paramPhotoCategoryDetailsController;
    // dalvik verification hack
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
  }

  @Override
  public void handleMessage(Message paramMessage)
  {
    if (paramMessage == null)
      return;
    // Outside selection mode every message is dropped, get-more included, and only the popup is
    // dismissed.
    if (!AlbumPhotoCategory.getInstance().isSelectionMode(PhotoCategoryDetailsController.getMessageContext(this.controller)))
    {
      AlbumPhotoCategory.getInstance().dismissPopup(PhotoCategoryDetailsController.getPopupContext(this.controller));
      return;
    }
    // Runs before the switch, even for unknown message codes.
    PhotoCategoryDetailsController.beforeOperation(this.controller);
    switch (paramMessage.what)
    {
    case -10001:
      PhotoCategoryDetailsController.onRefreshMessage(this.controller);
      return;
    case 10001:
    {
      // Operation 3 for category type 1, otherwise 4. The value is logged and sent with the
      // request.
      PhotoCategoryDetailsController.setOperation(this.controller, PhotoCategoryDetailsController.getCategory(this.controller).categoryType == 1 ? 3 : 4);
      QZLog.log("PhotoCategoryDetailsController", 2, "PhotoCategoryDetailsController MSG_DELETE_PHOTO opEration : " + PhotoCategoryDetailsController.getOperation(this.controller));
      ArrayList localArrayList = PhotoCategoryDetailsController.toPicInfoList(this.controller, PhotoCategoryDetailsController.getAdapter(this.controller).getSelectedPhotoInfos());
      // With nothing selected it returns before any change, so photoNumber is untouched.
      if ((localArrayList == null) || (localArrayList.size() <= 0))
        return;
      // The count drops locally before the request is sent, and nothing here restores it. For
      // example, 20 photos with 3 selected becomes 17.
      PhotoCategoryDetailsController.getCategory(this.controller).photoNumber -= localArrayList.size();
      Map localMap = new HashMap();
      ArrayList localArrayList1 = new ArrayList();
      // Each selected photo becomes an s_picdata with album id, sloc, lloc, and the owner uin set
      // in pic_host_nick.
      for (int n = 0; n < localArrayList.size(); n++)
      {
        PhotoCategorySinglePicInfo localPhotoCategorySinglePicInfo = (PhotoCategorySinglePicInfo)localArrayList.get(n);
        s_picdata locals_picdata = new s_picdata();
        s_pic_host locals_pic_host = new s_pic_host();
        locals_picdata.albumid = localPhotoCategorySinglePicInfo.albumId;
        locals_picdata.sloc = localPhotoCategorySinglePicInfo.singlePicInfo.sloc;
        locals_picdata.lloc = localPhotoCategorySinglePicInfo.lloc;
        locals_pic_host.uin = localPhotoCategorySinglePicInfo.singlePicInfo.uploaduin;
        locals_picdata.pic_host_nick = locals_pic_host;
        localArrayList1.add(locals_picdata);
      }
      // All photos are filed under the one current category id.
      localMap.put(PhotoCategoryDetailsController.getCategory(this.controller).categoryId, localArrayList1);
      PhotoCategoryDetailsController.getCategoryService(this.controller).modifyCategory(AlbumEnvEntryPageSection.getInstance().getHandler(PhotoCategoryDetailsController.getDeleteContext(this.controller)), PhotoCategoryDetailsController.getOwnerUin(this.controller).longValue(), PhotoCategoryDetailsController.getOperation(this.controller), localMap, PhotoCategoryDetailsController.getCategory(this.controller), null, null);
      return;
    }
    case 10002:
    {
      Intent localIntent = (Intent)paramMessage.obj;
      String str1;
      String str3;
      // A null intent is handled like no friend chosen: both uin and remark stay null.
      if (localIntent != null)
      {
        str1 = localIntent.getStringExtra("extra_choose_friend_uin");
        String str2 = localIntent.getStringExtra("extra_choose_friend_name");
        str3 = localIntent.getStringExtra("extraChooseFriendRemark");
        // An empty remark falls back to the friend's name.
        if (TextUtils.isEmpty(str3))
          str3 = str2;
      }
      else
      {
        str3 = null;
        str1 = null;
      }
      // A non-empty uin gives operation 1, otherwise 2. A null or empty uin still sends the
      // request.
      if ((str1 != null) && (str1.length() > 0))
        PhotoCategoryDetailsController.setOperation(this.controller, 1);
      else
        PhotoCategoryDetailsController.setOperation(this.controller, 2);
      QZLog.log("PhotoCategoryDetailsController", 2, "PhotoCategoryDetailsController MSG_MODIFY_NICK opEration : " + PhotoCategoryDetailsController.getOperation(this.controller));
      PhotoCategoryDetailsController.getCategoryService(this.controller).modifyCategory(AlbumEnvEntryPageSection.getInstance().getHandler(PhotoCategoryDetailsController.getModifyNickContext(this.controller)), PhotoCategoryDetailsController.getOwnerUin(this.controller).longValue(), PhotoCategoryDetailsController.getOperation(this.controller), null, PhotoCategoryDetailsController.getCategory(this.controller), str1, str3);
      return;
    }
    case 10003:
      // Operation 5 sends no photo map and no friend fields.
      PhotoCategoryDetailsController.setOperation(this.controller, 5);
      QZLog.log("PhotoCategoryDetailsController", 2, "PhotoCategoryDetailsController MSG_DELETE_GROUP opEration : " + PhotoCategoryDetailsController.getOperation(this.controller));
      PhotoCategoryDetailsController.getCategoryService(this.controller).modifyCategory(AlbumEnvEntryPageSection.getInstance().getHandler(PhotoCategoryDetailsController.getDeleteGroupContext(this.controller)), PhotoCategoryDetailsController.getOwnerUin(this.controller).longValue(), PhotoCategoryDetailsController.getOperation(this.controller), null, PhotoCategoryDetailsController.getCategory(this.controller), null, null);
      return;
    default:
      return;
    }
  }
}
