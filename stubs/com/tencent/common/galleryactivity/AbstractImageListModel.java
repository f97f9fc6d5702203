// Stand-in for the host app (com.tencent.common.galleryactivity.AbstractImageListModel): the images a gallery shows.
package com.tencent.common.galleryactivity;

public abstract class AbstractImageListModel {

    public abstract int getCount();

    public abstract Object getItem(int position);
}
