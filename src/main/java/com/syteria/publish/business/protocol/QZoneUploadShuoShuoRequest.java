/*
 * Builds and starts the background upload tasks for one post that carries images and audio clips,
 * then records what the server returns for each. The constructors store the post settings and
 * derive the rotation flag and a business type from the target and the number of image paths.
 * upload() stamps a batch time, builds one image task per path and one audio task per clip, and
 * starts every audio task but only the image at curNumImage. All tasks report through one shared
 * callback, and the addUpload*Response methods copy server results onto the task object held in
 * mUploadQueueListener. cancel() stops the current image and any matching pre-upload.
 */
package com.syteria.publish.business.protocol;

import FileUpload.MultiPicInfo;
import FileUpload.PicExtendInfo;

import NS_MOBILE_OPERATION.AudioInfo;
import NS_MOBILE_OPERATION.MediaInfo;
import NS_MOBILE_OPERATION.PicInfo;

import NS_MOBILE_PHOTO.active_photo;

import android.text.TextUtils;

import com.qq.jce.wup.UniAttribute;
import com.syteria.common.account.LoginData;
import com.syteria.common.business.result.UploadFileResponse;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.business.QZonePreUploadInfo;
import com.syteria.publish.business.UploadTaskBatchUtil;
import com.syteria.publish.task.QZoneUploadShuoShuoTask;
import com.syteria.util.QZLog;
import com.syteria.util.image.ExifUtil;
import com.syteria.util.image.ExtendExifInterface;
import com.syteria.util.image.ImageUtil;
import com.tencent.image.JpegExifReader;
import com.tencent.upload.uinterface.AbstractUploadTask;
import com.tencent.upload.uinterface.IUploadService;
import com.tencent.upload.uinterface.IUploadTaskCallback;
import com.tencent.upload.uinterface.data.AudioUploadTask;
import com.tencent.upload.uinterface.data.ImageUploadTask;

import cooperation.qzone.model.DynamicPhotoData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mqq.app.MobileQQ;

import unnamed.PreUploadProgressListener;
import unnamed.ShuoShuoUploadCallback;

// 发表说说的请求
@SuppressWarnings({"unchecked"})
public class QZoneUploadShuoShuoRequest extends QzoneUploadRequest {
    // basic data begin =====================================
    // 要上传的图片本地路径
    private List aPhotoFilePaths;
    private String aPhotoName; // 照片名
    private String aAlbumsId = null; // 相册id
    private String photoDescription;
    private int picQuality;
    // Index of the single image this request starts, cancels and reports; it also indexes
    // aPhotoFilePaths and mImageTaskAdapterList.
    public int curNumImage;
    // Size of the whole batch, written to each task's iBatUploadNum; any positive value makes
    // iUpPicType 1.
    public int maxNumImage;
    // Key for the shared batch upload time, and cast to int when deriving flow ids.
    public long batchId = 0;
    private boolean needWaterMark = false;
    private boolean autoRotate = false;
    // Chooses album type, sync flag, iDistinctUse and autoRotate for each image task.
    private int target;
    // basic data end =====================================

    private HashMap flowIdMap;
    private ArrayList audioInfos;
    private int curAudioIndex;
    private int maxNumAudio;
    private String clientFakeKey;
    private QZonePreUploadInfo preUploadInfo;
    private Map shootParams;
    // Flow id, as a string, to local path, filled once per image task built.
    public HashMap mFileMap = new HashMap();
    // One ImageUploadTask per path, in path order, so position curNumImage holds the image this
    // request uploads.
    public ArrayList mImageTaskAdapterList = new ArrayList(); // 上传列表
    private ArrayList mAudioTaskAdapterList = new ArrayList();
    private static final String TAG = "QZoneUploadShuoShuoRequest";
    // 1 for exactly one path, 2 for more than one, 0 for none, a null list or a special post.
    private int iBusiNessType;
    private boolean isDynamic;
    private byte[] vBusiNessData;
    private int uploadEntrance;
    private Map pasterMap;

    // Shared by every audio and image task this request builds, so all progress and results come
    // back to this object.
    IUploadTaskCallback mUploadShuoshuoCallBack = new ShuoShuoUploadCallback(this);


