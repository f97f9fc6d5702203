/*
 * Builds a fixed lookup table from FeedElement constants to small integers, once, when this class
 * is initialized. caseNumbers is sized to the enum's constant count at run time. The static block
 * stores the numbers 1 through 177, one per constant it names, at that constant's ordinal()
 * position. Slots that are never written keep Java's default 0, so a 0 marks a constant with no
 * number. Each store sits in its own try block that swallows NoSuchFieldError, so a constant
 * missing from the loaded enum leaves only its own slot at 0 while the rest still fill in.
 */
package unnamed;

import com.syteria.proxy.feedcomponent.ui.FeedElement;

// Maps each FeedElement ordinal to a switch case index; constants missing at runtime are skipped.
class FeedElementSwitchMap
{
  /**
   * The array is sized from values().length at run time rather than from a fixed count, so every
   * ordinal of the loaded enum, from 0 to length minus 1, is a valid index and no store below can
   * go out of bounds. If the enum has, say, 200 constants, the array has 200 slots, only up to 177
   * of them receive a number, and the others read 0.
   */
  static final int[] caseNumbers = new int[FeedElement.values().length];

  /**
   * Runs once, when the JVM initializes this class, after the array above has been created. Under
   * the JVM's class-initialization rules, another thread that touches caseNumbers during this
   * block waits until it finishes, so readers see the filled table. The order of the try blocks
   * does not decide any index; only each line's literal does.
   */
  static
  {
    // The reference FeedElement.X is resolved when its line first runs. If the loaded enum has no
    // such constant, the JVM throws NoSuchFieldError before ordinal() or the array store happens,
    // so the table is unchanged and control moves on to the next block. Only that one error type
    // is caught; any other error propagates out of class initialization.
    try
    {
      // Worked example: if FRIEND_VIDEO_CLICK_COVER has ordinal 7 in the loaded enum, this stores
      // 1 into caseNumbers[7], and caseNumbers[e.ordinal()] then returns 1 for that constant. The
      // index is taken from ordinal() at run time, so reordering or inserting enum constants moves
      // the slot, but the number 1 stays tied to this constant.
      caseNumbers[FeedElement.FRIEND_VIDEO_CLICK_COVER.ordinal()] = 1;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      // The numbers rise by exactly one from block to block, from 1 here to 177 at the end, and
      // each appears once. A new entry needs an unused number: two constants sharing a number
      // would be indistinguishable to any code that branches on the looked-up value.
      caseNumbers[FeedElement.CONTAINER_USER_VIDEO_CLICK.ordinal()] = 2;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      // Changing this literal from 3 changes which branch this constant selects wherever the table
      // is read, without touching the enum itself.
      caseNumbers[FeedElement.FEED_COMMENT_COUNT_AREA.ordinal()] = 3;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.QZONE_CARD.ordinal()] = 4;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.SHAREDCARD.ordinal()] = 5;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_RECOMM_BOTTOM_CLICK.ordinal()] = 6;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      // If this constant were missing at run time, its block would end in the caught error and
      // FEED_FOLLOW_GUIDE would still get 8. The numbers are never shifted to close a gap; a
      // missing constant just leaves its number unused.
      caseNumbers[FeedElement.FRIEND_PLAY_MUSIC.ordinal()] = 7;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_FOLLOW_GUIDE.ordinal()] = 8;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_MEMORY_SETTING.ordinal()] = 9;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_MEMORY_CLOSE.ordinal()] = 10;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_DATE_HEADER_ICON_CLICK.ordinal()] = 11;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      // The three FEED_FRIEND_ANNIVERSARY_* constants get 12, 13 and 14, each in its own block. If
      // one of them is absent, only that entry is skipped and the other two keep their numbers.
      caseNumbers[FeedElement.FEED_FRIEND_ANNIVERSARY_PIC_AREA_CLICKED.ordinal()] = 12;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_FRIEND_ANNIVERSARY_LEFT_BUTTON_CLICKED.ordinal()] = 13;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_FRIEND_ANNIVERSARY_RIGHT_BUTTON_CLICKED.ordinal()] = 14;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_FUNCTION_GUIDE_BUTTON_CLICKED.ordinal()] = 15;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      // The three QZOEN_SECRET_FEED_* entries get 16, 17 and 18, and
      // QZOEN_SECRET_FEED_DROP_MENU_CLICK later gets 93, so constants that share a name prefix are
      // not kept in one number range.
      caseNumbers[FeedElement.QZOEN_SECRET_FEED_CONTENT_CLICK.ordinal()] = 16;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.QZOEN_SECRET_FEED_BODY_CLICK.ordinal()] = 17;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.QZOEN_SECRET_FEED_MORE_CLICK.ordinal()] = 18;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.LOGO_ATTACH.ordinal()] = 19;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_RECOMMEND_FRIENDS_EXPOSE_REPORT.ordinal()] = 20;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_RECOMMEND_FRIENDS_CARD_CLOSE.ordinal()] = 21;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_SPECIAL_CARE_CARD_CLOSE.ordinal()] = 22;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_FRIEND_BIRTHDAY_CARD_CLOSE.ordinal()] = 23;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_RECOMMEND_FRIENDS_CLICK_MORE_FRIEND.ordinal()] = 24;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_ADD_FRIEND.ordinal()] = 25;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_RECOMMEND_FRIENDS_ADD_FRIEND.ordinal()] = 26;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_RECOMMEND_FRIENDS_FOLLOW.ordinal()] = 27;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_RECOMMEND_FRIENDS_SPECIAL_FOLLOW.ordinal()] = 28;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.BLOG_NEW_STYLE.ordinal()] = 29;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_RECOMMEND_FRIENDS_GOTO_MAYKNOW_PERSONS_PAGE.ordinal()] = 30;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_RECOMMEND_FRIENDS_CLICK_AVATAR_OR_NICKNAME.ordinal()] = 31;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.ADV_CONTAINER.ordinal()] = 32;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.VIDEO_REMARK.ordinal()] = 33;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      // REMARK gets 34, while VIDEO_REMARK above got 33. Lookup goes by the constant's identity
      // through ordinal(), not by its name, so overlapping names never share a slot.
      caseNumbers[FeedElement.REMARK.ordinal()] = 34;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.LEFT_THUMB_PIC.ordinal()] = 35;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.LEFT_THUMB.ordinal()] = 36;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.MORE_COMMENT.ordinal()] = 37;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_SIGN_GOTO_DETAIL.ordinal()] = 38;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.SIGN_PACK_OR_UNPACK.ordinal()] = 39;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      // PLAYBAR and MUSIC_URL get 40 and 41 in separate blocks. A failure to resolve PLAYBAR does
      // not stop MUSIC_URL from being stored, because the catch closes each block on its own.
      caseNumbers[FeedElement.PLAYBAR.ordinal()] = 40;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.MUSIC_URL.ordinal()] = 41;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.GIFT_BUTTON.ordinal()] = 42;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.LOOKUP_BUTTON.ordinal()] = 43;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.JOINALBUM_BUTTON.ordinal()] = 44;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.MYCOMM_APP_DOWNLOAD.ordinal()] = 45;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.MYCOMM_APP_OPEN.ordinal()] = 46;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.VIP_ICON.ordinal()] = 47;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.DOWNLOAD_APP.ordinal()] = 48;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.COMMENT_PIC.ordinal()] = 49;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.PHOTO.ordinal()] = 50;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.PRAISE_AVATAR.ordinal()] = 51;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.PRAISE_BUTTON.ordinal()] = 52;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.CUSTOM_PRAISE_ICON.ordinal()] = 53;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.CONTENT_EXTERNAL_URL_CLICK.ordinal()] = 54;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      // URL gets 55 and CONTENT_EXTERNAL_URL_CLICK got 54. These are distinct constants with
      // distinct ordinals, so they fill different array slots.
      caseNumbers[FeedElement.URL.ordinal()] = 55;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.COMMENT_GUIDE_ITEM.ordinal()] = 56;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.COMMENT_BUTTON.ordinal()] = 57;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.RED_POCKET_IMMEDIATELY.ordinal()] = 58;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.RAPID_COMMENT_IMMEDIATELY.ordinal()] = 59;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.COMMENT_ITEM.ordinal()] = 60;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.ADV_MICRO_VIDEO.ordinal()] = 61;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.CONTENT.ordinal()] = 62;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.RECOMM_ACTION_LEFT_TEXT.ordinal()] = 63;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.VISIT.ordinal()] = 64;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.COMMENT_LONG_CLICK.ordinal()] = 65;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.REPLY_LONG_CLICK.ordinal()] = 66;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.COMMENT_PIC_LONG_CLICK.ordinal()] = 67;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.VIDEO.ordinal()] = 68;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.CONTAINER_USER_NICKNAME.ordinal()] = 69;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.CONTAINER_USER_AVATAR.ordinal()] = 70;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      // USER_AVATAR gets 71, one above CONTAINER_USER_AVATAR at 70. The two stay separate entries,
      // so code that branches on the number can treat them differently.
      caseNumbers[FeedElement.USER_AVATAR.ordinal()] = 71;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.HOT_STAR.ordinal()] = 72;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEEDBACK_LEFT_TITLE.ordinal()] = 73;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.USER_DECORATION.ordinal()] = 74;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.PRAISE_LIST.ordinal()] = 75;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.REDPOCKET_LIST.ordinal()] = 76;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.SPACE_REDPOCKET_LIST.ordinal()] = 77;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.PHONE.ordinal()] = 78;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_OWNER_NICKNAME.ordinal()] = 79;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.LEFT_THUMB_VIEW_NICKNAME.ordinal()] = 80;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FRIEND_NICKNAME.ordinal()] = 81;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.ORIGINAL_NICKNAME.ordinal()] = 82;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      // The nickname-named constants from 79 to 84 each get their own number in consecutive
      // blocks. A lookup for any of them returns its own value, not a shared one.
      caseNumbers[FeedElement.USER_NICKNAME.ordinal()] = 83;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.LEFT_FRIEND_NICKNAME.ordinal()] = 84;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.TITLE.ordinal()] = 85;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.ORIGINAL_SUMMARY.ordinal()] = 86;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.SUMMARY.ordinal()] = 87;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      // NOTHING is given 88, a nonzero value, so it is distinguishable from the 0 in unassigned
      // slots. A lookup that returns 0 means the constant got no number here; it does not mean
      // NOTHING.
      caseNumbers[FeedElement.NOTHING.ordinal()] = 88;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.COMMENT_SHOW_ALL.ordinal()] = 89;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.DELFEED.ordinal()] = 90;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.DELETE_BUTTON.ordinal()] = 91;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.DROPDOWN_BUTTON.ordinal()] = 92;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.QZOEN_SECRET_FEED_DROP_MENU_CLICK.ordinal()] = 93;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.SECRET_FEED_DROPDOWN.ordinal()] = 94;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.TAIL.ordinal()] = 95;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.REFER.ordinal()] = 96;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.RECOMM_HEADER.ordinal()] = 97;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.RECOMM_HEADER_BUTTON.ordinal()] = 98;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.RECOMM_CLOSE.ordinal()] = 99;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      // ACTION_BUTTON gets 100. The values are plain ints, and this entry and those above 127 are
      // stored the same way as the small ones.
      caseNumbers[FeedElement.ACTION_BUTTON.ordinal()] = 100;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FORWARD_FOLLOW.ordinal()] = 101;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.LIKE_FOLLOW.ordinal()] = 102;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.RECOMM_FOLLOW_USERS.ordinal()] = 103;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.RECOMM_FOLLOW.ordinal()] = 104;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FOLLOW_CONTAINER_USER.ordinal()] = 105;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.QZONE_DESCRIPTION.ordinal()] = 106;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.REPLY_ITEM.ordinal()] = 107;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.REPLY_BUTTON.ordinal()] = 108;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.BUY_ACTION.ordinal()] = 109;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_REGISTER_ANNIVERSARY_PIC_AREA_CLICKED.ordinal()] = 110;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_REGISTER_ANNIVERSARY_OPERATION_AREA_CLICKED.ordinal()] = 111;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.SHARE.ordinal()] = 112;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FORWARD_BUTTON.ordinal()] = 113;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEEDBACK.ordinal()] = 114;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.HABITED_AREA.ordinal()] = 115;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.HABITED_AREA_RIGHT.ordinal()] = 116;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.SEPARATOR.ordinal()] = 117;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.PERMISSION.ordinal()] = 118;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.STANDALONE_ICON.ordinal()] = 119;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.STAR_VIP_ICON.ordinal()] = 120;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.YELLOW_VIP_ICON.ordinal()] = 121;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.LIVE_VIP_ICON.ordinal()] = 122;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FAMOUS_SPACE_ICON.ordinal()] = 123;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.CANFOLLOW_ICON.ordinal()] = 124;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.LOVER_ZONE_ICON.ordinal()] = 125;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      // The AUTO_VIDEO family gets 126 to 129 across four blocks, and AUTO_VIDEO_ADV_GET_MORE
      // follows at 130. Each is resolved separately, so missing members leave zeros only in their
      // own slots.
      caseNumbers[FeedElement.AUTO_VIDEO.ordinal()] = 126;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.AUTO_VIDEO_REPLAY.ordinal()] = 127;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.AUTO_VIDEO_CLICK.ordinal()] = 128;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.AUTO_VIDEO_FLOW.ordinal()] = 129;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.AUTO_VIDEO_ADV_GET_MORE.ordinal()] = 130;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEEDVIDEO_GET_MORE_RECOMMEND_REQ.ordinal()] = 131;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEEDVIDEO_PLAY_RECOMMEND.ordinal()] = 132;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEEDVIDEO_GOTO_VIDEO_TAB.ordinal()] = 133;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEEDVIDEO_REPORT_RECOMMEND_EXPOSED.ordinal()] = 134;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.SPECIAL_CARE_IN_CONTAINER.ordinal()] = 135;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.JUMP_TO_SPECIAL_CARE.ordinal()] = 136;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.SPECIAL_CARE_IN_CONTAINER_EXPOSURE.ordinal()] = 137;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FRIEND_BIRTHDAY_GIFT.ordinal()] = 138;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FRIEND_BITTHDAY_GIFT_MORE.ordinal()] = 139;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FRIEND_BIRTHDAY_MORE_FRIENDS.ordinal()] = 140;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_SUGGEST_MORE.ordinal()] = 141;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.RECOMMEND_OPEN_CANVAS_CLICK.ordinal()] = 142;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      // The three FEED_PIC_TEXT_CARD_VIEW_CLICK_* constants take 143, 144 and 145. For example, if
      // the loaded enum has only the first two, slots are written for those two and the number 145
      // goes unused.
      caseNumbers[FeedElement.FEED_PIC_TEXT_CARD_VIEW_CLICK_EVENT_TAG.ordinal()] = 143;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_PIC_TEXT_CARD_VIEW_CLICK_ADV.ordinal()] = 144;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_PIC_TEXT_CARD_VIEW_CLICK_PHOTO.ordinal()] = 145;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.RECOMMAD_ACTION_STAR.ordinal()] = 146;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_QBOSS_PSV_ADV_AREA.ordinal()] = 147;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_QBOSS_PSV_ADV_DELETE.ordinal()] = 148;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.ITEM_LONG_CLICKED.ordinal()] = 149;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_FORWARD_LIST.ordinal()] = 150;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_GALLERY_EVENT_TAG_CLICKED.ordinal()] = 151;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_MYMEDIA_CARD_CLOSE.ordinal()] = 152;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.RAPID_FORWARD_BUTTON.ordinal()] = 153;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_QZONE_CARD_ADD_FRIEND.ordinal()] = 154;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_QZONE_CARD_ADDFRIEND_BTN_EXPOSE.ordinal()] = 155;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_QZONE_CARD_FOLLOW_BTN_EXPOSE.ordinal()] = 156;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.MY_EVENT_TAG_LIST.ordinal()] = 157;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_NEGATIVE_FEEDBACK_DEL_BUTTON_CLICK.ordinal()] = 158;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_NEGATIVE_FEEDBACK_SUBMIT_BUTTON_CLICK.ordinal()] = 159;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.HIGH_FIVE_BUTTON.ordinal()] = 160;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.COMMENT_PRAISE_BUTTON.ordinal()] = 161;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.REPLY_PRAISE_BUTTON.ordinal()] = 162;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      // POLYMORPHIC_LIKE gets 163 and AUTO_SHOW_POLYMORPHIC_LIKE gets 164, so each can lead to its
      // own branch.
      caseNumbers[FeedElement.POLYMORPHIC_LIKE.ordinal()] = 163;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.AUTO_SHOW_POLYMORPHIC_LIKE.ordinal()] = 164;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.MAKE_DYNAMIC.ordinal()] = 165;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.AWARD.ordinal()] = 166;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.PRESENT_BOARD.ordinal()] = 167;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_GIFT.ordinal()] = 168;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.FEED_DRAWER.ordinal()] = 169;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.OPEN_MORE_COMMENT.ordinal()] = 170;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      // SECRET_LIKE and SECRET_DISS get 171 and 172. Because every block stores a literal, running
      // this initializer again, for example in a fresh class loader, produces the same numbers for
      // the constants that exist.
      caseNumbers[FeedElement.SECRET_LIKE.ordinal()] = 171;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.SECRET_DISS.ordinal()] = 172;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.TITLE_UPPER_BANNER_CLOSE_BUTTON.ordinal()] = 173;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.VISIT_RETURN.ordinal()] = 174;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.BOOK.ordinal()] = 175;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      caseNumbers[FeedElement.GAME_SHARE_HOT_AREA.ordinal()] = 176;
    }
    catch (NoSuchFieldError ignored)
    {
    }
    try
    {
      // Debug is the last entry and gets 177, the highest value written. After this block every
      // slot holds either 0 or one number from 1 to 177, so code that reads the table only ever
      // sees values in the range 0 to 177.
      caseNumbers[FeedElement.Debug.ordinal()] = 177;
    }
    catch (NoSuchFieldError ignored)
    {
    }
  }
}
