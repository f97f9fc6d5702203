/*
 * Provides one shared service that turns album and photo actions into QZoneTask objects run on
 * QZoneBusinessLooper, then routes each finished task back through onTaskResponse by its mType. It
 * also keeps per-account database caches of albums, album social info, photos, material
 * categories, and "fake" photo and recent rows that are written when an upload starts. Results
 * reach callers in two ways: most handlers forward to the shared requestCallback listener, which
 * sendRequest, sendFeedManageRequest or queryAlbum must have set first, while the others post to
 * the task's own Handler. Upload and delete events from the EventCenter "WriteOperation" source
 * arrive in onEventAsyncThread, which updates the fake tables and then notifies this Observable's
 * observers with numbered events. Every cache access first rebinds its table to the currently
 * logged-in uin.
 */
package com.syteria.album.business;

import NS_MOBILE_FEEDS.mobile_applist_req;

import NS_MOBILE_MATERIAL.material_cate_get_req;

import NS_MOBILE_OPERATION.operation_addcomment_req;
import NS_MOBILE_OPERATION.operation_forward_req;

import NS_MOBILE_PHOTO.Album;
import NS_MOBILE_PHOTO.CategoryOpReq;
import NS_MOBILE_PHOTO.EditPhoto;
import NS_MOBILE_PHOTO.GetCategoryDetailReq;
import NS_MOBILE_PHOTO.ListAllCategoryReq;
import NS_MOBILE_PHOTO.cluster_identify_face_req;
import NS_MOBILE_PHOTO.create_album_rsp;
import NS_MOBILE_PHOTO.del_batch_photo_req;
import NS_MOBILE_PHOTO.edit_album_req;
import NS_MOBILE_PHOTO.edit_batch_photo_req;
import NS_MOBILE_PHOTO.get_album_req;
import NS_MOBILE_PHOTO.get_album_rsp;
import NS_MOBILE_PHOTO.get_all_feedsphoto_ex_req;
import NS_MOBILE_PHOTO.get_parenting_photo_list_req;
import NS_MOBILE_PHOTO.get_photo_list_2_req;
import NS_MOBILE_PHOTO.get_photo_list_2_rsp;
import NS_MOBILE_PHOTO.get_photo_list_bytimeline_req;
import NS_MOBILE_PHOTO.get_photo_list_ex_rsp;
import NS_MOBILE_PHOTO.get_travel_photo_list_req;
import NS_MOBILE_PHOTO.modify_travel_photo_scence_req;
import NS_MOBILE_PHOTO.move_batch_photo_req;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.qq.taf.jce.JceStruct;
import com.syteria.adapter.feedcomponent.EventCenterWrapper;
import com.syteria.adapter.feedcomponent.FakeDataHelper2;
import com.syteria.adapter.feedcomponent.ResultWrapper;
import com.syteria.adapter.feedcomponent.ServiceCallbackWrapper;
import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.data.model.AlbumSocialInfoCacheData;
import com.syteria.album.business.model.BusinessAlbumInfo;
import com.syteria.album.business.model.MaterialCateCacheData;
import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.album.business.model.RecentPhotoCacheData;
import com.syteria.album.protocol.QZoneAlbumListRequest;
import com.syteria.album.protocol.QZoneAlbumSortPhotoRequest;
import com.syteria.album.protocol.QZoneCategoryIdentifyReq;
import com.syteria.album.protocol.QZoneCategoryOpReq;
import com.syteria.album.protocol.QZoneDelBatchPhotosRequest;
import com.syteria.album.protocol.QZoneGetCategoryDetailReq;
import com.syteria.album.protocol.QZoneGetPhotoListByTimeLineRequest;
import com.syteria.album.protocol.QZoneListAllCategoryReq;
import com.syteria.album.protocol.QZoneMoveBatchPhotosRequest;
import com.syteria.album.protocol.QZoneOperateTravelPhotoSceneRequest;
import com.syteria.album.protocol.QZoneOptAlbumRequest;
import com.syteria.album.protocol.QZoneParentingPhotoListRequest;
import com.syteria.album.protocol.QZonePhotoListRequest;
import com.syteria.album.protocol.QZoneQueryAlbumRequest;
import com.syteria.album.protocol.QZoneTravelPhotoListRequest;
import com.syteria.album.protocol.QZoneViewPhotoRequest;
import com.syteria.album.protocol.QzoneAlbumRecentAllPhotoRequest;
import com.syteria.album.protocol.QzoneGetMaterialCateRequest;
import com.syteria.common.account.LoginData;
import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.model.BusinessContentCacheDataHelper;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.Observable;
import com.syteria.common.event.Observer;
import com.syteria.common.protocol.request.QZoneAddCommentRequest;
import com.syteria.common.protocol.request.QZoneForwardRequest;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.component.cache.database.DbCacheManager;
import com.syteria.component.cache.database.DbCacheService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.qboss.protocol.QzoneQBossAdvRequest;
import com.syteria.proxy.albumcomponent.AlbumComponentProxy;
import com.syteria.proxy.albumcomponent.IAlbumComponentService;
import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.proxy.albumcomponent.manager.IAlbumManager;
import com.syteria.proxy.albumcomponent.ui.QZoneAlbumUtil;
import com.syteria.proxy.feedcomponent.adapter.FeedRepsponseWrapper;
import com.syteria.proxy.feedcomponent.adapter.TaskWrapper;
import com.syteria.proxy.feedcomponent.manager.IFeedManager$RequestCallbackListener;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.publish.business.UploadTaskBatchUtil;
import com.syteria.publish.task.QZoneQueueTask;
import com.syteria.publish.task.QZoneUploadAlbumVideoTask;
import com.syteria.publish.task.QZoneUploadPicTask;
import com.syteria.publish.ui.model.MediaWrapper;
import com.syteria.util.LocalPhotoUploadRecordManager;
import com.syteria.util.QZLog;
import com.syteria.util.Singleton;
import com.syteria.util.image.ImageInfo;
import com.syteria.util.image.ImageUtil;

import cooperation.qzone.util.NetworkState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mqq.app.MobileQQ;

import unnamed.AlbumServiceSingleton;
import unnamed.DbCacheEntry;

/**
 * As an Observable it raises numbered events (1 through 10) for the album and upload changes it
 * handles. As an Observer it receives WriteOperation events. It is both the listener for every
 * task it starts and the IAlbumManager environment through which sendRequest and
 * sendFeedManageRequest arrive.
 */
public class QZoneAlbumService extends Observable implements IQZoneServiceListener, Observer, IAlbumManager.IEnvironment {
    static final String TAG = QZoneAlbumService.class.getName();
    /**
     * getInstance casts whatever get(null) returns. The public constructor that takes an
     * AlbumServiceSingleton exists so that such a holder can create the instance.
     */
    private static final Singleton singleton = new AlbumServiceSingleton();
    private Object albumLock;
    /**
     * Each DbCacheEntry pairs a table name and entity class with a DbCacheManager that is opened
     * lazily, and records in openTime the uin it was opened for. No table is opened until
     * getManager is first called for it.
     */
    private final DbCacheEntry albumTable;
    /**
     * Holds fake photo rows written by the upload paths. getCachedPhotos drops rows that are an
     * hour old or more, and deleteFakePhoto removes them by account and client key.
     */
    private final DbCacheEntry fakePhotoTable;
    /**
     * Holds the fake recent-upload rows written by saveRecentPhoto. deleteFakeRecentPhoto matches
     * them on the ownerUin and client_key columns.
     */
    private final DbCacheEntry fakeRecentTable;
    private final DbCacheEntry materialCateTable;
    private final DbCacheEntry photoTable;
    private final Object photoLock;
    private final DbCacheEntry recentTable;
    /**
     * A single field serves every task type, so each sendRequest, sendFeedManageRequest or
     * queryAlbum call replaces the listener that earlier in-flight tasks will report to. Most
     * handlers call it without a null check.
     */
    private IFeedManager$RequestCallbackListener requestCallback;
    /**
     * This value is shared by both sort methods. updatePhotoSortOrder changes the photo order only
     * when the new value differs from it, and updateAlbumSortOrder overwrites it unconditionally.
     */
    private long sortKey;
    private final DbCacheEntry socialInfoTable;

    /**
     * The argument is ignored; this constructor only delegates to the private one so that the
     * singleton holder can build the instance.
     */
    public QZoneAlbumService(AlbumServiceSingleton creator) {
        this();
    }

    public static QZoneAlbumService getInstance() {
        return (QZoneAlbumService) singleton.get(null);
    }

    private QZoneAlbumService() {
        super("QzoneAlbum");
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        // These lines only describe the tables; the entity classes given here are what
        // DbCacheService later uses to map rows.
        this.albumTable = new DbCacheEntry("TABLE_ALBUMLIST", AlbumCacheData.class);
        this.socialInfoTable = new DbCacheEntry("TABLE_ALBUM_SOCIAL_INFO", AlbumSocialInfoCacheData.class);
        this.photoTable = new DbCacheEntry("TABLE_PHOTO", PhotoCacheData.class);
        this.recentTable = new DbCacheEntry("TABLE_RECENTLIST", RecentPhotoCacheData.class);
        this.materialCateTable = new DbCacheEntry("TABLE_MATERIAL_CATE", MaterialCateCacheData.class);
        this.fakePhotoTable = new DbCacheEntry("TABLE_FAKE_PHOTO", PhotoCacheData.class);
        this.fakeRecentTable = new DbCacheEntry("TABLE_FAKE_RECENTLIST", RecentPhotoCacheData.class);
        this.albumLock = new Object();
        this.photoLock = new Object();
        // Every what code listed here has a case in onEventAsyncThread's switch.
        EventCenter.getInstance().addObserver(this, "WriteOperation", 17, 10, 44, 49, 11, 45, 50, 13, 34);
    }

