package unnamed;

import com.syteria.util.broadcast.APKInstallerReceiver;

/**
 * Holds the one APKInstallerReceiver, made when getInstance first asks for it.
 */
public class ApkInstallerReceiverHolder {
    public static final APKInstallerReceiver INSTANCE = new APKInstallerReceiver(null);
}
