/*
 * Runnable that makes the owner query its groups from the database and then finish the check with
 * the given callback. The order guarantees that onCheckFinished runs only after queryGroupsFromDb
 * returns.
 */
package com.syteria.misc.localphoto.mgr;

import unnamed.GuideListCallback;
import unnamed.LocalPhotoGuideManager;

public class LocalPhotoGuideManager$1 implements Runnable {
    final LocalPhotoGuideManager owner;
    final GuideListCallback listCallback;

    public LocalPhotoGuideManager$1(LocalPhotoGuideManager paramLocalPhotoGuideManager, GuideListCallback paramGuideListCallback) {
        this.owner = paramLocalPhotoGuideManager;
        this.listCallback = paramGuideListCallback;
    }

    public void run() {
        owner.queryGroupsFromDb();
        owner.onCheckFinished(listCallback);
    }
}
