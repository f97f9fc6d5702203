package unnamed;

import android.os.Handler;

import com.syteria.common.account.LoginData;
import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.component.cache.database.DbCacheManager;
import com.syteria.component.cache.database.DbCacheService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.business.model.BusinessUserInfoData;

import java.util.HashMap;

import mqq.app.MobileQQ;

/**
 * The users' space info (entrance info) behind the home pages, kept per uin in memory and in the
 * login account's table, and the space requests of the home pages: the main page, visit
 * applications, visit records, question answers and special care. Each reply comes to the
 * caller's handler as a QZoneResult.
 */
public class FeedCacheManager implements IQZoneServiceListener {
    public static final int MSG_GET_MAIN_PAGE = 999924;
    public static final int MSG_ANSWER_QUESTION = 999929;
    public static final int MSG_APPLY_VISIT = 999946;
    public static final int MSG_SEND_APPLY_RESULT = 1000042;
    public static final int MSG_DELETE_VISIT_RECORD = 1000105;
    public static final int MSG_SPECIAL_CARE = 1000116;
    public static final int MSG_UNREGISTER_GRAY = 1000160;

    private static final int TYPE_GET_MAIN_PAGE = 1;
    private static final int TYPE_ANSWER_QUESTION = 2;
    private static final int TYPE_APPLY_VISIT = 3;
    private static final int TYPE_SEND_APPLY_RESULT = 4;
    private static final int TYPE_DELETE_VISIT_RECORD = 5;
    private static final int TYPE_ADD_SPECIAL_CARE = 6;
    private static final int TYPE_REMOVE_SPECIAL_CARE = 7;
    private static final int TYPE_UNREGISTER_GRAY = 8;

    private static final String ENTRANCE_TABLE = "EntranceInfoTable";
    private static final String KEY_UIN = "uin";
    private static final String KEY_HOST_UIN = "hostUin";

    private static FeedCacheManager instance;

    private final HashMap<Long, BusinessUserInfoData> entranceInfos = new HashMap<Long, BusinessUserInfoData>();

