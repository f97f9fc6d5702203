/*
 * Backs the horizontal grid of picture previews in the edit panel, loading each path into an async
 * image cell. setItems and removeItem change the list, resize the grid to one column per picture,
 * and update whether the panel allows empty text.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.syteria.widget.AsyncImageView;
import com.syteria.widget.EmoEditPanel;
import com.tencent.widget.AbsListView;

import java.util.ArrayList;
import com.syteria.util.ViewUtils;

public class PicturePreviewAdapter extends BaseAdapter
{
  /**
   * Raw list of path strings. It holds the caller's own list, so removeItem also changes that
   * list.
   */
  public ArrayList pictures;
  final EmoEditPanel panel;

  public PicturePreviewAdapter(EmoEditPanel paramEmoEditPanel)
  {
    this.panel = paramEmoEditPanel;
  }

  @Override
  public Object getItem(int paramInt)
  {
    return getPicturePath(paramInt);
  }

  @Override
  public long getItemId(int paramInt)
  {
    return paramInt;
  }

  public String getPicturePath(int paramInt)
  {
    // Out-of-range positions give null instead of throwing.
    return (this.pictures != null) && (this.pictures.size() > paramInt) ? (String)this.pictures.get(paramInt) : null;
  }

  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    View localView1 = paramView;
    if (localView1 == null)
      localView1 = EmoEditPanel.getActivity(this.panel).getLayoutInflater().inflate(2130903975, null);
    AsyncImageView localAsyncImageView = (AsyncImageView)localView1.findViewById(2131431739);
    int i = this.panel.getResources().getDimensionPixelSize(2131297096);
    int j = this.panel.getResources().getDimensionPixelSize(2131297095);
    // The tag is cleared first so a recycled cell does not keep an old path when the new one is
    // null.
    localAsyncImageView.setTag(null);
    String str = getPicturePath(paramInt);
    if (str != null)
    {
      localAsyncImageView.setNeedGifStream(false);
      localAsyncImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      localAsyncImageView.setAdjustViewBounds(false);
      localAsyncImageView.applyDefaultImage();
      localAsyncImageView.setAsyncImage(str);
      localAsyncImageView.setTag(str);
    }
    AbsListView.LayoutParams localLayoutParams = (AbsListView.LayoutParams)localView1.getLayoutParams();
    // Cell size falls back to the two dimension resources only when the view has no layout params
    // yet.
    if (localLayoutParams == null)
      localLayoutParams = new AbsListView.LayoutParams(i, j);
    localView1.setLayoutParams(localLayoutParams);
    // The description uses the 1-based picture number.
    localView1.setContentDescription("\u7167\u7247" + (paramInt + 1) + ", \u70B9\u51FB\u79FB\u9664");
    return localView1;
  }

  public void setItems(ArrayList paramArrayList)
  {
    // A null list is ignored, keeping the current pictures.
    if (paramArrayList != null)
    {
      this.pictures = paramArrayList;
      updateLayout();
      notifyDataSetChanged();
    }
  }

  @Override
  public int getCount()
  {
    return this.pictures != null ? this.pictures.size() : 0;
  }

  // Resizes the picture grid to fit the current number of items
  private void updateLayout()
  {
    // With no pictures the grid is hidden, but the width is still computed below as just the two
    // paddings.
    if (getCount() <= 0)
    {
      EmoEditPanel.getPictureGrid(this.panel).setVisibility(View.GONE);
      EmoEditPanel.getActivity(this.panel).findViewById(2131431733).setBackgroundColor(Color.TRANSPARENT);
    }
    // The grid's left margin lines up with the anchor view, less 6 dp.
    int i = EmoEditPanel.getAnchorView(this.panel).getLeft() - (int)(6.0F * ViewUtils.getDensity());
    int j = this.panel.getResources().getDimensionPixelSize(2131297096);
    ViewGroup.MarginLayoutParams localMarginLayoutParams = (ViewGroup.MarginLayoutParams)EmoEditPanel.getPictureGrid(this.panel).getLayoutParams();
    // For example, 3 items 100 px wide with 10 px padding give 3 × 100 + 2 × 10 = 320 px.
    localMarginLayoutParams.width = (j * getCount() + this.panel.getResources().getDimensionPixelSize(2131297094) * 2);
    localMarginLayoutParams.setMargins(i, 0, 0, 0);
    EmoEditPanel.getPictureGrid(this.panel).setLayoutParams(localMarginLayoutParams);
    EmoEditPanel.getPictureGrid(this.panel).setNumColumns(getCount());
  }

  final void removeItem(int paramInt)
  {
    if ((this.pictures != null) && (this.pictures.size() > paramInt))
    {
      this.pictures.remove(paramInt);
      // Empty text is allowed while at least one picture remains.
      this.panel.setAllowEmpty(!this.pictures.isEmpty());
      updateLayout();
      notifyDataSetChanged();
    }
  }
}