    public EventCenterWrapper.EventSourceWrapper getEventSourceWrapper() {
        return EventCenterWrapper.EventSourceWrapper.wrap(getEventSource());
    }

    /**
     * A new manager is fetched when the logged-in uin differs from openTime, when no manager
     * exists yet, or when the current one is closed, so each account reads its own table. Example:
     * with openTime 100, a switch to uin 200 makes 100 != 200 true, so getCacheManager is called
     * for 200 and openTime becomes 200. The close listener is registered on each newly fetched
     * manager.
     */
    private void openCacheTable(DbCacheEntry entry) {
        if (entry != null) {
            long uin = LoginData.getInstance().getUin();
            if (uin != entry.openTime || entry.cacheManager == null || entry.cacheManager.isClosed()) {
                entry.openTime = uin;
                entry.cacheManager = DbCacheService.getInstance().getCacheManager(entry.entityClass, uin, entry.tableName);
                entry.cacheManager.addOnCloseListener(entry.closeListener);
            }
        }
    }

    /**
     * flag picks the ORDER BY clause: 8 and 9 sort by shoottime and any other flag by uploadtime,
     * and only 9 is ascending. Example: flag 9 gives "shoottime asc", flag 8 "shoottime desc" and
     * flag 0 "uploadtime desc". The clause is applied only when sort differs from sortKey, so a
     * repeat call with the same sort but a different flag leaves the order unchanged.
     */
    public void updatePhotoSortOrder(long sort, int flag) {
        String orderField = "uploadtime";
        String order = " desc";
        if (flag == 8 || flag == 9) {
            orderField = "shoottime";
        }
        if (flag == 9) {
            order = " asc";
        }
        // This locks on the photo table entry. It therefore serializes with other photo sort calls
        // but not with updateAlbumSortOrder, which locks albumTable while writing the same
        // sortKey.
        synchronized (this.photoTable) {
            if (this.sortKey != sort) {
                this.sortKey = sort;
                getPhotoManager().setOrderBy(orderField + order);
            }
        }
    }

    /**
     * The album order is always the sortorder column; the sort argument only updates sortKey.
     */
    public void updateAlbumSortOrder(long sort) {
        synchronized (this.albumTable) {
            this.sortKey = sort;
            getAlbumManager().setOrderBy("sortorder");
        }
    }

    private DbCacheManager getAlbumManager() {
        return getManager(this.albumTable);
    }

    private DbCacheManager getSocialInfoManager() {
        return getManager(this.socialInfoTable);
    }

    private DbCacheManager getPhotoManager() {
        return getManager(this.photoTable);
    }

    private DbCacheManager getMaterialCateManager() {
        return getManager(this.materialCateTable);
    }

    /**
     * Every table accessor passes through here, so each read or write first rebinds the table to
     * the current account. It returns whatever openCacheTable left behind, which callers still
     * check for null.
     */
    private DbCacheManager getManager(DbCacheEntry entry) {
        openCacheTable(entry);
        return entry.cacheManager;
    }

    /**
     * Stamps the owner uin and gives the row the lowest possible sortorder value before replacing
     * it with mode 2. A null album or an unavailable manager makes this a no-op.
     */
    public void saveAlbumCache(AlbumCacheData album, long uin) {
        if (album != null) {
            DbCacheManager manager = getAlbumManager();
            if (manager != null) {
                album.ownerUin = uin;
                album.sortorder = Integer.MIN_VALUE;
                manager.replaceWrapper(album, 2);
            }
        }
    }

    /**
     * Converts the response Album and saves it under the currently logged-in uin.
     */
    public void saveAlbumResponse(Album album) {
        if (album != null) {
            saveAlbumCache(AlbumCacheData.createFromResponse(album), LoginData.getInstance().getUin());
        }
    }

    /**
     * A null info is ignored, which matters because handleEditAlbumResult passes the social-info
     * lookup result through unchecked.
     */
    public void saveAlbumSocialInfo(AlbumSocialInfoCacheData info) {
        if (info != null) {
            DbCacheManager manager = getSocialInfoManager();
            if (manager != null) {
                manager.replaceWrapper(info, 1);
            }
        }
    }

    /**
     * Rows are matched by albumid alone, not by owner, so a matching row is removed for every uin
     * in the open table.
     */
    public void deleteAlbum(String albumId) {
        DbCacheManager manager = getAlbumManager();
        if (manager != null) {
            manager.deleteRows("albumid=?", new String[]{albumId});
        }
    }

    /**
     * An empty or null id is ignored rather than deleting by an empty albumid.
     */
    public void deletePhotosByAlbum(String albumId) {
        if (!TextUtils.isEmpty(albumId)) {
            DbCacheManager manager = getPhotoManager();
            if (manager != null) {
                manager.deleteRows("albumid=?", new String[]{albumId});
            }
        }
    }

    /**
     * Stores the ownerUin selection on the shared manager and then reads every wrapper under it.
     * Returns null only when the manager is unavailable.
     */
    public ArrayList getAlbumsByOwner(long uin) {
        DbCacheManager manager = getAlbumManager();
        if (manager != null) {
            manager.setSelection("ownerUin=?");
            manager.setSelectionArgs(new String[]{"" + uin});
            return manager.getAllWrappers();
        }
        return null;
    }

    /**
     * The uin argument is not used in the lookup; the row is matched by albumid alone. Returns
     * null when the manager is unavailable.
     */
    public AlbumCacheData getAlbumById(long uin, String albumId) {
        DbCacheManager manager = getAlbumManager();
        if (manager != null) {
            return (AlbumCacheData) manager.findFirstWrapper("albumid=?", new String[]{albumId});
        }
        return null;
    }

    /**
     * Returns the first cached row, or null when the table is unavailable or empty. getAllWrappers
     * is called twice: once for the emptiness check and again to fetch the result.
     */
    public MaterialCateCacheData getMaterialCate() {
        DbCacheManager manager = getMaterialCateManager();
        if (manager == null) {
            return null;
        }
        ArrayList<MaterialCateCacheData> datas = (ArrayList) manager.getAllWrappers();
        if (datas == null || datas.size() == 0) {
            return null;
        }
        return (MaterialCateCacheData) manager.getAllWrappers().get(0);
    }

    public AlbumSocialInfoCacheData getAlbumSocialInfo(String albumid) {
        DbCacheManager manager = getSocialInfoManager();
        if (manager != null) {
            return (AlbumSocialInfoCacheData) manager.findFirstWrapper("albumid=?", new String[]{albumid});
        }
        return null;
    }

    /**
     * Deletes the photo by lloc, then decrements albumnum on the album's cached row so the cached
     * count stays in step. Example: an album cached with albumnum 12 is rewritten with 11. The
     * decrement is skipped when albumId is empty or the album is not cached.
     */
    public void deleteLocalPhoto(String lloc, String albumId) {
        DbCacheManager manager = getPhotoManager();
        if (manager != null) {
            manager.deleteRows("lloc=?", new String[]{lloc});
        }
        DbCacheManager albummanager = getAlbumManager();
        if (albummanager != null && !TextUtils.isEmpty(albumId)) {
            AlbumCacheData album = (AlbumCacheData) albummanager.findFirstWrapper("albumid=?", new String[]{albumId});
            if (album != null) {
                album.albumnum--;
                albummanager.replaceWrapper(album, 1);
            }
        }
    }

    /**
     * Defaults to including fake rows.
     */
    public ArrayList getAlbumPhotos(String albumId) {
        return getAlbumPhotos(albumId, true);
    }

    /**
     * Fake rows from getCachedPhotos come first, followed by the database rows, so uploads in
     * progress appear ahead of stored photos. With no fake rows the database list is returned
     * alone. If the photo manager is unavailable, the fake list, possibly null, is returned as is.
     */
    public ArrayList getAlbumPhotos(String albumId, boolean withCache) {
        DbCacheManager manager = getPhotoManager();
        ArrayList<PhotoCacheData> cachePhotos = null;
        if (withCache) {
            cachePhotos = getCachedPhotos(albumId);
        }
        if (manager != null) {
            // quotes are doubled so the id cannot break out of the SQL literal
            ArrayList<PhotoCacheData> dbPhotos = (ArrayList) manager.getWrappers("albumid='" + String.valueOf(albumId).replace("'", "''") + "'");
            if (cachePhotos == null) {
                return dbPhotos;
            }
            cachePhotos.addAll(dbPhotos);
        }
        return cachePhotos;
    }

    /**
     * Sends bitset 1 when no album id is given and 0 otherwise. Example: ("", "Trip") queries with
     * bitset 1, while ("a1", "Trip") uses 0.
     */
    public void queryAlbumByName(Handler uihandler, String albumId, String albumname) {
        queryAlbum(uihandler, albumId, albumname, TextUtils.isEmpty(albumId) ? 1 : 0);
    }

    /**
     * Offline, it posts an empty 999969 message at once. Online, it installs AlbumManager's
     * instance as the shared callback, also schedules the same message 5000 ms later regardless of
     * the response, and runs a type-8 task that handleQueryAlbumCallback answers. A null albumId
     * is sent and stored as an empty string.
     */
    public void queryAlbum(Handler uihandler, String albumId, String albumname, int bitset) {
        if (NetworkState.isNetworkAvailable()) {
            this.requestCallback = AlbumManager.getInstance();
            uihandler.sendEmptyMessageDelayed(999969, 5000);
            QZoneRequest req = new QZoneQueryAlbumRequest(albumId == null ? "" : albumId, bitset);
            QZoneTask task = new QZoneTask(req, uihandler, this, 8);
            task.addParameter("albumId", albumId == null ? "" : albumId);
            task.addParameter("albumName", albumname);
            QZoneBusinessLooper.getInstance().runTask(task);
            return;
        }
        uihandler.sendEmptyMessage(999969);
    }

