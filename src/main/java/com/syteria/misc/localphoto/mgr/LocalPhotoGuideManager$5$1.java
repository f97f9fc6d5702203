/*
 * Runnable that hands a list of group IDs to processLocalPhotoList on the manager reached through
 * the callback's owner field, together with a fixed string key.
 */
package com.syteria.misc.localphoto.mgr;

import java.util.ArrayList;

import unnamed.LocalPhotoGuideManager;
import unnamed.LocalPhotoLoadedCallback;

public class LocalPhotoGuideManager$5$1 implements Runnable
{
    final LocalPhotoLoadedCallback owner;
    final ArrayList groupIds;

    public LocalPhotoGuideManager$5$1(LocalPhotoLoadedCallback paramLocalPhotoLoadedCallback, ArrayList paramArrayList)
    {
        this.owner = paramLocalPhotoLoadedCallback;
        this.groupIds = paramArrayList;
    }

    public void run()
    {
        owner.owner.processLocalPhotoList(groupIds, "LocalPhotoRecommendUtil.saveReturnGroupCardIdSp1");
    }
}
