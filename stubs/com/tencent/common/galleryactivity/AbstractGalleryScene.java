// Stand-in for the host app (com.tencent.common.galleryactivity.AbstractGalleryScene): the full-screen image pager part of a gallery.
package com.tencent.common.galleryactivity;

import android.app.Activity;

public abstract class AbstractGalleryScene {

    protected final Activity mActivity;
    protected final AbstractImageListModel mModel;

    public AbstractGalleryScene(Activity activity, AbstractImageListModel model) {
        mActivity = activity;
        mModel = model;
    }

    public Activity getActivity() {
        return mActivity;
    }
}
