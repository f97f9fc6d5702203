package com.syteria.publish.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.tencent.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.syteria.R;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.AsyncImageView;

import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

/**
 * Photo grid of the publish screen: one cell a selected photo, then the add cell while more can
 * be added. In edit mode a tap on a photo cell deletes it through the listener.
 */
public class DynamicPhotoAdapter extends BaseAdapter {

    /**
     * What the screen answers for the grid.
     */
    public static abstract class OnPhotoAdapterChangeListener {
        public abstract boolean isDraggable(View view);

        public abstract void onPhotoChanged();

        public abstract boolean onDeletePhoto(int position);

        public abstract boolean canAddPhoto();

        public abstract boolean onAddPhoto();

        public abstract void onDragFinished();
    }

    private final Context context;
    private final OnPhotoAdapterChangeListener photoListener;
    private List photos = new ArrayList();
    private boolean editMode = false;
    private boolean showAddEntry = true;

    public DynamicPhotoAdapter(Context context, OnPhotoAdapterChangeListener listener) {
        this.context = context;
        this.photoListener = listener;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * The list is shared, not copied: the screen's own changes show at the next refresh.
     */
    public void setPhotos(List photos) {
        this.photos = photos != null ? photos : new ArrayList();
        notifyDataSetChanged();
    }

    public int getPhotoCount() {
        return this.photos.size();
    }

    private boolean hasAddEntry() {
        return this.showAddEntry && this.photoListener != null && this.photoListener.canAddPhoto();
    }

    public boolean isAddPosition(int position) {
        return hasAddEntry() && position == this.photos.size();
    }

    public boolean isAddView(View view) {
        return view != null && view.getId() == R.id.publish_mood_add_photo;
    }

    public boolean isEditMode() {
        return this.editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public void updateAddEntry(boolean show, boolean refresh) {
        this.showAddEntry = show;
        if (refresh) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return this.photos.size() + (hasAddEntry() ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        return position < this.photos.size() ? this.photos.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int size = this.context.getResources().getDimensionPixelSize(R.dimen.publish_mood_photo_size);
        if (position >= this.photos.size()) {
            ImageView addView = new ImageView(this.context);
            addView.setId(R.id.publish_mood_add_photo);
            addView.setImageResource(R.drawable.publish_mood_add_photo);
            addView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            return addView;
        }
        AsyncImageView photoView = new AsyncImageView(this.context);
        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        photoView.setLayoutParams(new AbsListView.LayoutParams(size, size));
        photoView.setAsyncImage((String) this.photos.get(position));
        if (this.editMode && this.photoListener != null) {
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (photoListener.onDeletePhoto(position)) {
                        photoListener.onPhotoChanged();
                        notifyDataSetChanged();
                    }
                }
            });
        }
        return photoView;
    }
}
