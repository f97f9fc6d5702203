/*
 * A LinearLayout cell that heads a group of photos taken on the same day, showing a date and
 * location row, a place row with scenery or point-of-interest names, descriptions, an uploader bar
 * and select controls. initViews must run first: it inflates the layout into this view, finds
 * every child and starts loading a header image whose listener receives this cell. bindData then
 * sets visibility, text and click listeners from element 0 of the photo array, the PhotoListHelper
 * and two flags. The first flag turns on the select buttons and owner row, and the second shows
 * editing prompts. setUploadPersonVisibility only toggles the uploader bar.
 */
package com.syteria.proxy.albumcomponent.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.syteria.album.data.model.PhotoPoiArea;
import com.syteria.proxy.albumcomponent.model.SameDayPhoto;
import com.syteria.proxy.albumcomponent.ui.PhotoListHelper;
import com.syteria.proxy.albumcomponent.ui.QZoneAlbumUtil;
import com.syteria.proxy.albumcomponent.ui.adapter.PhotoListAdapter;
import com.syteria.proxy.albumcomponent.ui.widget.CdnDrawableProcessor;
import com.syteria.proxy.albumcomponent.ui.widget.SharingOwnersListBar;
import com.syteria.proxy.albumcomponent.util.AdapterUtil;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.widget.SafeTextView;
import com.tencent.component.media.image.ImageLoader;

import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.TravelHeaderImageListener;

public class TravelHeaderCell extends LinearLayout
{
  protected ImageView arrowIcon;
  protected SafeTextView bottomTipView;
  protected Button selectBtn;
  protected Button selectButton;
  protected SafeTextView actionView;
  protected SafeTextView dateTextView;
  public RelativeLayout dateLayout;
  protected CellTextView descView;
  protected CellTextView descriptionView;
  protected SafeTextView headerTitleView;
  protected LinearLayout headerLayout;
  protected SafeTextView locationView;
  protected RelativeLayout ownerLayout;
  protected SafeTextView ownerNameView;
  protected ImageView poiIcon;
  protected RelativeLayout poiLayout;
  protected CellTextView poiNameView;
  protected CellTextView sceneryNameView;
  protected SharingOwnersListBar sharingOwnersBar;
  protected LinearLayout timeLayout;
  protected ViewGroup timeContainer;

  /**
   * Every child view stays null until initViews runs, so bindData and setUploadPersonVisibility
   * need initViews to have run first.
   */
  public TravelHeaderCell(Context paramContext)
  {
    super(paramContext);
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }

  public TravelHeaderCell(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
  }

