/*
 * Receives picture-load callbacks and passes each non-empty cover URL to the cover component
 * service as the logged-in user's cover URL. The drawable is ignored.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.syteria.proxy.covercomponent.CoverComponentProxy;
import com.syteria.proxy.covercomponent.ICoverComponentService;
import com.syteria.proxy.covercomponent.IOnPictrueLoadListener;

class CoverUrlListener implements IOnPictrueLoadListener {
    final AppRuntime2 owner;

    CoverUrlListener(AppRuntime2 appRuntime2) {
        this.owner = appRuntime2;
    }

    @Override
    public void onImageLoaded(String coverUrl, Drawable drawable) {
        // Null or empty URLs are dropped, so the URL the service already holds stays as it was.
        if (coverUrl != null && coverUrl.length() > 0) {
            ((ICoverComponentService) CoverComponentProxy.g.getServiceInterface()).setLoginUserCoverUrl(coverUrl);
        }
    }
}
