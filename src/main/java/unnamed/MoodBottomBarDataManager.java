/*
 * Supplies the bottom bar's item list. getListItems parses a JSON array cached in preferences into
 * BottomBarItem objects and keeps them in memory, and falls back to a built-in list of seven items
 * whenever nothing usable is cached. requestUpdate only schedules a background task and returns at
 * once. Config written to preferences later is read by getListItems only while its in-memory list
 * is null or empty. getInstance creates one shared instance lazily.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.publish.publishbottombar.PublishMoodBottomBarDataManager$1;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import com.syteria.util.QZLog;

public class MoodBottomBarDataManager {
    private static final boolean ENABLED = true;
    private static final String TAG = "PublishMoodBottomBarDataManager";
    private static final String KEY_LIST_ITEM = "key_publish_mood_list_item";
    private static final String KEY_TYPE = "type";
    private static final String KEY_JUMP_ID = "jump_id";
    private static final String KEY_TEXT = "text";
    private static final String KEY_PIC_URL = "pic_url";
    private static final String KEY_PIC_URL_MD5 = "pic_url_md5";
    private static final String KEY_ICON = "icon";
    /**
     * volatile so that a thread skipping the lock in getInstance sees a fully built instance.
     */
    private static volatile MoodBottomBarDataManager instance;

    private List listItems;

    public static MoodBottomBarDataManager getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (TAG) {
                if (instance == null) {
                    instance = new MoodBottomBarDataManager();
                }
            }
        }
        return instance;
    }

    public boolean isEnabled() {
        return false;
    }

    public void requestUpdate() {
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread")
                .post(new PublishMoodBottomBarDataManager$1(this));
    }

    /**
     * synchronized so concurrent callers cannot parse at the same time or see listItems half
     * filled.
     */
    public synchronized List getListItems() {
        // A non-empty parsed list is returned as it is on later calls; an empty one makes the
        // preference be read and parsed again.
        if (listItems == null || listItems.size() == 0) {
            String jsonContent = PreferenceHelper.getString(KEY_LIST_ITEM, "");
            if (!TextUtils.isEmpty(jsonContent)) {
                QZLog.i(TAG, 1, "getListItems--findQbossConfig,try to parse config");
                listItems = new ArrayList();
                try {
                    JSONArray ja = new JSONArray(jsonContent);
                    int size = ja.length();
                    for (int i = 0; i < size; i++) {
                        JSONObject jo = (JSONObject) ja.get(i);
                        // Only entries whose type is "icon", in any letter case, become items, and
                        // the rest are skipped. For example,
                        // [{"type":"ICON","jump_id":"3","text":"a"},{"type":"x"}] yields one item
                        // with id 3.
                        if (KEY_ICON.equalsIgnoreCase(jo.optString(KEY_TYPE))) {
                            // A missing or non-numeric jump_id throws here, and the catch below
                            // then discards every entry parsed so far.
                            int jumpId = Integer.parseInt(jo.optString(KEY_JUMP_ID));
                            String text = jo.optString(KEY_TEXT);
                            String picUrl = jo.optString(KEY_PIC_URL);
                            String picUrlMd5 = jo.optString(KEY_PIC_URL_MD5);
                            // The md5 string goes into the jumpUrl field, and -1 is passed as the
                            // default icon resource.
                            BottomBarItem item = new BottomBarItem(jumpId, text, picUrl, picUrlMd5, -1);
                            listItems.add(item);
                        }
                    }
                } catch (Throwable e) {
                    QZLog.e(TAG, "getListItems,parse json error:", e);
                    // Any failure, including an array entry that is not an object, drops the whole
                    // list, so the defaults are returned below.
                    listItems = null;
                }
            }
        }
        // Also covers the cases where nothing is cached or the cached array holds no icon entries.
        if (listItems == null || listItems.size() <= 0) {
            return buildDefaultItems();
        }
        return listItems;
    }

    /**
     * A new list is built on each call, so a caller may change it without affecting later calls.
     */
    private List buildDefaultItems() {
        List items = new ArrayList();

        items.add(new BottomBarItem(BottomBarItem.TYPE_1, "照片/视频", "", "", 2130841392));
        items.add(new BottomBarItem(BottomBarItem.TYPE_2, "标签", "", "", 2130841390));
        items.add(new BottomBarItem(BottomBarItem.TYPE_3, "地点", "", "", 2130841391));
        items.add(new BottomBarItem(BottomBarItem.TYPE_4, "制作照片小视频", "", "", 2130841395));
        items.add(new BottomBarItem(BottomBarItem.TYPE_5, "趣味配图", "", "", 2130841389));
        items.add(new BottomBarItem(BottomBarItem.TYPE_6, "录声音", "", "", 2130841393));
        items.add(new BottomBarItem(BottomBarItem.TYPE_7, "照片生成GIF", "", "", 2130841388));

        return items;
    }

    /**
     * Always returns the four basic items, whatever is cached in preferences.
     */
    public List getBasicItems() {
        return buildBasicItems();
    }

    private List buildBasicItems() {
        List items = new ArrayList();
        items.add(new BottomBarItem(BottomBarItem.TYPE_1, "照片/视频", "", "", 2130841392));
        items.add(new BottomBarItem(BottomBarItem.TYPE_2, "标签", "", "", 2130841390));
        items.add(new BottomBarItem(BottomBarItem.TYPE_3, "地点", "", "", 2130841391));
        items.add(new BottomBarItem(BottomBarItem.TYPE_4, "制作照片小视频", "", "", 2130841395));
        return items;
    }
}
