package unnamed;

import android.content.res.Configuration;
import android.widget.BaseAdapter;

/**
 * A list adapter that its page tells when the screen configuration changes.
 */
public abstract class ConfigAwareAdapter extends BaseAdapter {
    public abstract void onConfigurationChanged(Configuration newConfig);
}