    /**
     * Answers type 21 tasks, which sendRequest builds for the "queryAlbum" action.
     */
    private void handleQueryAlbumResult(QZoneTask task) {
        this.requestCallback.onComplete(TaskWrapper.wrap(task), ResultWrapper.wrap(task.getResult(999976)), FeedRepsponseWrapper.fromTask(task), task.mType);
    }

    /**
     * Unlike most handlers it checks the task and listener first, and its log says which of the
     * two was missing.
     */
    private void handleQueryAlbumCallback(QZoneTask task) {
        if (task == null || this.requestCallback == null) {
            QZLog.warn(TAG, "onQueryAlbum " + (task == null ? "task == null" : "requestCallback == null"));
            return;
        }
        QZoneResult result = task.getResult(999969);
        this.requestCallback.onComplete(TaskWrapper.wrap(task), ResultWrapper.wrap(result), FeedRepsponseWrapper.fromTask(task), task.mType);
    }

    /**
     * Runs a type-9 task with the RequestValidBit flag and posts a 999971 message carrying the
     * task after 5000 ms; offline, only an empty 999971 is sent. The bitset follows the same
     * empty-id rule as queryAlbumByName.
     */
    public void queryAlbumWithValidBit(String albumId, Handler callback) {
        if (NetworkState.isNetworkAvailable()) {
            QZoneRequest req = new QZoneQueryAlbumRequest(albumId, TextUtils.isEmpty(albumId) ? 1 : 0);
            QZoneTask task = new QZoneTask(req, callback, this, 9);
            task.extraData.put("RequestValidBit", Boolean.valueOf(true));
            Message msg = Message.obtain();
            msg.what = 999971;
            msg.obj = task;
            callback.sendMessageDelayed(msg, 5000);
            QZoneBusinessLooper.getInstance().runTask(task);
            return;
        }
        callback.sendEmptyMessage(999971);
    }

    /**
     * When a response exists, the album's svrtime becomes the result data and the result is marked
     * successful; otherwise the result keeps the state getResult gave it. The result is sent
     * unless the RequestValidBit flag is present and false, so a missing flag still sends it.
     */
    private void handleValidBitQueryResult(QZoneTask task) {
        QZoneResult result = task.getResult(999971);
        get_album_rsp response = ((QZoneQueryAlbumRequest) task.mRequest).getResponse();
        if (response != null) {
            result.setData(response.album.svrtime);
            result.setSucceed(true);
        }
        Boolean isValidBitRequest = (Boolean) task.extraData.get("RequestValidBit");
        if (isValidBitRequest == null || isValidBitRequest.booleanValue()) {
            task.sendResultMsg(result);
        }
    }

    /**
     * Delegates to the album component service and passes null for its third argument; any reply
     * comes through that service, not this class.
     */
    public void fetchAlbumInfoDetailed(long uin, Handler uihandler, int isMineAlbum) {
        ((IAlbumComponentService) AlbumComponentProxy.instance.getServiceInterface()).requestAlbumData(uin, uihandler, null, isMineAlbum);
    }

    /**
     * Delegates the album list request to the album component service with the caller's handler.
     */
    public void fetchAlbumInfo(long uin, Handler uihandler, int isMineAlbum) {
        ((IAlbumComponentService) AlbumComponentProxy.instance.getServiceInterface()).requestAlbumList(uin, uihandler, isMineAlbum);
    }

    /**
     * Type 0 (refreshAlbumList) reports under 999914 and type 1 (refreshAlbumList_getmore) under
     * 999916.
     */
    private void handleAlbumListResult(QZoneTask task) {
        int callbackType = 999916;
        if (task.mType == 0) {
            callbackType = 999914;
        }
        QZoneResult result = task.getResult(callbackType);
        this.requestCallback.onComplete(TaskWrapper.wrap(task), ResultWrapper.wrap(result), FeedRepsponseWrapper.fromTask(task), task.mType);
    }

    /**
     * Only handleCreateAlbumResult calls this in the code shown, and it passes list type 1, so a
     * newly created album is added without dropping the owner's other cached albums.
     */
    private void replaceOwnerAlbums(int listType, long uin, ArrayList rows) {
        DbCacheManager manager = getAlbumManager();
        if (manager != null) {
            manager.setSelection("ownerUin=?");
            manager.setSelectionArgs(new String[]{"" + uin});
            // List type 0 replaces this owner's rows (mode 2); other list types add to them.
            if (listType == 0) {
                manager.replaceWrapperCollection(rows, 2);
            } else {
                manager.replaceWrapperCollection(rows, 1);
            }
        }
    }

    /**
     * Type 3 (getPhotoList2) reports under 999960 and type 2 (its getmore) under 999961. The
     * parenting and travel handlers below follow the same refresh-versus-more code split.
     */
    private void handlePhotoListResult(QZoneTask task) {
        this.requestCallback.onComplete(TaskWrapper.wrap(task), ResultWrapper.wrap(task.getResult(999960)), FeedRepsponseWrapper.fromTask(task), task.mType);
    }

    private void handlePhotoListMoreResult(QZoneTask task) {
        this.requestCallback.onComplete(TaskWrapper.wrap(task), ResultWrapper.wrap(task.getResult(999961)), FeedRepsponseWrapper.fromTask(task), task.mType);
    }

    private void handleParentingPhotoMoreResult(QZoneTask task) {
        this.requestCallback.onComplete(TaskWrapper.wrap(task), ResultWrapper.wrap(task.getResult(999961)), FeedRepsponseWrapper.fromTask(task), task.mType);
    }

    private void handleParentingPhotoResult(QZoneTask task) {
        this.requestCallback.onComplete(TaskWrapper.wrap(task), ResultWrapper.wrap(task.getResult(999960)), FeedRepsponseWrapper.fromTask(task), task.mType);
    }

    private void handleTravelPhotoResult(QZoneTask task) {
        this.requestCallback.onComplete(TaskWrapper.wrap(task), ResultWrapper.wrap(task.getResult(999960)), FeedRepsponseWrapper.fromTask(task), task.mType);
    }

    private void handleTravelPhotoMoreResult(QZoneTask task) {
        this.requestCallback.onComplete(TaskWrapper.wrap(task), ResultWrapper.wrap(task.getResult(999961)), FeedRepsponseWrapper.fromTask(task), task.mType);
    }

    /**
     * The three view requests differ only in the two flags passed after lloc and in the task type:
     * forward sends 1,1 as type 4, backward sends 1,0 as type 5, and centered sends 0,1 as type 6.
     * All three responses are handled by handlePhotoListExResult.
     */
    public void requestPhotoViewForward(Handler callbackHandler, long ownerUin, String albumId, String lloc, String photoId, int queryType, int begin, int numeach, int lastnumeach, int queryalbum, String appid, Map busiparam, int rightkey, String callfrom, long opuin) {
        QZoneRequest req = new QZoneViewPhotoRequest(ownerUin, albumId, lloc, 1, 1, photoId, queryType, begin, numeach, lastnumeach, queryalbum, appid, busiparam, rightkey, callfrom, opuin);
        QZoneTask task = new QZoneTask(req, callbackHandler, this, 4);
        QZoneBusinessLooper.getInstance().runTask(task);
    }

    public void requestPhotoViewBackward(Handler callbackHandler, long ownerUin, String albumId, String lloc, String photoId, int queryType, int begin, int numeach, int lastnumeach, int queryalbum, String appid, Map busiparam, int rightkey, String callfrom, long opuin) {
        QZoneRequest req = new QZoneViewPhotoRequest(ownerUin, albumId, lloc, 1, 0, photoId, queryType, begin, numeach, lastnumeach, queryalbum, appid, busiparam, rightkey, callfrom, opuin);
        QZoneTask task = new QZoneTask(req, callbackHandler, this, 5);
        QZoneBusinessLooper.getInstance().runTask(task);
    }

    public void requestPhotoViewCentered(Handler callbackHandler, long ownerUin, String albumId, String lloc, String photoId, int queryType, int begin, int numeach, int lastnumeach, int queryalbum, String appid, Map busiparam, int rightkey, String callfrom, long opuin) {
        QZoneRequest req = new QZoneViewPhotoRequest(ownerUin, albumId, lloc, 0, 1, photoId, queryType, begin, numeach, lastnumeach, queryalbum, appid, busiparam, rightkey, callfrom, opuin);
        QZoneTask task = new QZoneTask(req, callbackHandler, this, 6);
        QZoneBusinessLooper.getInstance().runTask(task);
    }

    /**
     * Puts the task type and the raw response into the result bundle so the receiver can tell
     * forward, backward and centered replies apart. The result is sent even when the response is
     * missing, in which case the bundle is left untouched.
     */
    private void handlePhotoListExResult(QZoneTask task) {
        QZoneResult result = task.getResult(999962);
        get_photo_list_ex_rsp rsp = (get_photo_list_ex_rsp) (task.mRequest).rsp;
        if (rsp != null) {
            Bundle b = result.getBundle();
            b.putInt("type", task.mType);
            b.putSerializable("response", rsp);
        }
        task.sendResultMsg(result);
    }

    /**
     * Uses fixed arguments 0, 1 and 0 around appid and password, and runs as type 7, which
     * handlePhotoList2Result answers by posting to callbackHandler.
     */
    public void requestPhotoList(long ownerUin, String albumId, String appid, String password, Map busiparam, Handler callbackHandler) {
        QZoneRequest req = new QZonePhotoListRequest(ownerUin, albumId, 0, 1, appid, password, 0, busiparam);
        QZoneTask task = new QZoneTask(req, callbackHandler, this, 7);
        QZoneBusinessLooper.getInstance().runTask(task);
    }

