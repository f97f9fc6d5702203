// Stand-in for the host app (cooperation.qzone.zipanimate.ZipFrameLoadedListener): gets one decoded frame.
package cooperation.qzone.zipanimate;

import android.graphics.drawable.Drawable;

public interface ZipFrameLoadedListener {

    void onLoaded(int index, Drawable frame);
}
