/*
 * Shows a given view again once an operation reports its end, setting it VISIBLE from whatever
 * state it was in.
 */
package unnamed;

import android.view.View;

import com.syteria.detail.ui.activity.QzoneDetailActivity;

public class ShowViewCallback implements OnEndListener {
    final QzoneDetailActivity activity;
    final View view;

    public ShowViewCallback(QzoneDetailActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onEnd() {
        this.view.setVisibility(View.VISIBLE);
    }
}
