/*
 * Callback that receives a status code and a progress value whenever a status changes.
 */
package com.syteria.module.feedcomponent.ui.button;

public interface RecommActionButton$UpdateStausListener {
    void onStatusChanged(int status, int progress);
}
