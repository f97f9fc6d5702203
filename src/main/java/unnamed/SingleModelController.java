/*
 * Controls a photo list for either an album id alone or a keyword, on top of
 * BasePhotoModelController. loadData chains a cache read on the worker looper with a model load on
 * the main looper, while requestPage and refresh ask the data source for pages. Tapping a photo
 * opens its cached image file, or else starts a download behind a loading dialog whose text
 * ImageDownloadListener2 replaces on failure.
 */
package unnamed;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import com.tencent.component.hdasync.HdAsync;
import com.tencent.component.media.image.ImageLoader;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syteria.album.business.photolist.controller.SingleModelController$4;
import com.syteria.album.data.model.PhotoCacheData;

import cooperation.qzone.util.QZLog;

import java.io.File;

public class SingleModelController extends BasePhotoModelController {
    public static final String LOG_TAG = "[PhotoAlbum] SingleModelController";
    /**
     * Given to the adapter in bindAdapter when it is a VideoListAdapter or an AlbumItemHolder, so
     * those adapters route photo taps to PhotoItemTouchHandler.
     */
    private OnItemClickCallback itemClickHandler = new PhotoItemTouchHandler(this);
    /**
     * These dialog views are looked up once, when showDialog first builds the dialog, and reused
     * afterwards.
     */
    private ProgressBar loadingBar = null;
    private ImageView loadingIcon = null;
    private TextView messageView = null;
    View rootView;

    /**
     * Static entry points let helpers outside the class reach the private openFile and
     * updateDialogText.
     */
    public static void showFile(SingleModelController controller, File file) {
        controller.openFile(file);
    }

    static void setDialogText(SingleModelController controller, String message) {
        controller.updateDialogText(message);
    }

    public SingleModelController(Activity activity, AlbumParam param) {
        super(activity, param);
    }

    @Override
    public void onActivityAttached(Activity activity) {
        super.onActivityAttached(activity);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        super.onHandleIntent(intent);
        // Marks that the page came from an intent, which makes requestPage pass lastPhotoId
        // instead of null.
        this.isFromIntent = true;
    }

    @Override
    public void setupView() {
        // The root view is kept because hideHeader looks up a child of it, so it must be set
        // before hideHeader runs.
        this.rootView = getInflater().inflate(2130904209, null, false);
        this.activity.setContentView(this.rootView);
        hideHeader();
        bindAdapter();
    }

    @Override
    public void reloadData() {
        loadData(true);
        refreshList();
    }

    @Override
    public void loadData(boolean force) {
        // The cache read runs on the worker thread's looper, and its result feeds
        // ModelDataLoadTask on the main looper, which receives force as its refresh flag.
        HdAsync.create(this).addAction(new LocalDataLoadTask(this, ToastManager.getInstance().getWorkThread().getLooper())).addAction(new ModelDataLoadTask(this, Looper.getMainLooper(), force)).start();
    }

    @Override
    protected void bindAdapter() {
        super.bindAdapter();
        // The adapter type is chosen by sourceId and photo-only mode. Only AlbumItemHolder is made
        // selectable and given the cell config for the current mode.
        setAdapterSource(AdapterFactory.createAdapter(this.sourceId, this, isPhotoOnly()));
        BaseAdapter adapter = getAdapter();
        if (adapter != null) {
            if (adapter instanceof VideoListAdapter) {
                ((VideoListAdapter) getAdapter()).setPhotoActionListener(this.itemClickHandler);
            } else if (adapter instanceof AlbumItemHolder) {
                ((AlbumItemHolder) getAdapter()).setPhotoActionListener(this.itemClickHandler);
                ((AlbumItemHolder) getAdapter()).setSelectable(true);
                ((AlbumItemHolder) getAdapter()).setCellConfig(getCellConfig(this.mode));
            }
        }
        setLoadingEnabled(true);
        this.pullRefreshHolder.getListHolder().getListView().setAdapter(getAdapter());
        this.pullRefreshHolder.getListHolder().setSupportPullUp(true);
        setupFooter();
    }

    @Override
    protected void hideHeader() {
        super.hideHeader();
        this.rootView.findViewById(2131432490).setVisibility(View.GONE);
    }

    @Override
    public boolean onExit(Activity activity) {
        setRefreshing(false);
        return false;
    }

    @Override
    public boolean setLoadingEnabled(boolean enabled) {
        // The local loading state is updated before the base class's, and the method returns true
        // whatever the base class returns.
        updateLoadingState(enabled);
        super.setLoadingEnabled(enabled);
        return true;
    }

    @Override
    public void requestPage() {
        prepareLoad();
        this.dataSource.loadPhotos(this.albumId.longValue(), this.keyword, this.startIndex, null, this.count, this.isFromIntent ? this.lastPhotoId : null, this.sourceId, this.filter, this.pageSize, this.tag);
    }

