/*
 * Handles clicks on the widget body in two stages: a click on a collapsed widget expands it
 * through toggle, and a click on an expanded widget opens its jump URL, if one exists, and then
 * triggers the activity report.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.syteria.commwidget.QZoneCommWidget;
import com.syteria.commwidget.QZoneCommWidgetService;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.scheme.QZoneSchemeManager;

import mqq.app.MobileQQ;

public class CommWidgetClickListener implements android.view.View.OnClickListener {

    final QZoneCommWidget widget;

    public CommWidgetClickListener(QZoneCommWidget widget) {
        this.widget = widget;
        // dalvik pre-verification hook
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v) {
        if (!QZoneCommWidget.isExpanded(this.widget)) {
            QZoneCommWidget.toggle(this.widget);
        } else {
            // The URL is looked up from the widget's uin and its current data at click time, so it
            // follows any data update made since the listener was created.
            String jumpUrl = QZoneCommWidgetService.getJumpUrl(QZoneCommWidget.getUin(this.widget), this.widget.data);
            // A null or empty URL skips navigation, but the report below is still triggered.
            if (!TextUtils.isEmpty(jumpUrl)) {
                QZoneSchemeManager.handleScheme(jumpUrl, this.widget.rootView.getContext(), null);
            }
            QZoneCommWidget.triggerActivityReport(this.widget);
        }
    }
}
