package com.tencent.gdt.tangram.ad.qzone;

import android.content.Context;
import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import mqq.app.MobileQQ;

/**
 * A click on an ad feed: the screen it happened on, the feed, the view and area clicked, and the
 * feed's position in its list. Built with Builder.
 */
public class AdClickData
{
  private Context context;
  private BusinessFeedData feedData;
  private View view;
  private int areaId;
  private int feedIndex;
  private FeedElement feedElement;
  private Object args;

  private AdClickData()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
  }

  public Context getContext()
  {
    return this.context;
  }

  public BusinessFeedData getFeedData()
  {
    return this.feedData;
  }

  /**
   * The ad the click is about: the feed clicked.
   */
  public BusinessFeedData getAdData()
  {
    return this.feedData;
  }

  public View getView()
  {
    return this.view;
  }

  public int getAreaId()
  {
    return this.areaId;
  }

  public int getFeedIndex()
  {
    return this.feedIndex;
  }

  public FeedElement getFeedElement()
  {
    return this.feedElement;
  }

  public Object getArgs()
  {
    return this.args;
  }

  /**
   * The click carries no scene of its own (-1); it comes from the screen, getSceneInfo().
   */
  public int getSceneId()
  {
    return -1;
  }

  public Object getSceneInfo()
  {
    return this.context;
  }

  /**
   * The click carries no refer id of its own.
   */
  public String getReferId()
  {
    return null;
  }

  public static class Builder
  {
    private final AdClickData data = new AdClickData();

    public Builder setContext(Context paramContext)
    {
      this.data.context = paramContext;
      return this;
    }

    public Builder setFeedData(BusinessFeedData paramBusinessFeedData)
    {
      this.data.feedData = paramBusinessFeedData;
      return this;
    }

    public Builder setView(View paramView)
    {
      this.data.view = paramView;
      return this;
    }

    public Builder setAreaId(int paramInt)
    {
      this.data.areaId = paramInt;
      return this;
    }

    public Builder setFeedIndex(int paramInt)
    {
      this.data.feedIndex = paramInt;
      return this;
    }

    public Builder setFeedElement(FeedElement paramFeedElement)
    {
      this.data.feedElement = paramFeedElement;
      return this;
    }

    public Builder setArgs(Object paramObject)
    {
      this.data.args = paramObject;
      return this;
    }

    public AdClickData create()
    {
      return this.data;
    }
  }
}
