/*
 * Contract for getting a feed manager by feed type and refer, and for switching feeds on or off.
 */
package com.syteria.proxy.feedcomponent;

import com.syteria.proxy.feedcomponent.manager.IFeedManager;

public interface IFeedComponentService {
    IFeedManager getFeedManager(int feedType, int refer, boolean flag);

    void setFeedEnabled(boolean enabled);
}
