/*
 * Builds and starts upload tasks for a mixed batch of images and videos posted together, and
 * gathers per-photo results into the listener task. upload walks the wrapper list in order, turns
 * each wrapper into a VideoUploadTask or ImageUploadTask through initTaskAdapter, then passes each
 * task to validAndUpload. Image wrappers flagged as video covers are held in
 * mVideoCoverImageUploadTasks instead of being started. Every task shares one callback built from
 * this request. The task list is rebuilt and started under the instance lock that cancelAllTasks
 * also takes, and the batch size, rich-image count and start time fill each task's batch fields.
 */
package com.syteria.publish.business.protocol;

import FileUpload.MultiPicInfo;
import FileUpload.PicExtendInfo;
import FileUpload.UploadPicInfoReq;

import NS_MOBILE_OPERATION.LbsInfo;
import NS_MOBILE_OPERATION.MediaInfo;
import NS_MOBILE_OPERATION.PicInfo;

import NS_MOBILE_PHOTO.active_photo;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.qq.jce.wup.UniAttribute;
import com.qq.jce.wup.UniPacket;
import com.syteria.common.account.LoginData;
import com.syteria.common.business.result.UploadFileResponse;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.business.QZonePreUploadInfo;
import com.syteria.publish.task.QZoneUploadShuoShuoTask;
import com.syteria.publish.task.UploadVideoObject;
import com.syteria.publish.ui.model.MediaWrapper;
import com.syteria.util.QZLog;
import com.syteria.util.image.ExifUtil;
import com.syteria.util.image.ExtendExifInterface;
import com.tencent.image.JpegExifReader;
import com.tencent.upload.common.UploadConfiguration;
import com.tencent.upload.uinterface.AbstractUploadTask;
import com.tencent.upload.uinterface.IUploadService;
import com.tencent.upload.uinterface.IUploadTaskCallback;
import com.tencent.upload.uinterface.data.ImageUploadTask;
import com.tencent.upload.uinterface.data.VideoUploadTask;

import cooperation.qzone.LbsDataV2;
import cooperation.qzone.model.DynamicPhotoData;
import cooperation.qzone.model.LocalImageShootInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import mqq.app.MobileQQ;

import unnamed.MixUploadCallback;

public class QzoneMixUploadShuoShuoRequest extends QzoneUploadRequest {
   public static final String TAG = "QzoneMixUploadShuoShuoRequest";
   /**
    * Local path of every image wrapper passed to initTaskAdapter, network URLs and video covers
    * included; upload adds to it and never clears it.
    */
   private ArrayList ImageList = new ArrayList();
   public int mCurNumImage;
   public int mCurUploadedMediaNum;
   /**
    * Maps a task's flowId, written as a decimal string, to its image path, so the path can be
    * looked up later by flowId.
    */
   public HashMap mFileMap = new HashMap();
   /**
    * Cover image tasks keyed by their video's path; upload never starts them, but cancelAllTasks
    * cancels them.
    */
   public HashMap mVideoCoverImageUploadTasks = new HashMap();
   /**
    * One UploadVideoObject per video file path, recorded before its video task is built.
    */
   public HashMap mVideoInfoObjects = new HashMap();
   long mMixUploadStartTime = 0L;
   /**
    * Expected image count, lowered by one for each image whose path is a network URL, because such
    * images get no task.
    */
   public int mMaxNumImage;
   private int mTarget;
   private List mMediaWrapperList;
   private String mAlbumId;
   private long mBatchId;
   private int mCurrentBatchMediaNum;
   private int mUploadEntrance;
   private boolean mNeedWaterMark;
   private boolean mAutoRotate;
   private boolean mHasRichImage;
   public String mClientFakeKey;
   private String mPhotoDescription;
   private QZonePreUploadInfo mPreloadUploadInfo;
   private int mPicQuality;
   private int mRichImageSize;
   /**
    * 1 for a one-item batch, 2 for a larger one, 0 otherwise; copied onto every task and into the
    * packed video request.
    */
   private int iBusiNessType;
   private byte[] vBusiNessData;
   private boolean isDynamic;
   Map mShootParams;
   String mRefer;
   LbsDataV2.PoiInfo mPointInfo;
   /**
    * Holds the iUploadTime of the most recently built video task; each later video overwrites it.
    */
   long mVideoCoverUploadTime;
   /**
    * Tasks built by the latest upload call, read and cleared only while holding this instance's
    * lock.
    */
   private ArrayList uploadTasks;
   /**
    * Shared by every task this request builds, so all upload results come back through one object
    * tied to this request.
    */
   IUploadTaskCallback mUploadShuoshuoCallBack;

