package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.RapidCommentExpressionInfo;

import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * The recommended QQ emoticons the panel shows when the config turns QQ emoticon comments on
 * (QZoneCommentSetting/UseQQEmoticonComment): SYS_PAGE_COUNT system face pages, then one page per
 * recommended tab. The recommended tabs are the host's QQ emoticons; the host is not here, so
 * there are none, and refresh only tells the listeners.
 */
public class RapidEmoticonManager {
    public static final String TAG = "RapidEmoticonManager";
    public static final int SYS_PAGE_COUNT = 2;
    public static final int FIXED_TAB_COUNT = 2;

    private static RapidEmoticonManager instance;

    private final ArrayList<EmoticonChangeListener> listeners = new ArrayList<EmoticonChangeListener>();
    private final ArrayList<RapidCommentTabInfo> tabs = new ArrayList<RapidCommentTabInfo>();
    private int sysPageCount;
    private int sysTabCount;

    public RapidEmoticonManager() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static synchronized RapidEmoticonManager getInstance() {
        if (instance == null) {
            instance = new RapidEmoticonManager();
        }
        return instance;
    }

    public void registerListener(EmoticonChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(EmoticonChangeListener listener) {
        listeners.remove(listener);
    }

    public void refresh() {
        for (EmoticonChangeListener listener : new ArrayList<EmoticonChangeListener>(listeners)) {
            listener.onEmoticonChanged();
        }
    }

    public void setMode(int sysPageCount, int sysTabCount) {
        this.sysPageCount = sysPageCount;
        this.sysTabCount = sysTabCount;
    }

    public int getRecomPageCount() {
        return tabs.size();
    }

    public int getRapidPageCount() {
        return sysPageCount + tabs.size();
    }

    /** The tab of the page: the system pages keep their own, the rest go to their tab; -1 past the end. */
    public int getTabIndex(int page) {
        if (page < sysPageCount) {
            return page;
        }
        return page - sysPageCount < tabs.size() ? sysTabCount + page - sysPageCount : -1;
    }

    public int findTabIndex(int id) {
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).index == id) {
                return sysTabCount + i;
            }
        }
        return -1;
    }

    public RapidCommentTabInfo getTab(int index) {
        int i = index - sysTabCount;
        return i < 0 || i >= tabs.size() ? null : tabs.get(i);
    }

    public ArrayList getRapidItems(int page) {
        RapidCommentTabInfo tab = getTab(getTabIndex(page));
        return tab == null || tab.expressionIds == null ? new ArrayList() : tab.expressionIds;
    }

    public RapidCommentExpressionInfo getExpression(RapidCommentTabInfo tab, long id) {
        return tab.expressionInfos == null ? null : (RapidCommentExpressionInfo) tab.expressionInfos.get(Long.valueOf(id));
    }

    public boolean isDownloaded(long tabId) {
        return false;
    }

    public String getIconPath(long tabId) {
        return null;
    }
}
