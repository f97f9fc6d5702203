/*
 * Long-press listener that never consumes the event: returning false lets the view fall back to
 * its default handling.
 */
package unnamed;

import android.view.View;

import com.syteria.detail.ui.activity.QzoneDetailActivity;

public class NoOpLongClickListener implements View.OnLongClickListener {
    final QzoneDetailActivity activity;

    public NoOpLongClickListener(QzoneDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
