package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.ViewGroup;

/**
 * The screen a title bar is attached to: its activity, the container the title layout is
 * inflated into, and the handler the bar posts to.
 */
public interface BaseHost {
    Activity getActivity();

    ViewGroup getFeedContainer();

    Handler getUiHandler();

    void startActivity(Intent intent);
}