    public FeedCacheManager() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static FeedCacheManager getInstance() {
        if (instance == null) {
            synchronized (FeedCacheManager.class) {
                if (instance == null) {
                    instance = new FeedCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * The space info of uin: the copy in memory, else the stored row; null when neither exists.
     */
    public BusinessUserInfoData getEntranceInfo(long uin) {
        synchronized (this.entranceInfos) {
            BusinessUserInfoData info = this.entranceInfos.get(uin);
            if (info != null) {
                return info;
            }
        }
        BusinessUserInfoData info = (BusinessUserInfoData) getEntranceCache().findFirstWrapper(BusinessUserInfoData.UIN + "=?", new String[]{String.valueOf(uin)});
        if (info != null) {
            synchronized (this.entranceInfos) {
                this.entranceInfos.put(info.uin, info);
            }
        }
        return info;
    }

    /**
     * Keeps info as its uin's space info, in memory and in the table (one row per uin).
     */
    public void saveEntranceInfo(BusinessUserInfoData info) {
        if (info == null) {
            return;
        }
        synchronized (this.entranceInfos) {
            this.entranceInfos.put(info.uin, info);
        }
        getEntranceCache().replaceWrapper(info, 2);
    }

    private DbCacheManager getEntranceCache() {
        return DbCacheService.getInstance().getCacheManager(BusinessUserInfoData.class, LoginData.getInstance().getUin(), ENTRANCE_TABLE);
    }

    /**
     * Asks for the main page (space info) of uin; the reply is stored and comes to handler as
     * MSG_GET_MAIN_PAGE with the BusinessUserInfoData.
     */
    public void refreshFeed(long uin, Handler handler) {
        refreshFeed(uin, handler, null);
    }

    /**
     * As refreshFeed(uin, handler), sent with the page's refresh key.
     */
    public void refreshFeed(long uin, Handler handler, String refreshKey) {
        QZoneRequest request = new QZoneRequest("getMainPage");
        request.addParameter(KEY_UIN, LoginData.getInstance().getUin());
        request.addParameter(KEY_HOST_UIN, uin);
        if (refreshKey != null) {
            request.addParameter("refreshKey", refreshKey);
        }
        send(request, handler, TYPE_GET_MAIN_PAGE);
    }

    /**
     * The main page asked again after the yellow diamond banner showed.
     */
    public void requestRefresh(Handler handler, long uin, int refreshType, int bannerType) {
        QZoneRequest request = new QZoneRequest("getMainPage");
        request.addParameter(KEY_UIN, LoginData.getInstance().getUin());
        request.addParameter(KEY_HOST_UIN, uin);
        request.addParameter("refreshType", refreshType);
        request.addParameter("bannerType", bannerType);
        send(request, handler, TYPE_GET_MAIN_PAGE);
    }

    /**
     * Applies to visit hostUin's space; the reply comes as MSG_APPLY_VISIT.
     */
    public void requestVisit(long uin, long hostUin, Handler handler) {
        QZoneRequest request = new QZoneRequest("applyVisit");
        request.addParameter(KEY_UIN, uin);
        request.addParameter(KEY_HOST_UIN, hostUin);
        send(request, handler, TYPE_APPLY_VISIT);
    }

    /**
     * Sends the application text written for applyUin; the reply comes as MSG_SEND_APPLY_RESULT.
     */
    public void sendApplyResult(long applyUin, String content, Handler handler) {
        QZoneRequest request = new QZoneRequest("applyVisit");
        request.addParameter(KEY_UIN, LoginData.getInstance().getUin());
        request.addParameter(KEY_HOST_UIN, applyUin);
        request.addParameter("content", content);
        send(request, handler, TYPE_SEND_APPLY_RESULT);
    }

    /**
     * Deletes this visit's record from hostUin's visitors; the reply comes as
     * MSG_DELETE_VISIT_RECORD.
     */
    public void requestVisitDelete(long uin, long hostUin, byte visitType, long visitTime, byte source, Handler handler, String extInfo) {
        QZoneRequest request = new QZoneRequest("delVisitRecord");
        request.addParameter(KEY_UIN, uin);
        request.addParameter(KEY_HOST_UIN, hostUin);
        request.addParameter("visitType", visitType);
        request.addParameter("visitTime", visitTime);
        request.addParameter("source", source);
        request.addParameter("extInfo", extInfo);
        send(request, handler, TYPE_DELETE_VISIT_RECORD);
    }

    /**
     * Answers hostUin's access question; the reply comes as MSG_ANSWER_QUESTION.
     */
    public void requestQuestionAnswer(long uin, long hostUin, String question, String answer, Handler handler) {
        QZoneRequest request = new QZoneRequest("answerQuestion");
        request.addParameter(KEY_UIN, uin);
        request.addParameter(KEY_HOST_UIN, hostUin);
        request.addParameter("question", question);
        request.addParameter("answer", answer);
        send(request, handler, TYPE_ANSWER_QUESTION);
    }

    /**
     * Sets special care on uin; the reply comes as MSG_SPECIAL_CARE with 1.
     */
    public void addSpecialCare(long uin, Handler handler) {
        sendSpecialCare("addSpecialCare", uin, handler, TYPE_ADD_SPECIAL_CARE);
    }

    /**
     * Cancels special care on uin; the reply comes as MSG_SPECIAL_CARE with 0.
     */
    public void removeSpecialCare(long uin, Handler handler) {
        sendSpecialCare("delSpecialCare", uin, handler, TYPE_REMOVE_SPECIAL_CARE);
    }

    /**
     * The special care request cmd on uin; the task keeps uin for the reply.
     */
    private void sendSpecialCare(String cmd, long uin, Handler handler, int type) {
        QZoneRequest request = new QZoneRequest(cmd);
        request.addParameter(KEY_UIN, LoginData.getInstance().getUin());
        request.addParameter(KEY_HOST_UIN, uin);
        QZoneTask task = new QZoneTask(request, handler, this, type);
        task.addParameter(KEY_HOST_UIN, uin);
        QZoneBusinessLooper.getInstance().runTask(task);
    }

    /**
     * Stops watching hostUin's gray (follow) state.
     */
    public void requestUnregisterGray(long hostUin, Handler handler) {
        QZoneRequest request = new QZoneRequest("unregisterGray");
        request.addParameter(KEY_UIN, LoginData.getInstance().getUin());
        request.addParameter(KEY_HOST_UIN, hostUin);
        send(request, handler, TYPE_UNREGISTER_GRAY);
    }

    private void send(QZoneRequest request, Handler handler, int type) {
        QZoneBusinessLooper.getInstance().runTask(new QZoneTask(request, handler, this, type));
    }

    @Override
    public void onTaskResponse(QZoneTask task) {
        QZoneResult result;
        switch (task.mType) {
            case TYPE_GET_MAIN_PAGE: {
                result = task.getResult(MSG_GET_MAIN_PAGE);
                BusinessUserInfoData info = task.succeeded() && task.mRequest.rsp instanceof BusinessUserInfoData
                        ? (BusinessUserInfoData) task.mRequest.rsp : null;
                if (info != null) {
                    saveEntranceInfo(info);
                    result.setData(info);
                } else {
                    result.setSucceed(false);
                }
                break;
            }
            case TYPE_ANSWER_QUESTION:
                result = task.getResult(MSG_ANSWER_QUESTION);
                break;
            case TYPE_APPLY_VISIT:
                result = task.getResult(MSG_APPLY_VISIT);
                break;
            case TYPE_SEND_APPLY_RESULT:
                result = task.getResult(MSG_SEND_APPLY_RESULT);
                break;
            case TYPE_DELETE_VISIT_RECORD:
                result = task.getResult(MSG_DELETE_VISIT_RECORD);
                break;
            case TYPE_ADD_SPECIAL_CARE:
            case TYPE_REMOVE_SPECIAL_CARE: {
                result = task.getResult(MSG_SPECIAL_CARE);
                boolean care = task.mType == TYPE_ADD_SPECIAL_CARE;
                result.setData(care ? 1 : 0);
                // The stored space info follows the new state once the server took it.
                if (task.succeeded()) {
                    BusinessUserInfoData info = getEntranceInfo((Long) task.getParameter(KEY_HOST_UIN));
                    if (info != null) {
                        info.isSpecialCare = care;
                        saveEntranceInfo(info);
                    }
                }
                break;
            }
            case TYPE_UNREGISTER_GRAY:
                result = task.getResult(MSG_UNREGISTER_GRAY);
                break;
            default:
                return;
        }
        task.sendResultMsg(result);
    }
}