    // Leaves every field at its default; the body only touches a class when class verification is
    // on.
    public QZoneUploadShuoShuoRequest() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
            MobileQQ.class.getName();
    }

    public QZoneUploadShuoShuoRequest(int target, List aPhotoFilePaths,
                                      String aAlbumsId, String photoDescription, int picQuality,
                                      int curNumImage, int maxNumImage, long batchId, boolean wm,
                                      String clientFakeKey, QZonePreUploadInfo preUploadInfo,
                                      byte[] vBusiNessData, Map shootParams, boolean isSpecial,
                                      int uploadEntrance, ArrayList audioInfos, int maxNumAudio, HashMap map, boolean isDynamic, Map pasterMap)
    {
        // The parent gets a null string, as in the other full constructor.
        super((String) null);
        this.target = target;
        this.aPhotoName = "";
        this.aPhotoFilePaths = aPhotoFilePaths;
        this.aAlbumsId = aAlbumsId;
        this.photoDescription = photoDescription;
        this.picQuality = picQuality;
        this.curNumImage = curNumImage;
        this.maxNumImage = maxNumImage;
        this.batchId = batchId;
        this.needWaterMark = wm;
        // Rotation is on only for targets 0 and 4.
        this.autoRotate = (this.target == 0) || (this.target == 4);
        this.audioInfos = audioInfos;
        this.curAudioIndex = 0;
        this.maxNumAudio = maxNumAudio;
        this.clientFakeKey = clientFakeKey;
        this.preUploadInfo = preUploadInfo;
        this.shootParams = shootParams;
        this.flowIdMap = map;
        // Example: three paths and isSpecial false gives type 2; one path with isSpecial true
        // gives 0.
        if ((this.aPhotoFilePaths != null)&&(this.aPhotoFilePaths.size() == 1) && !isSpecial) {
            this.iBusiNessType = 1;
        } else if ((this.aPhotoFilePaths != null) && (this.aPhotoFilePaths.size() > 1) && !isSpecial) {
            this.iBusiNessType = 2;
        } else
            this.iBusiNessType = 0;
        this.isDynamic = isDynamic;
        this.vBusiNessData = vBusiNessData;
        this.uploadEntrance = uploadEntrance;
        this.pasterMap = pasterMap;
    }

    /**
     * 上传说说
     *
     * @param aAlbumsId          照相册id
     * @param photoDescription   图片描述
     */
    public QZoneUploadShuoShuoRequest(int target, List aPhotoFilePaths,
                                      String aAlbumsId, String photoDescription, int picQuality,
                                      int curNumImage, int maxNumImage, long batchId, boolean wm,
                                      String clientFakeKey,
                                      QZonePreUploadInfo preUploadInfo,
                                      byte[] vBusiNessData, Map shootParams, boolean isSpecial,
                                      int uploadEntrance, HashMap flowIdMap, boolean isDynamic, Map pasterMap) {
        // Unlike the constructor above, audioInfos stays null here, so upload() skips the audio
        // loop.
        super((String) null);
        this.target = target;
        this.aPhotoName = "";
        this.aPhotoFilePaths = aPhotoFilePaths;
        this.aAlbumsId = aAlbumsId;
        this.photoDescription = photoDescription;
        this.picQuality = picQuality;
        this.curNumImage = curNumImage;
        this.maxNumImage = maxNumImage;
        this.batchId = batchId;
        this.needWaterMark = wm;
        this.autoRotate = (this.target == 0) || (this.target == 4);
        this.clientFakeKey = clientFakeKey;
        this.preUploadInfo = preUploadInfo;
        this.shootParams = shootParams;
        this.flowIdMap = flowIdMap;
        if ((this.aPhotoFilePaths != null)&&(this.aPhotoFilePaths.size() == 1) && !isSpecial) {
            this.iBusiNessType = 1;
        } else if ((this.aPhotoFilePaths != null) && (this.aPhotoFilePaths.size() > 1) && !isSpecial) {
            this.iBusiNessType = 2;
        } else
            this.iBusiNessType = 0;
        this.isDynamic = isDynamic;
        this.vBusiNessData = vBusiNessData;
        this.uploadEntrance = uploadEntrance;
        this.pasterMap = pasterMap;
    }

    public int getPicQuality() {
        return this.picQuality;
    }

    @Override
    public void upload(byte[] uin) {
        // The time is shared by every request with the same batchId, so images of one batch get
        // related times.
        long iUploadTime = UploadTaskBatchUtil.getBatchUploadTime(this.batchId);
        QZLog.i("UploadTaskBatchUtil", " -- getBatchUploadTime:" + iUploadTime);

        // Zero means no time is stored yet; the current time in seconds is saved so later requests
        // of the batch reuse it.
        if (iUploadTime == 0) {
            iUploadTime = System.currentTimeMillis() / 1000;

            UploadTaskBatchUtil.saveBatchUploadTime(batchId, iUploadTime);
            QZLog.i("UploadTaskBatchUtil", " -- saveBatchUploadTime:" + iUploadTime);
        }

        // 将所有图片的上传task都加入
        if ((aPhotoFilePaths != null) && (aPhotoFilePaths.size() != 0)) {
            // Each image gets a time one second lower than the one before it: with stored time T
            // and three paths they get T, T-1 and T-2.
            for (int iCurUpload = 0; iCurUpload < aPhotoFilePaths.size(); iCurUpload++) {
                String uploadFilePath = (String) aPhotoFilePaths.get(iCurUpload);
                mImageTaskAdapterList.add(initImageTaskAdapter(uin, uploadFilePath, iCurUpload, iUploadTime));
                iUploadTime--;
            }
        }

        // Every audio task is started at once, while image tasks wait below.
        if ((audioInfos != null) && (audioInfos.size() > 0)) {
            for (int i = 0; i < audioInfos.size(); i++) {
                mAudioTaskAdapterList.add(initAudioTaskAdapter(uin, (AudioInfo) audioInfos.get(i)));
                // Index i is the task just added only if the audio list was empty before this
                // loop.
                validAndUpload((AbstractUploadTask) mAudioTaskAdapterList.get(i));
            }
        }

        // Only one image starts per request; if curNumImage has reached maxNumImage, nothing
        // image-related starts.
        if (curNumImage < maxNumImage) {
            String filePath = "";
            if ((mImageTaskAdapterList != null) && (curNumImage < mImageTaskAdapterList.size())) {
                ImageUploadTask task = (ImageUploadTask) mImageTaskAdapterList.get(curNumImage);
                filePath = task != null ? task.uploadFilePath : "";
            }
            // If the same file is still being pre-uploaded, its progress is routed to this request
            // instead of starting the file again from scratch.
            if ((preUploadInfo != null) && (preUploadInfo.preUploadingRequest != null)
                    && (preUploadInfo.preUploadingRequest.mTaskAdapter != null)
                    && (preUploadInfo.isNowPreLoading(filePath))) {
                preUploadInfo.preUploadingRequest.mTaskAdapter.progressListener = new PreUploadProgressListener(this);
            }

            if ((mImageTaskAdapterList != null) && (curNumImage < mImageTaskAdapterList.size())) {
                validAndUpload((AbstractUploadTask) mImageTaskAdapterList.get(curNumImage));
            }
        }
    }

    // Builds an audio task whose upload path, md5 and flow id all come from the clip's playkey.
    private AudioUploadTask initAudioTaskAdapter(byte[] uin, AudioInfo info) {
        AudioUploadTask task = new AudioUploadTask(info.playkey);
        task.iUin = LoginData.getInstance().getUin();
        task.sRefer = ("mqq");
        task.iLoginType = 6;
        task.vLoginData = uin;

        task.uploadFilePath = info.playkey;
        task.md5 = createFileMD5(info.playkey);
        task.iSync = 0;
        task.format = getFormt(info.playkey);
        task.voice_length = info.time;
        task.uploadTaskCallback = mUploadShuoshuoCallBack;
        // The flow id comes from the batch id and the clip path, as for images without a
        // flowIdMap.
        task.flowId = subFlowId((int) batchId, info.playkey);
        task.appid = 1000027;
        return task;
    }

    // Returns 2 only for a path ending in ".mp3" and 1 otherwise, including null: "a.mp3" gives 2,
    // "a.amr" gives 1.
    private int getFormt(String path) {
        int iFormat = 1;
        if ((path != null) && (!path.endsWith(".amr")) && (path.endsWith(".mp3")))
            iFormat = 2;
        return iFormat;
    }

    // Builds one image task: login data, flow id, pre-upload state, album and sync choice by
    // target, batch position, EXIF data, and the shared callback.
    private ImageUploadTask initImageTaskAdapter(byte[] uin, String uploadFilePath, int iCurUpload, long iUploadTime) {
        ImageUploadTask task = new ImageUploadTask(false, uploadFilePath);
        task.iUin = LoginData.getInstance().getUin();
        task.sRefer = ("mqq");
        task.iLoginType = 6;
        task.vLoginData = uin;

        task.uploadFilePath = uploadFilePath;
        task.md5 = createFileMD5(uploadFilePath);
        task.iSync = 0;
        task.sAlbumName = "";
        // With a map the id is looked up by path; without one it is derived from the batch id and
        // the path.
        if (this.flowIdMap != null) {
            task.flowId =(Integer) this.flowIdMap.get(uploadFilePath);
        } else {
            task.flowId = subFlowId((int) this.batchId, uploadFilePath);
        }
        this.mFileMap.put(task.flowId  + "", uploadFilePath);
        task.sPicTitle = aPhotoName;
        task.sPicDesc = photoDescription;
        task.bWaterType = needWaterMark;
        task.autoRotate = this.autoRotate;
        task.clientFakeKey = this.clientFakeKey;
        // The pre-upload type defaults to the shared one, then becomes 2 if this exact file
        // already finished pre-uploading.
        if (this.preUploadInfo != null) {
            task.preupload = this.preUploadInfo.preUploadType;
        } else {
            task.preupload = 0;
        }
        if ((preUploadInfo != null) && (preUploadInfo.isPreUploaded(uploadFilePath))) {
            task.preupload = 2;
        }
        task.iBusiNessType = this.iBusiNessType;
        // Target 4 syncs only when the business type is non-zero and the post is not dynamic;
        // targets 1 and 3 never sync; any other target syncs and uses album type 1 with no album
        // id, or type 0 with that id.
        if (this.target == 4) {
            if (task.iBusiNessType != 0 && !isDynamic) {
                task.iSync = 1;
            } else
                task.iSync = 0;
            task.sAlbumID = "";
            task.iAlbumTypeID = 7;
        } else if ((this.target == 1) || (this.target == 3)) {
            task.iSync = 0;
            task.sAlbumID = "";
            task.iAlbumTypeID = 7;
        } else {
            task.iSync = 1;
            if (TextUtils.isEmpty(aAlbumsId))
                task.iAlbumTypeID = 1;
            else {
                task.iAlbumTypeID = 0;
                task.sAlbumID = aAlbumsId;
            }
        }

        // Extra business data travels only with a single-image post.
        if( task.iBusiNessType == 1){
            task.vBusiNessData = this.vBusiNessData;
        }
        // For targets other than 0, 1, 3 and 4, iDistinctUse keeps the task's default.
        if (target == 0) {
            task.iDistinctUse = 14301;
        } else if (target == 1) {
            task.iDistinctUse = 14302;
        } else if ((target == 4) || (target == 3)) {
            task.iDistinctUse = 14303;
        }
        task.iUploadType = picQuality;
        task.iUpPicType = (this.maxNumImage > 0 ? 1 : 0);
        task.iBatchID = batchId;
        // Records batch size and position: the third of five images gets iBatUploadNum 5 and
        // iCurUpload 2.
        MultiPicInfo info = new MultiPicInfo();// 加入批量上传信息
        info.iBatUploadNum = maxNumImage;
        info.iCurUpload = iCurUpload;

        task.mutliPicInfo = info;
        task.iUploadTime = iUploadTime;
        task.uploadFilePath = uploadFilePath;
        /* add Exif信息 */
        if (task.stExtendInfo == null) {
            task.stExtendInfo = new PicExtendInfo();
        }

        // Files that JpegExifReader flags skip EXIF reading; any exception is logged and
        // swallowed, so the task is still returned without EXIF data.
        try {
            if (!JpegExifReader.isCrashJpeg(task.uploadFilePath)) {
                ExtendExifInterface m = new ExtendExifInterface(task.uploadFilePath);

                task.stExtendInfo.mapExif = ExifUtil.getExifMap(m);
                task.exifTime = appendShootTime(m, uploadFilePath);
            }
        } catch (Exception localException) {
            QZLog.e("QZLog", "read pic exif error");
        }
        // Runs whether or not the EXIF read above succeeded.
        appendPhotoShootParamsByExif(task);

        task.uploadTaskCallback = mUploadShuoshuoCallBack;
        task.uploadEntrance = uploadEntrance;
        return task;
    }

    // True only for a post with more than one path that is not special.
    public boolean needUploadMoodRequest() {
        return this.iBusiNessType == 2;
    }

    /**
     * 将发送包装成相应返给到业务层
     */
    public final void sendResponse(int errcode, String compelete) {
        // The reply carries ReplyCode and a StrResult of "success" only when errcode is 0; errcode
        // is passed to the listener twice.
        UniAttribute attr = new UniAttribute();
        attr.setEncodeName("utf8");
        attr.put("ReplyCode", errcode);
        attr.put("StrResult", errcode == 0 ? "success" : "fail");

        mListner.onProtocolResponse(attr, errcode, errcode, compelete, false);
    }

    // Cancels the current image task; if that file is also pre-uploading, that task is cancelled
    // too and its result replaces the returned one.
    @Override
    public boolean cancel() {
        boolean res = false;

        if ((mImageTaskAdapterList != null) && (!mImageTaskAdapterList.isEmpty()) && (curNumImage < maxNumImage)) {
            res = IUploadService.UploadServiceCreator.getInstance().cancel((AbstractUploadTask) mImageTaskAdapterList.get(curNumImage));
            String filePath = (String) aPhotoFilePaths.get(curNumImage);
            if ((this.preUploadInfo != null) && (this.preUploadInfo.preUploadingRequest != null) && (this.preUploadInfo.preUploadingRequest.mTaskAdapter != null) && (this.preUploadInfo.isNowPreLoading(filePath))) {
                res = IUploadService.UploadServiceCreator.getInstance().cancel(this.preUploadInfo.preUploadingRequest.mTaskAdapter);
            }

        }
        return res;
    }

    // Clears only the image task list; audio tasks and mFileMap are left as they are.
    public void clear() {
        mImageTaskAdapterList.clear();
    }

    // Maps the file's MIME type to a code: png gives 3, gif 2, and jpeg, other types, null or any
    // exception give 1.
    private int getImageType(String uploadFilePath) {
        int iPicType = 1;

        try {
            if (uploadFilePath != null) {
                String strMime = ImageUtil.getMimeType(uploadFilePath);
                if ((strMime != null)
                        && (!strMime.equalsIgnoreCase("image/jpeg")) && (!strMime.equalsIgnoreCase("image/jpg"))) {
                    if (strMime.equalsIgnoreCase("image/png"))
                        iPicType = 3;
                    else if (strMime.equalsIgnoreCase("image/gif"))
                        iPicType = 2;
                }
            }
        } catch (Exception ee) {
        }
        return iPicType;
    }

    /**
     * 添加一个上传音频的response到当前任务中
     *
     * @param response 音频上传的response
     */
    public final void addUploadAudioResponse(QZoneUploadAudioFileResponse response) {
        // The queue listener is cast, so it must be a QZoneUploadShuoShuoTask.
        QZoneUploadShuoShuoTask qzoneUploadShuoShuoTask = (QZoneUploadShuoShuoTask) this.mUploadQueueListener;

        if (qzoneUploadShuoShuoTask.mediaInfo == null) {
            qzoneUploadShuoShuoTask.mediaInfo = new MediaInfo();
        }
        if (qzoneUploadShuoShuoTask.mediaInfo.audioinfo == null) {
            qzoneUploadShuoShuoTask.mediaInfo.audioinfo = new ArrayList<AudioInfo>();
        }
        // Cleared before adding, so the task keeps only the latest audio result.
        qzoneUploadShuoShuoTask.mediaInfo.audioinfo.clear();
        AudioInfo audioinfo = new AudioInfo(response.voice_id, response.audioLength);
        qzoneUploadShuoShuoTask.mediaInfo.audioinfo.add(audioinfo);
    }

    /**
     * 添加一个上传图片的response到当前任务中
     *
     * @param response 图片上传的response
     */
    public final void addUploadPhotoResponse(UploadFileResponse response, String localUrl) {
        // Each image response appends a PicInfo, so the list follows the order in which results
        // arrive.
        QZoneUploadShuoShuoTask qzoneUploadShuoShuoTask = (QZoneUploadShuoShuoTask) this.mUploadQueueListener;

        if (qzoneUploadShuoShuoTask.mediaInfo == null) {
            qzoneUploadShuoShuoTask.mediaInfo = new MediaInfo();
        }
        if (qzoneUploadShuoShuoTask.mediaInfo.picinfolist == null) {
            qzoneUploadShuoShuoTask.mediaInfo.picinfolist = new ArrayList<PicInfo>();
        }

        // Only the first returned image URL is kept for sync; later responses leave it.
        if (qzoneUploadShuoShuoTask.syncWeiboImageUrl == null
                || qzoneUploadShuoShuoTask.syncWeiboImageUrl.equals("")) {      // 取第一次回来的图片的图片URL
            qzoneUploadShuoShuoTask.syncWeiboImageUrl = response.url;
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
        qzoneUploadShuoShuoTask.mediaInfo.picinfolist.add(picInfo);
        // Matches a dynamic photo whose URL, minus a fixed prefix, equals the returned origin
        // upload URL; only the first match is recorded.
        if ((qzoneUploadShuoShuoTask.dynamicPhotoDatas != null)
                && (qzoneUploadShuoShuoTask.dynamicPhotoDatas.size() > 0)) {
            for (DynamicPhotoData item : qzoneUploadShuoShuoTask.dynamicPhotoDatas) {
                if ((item.url.startsWith("http://www.dynamicalbumlocalimage.com"))
                        && (response.originUploadUrl.equals(item.url.replace(
                        "http://www.dynamicalbumlocalimage.com", "")))) {
                    active_photo activePhoto = new active_photo();
                    activePhoto.title = item.title;
                    activePhoto.desc = item.desc;
                    activePhoto.albumid = response.albumId;
                    activePhoto.photoid = response.photoId;
                    if (qzoneUploadShuoShuoTask.active_photos == null) {
                        qzoneUploadShuoShuoTask.active_photos = new ArrayList<active_photo>();
                    }
                    qzoneUploadShuoShuoTask.active_photos.add(activePhoto);
                    break;
                }
            }
        }
        if (qzoneUploadShuoShuoTask.localUrlMap == null) {
            qzoneUploadShuoShuoTask.localUrlMap = new HashMap<String, String>();
        }
        // Links the client fake key to the uploaded URL; responses without a key add nothing.
        if (!TextUtils.isEmpty(response.clientFakeKey)) {
            qzoneUploadShuoShuoTask.localUrlMap.put(response.clientFakeKey, response.originUploadUrl);
        }
        // Tells the task which image index this response belongs to.
        qzoneUploadShuoShuoTask.setCurrentImageIndex(this.curNumImage);
    }

    // Images not yet uploaded in the batch: max 5 and current 2 gives 3.
    public int getLeftImageCount() {
        return this.maxNumImage - this.curNumImage;
    }

    // Clamps to the last path once the batch is done: max 3 and current 3 reads index 2.
    public String getCurImageUrl() {
        int idx = this.curNumImage;
        if (this.curNumImage == this.maxNumImage) {
            idx = this.maxNumImage - 1;
        }
        return (String) (this.aPhotoFilePaths.get(idx));
    }

    // This request never asks to be reported.
    @Override
    public boolean needReport() {
        return false;
    }


}
