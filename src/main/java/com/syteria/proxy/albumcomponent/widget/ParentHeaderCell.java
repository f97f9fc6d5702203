/*
 * Draws the header above one day's group of album photos and picks one of two layouts for it: a
 * dated layout with an age span, date, day count and event, or an undated layout with select
 * controls. initViews must run first, because it inflates the layout and stores the child views
 * that bindData then shows, hides and fills without null checks. bindData decides almost
 * everything from datas[0]: its timevisible flag and shoot time choose the layout, its desc drives
 * the description, and the helper supplies strings, settings and click listeners. Visibility codes
 * are the View constants: 0 is VISIBLE, 4 is INVISIBLE and 8 is GONE.
 */
package com.syteria.proxy.albumcomponent.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.album.data.model.LoveAlbumTimeEvent;
import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.syteria.proxy.albumcomponent.model.SameDayPhoto;
import com.syteria.proxy.albumcomponent.model.TimeEvent;
import com.syteria.proxy.albumcomponent.model.TimeLine;
import com.syteria.proxy.albumcomponent.ui.PhotoListHelper;
import com.syteria.proxy.albumcomponent.ui.QZoneAlbumUtil;
import com.syteria.proxy.albumcomponent.ui.adapter.AbstractPhotoListAdapter;
import com.syteria.proxy.albumcomponent.ui.adapter.PhotoListAdapter;
import com.syteria.proxy.albumcomponent.util.AdapterUtil;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.widget.FeedDate;
import com.syteria.proxy.feedcomponent.widget.SafeTextView;

import java.util.Calendar;

import mqq.app.MobileQQ;

public class ParentHeaderCell extends LinearLayout
{
  protected Button selectButton;
  protected ImageView leadingImage;
  protected LinearLayout ageSpanLayout;
  protected SafeTextView ageSpanText;
  protected FeedDate dateView;
  protected SafeTextView clickText;
  protected ImageView checkBox;
  protected RelativeLayout dateLayout;
  protected SafeTextView hintText;
  protected CellTextView descText;
  protected SafeTextView titleText;
  protected CellTextView eventText;
  protected SafeTextView dayCountText;
  protected LinearLayout selectLayout;
  protected LinearLayout topLayout;
  protected TextView shareText;

  public ParentHeaderCell(Context context)
  {
    super(context);
    if (NotDoVerifyClasses.doVerify)
      MobileQQ.class.getName();
  }

