/*
 * Reloads one account's cached widget data and hands it to the service: it asks the service for
 * the uin's cache manager, fetches the first row whose uin matches, and passes any data found to
 * updateWidget. Data for the logged-in account is also stored as the service's current data first.
 */
package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.commwidget.QZoneCommWidgetData;
import com.syteria.commwidget.QZoneCommWidgetService;
import com.syteria.component.cache.database.DbCacheManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class CommWidgetServiceRefreshTask implements Runnable {

    final QZoneCommWidgetService service;
    final long uin;

    public CommWidgetServiceRefreshTask(QZoneCommWidgetService service, long uin) {
        this.service = service;
        this.uin = uin;
        // dalvik pre-verification hook
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {

        DbCacheManager dbManager = this.service.getCacheManager(this.uin);
        if (dbManager != null) {
            // The uin filter is set on the manager and passed again to findFirstWrapper; uin + ""
            // renders it as decimal text, so 12345 becomes "12345".
            dbManager.setSelection("uin=?");
            dbManager.setSelectionArgs(new String[]{uin + ""});
            QZoneCommWidgetData data = (QZoneCommWidgetData) dbManager.findFirstWrapper("uin=?", new String[]{uin + ""});
            // A missing manager or missing row ends the task without any update.
            if (data != null) {
                if (this.uin == LoginData.getInstance().getUin()) {
                    QZoneCommWidgetService.setCurrentData(this.service, data);
                }
                this.service.updateWidget(this.uin, data);
            }
        }
    }
}
