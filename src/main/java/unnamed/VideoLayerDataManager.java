/*
 * Fetches pages of recommended videos and passes each parsed list to a VideoListCallback.
 * requestRecommendVideoList sends the request with this object as callback. The reply returns
 * through onResult, handleResult and dispatchResult to onRecommendListSuccess, which stores the
 * paging cursor, the more flag and the business parameters that the next loadMore reuses. The
 * static currentVideoList is separate: it carries a starting list from VideoEntranceHelper to
 * VideoLayerFragment.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.syteria.adapter.feedcomponent.IResult;
import com.syteria.common.account.LoginData;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.requestengine.callbacks.QZoneServiceCallback;
import com.syteria.commoncode.module.videolayer.model.VideoLayerDataManager$1;
import com.tencent.component.app.common.ParcelableWrapper;
import com.tencent.component.network.utils.NetworkUtils;
import com.tencent.qphone.base.util.QLog;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.Map;

public class VideoLayerDataManager
    implements QZoneServiceCallback
{
    private static final String logTag = "VideoLayerDataManager";
    private final FeedRequestManager feedRequestManager;
    private VideoListCallback listener;
    /**
     * Paging cursor taken from the last successful reply; it is null before the first reply, so
     * the first request carries no cursor.
     */
    private String attachInfo;
    /**
     * A value of 1 lets loadMore request another page. A failed reply sets it to 0, and
     * Bundle.getInt gives 0 when the key is missing.
     */
    private int hasMore;
    private Context context;
    /**
     * Set by VideoEntranceHelper before launch, read in VideoLayerFragment.initPresenter and
     * cleared in its onDestroy.
     */
    public static ArrayList currentVideoList = null;
    private Map busiParam;

    @Override
    public void onResult(IResult paramIResult)
    {
        handleResult((QZoneResult)paramIResult);
    }

    public VideoLayerDataManager(Context paramContext, VideoListCallback paramVideoListCallback)
    {
        this.context = paramContext;
        this.listener = paramVideoListCallback;
        this.feedRequestManager = FeedRequestManager.getInstance();
    }

    public void requestRecommendVideoList(Map paramMap)
    {
        QLog.d("VideoLayerDataManager", 4, "getRecommendVideoList");
        long l = LoginData.getInstance().getUin();
        // Sends the current attachInfo, so calling this again after a reply continues from the
        // stored cursor.
        this.feedRequestManager.getDiscoverSquareVideoList(l, 311, null, null, this.attachInfo, 8, this, paramMap);
    }

    public void loadMore()
    {
        // Otherwise nothing is requested, so once a reply clears the flag, paging stops.
        if (this.hasMore == 1)
            requestRecommendVideoList(this.busiParam);
    }

    public void handleResult(QZoneResult paramQZoneResult)
    {
        // Null results are dropped, and dispatchResult processes only what code 1000124.
        if (paramQZoneResult != null)
            dispatchResult(paramQZoneResult);
    }

    private void dispatchResult(QZoneResult paramQZoneResult)
    {
        switch (paramQZoneResult.what)
        {
        case 1000124:
            onRecommendListSuccess(paramQZoneResult);
            break;
        default:
            break;
        }
    }

    private void onRecommendListSuccess(QZoneResult paramQZoneResult)
    {
        // Runs on every result. When offline it posts a task through PlayerLogUtil and still goes
        // on to process the result.
        checkNetworkAvailable();
        QLog.d("QzonevideoRecommednActivity", 4, "onGetRecommendVideoListSuccess");
        if ((paramQZoneResult != null) && (paramQZoneResult.getSucceed()) && (paramQZoneResult.getData() != null))
        {
            Bundle localBundle = (Bundle)paramQZoneResult.getData();
            localBundle.getInt("key_video_recommend_get_type");
            localBundle.getString("key_video_ugc_key");
            ArrayList localArrayList = extractVideoList(localBundle);
            // These three fields change only on success, so the next loadMore uses this reply's
            // cursor and parameters.
            this.hasMore = localBundle.getInt("key_video_recommend_hasmore");
            this.busiParam = ((Map)localBundle.getSerializable("key_video_recommend_busi_param"));
            this.attachInfo = localBundle.getString("key_video_recommend_attach_info");
            if (this.listener != null)
                this.listener.onVideoListLoaded(localArrayList);
        }
        else
        {
            // A failed reply keeps the old cursor but blocks loadMore until a direct request
            // succeeds.
            this.hasMore = 0;
        }
    }

    private boolean checkNetworkAvailable()
    {
        boolean bool;
        if (NetworkUtils.isNetworkAvailable(this.context))
        {
            bool = true;
        }
        else
        {
            PlayerLogUtil.post(new VideoLayerDataManager$1(this));
            QZLog.w("VideoLayerDataManager", "Service work is not available");
            bool = false;
        }
        return bool;
    }

    private static ArrayList extractVideoList(Bundle paramBundle)
    {
        return ParcelableWrapper.getArrayListFromBundle(paramBundle, "key_video_recommend_info_list");
    }
}
