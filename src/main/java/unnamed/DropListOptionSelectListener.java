/*
 * Reports a picked drop-list option with its id and feed, but no position or state.
 */
package unnamed;

import NS_MOBILE_FEEDS.s_droplist_option;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;

public abstract interface DropListOptionSelectListener
{
  public abstract void onDropListOption(int id, BusinessFeedData feed, s_droplist_option config);
}
