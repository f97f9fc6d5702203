// Stand-in for the host app (com.tencent.common.galleryactivity.AbstractImageListScene): the thumbnail grid part of a gallery.
package com.tencent.common.galleryactivity;

import android.app.Activity;

public abstract class AbstractImageListScene {

    protected final Activity mActivity;
    protected final AbstractImageListModel mModel;

    public AbstractImageListScene(Activity activity, AbstractImageListModel model) {
        mActivity = activity;
        mModel = model;
    }
}
