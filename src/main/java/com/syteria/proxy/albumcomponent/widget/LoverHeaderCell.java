/*
 * Builds the header row shown above a group of photos, reading only the first PhotoCacheData of
 * the row. init must run once before bindData, because it inflates the layout, caches every child
 * view in the fields and applies one downloadable custom font. bindData first chooses between a
 * dated header and an undated header, based on whether the photo has a shoot time. The dated
 * header holds the date, a love-day line from the TimeLine, a festival line and an event line. The
 * undated header holds the summary and selection texts. bindData then sets uploader avatars, the
 * description and its margins, and, when paramBoolean1 is true, the select-all controls.
 * findSharingAttr supplies the member attributes used to order and style the avatars.
 */
package com.syteria.proxy.albumcomponent.widget;

import NS_MOBILE_PHOTO.TimeEvent;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syteria.album.data.model.LoveAlbumTimeEvent;
import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.syteria.proxy.albumcomponent.model.SameDayPhoto;
import com.syteria.album.data.model.SharingAlbumClientAttr;
import com.syteria.proxy.albumcomponent.model.TimeLine;
import com.syteria.proxy.albumcomponent.ui.PhotoListHelper;
import com.syteria.proxy.albumcomponent.ui.adapter.AbstractPhotoListAdapter;
import com.syteria.proxy.albumcomponent.ui.adapter.PhotoListAdapter;
import com.syteria.proxy.albumcomponent.util.AdapterUtil;
import com.syteria.proxy.albumcomponent.util.DateUtil;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.widget.FeedDate;
import com.syteria.proxy.feedcomponent.widget.SafeTextView;
import com.syteria.widget.AvatarImageView;

import mqq.app.MobileQQ;

import unnamed.LoverHeaderFontListener;

public class LoverHeaderCell extends LinearLayout
{
  /**
   * All view fields are null until init looks them up, so calling bindData first throws a
   * NullPointerException.
   */
  protected Button selectButton;
  protected ImageView selectImage;
  protected LinearLayout headerContainer;
  protected RelativeLayout dateContainer;
  protected CellTextView titleText;
  public FeedDate dateView;
  protected SafeTextView countText;
  protected AvatarImageView avatarView1;
  protected LinearLayout infoContainer;
  protected CellTextView eventText;
  protected SafeTextView summaryText;
  protected AvatarImageView avatarView2;
  protected LinearLayout loveDayContainer;
  protected CellTextView descriptionText;
  protected SafeTextView selectText;
  public SafeTextView loveDayText;
  public SafeTextView festivalText;

  public LoverHeaderCell(Context paramContext)
  {
    super(paramContext);
    if (NotDoVerifyClasses.ENABLED) MobileQQ.class.getName();
  }

  /**
   * Neither constructor inflates anything, so init is still required after either one.
   */
  public LoverHeaderCell(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }

  /**
   * Inflates the cell layout into this LinearLayout and caches each child view. The three
   * CellTextViews get the custom font through setFont. The three SafeTextViews get it only if
   * AlbumEnv.getTypeface already returns a Typeface. getTypeface is also handed a
   * LoverHeaderFontListener built around this cell; when it returns null, their typefaces are left
   * unchanged here.
   */
  public void init(PhotoListHelper paramPhotoListHelper)
  {
    inflate(paramPhotoListHelper.getContext(), 2130970647, this);
    // getDimension returns pixels as a float, and the cast truncates, so 15.75 becomes 15; the
    // same value pads the left and right sides.
    int i = (int)getResources().getDimension(2131559182);
    setPadding(i, 0, i, 0);
    // 1 is LinearLayout.VERTICAL.
    setOrientation(1);
    this.headerContainer = ((LinearLayout)findViewById(2131371375));
    this.titleText = ((CellTextView)findViewById(2131371082));
    this.titleText.setFont(10050, "http://static.example/space_item/material/CustomFont/org/2/10050/FZMiaoWu_GB_YS.zip", 2);
    this.titleText.setNinePatchBackground(2130842815);
    this.countText = ((SafeTextView)findViewById(2131371376));
    this.infoContainer = ((LinearLayout)findViewById(2131371377));
    this.selectImage = ((ImageView)findViewById(2131371378));
    this.summaryText = ((SafeTextView)findViewById(2131371379));
    this.selectText = ((SafeTextView)findViewById(2131371380));
    this.dateContainer = ((RelativeLayout)findViewById(2131371383));
    this.selectButton = ((Button)findViewById(2131371388));
    this.dateView = ((FeedDate)findViewById(2131371384));
    this.dateView.setTextColor(paramPhotoListHelper.getResources().getColor(2131493702));
    this.loveDayContainer = ((LinearLayout)findViewById(2131371381));
    this.loveDayText = ((SafeTextView)findViewById(2131371382));
    this.festivalText = ((SafeTextView)findViewById(2131371385));
    this.eventText = ((CellTextView)findViewById(2131371389));
    this.eventText.setFont(10050, "http://static.example/space_item/material/CustomFont/org/2/10050/FZMiaoWu_GB_YS.zip", 2);
    this.eventText.setNinePatchBackground(2130842815);
    this.avatarView1 = ((AvatarImageView)findViewById(2131371386));
    this.avatarView2 = ((AvatarImageView)findViewById(2131371387));
    this.descriptionText = ((CellTextView)findViewById(2131371390));
    this.descriptionText.setFont(10050, "http://static.example/space_item/material/CustomFont/org/2/10050/FZMiaoWu_GB_YS.zip", 2);
    // The id and URL match the setFont calls above, so every text in the cell asks for the same
    // font.
    AlbumEnv localAlbumEnv = AlbumEnv.getInstance();
    int j = 10050;
    String str = "http://static.example/space_item/material/CustomFont/org/2/10050/FZMiaoWu_GB_YS.zip";
    LoverHeaderFontListener localLoverHeaderFontListener = new LoverHeaderFontListener(this);
    Typeface localTypeface = localAlbumEnv.getTypeface(j, str, localLoverHeaderFontListener);
    if (localTypeface != null)
    {
      this.festivalText.setTypeface(localTypeface);
      this.loveDayText.setTypeface(localTypeface);
      this.dateView.setTypeface(localTypeface);
    }
  }

