// Stand-in for the host app (cooperation.qzone.SharpPDec): the host's SharpP image decoder, which is not here (version 0).
package cooperation.qzone;

import android.content.Context;

public class SharpPDec {

    public static int getLibraryVersion(Context context) {
        return 0;
    }
}
