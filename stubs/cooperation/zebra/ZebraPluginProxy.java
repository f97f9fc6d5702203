// Stand-in for the host app (cooperation.zebra.ZebraPluginProxy): opens the Zebra plug-in's photo list; that plug-in is not here, so nothing opens.
package cooperation.zebra;

import android.app.Activity;
import android.os.Bundle;

public class ZebraPluginProxy {

    public static void startPhotoList(Activity activity, Bundle extras) {
    }
}
