package unnamed;

import QZONE_OPERATION_ENTRANCE.EntranceRes;
import QZONE_OPERATION_ENTRANCE.OperEntranceInfo;

import android.view.View;

import com.syteria.R;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.Iterator;
import java.util.Map;

import mqq.app.MobileQQ;

/**
 * Operation entrances: resources the server (or the debug page) sets per entrance position, each
 * valid until its expire time (ms). The plus menu asks it for the style of each item position and
 * lets it mark the item's view.
 */
public class OperEntranceManager {

    private static volatile OperEntranceManager instance;

    private OperEntranceInfo entranceInfo;

    public OperEntranceManager() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static OperEntranceManager getInstance() {
        if (instance == null) {
            synchronized (OperEntranceManager.class) {
                if (instance == null) {
                    instance = new OperEntranceManager();
                }
            }
        }
        return instance;
    }

    /** Creates the manager and drops the entrance resources that have expired. */
    public static void init() {
        getInstance().removeExpired();
    }

    public synchronized void updateEntranceInfo(OperEntranceInfo info) {
        entranceInfo = info;
    }

    private synchronized void removeExpired() {
        if (entranceInfo == null || entranceInfo.resTable == null) {
            return;
        }
        long now = System.currentTimeMillis();
        Iterator<Map.Entry<Integer, EntranceRes>> it = entranceInfo.resTable.entrySet().iterator();
        while (it.hasNext()) {
            EntranceRes res = it.next().getValue();
            if (res == null || res.expireTime < now) {
                it.remove();
            }
        }
    }

    /** The oper style of the valid resource at position, or -1 when there is none. */
    public synchronized int getItemStyle(int position) {
        if (entranceInfo == null || entranceInfo.resTable == null) {
            return -1;
        }
        EntranceRes res = entranceInfo.resTable.get(position);
        if (res == null || res.expireTime < System.currentTimeMillis() || res.limitCount <= 0) {
            return -1;
        }
        return res.oper;
    }

    /** Shows the item's mark when an entrance resource sets a style other than the item's own. */
    public void bindItemView(View view, int styleId, int controlStyle) {
        if (view == null || controlStyle < 0 || controlStyle == styleId) {
            return;
        }
        View badge = view.findViewById(R.id.qz_item_operation_badge);
        if (badge != null) {
            badge.setVisibility(View.VISIBLE);
        }
    }

    public void resetItemView(View view) {
        if (view == null) {
            return;
        }
        View badge = view.findViewById(R.id.qz_item_operation_badge);
        if (badge != null) {
            badge.setVisibility(View.INVISIBLE);
        }
    }
}
