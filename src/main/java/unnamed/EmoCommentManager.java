package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.business.protocol.QZoneRapidCommentRequest;
import com.syteria.widget.RapidCommentExpressionInfo;
import com.tencent.qphone.base.util.BaseApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import NS_MOBILE_OPERATION.rapid_comment_group;
import NS_MOBILE_OPERATION.rapid_comment_item;
import NS_MOBILE_OPERATION.rapid_comment_rsp;
import mqq.app.MobileQQ;

/**
 * The quick comment panel's expression groups: one tab and one grid page per group, after the
 * header tabs (the favourites tab when the panel shows it) and, in recom mode, the system face
 * pages set by setMode. loadData asks the server for the groups (getRapidComment) and tells the
 * registered view when they arrive.
 */
public class EmoCommentManager implements IQZoneServiceListener {
    public static final int SYS_PAGE_COUNT = 2;

    /** Set by the panel's first tab restore. */
    public static boolean initialized;

    /** Tabs in front of the groups: 1 with the favourites tab, else 0. */
    public static int headerCount;

    private static EmoCommentManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ArrayList<RapidCommentTabInfo> groups;
    private RapidCommentRefresher listener;
    private int sysPageCount;
    private int sysTabCount;

    public EmoCommentManager() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static synchronized EmoCommentManager getInstance() {
        if (instance == null) {
            instance = new EmoCommentManager();
        }
        return instance;
    }

    public void registerListener(RapidCommentRefresher listener) {
        this.listener = listener;
    }

    public void unregisterListener() {
        this.listener = null;
    }

    public void loadData(boolean showFavorites) {
        headerCount = showFavorites ? 1 : 0;
        QZoneBusinessLooper.getInstance().runTask(new QZoneTask(new QZoneRapidCommentRequest(0L), null, this, 0));
    }

    @Override
    public void onTaskResponse(QZoneTask task) {
        if (!task.succeeded() || !(task.mRequest.rsp instanceof rapid_comment_rsp)) {
            return;
        }
        ArrayList<RapidCommentTabInfo> loaded = new ArrayList<RapidCommentTabInfo>();
        ArrayList<rapid_comment_group> answered = ((rapid_comment_rsp) task.mRequest.rsp).groups;
        if (answered != null) {
            for (rapid_comment_group group : answered) {
                ArrayList ids = new ArrayList();
                if (group.items != null) {
                    for (rapid_comment_item item : group.items) {
                        ids.add(Long.valueOf(item.id));
                    }
                }
                RapidCommentTabInfo tab = new RapidCommentTabInfo(String.valueOf(group.id), group.icon_url, ids, false);
                tab.index = group.id;
                if (group.items != null) {
                    for (rapid_comment_item item : group.items) {
                        RapidCommentExpressionInfo info = (RapidCommentExpressionInfo) tab.expressionInfos.get(Long.valueOf(item.id));
                        info.expressionName = item.name;
                        info.iconUrl = item.icon_url;
                        info.description = item.image_url;
                        info.extra = item.text;
                        info.enabled = true;
                    }
                }
                loaded.add(tab);
            }
        }
        mainHandler.post(new Runnable() {
            public void run() {
                groups = loaded;
                if (listener != null) {
                    listener.refresh();
                }
            }
        });
    }

    /** The loaded groups, or null before the server answered. */
    public List getCommentList() {
        return groups;
    }

    /** The system face pages and tabs in front of the groups' (recom mode sets them). */
    public void setMode(int sysPageCount, int sysTabCount) {
        this.sysPageCount = sysPageCount;
        this.sysTabCount = sysTabCount;
    }

    public int getCommentCount() {
        return headerCount + (groups == null ? 0 : groups.size());
    }

    public int getSysPageCount() {
        return sysPageCount + getCommentCount();
    }

    /** The expression ids on the page; header pages and pages past the groups have none. */
    public ArrayList getCommentItems(int page) {
        RapidCommentTabInfo tab = groupAt(page - sysPageCount - headerCount);
        return tab == null || tab.expressionIds == null ? new ArrayList() : tab.expressionIds;
    }

    /** The id of the page's group, or -1. */
    public int getTabId(int page) {
        RapidCommentTabInfo tab = groupAt(page - sysPageCount - headerCount);
        return tab == null ? -1 : tab.index;
    }

    public RapidCommentTabInfo getTabInfo(int id) {
        if (groups != null) {
            for (RapidCommentTabInfo tab : groups) {
                if (tab.index == id) {
                    return tab;
                }
            }
        }
        return null;
    }

    /** The tab index of the group with the id, or -1. */
    public int findTabIndex(int id) {
        if (groups != null) {
            for (int i = 0; i < groups.size(); i++) {
                if (groups.get(i).index == id) {
                    return sysTabCount + headerCount + i;
                }
            }
        }
        return -1;
    }

    public RapidCommentExpressionInfo getExpression(RapidCommentTabInfo tab, long id) {
        return tab.expressionInfos == null ? null : (RapidCommentExpressionInfo) tab.expressionInfos.get(Long.valueOf(id));
    }

    /** Where a group's images are kept once downloaded. */
    public String getLocalPath(String iconKey) {
        return new File(new File(BaseApplication.getContext().getFilesDir(), "rapid_comment"), iconKey).getPath();
    }

    public boolean isDownloaded(String iconKey) {
        return iconKey != null && new File(getLocalPath(iconKey)).exists();
    }

    private RapidCommentTabInfo groupAt(int index) {
        return groups == null || index < 0 || index >= groups.size() ? null : groups.get(index);
    }
}
