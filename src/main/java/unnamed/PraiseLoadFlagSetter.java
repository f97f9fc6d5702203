/*
 * Copies a zip load's boolean result into the service's zipLoading field, with no other effect.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.service.QzoneCustomPraiseService;

import cooperation.qzone.zipanimate.ZipLoadedListener;

import mqq.app.MobileQQ;

public class PraiseLoadFlagSetter implements ZipLoadedListener {
    final QzoneCustomPraiseService service;

    public PraiseLoadFlagSetter(QzoneCustomPraiseService qzoneCustomPraiseService) {
        if (NotDoVerifyClasses.verifyEnabled) {
            MobileQQ.class.getName();
        }
        this.service = qzoneCustomPraiseService;
    }

    @Override
    public void onZipLoaded(boolean z) {
        // The field is overwritten on every callback, so it reflects only the most recent report.
        this.service.zipLoading = z;
    }
}
