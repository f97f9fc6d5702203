/*
 * Receives the plugin-complete result that LiveVideoUtil passes to a weakly held callback.
 */
package com.syteria.modularization;

public interface LiveVideoUtil$PluginCompleteCallback {

    void onPluginComplete(boolean complete);
}
