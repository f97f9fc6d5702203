/*
 * Fetches pages of recommended videos and fans the results out to listeners. getRecommendVideoList
 * stores most request parameters, signals loading and issues the request through
 * QzoneVerticalVideoInterface with this object as the callback. The reply reaches onResult, is
 * filtered by result code and unpacked from a Bundle, and its paging fields (has-more flag, attach
 * info, business map) replace the stored ones so doGetMore can ask for the next page. Events go to
 * the data callbacks before the prefetch callbacks. Detaching data callbacks until none remain
 * unregisters the shared data source kept under mUniqueId.
 */
package com.syteria.commoncode.module.videostory;

import NS_MOBILE_VIDEO.QzoneWeisiReqcommendKey;

import android.content.Context;
import android.os.Bundle;

import com.syteria.adapter.feedcomponent.IResult;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.requestengine.callbacks.QZoneServiceCallback;
import com.syteria.commoncode.module.verticalvideolayer.QzoneVerticalVideoInterface;
import com.syteria.commoncode.module.videorecommend.model.VideoRecommendInfo;
import com.syteria.commoncode.module.videostory.model.VideoStoryShareDataSource;
import com.syteria.commoncode.module.videostory.model.VideoStoryShareDataSourceManager;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.component.network.utils.NetworkUtils;
import com.tencent.qphone.base.util.QLog;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class VideoStoryVerticalLayerDataManager
    implements QZoneServiceCallback
{
    private static final String TAG = "VideoStoryVerticalLayerDataManager";
    /**
     * Listeners whose removal can release the shared data source; duplicates are allowed and each
     * copy is notified.
     */
    private ArrayList mDataMethodInvokeCallbacks = new ArrayList();
    /**
     * Notified after the data callbacks; removing from this list never triggers a release.
     */
    private ArrayList mPrefetchCallbacks = new ArrayList();
    /**
     * False until a successful reply carries a has-more value of 1, and reset to false on failure,
     * which makes doGetMore do nothing.
     */
    private boolean mHasMore = false;

    private int mWsFeedIndex = 0;

    private int mEntranceType = 3;

    private int mAppId = 311;

    private long mFeedUin = 0L;

    private String mRooftopId = "";

    /**
     * Paging cursor sent with each request and replaced by each successful reply, becoming null
     * when the reply lacks the key.
     */
    private String mAttachInfo;

    /**
     * Overwritten by every successful reply, where a missing key reads as 0.
     */
    private int mPreGetMoreCount = 2;

    private ArrayList mWsReqcommendkeys;

    /**
     * Set only from replies: the map given to getRecommendVideoList goes with that one request but
     * is not stored, so doGetMore sends the map the server returned.
     */
    private Map mBuisParamMap;

    private int mRequestType;

    private Bundle mBundleExtra;

    private Context mContext;

    private int mVideoTotalNums;

    /**
     * 0 until generateUniqueId is called; the release uses whatever value it holds.
     */
    private long mUniqueId = 0L;

    private String mNickName;
    private boolean mIsFirstRequest = true;
    private VideoStoryShareDataSource mDataSoure = new VideoStoryShareDataSource();

    public VideoStoryVerticalLayerDataManager(Context context, IDataMethodInvokeCallback dataCallback)
    {
        this.mContext = context;
        attachDataCallbackListener(dataCallback);
    }

    public VideoStoryShareDataSource getDataSource()
    {
        return mDataSoure;
    }

    public void attachDataCallbackListener(IDataMethodInvokeCallback callback)
    {
        if (callback != null)
            this.mDataMethodInvokeCallbacks.add(callback);
    }

    public void detachDataCallbackListener(IDataMethodInvokeCallback callback)
    {
        if (callback != null)
        {
            this.mDataMethodInvokeCallbacks.remove(callback);
        }
        // Runs even for a null or unknown callback, so any detach while no data callbacks remain
        // repeats the unregister.
        checkNeedReleaseDataManager();
    }

    private void checkNeedReleaseDataManager()
    {
        if ((this.mDataMethodInvokeCallbacks != null) && (this.mDataMethodInvokeCallbacks.size() == 0))
        {
            VideoStoryShareDataSourceManager.getInstance().unRegisterShareDataSource(this.mUniqueId);
            QLog.d("VideoStoryVerticalLayerDataManager", 1, "need release data manager");
        }
    }

    /**
     * Null entries are skipped although attach never adds them; a callback present in both lists
     * receives each event twice.
     */
    private void dispatchAddDataEvent(ArrayList list, int paramInt, Bundle paramBundle)
    {
        Iterator iterator = this.mDataMethodInvokeCallbacks.iterator();
        IDataMethodInvokeCallback callback;
        while (iterator.hasNext())
        {
            callback = (IDataMethodInvokeCallback)iterator.next();
            if (callback != null)
            {
                callback.addData(list, paramInt, paramBundle);
            }
        }
        iterator = this.mPrefetchCallbacks.iterator();
        while (iterator.hasNext())
        {
            callback = (IDataMethodInvokeCallback)iterator.next();
            if (callback != null)
            {
                callback.addData(list, paramInt, paramBundle);
            }
        }
    }

    private void dispatchLoadFailEvent(int paramInt, String paramString)
    {
        Iterator iterator = this.mDataMethodInvokeCallbacks.iterator();
        IDataMethodInvokeCallback callback;
        while (iterator.hasNext())
        {
            callback = (IDataMethodInvokeCallback)iterator.next();
            if (callback != null)
                callback.onLoadFailed(paramInt, paramString);
        }
        iterator = this.mPrefetchCallbacks.iterator();
        while (iterator.hasNext())
        {
            callback = (IDataMethodInvokeCallback)iterator.next();
            if (callback != null)
                callback.onLoadFailed(paramInt, paramString);
        }
    }

    private void dispatchLoadingEvent()
    {
        Iterator iterator = this.mDataMethodInvokeCallbacks.iterator();
        IDataMethodInvokeCallback callback;
        while (iterator.hasNext())
        {
            callback = (IDataMethodInvokeCallback)iterator.next();
            if (callback != null)
            {
                callback.onLoading();
            }
        }
        iterator = this.mPrefetchCallbacks.iterator();
        while (iterator.hasNext())
        {
            callback = (IDataMethodInvokeCallback)iterator.next();
            if (callback != null)
            {
                callback.onLoading();
            }
        }
    }

    public long generateUniqueId()
    {
        this.mUniqueId = VideoStoryShareDataSourceManager.getUniqueId();
        return this.mUniqueId;
    }

    public long getUniqueId()
    {
        return this.mUniqueId;
    }

    public void attachPrefetchCallback(IDataMethodInvokeCallback callback)
    {
        if (callback != null)
            this.mPrefetchCallbacks.add(callback);
    }

    public void detachPrefetchCallback(IDataMethodInvokeCallback callback)
    {
        if (callback != null)
            this.mPrefetchCallbacks.remove(callback);
    }

    public void getRecommendVideoList(long paramLong, ArrayList paramArrayList, int paramInt1, int paramInt2, int paramInt3, String paramString1, Map paramMap, String paramString2)
    {
        // Fixed request type 7 and no extra bundle.
        getRecommendVideoList(paramLong, paramArrayList, paramInt1, paramInt2, paramInt3, paramString1, paramMap, paramString2, 7, null);
    }

    public void getRecommendVideoList(long paramLong1, ArrayList paramArrayList, int paramInt1, int paramInt2, int paramInt3, String paramString1, Map paramMap, String paramString2, int paramInt4, Bundle paramBundle)
    {
        // Listeners hear onLoading before any state changes; the stored fields are then
        // overwritten, so the next doGetMore repeats this request's entrance type, app id, owner,
        // rooftop id, type and bundle.
        dispatchLoadingEvent();
        QZLog.i(TAG,"getRecommendVideoList uin=" + paramLong1 + ",reqType=" + paramInt4 + ",attachInfo=" + paramString1 + ",bundle=" + paramBundle + ",index=" + paramInt1 + ",entranceType=" + paramInt2 + ",appid=" + paramInt3);
        this.mWsReqcommendkeys = paramArrayList;
        this.mWsFeedIndex = paramInt1;
        this.mEntranceType = paramInt2;
        this.mAttachInfo = paramString1;
        this.mAppId = paramInt3;
        this.mFeedUin = paramLong1;
        this.mRooftopId = paramString2;
        this.mRequestType = paramInt4;
        this.mBundleExtra = paramBundle;
        String str = null;
        // Only the first key's ugckey is sent separately; a null or empty list sends null, as
        // doGetMore always does.
        if (paramArrayList != null)
        {
            if (paramArrayList.size() > 0)
            {
                QzoneWeisiReqcommendKey localQzoneWeisiReqcommendKey = (QzoneWeisiReqcommendKey)paramArrayList.get(0);
                str = localQzoneWeisiReqcommendKey.ugckey;
            }
        }
        QzoneVerticalVideoInterface.getWeishiRecommendVideoList(this.mFeedUin, paramInt3, str, null, this.mAttachInfo, this.mWsReqcommendkeys, this.mWsFeedIndex, this.mEntranceType, this, paramMap, paramString2, this.mRequestType, this.mBundleExtra, null);
    }

    public void doGetMore()
    {
        if (this.mHasMore)
        {
            QZLog.d(TAG, 2, "doGetMore mFeedUin=" + this.mFeedUin);
            // Passes no recommend keys and index 0, so mWsReqcommendkeys is cleared and paging
            // relies on the stored attach info and business map.
            getRecommendVideoList(this.mFeedUin, null, 0, this.mEntranceType, this.mAppId, this.mAttachInfo, this.mBuisParamMap, this.mRooftopId, this.mRequestType, this.mBundleExtra);
        }
    }

    public boolean hasMore()
    {
        return this.mHasMore;
    }

    public void onResult(QZoneResult result)
    {
        // A null result is dropped without notifying any listener.
        if (result != null)
        {
            onServiceResult(result);
        }
    }

    private void onServiceResult(QZoneResult result)
    {
        switch (result.what)
        {
            // Only this result code is processed; replies with any other code are ignored.
            case 1000124:
                onGetRecommendVideoResult(result);
                break;
            default:
                break;
        }
    }

    private void onGetRecommendVideoResult(QZoneResult result)
    {
        if (QZLog.isColorLevel()) {
            QZLog.i(TAG, 2, "VerticalVideoLayer endTime onGetRecommendVideoResult:" + System.currentTimeMillis());
        }
        if (result != null)
        {
            // When offline this only posts a toast to the UI thread and logs; processing of the
            // reply continues either way.
            checkNetWorkAvailable();
            QZLog.d(TAG, 1, "onGetRecommendVideoResult ret:" + result.getReturnCode() + " msg:" + result.getMessage());
            // A reply marked successful but without data takes the failure branch, so listeners
            // get onLoadFailed with its return code.
            if ((result.getSucceed()) && (result.getData() != null)) {
                Bundle bundle = (Bundle)result.getData();
                ArrayList list;
                if (bundle != null) {
                    list = getVideoListFromBundle(bundle);
                    // An empty first reply leaves mIsFirstRequest true, so a later page can still
                    // supply the nickname from its first item.
                    if ((this.mIsFirstRequest) && (list != null) && (list.size() > 0)){
                        this.mIsFirstRequest = false;
                        VideoRecommendInfo localVideoRecommendInfo = (VideoRecommendInfo)list.get(0);
                        if ((localVideoRecommendInfo.mCellUserInfo != null) && (localVideoRecommendInfo.mCellUserInfo.user != null)) {
                            this.mNickName = localVideoRecommendInfo.mCellUserInfo.user.nickName;
                        }
                    }
                    // Every successful reply replaces all paging fields; missing ints read as 0,
                    // missing strings and the map as null.
                    this.mHasMore = (bundle.getInt("key_video_recommend_hasmore", 0) == 1);
                    this.mBuisParamMap = ((Map)bundle.getSerializable("key_video_recommend_busi_param"));
                    this.mAttachInfo = bundle.getString("key_video_recommend_attach_info");
                    int i = bundle.getInt("key_video_recommend_weishi_index");
                    this.mPreGetMoreCount = bundle.getInt("prefetch_count_back");
                    this.mVideoTotalNums = bundle.getInt("video_total_nums", 0);
                    // The list may be null when the bundle holds none; it is passed on unchanged
                    // with the reply's index and no bundle.
                    dispatchAddDataEvent(list, i, null);
                    int j = 0;
                    if (list != null)
                        j = list.size();
                    QZLog.i(TAG, "result size = " + j + ", hasMore" + this.mHasMore);
                }
            } else {
                this.mHasMore = false;
                dispatchLoadFailEvent(result.getReturnCode(), result.getMessage());
                QZLog.e(TAG, "onGetRecommendVideoResult faild, errorCode = " + result.getReturnCode() + " msg:" + result.getMessage());
            }
        }
    }

    private boolean checkNetWorkAvailable()
    {
        boolean isSuccess = false;
        if (NetworkUtils.isNetworkAvailable(this.mContext)) {
            isSuccess = true;
        } else {
            QzoneVerticalVideoInterface.runOnUiThread(new Runnable() {
                public void run() {
                    QzoneVerticalVideoInterface.showToast("网络异常，推荐视频拉取失败");
                }
            });
            QZLog.w(TAG, "net work is not available");
        }
        return isSuccess;
    }

    private static ArrayList getVideoListFromBundle(Bundle paramBundle)
    {
        return ParcelableWrapper.getArrayListFromBundle(paramBundle, "key_video_recommend_info_list");
    }

    @Override
    public void onResult(IResult result) {
        // An IResult that is not a QZoneResult throws ClassCastException here.
        onResult((QZoneResult)result);

    }

    public int getmPreGetMoreCount() {
        return this.mPreGetMoreCount;
    }

    public void setmPreGetMoreCount(int mPreGetMoreCount) {
        this.mPreGetMoreCount = mPreGetMoreCount;
    }

    public int getVideoNum() {
        return this.mVideoTotalNums;
    }

    public String getNickName() {
        return this.mNickName;
    }

    /**
     * onLoading comes before every request, then addData with the page, its index and a null
     * bundle on success, or onLoadFailed with the return code and message on failure.
     */
    public static abstract interface IDataMethodInvokeCallback
    {
        public abstract void addData(ArrayList paramArrayList, int paramInt, Bundle paramBundle);

        public abstract void onLoadFailed(int paramInt, String paramString);

        public abstract void onLoading();
    }
}
