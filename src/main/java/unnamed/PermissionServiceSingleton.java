/*
 * Singleton subclass whose create hook returns a newly built QZonePermissionService.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.permissionsetting.business.QZonePermissionService;
import com.syteria.util.Singleton;

import mqq.app.MobileQQ;

public final class PermissionServiceSingleton
extends Singleton {
    public PermissionServiceSingleton() {
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    protected Object create(Object object) {
        // The cast to Void lets only a null argument through; a non-null object of another type
        // throws ClassCastException.
        return this.createService((Void)object);
    }

    protected QZonePermissionService createService(Void param) {
        return new QZonePermissionService();
    }
}