    /**
     * A missing response forces failure; otherwise the result keeps whatever success state
     * getResult produced.
     */
    private void handlePhotoList2Result(QZoneTask task) {
        QZoneResult result = task.getResult(999964);
        get_photo_list_2_rsp rsp = (get_photo_list_2_rsp) (task.mRequest).rsp;
        if (rsp == null) {
            result.setSucceed(false);
        }
        task.sendResultMsg(result);
    }

    /**
     * Type 10 (refreshRecentList) reports under 999914 and type 11 (getMoreRecentList) under
     * 999916, the same pair of codes the album list uses.
     */
    private void handleFeedPhotoResult(QZoneTask task) {
        this.requestCallback.onComplete(TaskWrapper.wrap(task), ResultWrapper.wrap(task.getResult(task.mType == 10 ? 999914 : 999916)), FeedRepsponseWrapper.fromTask(task), task.mType);
    }

    /**
     * The album is stored on the task so handleCreateAlbumResult can write the server-assigned id
     * into it. The refer is set only when enSign is non-empty, and 12 is passed both to the
     * request and as the task type.
     */
    public void createAlbum(Handler handler, Album album, String enSign, String requestKey, int place) {
        QZoneRequest request = new QZoneOptAlbumRequest(album, 12, "createAlbum", "", requestKey, 1, place);
        if (!TextUtils.isEmpty(enSign)) {
            request.setRefer(enSign);
        }
        QZoneTask task = new QZoneTask(request, handler, this, 12);
        task.addParameter("album", album);
        QZoneBusinessLooper.getInstance().runTask(task);
    }

    /**
     * Success requires a response with a non-empty albumid. That id is returned in a Bundle,
     * written into the task's Album, cached for the current uin under list type 1 and announced as
     * event 1. A pending share invitation is switched to the confirm status before caching, and
     * the result is sent on every branch.
     */
    private void handleCreateAlbumResult(QZoneTask task) {
        QZoneResult result = task.getResult(999942);
        create_album_rsp rsp = (create_album_rsp) (task.mRequest).rsp;
        if (rsp == null) {
            result.setSucceed(false);
        } else {
            String albumId = rsp.albumid;
            if (TextUtils.isEmpty(albumId)) {
                result.setSucceed(false);
            } else {
                Bundle data = new Bundle();
                data.putString("albumid", albumId);
                result.setData(data);
                Album album = (Album) task.getParameter("album");
                if (album != null) {
                    album.albumid = albumId;
                    ArrayList<AlbumCacheData> rows = new ArrayList();
                    AlbumCacheData albumCache = AlbumCacheData.createFromResponse(album);
                    if (albumCache != null) {
                        if (albumCache.isShareInvitePanding()) {
                            albumCache.setShareStatusToConfirm();
                        }
                        rows.add(albumCache);
                        replaceOwnerAlbums(1, LoginData.getInstance().getUin(), rows);
                        notifyEvent(1, new Object[]{album});
                    }
                }
            }
        }
        task.sendResultMsg(result);
    }

    /**
     * isPrivate becomes 1 only when the album's list type is 1 and the new description is empty.
     * shunList 1 switches the type from 13 to 31, and type 31 tasks go to
     * handleSimpleReturnResult, so they skip the cache update and event that type 13 gets.
     */
    public void editAlbum(Handler handler, Album album, String name, String enSign, String desc, byte shunList) {
        int isPrivate = 0;
        int listType = QZoneAlbumUtil.getListType(album.type);
        if (listType == 1 && TextUtils.isEmpty(desc)) {
            isPrivate = 1;
        }
        int type = 13;
        if (shunList == (byte) 1) {
            type = 31;
        }
        QZoneRequest request = new QZoneOptAlbumRequest(album, type, "editAlbum", name, desc, isPrivate, -1111);
        request.setRefer(enSign);
        QZoneTask task = new QZoneTask(request, handler, this, type);
        task.addParameter("album", album);
        QZoneBusinessLooper.getInstance().runTask(task);
    }

    /**
     * A non-zero return code fails the result before any cache write. Otherwise it re-saves the
     * Album stored on the task, which resets its sortorder, copies that Album's desc and name into
     * the cached social info, and raises event 2. When no social info is cached, the null passed
     * to saveAlbumSocialInfo writes nothing.
     */
    private void handleEditAlbumResult(QZoneTask task) {
        QZoneResult result = task.getResult(999944);
        if (result.getReturnCode() != 0) {
            result.setSucceed(false);
            task.sendResultMsg(result);
            return;
        }
        Album album = (Album) task.getParameter("album");
        if (album != null) {
            saveAlbumResponse(album);
            AlbumSocialInfoCacheData socialInfo = getAlbumSocialInfo(album.albumid);
            if (socialInfo != null) {
                socialInfo.albumdesc = album.desc;
                socialInfo.albumname = album.name;
            }
            saveAlbumSocialInfo(socialInfo);
            notifyEvent(2, new Object[]{album});
        }
        task.sendResultMsg(result);
    }

    /**
     * Success mirrors the return code: 0 succeeds and anything else fails, overriding whatever
     * getResult set.
     */
    private void handleSimpleReturnResult(QZoneTask task) {
        QZoneResult result = task.getResult(1000146);
        if (result.getReturnCode() != 0) {
            result.setSucceed(false);
        } else {
            result.setSucceed(true);
        }
        task.sendResultMsg(result);
    }

    private void handleDeleteBatchPhotosResult(QZoneTask task) {
        this.requestCallback.onComplete(TaskWrapper.wrap(task), ResultWrapper.wrap(task.getResult(1000056)), FeedRepsponseWrapper.fromTask(task), task.mType);
    }

    private void handleMoveBatchPhotosResult(QZoneTask task) {
        this.requestCallback.onComplete(TaskWrapper.wrap(task), ResultWrapper.wrap(task.getResult(1000057)), FeedRepsponseWrapper.fromTask(task), task.mType);
    }

    /**
     * The type numbers come from the task constructors in this class. Types without a case, such
     * as 14 or 36, are dropped without a reply, so a new task type needs both a constructor call
     * and a case here.
     */
    @Override
    public void onTaskResponse(QZoneTask task) {
        if (QZLog.isDebugEnabled()) {
            QZLog.log("QZLog", 2, TAG + "\t onTaskResponse() task.mType:" + task.mType);
        }
        QZLog.info(TAG, "onTaskResponse " + task.mType);
        switch (task.mType) {
            case 0:
            case 1:
                handleAlbumListResult(task);
                return;
            case 2:
                handlePhotoListMoreResult(task);
                return;
            case 3:
                handlePhotoListResult(task);
                return;
            case 4:
            case 5:
            case 6:
                handlePhotoListExResult(task);
                return;
            case 7:
                handlePhotoList2Result(task);
                return;
            case 8:
                handleQueryAlbumCallback(task);
                return;
            case 9:
                handleValidBitQueryResult(task);
                return;
            case 10:
            case 11:
                handleFeedPhotoResult(task);
                return;
            case 12:
                handleCreateAlbumResult(task);
                return;
            case 13:
                handleEditAlbumResult(task);
                return;
            case 15:
                handleParentingPhotoResult(task);
                return;
            case 16:
                handleParentingPhotoMoreResult(task);
                return;
            case 17:
                handleTravelPhotoResult(task);
                return;
            case 18:
                handleTravelPhotoMoreResult(task);
                return;
            case 19:
                handleDeleteBatchPhotosResult(task);
                return;
            case 20:
                handleMoveBatchPhotosResult(task);
                return;
            case 21:
                handleQueryAlbumResult(task);
                return;
            case 22:
                handleEditPhotoTimeResult(task);
                return;
            case 23:
                handleTravelScenceResult(task);
                return;
            // For type 25, observers get event 9 first, then the content cache is cleared on
            // success, and then the listener is called through handleUpdatePhotoTimeResult.
            case 25:
                dispatchSortPhotoResult(task);
                clearSortCacheData(task);
                // falls through: the sort result is also delivered like an update
            case 24:
                handleUpdatePhotoTimeResult(task);
                return;
            case 26:
                handleTimelinePhotoResult(task);
                return;
            case 27:
                handleMaterialCateResult(task);
                return;
            case 28:
                handleCommentAlbumResult(task);
                return;
            case 29:
                handleForwardAlbumResult(task);
                return;
            case 30:
                handleAdvBossResult(task);
                return;
            case 31:
                handleSimpleReturnResult(task);
                return;
            case 32:
                handleAdvEventResult(task);
                return;
            case 33:
                handleVipBannerResult(task);
                return;
            case 34:
                handleBossPushResult(task);
                return;
            case 35:
                handleEditAlbumEventResult(task);
                return;
            case 50:
            case 51:
                handleVideoListResult(task);
                return;
            case 53:
                handleListAllCategoryRefreshResult(task);
                return;
            case 54:
                handleListAllCategoryMoreResult(task);
                return;
            case 55:
            case 56:
                handleCategoryDetailResult(task);
                return;
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
                handleCategoryOpResult(task);
                return;
            case 70:
                handleCloudRecognizeResult(task);
                return;
            default:
                return;
        }
    }

    /**
     * Copies the caller's last-recognize time from the task parameters into the result bundle
     * before forwarding. sendRequest fills those parameters from busiParam, and the value must be
     * a Long.
     */
    private void handleCloudRecognizeResult(QZoneTask task) {
        QZoneResult result = task.getResult(1000205);
        if (task.getParameter("key_last_cloud_recognize_time") != null) {
            result.getBundle().putLong("key_last_cloud_recognize_time", ((Long) task.getParameter("key_last_cloud_recognize_time")).longValue());
        }
        this.requestCallback.onComplete(TaskWrapper.wrap(task), ResultWrapper.wrap(result), FeedRepsponseWrapper.fromTask(task), task.mType);
    }

