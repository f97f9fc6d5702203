/*
 * Converts home-panel tab entries between the wire type s_tab_list_item and HomePanelItem, singly
 * or as lists, and keeps per-tab red-dot state on lists of HomePanelItem. Red-dot data comes from
 * a map of red id to s_red_comm. applyRedCounts resolves each item's red_id_mainpage through
 * computeRedCount, which uses getRedComm for lookups and appendRedInfos to copy info entries.
 * getRedCount, setTabRedInfo and findItemByTabId locate items by tab_id and read or change the
 * same HomePanelItem objects the caller's list holds.
 */
package unnamed;

import NS_MOBILE_MAIN_PAGE.s_red_comm;
import NS_MOBILE_MAIN_PAGE.s_red_info;
import NS_MOBILE_MAIN_PAGE.s_tab_list_item;

import com.syteria.homepage.ui.component.newpanel.HomePanelItem;
import com.syteria.homepage.ui.component.newpanel.RedInfo;
import com.tencent.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HomePanelHelper {

    public static HomePanelItem toPanelItem(s_tab_list_item tabListItem) {
        if (tabListItem == null) {
            return null;
        }
        HomePanelItem item = new HomePanelItem(tabListItem.tab_id, tabListItem.icon_url,
                tabListItem.jump_url, tabListItem.text, tabListItem.is_custom, tabListItem.red_id_mainpage,
                tabListItem.red_id_undelcount, tabListItem.can_edit, tabListItem.need_clear_red);

        return item;
    }

    /**
     * Null input yields null, not an empty list; a null element maps to a null element, so the
     * result keeps the input's size and order.
     */
    public static ArrayList toPanelItemList(ArrayList tabListItems) {
        ArrayList arrayList = null;
        if (tabListItems != null) {
            arrayList = new ArrayList();
            Iterator it = tabListItems.iterator();
            while (it.hasNext()) {
                s_tab_list_item item = (s_tab_list_item) it.next();
                arrayList.add(toPanelItem(item));
            }
        }
        return arrayList;
    }

    public static s_tab_list_item toTabListItem(HomePanelItem item) {
        if (item == null) {
            return null;
        }
        // need_clear_red is written as false here rather than copied, so converting to
        // HomePanelItem and back does not keep it.
        s_tab_list_item tabListItem = new s_tab_list_item(item.tab_id, item.icon_url, item.jump_url,
                item.text, item.is_custom, item.red_id_mainpage, item.red_id_undelcount, item.can_edit, false);

        return tabListItem;
    }

    public static ArrayList toTabListItemList(ArrayList arrayList) {
        ArrayList resultList = null;
        if (arrayList != null) {
            resultList = new ArrayList();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                HomePanelItem item = (HomePanelItem) it.next();
                resultList.add(toTabListItem(item));
            }
        }
        return resultList;
    }

    public static int getRedCount(ArrayList arrayList, int tabId) {
        int redCount = 0;
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                HomePanelItem item = (HomePanelItem) it.next();
                // The loop never breaks, so if several items share tabId the last one wins; with
                // no match the result stays 0.
                redCount = (item != null && item.tab_id == tabId) ? item.redCount : redCount;
            }
        }
        return redCount;
    }

    public static void setTabRedInfo(ArrayList arrayList, int tabId, int count, ArrayList redInfos) {
        if (arrayList == null) {
            return;
        }
        for (int i = 0; i < arrayList.size(); i++) {
            HomePanelItem item = (HomePanelItem) arrayList.get(i);
            // Every item with this tab id is updated, and all of them get the same redInfos list
            // reference; set writes the same object back in place.
            if (item != null && item.tab_id == tabId) {
                item.redCount = count;
                item.redInfos = redInfos;
                arrayList.set(i, item);
            }
        }
    }

    public static ArrayList applyRedCounts(ArrayList items, Map idCommMap) {
        if (items == null || idCommMap == null) {
            return items;
        }

        for (int i = 0; i < items.size(); i++) {
            HomePanelItem item = (HomePanelItem) items.get(i);
            if (item == null) {
                continue;
            }

            // computeRedCount always returns a pair, so every non-null item is overwritten, and an
            // item whose red id is absent from the map is reset to 0 with an empty info list.
            Pair redInfo = computeRedCount(idCommMap, item.red_id_mainpage);
            if (redInfo != null) {
                item.redCount = (Integer) redInfo.first;
                item.redInfos = (ArrayList) redInfo.second;
                items.set(i, item);
            }
        }
        return items;
    }

    public static Pair computeRedCount(Map map, int redId) {
        ArrayList redInfos = new ArrayList();
        int totalCount = 0;

        s_red_comm redComm = getRedComm(map, redId);
        if (redComm != null) {
            // An entry with child ids is an aggregate: its own undealnum is ignored and the child
            // entries' counts are summed, e.g. subid [5, 7] with undealnum 2 and 3 gives 5; a
            // child id missing from the map adds nothing.
            if (redComm.subid != null && !redComm.subid.isEmpty()) {
                for (int j = 0; j < redComm.subid.size(); j++) {
                    int subId = redComm.subid.get(j);
                    s_red_comm subComm = getRedComm(map, subId);
                    if (subComm != null) {
                        totalCount += subComm.undealnum;
                        appendRedInfos(subComm.redinfo, redInfos, subId);
                    }
                }
            } else {
                totalCount = redComm.undealnum;
                appendRedInfos(redComm.redinfo, redInfos, redId);
            }
        }

        return new Pair(totalCount, redInfos);
    }

    public static s_red_comm getRedComm(Map map, int redId) {
        if (map == null) {
            return null;
        }
        // The int is boxed to Integer for the lookup, so entries are only found in a map keyed by
        // Integer.
        return (s_red_comm) map.get(redId);
    }

    public static void appendRedInfos(List sourceInfos, List targetInfos, int subId) {
        if (sourceInfos == null || targetInfos == null) {
            return;
        }
        // Entries are converted by RedInfo.createFrom and appended in order; targetInfos is added
        // to, never cleared.
        for (int i = 0; i < sourceInfos.size(); i++) {
            targetInfos.add(RedInfo.createFrom((s_red_info) sourceInfos.get(i)));
        }
    }

    public static HomePanelItem findItemByTabId(ArrayList items, int tabId) {
        if (items == null) {
            return null;
        }
        Iterator it = items.iterator();
        while (it.hasNext()) {
            HomePanelItem item = (HomePanelItem) it.next();
            // Returns the first match, unlike getRedCount, which takes the last.
            if (item.tab_id == tabId) {
                return item;
            }
        }
        return null;
    }
}
