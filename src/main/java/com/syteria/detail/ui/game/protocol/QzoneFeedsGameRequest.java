/*
 * Wraps an st_Games_OpData in a mobile_feeds_games_req for the feeds-games command. The short
 * constructor sends only the operator uin, while the long one also sends an id list, a secondary
 * id, info text and an extension map.
 */
package com.syteria.detail.ui.game.protocol;

import NS_MOBILE_FEEDS_GAMES.mobile_feeds_games_req;
import NS_MOBILE_FEEDS_GAMES.st_Games_OpData;

import com.syteria.common.protocol.request.QZoneRequest;

import java.util.ArrayList;
import java.util.Map;

public class QzoneFeedsGameRequest extends QZoneRequest
{
  private static final String CMD_STRING = "getFeedsGamesData";

  public QzoneFeedsGameRequest(long uOpuin)
  {
    super("getFeedsGamesData");
    st_Games_OpData data = new st_Games_OpData();
    data.uOpuin = uOpuin;
    // The second and fourth request fields are fixed at -1 and 1 here; the long constructor
    // derives them from its flags.
    this.req = new mobile_feeds_games_req(1, -1, data, 1, null, null);
  }

  public QzoneFeedsGameRequest(boolean primaryFlag, long opUin, long secondaryId, String info, int[] ids, Map extendMap, boolean secondaryFlag)
  {
    // secondaryFlag goes to the superclass inverted and is also encoded as 1 or -1 in the request.
    super("getFeedsGamesData", !secondaryFlag);
    // Each int id is widened to a Long, so {3, 7} becomes [3, 7]; an empty array gives an empty
    // list.
    ArrayList list = new ArrayList(ids.length);
    int i = ids.length;
    int j = 0;
    while (j < i)
    {
      int k = ids[j];
      list.add(Long.valueOf(k));
      j++;
    }
    this.req = new mobile_feeds_games_req(1, primaryFlag ? 1 : 0, new st_Games_OpData(opUin, list, secondaryId, info), secondaryFlag ? 1 : -1, extendMap, null);
  }

  public String getReportEventName()
  {
    return getCmdString();
  }

  public String uniKey()
  {
    return "getFeedsGamesData";
  }
}
