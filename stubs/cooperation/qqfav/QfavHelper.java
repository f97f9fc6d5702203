// Stand-in for the host app (cooperation.qqfav.QfavHelper): the host's favorites; shows the result of adding one as a toast.
package cooperation.qqfav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

public class QfavHelper {

    /** Asks the host's favorites process for something; the answer comes to onProviderResult. */
    public abstract static class AsyncFavoritesProvider {

        protected final Bundle params;

        public AsyncFavoritesProvider(Bundle params) {
            this.params = params;
        }

        public abstract void onProviderResult(boolean success, Bundle result);
    }

    public static void showFavoriteResult(Context context, String uin, boolean success, String message, boolean fromAio) {
        if (context != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showAddFavResult(Activity activity, String uin, boolean success, String message, boolean fromAio) {
        showFavoriteResult(activity, uin, success, message, fromAio);
    }
}
