// Stand-in for the client of the QBoss ad service (the friend feed's guide and menu ads): the ad service is not here, so no request goes out and no ad arrives.
package unnamed;

import android.os.Handler;

import java.util.Map;

/**
 * The plug-in's ad manager, one per process. Its answers would come back as the "Qboss" event
 * with the ads by position; without the ad service nothing is requested and nothing is shown.
 */
public class QbossManager {

    public static QbossManager getInstance() {
        return QbossManagerHolder.INSTANCE;
    }

    /**
     * Asks for the friend feed's guide ad. The ad service is not here: nothing is sent.
     */
    public void requestAdv() {
    }

    /**
     * Hands the ads of one answer to the page's handler. No answer arrives without the ad
     * service, so there is nothing to show.
     */
    public void dispatch(Handler handler, Map ads) {
    }
}
