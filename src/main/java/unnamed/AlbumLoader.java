package unnamed;

import android.widget.TextView;

import com.tencent.mobileqq.pluginsdk.IPluginAdapterProxy;

/**
 * The album pages' look: the host's night mode and the style of their title texts.
 */
public class AlbumLoader {
    private static AlbumLoader instance;

    public static synchronized AlbumLoader getInstance() {
        if (instance == null) {
            instance = new AlbumLoader();
        }
        return instance;
    }

    public boolean isNightMode() {
        return IPluginAdapterProxy.getProxy().isNightMode();
    }

    /** Titles are drawn bold. */
    public void applyTitleStyle(TextView textView) {
        textView.getPaint().setFakeBoldText(true);
    }
}
