/*
 * Sends game requests through the shared QZoneBusinessLooper and turns the replies into handler
 * messages. Replies to queries (type 0) and submissions (type 1) come to onTaskResponse here. It
 * posts MSG_RESULT_OK with a GameResult only when the reply decodes and carries a non-empty zip
 * URL, and MSG_RESULT_FAILED otherwise. Replies to reports (type 2) go to a ReportResponseListener
 * and only reach the log.
 */
package unnamed;

import NS_MOBILE_FEEDS_GAMES.mobile_feeds_games_rsp;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.detail.ui.game.protocol.QzoneFeedsGameRequest;

import cooperation.qzone.util.QZLog;

public class TugWarWebClient
    implements IQZoneServiceListener
{
    private static final int TASK_SUBMIT = 1;
    private static final int TASK_QUERY = 0;
    private static final int TASK_REPORT = 2;
    public static final int MSG_RESULT_OK = 27102;
    public static final int MSG_RESULT_FAILED = 27104;
    private static final String LOG_TAG = "TugWarWebClient";
    /**
     * Receives the 27102 and 27104 messages; replies are dropped once its looper thread is no
     * longer alive.
     */
    private final Handler handler;

    public TugWarWebClient(Handler handler)
    {
        this.handler = handler;
    }

    public void queryGameData(long id)
    {
        runTask(new QzoneFeedsGameRequest(id), this, 0);
    }

    public void submitGameData(GameRequestParams params)
    {
        // Submit and report build the same request and differ only in the final flag and in which
        // listener gets the reply.
        runTask(new QzoneFeedsGameRequest(params.selfFlag, params.winCount, params.battleUin, params.nickName, params.scores, params.extras, true), this, 1);
    }

    /**
     * Static and handler-free: the caller gets no outcome, only a log line of the result code.
     */
    public static void reportGameData(GameRequestParams params)
    {
        runTask(new QzoneFeedsGameRequest(params.selfFlag, params.winCount, params.battleUin, params.nickName, params.scores, params.extras, false), new ReportResponseListener(), 2);
    }

    /**
     * The type given here is the value that onTaskResponse and ReportResponseListener later match
     * against task.mType.
     */
    private static void runTask(QzoneFeedsGameRequest request, IQZoneServiceListener listener, int type)
    {
        QZoneBusinessLooper.getInstance().runTask(new QZoneTask(request, null, listener, type));
    }

    @Override
    public void onTaskResponse(QZoneTask task)
    {
        GameResult result = null;
        if (task == null)
        {
            // A null task is logged with a stack trace, and no message is sent.
            QZLog.w("TugWarWebClient", "onTaskResponse: null task", new Throwable());
        }
        else
        {
            switch (task.mType)
            {
            case 0:
            case 1:
                // A non-zero result code skips decoding, leaves result null and so leads to
                // MSG_RESULT_FAILED.
                if (task.mResultCode == 0)
                {
                    try
                    {
                        // A null rsp, a response of another class or a bad score element throws
                        // here; the catch logs it and leaves result null.
                        mobile_feeds_games_rsp rsp = (mobile_feeds_games_rsp)task.mRequest.rsp;
                        // GameResult reads all three parts, so a response missing any of them
                        // counts as a failure.
                        result = ((rsp.orderData != null) && (rsp.opData != null) && (rsp.mkData != null)) ? new GameResult(rsp) : null;
                    }
                    catch (Exception exception)
                    {
                        QZLog.w("TugWarWebClient", 1, new Object[] { "failed to decode resp", exception });
                    }
                }
                if (handler.getLooper().getThread().isAlive())
                {
                    Message message;
                    // A null or empty zipUrl counts as failure even when decoding succeeded.
                    if ((result != null) && (!TextUtils.isEmpty(result.zipUrl)))
                    {
                        message = handler.obtainMessage(27102, result);
                        QZLog.d("TugWarWebClient", 1, "onTaskResponse ok " + result.zipUrl);
                    }
                    else
                    {
                        message = handler.obtainMessage(27104);
                        QZLog.d("TugWarWebClient", 1, "onTaskResponse failed " + task.mResultCode + " zipUrl:(" + (result == null ? "null" : result.zipUrl) + ")");
                    }
                    message.sendToTarget();
                }
                break;
            // Report replies never arrive here, since reports use their own listener; any other
            // type is ignored.
            default:
                break;
            }
        }
    }
}
