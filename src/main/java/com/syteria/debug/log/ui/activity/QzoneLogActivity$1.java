/*
 * Copies the picture records from the activity's logStore into a new list and assigns it to
 * logItems, using an empty list when there are none, so logItems is non-null after this runs.
 */
package com.syteria.debug.log.ui.activity;

import java.util.ArrayList;
import java.util.Collection;

import unnamed.SuperResolutionRecord;

class QzoneLogActivity$1 implements Runnable{
    final QzoneLogActivity activity;

    QzoneLogActivity$1(QzoneLogActivity activity) {
        this.activity = activity;
    }

    public void run() {
        Collection<SuperResolutionRecord> infos = this.activity.logStore.getPictureInfos();
        if ((infos != null) && (infos.size() > 0))
        {
            this.activity.logItems = new ArrayList(infos);
        }
        else
        {
            this.activity.logItems = new ArrayList();
        }
    }
}
