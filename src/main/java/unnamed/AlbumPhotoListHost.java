/*
 * Defines what a page hosting an album photo list must supply: its context, resources and
 * inflater, album data and id, the list view, the photo and selection lists, and the current mode
 * flags. It also acts as a factory for click listeners for pages, photos, time events, places,
 * menus and the footer. Callers pull all state through these getters instead of keeping their own
 * copies, so the host's answers are read at the moment a row is built.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.data.model.LoveAlbumTimeEvent;
import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.album.data.model.PhotoPoiArea;
import com.syteria.widget.QZonePullToRefreshListView;

import java.util.ArrayList;

public interface AlbumPhotoListHost {
    public Context getContext();

    public Resources getResources();

    public LayoutInflater getLayoutInflater();

    public View.OnClickListener getPageClickListener(int pageIndex, int pageSize);

    /**
     * Besides the photo and its group, this gets the row position, the last cache start index and
     * a data path; the alternate listener takes the same arguments.
     */
    public View.OnClickListener getPhotoClickListener(int position, int lastCacheStartIndex, String dataPath, PhotoCacheData photo, PhotoGroup photoGroup);

    public View.OnClickListener getMenuClickListener(final PhotoGroup photoGroup);

    public View.OnClickListener getTimeEventClickListener(final LoveAlbumTimeEvent timeEvent, final long timeMillis);

    public View.OnClickListener getSinglePhotoClickListener(final PhotoCacheData photo);

    public View.OnClickListener getPoiClickListener(final PhotoPoiArea poi);

    public View.OnClickListener getPhotosClickListener(final PhotoCacheData photos[], PhotoGroup photoGroup);

    public AlbumCacheData getAlbumData();

    /**
     * Takes the photo first and then the position to update.
     */
    public void updatePhotoAt(PhotoCacheData photo, int pos);

    public void showMessage(String message);

    public int getSelectedCount();

    public long getAlbumId();

    public View.OnClickListener getAlternatePhotoClickListener(int position, int lastCacheStartIndex, String dataPath, PhotoCacheData photo, PhotoGroup photoGroup);

    public View.OnClickListener getPhotoCheckListener(PhotoCacheData photo);

    public View.OnClickListener getPoiCheckListener(PhotoPoiArea poi);

    public QZonePullToRefreshListView getListView();

    public void setPhotoStatus(PhotoCacheData photo, int status);

    public int getColumnCount();

    public View.OnClickListener getPoiDetailListener(PhotoPoiArea poi);

    /**
     * Raw ArrayList, so element types are not checked here and callers must cast each element.
     */
    public ArrayList getPhotoList();

    public ArrayList getSelectedPhotos();

    public boolean isEditMode();

    public boolean isLoading();

    public boolean isEmpty();

    public View.OnClickListener getFooterClickListener();

    public boolean isHeaderVisible();

    public boolean isSelectMode();

    public boolean isPoiShown();

    public boolean isUploading();

    public boolean isSelectAll();

    public boolean isDeleting();

    public boolean isCompressed();
}
