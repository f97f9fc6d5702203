/*
 * Reacts to image-load outcomes on the photo grid's marked image views, keeping the adapter's set
 * of loading URLs in step with its one pending URL. A load whose key matches the pending URL swaps
 * that URL in the set for its local cache path, when the cache has one. A failure whose URL
 * matches drops the URL, re-binds the grid and shows a toast. Start and progress events are
 * ignored, and all state lives in the adapter, reached through its static accessors.
 */
package unnamed;

import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.DynamicPhotoAdapter;
import com.syteria.util.ToastUtil;
import com.syteria.widget.AsyncImageable;
import com.syteria.widget.AsyncImageable$AsyncImageListener;
import com.syteria.widget.AsyncMarkImageView;
import com.tencent.qphone.base.util.BaseApplication;

import cooperation.qzone.cache.CacheManager;

import mqq.app.MobileQQ;

public class DynamicPhotoImageListener implements AsyncImageable$AsyncImageListener {
    /**
     * Adapter whose pending URL and loading-URL set this listener reads and changes.
     */
    final DynamicPhotoAdapter adapter;

    private DynamicPhotoImageListener(DynamicPhotoAdapter adapter) {
        this.adapter = adapter;
        // class-verification workaround
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    // the second argument is unused
    public DynamicPhotoImageListener(DynamicPhotoAdapter adapter, DynamicPhotoSpringListener springListener) {
        this(adapter);
    }

    @Override
    public void onImageStarted(AsyncImageable imageable) {
    }

    @Override
    public void onImageProgress(AsyncImageable imageable, float progress) {
    }

    @Override
    public void onImageLoaded(AsyncImageable imageable) {
        // Only marked image views carry the key and URL that are compared with the pending URL;
        // other image types are ignored.
        if ((imageable instanceof AsyncMarkImageView)) {
            String key = ((AsyncMarkImageView) imageable).getKey();
            // Acts only when this view's key is the pending URL and that URL is still in the
            // loading set, so a callback for another image, or a repeat for one already handled,
            // changes nothing.
            if ((key != null) && (key.equals(DynamicPhotoAdapter.getPendingUrl(this.adapter))) && (DynamicPhotoAdapter.getLoadingUrls(this.adapter).contains(DynamicPhotoAdapter.getPendingUrl(this.adapter)))) {
                DynamicPhotoAdapter.getLoadingUrls(this.adapter).remove(DynamicPhotoAdapter.getPendingUrl(this.adapter));
                // The remote URL is replaced by its cache path; if the cache gives null or empty,
                // the URL is removed with nothing added, so the set shrinks by one.
                String cachedPath = CacheManager.getCachedPath(DynamicPhotoAdapter.getContext(this.adapter), DynamicPhotoAdapter.getPendingUrl(this.adapter));
                if (!TextUtils.isEmpty(cachedPath)) {
                    DynamicPhotoAdapter.getLoadingUrls(this.adapter).add(cachedPath);
                }
            }
        }
    }

    @Override
    public void onImageFailed(AsyncImageable imageable) {
        if ((imageable instanceof AsyncMarkImageView)) {
            // Failure is matched on the view's URL, not on its key as in the success path.
            String url = ((AsyncMarkImageView) imageable).getUrl();
            if ((url != null) && (url.equals(DynamicPhotoAdapter.getPendingUrl(this.adapter))) && (DynamicPhotoAdapter.getLoadingUrls(this.adapter).contains(DynamicPhotoAdapter.getPendingUrl(this.adapter)))) {
                DynamicPhotoAdapter.getLoadingUrls(this.adapter).remove(DynamicPhotoAdapter.getPendingUrl(this.adapter));
                // Re-binding lets the cells redraw against the smaller loading set.
                this.adapter.notifyDataSetChanged();
                // The toast text is read from the application context's resources rather than from
                // the adapter's context.
                ToastUtil.show(BaseApplication.getContext().getResources().getText(2131432469));
            }
        }
    }
}
