/*
 * Seven constants with no fields or behaviour of their own. ordinal() follows the order in which
 * they are listed.
 */
package com.syteria.proxy.feedcomponent.ui;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public enum IFeedUIBusiness$LikeFeedType
{
  FriendFeed,  MyFeed,  ProfileFeed,  LISTPAGE_MOOD,  LISTPAGE_BLOG,  LISTPAGE_MESSAGE,  EventTagFeed;
  
  private IFeedUIBusiness$LikeFeedType()
  {
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
}
