package unnamed;

import cooperation.qzone.LocalMultiProcConfig;

/**
 * Local photo settings shared by the upload records. The GPS switch is the state the feed page
 * stores under "Qzone_gps_switch" (1 on, 0 off), read again on each getInstance.
 */
public class LocalPhotoConfig {
    private static LocalPhotoConfig instance;

    public int mGpsSwitchValue;

    public static synchronized LocalPhotoConfig getInstance() {
        if (instance == null) {
            instance = new LocalPhotoConfig();
        }
        instance.mGpsSwitchValue = LocalMultiProcConfig.getInt("Qzone_gps_switch", 0);
        return instance;
    }
}
