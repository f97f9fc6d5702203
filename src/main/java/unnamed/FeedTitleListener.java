package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Back button of the friend feed's tab title bar: closes the activity.
 */
public class FeedTitleListener implements View.OnClickListener {
    final Activity activity;

    public FeedTitleListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
