/*
 * Holds the subviews of one timeline row. They are looked up once when the adapter inflates the
 * row and stored as the row's tag, so a recycled row is rebound without searching its view tree
 * again.
 */
package com.syteria.proxy.feedcomponent.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

public class HomePageTimeLineView$HomePageTimeLineAdapter$Holder
{
  View itemView;
  LinearLayout contentLayout;
  RelativeLayout rootLayout;
  TextView yearText;
  TextView dayText;
  TextView unitText;
  final HomePageTimeLineView$HomePageTimeLineAdapter adapter;
  
  public HomePageTimeLineView$HomePageTimeLineAdapter$Holder(HomePageTimeLineView$HomePageTimeLineAdapter homePageTimeLineAdapter)
  {
    this.adapter = homePageTimeLineAdapter;
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
}
