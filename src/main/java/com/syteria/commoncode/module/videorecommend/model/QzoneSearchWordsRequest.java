/*
 * A QZoneRequest for the Feeds.getHotWords command whose body is a mobile_search_word_req, built
 * from the three constructor arguments in order. The report name is the full command, while uniKey
 * returns the shorter getHotWords.
 */
package com.syteria.commoncode.module.videorecommend.model;

import NS_MOBILE_FEEDS.mobile_search_word_req;

import com.syteria.common.protocol.request.QZoneRequest;

public class QzoneSearchWordsRequest
  extends QZoneRequest
{
  private static final String CMD = "Feeds.getHotWords";
  private static final String UNI_KEY = "getHotWords";

  public QzoneSearchWordsRequest(long paramLong, int paramInt, String paramString)
  {
    super("Feeds.getHotWords");
    this.req = new mobile_search_word_req(paramLong, paramInt, paramString);
  }

  @Override
  public String getReportEventName()
  {
    return "Feeds.getHotWords";
  }

  @Override
  public String uniKey()
  {
    return "getHotWords";
  }
}
