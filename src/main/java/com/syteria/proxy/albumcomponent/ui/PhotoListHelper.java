package com.syteria.proxy.albumcomponent.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.data.model.LoveAlbumTimeEvent;
import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.album.data.model.PhotoPoiArea;
import com.syteria.proxy.albumcomponent.model.SameDayPhoto;
import com.syteria.widget.QZonePullToRefreshListView;

/**
 * What the photo list's adapters, header cells and photo views ask of the page that shows them:
 * its context, the album, the click listeners for days, descriptions, places and events, and which
 * controls it shows.
 */
public interface PhotoListHelper {
    public Context getContext();

    public Resources getResources();

    public LayoutInflater getLayoutInflater();

    public QZonePullToRefreshListView getListView();

    public AlbumCacheData getAlbumCacheData();

    public AlbumCacheData getAlbumInfo();

    public View.OnClickListener createSelectAllClickListener(SameDayPhoto sameDayPhoto);

    public View.OnClickListener createBatchSelectClickListener(PhotoCacheData[] photos, SameDayPhoto sameDayPhoto);

    public View.OnClickListener createDescClickListener(PhotoCacheData photo);

    public View.OnClickListener createTimeEventClickListener(LoveAlbumTimeEvent timeEvent, long timeMillis);

    public View.OnClickListener getSelectClickListener(SameDayPhoto sameDayPhoto);

    public View.OnClickListener getSelectTextClickListener(PhotoCacheData[] photos, SameDayPhoto sameDayPhoto);

    public View.OnClickListener getActionClickListener(PhotoCacheData[] photos, SameDayPhoto sameDayPhoto);

    public View.OnClickListener getDescClickListener(PhotoCacheData photo);

    public View.OnClickListener getTimeEventClickListener(LoveAlbumTimeEvent timeEvent, long timeMillis);

    public View.OnClickListener getDescriptionClickListener(PhotoPoiArea poiArea);

    public View.OnClickListener getSceneryClickListener(PhotoPoiArea poiArea);

    public View.OnClickListener getPoiSelectClickListener(PhotoPoiArea poiArea);

    public boolean isDescriptionEnabled();

    public boolean isDescEnabled();

    public boolean shouldShowDesc();

    public boolean isSelectionHidden();

    public boolean isSelectHidden();

    public boolean shouldHideSelection();

    public boolean isBatchSelectEnabled();

    public boolean isSelectTextEnabled();

    public boolean isArrowHidden();

    public boolean canEditPoi();

    public boolean shouldHideVideoInfo();

    public int getEditMode();

    public boolean isSelectionLocked();

    public View.OnClickListener getPhotoClickListener(int position, int fakeType, String lloc, PhotoCacheData photo, SameDayPhoto sameDayPhoto);
}
