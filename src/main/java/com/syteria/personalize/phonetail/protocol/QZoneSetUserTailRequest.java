package com.syteria.personalize.phonetail.protocol;

import com.syteria.common.protocol.request.QZoneRequest;

/**
 * Sets the phone tail shown under the user's moods: the tail's id (its squa), the user's own
 * words before it and whether there are any.
 */
public class QZoneSetUserTailRequest extends QZoneRequest
{
  private static final String CMD_STRING = "setUserTail";

  public QZoneSetUserTailRequest(String paramString1, String paramString2, int paramInt)
  {
    super(CMD_STRING);
    addParameter("identifySqua", paramString1);
    addParameter("diyMemo", paramString2);
    addParameter("hasMemo", Integer.valueOf(paramInt));
  }
}
