/*
 * Callback with one int, used for listeners the manager holds weakly.
 */
package com.syteria.proxy.albumcomponent.env.photopage;

public interface IAlbumViewCallBackManager$IPublishQueueChangeListener {
    void onQueueChanged(int i);
}
