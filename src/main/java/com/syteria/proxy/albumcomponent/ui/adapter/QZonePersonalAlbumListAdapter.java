/*
 * Binds a list of two-element album arrays to grid rows, so each list position renders up to two
 * album cells side by side. Cell and column sizes are computed once from the screen width when a
 * context is given, then applied when a row view is first inflated. getView hides everything in a
 * row through resetHolder and fillHolder shows only what it binds, so recycled rows drop stale
 * cells. Each bound cell is tagged with its album and shares one click listener; an empty slot at
 * the first position instead reveals the create-album row unless hideCreateAlbum is set.
 */
package com.syteria.proxy.albumcomponent.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.business.model.BusinessAlbumInfo;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.ui.QZoneAlbumUtil;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.component.media.image.processor.SpecifiedSizeCropByPivotProcessor;

import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

import unnamed.AlbumCellClickListener;
import unnamed.PersonalAlbumRecycleListener;
import unnamed.PersonalAlbumRowHolder;
import unnamed.PersonalAlbumCell;
import android.view.Gravity;

public class QZonePersonalAlbumListAdapter extends BaseAdapter {
   
	 private Context context;
	  private LayoutInflater inflater;
	  /**
	   * Each element is read in fillHolder as an AlbumCacheData array for one row; a null list
	   * passed to the constructor is replaced by an empty one, so getCount never sees null.
	   */
	  private List albumList;
	  private int columnWidth;
	  private int rowHeight;
	  private int cellWidth;
	  private int cellHeight;
	  private int columnSpacing;
	  private final int referenceWidth = 340;
	  private final int referenceHeight = 320;
	  /**
	   * Shrink factor applied twice in initHolder: once to get the selectView width from
	   * cellWidth, and again to get the frame width from that result.
	   */
	  private final float scaleRatio = 0.95F;
	  /**
	   * Each id array below holds one view id per column, index 0 for the left cell and 1 for the
	   * right; initHolder walks them in step, so all must stay length two.
	   */
	  private int[] wrapperIds = { 2131371769, 2131371780 };
	  private int[] shadowIds = { 2131371770, 2131371781 };
	  private int[] bottomIds = { 2131371771, 2131371782 };
	  private int[] coverIds = { 2131371772, 2131371783 };
	  private int[] imageIds = { 2131371773, 2131371784 };
	  private int[] nameIds = { 2131371776, 2131371787 };
	  private int[] countIds = { 2131371778, 2131371789 };
	  private int[] rightsIds = { 2131371779, 2131371790 };
	  private int[] tagIds = { 2131371777, 2131371788 };
	  private int[] badgeIds = { 2131371774, 2131371785 };
	  /**
	   * When true, an empty first slot does not show the create-album row, the count of
	   * anonymity-10 albums is blanked, and getRightsText drops most privacy names.
	   */
	  private boolean hideCreateAlbum;
	  /**
	   * One listener instance, constructed with this adapter, is shared by every cell and by the
	   * create-album row; the views carry different tags.
	   */
	  private View.OnClickListener clickListener = new AlbumCellClickListener(this);
	  private QZonePersonalAlbumListAdapter$OnAlbumItemClickListener itemClickListener;

  /**
   * Static accessor that hands the registered item listener to code holding only the adapter
   * reference; returns null until setOnAlbumItemClickListener is given a non-null listener.
   */
  public static QZonePersonalAlbumListAdapter$OnAlbumItemClickListener getItemClickListener(QZonePersonalAlbumListAdapter adapter) {
    return adapter.itemClickListener;
  }

  public QZonePersonalAlbumListAdapter(Context paramContext, List paramList) {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    // With a null context nothing is sized, so all dimensions stay zero and the inflater is left
    // unset.
    if (paramContext != null) {
      this.context = paramContext;
      initSizes();
      this.inflater = LayoutInflater.from(paramContext);
    }
    if (paramList == null)
      this.albumList = new ArrayList();
    else
      this.albumList = paramList;
  }

