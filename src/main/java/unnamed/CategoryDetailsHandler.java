/*
 * Dispatches messages for a category details screen on the handler's thread and runs each one
 * against the PhotoCategoryDetailsController it holds. Each non-null message first asks
 * StatManager whether the owner's activity is still valid. If it is not, the activity goes to
 * handleInvalid and nothing else happens; otherwise updateState runs before the switch on
 * message.what. Codes 10101, 10102 and 10103 set owner.opType and start a request on
 * owner.photoManager, and the callback for each request later reports back through handleOpResult.
 * Code 10104 passes every selected item to handleSelected, and -10001 refreshes the screen.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.PhotoCategoryDetailsController;

import NS_MOBILE_FEEDS.s_pic_host;
import NS_MOBILE_FEEDS.s_picdata;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.syteria.album.data.model.PhotoCategorySinglePicInfo;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class CategoryDetailsHandler extends Handler {
   /**
    * Controller whose activity, selector, category info and opType the branches read or write; the
    * request callbacks reach it through this field.
    */
   final PhotoCategoryDetailsController owner;

   CategoryDetailsHandler(PhotoCategoryDetailsController owner) {
      this.owner = owner;
   }

   @Override
   public void handleMessage(Message message) {
      if(message != null) {
         if(!StatManager.getInstance().isActivityValid(this.owner.activity)) {
            StatManager.getInstance().handleInvalid(this.owner.activity);
         } else {
            // Runs for every valid message, including codes the switch ignores.
            this.owner.updateState();
            byte opType;
            String friendUin;
            String friendName;
            switch(message.what) {
            case -10001:
               this.owner.refresh();
               return;
            case 10101:
               // Category type 1 gives opType 3 and any other type gives 4; the value is stored on
               // the owner, so the log line and the request agree.
               if(PhotoCategoryDetailsController.getCategoryInfo(this.owner).categoryType == 1) {
                  opType = 3;
               } else {
                  opType = 4;
               }

               this.owner.opType = opType;
               QZLog.d("PhotoCategoryDetailsController", 2, "PhotoCategoryDetailsController MSG_DELETE_PHOTO opEration : " + this.owner.opType);
               // Only the filtered subset of the selection is sent and counted; a null or empty
               // result skips the request and leaves the photo count unchanged.
               ArrayList photos = PhotoCategoryDetailsController.filterPhotos(this.owner, PhotoCategoryDetailsController.getSelector(this.owner).getSelected());
               if(photos != null && photos.size() > 0) {
                  // The local count drops by the number of photos sent before any response
                  // arrives, e.g. 12 photos with 3 sent leaves 9.
                  PhotoCategoryDetailsController.getCategoryInfo(this.owner).photoNumber = PhotoCategoryDetailsController.getCategoryInfo(this.owner).photoNumber - photos.size();
                  Map picsByCategory = new HashMap();
                  ArrayList picDataList = new ArrayList();

                  // Each picture is reduced to its album id, its sloc and lloc fields, and its
                  // owner wrapped as the pic host, kept in selection order.
                  for(int i = 0; i < photos.size(); ++i) {
                     PhotoCategorySinglePicInfo picInfo = (PhotoCategorySinglePicInfo)photos.get(i);
                     s_picdata picData = new s_picdata();
                     s_pic_host picHost = new s_pic_host();
                     picData.albumid = picInfo.albumId;
                     picData.sloc = picInfo.sloc;
                     picData.lloc = picInfo.lloc;
                     picHost.uin = picInfo.owner;
                     picData.pic_host_nick = picHost;
                     picDataList.add(picData);
                  }

                  // The map holds a single entry, keyed by this category's id, that carries every
                  // picture.
                  picsByCategory.put(PhotoCategoryDetailsController.getCategoryInfo(this.owner).categoryId, picDataList);
                  this.owner.photoManager.operate(PhotoCategoryDetailsController.getOwnerUin(this.owner).longValue(), this.owner.opType, picsByCategory, PhotoCategoryDetailsController.getCategoryInfo(this.owner), new DeletePhotoCallback(this));
               }
               return;
            case 10102:
               // message.obj is cast to the Intent carrying the chosen friend; a null obj leaves
               // both uin and name null.
               Intent data = (Intent)message.obj;
               if(data != null) {
                  friendUin = data.getStringExtra("extra_choose_friend_uin");
                  friendName = data.getStringExtra("extra_choose_friend_name");
                  String remark = data.getStringExtra("extraChooseFriendRemark");
                  // An empty remark falls back to the friend name, and the result replaces the
                  // name that is sent on.
                  if(TextUtils.isEmpty(remark)) {
                     remark = friendName;
                  }

                  friendName = remark;
               } else {
                  friendName = null;
                  friendUin = null;
               }

               // A non-empty uin gives opType 1 and a null or empty one gives 2; modifyNick is
               // called either way, and the op type tells the two cases apart.
               if(friendUin != null && friendUin.length() > 0) {
                  opType = 1;
               } else {
                  opType = 2;
               }

               this.owner.opType = opType;
               QZLog.d("PhotoCategoryDetailsController", 2, "PhotoCategoryDetailsController MSG_MODIFY_NICK opEration : " + this.owner.opType);
               this.owner.photoManager.modifyNick(PhotoCategoryDetailsController.getOwnerUin(this.owner).longValue(), this.owner.opType, PhotoCategoryDetailsController.getCategoryInfo(this.owner), friendUin, friendName, new ModifyNickCallback(this));
               return;
            case 10103:
               this.owner.opType = 5;
               QZLog.d("PhotoCategoryDetailsController", 2, "PhotoCategoryDetailsController MSG_DELETE_GROUP opEration : " + this.owner.opType);
               // opType 5 acts on the whole category, so no picture map is passed.
               this.owner.photoManager.operate(PhotoCategoryDetailsController.getOwnerUin(this.owner).longValue(), this.owner.opType, null, PhotoCategoryDetailsController.getCategoryInfo(this.owner), new DeleteGroupCallback(this));
               return;
            case 10104:
               // Loading is hidden before the null check, so it is hidden even when nothing is
               // handed on.
               this.owner.hideLoading();
               ArrayList selected = PhotoCategoryDetailsController.getSelector(this.owner).getAll();
               if(selected != null) {
                  // Only category types 1 and 4 send a report; other types go straight on to
                  // handleSelected.
                  switch(PhotoCategoryDetailsController.getCategoryInfo(this.owner).categoryType) {
                  case 1:
                     StatManager.getInstance().report("326", "6", "14");
                     break;
                  case 4:
                     StatManager.getInstance().report("326", "9", "7");
                     break;
                  default:
                     break;
                  }

                  this.owner.handleSelected(selected);
                  // The selection is cleared only after handleSelected has received the list.
                  PhotoCategoryDetailsController.getSelector(this.owner).clear();
                  return;
               }
               break;
            default:
               break;
            }
         }
      }

   }
}
