/*
 * Handles taps on cells inside a list item's rich text. A user-name cell opens that user's home
 * page, or shows a configured toast when the uin is below 10000. A URL cell opens its url through
 * WebLauncher, passing along feed data built from the row's video when the clicked view carries
 * the row position. Clicks rejected by ClickThrottle are dropped, and any exception is logged
 * instead of thrown.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import com.syteria.proxy.feedcomponent.text.TextCellLayout$OnCellClickListener;

import android.app.Activity;
import android.view.View;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.text.TextCell;
import com.syteria.proxy.feedcomponent.text.TextCellLayout;
import com.syteria.proxy.feedcomponent.text.UrlCell;
import com.syteria.proxy.feedcomponent.text.UserNameCell;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.QZLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Inner class to listen the click event of the text cell in the video recomment list item
 */
class TextCellClickListener implements TextCellLayout$OnCellClickListener {

    /**
     * Outer class's instance
     */
    final VideoRecommendListAdapter outer;

    /**
     * Default constructor
     * @param outerClass the VideoRecommendListAdapter instance
     */
    TextCellClickListener(VideoRecommendListAdapter outerClass) {
        this.outer = outerClass;
    }

    @Override
    public void onCellClick(final TextCell cell, View v) {
        if (ClickThrottle.isThrottled() || cell == null) {
            return;
        }
        try {
            if (cell instanceof UserNameCell) {
                long uin = ((UserNameCell) cell).getUin();
                if (uin < 10000L) {
                    ToastUtil.show(QzoneConfig.getInstance().getConfig("QZoneTextSetting",
                            "ToastNotQzoneUser", "该用户不是空间用户。"));
                } else if (outer.context instanceof Activity){
                    QZoneJumpHelper.jumpToUserHome((Activity) outer.context, uin, 0);
                }
            } else if (cell instanceof UrlCell) {
                // The position is read from a view tag under this resource id. A missing or
                // non-Integer tag, or no item at that position, still opens the url, but with an
                // empty extras map.
                Object obj = v.getTag(2131427586);
                Map<String, Object> goParam = new HashMap<>();
                if (obj instanceof Integer) {
                    int position = (Integer) obj;
                    VideoFeedItem item = outer.getRecommendItem(position);
                    if (item != null) {
                        BusinessFeedData businessFeedData = BusinessFeedData.createBusinessFeedData(item.videoInfo);
                        AdvFeedUtil.markFeedData(businessFeedData, 1, 27, true);
                        goParam.put("businessFeedData", businessFeedData);
                    }
                }
                WebLauncher.openUrlWithExtras(((UrlCell) cell).getUrl(), outer.context, null, goParam);
            }
        } catch (Exception e) {
            QZLog.e("QzoneVideoRecommendListAdapter", e.toString(), e);
        }
    }

    @Override
    public boolean onCellLongClick(View v, CellTextView.OnTextOperater operater) {
        // Returning false leaves long clicks unhandled by this listener.
        return false;
    }
}
