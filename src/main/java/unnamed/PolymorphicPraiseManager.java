package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.PolymorphicPraiseData;

import mqq.app.MobileQQ;

/**
 * The user's set of polymorphic praise emotions, which the long-press like panel offers. The set
 * is asked of the server the first time it is wanted and kept for the account that asked; until
 * it has come there is none, and the panel does not open.
 */
public class PolymorphicPraiseManager implements IQZoneServiceListener {
    private static final String CMD = "getPolymorphicPraise";
    private static final int TASK_GET = 1;
    private static PolymorphicPraiseManager instance;

    private PolymorphicPraiseData praiseData;
    private long uin;
    private boolean requesting;

    public PolymorphicPraiseManager() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static synchronized PolymorphicPraiseManager getInstance() {
        if (instance == null) {
            instance = new PolymorphicPraiseManager();
        }
        return instance;
    }

    /**
     * The emotions the panel shows; null while the set of the logged-in user has not come.
     */
    public synchronized PolymorphicPraiseData getPraiseData() {
        long loginUin = LoginData.getInstance().getUin();
        if (this.uin != loginUin) {
            this.praiseData = null;
            this.uin = loginUin;
        }
        if (this.praiseData == null && !this.requesting) {
            this.requesting = true;
            QZoneRequest request = new QZoneRequest(CMD);
            request.addParameter("uin", loginUin);
            QZoneTask task = new QZoneTask(request, null, this, TASK_GET);
            task.addParameter("uin", loginUin);
            QZoneBusinessLooper.getInstance().runTask(task);
        }
        return this.praiseData;
    }

    /**
     * The set the emotion picked in the panel belongs to.
     */
    public PolymorphicPraiseData getCurrentPolyPraise() {
        return getPraiseData();
    }

    @Override
    public synchronized void onTaskResponse(QZoneTask task) {
        this.requesting = false;
        Object uinParam = task.getParameter("uin");
        if (task.succeeded() && task.mRequest != null && task.mRequest.rsp instanceof PolymorphicPraiseData
                && uinParam instanceof Long && ((Long) uinParam).longValue() == this.uin) {
            this.praiseData = (PolymorphicPraiseData) task.mRequest.rsp;
        }
    }
}
