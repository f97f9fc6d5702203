/*
 * Runnable that applies a load-more batch from MoreGroupsCallback. It filters the batch into the
 * adapter only when the list is non-null, non-empty and passes checkEnoughPhotos. It always resets
 * the footer to state 7 and posts code 4 to the "LocalPhotoCardView" event source, even when the
 * batch is dropped.
 */
package com.syteria.misc.localphoto.ui;

import com.syteria.common.event.EventCenter;

import java.util.ArrayList;

import unnamed.MoreGroupsCallback;

public class QzoneHistoryPhotoGroupActivity$5$1
    implements Runnable
{
    final MoreGroupsCallback callback;
    final ArrayList groups;

    public QzoneHistoryPhotoGroupActivity$5$1(MoreGroupsCallback paramCallback, ArrayList paramArrayList)
    {
        this.callback = paramCallback;
        this.groups = paramArrayList;
    }

    public void run()
    {
        if ((this.groups != null) && (this.groups.size() > 0) && (QzoneHistoryPhotoGroupActivity.checkEnoughPhotos(this.callback.activity, this.groups))) {
            this.callback.activity.adapter.filterGroups(this.groups);
            this.callback.activity.adapter.notifyDataSetChanged();
        }
        QzoneHistoryPhotoGroupActivity.setFooterStateOf(this.callback.activity, 7);
        EventCenter.getInstance().post("LocalPhotoCardView", 4);
    }
}
