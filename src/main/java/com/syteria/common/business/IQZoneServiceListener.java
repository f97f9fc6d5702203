package com.syteria.common.business;

import com.syteria.common.business.task.QZoneTask;

/**
 * A service that hears back when one of its tasks has finished.
 */
public interface IQZoneServiceListener {
    void onTaskResponse(QZoneTask task);
}
