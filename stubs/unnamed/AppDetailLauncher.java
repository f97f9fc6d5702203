// Stand-in for the host app's app-detail page launcher (AppDetailLauncher): the host stand-in has no entry for that page, so opening it does nothing.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public class AppDetailLauncher {

    /** The host's app-detail page is not here and no host entry starts it: nothing opens. */
    public static void open(Activity activity, Bundle bundle) {
    }
}
