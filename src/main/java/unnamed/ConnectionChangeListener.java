package unnamed;

import android.text.TextUtils;

import com.syteria.proxy.feedcomponent.manager.QZoneVideoLoader;
import com.tencent.mobileqq.qzoneplayer.proxy.VideoProxy;

/**
 * Keeps the loader's redirects up to date: a video whose connection moved to another address is
 * loaded from there next time (QZoneVideoLoader.resolveUrl); an empty address drops the redirect.
 */
public class ConnectionChangeListener implements VideoProxy.OnConnectionChangeListener {
    final QZoneVideoLoader loader;

    public ConnectionChangeListener(QZoneVideoLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onConnectionChange(String urlKey, String url) {
        if (TextUtils.isEmpty(urlKey)) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            QZoneVideoLoader.getUrlRedirects(this.loader).remove(urlKey);
        } else {
            QZoneVideoLoader.getUrlRedirects(this.loader).put(urlKey, url);
        }
    }
}