    /**
     * Type 50 (getVideoList) reports under 1000080 and type 51 (its getmore) under 1000081.
     */
    private void handleVideoListResult(QZoneTask task) {
        this.requestCallback.onComplete(TaskWrapper.wrap(task), ResultWrapper.wrap(task.getResult(task.mType == 50 ? 1000080 : 1000081)), FeedRepsponseWrapper.fromTask(task), task.mType);
    }

    private void handleMaterialCateResult(QZoneTask task) {
        this.requestCallback.onComplete(TaskWrapper.wrap(task), ResultWrapper.wrap(task.getResult(1000126)), FeedRepsponseWrapper.fromTask(task), task.mType);
    }

    private void handleCommentAlbumResult(QZoneTask task) {
        this.requestCallback.onComplete(TaskWrapper.wrap(task), ResultWrapper.wrap(task.getResult(1000136)), FeedRepsponseWrapper.fromTask(task), task.mType);
    }

    private void handleForwardAlbumResult(QZoneTask task) {
        this.requestCallback.onComplete(TaskWrapper.wrap(task), ResultWrapper.wrap(task.getResult(1000137)), FeedRepsponseWrapper.fromTask(task), task.mType);
    }

    private void handleAdvBossResult(QZoneTask task) {
        this.requestCallback.onComplete(TaskWrapper.wrap(task), ResultWrapper.wrap(task.getResult(1000138)), FeedRepsponseWrapper.fromTask(task), task.mType);
    }

    private void handleAdvEventResult(QZoneTask task) {
        this.requestCallback.onComplete(TaskWrapper.wrap(task), ResultWrapper.wrap(task.getResult(1000145)), FeedRepsponseWrapper.fromTask(task), task.mType);
    }

    private void handleBossPushResult(QZoneTask task) {
        this.requestCallback.onComplete(TaskWrapper.wrap(task), ResultWrapper.wrap(task.getResult(1000148)), FeedRepsponseWrapper.fromTask(task), task.mType);
    }

    private void handleVipBannerResult(QZoneTask task) {
        QZLog.info(TAG, "onAlbumVipBanner");
        this.requestCallback.onComplete(TaskWrapper.wrap(task), ResultWrapper.wrap(task.getResult(1000149)), FeedRepsponseWrapper.fromTask(task), task.mType);
    }

    /**
     * Raises event 9 with the success flag and the albumid, piclist and desc parameters that
     * sortPhotos stored. desc is null when sortPhotos got no EditPhoto. For "editPhoto" tasks from
     * sendRequest, all three are null unless busiParam supplied them.
     */
    private void dispatchSortPhotoResult(QZoneTask task) {
        boolean canEarly = task.succeeded();
        String albumId = (String) task.getParameter("albumid");
        ArrayList list = (ArrayList) task.getParameter("piclist");
        String desc = (String) task.getParameter("desc");
        notifyEvent(9, new Object[]{Boolean.valueOf(canEarly), albumId, list, desc});
    }

    /**
     * The caller's content cache entry is deleted only after a successful result with a non-empty
     * cacheKey, so a failed sort leaves the cached data in place.
     */
    private void clearSortCacheData(QZoneTask task) {
        QZoneResult result = task.getResult(1000118);
        String cacheKey = (String) task.getParameter("cacheKey");
        if (result.getSucceed() && !TextUtils.isEmpty(cacheKey)) {
            BusinessContentCacheDataHelper.deleteCacheData(cacheKey);
        }
    }

    private void handleTimelinePhotoResult(QZoneTask task) {
        this.requestCallback.onComplete(TaskWrapper.wrap(task), ResultWrapper.wrap(task.getResult(1000119)), FeedRepsponseWrapper.fromTask(task), task.mType);
    }

    private void handleUpdatePhotoTimeResult(QZoneTask task) {
        this.requestCallback.onComplete(TaskWrapper.wrap(task), ResultWrapper.wrap(task.getResult(1000118)), FeedRepsponseWrapper.fromTask(task), task.mType);
    }

    private void handleTravelScenceResult(QZoneTask task) {
        this.requestCallback.onComplete(TaskWrapper.wrap(task), ResultWrapper.wrap(task.getResult(1000117)), FeedRepsponseWrapper.fromTask(task), task.mType);
    }

    /**
     * Uses the same success-and-cacheKey rule as clearSortCacheData, then forwards the result to
     * the listener under 1000164.
     */
    private void handleEditAlbumEventResult(QZoneTask task) {
        QZoneResult result = task.getResult(1000164);
        String cacheKey = (String) task.getParameter("cacheKey");
        if (result.getSucceed() && !TextUtils.isEmpty(cacheKey)) {
            BusinessContentCacheDataHelper.deleteCacheData(cacheKey);
        }
        this.requestCallback.onComplete(TaskWrapper.wrap(task), ResultWrapper.wrap(result), FeedRepsponseWrapper.fromTask(task), task.mType);
    }

    private void handleEditPhotoTimeResult(QZoneTask task) {
        this.requestCallback.onComplete(TaskWrapper.wrap(task), ResultWrapper.wrap(task.getResult(1000072)), FeedRepsponseWrapper.fromTask(task), task.mType);
    }

    /**
     * Event 3 carries the varargs as given; the upload paths pass the album's merged photo list
     * and Boolean false.
     */
    private void notifyAlbumChanged(Object... data) {
        notifyEvent(3, data);
    }

    /**
     * UI-thread deliveries are ignored; all WriteOperation work runs on the async thread.
     */
    @Override
    public void onEventUIThread(Event event) {
    }