    @Override
    public void refresh() {
        // While a load is running this calls loadNext instead. Otherwise a reload happens only
        // when the flag cached for this album, keyword and flag key is set.
        if (this.isLoading) {
            loadNext();
        } else if (FlagCache.getFlag(buildFlagKey(this.albumId.longValue(), this.keyword, this.loadFlagKey))) {
            prepareLoad();
            this.dataSource.loadPhotos(this.albumId.longValue(), this.keyword, this.startIndex, this.filter, this.extraParams, null, this.count, this.lastPhotoId, this.sourceId, this.isFromIntent, this.flag);
        }
    }

    @Override
    protected void onRelease() {
    }

    public void showDialog(String message) {
        // The dialog is built lazily and reused. A dialog that is already showing is left as it
        // is, so its text is not changed.
        if (this.dialog == null || !this.dialog.isShowing()) {
            if (this.dialog == null) {
                this.dialog = new Dialog(this.activity, 2131624147);
                this.dialog.setContentView(2130904277);
                this.messageView = (TextView) this.dialog.findViewById(2131427840);
                this.loadingIcon = (ImageView) this.dialog.findViewById(2131433387);
                this.loadingBar = (ProgressBar) this.dialog.findViewById(2131427839);
                // The dialog can't be cancelled by back or an outside touch; key presses go to
                // DialogKeyListener instead.
                this.dialog.setCancelable(false);
                this.dialog.setCanceledOnTouchOutside(false);
                this.dialog.setOnKeyListener(new DialogKeyListener(this));
                this.loadingIcon.setVisibility(View.GONE);
                this.loadingBar.setVisibility(View.VISIBLE);
            }
            this.messageView.setText(message);
            if (this.dialog != null) {
                // Exceptions from show are printed and swallowed.
                try {
                    this.dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void updateDialogText(String message) {
        // Does nothing before showDialog has created the dialog. After that it sets the text and
        // hides both indicators, even when the dialog is not showing.
        if (this.dialog != null) {
            this.messageView.setText(message);
            this.loadingIcon.setVisibility(View.GONE);
            this.loadingBar.setVisibility(View.GONE);
        }
    }

    final void onPhotoClicked(PhotoCacheData photo) {
        if (photo != null) {
            // A null file means no usable cached copy was found, and resolveImageFile has already
            // started a load or shown a toast.
            File file = resolveImageFile(photo);
            if (file != null) {
                openFile(file);
            }
        }
    }

    private void openFile(File file) {
        if (file == null || !file.exists()) {
            ToastManager.getInstance().showToast(getString(2131494968), 1);
        } else {
            ToastManager.getInstance().post(new SingleModelController$4(this, file));
        }
    }

    private File resolveImageFile(PhotoCacheData photoData) {
        File file = null;
        String url = null;
        File cache;
        // Videos use the decoded url of their video data, and other photos that of their picItem.
        // With neither, url stays null and is passed on as it is.
        if (photoData.isVideo()) {
            url = photoData.videodata.getPicUrlDec().url;
        } else if (photoData.picItem != null) {
            url = photoData.picItem.getPicUrlDec().url;
        }
        QZLog.d(LOG_TAG, 2, new Object[]{"loadForUrl url:", url});
        cache = getCachedFile(url);
        if (cache != null && cache.exists()) {
            return cache;
        }
        // For super-resolution urls, the cached file of the big url derived from them is the
        // fallback.
        if (SuperResolutionUtil.isSuperResolutionUrl(url)) {
            QZLog.d(LOG_TAG, 2, "get super resolution cache file fail");
            cache = getCachedFile(SuperResolutionUtil.toBigUrl(url));
            if (cache != null && cache.exists()) {
                QZLog.d(LOG_TAG, 2, "get big url cache file");
                return cache;
            }
        }
        ImageDownloadListener2 listener = new ImageDownloadListener2(this, url);
        ImageLoader.Options options = ImageLoader.Options.create();
        options.cacheOnDisk = true;
        // A non-null return from loadImage shows the same toast openFile uses for a missing file.
        // A null return shows the loading dialog, and ImageDownloadListener2 receives the outcome
        // for this url.
        if (ImageLoader.getInstance().loadImage(url, listener, options) != null) {
            ToastManager.getInstance().showToast(getString(2131494968), 1);
        } else {
            showDialog(getString(2131495059));
        }
        return file;
    }

    private File getCachedFile(String url) {
        // A cache entry whose file no longer exists is removed from both the disk and memory
        // caches, and null is returned.
        File file = ImageLoader.getInstance().getCacheFile(url);
        if (file != null) {
            if (file.exists()) {
                return file;
            }
            ImageLoader.getInstance().removeFromDisk(url);
            ImageLoader.getInstance().removeFromMemory(url);
        }
        return null;
    }

    final void onPhotoSelected(PhotoCacheData data) {
        // The activity finishes only when AlbumManager2 reports the photo was added; a null photo
        // or a false result keeps the page open.
        if (data != null && AlbumManager2.getInstance().addPhoto(this.activity, this.albumKey, data)) {
            finishActivity();
        }
    }
}
