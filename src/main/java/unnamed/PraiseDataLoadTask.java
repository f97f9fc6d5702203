package unnamed;

import com.syteria.adapter.feedcomponent.IDbManager;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.CustomPraiseData;
import com.syteria.proxy.feedcomponent.service.QzoneCustomPraiseService;

import mqq.app.MobileQQ;

/**
 * Loads the stored praise data for one uin from the database and applies it at most once.
 */
public class PraiseDataLoadTask implements Runnable {
    final QzoneCustomPraiseService service;
    final long uin;

    public PraiseDataLoadTask(QzoneCustomPraiseService qzoneCustomPraiseService, long j) {
        if (NotDoVerifyClasses.verifyEnabled) {
            MobileQQ.class.getName();
        }
        this.service = qzoneCustomPraiseService;
        this.uin = j;
    }

    @Override
    public void run() {
        IDbManager dbManager = this.service.getDbManager(this.uin);
        if (dbManager != null) {
            dbManager.setSelection("uin=?");
            // The uin is passed as a string argument for the "uin=?" placeholder.
            dbManager.setSelectionArgs(new String[]{"" + this.uin});
            CustomPraiseData customPraiseData = (CustomPraiseData) dbManager.queryFirst("uin=?", new String[]{"" + this.uin});
            // Data is not applied once dbDataLoaded is set, and a row for a different uin is
            // ignored.
            if (customPraiseData != null && customPraiseData != null && this.uin == customPraiseData.uin && !this.service.dbDataLoaded) {
                this.service.praiseData = customPraiseData;
                this.service.postPraiseEvent(customPraiseData);
                this.service.loadPraiseResources();
            }
            // Set even when no row matched, so later runs never apply db data; left unset when no
            // db manager exists.
            this.service.dbDataLoaded = true;
        }
    }
}