  /**
   * Only element 0 of the photo array is read. paramInt is this row's adapter position and is used
   * to compare against the row before it. Visibility codes used below: 0 is VISIBLE, 4 is
   * INVISIBLE, 8 is GONE.
   */
  public void bindData(AbstractPhotoListAdapter paramAbstractPhotoListAdapter, PhotoListHelper paramPhotoListHelper, PhotoCacheData[] paramArrayOfPhotoCacheData, SameDayPhoto paramSameDayPhoto, boolean paramBoolean1, boolean paramBoolean2, int paramInt)
  {
    // A null or empty array, or a first photo without timevisible, takes the else branch that
    // hides the header containers. The description and selection blocks further down still run in
    // that case.
    if ((paramArrayOfPhotoCacheData != null) && (paramArrayOfPhotoCacheData.length > 0) && (paramArrayOfPhotoCacheData[0] != null) && (paramArrayOfPhotoCacheData[0].timevisible))
    {
      setVisibility(0);
      // shoottime is stored in seconds
      long l1 = 1000L * paramArrayOfPhotoCacheData[0].shoottime;
      // A shoot time of 0 gives 0 ms and falls to the undated branch; 1500000000 s becomes
      // 1500000000000 ms and takes the dated branch.
      if (l1 > 0L)
      {
        this.headerContainer.setVisibility(8);
        this.infoContainer.setVisibility(8);
        TimeLine localTimeLine = AdapterUtil.getTimeLine(paramPhotoListHelper, paramArrayOfPhotoCacheData[0]);
        // The love-day line appears only on the first row of a run that shares a timeline.
        // isSameTimeLine compares the item at paramInt with the one at paramInt - 1, and a match
        // hides the line so it is not repeated on every row.
        if (!AdapterUtil.isSameTimeLine(paramPhotoListHelper, (PhotoCacheData[])paramAbstractPhotoListAdapter.getItem(paramInt), (PhotoCacheData[])paramAbstractPhotoListAdapter.getItem(paramInt - 1)))
        {
          if (localTimeLine != null)
          {
            this.loveDayContainer.setVisibility(0);
            this.loveDayText.setText(localTimeLine.toShowLoversDay());
          }
          else
          {
            this.loveDayContainer.setVisibility(8);
          }
        }
        else
        {
          this.loveDayContainer.setVisibility(8);
        }
        // The festival is looked up by the day key of the shoot time. A missing timeline, missing
        // festivals map or missing entry for that day hides the festival line.
        String str = DateUtil.getDayKey(l1);
        if ((localTimeLine != null) && (localTimeLine.festivals != null))
        {
          TimeEvent localTimeEvent = (TimeEvent)localTimeLine.festivals.get(str);
          if (localTimeEvent != null)
          {
            this.festivalText.setText(localTimeEvent.copywriter);
            this.festivalText.setVisibility(0);
          }
          else
          {
            this.festivalText.setVisibility(8);
          }
        }
        else
        {
          this.festivalText.setVisibility(8);
        }
        this.dateContainer.setVisibility(0);
        // When paramBoolean1 is true, the select button is shown and the event line further down
        // is always hidden.
        if (paramBoolean1)
          this.selectButton.setVisibility(0);
        else
          this.selectButton.setVisibility(8);
        this.dateView.setText(DateUtil.formatDate(l1));
        if (!paramBoolean1)
        {
          com.syteria.proxy.albumcomponent.model.TimeEvent localAlbumTimeEvent = AdapterUtil.getTimeEvent(paramPhotoListHelper, l1);
          // With paramBoolean2 the event line is always shown and clickable. Without it, only an
          // existing event with non-empty text is shown, with no click listener.
          if (paramBoolean2)
          {
            LoveAlbumTimeEvent localLoveAlbumTimeEvent;
            if ((localAlbumTimeEvent != null) && (!TextUtils.isEmpty(localAlbumTimeEvent.text)))
            {
              this.eventText.setRichText(localAlbumTimeEvent.text);
              localLoveAlbumTimeEvent = LoveAlbumTimeEvent.toLoveAlbumTimeEvent(localAlbumTimeEvent);
              // Both paths use type 2. The action is 2 when an existing event is wrapped and 1
              // when a new one is created, and the event is then passed to
              // createTimeEventClickListener.
              localLoveAlbumTimeEvent.type = 2L;
              localLoveAlbumTimeEvent.action = 2;
            }
            else
            {
              // The new event gets the raw shoottime in seconds, not the millisecond value l1, and
              // the line shows a placeholder string resource instead of event text.
              localLoveAlbumTimeEvent = new LoveAlbumTimeEvent(paramArrayOfPhotoCacheData[0].shoottime);
              localLoveAlbumTimeEvent.type = 2L;
              localLoveAlbumTimeEvent.action = 1;
              this.eventText.setText(paramPhotoListHelper.getResources().getString(2131432432));
            }
            this.eventText.setOnClickListener(paramPhotoListHelper.createTimeEventClickListener(localLoveAlbumTimeEvent, l1));
            this.eventText.setVisibility(0);
          }
          else if ((localAlbumTimeEvent != null) && (!TextUtils.isEmpty(localAlbumTimeEvent.text)))
          {
            this.eventText.setRichText(localAlbumTimeEvent.text);
            // The listener is cleared explicitly; otherwise, if this cell is bound again, it would
            // keep one set by an earlier bind with paramBoolean2.
            this.eventText.setOnClickListener(null);
            this.eventText.setVisibility(0);
          }
          else
          {
            this.eventText.setVisibility(8);
          }
        }
        else
        {
          this.eventText.setVisibility(8);
        }
      }
      else
      {
        // The undated header container appears only at position 0 when paramBoolean1 is true. The
        // summary text needs the adapter to be a PhotoListAdapter, or the cast throws
        // ClassCastException.
        if ((paramInt == 0) && (paramBoolean1))
          this.headerContainer.setVisibility(0);
        else
          this.headerContainer.setVisibility(8);
        if (paramBoolean1)
        {
          this.infoContainer.setVisibility(0);
          this.summaryText.setText(((PhotoListAdapter)paramAbstractPhotoListAdapter).getHeaderText(paramArrayOfPhotoCacheData[0]));
        }
        else
        {
          this.infoContainer.setVisibility(8);
        }
        if (!paramBoolean2)
        {
          // INVISIBLE rather than GONE keeps the space of these views, so the row does not shift
          // when paramBoolean2 changes.
          this.selectText.setVisibility(4);
          this.countText.setVisibility(4);
        }
        else
        {
          this.selectText.setVisibility(0);
          this.countText.setVisibility(0);
        }
        this.loveDayContainer.setVisibility(8);
        this.dateContainer.setVisibility(8);
        this.eventText.setVisibility(8);
      }
      // Avatars are considered only when paramBoolean1 is false and the photo's shareUploadContent
      // is non-empty. The album must also have a sharing attribute list, which findSharingAttr
      // needs. The content is a comma-separated list of uins: "111" gives one avatar, "111,222"
      // gives two, and three or more entries give none.
      if ((!paramBoolean1) && (!TextUtils.isEmpty(paramArrayOfPhotoCacheData[0].shareUploadContent)) && (paramPhotoListHelper.getAlbumCacheData() != null) && (paramPhotoListHelper.getAlbumCacheData().sharingAlbumClientAttrArrayList != null))
      {
        String[] arrayOfString = paramArrayOfPhotoCacheData[0].shareUploadContent.split(",");
        if (arrayOfString.length == 1)
        {
          // Each entry must parse as a long; a non-numeric entry makes Long.parseLong throw
          // NumberFormatException out of bindData.
          SharingAlbumClientAttr localSharingAlbumClientAttr = findSharingAttr(paramPhotoListHelper, Long.parseLong(arrayOfString[0]));
          this.avatarView2.setAvatarUin(Long.parseLong(arrayOfString[0]));
          if (localSharingAlbumClientAttr != null)
            this.avatarView2.setBackgroundResource(localSharingAlbumClientAttr.gender == 1L ? 2130842787 : 2130842788);
          this.avatarView2.setVisibility(0);
          this.avatarView1.setVisibility(8);
        }
        else if (arrayOfString.length == 2)
        {
          SharingAlbumClientAttr localSharingAlbumClientAttr1 = findSharingAttr(paramPhotoListHelper, Long.parseLong(arrayOfString[0]));
          SharingAlbumClientAttr localSharingAlbumClientAttr2 = findSharingAttr(paramPhotoListHelper, Long.parseLong(arrayOfString[1]));
          // The swap needs both attributes: with (111, gender 2) and (222, gender 1), avatarView1
          // shows 222 and avatarView2 shows 111. If either lookup fails, the raw strings go to
          // setAvatarUrl in list order.
          if ((localSharingAlbumClientAttr1 != null) && (localSharingAlbumClientAttr2 != null))
          {
            // the member with gender 2 always takes the second avatar
            if (localSharingAlbumClientAttr1.gender == 2L)
            {
              this.avatarView1.setAvatarUin(localSharingAlbumClientAttr2.uin);
              this.avatarView2.setAvatarUin(localSharingAlbumClientAttr1.uin);
            }
            else
            {
              this.avatarView1.setAvatarUin(localSharingAlbumClientAttr1.uin);
              this.avatarView2.setAvatarUin(localSharingAlbumClientAttr2.uin);
            }
          }
          else
          {
            this.avatarView1.setAvatarUrl(arrayOfString[0]);
            this.avatarView2.setAvatarUrl(arrayOfString[1]);
          }
          this.avatarView1.setVisibility(0);
          this.avatarView2.setVisibility(0);
        }
        else
        {
          this.avatarView1.setVisibility(8);
          this.avatarView2.setVisibility(8);
        }
      }
      else
      {
        this.avatarView1.setVisibility(8);
        this.avatarView2.setVisibility(8);
      }
    }
    else
    {
      this.headerContainer.setVisibility(8);
      this.infoContainer.setVisibility(8);
      this.dateContainer.setVisibility(8);
      this.loveDayContainer.setVisibility(8);
      this.eventText.setVisibility(8);
    }
    // The description shows only when the first photo has descvisible and a non-empty desc, and
    // the helper enables descriptions. Its 12 dp top margin applies only when no date row sits
    // above it.
    if ((paramArrayOfPhotoCacheData != null) && (paramArrayOfPhotoCacheData.length > 0) && (paramArrayOfPhotoCacheData[0] != null) && (paramArrayOfPhotoCacheData[0].descvisible) && (!TextUtils.isEmpty(paramArrayOfPhotoCacheData[0].desc)) && (paramPhotoListHelper.isDescriptionEnabled()))
    {
      this.descriptionText.setRichText(paramArrayOfPhotoCacheData[0].desc);
      this.descriptionText.setVisibility(0);
      LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams)this.descriptionText.getLayoutParams();
      if (!paramArrayOfPhotoCacheData[0].timevisible)
        localLayoutParams.topMargin = AlbumEnv.getInstance().dp2px(12.0F);
      else
        localLayoutParams.topMargin = 0;
      this.descriptionText.setLayoutParams(localLayoutParams);
    }
    else
    {
      this.descriptionText.setVisibility(8);
    }
    // Clickability is decided apart from visibility: when paramBoolean1 is false and paramBoolean2
    // is true, the description gets a listener even while it is hidden.
    if ((!paramBoolean1) && (paramBoolean2) && (paramPhotoListHelper != null) && (paramArrayOfPhotoCacheData != null) && (paramArrayOfPhotoCacheData.length > 0) && (paramArrayOfPhotoCacheData[0] != null) && (paramPhotoListHelper.isDescriptionEnabled()))
    {
      this.descriptionText.setClickable(true);
      this.descriptionText.setOnClickListener(paramPhotoListHelper.createDescClickListener(paramArrayOfPhotoCacheData[0]));
    }
    else
    {
      this.descriptionText.setOnClickListener(null);
      this.descriptionText.setClickable(false);
    }
    // Runs after the description block and overrides its margins for dated rows. With a visible
    // description, the date row gets 12 dp above and 5 below, and the description gets 0 above and
    // 11 below. Without one, the date row gets 12 above and 11 below.
    if ((paramArrayOfPhotoCacheData != null) && (paramArrayOfPhotoCacheData.length > 0) && (paramArrayOfPhotoCacheData[0] != null) && (paramArrayOfPhotoCacheData[0].timevisible) && (paramPhotoListHelper != null) && (paramPhotoListHelper.isDescriptionEnabled()))
    {
      LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams)this.dateContainer.getLayoutParams();
      if ((paramArrayOfPhotoCacheData[0].descvisible) && (!TextUtils.isEmpty(paramArrayOfPhotoCacheData[0].desc)))
      {
        LinearLayout.LayoutParams localLayoutParams1 = (LinearLayout.LayoutParams)this.dateContainer.getLayoutParams();
        localLayoutParams1.topMargin = AlbumEnv.getInstance().dp2px(12.0F);
        localLayoutParams1.bottomMargin = AlbumEnv.getInstance().dp2px(5.0F);
        this.dateContainer.setLayoutParams(localLayoutParams1);
        LinearLayout.LayoutParams localLayoutParams2 = (LinearLayout.LayoutParams)this.descriptionText.getLayoutParams();
        localLayoutParams2.topMargin = 0;
        localLayoutParams2.bottomMargin = AlbumEnv.getInstance().dp2px(11.0F);
        this.descriptionText.setLayoutParams(localLayoutParams2);
      }
      else
      {
        localLayoutParams.topMargin = AlbumEnv.getInstance().dp2px(12.0F);
        localLayoutParams.bottomMargin = AlbumEnv.getInstance().dp2px(11.0F);
        this.dateContainer.setLayoutParams(localLayoutParams);
      }
    }
    // updateSelectAllStatus runs before allSelectedStatus is read, so the check state and the
    // label match the group's current selection. The label switches between the deselect text and
    // the select text.
    if ((paramArrayOfPhotoCacheData != null) && (paramArrayOfPhotoCacheData.length > 0) && (paramArrayOfPhotoCacheData[0] != null) && (paramPhotoListHelper != null) && (paramBoolean1))
    {
      ((PhotoListAdapter)paramAbstractPhotoListAdapter).updateSelectAllStatus(paramSameDayPhoto);
      if (paramArrayOfPhotoCacheData[0].allSelectedStatus)
      {
        this.selectImage.setSelected(true);
        this.selectButton.setSelected(true);
        this.selectButton.setText("取消选择");
      }
      else
      {
        this.selectImage.setSelected(false);
        this.selectButton.setSelected(false);
        this.selectButton.setText("选择");
      }
      // selectText opens batch selection. selectImage and selectButton toggle select-all for this
      // day's group. countText gets a select-all listener with a null group.
      this.selectText.setOnClickListener(paramPhotoListHelper.createBatchSelectClickListener(paramArrayOfPhotoCacheData, paramSameDayPhoto));
      this.selectImage.setOnClickListener(paramPhotoListHelper.createSelectAllClickListener(paramSameDayPhoto));
      this.countText.setOnClickListener(paramPhotoListHelper.createSelectAllClickListener(null));
      this.selectButton.setOnClickListener(paramPhotoListHelper.createSelectAllClickListener(paramSameDayPhoto));
      // With batch select off, the text and count become INVISIBLE. If selection is also hidden,
      // the image is removed and the button becomes INVISIBLE, keeping its space.
      if (!paramPhotoListHelper.isBatchSelectEnabled())
      {
        this.selectText.setVisibility(4);
        this.countText.setVisibility(4);
        if (paramPhotoListHelper.isSelectionHidden())
        {
          this.selectImage.setVisibility(8);
          this.selectButton.setVisibility(4);
        }
      }
    }
  }

  /**
   * Linear scan for the first sharing attribute whose uin matches, returning null if none does.
   * The album cache data and its list must be non-null; bindData checks both before calling. A
   * two-avatar row scans the list twice.
   */
  public SharingAlbumClientAttr findSharingAttr(PhotoListHelper paramPhotoListHelper, long paramLong)
  {
    for (int i = 0; i < paramPhotoListHelper.getAlbumCacheData().sharingAlbumClientAttrArrayList.size(); i++)
    {
      SharingAlbumClientAttr localSharingAlbumClientAttr = (SharingAlbumClientAttr)paramPhotoListHelper.getAlbumCacheData().sharingAlbumClientAttrArrayList.get(i);
      if (localSharingAlbumClientAttr.uin == paramLong)
        return localSharingAlbumClientAttr;
    }
    return null;
  }
}
