// Stand-in for the host app (com.tencent.common.galleryactivity.AbstractImageAdapter): an adapter over a gallery's image list model; subclasses make the views.
package com.tencent.common.galleryactivity;

import android.widget.BaseAdapter;

public abstract class AbstractImageAdapter extends BaseAdapter {

    private AbstractImageListModel mModel;

    public void setImageListModel(AbstractImageListModel model) {
        mModel = model;
        notifyDataSetChanged();
    }

    public AbstractImageListModel getImageListModel() {
        return mModel;
    }

    @Override
    public int getCount() {
        return mModel == null ? 0 : mModel.getCount();
    }

    @Override
    public Object getItem(int position) {
        return mModel == null ? null : mModel.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** The image at position. */
    public Object getImage(int position) {
        return getItem(position);
    }
}