  /**
   * Element 0 of the array is read with no length check, so the array must not be empty. The long
   * is passed only to the location text lookup. The int only decides, when it is 0, whether
   * headerLayout shows. The whole array goes to the action click listener.
   */
  public void bindData(PhotoListAdapter paramPhotoListAdapter, PhotoListHelper paramPhotoListHelper, PhotoCacheData[] paramArrayOfPhotoCacheData, SameDayPhoto paramSameDayPhoto, boolean paramBoolean1, boolean paramBoolean2, long paramLong, int paramInt)
  {
    // The scenery name width is capped at half the screen in select mode and three quarters
    // otherwise. On a 1080 px wide screen that gives 540 px or 810 px.
    if (paramBoolean1)
      this.sceneryNameView.setMaxWidth(paramPhotoListHelper.getResources().getDisplayMetrics().widthPixels / 2);
    else
      this.sceneryNameView.setMaxWidth(3 * paramPhotoListHelper.getResources().getDisplayMetrics().widthPixels / 4);
    // This lookup runs even when element 0 is null. The area may be null, and the later branches
    // check it before use.
    PhotoPoiArea localPhotoPoiArea = AdapterUtil.getPoiArea(paramPhotoListHelper, paramArrayOfPhotoCacheData[0]);
    if ((paramArrayOfPhotoCacheData[0] != null) && (paramArrayOfPhotoCacheData[0].timevisible))
    {
      // shoottime is scaled by 1000 into milliseconds before formatDate; 1500000000 becomes
      // 1500000000000.
      long l1 = paramArrayOfPhotoCacheData[0].shoottime * 1000L;
      // With a known time, the date row shows the formatted date and the location if there is one,
      // and the time container is hidden.
      if (l1 > 0L)
      {
        this.dateTextView.setVisibility(0);
        this.dateTextView.setText(QZoneAlbumUtil.formatDate(l1));
        String localLocation = AdapterUtil.getLocationText(localPhotoPoiArea, paramLong);
        if (TextUtils.isEmpty(localLocation))
        {
          this.locationView.setVisibility(8);
        }
        else
        {
          this.locationView.setVisibility(0);
          this.locationView.setText(localLocation);
        }
        this.timeLayout.setVisibility(0);
        this.timeContainer.setVisibility(8);
        this.dateLayout.setVisibility(0);
      }
      else
      {
        // With no usable time, the time container shows instead. Its header shows only in select
        // mode when the int is 0, and in select mode the owner row shows the adapter's guessed
        // shoot date.
        if ((paramBoolean1) && (paramInt == 0))
          this.headerLayout.setVisibility(0);
        else
          this.headerLayout.setVisibility(8);
        if (paramBoolean1)
        {
          this.timeLayout.setVisibility(8);
          this.ownerLayout.setVisibility(0);
          this.ownerNameView.setText(paramPhotoListAdapter.getPossibleShootDate(paramArrayOfPhotoCacheData[0]));
        }
        else
        {
          this.ownerLayout.setVisibility(8);
        }
        if (!paramBoolean2)
        {
          // INVISIBLE rather than GONE, so these views keep their space in the layout.
          this.actionView.setVisibility(4);
          this.bottomTipView.setVisibility(4);
        }
        else
        {
          this.actionView.setVisibility(0);
        }
        this.timeContainer.setVisibility(0);
        this.dateLayout.setVisibility(8);
      }
    }
    else
    {
      // When time is not visible, or element 0 is null, both the date row and the time container
      // are GONE.
      this.timeContainer.setVisibility(8);
      this.dateLayout.setVisibility(8);
    }
    if ((paramArrayOfPhotoCacheData[0] != null) && (paramArrayOfPhotoCacheData[0].poivisible))
    {
      if (localPhotoPoiArea != null)
      {
        // The poi name is read only when the scenery name is empty, so at most one of the two
        // names is ever non-empty.
        String localSceneryName = localPhotoPoiArea.sceneryName.trim();
        String localPoiName = "";
        if ((TextUtils.isEmpty(localSceneryName)) && (localPhotoPoiArea.poiInfo != null))
          localPoiName = localPhotoPoiArea.poiInfo.poiName.trim();
        // Both names are empty. With the second flag, the scenery view shows an edit-place prompt
        // in a different colour resource from real names. Without it, the place children are
        // hidden.
        if (TextUtils.isEmpty(localSceneryName.trim() + localPoiName.trim()))
        {
          if (paramBoolean2)
          {
            this.poiLayout.setVisibility(0);
            this.poiIcon.setVisibility(0);
            this.sceneryNameView.setVisibility(0);
            this.sceneryNameView.setText("编辑地点");
            this.sceneryNameView.setTextColor(paramPhotoListHelper.getResources().getColor(2131493853));
            if (paramBoolean1)
            {
              this.selectBtn.setVisibility(0);
              this.selectBtn.setText("选择");
              if (!paramPhotoListHelper.isArrowHidden())
                this.arrowIcon.setVisibility(0);
              else
                this.arrowIcon.setVisibility(8);
            }
            else
            {
              this.selectBtn.setVisibility(8);
              this.arrowIcon.setVisibility(8);
            }
          }
          else
          {
            this.poiIcon.setVisibility(8);
            this.selectBtn.setVisibility(8);
            this.sceneryNameView.setVisibility(8);
            this.poiNameView.setVisibility(8);
            this.arrowIcon.setVisibility(8);
          }
        }
        else
        {
          this.poiLayout.setVisibility(0);
          this.poiIcon.setVisibility(0);
          // Names are present and the place row shows. The select button appears only in select
          // mode, and the arrow only if the second flag is also set and the helper does not hide
          // it.
          if (paramBoolean1)
          {
            this.selectBtn.setVisibility(0);
            this.selectBtn.setText("选择");
            if (paramBoolean2)
            {
              if (!paramPhotoListHelper.isArrowHidden())
                this.arrowIcon.setVisibility(0);
              else
                this.arrowIcon.setVisibility(8);
            }
            else
            {
              this.arrowIcon.setVisibility(8);
            }
          }
          else
          {
            this.selectBtn.setVisibility(8);
            this.arrowIcon.setVisibility(8);
          }
          if (!TextUtils.isEmpty(localSceneryName))
          {
            this.sceneryNameView.setVisibility(0);
            this.sceneryNameView.setText(localSceneryName);
            this.sceneryNameView.setTextColor(paramPhotoListHelper.getResources().getColor(2131492957));
          }
          else
          {
            this.sceneryNameView.setVisibility(8);
          }
          if (!TextUtils.isEmpty(localPoiName))
          {
            this.poiNameView.setVisibility(0);
            this.poiNameView.setText(localPoiName);
          }
          else
          {
            this.poiNameView.setVisibility(8);
          }
        }
        String localDescription = localPhotoPoiArea.description;
        // With the second flag, the description view always shows, using a placeholder text
        // resource and colour when there is no description. Without the flag it shows only when
        // the description is non-empty.
        if (paramBoolean2)
        {
          this.descriptionView.setVisibility(0);
          if (!TextUtils.isEmpty(localDescription))
          {
            this.descriptionView.setRichText(localDescription);
            this.descriptionView.setTextColor(paramPhotoListHelper.getResources().getColor(2131492957));
          }
          else
          {
            this.descriptionView.setRichText(paramPhotoListHelper.getResources().getText(2131432432));
            this.descriptionView.setTextColor(paramPhotoListHelper.getResources().getColor(2131493853));
          }
        }
        else if (TextUtils.isEmpty(localDescription))
        {
          this.descriptionView.setVisibility(8);
        }
        else
        {
          this.descriptionView.setRichText(localDescription);
          this.descriptionView.setTextColor(paramPhotoListHelper.getResources().getColor(2131492957));
          this.descriptionView.setVisibility(0);
        }
      }
      // The uploader bar shows only when element 0 has uploader uins and the album has at least
      // two sharing attribute entries.
      if ((paramArrayOfPhotoCacheData[0].uploadUinList != null) && (paramArrayOfPhotoCacheData[0].uploadUinList.size() > 0) && (paramPhotoListHelper.getAlbumInfo() != null) && (paramPhotoListHelper.getAlbumInfo().sharingAlbumClientAttrArrayList != null) && (paramPhotoListHelper.getAlbumInfo().sharingAlbumClientAttrArrayList.size() >= 2))
      {
        this.sharingOwnersBar.setData(paramPhotoListHelper.getAlbumInfo(), (ArrayList)paramArrayOfPhotoCacheData[0].uploadUinList, 4);
        this.sharingOwnersBar.setVisibility(0);
      }
      else
      {
        this.sharingOwnersBar.setVisibility(8);
      }
      setVisibility(0);
    }
    else
    {
      this.poiLayout.setVisibility(8);
      this.poiIcon.setVisibility(8);
      this.selectBtn.setVisibility(8);
      this.sceneryNameView.setVisibility(8);
      this.poiNameView.setVisibility(8);
      this.arrowIcon.setVisibility(8);
      this.descriptionView.setVisibility(8);
    }
    // The cell is GONE only when the place row, the date row and the time container are all GONE.
    // Example: no visible time and no visible place hides the cell, unless the photo description
    // below shows it again.
    if ((this.poiLayout.getVisibility() == 8) && (this.dateLayout.getVisibility() == 8) && (this.timeContainer.getVisibility() == 8))
      setVisibility(8);
    else
      setVisibility(0);
    // A photo description that is marked visible, is non-empty and is enabled by the helper forces
    // the cell visible.
    if ((paramArrayOfPhotoCacheData[0] != null) && (paramArrayOfPhotoCacheData[0].descvisible) && (!TextUtils.isEmpty(paramArrayOfPhotoCacheData[0].desc)) && (paramPhotoListHelper.isDescEnabled()))
    {
      setVisibility(0);
      this.descView.setRichText(paramArrayOfPhotoCacheData[0].desc);
      this.descView.setVisibility(0);
      LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams)this.descView.getLayoutParams();
      // With the place section not visible, the description gets a 12 dp top margin; otherwise the
      // margin is 0.
      if (!paramArrayOfPhotoCacheData[0].poivisible)
        localLayoutParams.topMargin = AlbumEnv.getInstance().dpToPx(12.0F);
      else
        localLayoutParams.topMargin = 0;
      this.descView.setLayoutParams(localLayoutParams);
    }
    else
    {
      this.descView.setVisibility(8);
    }
    // Edit listeners are set only with the second flag outside select mode. In every other case
    // they are cleared, so a cell bound again keeps no listeners from an earlier bind.
    if ((!paramBoolean1) && (paramBoolean2) && (localPhotoPoiArea != null))
    {
      this.sceneryNameView.setClickable(true);
      this.sceneryNameView.setOnClickListener(paramPhotoListHelper.getSceneryClickListener(localPhotoPoiArea));
      this.descView.setClickable(true);
      this.descView.setOnClickListener(paramPhotoListHelper.getDescClickListener(paramArrayOfPhotoCacheData[0]));
      this.descriptionView.setClickable(true);
      this.descriptionView.setOnClickListener(paramPhotoListHelper.getDescriptionClickListener(localPhotoPoiArea));
    }
    else
    {
      this.sceneryNameView.setOnClickListener(null);
      this.sceneryNameView.setClickable(false);
      this.descView.setOnClickListener(null);
      this.descView.setClickable(false);
      this.descriptionView.setOnClickListener(null);
      this.descriptionView.setClickable(false);
    }
    if ((paramBoolean1) && (paramArrayOfPhotoCacheData != null) && (paramArrayOfPhotoCacheData[0] != null))
    {
      // The adapter updates the group's select-all status before allSelectedStatus is read, so the
      // button labels reflect that update.
      paramPhotoListAdapter.updateSelectAllStatus(paramSameDayPhoto);
      if (paramArrayOfPhotoCacheData[0].allSelectedStatus)
      {
        // Both select buttons always show the same selected state and text.
        this.selectButton.setSelected(true);
        this.selectButton.setText("取消选择");
        this.selectBtn.setSelected(true);
        this.selectBtn.setText("取消选择");
      }
      else
      {
        this.selectButton.setSelected(false);
        this.selectButton.setText("选择");
        this.selectBtn.setSelected(false);
        this.selectBtn.setText("选择");
      }
      // selectBtn is made visible here even when the place section hid it earlier.
      this.selectBtn.setVisibility(0);
      this.actionView.setOnClickListener(paramPhotoListHelper.getActionClickListener(paramArrayOfPhotoCacheData, paramSameDayPhoto));
      this.selectButton.setOnClickListener(paramPhotoListHelper.getSelectClickListener(paramSameDayPhoto));
      // The bottom tip gets a select listener built with a null group, unlike the two buttons,
      // which get the group.
      this.bottomTipView.setOnClickListener(paramPhotoListHelper.getSelectClickListener(null));
      this.selectBtn.setOnClickListener(paramPhotoListHelper.getSelectClickListener(paramSameDayPhoto));
      // When the place can be edited, the arrow and the scenery name open place selection.
      // Otherwise the action view and tip become INVISIBLE, and if selection is hidden,
      // selectButton becomes GONE while selectBtn only becomes INVISIBLE.
      if (paramPhotoListHelper.canEditPoi())
      {
        this.arrowIcon.setOnClickListener(paramPhotoListHelper.getPoiSelectClickListener(localPhotoPoiArea));
        this.sceneryNameView.setClickable(true);
        this.sceneryNameView.setOnClickListener(paramPhotoListHelper.getPoiSelectClickListener(localPhotoPoiArea));
      }
      else
      {
        this.actionView.setVisibility(4);
        this.bottomTipView.setVisibility(4);
        if (paramPhotoListHelper.isSelectHidden())
        {
          this.selectButton.setVisibility(8);
          this.selectBtn.setVisibility(4);
        }
      }
    }
  }

  /**
   * Inflates the layout with this cell as root, so the children attach here, then stores each
   * child for bindData.
   */
  public void initViews(PhotoListHelper paramPhotoListHelper)
  {
    View localView = LayoutInflater.from(paramPhotoListHelper.getContext()).inflate(2130970650, this);
    this.timeContainer = ((ViewGroup)localView.findViewById(2131371403));
    this.headerLayout = ((LinearLayout)localView.findViewById(2131371404));
    this.headerTitleView = ((SafeTextView)localView.findViewById(2131371083));
    this.bottomTipView = ((SafeTextView)localView.findViewById(2131371405));
    this.ownerLayout = ((RelativeLayout)localView.findViewById(2131371406));
    this.selectButton = ((Button)localView.findViewById(2131371409));
    this.ownerNameView = ((SafeTextView)localView.findViewById(2131371407));
    this.actionView = ((SafeTextView)localView.findViewById(2131371408));
    this.timeLayout = ((LinearLayout)localView.findViewById(2131371410));
    this.dateLayout = ((RelativeLayout)localView.findViewById(2131371411));
    // The header image loads with quality preferred, the ARGB_4444 bitmap config and a CDN
    // drawable processor. Its listener is handed this cell.
    ImageLoader.Options localOptions = ImageLoader.Options.obtain();
    localOptions.preferQuality = true;
    localOptions.imageConfig = Bitmap.Config.ARGB_4444;
    localOptions.processor = new CdnDrawableProcessor();
    ImageLoader.getInstance().loadImage("http://cdn.example/album/travel_map_header.png", new TravelHeaderImageListener(this), localOptions);
    this.locationView = ((SafeTextView)localView.findViewById(2131371412));
    this.dateTextView = ((SafeTextView)localView.findViewById(2131365965));
    this.poiLayout = ((RelativeLayout)localView.findViewById(2131371413));
    this.poiIcon = ((ImageView)localView.findViewById(2131368120));
    this.selectBtn = ((Button)localView.findViewById(2131371391));
    this.sceneryNameView = ((CellTextView)localView.findViewById(2131368121));
    // The scenery, poi name and both description views get the same font id, archive and mode
    // value.
    this.sceneryNameView.setFont(10050, "http://cdn.example/fonts/10050/FZMiaoWu_GB_YS.zip", 2);
    this.poiNameView = ((CellTextView)localView.findViewById(2131371414));
    this.poiNameView.setFont(10050, "http://cdn.example/fonts/10050/FZMiaoWu_GB_YS.zip", 2);
    this.arrowIcon = ((ImageView)localView.findViewById(2131371416));
    this.descriptionView = ((CellTextView)localView.findViewById(2131371417));
    this.descriptionView.setFont(10050, "http://cdn.example/fonts/10050/FZMiaoWu_GB_YS.zip", 2);
    this.descriptionView.setNinePatchBackground(2130842821);
    this.descView = ((CellTextView)localView.findViewById(2131371418));
    this.descView.setFont(10050, "http://cdn.example/fonts/10050/FZMiaoWu_GB_YS.zip", 2);
    this.sharingOwnersBar = ((SharingOwnersListBar)localView.findViewById(2131371415));
  }

  /**
   * bindData sets this bar's visibility again on its next call while the place section is visible,
   * so this value holds only until then.
   */
  public void setUploadPersonVisibility(int paramInt)
  {
    this.sharingOwnersBar.setVisibility(paramInt);
  }
}
