/*
 * Receives a favorite-status result and moves its handling onto the activity's UI thread with
 * runOnUiThread.
 */
package unnamed;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.detail.ui.activity.QzoneDetailActivity$25$1;
import com.syteria.favorite.service.QzoneFavoriteService;

public class UiThreadCallbackAdapter implements QzoneFavoriteService.IsFavoriteListener {
    public final QzoneDetailActivity activity;

    public UiThreadCallbackAdapter(QzoneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String key, boolean enabled) {
        // The key argument is dropped; only this adapter and the boolean reach the runnable.
        activity.runOnUiThread(new QzoneDetailActivity$25$1(this, enabled));
    }
}
