/*
 * Sends a video adapt request for a uin, video type and data through the business looper and
 * returns the outcome to the caller's Handler. requestAdaptVideo wraps the request in a task of
 * type 0 with this service as listener; the looper later calls onTaskResponse, which hands type-0
 * tasks to handleTaskResult. That method fills a result with the type, data and URL from the
 * response, or marks it failed when no response is present, and sends it.
 */
package unnamed;

import NS_MOBILE_EXTRA.mobile_video_adapter_rsp;

import android.os.Bundle;
import android.os.Handler;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QzoneAdaptVideoRequest;

import cooperation.qzone.util.Singleton;

public class VideoAdaptService implements IQZoneServiceListener {

    private static final int TASK_TYPE_ADAPT = 0;

    public static final String EXTRA_VIDEOURL = "VIDEOURL";
    public static final String EXTRA_ITYPE = "ITYPE";
    public static final String EXTRA_VIDEODATA = "VIDEODATA";

    private static final Singleton instanceHolder = new VideoAdaptSingleton();

    /**
     * The instance comes from the Singleton holder, whose create builds a new VideoAdaptService
     * and ignores the null argument.
     */
    public static VideoAdaptService getInstance() {
        return (VideoAdaptService) instanceHolder.get(null);
    }

    public void requestAdaptVideo(String uin, int videoType, String videoData, Handler handler) {
        QzoneAdaptVideoRequest request = new QzoneAdaptVideoRequest(uin, videoType, videoData);
        QZoneTask task = new QZoneTask(request, handler, this, TASK_TYPE_ADAPT);
        QZoneBusinessLooper looper = QZoneBusinessLooper.getInstance();
        looper.runTask(task);
    }

    @Override
    public void onTaskResponse(QZoneTask task) {
        // Tasks of any other type are ignored and send no result.
        switch(task.mType) {
            case TASK_TYPE_ADAPT:
                handleTaskResult(task);
                break;
        }
    }

    private void handleTaskResult(QZoneTask task) {
        // CODE_999974 is the code passed when obtaining the result object.
        QZoneResult result = task.getResult(ErrorCodes.CODE_999974);
        mobile_video_adapter_rsp rsp = (mobile_video_adapter_rsp) task.mRequest.rsp;
        // A null response yields a failed result carrying no data bundle.
        if (rsp == null) {
            result.setSucceed(false);
        } else {
            VideoAdapterData data = VideoAdapterData.fromResponse(rsp);
            Bundle bundle = new Bundle();
            bundle.putInt(EXTRA_ITYPE, data.videoType);
            bundle.putString(EXTRA_VIDEODATA, data.videoData);
            bundle.putString(EXTRA_VIDEOURL, data.extraUrl);
            result.setData(bundle);
        }
        task.sendResultMsg(result);
    }
}
