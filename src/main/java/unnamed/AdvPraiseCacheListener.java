/*
 * Stores a custom praise entry in the praise-data map of the given service once a zip load reports
 * back; construction only captures the service and the entry.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.CustomPraiseData;
import com.syteria.proxy.feedcomponent.service.QzoneAdvCustomPraiseService;
import cooperation.qzone.zipanimate.ZipLoadedListener;

import mqq.app.MobileQQ;

public class AdvPraiseCacheListener implements ZipLoadedListener {
    final QzoneAdvCustomPraiseService advService;
    final CustomPraiseData praiseData;

    public AdvPraiseCacheListener(QzoneAdvCustomPraiseService qzoneAdvCustomPraiseService, CustomPraiseData customPraiseData) {
        if (NotDoVerifyClasses.verifyEnabled) {
            MobileQQ.class.getName();
        }
        this.advService = qzoneAdvCustomPraiseService;
        this.praiseData = customPraiseData;
    }

    @Override
    public void onZipLoaded(boolean z) {
        // The boolean result is not checked, so the entry is stored either way, and keying by
        // itemId means a repeated itemId replaces the earlier entry.
        QzoneAdvCustomPraiseService.getPraiseDataMap(this.advService).put(this.praiseData.itemId, this.praiseData);
    }
}
