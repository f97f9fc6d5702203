/*
 * Runs on the given looper and writes the manager's current hostPanelList to HomePanelCacheStore
 * under the logged-in user's uin, logs the write, then continues the chain with doNext(false).
 */
package unnamed;

import com.tencent.component.hdasync.HdAsyncAction;
import com.tencent.component.hdasync.HdAsyncResult;
import android.os.Looper;

import com.syteria.common.account.LoginData;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.util.QZLog;

class SaveHostPanelTask extends HdAsyncAction {

    final FollowGuideManager manager;

    SaveHostPanelTask(FollowGuideManager manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public HdAsyncResult call(Object param) {
        // With no list nothing is written, but the chain still continues.
        if (manager.hostPanelList != null) {
            long hostUin = LoginData.getInstance().getUin();
            HomePanelCacheStore.saveHostPanelList(BaseApplicationImpl.getContext(), hostUin, manager.hostPanelList);
            QZLog.i("HostPanelCacheManager", "success save host home panel list for uin " + hostUin);
        }
        return doNext(false);
    }
}