  /**
   * Derives layout sizes from the screen width: three column spacings are subtracted and the rest
   * split in two, and the cell height keeps a 320:340 ratio to the width. For example a 1080 px
   * screen with 30 px spacing gives a column width of (1080 - 90) / 2 = 495 and a cell height of
   * 320 * 495 / 340 = 465 after integer division.
   */
  private void initSizes() {
    Resources localResources = this.context.getResources();
    if (localResources != null) {
      this.columnSpacing = localResources.getDimensionPixelSize(2131560077);
      this.columnWidth = ((AlbumEnvCommon.getInstance().getScreenWidth() - 3 * this.columnSpacing) / 2);
      // -2 equals ViewGroup.LayoutParams.WRAP_CONTENT, so the cell containers take their height
      // from their content.
      this.rowHeight = -2;
      this.cellWidth = this.columnWidth;
      // Multiplying before dividing keeps precision in integer math; dividing first would truncate
      // 495 / 340 to 1.
      this.cellHeight = (320 * this.cellWidth / 340);
    }
  }

  public int getCount() {
    return this.albumList.size();
  }

  public Object getItem(int paramInt) {
    return this.albumList.get(paramInt);
  }

  public long getItemId(int paramInt) {
    return paramInt;
  }

  /**
   * Inflates and wires a new row only when no recycled view is offered; a recycled view brings its
   * holder along through its tag.
   */
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
    PersonalAlbumRowHolder localCellHolder;
    if (paramView == null) {
      if (this.inflater == null)
        this.inflater = LayoutInflater.from(this.context);
      localCellHolder = new PersonalAlbumRowHolder(this);
      paramView = this.inflater.inflate(2130970747, null);
      initHolder(localCellHolder, paramView);
      paramView.setTag(localCellHolder);
    }
    else {
      localCellHolder = (PersonalAlbumRowHolder)paramView.getTag();
    }
    // Reset must run before filling: fillHolder only makes visible what it binds, so without this
    // a recycled row would keep showing cells or the create-album row from its earlier position.
    resetHolder(localCellHolder);
    // Any exception while binding is printed and the row is still returned, with its unbound parts
    // left hidden by the reset.
    try {
      fillHolder(paramView, localCellHolder, paramInt);
    } catch (Exception localException) {
      localException.printStackTrace();
    }
    paramView.setFocusable(true);
    return paramView;
  }

  /**
   * Hides the create-album row and both cell containers; a null holder, row or container entry is
   * skipped.
   */
  private void resetHolder(PersonalAlbumRowHolder paramCellHolder) {
    if ((paramCellHolder != null) && (paramCellHolder.rowView != null)) {
      paramCellHolder.rowView.setVisibility(View.GONE);
      for (int i = 0; i < 2; i++)
        if ((paramCellHolder.items[i] != null) && (paramCellHolder.items[i].imageContainer != null))
          paramCellHolder.items[i].imageContainer.setVisibility(View.GONE);
    }
  }

  /**
   * Looks up each column's views through the id arrays and sizes them. The holder's items array
   * must already hold two cell objects, since this only fills them. With cellWidth 495, selectView
   * becomes (int)(495 * 0.95) = 470 wide and frame (int)(470 * 0.95) = 446.
   */
  private void initHolder(PersonalAlbumRowHolder paramCellHolder, View paramView)
  {
    paramCellHolder.rowView = ((LinearLayout)paramView.findViewById(2131371767));
    for (int i = 0; i < 2; i++)
    {
      PersonalAlbumCell localDisplayHolder = paramCellHolder.items[i];
      localDisplayHolder.imageContainer = ((RelativeLayout)paramView.findViewById(this.wrapperIds[i]));
      localDisplayHolder.badgeContainer = ((RelativeLayout)paramView.findViewById(this.coverIds[i]));
      localDisplayHolder.coverView = ((AsyncImageView)paramView.findViewById(this.imageIds[i]));
      RelativeLayout.LayoutParams localLayoutParams3 = (RelativeLayout.LayoutParams)localDisplayHolder.badgeContainer.getLayoutParams();
      localLayoutParams3.height = this.cellHeight;
      localDisplayHolder.badgeContainer.setLayoutParams(localLayoutParams3);
      localDisplayHolder.badgeView = ((TextView)paramView.findViewById(this.nameIds[i]));
      localDisplayHolder.dateView = ((TextView)paramView.findViewById(this.countIds[i]));
      localDisplayHolder.countView = ((TextView)paramView.findViewById(this.rightsIds[i]));
      localDisplayHolder.nameView = ((TextView)paramView.findViewById(this.tagIds[i]));
      localDisplayHolder.titleView = ((TextView)paramView.findViewById(this.badgeIds[i]));
      localDisplayHolder.frame = paramView.findViewById(this.shadowIds[i]);
      localDisplayHolder.selectView = paramView.findViewById(this.bottomIds[i]);
      RelativeLayout.LayoutParams localLayoutParams2 = (RelativeLayout.LayoutParams)localDisplayHolder.selectView.getLayoutParams();
      int p = localLayoutParams2.width = (int)(this.cellWidth * scaleRatio);
      localDisplayHolder.selectView.setLayoutParams(localLayoutParams2);
      RelativeLayout.LayoutParams localLayoutParams1 = (RelativeLayout.LayoutParams)localDisplayHolder.frame.getLayoutParams();
      localLayoutParams1.width = (int)(p * scaleRatio);
      localDisplayHolder.frame.setLayoutParams(localLayoutParams1);
    }
    // Both cell containers share one params object: column width, content height, a left margin of
    // columnSpacing and a top margin taken from a dimension resource.
    LinearLayout.LayoutParams localLayoutParams5 = new LinearLayout.LayoutParams(this.columnWidth, this.rowHeight);
    localLayoutParams5.setMargins(this.columnSpacing, this.context.getResources().getDimensionPixelSize(2131560091), 0, 0);
    for (int k = 0;k < 2; k++) {
      paramCellHolder.items[k].imageContainer.setLayoutParams(localLayoutParams5);
    }
    LinearLayout.LayoutParams localLayoutParams4 = new LinearLayout.LayoutParams(this.columnWidth, this.cellHeight);
    // The top margin of the create-album row adds one dimension once and two others twice each,
    // all read from resources on each call.
    int j2 = (this.context.getResources().getDimensionPixelSize(2131560091) + 2 * this.context.getResources().getDimensionPixelSize(2131560089) + 2 * this.context.getResources().getDimensionPixelSize(2131560090));
    localLayoutParams4.setMargins(this.columnSpacing, j2, 0, 0);
    paramCellHolder.rowView.setLayoutParams(localLayoutParams4);
  }

  /**
   * Binds the pair at paramInt into the two cells. It returns with everything still hidden for a
   * null, empty or all-null pair; otherwise each slot is handled on its own, so one album may show
   * while the neighbouring slot stays hidden.
   */
  private void fillHolder(View paramView, PersonalAlbumRowHolder paramCellHolder, int paramInt)
  {
    if (paramCellHolder == null)
      return;
	AlbumCacheData[] arrayOfAlbumCacheData = (AlbumCacheData[])getItem(paramInt);
    if ((arrayOfAlbumCacheData == null) || (arrayOfAlbumCacheData.length == 0))
      return;
    if ((arrayOfAlbumCacheData.length == 2) && (arrayOfAlbumCacheData[0] == null) && (arrayOfAlbumCacheData[1] == null)) {
      return;
    }
    for (int i = 0; i < 2; i++) {
      if (arrayOfAlbumCacheData[i] == null) {
        // Only position 0 may turn an empty slot into the create-album row; empty slots at other
        // positions stay hidden.
        if ((paramInt == 0) && (!this.hideCreateAlbum)) {
          paramCellHolder.rowView.setTag("createAlbum");
          paramCellHolder.rowView.setOnClickListener(this.clickListener);
          paramCellHolder.rowView.setVisibility(View.VISIBLE);
        }
      } else {
        PersonalAlbumCell localDisplayHolder = paramCellHolder.items[i];
        AsyncImageView localAsyncImageView = localDisplayHolder.coverView;
        localAsyncImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        localAsyncImageView.setAdjustViewBounds(false);
        localAsyncImageView.setDefaultImage(2130842836);
		// Cropping and clip size both use the full cell size, and the crop pivot comes from the
		// pivot rates of the album's cover.
		SpecifiedSizeCropByPivotProcessor localSpecifiedSizeCropByPivotProcessor = new SpecifiedSizeCropByPivotProcessor(this.cellWidth, this.cellHeight, arrayOfAlbumCacheData[i].coverUrl.pivotXRate, arrayOfAlbumCacheData[i].coverUrl.pivotYRate);
        localAsyncImageView.setAsyncImageProcessor(localSpecifiedSizeCropByPivotProcessor);
        localAsyncImageView.setAsyncClipSize(this.cellWidth, this.cellHeight);
        localAsyncImageView.setAsyncImage(arrayOfAlbumCacheData[i].getLloc());
        // Visibility is set in both branches, as it is for most cell views here, because recycled
        // cells keep whatever state they had.
        if (arrayOfAlbumCacheData[i].isJustUploaded()) {
          paramCellHolder.items[i].titleView.setVisibility(View.VISIBLE);
        } else  {
          paramCellHolder.items[i].titleView.setVisibility(View.GONE);
        }

        // Picks a theme label: anonymity 5, 6 and 8 each have a fixed label; any other value gets
        // a label only if its theme type is 1 and individual is 1; otherwise str stays null and
        // the label is hidden.
        String str = null;
        if (arrayOfAlbumCacheData[i].anonymity == 5)
          str = "亲子";
        else if (arrayOfAlbumCacheData[i].anonymity == 6)
          str = "旅游";
        else if (arrayOfAlbumCacheData[i].anonymity == 8)
          str = "情侣";
        else if ((QZoneAlbumUtil.getAlbumThemeType(arrayOfAlbumCacheData[i].anonymity) == 1) && (arrayOfAlbumCacheData[i].individual == 1L))
          str = "个性";
        if (TextUtils.isEmpty(str)) {
          paramCellHolder.items[i].nameView.setVisibility(View.GONE);
          paramCellHolder.items[i].badgeView.setMaxWidth(this.cellWidth);
        } else {
          paramCellHolder.items[i].nameView.setText(str);
          paramCellHolder.items[i].nameView.setVisibility(View.VISIBLE);
          // makeMeasureSpec(0, 0) is an UNSPECIFIED spec, so the label is measured at its natural
          // width. The album name then gets what is left; for example cellWidth 495, a label of 80
          // and a 10 px gap leave a maximum of 405.
          int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);

          View localView2 = paramCellHolder.items[i].nameView;
          localView2.measure(measureSpec, measureSpec);
          paramCellHolder.items[i].badgeView.setMaxWidth(this.cellWidth-paramCellHolder.items[i].nameView.getMeasuredWidth() - this.context.getResources().getDimensionPixelSize(2131560083));
        }
        paramCellHolder.items[i].badgeView.setText(arrayOfAlbumCacheData[i].albumname);
        // Albums of type 21 skip the count and rights text entirely.
        if (arrayOfAlbumCacheData[i].albumtype != 21) {
          if (arrayOfAlbumCacheData[i].anonymity != 10) {
            // anonymity 101 shows its count uncapped with its own unit; other counts of 10000 or
            // more collapse, so 12345 becomes the 9999+ text.
            if (arrayOfAlbumCacheData[i].anonymity == 101)
              paramCellHolder.items[i].dateView.setText(arrayOfAlbumCacheData[i].albumnum + "个");
            else if (arrayOfAlbumCacheData[i].albumnum < 10000)
              paramCellHolder.items[i].dateView.setText(arrayOfAlbumCacheData[i].albumnum + "张");
            else
              paramCellHolder.items[i].dateView.setText("9999+张");
            paramCellHolder.items[i].dateView.setVisibility(View.VISIBLE);
            // A sharing album gets a sharing suffix after its privacy text, or a standalone
            // sharing label when that text is empty; the rights view is hidden when the result is
            // empty.
            String str2 = getRightsText(arrayOfAlbumCacheData[i].albumrights, this.hideCreateAlbum);
            if (arrayOfAlbumCacheData[i].isSharingAlbumOnServer()) {
              if (TextUtils.isEmpty(str2))
                str2 = "共享相册";
              else
                str2 = str2 + "·共享";
            }
            paramCellHolder.items[i].countView.setText(str2);
            paramCellHolder.items[i].countView.setGravity(Gravity.TOP);
            paramCellHolder.items[i].countView.setVisibility(TextUtils.isEmpty(str2) ? 8 : 0);
          }
          else {
            // For anonymity 10 the count uses a different unit and is blanked when hideCreateAlbum
            // is set; the rights view is always hidden in this branch.
            if (!this.hideCreateAlbum) {
              if (arrayOfAlbumCacheData[i].albumnum < 10000)
                paramCellHolder.items[i].dateView.setText(arrayOfAlbumCacheData[i].albumnum + "个");
              else
                paramCellHolder.items[i].dateView.setText("9999+个");
            }
            else {
              paramCellHolder.items[i].dateView.setText("");
            }
            paramCellHolder.items[i].countView.setVisibility(View.GONE);
          }
        }

        // Tags each cell container with its album object; the create-album row carries a string
        // tag instead, so the two kinds of view can be told apart by tag.
        paramCellHolder.items[i].imageContainer.setTag(arrayOfAlbumCacheData[i]);
        paramCellHolder.items[i].imageContainer.setOnClickListener(this.clickListener);
        paramCellHolder.items[i].imageContainer.setVisibility(View.VISIBLE);
      }
    }
  }

	/**
	 * Returns the privacy name for a rights value, with rights 1 giving an empty string. When
	 * paramBoolean is true only rights 2 and 5 keep their name; rights 3 then gives an empty
	 * string, and the rights view is hidden unless sharing adds text.
	 */
	public String getRightsText(int paramInt, boolean paramBoolean) {
		String str;
		if (paramInt == 1)
			str = "";
		else
			str = BusinessAlbumInfo.Privacy.getPrivacyName(paramInt);
		if ((paramBoolean) && (paramInt != 2) && (paramInt != 5))
			str = "";
		return str;
	}
	
  public void setHideCreateAlbum(boolean paramBoolean)
  {
    this.hideCreateAlbum = paramBoolean;
  }

  /**
   * A null argument is ignored, so an already registered listener cannot be cleared through this
   * method.
   */
  public void setOnAlbumItemClickListener(QZonePersonalAlbumListAdapter$OnAlbumItemClickListener paramOnAlbumItemClickListener) {
    if (paramOnAlbumItemClickListener != null)
      this.itemClickListener = paramOnAlbumItemClickListener;
  }

  /**
   * Registers a recycle listener built with this adapter on the given list view; a null list view
   * does nothing.
   */
  public void bindRecycleListener(QZonePullToRefreshListView paramQZonePullToRefreshListView) {
    if (paramQZonePullToRefreshListView != null)
      paramQZonePullToRefreshListView.setRecyclerListener(new PersonalAlbumRecycleListener(this));
  }

}
