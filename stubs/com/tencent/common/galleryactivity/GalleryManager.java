// Stand-in for the host app (com.tencent.common.galleryactivity.GalleryManager): makes a gallery's model and scenes; subclasses say which.
package com.tencent.common.galleryactivity;

import android.app.Activity;

public abstract class GalleryManager {

    public abstract AbstractImageListModel createImageListModel(Activity activity);

    public abstract AbstractGalleryScene createGalleryScene(Activity activity, AbstractImageListModel model);

    public abstract AbstractImageListScene createImageListScene(Activity activity, AbstractImageListModel model);
}
