/*
 * Maps each FeedElement constant to a small case number so that a switch over FeedElement can
 * switch on an int instead. Code indexes caseNumbers by ordinal() and gets 1 to 25 for the listed
 * elements, or 0 for any other. The array is sized and filled once, in the static initializer.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.ui.FeedElement;

public class FeedElementSwitchMap6
{
  /**
   * The array is sized from values().length at class initialization, so every ordinal is a valid
   * index. Elements not assigned below keep the default 0, which matches no case.
   */
  public static final int[] caseNumbers = new int[FeedElement.values().length];

  static
  {
    // Each assignment sits in its own try block. If a constant is absent from FeedElement at
    // runtime, the NoSuchFieldError skips only that entry and the rest are still filled.
    try
    {
      // Example: caseNumbers[FeedElement.PRAISE_BUTTON.ordinal()] is 1, so a switch reading it
      // takes case 1. The numbers follow their position in this list and are unrelated to the
      // ordinals themselves.
      caseNumbers[FeedElement.PRAISE_BUTTON.ordinal()] = 1;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      caseNumbers[FeedElement.SUPERLIKE_ANIMATION.ordinal()] = 2;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      caseNumbers[FeedElement.COMMENT_BUTTON.ordinal()] = 3;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      caseNumbers[FeedElement.COMMENT_GUIDE_ITEM.ordinal()] = 4;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      caseNumbers[FeedElement.RAPID_COMMENT_IMMEDIATELY.ordinal()] = 5;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      caseNumbers[FeedElement.COMMENT_ITEM.ordinal()] = 6;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      caseNumbers[FeedElement.VISIT.ordinal()] = 7;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      caseNumbers[FeedElement.FORWARD_BUTTON.ordinal()] = 8;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      caseNumbers[FeedElement.USER_AVATAR.ordinal()] = 9;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      caseNumbers[FeedElement.CONTENT.ordinal()] = 10;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      caseNumbers[FeedElement.PHOTO.ordinal()] = 11;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      caseNumbers[FeedElement.USER_NICKNAME.ordinal()] = 12;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      caseNumbers[FeedElement.FRIEND_NICKNAME.ordinal()] = 13;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      caseNumbers[FeedElement.ACTION_BUTTON.ordinal()] = 14;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      caseNumbers[FeedElement.FEEDBACK.ordinal()] = 15;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      caseNumbers[FeedElement.AUTO_VIDEO_ADV_GET_MORE.ordinal()] = 16;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      caseNumbers[FeedElement.LEFT_THUMB_PIC.ordinal()] = 17;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      caseNumbers[FeedElement.LEFT_THUMB.ordinal()] = 18;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      caseNumbers[FeedElement.VIDEO_REMARK.ordinal()] = 19;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      caseNumbers[FeedElement.CONTENT_EXTERNAL_URL_CLICK.ordinal()] = 20;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      caseNumbers[FeedElement.AUTO_VIDEO.ordinal()] = 21;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      caseNumbers[FeedElement.PRAISE_LIST.ordinal()] = 22;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      caseNumbers[FeedElement.PLAYBAR.ordinal()] = 23;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      caseNumbers[FeedElement.DROPDOWN_BUTTON.ordinal()] = 24;
    }
    catch (NoSuchFieldError e) {}
    try
    {
      caseNumbers[FeedElement.FEED_SUGGEST_MORE.ordinal()] = 25;
    }
    catch (NoSuchFieldError e) {}
  }
}
