/*
 * Runnable that loads upload records using the owner's check-max-days value, logs, and then starts
 * the owner's query-and-check step with the callback. Records load first, so the check always runs
 * after them.
 */
package com.syteria.misc.localphoto.mgr;

import cooperation.qzone.util.QZLog;

import unnamed.GuideListCallback;
import unnamed.LocalPhotoGuideManager;
import com.syteria.util.LocalPhotoUploadRecordManager;

public class LocalPhotoGuideManager$3 implements Runnable
{
    final LocalPhotoGuideManager owner;
    final GuideListCallback listCallback;

    public LocalPhotoGuideManager$3(LocalPhotoGuideManager paramLocalPhotoGuideManager, GuideListCallback paramGuideListCallback)
    {
        this.owner = paramLocalPhotoGuideManager;
        this.listCallback = paramGuideListCallback;
    }

    public void run()
    {
        LocalPhotoUploadRecordManager.getInstance().loadRecords(LocalPhotoGuideManager.getCheckMaxDays(this.owner));
        QZLog.d("LocalPhotoGuideManager", 4, "【prepareToCheck】: updateGroupsAndStartCheck() start!");
        LocalPhotoGuideManager.queryAndCheck(this.owner, this.listCallback);
    }
}