    /**
     * params is cast position by position, so senders must supply exactly these types in this
     * order. Example: what 10 expects clientKey, an ImageInfo list, the lbs name, a Long local
     * album id, a BusinessAlbumInfo and a Map. Events from any other source are ignored, and every
     * upload path passes 4097 as source.
     */
    @Override
    public void onEventAsyncThread(Event event) {
        if ("WriteOperation".equals(event.source.getName())) {
            Object[] objArray = (Object[]) event.params;
            switch (event.what) {
                case 10:
                    onUploadPhotos((String) objArray[0], (List) objArray[1], (String) objArray[2], ((Long) objArray[3]).longValue(), (BusinessAlbumInfo) objArray[4], 4097, (Map) objArray[5]);
                    return;
                case 11:
                case 45:
                case 50:
                    removeFakeCacheData((String) objArray[0], (BusinessFeedData) objArray[1]);
                    return;
                case 13:
                    onUploadTaskRemoved((QZoneQueueTask) objArray[0]);
                    return;
                case 17:
                    // Uses element 1 as the lloc and element 3 as the album id, then raises event
                    // 7 with no data.
                    deleteLocalPhoto((String) objArray[1], (String) objArray[3]);
                    notifyEvent(7, new Object[0]);
                    return;
                case 34:
                    // Removes the album row and every cached photo row for that album id.
                    String albunmId = (String) objArray[0];
                    deleteAlbum(albunmId);
                    deletePhotosByAlbum(albunmId);
                    return;
                case 44:
                    onUploadVideo((String) objArray[0], (List) objArray[1], (VideoInfo) objArray[2], (String) objArray[3], ((Long) objArray[4]).longValue(), (BusinessAlbumInfo) objArray[5], 4097, (Map) objArray[6]);
                    return;
                case 49:
                    onUploadMedia((String) objArray[0], (List) objArray[1], (String) objArray[2], ((Long) objArray[3]).longValue(), (BusinessAlbumInfo) objArray[4], 4097, (Map) objArray[5], ((Integer) objArray[6]).intValue());
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Deletes both the fake photo row and the fake recent row that share clientKey.
     */
    public void removeFakeCacheData(String clientKey, BusinessFeedData feedData) {
        deleteFakePhoto(clientKey);
        deleteFakeRecentPhoto(clientKey);
    }

    /**
     * For tasks of exact type 2 whose batch is still known, cleanup waits until the batch's
     * remainingCount reaches 0, so a batch's fake rows stay until its last task is removed.
     * Cleanup then deletes the fake photo rows, sends the refreshed album list for picture and
     * album-video tasks, deletes the fake recent row and raises event 8.
     */
    private void onUploadTaskRemoved(QZoneQueueTask task) {
        if (task != null) {
            if (task.getExactType() == 2) {
                long batchId = task.getBatchId();
                if (UploadTaskBatchUtil.hasBatch(batchId)) {
                    if (UploadTaskBatchUtil.getBatch(batchId).remainingCount > 0) {
                        return;
                    }
                }
            }
            // Deleting before getAlbumPhotos keeps the removed fake rows out of the list sent to
            // observers.
            deleteFakePhoto(task.clientKey);
            QZLog.log(TAG, 4, "removeFakePhotoCacheData clientKey:" + task.clientKey);
            if (task instanceof QZoneUploadPicTask) {
                notifyAlbumChanged(getAlbumPhotos(((QZoneUploadPicTask) task).getAlbumId()), Boolean.valueOf(false));
            } else if (task instanceof QZoneUploadAlbumVideoTask) {
                notifyAlbumChanged(getAlbumPhotos(((QZoneUploadAlbumVideoTask) task).sAlbumID), Boolean.valueOf(false));
            }
            deleteFakeRecentPhoto(task.clientKey);
            notifyAlbumUpdated();
        }
    }

    private void notifyAlbumUpdated() {
        notifyEvent(8, new Object[0]);
    }

    /**
     * Fake rows are returned only for albums present in the album cache. They are queried by
     * account and album, newest first. Any row whose uploadtime is 3600 seconds or more in the
     * past is deleted from the table and dropped from the list. Example: uploadtime 1000 is
     * removed at now = 4600 s (4600 - 1000 = 3600) but kept at 4599 s.
     */
    public ArrayList getCachedPhotos(String albumId) {
        if (getAlbumById(LoginData.getInstance().getUin(), albumId) == null) {
            return null;
        }
        DbCacheManager manager = getFakePhotoManager();
        ArrayList<PhotoCacheData> datas = null;
        if (manager != null) {
            datas = (ArrayList) manager.queryWrappers("owner_uin=?and albumid=?", new String[]{LoginData.getInstance().getAccount(), albumId}, "uploadtime DESC", 0, 0);
        }
        if (datas == null) {
            return datas;
        }
        long currentTime = System.currentTimeMillis();
        Iterator<PhotoCacheData> iterator = datas.iterator();
        while (iterator.hasNext()) {
            PhotoCacheData data = iterator.next();
            if ((currentTime / 1000) - data.uploadtime >= 3600) {
                deleteFakePhoto(data.clientKey);
                iterator.remove();
            }
        }
        return datas;
    }

    private DbCacheManager getFakePhotoManager() {
        return getManager(this.fakePhotoTable);
    }

    /**
     * Writes the rows under an albumid selection on the fake photo manager with mode 1.
     */
    public void replaceFakePhotos(String albumId, ArrayList list) {
        DbCacheManager manager = getFakePhotoManager();
        if (manager != null) {
            manager.setSelection("albumid=?");
            manager.setSelectionArgs(new String[]{albumId});
            manager.replaceWrapperCollection(list, 1);
        }
    }

    /**
     * Matches on account and client key, so every fake row of one upload, all of which share its
     * key, is removed at once. An empty key is ignored.
     */
    public void deleteFakePhoto(String clientkey) {
        if (!TextUtils.isEmpty(clientkey)) {
            DbCacheManager fakeManager = getFakePhotoManager();
            if (fakeManager != null) {
                fakeManager.deleteRows("owner_uin=? and client_key=?", new String[]{LoginData.getInstance().getAccount(), clientkey});
            }
        }
    }

    private DbCacheManager getFakeRecentManager() {
        return getManager(this.fakeRecentTable);
    }

    /**
     * Writes to the fake recent table, which deleteFakeRecentPhoto later clears by client key.
     */
    public void saveRecentPhoto(RecentPhotoCacheData data) {
        DbCacheManager recentManager = getFakeRecentManager();
        if (recentManager != null) {
            recentManager.replaceWrapper(data, 1);
        }
    }

    public void deleteFakeRecentPhoto(String clientkey) {
        if (!TextUtils.isEmpty(clientkey)) {
            DbCacheManager fakeRecentManager = getFakeRecentManager();
            if (fakeRecentManager != null) {
                fakeRecentManager.deleteRows("ownerUin=? and client_key=?", new String[]{LoginData.getInstance().getAccount(), clientkey});
            }
        }
    }

    /**
     * Records each image path and broadcasts PHOTOUPLOADACTION with state 1. Then, for a non-empty
     * album id, it writes fake rows, raises event 10 with the first path, sends the merged list as
     * event 3, stores one recent row and raises event 8. An empty list makes buildPhotoCacheList
     * return null, so the album steps and list.get(0) are skipped.
     */
    public void onUploadPhotos(String clientKey, List list, String lbsName, long localAlbumId, BusinessAlbumInfo albumInfo, int source, Map extend) {
        ArrayList<String> photoUploadRecord = new ArrayList();
        for (ImageInfo imageInfo : (List<ImageInfo>) list) {
            photoUploadRecord.add(imageInfo.mPath);
        }
        if (photoUploadRecord.size() > 0) {
            LocalPhotoUploadRecordManager.getInstance().addRecordList(photoUploadRecord);
            EventCenter.getInstance().sendEvent("PHOTOUPLOADACTION", 1, photoUploadRecord.toArray());
        }
        String albumId = albumInfo.albumId;
        if (!TextUtils.isEmpty(albumId)) {
            ArrayList<PhotoCacheData> datas = buildPhotoCacheList(clientKey, list, null, lbsName, localAlbumId, albumInfo, extend);
            if (datas != null) {
                replaceFakePhotos(albumId, datas);
                notifyEvent(10, new Object[]{albumId, ((ImageInfo) list.get(0)).mPath});
                notifyAlbumChanged(getAlbumPhotos(albumId), Boolean.valueOf(false));
                saveRecentPhoto(buildRecentPhotoCache(clientKey, list, null, lbsName, localAlbumId, albumInfo, extend));
                notifyAlbumUpdated();
            }
        }
    }

    /**
     * Records the video URL when one exists. Fake rows are written only for a non-empty album id
     * and a video that is not transcoding; a null videodata yields null from buildVideoPhotoCache,
     * so nothing is written. Unlike onUploadPhotos, no recent row and no event 10 or 8 are
     * produced.
     */
    public void onUploadVideo(String clientKey, List list, VideoInfo videodata, String lbsName, long localAlbumId, BusinessAlbumInfo albumInfo, int source, Map extend) {
        if (!(videodata == null || videodata.videoUrl == null)) {
            ArrayList<String> photoUploadRecord = new ArrayList();
            photoUploadRecord.add(videodata.videoUrl.url);
            LocalPhotoUploadRecordManager.getInstance().addRecord(videodata.videoUrl.url);
            EventCenter.getInstance().sendEvent("PHOTOUPLOADACTION", 1, photoUploadRecord.toArray());
        }
        String albumId = albumInfo.albumId;
        if (!TextUtils.isEmpty(albumId) && (videodata == null || !videodata.isTranscoding)) {
            ArrayList<PhotoCacheData> datas = buildVideoPhotoCache(clientKey, videodata, localAlbumId, albumInfo, extend);
            if (datas != null) {
                QZLog.log("TestFlowId", 4, "onUploadPhoto data size:" + datas.size());
                replaceFakePhotos(albumId, datas);
                notifyAlbumChanged(getAlbumPhotos(albumId), Boolean.valueOf(false));
            }
        }
    }

    /**
     * Builds fake rows in list order: each image is wrapped in a one-item list and raises its own
     * event 10, even when the album id is empty, and each video adds one row. All local paths are
     * recorded together. The rows are written only when posKeyType is 1, but the event 3 refresh
     * is sent for any non-empty album id.
     */
    public void onUploadMedia(String clientKey, List list, String lbsName, long localAlbumId, BusinessAlbumInfo albumInfo, int source, Map extend, int posKeyType) {
        ArrayList<PhotoCacheData> datas = new ArrayList();
        ArrayList<String> photoUploadRecord = new ArrayList();
        for (MediaWrapper mediaWrapper : (List<MediaWrapper>) list) {
            if (mediaWrapper.isImage()) {
                notifyEvent(10, new Object[]{albumInfo.getAlbumId(), mediaWrapper.getImageInfo().mPath});
                photoUploadRecord.add(mediaWrapper.getImageInfo().mPath);
                ArrayList<ImageInfo> imageList = new ArrayList();
                imageList.add(mediaWrapper.getImageInfo());
                datas.addAll(buildPhotoCacheList(clientKey, imageList, null, lbsName, localAlbumId, albumInfo, extend));
            } else if (mediaWrapper.isVideo()) {
                datas.addAll(buildVideoPhotoCache(clientKey, MediaWrapper.toVideoInfo(mediaWrapper.getVideoInfo()), localAlbumId, albumInfo, extend));
                photoUploadRecord.add(mediaWrapper.getVideoInfo().mVideoPath);
            }
        }
        if (photoUploadRecord.size() > 0) {
            LocalPhotoUploadRecordManager.getInstance().addRecordList(photoUploadRecord);
            EventCenter.getInstance().sendEvent("PHOTOUPLOADACTION", 1, photoUploadRecord.toArray());
        }
        String albumId = albumInfo.albumId;
        if (!TextUtils.isEmpty(albumId)) {
            if (posKeyType == 1) {
                replaceFakePhotos(albumId, datas);
            }
            notifyAlbumChanged(getAlbumPhotos(albumId), Boolean.valueOf(false));
        }
    }

    /**
     * Returns null when there are neither images nor a video. Each image becomes its own row, with
     * clientKey used as both clientKey and curkey, shoot time taken from extend through
     * FakeDataHelper2, poiAddress from extend's "get_idname" entry and uploadtime in seconds.
     */
    private ArrayList buildPhotoCacheList(String clientKey, List list, VideoInfo videodata, String lbsName, long localAlbumId, BusinessAlbumInfo albumInfo, Map extend) {
        ArrayList<PhotoCacheData> datas = null;
        if ((list != null && !list.isEmpty()) || videodata != null) {
            datas = new ArrayList();
            if (list != null && !list.isEmpty()) {
                for (ImageInfo imageInfo : (List<ImageInfo>) list) {
                    PhotoCacheData data = new PhotoCacheData();
                    data.albumid = albumInfo.albumId;
                    data.clientKey = clientKey;
                    data.curkey = clientKey;
                    data.desc = imageInfo.mDescription;
                    data.shoottime = FakeDataHelper2.getShootTime(extend);
                    PictureItem item = new PictureItem();
                    item.currentUrl = new PictureUrl();
                    String url = imageInfo.mPath;
                    item.currentUrl.url = url;
                    BitmapFactory.Options opts = null;
                    if (!URLUtil.isNetworkUrl(url)) {
                        opts = ImageUtil.getImageOptions(url);
                        if (!url.startsWith("file://")) {
                            url = "file://" + url;
                        }
                    }
                    if (opts != null) {
                        item.currentUrl.width = opts.outWidth;
                        item.currentUrl.height = opts.outHeight;
                        if ("image/gif".equalsIgnoreCase(opts.outMimeType)) {
                            item.currentUrl.pictureType = 2;
                            item.type = 2;
                        }
                        // An image is flagged as tall when its height is at least twice its width.
                        // Example: 400x800 is flagged (800 <= 800), while 400x799 is not.
                        if (opts.outWidth * 2 <= opts.outHeight) {
                            item.setChangtuFlag(true);
                        }
                    }
                    // The big and origin URLs reference the same PictureUrl object as currentUrl,
                    // so any later change to one shows in all three.
                    item.bigUrl = item.currentUrl;
                    item.originUrl = item.currentUrl;
                    item.localFileUrl = url;
                    data.picItem = item;
                    data.uploadtime = System.currentTimeMillis() / 1000;
                    data.poiAddress = (String) (extend == null ? null : extend.get("get_idname"));
                    data.ownerUin = LoginData.getInstance().getUin();
                    datas.add(data);
                }
            }
            // The video row takes its URLs from the VideoInfo itself and sets videoflag to 1.
            if (videodata != null) {
                PhotoCacheData data = new PhotoCacheData();
                data.albumid = albumInfo.albumId;
                data.clientKey = clientKey;
                data.curkey = clientKey;
                data.shoottime = FakeDataHelper2.getShootTime(extend);
                data.picItem = new PictureItem();
                data.picItem.currentUrl = videodata.currentUrl;
                data.picItem.bigUrl = videodata.bigUrl;
                data.picItem.originUrl = videodata.originUrl;
                data.videodata = videodata;
                data.videoflag = 1;
                data.uploadtime = System.currentTimeMillis() / 1000;
                data.poiAddress = (String) (extend == null ? null : extend.get("get_idname"));
                data.ownerUin = LoginData.getInstance().getUin();
                datas.add(data);
            }
        }
        return datas;
    }

    /**
     * Single-row variant for one video; shoottime comes from the video rather than from extend. A
     * null video gives null, which onUploadMedia's addAll would reject.
     */
    private ArrayList buildVideoPhotoCache(String clientKey, VideoInfo videodata, long localAlbumId, BusinessAlbumInfo albumInfo, Map extend) {
        ArrayList<PhotoCacheData> datas = null;
        if (videodata != null) {
            PhotoCacheData data = new PhotoCacheData();
            data.albumid = albumInfo.albumId;
            data.clientKey = clientKey;
            data.curkey = clientKey;
            data.picItem = new PictureItem();
            data.picItem.currentUrl = videodata.currentUrl;
            data.picItem.bigUrl = videodata.bigUrl;
            data.picItem.originUrl = videodata.originUrl;
            data.videodata = videodata;
            data.videoflag = 1;
            data.uploadtime = System.currentTimeMillis() / 1000;
            data.poiAddress = (String) (extend == null ? null : extend.get("get_idname"));
            data.ownerUin = LoginData.getInstance().getUin();
            data.shoottime = videodata.shootTime;
            datas = new ArrayList();
            datas.add(data);
        }
        return datas;
    }

    /**
     * Builds one summary row per upload. uploadnum counts images only, mUploadTime is seconds
     * truncated to int, and pics holds one PictureItem per image, measured as in
     * buildPhotoCacheList, plus one for the video. The same emptiness rule returns null.
     */
    private RecentPhotoCacheData buildRecentPhotoCache(String clientKey, List list, VideoInfo video, String lbsName, long localAlbumId, BusinessAlbumInfo albumInfo, Map extend) {
        RecentPhotoCacheData data = null;
        if ((list != null && !list.isEmpty()) || video != null) {
            data = new RecentPhotoCacheData();
            data.albumid = albumInfo.albumId;
            data.clientKey = clientKey;
            data.albumname = albumInfo.getAlbumName();
            data.clientKey = clientKey;
            data.lbs = lbsName;
            data.ownerUin = LoginData.getInstance().getUin();
            data.mUploadTime = (int) (System.currentTimeMillis() / 1000);
            data.uploadnum = list != null ? list.size() : 0;
            data.videoInfo = video;
            ArrayList<PictureItem> pics = new ArrayList();
            if (list != null && !list.isEmpty()) {
                for (ImageInfo imageInfo : (List<ImageInfo>) list) {
                    PictureItem item = new PictureItem();
                    item.currentUrl = new PictureUrl();
                    String url = imageInfo.mPath;
                    item.currentUrl.url = url;
                    BitmapFactory.Options opts = null;
                    if (!URLUtil.isNetworkUrl(url)) {
                        opts = ImageUtil.getImageOptions(url);
                        if (!url.startsWith("file://")) {
                            url = "file://" + url;
                        }
                    }
                    if (opts != null) {
                        item.currentUrl.width = opts.outWidth;
                        item.currentUrl.height = opts.outHeight;
                        if ("image/gif".equalsIgnoreCase(opts.outMimeType)) {
                            item.currentUrl.pictureType = 2;
                            item.type = 2;
                        }
                        if (opts.outWidth * 2 <= opts.outHeight) {
                            item.setChangtuFlag(true);
                        }
                    }
                    item.bigUrl = item.currentUrl;
                    item.originUrl = item.currentUrl;
                    item.localFileUrl = url;
                    pics.add(item);
                }
            }
            if (video != null) {
                PictureItem item = new PictureItem();
                item.currentUrl = video.currentUrl;
                item.bigUrl = video.bigUrl;
                item.originUrl = video.originUrl;
                pics.add(item);
            }
            data.pics = pics;
        }
        return data;
    }

    /**
     * Broadcasts PHOTOUPLOADACTION with the given state and no payload, unlike the upload paths,
     * which attach the recorded paths.
     */
    public void notifyUploadAction(int state) {
        EventCenter.getInstance().sendEmptyEvent("PHOTOUPLOADACTION", state);
    }

    /**
     * Stores cacheKey, albumid, piclist and desc on the type-25 task: dispatchSortPhotoResult
     * reads the last three and clearSortCacheData reads cacheKey. desc is added only when photo is
     * non-null.
     */
    public void sortPhotos(Handler handler, String albumId, ArrayList list, EditPhoto photo, int flag, Map pickKey, String cacheKey) {
        QZoneRequest request = new QZoneAlbumSortPhotoRequest(albumId, list, photo, flag, pickKey, null);
        QZoneTask task = new QZoneTask(request, handler, this, 25);
        task.addParameter("cacheKey", cacheKey);
        task.addParameter("albumid", albumId);
        task.addParameter("piclist", list);
        if (photo != null) {
            task.addParameter("desc", photo.desc);
        }
        QZoneBusinessLooper.getInstance().runTask(task);
    }

    /**
     * Non-banner requests use 2492 and run as type 30; banner requests go to
     * requestQBossAdvBanner, which uses 2493 and type 32.
     */
    public void requestQBossAdv(Handler handler, boolean isBanner) {
        if (!isBanner) {
            QzoneQBossAdvRequest request = new QzoneQBossAdvRequest(LoginData.getInstance().getUin(), 2492, true);
            QZoneTask task = new QZoneTask(request, handler, this, 30);
            QZoneBusinessLooper.getInstance().runTask(task);
            return;
        }
        requestQBossAdvBanner(handler);
    }

    public void requestQBossAdvBanner(Handler handler) {
        QzoneQBossAdvRequest request = new QzoneQBossAdvRequest(LoginData.getInstance().getUin(), 2493, true);
        QZoneTask task = new QZoneTask(request, handler, this, 32);
        QZoneBusinessLooper.getInstance().runTask(task);
    }

    /**
     * Maps an action name to a request class and task type. The listener replaces requestCallback
     * before the task is built, so the handlers that forward results reach it. An unrecognized
     * action builds no task and sends nothing, although requestCallback has still been replaced.
     */
    @Override
    public void sendRequest(String actionName, JceStruct request, Map busiParam, String enSign, ServiceCallbackWrapper callback, IFeedManager$RequestCallbackListener listener) {
        this.requestCallback = listener;
        QZoneTask task = null;
        QZoneRequest req;
        if (actionName.equals("getPhotoList2")) {
            req = new QZonePhotoListRequest((get_photo_list_2_req) request);
            task = new QZoneTask(req, callback.getHandler(), this, 3);
        } else if (actionName.equals("getParentPhotoList")) {
            get_parenting_photo_list_req realReq = (get_parenting_photo_list_req) request;
            req = new QZoneParentingPhotoListRequest(realReq, realReq.uin);
            task = new QZoneTask(req, callback.getHandler(), this, 15);
        } else if (actionName.equals("getTravelPhotoList")) {
            get_travel_photo_list_req realReq2 = (get_travel_photo_list_req) request;
            req = new QZoneTravelPhotoListRequest(realReq2, realReq2.uin);
            task = new QZoneTask(req, callback.getHandler(), this, 17);
        } else if (actionName.equals("queryAlbum")) {
            req = new QZoneQueryAlbumRequest((get_album_req) request);
            task = new QZoneTask(req, callback.getHandler(), this, 21);
        } else if (actionName.equals("queryAlbum2")) {
            req = new QZoneQueryAlbumRequest((get_album_req) request);
            task = new QZoneTask(req, callback.getHandler(), this, 8);
        } else if (actionName.equals("Material.GetCate")) {
            req = new QzoneGetMaterialCateRequest((material_cate_get_req) request);
            task = new QZoneTask(req, callback.getHandler(), this, 27);
        } else if (actionName.equals("refreshAlbumList")) {
            req = new QZoneAlbumListRequest((mobile_applist_req) request);
            // Only refreshAlbumList, getPhotoList2_getmore, updatePhotoTime, refreshRecentList and
            // getVideoList attach enSign as the refer, and only when it is non-null.
            if (enSign != null) {
                req.setRefer(enSign);
            }
            task = new QZoneTask(req, callback.getHandler(), this, 0);
        } else if (actionName.equals("getPhotoList2_getmore")) {
            req = new QZonePhotoListRequest((get_photo_list_2_req) request);
            if (enSign != null) {
                req.setRefer(enSign);
            }
            task = new QZoneTask(req, callback.getHandler(), this, 2);
        } else if (actionName.equals("updatePhotoTime")) {
            req = new QZoneAlbumSortPhotoRequest((edit_batch_photo_req) request);
            if (enSign != null) {
                req.setRefer(enSign);
            }
            task = new QZoneTask(req, callback.getHandler(), this, 24);
        } else if (actionName.equals("editPhotoTime")) {
            req = new QZoneAlbumSortPhotoRequest((edit_batch_photo_req) request);
            task = new QZoneTask(req, callback.getHandler(), this, 22);
        } else if (actionName.equals("editPhoto")) {
            // Shares type 25 with sortPhotos, so its result also raises event 9 and clears the
            // cacheKey entry before reaching the listener.
            req = new QZoneAlbumSortPhotoRequest((edit_batch_photo_req) request);
            task = new QZoneTask(req, callback.getHandler(), this, 25);
        } else if (actionName.equals("del_batch_photos")) {
            req = new QZoneDelBatchPhotosRequest((del_batch_photo_req) request);
            task = new QZoneTask(req, callback.getHandler(), this, 19);
        } else if (actionName.equals("move_batch_photos")) {
            req = new QZoneMoveBatchPhotosRequest((move_batch_photo_req) request);
            task = new QZoneTask(req, callback.getHandler(), this, 20);
        } else if (actionName.equals("modTravelScence")) {
            req = new QZoneOperateTravelPhotoSceneRequest((modify_travel_photo_scence_req) request);
            task = new QZoneTask(req, callback.getHandler(), this, 23);
        } else if (actionName.equals("getPhotoListByTimeLine")) {
            req = new QZoneGetPhotoListByTimeLineRequest((get_photo_list_bytimeline_req) request);
            task = new QZoneTask(req, callback.getHandler(), this, 26);
        } else if (actionName.equals("refreshAlbumList_getmore")) {
            req = new QZoneAlbumListRequest((mobile_applist_req) request);
            task = new QZoneTask(req, callback.getHandler(), this, 1);
        } else if (actionName.equals("getParentPhotoList_getmore")) {
            get_parenting_photo_list_req realReq = (get_parenting_photo_list_req) request;
            req = new QZoneParentingPhotoListRequest(realReq, realReq.uin);
            task = new QZoneTask(req, callback.getHandler(), this, 16);
        } else if (actionName.equals("getTravelPhotoList_getmore")) {
            get_travel_photo_list_req realReq2 = (get_travel_photo_list_req) request;
            req = new QZoneTravelPhotoListRequest(realReq2, realReq2.uin);
            task = new QZoneTask(req, callback.getHandler(), this, 18);
        } else if (actionName.equals("getMoreRecentList")) {
            req = new QzoneAlbumRecentAllPhotoRequest((get_all_feedsphoto_ex_req) request);
            task = new QZoneTask(req, callback.getHandler(), this, 11);
        } else if (actionName.equals("refreshRecentList")) {
            req = new QzoneAlbumRecentAllPhotoRequest((get_all_feedsphoto_ex_req) request);
            if (enSign != null) {
                req.setRefer(enSign);
            }
            task = new QZoneTask(req, callback.getHandler(), this, 10);
        } else if (actionName.equals("commentAlbum")) {
            req = new QZoneAddCommentRequest((operation_addcomment_req) request);
            task = new QZoneTask(req, callback.getHandler(), this, 28);
        } else if (actionName.equals("forwardAlbum")) {
            req = new QZoneForwardRequest((operation_forward_req) request);
            task = new QZoneTask(req, callback.getHandler(), this, 29);
        } else if (actionName.equals("editPhotoBigEvent")) {
            req = new QZoneOptAlbumRequest("editAlbum", (edit_album_req) request);
            task = new QZoneTask(req, callback.getHandler(), this, 35);
        } else if (actionName.equals("listAllCategoryRefresh")) {
            req = new QZoneListAllCategoryReq((ListAllCategoryReq) request);
            task = new QZoneTask(req, callback.getHandler(), this, 53);
        } else if (actionName.equals("listAllCategoryMore")) {
            req = new QZoneListAllCategoryReq((ListAllCategoryReq) request);
            task = new QZoneTask(req, callback.getHandler(), this, 54);
        } else if (actionName.equals("getCategoryDetail_refresh")) {
            req = new QZoneGetCategoryDetailReq((GetCategoryDetailReq) request);
            task = new QZoneTask(req, callback.getHandler(), this, 55);
        } else if (actionName.equals("getCategoryDetail_getmore")) {
            req = new QZoneGetCategoryDetailReq((GetCategoryDetailReq) request);
            task = new QZoneTask(req, callback.getHandler(), this, 56);
        } else if (actionName.equals("categoryOperation_confirmLabel")) {
            req = new QZoneCategoryOpReq((CategoryOpReq) request);
            task = new QZoneTask(req, callback.getHandler(), this, 58);
        } else if (actionName.equals("categoryOperation_confirmUin")) {
            req = new QZoneCategoryOpReq((CategoryOpReq) request);
            task = new QZoneTask(req, callback.getHandler(), this, 57);
        } else if (actionName.equals("categoryOperation_facedel")) {
            req = new QZoneCategoryOpReq((CategoryOpReq) request);
            task = new QZoneTask(req, callback.getHandler(), this, 59);
        } else if (actionName.equals("categoryOperation_labeldel")) {
            req = new QZoneCategoryOpReq((CategoryOpReq) request);
            task = new QZoneTask(req, callback.getHandler(), this, 60);
        } else if (actionName.equals("categoryOperation_groupdel")) {
            req = new QZoneCategoryOpReq((CategoryOpReq) request);
            task = new QZoneTask(req, callback.getHandler(), this, 61);
        } else if (actionName.equals("getVideoList_getmore")) {
            req = new QzoneAlbumRecentAllPhotoRequest((get_all_feedsphoto_ex_req) request);
            task = new QZoneTask(req, callback.getHandler(), this, 51);
        } else if (actionName.equals("getVideoList")) {
            req = new QzoneAlbumRecentAllPhotoRequest((get_all_feedsphoto_ex_req) request);
            if (enSign != null) {
                req.setRefer(enSign);
            }
            task = new QZoneTask(req, callback.getHandler(), this, 50);
        } else if (actionName.equals("CategoryIdentifySearch")) {
            req = new QZoneCategoryIdentifyReq((cluster_identify_face_req) request);
            // This action takes its handler from getHandlerAgain, while every other action uses
            // getHandler.
            task = new QZoneTask(req, callback.getHandlerAgain(), this, 70);
        }
        if (task != null) {
            if (busiParam != null) {
                // Each busiParam entry becomes a task parameter. This is how type-25, type-35 and
                // type-70 tasks from here can carry cacheKey or key_last_cloud_recognize_time to
                // their handlers.
                for (Map.Entry e : (Set<Map.Entry>) busiParam.entrySet()) {
                    task.addParameter(e.getKey(), e.getValue());
                }
            }
            QZoneBusinessLooper.getInstance().runTask(task);
        }
    }

    /**
     * Type 1 requests 2516 as task 33, answered by handleVipBannerResult, and type 2 requests 2534
     * as task 34, answered by handleBossPushResult. Other values build no task but still replace
     * requestCallback.
     */
    @Override
    public void sendFeedManageRequest(int feedManageType, ServiceCallbackWrapper callback, IFeedManager$RequestCallbackListener requestCallback, Bundle extendData) {
        this.requestCallback = requestCallback;
        QZoneTask task = null;
        QZoneRequest req;
        switch (feedManageType) {
            case 1:
                req = new QzoneQBossAdvRequest(LoginData.getInstance().getUin(), 2516, true);
                task = new QZoneTask(req, callback.getHandler(), this, 33);
                break;
            case 2:
                req = new QzoneQBossAdvRequest(LoginData.getInstance().getUin(), 2534);
                task = new QZoneTask(req, callback.getHandler(), this, 34);
                break;
        }
        if (task != null) {
            QZoneBusinessLooper.getInstance().runTask(task);
        }
    }

    private void handleListAllCategoryRefreshResult(QZoneTask task) {
        this.requestCallback.onComplete(TaskWrapper.wrap(task), ResultWrapper.wrap(task.getResult(1000200)), FeedRepsponseWrapper.fromTask(task), task.mType);
    }

    private void handleListAllCategoryMoreResult(QZoneTask task) {
        this.requestCallback.onComplete(TaskWrapper.wrap(task), ResultWrapper.wrap(task.getResult(1000201)), FeedRepsponseWrapper.fromTask(task), task.mType);
    }

    /**
     * Type 55 (refresh) reports under 1000202 and type 56 (getmore) under 1000204.
     */
    private void handleCategoryDetailResult(QZoneTask task) {
        this.requestCallback.onComplete(TaskWrapper.wrap(task), ResultWrapper.wrap(task.getResult(task.mType == 55 ? 1000202 : 1000204)), FeedRepsponseWrapper.fromTask(task), task.mType);
    }

    /**
     * All five category operations, types 57 to 61, share 1000203; the listener can tell them
     * apart by the task type passed as the last argument.
     */
    private void handleCategoryOpResult(QZoneTask task) {
        this.requestCallback.onComplete(TaskWrapper.wrap(task), ResultWrapper.wrap(task.getResult(1000203)), FeedRepsponseWrapper.fromTask(task), task.mType);
    }
}
