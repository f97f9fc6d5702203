/*
 * Holds at most one AlbumPhotoController, builds it on the first showAlbum call and afterwards
 * only passes photos, share data and settings on to it. Every setter and query checks for a null
 * controller, so calls made before the first showAlbum are dropped and queries return false.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.data.model.AlbumDataOutShare;
import com.syteria.common.activities.base.BaseActivity;

import java.util.ArrayList;

// creates the photo controller on first use and forwards calls to it
public class AlbumViewManager {
    private AlbumPhotoController controller;

    /**
     * Activity must be a BaseActivity or the cast throws. Only the first call uses context,
     * pageType, scene, albumId, albumData and isShareEnabled; later calls reuse the controller and
     * read only photos and access.
     */
    public void showAlbum(Context context, Activity activity, int pageType, int scene, String albumId, AlbumDataOutShare access, AlbumCacheData albumData, ArrayList photos, boolean isShareEnabled) {
        if (controller == null) {
            controller = new AlbumPhotoController(context, (BaseActivity) activity, pageType, scene, albumId, albumData);
            if (isShareEnabled)
                controller.setMode(1);
            controller.setPhotos(photos);
        } else {
            // A null list, or one that canAppend rejects, sets refreshing to false and keeps the
            // old photos; a list of 20 that canAppend(20) accepts is passed on and sets refreshing
            // to true.
            final boolean hasPhotos = photos != null;
            if (hasPhotos && controller.canAppend(photos.size())) {
                controller.setPhotos(photos);
                controller.setRefreshing(true);
            } else {
                controller.setRefreshing(false);
            }
        }
        controller.setShareData(access);
    }

    public void release() {
        if (controller != null) {
            controller.release();
        }
    }

    public void pause() {
        if (controller != null) {
            controller.setPaused(true);
        }
    }

    public boolean isLoading() {
        return controller != null ? controller.isLoading() : false;
    }

    public boolean hasMore() {
        return controller != null ? controller.hasMore() : false;
    }

    public void setEditMode(boolean isEditable) {
        if (controller != null)
            controller.setEditMode(isEditable);
    }

    public void setFeedInfo(NetResponse feedInfo) {
        if (controller != null)
            controller.setFeedInfo(feedInfo);
    }

    public void setAlbumData(AlbumCacheData albumData) {
        if (controller != null)
            controller.setAlbumData(albumData);
    }

    public void setAlbumId(String albumId) {
        if (controller != null)
            controller.setAlbumId(albumId);
    }

    public void setSearchKey(String key) {
        if (controller != null)
            controller.setSearchKey(key);
    }
}
