/*
 * When a FriendshipWidget is clicked, sends a click report and then opens the widget's friendship
 * URL for its friend's uin.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.homepage.ui.component.FriendshipWidget;
import com.syteria.network.report.ClickReport;
import com.syteria.util.jump.QZoneJumpUrlManager;

import mqq.app.MobileQQ;

public class FriendshipClickListener implements View.OnClickListener {

    public FriendshipClickListener(FriendshipWidget widget) {
        this.widget = widget;
        // referencing MobileQQ here keeps this class out of pre-verification
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        // A null or empty URL makes the click do nothing, report included. The URL is read from
        // the widget at click time, so a value changed after binding still takes effect.
        if (!TextUtils.isEmpty(FriendshipWidget.getFriendshipUrl(widget))) {
            ClickReport.reportIntEvent(1, "getActiveFeeds", new int[]{308, 17});
            QZoneJumpUrlManager.jumpToUserUrl(FriendshipWidget.getActivity(widget), FriendshipWidget.getFriendshipUrl(widget), FriendshipWidget.getFriendUin(widget));
        }
    }

    final FriendshipWidget widget;
}
