/*
 * StreamCallback whose onStream leaves both streams untouched; the given loader is only stored.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.manager.QZoneVideoLoader;

import java.io.InputStream;
import java.io.OutputStream;

public class NoOpStreamCallback implements StreamCallback {
    final QZoneVideoLoader loader;

    public NoOpStreamCallback(QZoneVideoLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onStream(boolean z, InputStream inputStream, OutputStream outputStream) {
    }
}
