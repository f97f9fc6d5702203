/*
 * Receives a selected drop-list option with its id, feed, index position and an on/off config
 * state.
 */
package unnamed;

import NS_MOBILE_FEEDS.s_droplist_option;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

public abstract interface DropListOptionListener
{
  public abstract void onDropListOptionSelected(int id, BusinessFeedData feed, s_droplist_option config, int indexPosition, boolean configState);
}
