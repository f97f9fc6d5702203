/*
 * Holds a weather preset's display name and image URL plus a generated view id, which stays 0
 * below API 17.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public class WeatherPreset {

    String name;
    String url;
    int viewId;

    public WeatherPreset(String name, String url) {
        this.name = name;
        this.url = url;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            this.viewId = View.generateViewId();
        }
    }
}
