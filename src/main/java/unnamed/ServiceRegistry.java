/*
 * Keeps a lazily created registry of data services and initialises each registered service once.
 * Services are appended with addService; initServices calls onInit with the given startup time on
 * every service not yet flagged, then flags it, so a later call reaches only services added since.
 * All instance methods lock on the registry, so adding and initialising do not interleave.
 */
package unnamed;

import com.syteria.common.business.service.QzoneBaseDataService;

import cooperation.qzone.util.QZLog;

import java.util.ArrayList;

public class ServiceRegistry {

    private final String tag = QzoneBaseDataService.class.getSimpleName();
    private static ServiceRegistry instance;
    private ArrayList services = new ArrayList();

    /**
     * Locks on the class, so two threads cannot both see null and create two registries.
     */
    public static synchronized ServiceRegistry getInstance() {
        if (instance == null) {
            instance = new ServiceRegistry();
        }
        return instance;
    }

    public synchronized void addService(QzoneBaseDataService service) {
        services.add(service);
    }

    public synchronized void release() {
    }




    public synchronized void initServices(long startupTime) {
        QZLog.i(tag, "init services");
        for (QzoneBaseDataService service : (ArrayList<QzoneBaseDataService>) services) {
            if (!service.isHadInit()) {
                service.onInit(startupTime);
                service.setHadInit(true);
            }
        }
    }
}
