package com.syteria.util.jump;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.syteria.homepage.ui.activity.QZoneFamousSpaceHomePageActivity;
import com.syteria.proxy.feedcomponent.adapter.FeedDataFamousUinHelper;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Famous spaces: uins the feed marked famous, and the special ones whose home page is a web page
 * (feed user action type 35 with its url). Jumps to such a space open the famous space home page
 * on that url.
 */
public class QzoneJumpSpecialFamousSpaceHelper {

    /** The action type of a feed user whose space is a special famous space. */
    public static final int ACTION_TYPE_SPECIAL_SPACE = 35;

    /** Page type and ugc key handed to the famous space home page by the header's jump. */
    public static final int sourceType = 0;
    public static final String jumpType = null;

    private static final QzoneJumpSpecialFamousSpaceHelper instance = new QzoneJumpSpecialFamousSpaceHelper();

    private final ConcurrentHashMap<Long, String> actionUrls = new ConcurrentHashMap<Long, String>();

    public static QzoneJumpSpecialFamousSpaceHelper getInstance() {
        return instance;
    }

    public void setActionUrl(long uin, String actionUrl) {
        actionUrls.put(uin, actionUrl);
    }

    public boolean isSpecialFamousSpace(long uin) {
        return !TextUtils.isEmpty(actionUrls.get(uin));
    }

    public String getSpecialSpaceUrl(long uin) {
        return actionUrls.get(uin);
    }

    public boolean isFamousSpace(long uin) {
        return FeedDataFamousUinHelper.isFamousUin(uin) || isSpecialFamousSpace(uin);
    }

    /**
     * Opens the special space of a feed user with action type 35; false for any other user.
     */
    public boolean handleJump(Activity activity, long uin, int actionType, String actionUrl, String ugcKey) {
        if (actionType != ACTION_TYPE_SPECIAL_SPACE || TextUtils.isEmpty(actionUrl)) {
            return false;
        }
        setActionUrl(uin, actionUrl);
        open(activity, uin, actionUrl, 0, ugcKey);
        return true;
    }

    /**
     * Opens the uin's special space; false when the uin has none.
     */
    public boolean jump(Activity activity, long uin, int pageType, String ugcKey) {
        if (!isSpecialFamousSpace(uin)) {
            return false;
        }
        open(activity, uin, getSpecialSpaceUrl(uin), pageType, ugcKey);
        return true;
    }

    private void open(Activity activity, long uin, String url, int pageType, String ugcKey) {
        Intent intent = new Intent(activity, QZoneFamousSpaceHomePageActivity.class);
        intent.putExtra("qqid", uin);
        intent.putExtra("famous_space_webview_url", url);
        intent.putExtra("famous_space_page_type", pageType);
        intent.putExtra("famous_space_ugc_key", ugcKey);
        activity.startActivity(intent);
    }
}
