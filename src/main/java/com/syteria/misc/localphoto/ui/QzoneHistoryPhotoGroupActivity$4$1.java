/*
 * Runnable that takes a group list from LocalGroupsCallback and hands it to the owning activity's
 * adapter, filtering it and then notifying the adapter so the list redraws, with no null or size
 * check.
 */
package com.syteria.misc.localphoto.ui;

import java.util.ArrayList;

import unnamed.LocalGroupsCallback;

public class QzoneHistoryPhotoGroupActivity$4$1
    implements Runnable
{
    final LocalGroupsCallback callback;
    final ArrayList groups;

    public QzoneHistoryPhotoGroupActivity$4$1(LocalGroupsCallback paramCallback, ArrayList paramArrayList)
    {
        this.callback = paramCallback;
        this.groups = paramArrayList;
    }

    public void run()
    {
        this.callback.activity.adapter.filterGroups(this.groups);
        this.callback.activity.adapter.notifyDataSetChanged();
    }
}
