package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.homepage.ui.component.newpanel.HomePanelList;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.hdasync.HdAsync;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The home page panel lists (shown in the header, hidden behind "more") of each owner seen in this
 * process. The logged-in user's own list is also kept on disk, so the header has it before the
 * profile arrives.
 */
public class FollowGuideManager {

    private static final FollowGuideManager instance = new FollowGuideManager();

    /** The logged-in user's list, as last saved. */
    public HomePanelList hostPanelList;

    private final ConcurrentHashMap<Long, HomePanelList> panelLists = new ConcurrentHashMap<Long, HomePanelList>();

    public static FollowGuideManager getInstance() {
        return instance;
    }

    private HomePanelList getList(long uin) {
        HomePanelList list = panelLists.get(uin);
        if (list == null && uin == LoginData.getInstance().getUin()) {
            list = HomePanelCacheStore.loadHostPanelList(BaseApplicationImpl.getContext(), uin);
            if (list != null) {
                hostPanelList = list;
                panelLists.put(uin, list);
            }
        }
        return list;
    }

    /**
     * The panels shown in the header; null when none are known for the uin.
     */
    public ArrayList getPanelList(long uin) {
        HomePanelList list = getList(uin);
        return list != null ? list.lst_show : null;
    }

    /**
     * The panels behind the "more" bar; null when none are known for the uin.
     */
    public ArrayList getPanelExtras(long uin) {
        HomePanelList list = getList(uin);
        return list != null ? list.lst_hide : null;
    }

    /**
     * The logged-in user's own list is written to disk on the normal handler thread.
     */
    public void saveHostPanelList(long uin, HomePanelList list) {
        if (list == null) {
            return;
        }
        panelLists.put(uin, list);
        if (uin == LoginData.getInstance().getUin()) {
            hostPanelList = list;
            HdAsync.create(this).addAction(new SaveHostPanelTask(this, QzoneHandlerThreadFactory.getHandlerThreadLooper("Normal_HandlerThread"))).start();
        }
    }
}