   /**
    * Sets up only the task list and callback, so the wrapper list stays null and upload sends
    * nothing until fields are set some other way.
    */
   public QzoneMixUploadShuoShuoRequest() {
      // class-verification workaround
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }
      this.mVideoCoverUploadTime = 0L;
      this.uploadTasks = new ArrayList();
      this.mUploadShuoshuoCallBack = new MixUploadCallback(this);
   }

   public QzoneMixUploadShuoShuoRequest(int target, List mediaWrapperList, String albumId, String photoDescription, int picQuality, int extraValue, int maxNumImage, long batchId, boolean needWaterMark, String clientFakeKey, QZonePreUploadInfo preloadUploadInfo, byte[] busiNessData, Map shootParams, int richImageSize, int uploadEntrance, HashMap extraMap, boolean dynamic, Map extraParams, LbsDataV2.PoiInfo pointInfo, String refer, int currentBatchMediaNum, long mixUploadStartTime) {
      this.mVideoCoverUploadTime = 0L;
      this.uploadTasks = new ArrayList();
      this.mUploadShuoshuoCallBack = new MixUploadCallback(this);
      this.mTarget = target;
      this.mMediaWrapperList = mediaWrapperList;
      this.mAlbumId = albumId;
      this.mBatchId = batchId;
      this.mUploadEntrance = uploadEntrance;
      this.mClientFakeKey = clientFakeKey;
      this.mPhotoDescription = photoDescription;
      this.mNeedWaterMark = needWaterMark;
      // Auto-rotation is on only for target 0 or 4, and every image task copies this flag.
      this.mAutoRotate = this.mTarget == 0 || this.mTarget == 4;
      this.mPreloadUploadInfo = preloadUploadInfo;
      this.mPicQuality = picQuality;
      this.mMaxNumImage = maxNumImage;
      this.mPointInfo = pointInfo;
      this.mShootParams = shootParams;
      this.mRefer = refer;
      this.mRichImageSize = richImageSize;
      // Any positive rich-image size marks the batch; the same size is also subtracted from the
      // batch count sent for each item.
      this.mHasRichImage = this.mRichImageSize > 0;
      this.mCurrentBatchMediaNum = currentBatchMediaNum;
      // Examples: a batch count of 3 gives business type 2, 1 gives 1, and 0 or a negative count
      // gives 0.
      if(currentBatchMediaNum == 1) {
         this.iBusiNessType = 1;
      } else if(currentBatchMediaNum > 1) {
         this.iBusiNessType = 2;
      } else {
         this.iBusiNessType = 0;
      }

      this.isDynamic = dynamic;
      this.vBusiNessData = busiNessData;
      this.mMixUploadStartTime = mixUploadStartTime;
   }

   @Override
   public void upload(byte[] loginData) {
      // A null or empty wrapper list sends nothing and leaves the task list as it was.
      if(this.mMediaWrapperList != null && this.mMediaWrapperList.size() != 0) {
         // Building and starting share the lock with cancelAllTasks, so a cancel waits until every
         // task of this call is in the list.
         synchronized(this) {
            // Tasks from an earlier call are only dropped from the list, not cancelled, before the
            // whole set is rebuilt.
            this.uploadTasks.clear();

            for(int i = 0; i < this.mMediaWrapperList.size(); ++i) {
               AbstractUploadTask task = this.initTaskAdapter(loginData, (MediaWrapper)this.mMediaWrapperList.get(i), i);
               // Null comes back for network-URL images, video covers and wrappers that are
               // neither video nor image, so those are left out.
               if(task != null) {
                  this.uploadTasks.add(task);
               }
            }

            // All tasks are built before any is started, so the video object map and cover map are
            // filled before the first task reaches validAndUpload.
            Iterator iterator = this.uploadTasks.iterator();

            while(iterator.hasNext()) {
               AbstractUploadTask task = (AbstractUploadTask)iterator.next();
               this.validAndUpload(task);
            }

         }
      }
   }

   /**
    * Picks the first non-empty of default name and name, else returns the address even if empty;
    * null info gives null.
    */
   private String getLbsAddressFromPoiInfo(LbsDataV2.PoiInfo info) {
      if(info == null) {
         return null;
      } else {
         return !TextUtils.isEmpty(info.poiDefaultName)?info.poiDefaultName:(!TextUtils.isEmpty(info.poiName)?info.poiName:info.address);
      }
   }

   public boolean isHasRichImage() {
      return this.mHasRichImage;
   }

   /**
    * Chooses by media kind: videos get a VideoUploadTask filled from an UploadVideoObject, images
    * go to contrsuctImageUploadTask with their list index, and anything else yields null.
    */
   private AbstractUploadTask initTaskAdapter(byte[] loginData, MediaWrapper wrapper, int index) {
      AbstractUploadTask result = null;
      if(wrapper != null) {
         if(wrapper.isVideo()) {
            UploadVideoObject videoObject = UploadVideoObject.createFromShuoshuoVideoInfo(wrapper.getVideoInfo());
            if(wrapper.getVideoInfo() != null && wrapper.getVideoInfo().extraInfo != null) {
               // The original path is replaced only when the extra info holds a String under that
               // key; any other value leaves the object's own path.
               Object originalPath = wrapper.getVideoInfo().extraInfo.get("orignalVideoPath");
               if(originalPath instanceof String) {
                  videoObject.mOriganlVideoPath = (String)wrapper.getVideoInfo().extraInfo.get("orignalVideoPath");
               }
            }

            // Keyed by file path, so two wrappers with the same video path keep only the later
            // object.
            this.mVideoInfoObjects.put(videoObject.getFilePath(), videoObject);
            VideoUploadTask videoTask = new VideoUploadTask(videoObject.getFilePath());
            videoTask.iIsNew = 2002;
            // The batch id is cast to int, keeping its low 32 bits, and mixed with the file path
            // to form the flow id.
            videoTask.flowId = subFlowId((int)this.mBatchId, videoObject.getFilePath());
            videoTask.iUin = LoginData.getInstance().getUin();
            videoTask.sRefer = "mqq";
            videoTask.iLoginType = 6;
            videoTask.vLoginData = loginData;
            videoTask.uploadFilePath = videoObject.getFilePath();
            videoTask.md5 = videoObject.getFileMd5();
            videoTask.sTitle = videoObject.getTitle();
            videoTask.sDesc = videoObject.getDesc();
            videoTask.iFlag = videoObject.getFlag();
            videoTask.sCoverUrl = videoObject.getCoverUrl();
            videoTask.iPlayTime = (int)videoObject.getDuration();
            videoTask.useNewUpload = true;
            // Counts back from the batch start by media index: a start of 5000 gives items at
            // index 0, 1 and 3 the times 5000, 4999 and 4997.
            videoTask.iUploadTime = this.mMixUploadStartTime - wrapper.mediaIndex;
            this.mVideoCoverUploadTime = videoTask.iUploadTime;
            videoTask.iBusiNessType = this.iBusiNessType;
            // The batch count excludes rich images, so a batch of 5 with 2 rich images reports 3.
            // The time passed here is the task's iUploadTime (1000 and 2 give 998).
            videoTask.vBusiNessData = this.buildVideoTaskExtra(this.mCurrentBatchMediaNum - this.mRichImageSize, wrapper.mediaIndex, videoTask.iUploadTime, videoObject);
            videoTask.iIsOriginalVideo = videoObject.getIsUploadOrigin();
            videoTask.iIsFormatF20 = videoObject.getHasCompressed();
            videoTask.uploadEntrance = this.mUploadEntrance;
            videoTask.uploadTaskCallback = this.mUploadShuoshuoCallBack;
            QZLog.info(TAG, "create mixMood video task");
            result = videoTask;
         } else if(wrapper.isImage()) {
            // The path is recorded before the network-URL check, so images that get no task are
            // still listed.
            this.ImageList.add(wrapper.getImageInfo().mPath);
            result = this.contrsuctImageUploadTask(wrapper, loginData, index);
         }
      }

      return result;
   }

   /**
    * Packs an UploadPicInfoReq holding batch position, mix flags, video size, original-upload flag
    * and duration, client key, refer and business data into the bytes a video task carries;
    * returns null when packing throws.
    */
   private byte[] buildVideoTaskExtra(int batUploadNum, int curUpload, long uploadTime, UploadVideoObject videoObject) {
      UploadPicInfoReq req = new UploadPicInfoReq();
      req.iBatchID = this.mBatchId;
      req.mutliPicInfo = new MultiPicInfo();
      req.mutliPicInfo.iBatUploadNum = batUploadNum;
      req.mutliPicInfo.iCurUpload = curUpload;
      // A fresh request gets extend info with an empty params map, and an empty external map
      // below, so the puts that follow have somewhere to go.
      if(req.stExtendInfo == null) {
         req.stExtendInfo = new PicExtendInfo();
         req.stExtendInfo.mapParams = new HashMap();
      }

      if(req.stExternalMapExt == null) {
         req.stExternalMapExt = new HashMap();
      }

      req.stExternalMapExt.put("is_client_upload_cover", "1");
      req.stExternalMapExt.put("is_pic_video_mix_feeds", "1");
      if(videoObject != null) {
         req.stExternalMapExt.put("mix_videoSize", "" + videoObject.getSize());
         req.stExternalMapExt.put("mix_isOriginalVideo", "" + videoObject.getIsUploadOrigin());
         req.stExternalMapExt.put("mix_time", "" + videoObject.getDuration());
      }

      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
         Map exifMap;
         if(req.stExtendInfo == null) {
            exifMap = null;
         } else {
            exifMap = req.stExtendInfo.mapExif;
         }

         // Each camera and GPS field is read by its EXIF tag code and falls back to an empty
         // string when the tag is absent.
         if(exifMap != null) {
            req.sExif_CameraMaker = (String)exifMap.get(UploadConfiguration.getExifTagCode("Make"));
            if(req.sExif_CameraMaker == null) {
               req.sExif_CameraMaker = "";
            }

            req.sExif_CameraModel = (String)exifMap.get(UploadConfiguration.getExifTagCode("Model"));
            if(req.sExif_CameraModel == null) {
               req.sExif_CameraModel = "";
            }

            req.sExif_Latitude = (String)exifMap.get(UploadConfiguration.getExifTagCode("GPSLatitude"));
            if(req.sExif_Latitude == null) {
               req.sExif_Latitude = "";
            }

            req.sExif_LatitudeRef = (String)exifMap.get(UploadConfiguration.getExifTagCode("GPSLatitudeRef"));
            if(req.sExif_LatitudeRef == null) {
               req.sExif_LatitudeRef = "";
            }

            req.sExif_Longitude = (String)exifMap.get(UploadConfiguration.getExifTagCode("GPSLongitude"));
            if(req.sExif_Longitude == null) {
               req.sExif_Longitude = "";
            }

            req.sExif_LongitudeRef = (String)exifMap.get(UploadConfiguration.getExifTagCode("GPSLongitudeRef"));
            if(req.sExif_LongitudeRef == null) {
               req.sExif_LongitudeRef = "";
            }
         }
      }

      req.iUploadTime = uploadTime;
      // An existing ext map on the request is reused; otherwise a new one is started and stored
      // back below.
      HashMap mapExt = (HashMap)req.mapExt;
      if(mapExt == null) {
         mapExt = new HashMap();
      }

      String clientKey;
      // A null client key is sent as an empty string rather than left out.
      if(this.mClientFakeKey == null) {
         clientKey = "";
      } else {
         clientKey = this.mClientFakeKey;
      }

      mapExt.put("mobile_fakefeeds_clientkey", clientKey);
      if(req.stExtendInfo != null && req.stExtendInfo.mapParams == null) {
         req.stExtendInfo.mapParams = new HashMap();
      }

      // The refer entry is added only when a non-empty refer was given.
      if(!TextUtils.isEmpty(this.mRefer)) {
         mapExt.put("refer", this.mRefer);
      }

      req.mapExt = mapExt;
      req.iBusiNessType = this.iBusiNessType;
      // Business data goes only with single-item batches, and a null array becomes empty; every
      // other type sends an empty array.
      if(req.iBusiNessType == 1) {
         byte[] busiNessData;
         if(this.vBusiNessData == null) {
            busiNessData = new byte[0];
         } else {
            busiNessData = this.vBusiNessData;
         }

         req.vBusiNessData = busiNessData;
      } else {
         req.vBusiNessData = new byte[0];
      }

      byte[] packed;
      // A packing failure is logged and yields null, which then becomes the video task's business
      // data.
      try {
         packed = pack("UploadPicInfoReq", req);
      } catch (Exception e) {
         QZLog.error(TAG, e.toString());
         packed = null;
      }

      return packed;
   }

   /**
    * Wraps one named value in a UniPacket with UTF-8 encoding, request id 0 and fixed function and
    * servant names, and returns the encoded bytes; a null name or value gives null.
    */
   public static final byte[] pack(String name, Object value) {
      byte[] result;
      if(name != null && value != null) {
         UniPacket packet = new UniPacket();
         packet.setEncodeName("UTF-8");
         packet.setRequestId(0);
         packet.setFuncName("FuncName");
         packet.setServantName("ServantName");
         packet.put(name, value);
         result = packet.encode();
         packet.clearCacheData();
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Builds an ImageUploadTask for a local image and returns it, or null for a missing image info,
    * a network URL, or a video cover that is held back.
    */
   private ImageUploadTask contrsuctImageUploadTask(MediaWrapper wrapper, byte[] loginData, int index) {
      ImageUploadTask result = null;
      if(wrapper != null && wrapper.getImageInfo() != null) {
         // Images already online are not uploaded; they only lower the expected image count by
         // one.
         if(URLUtil.isNetworkUrl(wrapper.getImageInfo().mPath)) {
            --this.mMaxNumImage;
         } else {
            ImageUploadTask task = new ImageUploadTask(false, wrapper.getImageInfo().mPath);
            task.uploadTaskCallback = this.mUploadShuoshuoCallBack;
            task.useNewUpload = true;
            task.iUin = LoginData.getInstance().getUin();
            task.sRefer = "mqq";
            task.iLoginType = 6;
            task.vLoginData = loginData;
            task.uploadFilePath = wrapper.getImageInfo().mPath;
            task.md5 = createFileMD5(wrapper.getImageInfo().mPath);
            task.iSync = 0;
            task.sAlbumName = "";
            task.flowId = subFlowId((int)this.mBatchId, wrapper.getImageInfo().mPath);
            this.mFileMap.put("" + task.flowId, wrapper.getImageInfo().mPath);
            task.sPicTitle = "";
            task.sPicDesc = this.mPhotoDescription;
            task.bWaterType = this.mNeedWaterMark;
            task.autoRotate = this.mAutoRotate;
            task.clientFakeKey = this.mClientFakeKey;
            // Preupload starts from the preload info's type, or 0 without it, and becomes 2 when
            // this exact path was already pre-uploaded.
            if(this.mPreloadUploadInfo != null) {
               task.preupload = this.mPreloadUploadInfo.preUploadType;
            } else {
               task.preupload = 0;
            }

            if(this.mPreloadUploadInfo != null && this.mPreloadUploadInfo.isPreUploaded(wrapper.getImageInfo().mPath)) {
               task.preupload = 2;
            }

            task.iBusiNessType = this.iBusiNessType;
            // Target 4 uses album type 7 with no album id and syncs only for a non-zero business
            // type on a non-dynamic post; targets 1 and 3 never sync and use type 7; every other
            // target syncs and uses the given album as type 0, or type 1 when none is given.
            if(this.mTarget == 4) {
               if(task.iBusiNessType != 0 && !this.isDynamic) {
                  task.iSync = 1;
               } else {
                  task.iSync = 0;
               }

               task.sAlbumID = "";
               task.iAlbumTypeID = 7;
            } else if(this.mTarget != 1 && this.mTarget != 3) {
               task.iSync = 1;
               if(TextUtils.isEmpty(this.mAlbumId)) {
                  task.iAlbumTypeID = 1;
               } else {
                  task.iAlbumTypeID = 0;
                  task.sAlbumID = this.mAlbumId;
               }
            } else {
               task.iSync = 0;
               task.sAlbumID = "";
               task.iAlbumTypeID = 7;
            }

            // Business data is attached only for single-item batches; other types leave the task's
            // field untouched.
            if(task.iBusiNessType == 1) {
               task.vBusiNessData = this.vBusiNessData;
            }

            // Targets 0, 1 and 3 or 4 each get their own value; any other target leaves
            // iDistinctUse at its default.
            if(this.mTarget == 0) {
               task.iDistinctUse = 14301;
            } else if(this.mTarget == 1) {
               task.iDistinctUse = 14302;
            } else if(this.mTarget == 4 || this.mTarget == 3) {
               task.iDistinctUse = 14303;
            }

            task.iUploadType = this.mPicQuality;
            int upPicType;
            // Any positive batch count marks the task as part of a batch.
            if(this.mCurrentBatchMediaNum <= 0) {
               upPicType = 0;
            } else {
               upPicType = 1;
            }

            task.iUpPicType = upPicType;
            task.iBatchID = this.mBatchId;
            MultiPicInfo multiPicInfo = new MultiPicInfo();
            // Example: a batch of 4 with 1 rich image gives a count of 3, and an item at index 2
            // reports position 2.
            multiPicInfo.iBatUploadNum = this.mCurrentBatchMediaNum - this.mRichImageSize;
            multiPicInfo.iCurUpload = wrapper.mediaIndex;
            task.mutliPicInfo = multiPicInfo;
            // Uses the same countdown as video tasks, so the images and videos of one batch share
            // one timeline ordered by media index.
            task.iUploadTime = this.mMixUploadStartTime - wrapper.mediaIndex;
            task.uploadFilePath = wrapper.getImageInfo().mPath;
            if(task.stExtendInfo == null) {
               task.stExtendInfo = new PicExtendInfo();
            }

            if(task.stExternalMapExt == null) {
               task.stExternalMapExt = new HashMap();
            }

            task.stExternalMapExt.put("is_pic_video_mix_feeds", "1");

            // Files that JpegExifReader flags are skipped; any exception while reading is logged
            // and the task goes ahead without EXIF data.
            try {
               if(!JpegExifReader.isCrashJpeg(task.uploadFilePath)) {
                  ExtendExifInterface exifInterface = new ExtendExifInterface(task.uploadFilePath);
                  task.stExtendInfo.mapExif = ExifUtil.readExifMap(exifInterface);
                  task.exifTime = appendShootTime(exifInterface, task.uploadFilePath);
               }
            } catch (Exception e) {
               QZLog.error(TAG, "read pic exif error");
            }

            // The extend info was just made non-null, which appendPhotoShootParamsByExif needs; it
            // adds nothing while the params map is null.
            this.appendPhotoShootParamsByExif(task);
            task.uploadTaskCallback = this.mUploadShuoshuoCallBack;
            task.uploadEntrance = this.mUploadEntrance;
            QZLog.info(TAG, "create mixMood image task");
            // video cover images are kept aside instead of being uploaded with the batch
            if(wrapper.mIsVideoCover && wrapper.getVideoInfo() != null) {
               // Keyed by video path, so a second cover for the same video replaces the first.
               this.mVideoCoverImageUploadTasks.put(wrapper.getVideoInfo().mVideoPath, task);
               result = null;
               return result;
            }

            result = task;
         }
      }

      return result;
   }

   /**
    * Stores the video path to URL pair in the listener's local URL map, creating the map if
    * needed; with no listener set, nothing happens. The listener must be a
    * QZoneUploadShuoShuoTask, or the cast throws ClassCastException.
    */
   public final void addVideoPathToShuoShuoUrlMap(String videoPath, String url) {
      QZoneUploadShuoShuoTask listener = (QZoneUploadShuoShuoTask)this.mUploadQueueListener;
      if(listener != null) {
         if(listener.localUrlMap == null) {
            listener.localUrlMap = new HashMap();
         }

         listener.localUrlMap.put(videoPath, url);
      }
   }

   /**
    * Turns an upload response into a PicInfo appended to the listener's media list, creating the
    * media info and list on first use.
    */
   public final void addUploadPhotoResponse(UploadFileResponse response, String path) {
      QZoneUploadShuoShuoTask listener = (QZoneUploadShuoShuoTask)this.mUploadQueueListener;
      if(listener != null) {
         if(listener.mediaInfo == null) {
            listener.mediaInfo = new MediaInfo();
         }

         if(listener.mediaInfo.picinfolist == null) {
            listener.mediaInfo.picinfolist = new ArrayList();
         }

         // The first non-empty response URL is kept as syncWeiboImageUrl; later ones do not
         // replace it.
         if(listener.syncWeiboImageUrl == null || listener.syncWeiboImageUrl.equals("")) {
            listener.syncWeiboImageUrl = response.url;
         }

         PicInfo picInfo = new PicInfo();
         picInfo.picheight = response.height;
         picInfo.picwidth = response.width;
         picInfo.hdheight = response.oheight;
         picInfo.hdwidth = response.owidth;
         picInfo.pictype = response.picType;
         picInfo.albumid = response.albumId;
         picInfo.pictureid = response.photoId;
         picInfo.sloc = response.slocId;
         picInfo.hdid = response.originId;
         listener.mediaInfo.picinfolist.add(picInfo);
         // Looks for a dynamic-photo entry whose URL starts with the local marker prefix and whose
         // remainder equals the response's origin URL; only the first match adds an active_photo
         // with the new album and photo ids.
         if(listener.dynamicPhotoDatas != null && listener.dynamicPhotoDatas.size() > 0) {
            Iterator iterator = listener.dynamicPhotoDatas.iterator();

            while(iterator.hasNext()) {
               DynamicPhotoData data = (DynamicPhotoData)iterator.next();
               if(data.url.startsWith("http://www.dynamicalbumlocalimage.com") && response.originUploadUrl.equals(data.url.replace("http://www.dynamicalbumlocalimage.com", ""))) {
                  active_photo activePhoto = new active_photo();
                  activePhoto.title = data.title;
                  activePhoto.desc = data.desc;
                  activePhoto.albumid = response.albumId;
                  activePhoto.photoid = response.photoId;
                  if(listener.active_photos == null) {
                     listener.active_photos = new ArrayList();
                  }

                  listener.active_photos.add(activePhoto);
                  break;
               }
            }
         }

         if(listener.localUrlMap == null) {
            listener.localUrlMap = new HashMap();
         }

         // Passes the image counter as it stands now; this method does not change it.
         listener.setCurrentImageIndex(this.mCurNumImage);
      }
   }

   /**
    * Cancels every started task and every held cover task through the upload service, logging each
    * flowId, then empties both collections; nothing happens when both are already empty.
    */
   public final synchronized void cancelAllTasks() {
      if(this.uploadTasks.size() >= 1 || this.mVideoCoverImageUploadTasks.size() >= 1) {
         Iterator taskIterator = this.uploadTasks.iterator();

         AbstractUploadTask task;
         while(taskIterator.hasNext()) {
            task = (AbstractUploadTask)taskIterator.next();
            IUploadService.UploadServiceCreator.getInstance().cancel(task);
            QZLog.log("PublishQueue", 1, "QzoneMixUploadShuoShuoRequest cancel flowId:" + task.flowId);
         }

         Iterator coverIterator = this.mVideoCoverImageUploadTasks.entrySet().iterator();

         while(coverIterator.hasNext()) {
            task = (ImageUploadTask)((Map.Entry)coverIterator.next()).getValue();
            IUploadService.UploadServiceCreator.getInstance().cancel(task);
            QZLog.log("PublishQueue", 1, "QzoneMixUploadShuoShuoRequest cancel flowId:" + task.flowId);
         }

         this.uploadTasks.clear();
         this.mVideoCoverImageUploadTasks.clear();
      }

   }

   /**
    * Always reports true, whatever the individual cancels did.
    */
   @Override
   public boolean cancel() {
      this.cancelAllTasks();
      return true;
   }

   /**
    * Sends a reply built from the code alone: 0 maps to "success" and any other code to "fail",
    * with the code passed twice and the message alongside.
    */
   public final void sendResponse(int code, String message) {
      UniAttribute attribute = new UniAttribute();
      attribute.setEncodeName("utf8");
      attribute.put("ReplyCode", code);
      String result;
      if(code == 0) {
         result = "success";
      } else {
         result = "fail";
      }

      attribute.put("StrResult", result);
      this.mListner.onProtocolResponse(attribute, code, code, message, false);
   }

   /**
    * Adds geo_x and geo_y from the file's shoot location and an Exif_Time string; it reads
    * stExtendInfo without a null check, so the task must already have one.
    */
   @Override
   protected void appendPhotoShootParamsByExif(ImageUploadTask task) {
      if(task.stExtendInfo.mapParams != null) {
         LocalImageShootInfo shootInfo = LocalImageShootInfo.createFromPath(task.uploadFilePath);
         if(shootInfo != null) {
            LbsInfo lbsInfo = LbsDataV2.parceToLbsInfo(shootInfo);
            if(lbsInfo != null) {
               // Each coordinate is written only when present, so a location with just one axis
               // adds just that key.
               if(lbsInfo.lbs_x != null) {
                  task.stExtendInfo.mapParams.put("geo_x", String.valueOf(lbsInfo.lbs_x));
               }

               if(lbsInfo.lbs_y != null) {
                  task.stExtendInfo.mapParams.put("geo_y", String.valueOf(lbsInfo.lbs_y));
               }
            }

            String exifTime = "";
            // Zero or negative capture times, and formatting errors, leave Exif_Time empty, but
            // the key is still written; times are formatted in the device's default time zone.
            if(shootInfo.captureTime > 0L) {
               try {
                  exifTime = (new SimpleDateFormat("yyyy:MM:dd HH:mm:ss")).format(new Date(shootInfo.captureTime));
               } catch (Exception e) {
               }
            }

            task.stExtendInfo.mapParams.put("Exif_Time", exifTime);
         }
      }
   }
}