  public ParentHeaderCell(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  /**
   * Inflates the header layout into this view and looks up each child by id. Horizontal padding
   * comes from a dimension resource and vertical padding is zero. Call it once, before any
   * bindData.
   */
  public void initViews(PhotoListHelper helper)
  {
    inflate(helper.getContext(), 2130970649, this);
    int padding = (int)getResources().getDimension(2131559182);
    setPadding(padding, 0, padding, 0);
    setOrientation(LinearLayout.VERTICAL);
    this.topLayout = ((LinearLayout)findViewById(2131371375));
    this.leadingImage = ((ImageView)findViewById(2131371082));
    this.hintText = ((SafeTextView)findViewById(2131371376));
    this.selectLayout = ((LinearLayout)findViewById(2131371377));
    this.checkBox = ((ImageView)findViewById(2131371378));
    this.titleText = ((SafeTextView)findViewById(2131371379));
    this.clickText = ((SafeTextView)findViewById(2131371380));
    this.ageSpanLayout = ((LinearLayout)findViewById(2131371397));
    this.ageSpanText = ((SafeTextView)findViewById(2131371398));
    this.dateLayout = ((RelativeLayout)findViewById(2131371399));
    this.selectButton = ((Button)findViewById(2131371388));
    this.dateView = ((FeedDate)findViewById(2131371400));
    this.dateView.setTextColor(helper.getResources().getColor(2131493798));
    this.descText = ((CellTextView)findViewById(2131371390));
    this.dayCountText = ((SafeTextView)findViewById(2131371401));
    // The date view gets its colour from a resource and has its own styling turned off, so it
    // shows plain formatted text.
    this.dateView.setStyleEnabled(false);
    this.eventText = ((CellTextView)findViewById(2131371389));
    this.eventText.setNinePatchBackground(2130842815);
    this.shareText = ((TextView)findViewById(2131371402));
  }

  /**
   * datas must be non-null and hold at least one entry, because datas[0] is read before any null
   * check. A null datas[0], or one with timevisible false, takes the last branch and hides the
   * header blocks there; the description is decided separately below. isSelectMode swaps event
   * editing for select controls, and isEditable lets the user add or change events and
   * descriptions.
   */
  public void bindData(AbstractPhotoListAdapter adapter, PhotoListHelper helper, PhotoCacheData[] datas, SameDayPhoto sameDayPhoto, boolean isSelectMode, boolean isEditable, int position)
  {
    if ((datas[0] != null) && (datas[0].timevisible))
    {
      setVisibility(0);
      // shoottime is in seconds and is scaled to epoch milliseconds for Calendar. A shoottime of 0
      // gives time 0, which takes the undated branch below.
      long time = datas[0].shoottime * 1000L;
      if (time > 0L)
      {
        this.topLayout.setVisibility(8);
        this.selectLayout.setVisibility(8);
        TimeLine timeLine = AdapterUtil.getTimeLine(helper, datas[0]);
        // The age span label is shown only when this row's span differs from the previous row's,
        // so it appears once at the start of each span. It also needs a time line for datas[0].
        if (!AdapterUtil.isSameAgeSpan(helper, (PhotoCacheData[])adapter.getItem(position), (PhotoCacheData[])adapter.getItem(position - 1)))
        {
          if (timeLine != null)
          {
            this.ageSpanLayout.setVisibility(0);
            this.ageSpanText.setText(timeLine.toShowAgeSpanStr());
          }
          else
            this.ageSpanLayout.setVisibility(8);
        }
        else
          this.ageSpanLayout.setVisibility(8);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        this.dateLayout.setVisibility(0);
        if (isSelectMode)
          this.selectButton.setVisibility(0);
        else
          this.selectButton.setVisibility(8);
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH counts from zero,
        // hence the +1: 5 March gives get(2) = 2, and 3 is passed on.
        this.dateView.setText(QZoneAlbumUtil.formatDate(calendar.get(1), 1 + calendar.get(2), calendar.get(5)));
        int dayCount = AdapterUtil.getDayCount(helper, calendar);
        // The day count shows only for 1 to 365: 200 gives "200天" ("天" is "day"), while 0 or 400
        // hides it.
        if ((dayCount > 0) && (dayCount <= 365))
        {
          this.dayCountText.setText(dayCount + "天");
          this.dayCountText.setVisibility(0);
        }
        else
          this.dayCountText.setVisibility(8);
        if (!isSelectMode)
        {
          TimeEvent timeEvent = AdapterUtil.getTimeEvent(helper, time);
          // When editable, a non-empty event is shown and its click edits it (action 2). Otherwise
          // a placeholder string is shown and the click creates a new event for this shoot time
          // (action 1). type is 2 in both cases.
          if (isEditable)
          {
            LoveAlbumTimeEvent loveEvent;
            if ((timeEvent != null) && (!TextUtils.isEmpty(timeEvent.content)))
            {
              this.eventText.setRichText(timeEvent.content);
              loveEvent = LoveAlbumTimeEvent.toLoveAlbumTimeEvent(timeEvent);
              loveEvent.type = 2L;
              loveEvent.action = 2;
            }
            else
            {
              loveEvent = new LoveAlbumTimeEvent(datas[0].shoottime);
              loveEvent.type = 2L;
              loveEvent.action = 1;
              this.eventText.setText(helper.getResources().getString(2131432432));
            }
            this.eventText.setOnClickListener(helper.getTimeEventClickListener(loveEvent, time));
            this.eventText.setVisibility(0);
          }
          else if ((timeEvent != null) && (!TextUtils.isEmpty(timeEvent.content)))
          {
            this.eventText.setRichText(timeEvent.content);
            this.eventText.setVisibility(0);
          }
          else
            this.eventText.setVisibility(8);
        }
        else
          this.eventText.setVisibility(8);
      }
      else
      {
        // The undated branch shows the top layout only on the first row in select mode.
        if ((position == 0) && (isSelectMode))
          this.topLayout.setVisibility(0);
        else
          this.topLayout.setVisibility(8);
        if (isSelectMode)
        {
          this.selectLayout.setVisibility(0);
          // The cast assumes the adapter is a PhotoListAdapter whenever select mode is on. The
          // title shows the shoot date the adapter works out for this group.
          this.titleText.setText(((PhotoListAdapter)adapter).getPossibleShootDate(datas[0]));
        }
        else
          this.selectLayout.setVisibility(8);
        // When not editable, the click text and hint are made INVISIBLE and keep their space. When
        // editable, only clickText is shown and hintText keeps its current visibility.
        if (!isEditable)
        {
          this.clickText.setVisibility(4);
          this.hintText.setVisibility(4);
        }
        else
          this.clickText.setVisibility(0);
        this.ageSpanLayout.setVisibility(8);
        this.dateLayout.setVisibility(8);
        this.eventText.setVisibility(8);
      }
      // The share line needs non-empty upload text and an album with at least two sharing client
      // attributes. Even then it is hidden in select mode.
      if ((!TextUtils.isEmpty(datas[0].shareUploadContent)) && (helper.getAlbumInfo() != null) && (helper.getAlbumInfo().sharingAlbumClientAttrArrayList != null) && (helper.getAlbumInfo().sharingAlbumClientAttrArrayList.size() >= 2))
      {
        this.shareText.setText(datas[0].shareUploadContent);
        if (isSelectMode)
          this.shareText.setVisibility(8);
        else
          this.shareText.setVisibility(0);
      }
      else
        this.shareText.setVisibility(8);
    }
    else
    {
      this.topLayout.setVisibility(8);
      this.selectLayout.setVisibility(8);
      this.ageSpanLayout.setVisibility(8);
      this.dateLayout.setVisibility(8);
      this.eventText.setVisibility(8);
      this.shareText.setVisibility(8);
    }
    // The description is decided apart from the date. Its top margin is 12dp when no date sits
    // above it and 0 when the date is shown.
    if ((datas[0] != null) && (datas[0].descvisible) && (!TextUtils.isEmpty(datas[0].desc)) && (helper.shouldShowDesc()))
    {
      this.descText.setRichText(datas[0].desc);
      this.descText.setVisibility(0);
      LinearLayout.LayoutParams descParams = (LinearLayout.LayoutParams)this.descText.getLayoutParams();
      if (!datas[0].timevisible)
        descParams.topMargin = AlbumEnv.getInstance().dp2px(12.0F);
      else
        descParams.topMargin = 0;
      this.descText.setLayoutParams(descParams);
    }
    else
      this.descText.setVisibility(8);
    // The description is clickable only outside select mode, when editable, and when the helper
    // allows descriptions. Otherwise both its listener and its clickability are cleared, so a
    // recycled header keeps no old click.
    if ((!isSelectMode) && (isEditable) && (helper != null) && (datas != null) && (datas[0] != null) && (helper.shouldShowDesc()))
    {
      this.descText.setClickable(true);
      this.descText.setOnClickListener(helper.getDescClickListener(datas[0]));
    }
    else
    {
      this.descText.setOnClickListener(null);
      this.descText.setClickable(false);
    }
    // Spacing when the date is shown: with a description as well, the date gets 12dp top and 5dp
    // bottom, and the description gets 0 top and 11dp bottom. Without a description, the date
    // alone gets 12dp top and 11dp bottom.
    if ((datas[0] != null) && (datas[0].timevisible) && (helper != null) && (helper.shouldShowDesc()))
    {
      LinearLayout.LayoutParams dateParams = (LinearLayout.LayoutParams)this.dateLayout.getLayoutParams();
      if ((datas[0].descvisible) && (!TextUtils.isEmpty(datas[0].desc)))
      {
        LinearLayout.LayoutParams dateLayoutParams = (LinearLayout.LayoutParams)this.dateLayout.getLayoutParams();
        dateLayoutParams.topMargin = AlbumEnv.getInstance().dp2px(12.0F);
        dateLayoutParams.bottomMargin = AlbumEnv.getInstance().dp2px(5.0F);
        this.dateLayout.setLayoutParams(dateLayoutParams);
        LinearLayout.LayoutParams descParams = (LinearLayout.LayoutParams)this.descText.getLayoutParams();
        descParams.topMargin = 0;
        descParams.bottomMargin = AlbumEnv.getInstance().dp2px(11.0F);
        this.descText.setLayoutParams(descParams);
      }
      else
      {
        dateParams.topMargin = AlbumEnv.getInstance().dp2px(12.0F);
        dateParams.bottomMargin = AlbumEnv.getInstance().dp2px(11.0F);
        this.dateLayout.setLayoutParams(dateParams);
      }
    }
    // updateSelectAllStatus runs first so that allSelectedStatus, read next, matches the group's
    // current selection before the checkbox and button reflect it.
    if ((datas[0] != null) && (helper != null) && (isSelectMode))
    {
      ((PhotoListAdapter)adapter).updateSelectAllStatus(sameDayPhoto);
      if (datas[0].allSelectedStatus)
      {
        this.checkBox.setSelected(true);
        this.selectButton.setSelected(true);
        // The button label toggles between "取消选择" (cancel selection) and "选择" (select).
        this.selectButton.setText("取消选择");
      }
      else
      {
        this.checkBox.setSelected(false);
        this.selectButton.setSelected(false);
        this.selectButton.setText("选择");
      }
      this.clickText.setOnClickListener(helper.getSelectTextClickListener(datas, sameDayPhoto));
      this.checkBox.setOnClickListener(helper.getSelectClickListener(sameDayPhoto));
      // The hint's listener is built with no SameDayPhoto, unlike the checkbox and button, which
      // get this group's.
      this.hintText.setOnClickListener(helper.getSelectClickListener((SameDayPhoto)null));
      this.selectButton.setOnClickListener(helper.getSelectClickListener(sameDayPhoto));
      // With select text turned off, the click text and hint turn INVISIBLE. If selection is
      // hidden as well, the checkbox is removed and the button is made invisible but keeps its
      // space.
      if (!helper.isSelectTextEnabled())
      {
        this.clickText.setVisibility(4);
        this.hintText.setVisibility(4);
        if (helper.shouldHideSelection())
        {
          this.checkBox.setVisibility(8);
          this.selectButton.setVisibility(4);
        }
      }
    }
  }
}
