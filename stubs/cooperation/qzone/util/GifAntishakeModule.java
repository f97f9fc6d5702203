// Stand-in for the host app (cooperation.qzone.util.GifAntishakeModule): the host's native GIF stabiliser, which is not here; it reports itself unsupported.
package cooperation.qzone.util;

import java.util.ArrayList;

public class GifAntishakeModule {

    private static final GifAntishakeModule INSTANCE = new GifAntishakeModule();

    public static GifAntishakeModule getInstance() {
        return INSTANCE;
    }

    public boolean isSupported() {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean canAntishake(ArrayList photos) {
        return false;
    }

    /** Unchanged photos: nothing is stabilised. */
    public ArrayList antishake(ArrayList photos) {
        return photos;
    }
}
