/*
 * Feeds a list view that shows local GIF entries three to a row, with a fixed camera entry kept at
 * index 0 of the flat gifList. A flat index maps to row index/3 and column index%3. getView builds
 * or reuses a row of three cells, and bindRow fills each cell from gifList. Scroll callbacks
 * decide when thumbnails load: during a fling (state 2) cells are cleared, and when scrolling goes
 * idle the visible rows are rebound. Processing and photo-list updates find the on-screen cell
 * through findHolderAndSlot and update it directly, with at most one progress animator for type 1
 * and one for type 2.
 */
package com.syteria.publish.ui.activity;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.app.ImageEnvImpl;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.LocalGifScanner.LocalGifData;
import com.syteria.util.ViewUtils;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.component.media.image.processor.NewGifDrawableSpecifiedRegionProcessor;
import com.tencent.widget.AbsListView;

import common.config.service.QzoneConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import mqq.app.MobileQQ;

import unnamed.GifChooserEnableRunnable;
import unnamed.GifChooserItemClickListener;
import unnamed.GifPreviewViewHolder;
import unnamed.TimedFadeAnimator;

public class QzoneGifChooserAdapter extends BaseAdapter
  implements AbsListView.OnScrollListener, AbsListView.RecyclerListener
{
  private OnClickGifViewListener listener;
  /**
   * Animator for the type 1 item being processed; startProcessing cancels and replaces it, and
   * bindGifCell retargets it when that item's cell is rebound.
   */
  private TimedFadeAnimator videoProgress;
  /**
   * Set when scrolling leaves the fling state, so the next idle state rebinds every visible row
   * that was cleared during the fling.
   */
  private boolean pendingReload;
  private TimedFadeAnimator photoProgress;
  /**
   * Written as a side effect of getGifAt; bindRow reads it right after, so it holds the flat index
   * of the cell being bound.
   */
  private int selectedPosition;
  private int scrollState;
  private boolean gifStreamEnabled;
  private ArrayList<LocalGifData> gifList;
  /**
   * Placeholder entry that addGifs always reinserts at index 0; bindRow recognises it by reference
   * and draws it as the camera cell.
   */
  private LocalGifData cameraItem;
  private View.OnClickListener gifClickListener;
  private Runnable loadRunnable;
  private Context context;
  private QZonePullToRefreshListView listView;
  private int itemSize;
  private Rect gifDisplayRect;

  public QzoneGifChooserAdapter(Context context, QZonePullToRefreshListView listView)
  {
    // References MobileQQ so the class is not pre-verified on Dalvik.
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
    this.scrollState = 0;
    this.gifStreamEnabled = true;
    this.gifList = new ArrayList();
    this.cameraItem = new LocalGifData(0, "fake", 0L);

    this.gifClickListener = new GifChooserItemClickListener(this);

    this.loadRunnable = new GifChooserEnableRunnable(this);

    this.context = context;

    this.listView = listView;
    this.listView.setRecyclerListener(this);
    this.listView.setOnScrollListener(this);

    // Three columns share the screen width less two 1dp gaps; e.g. width 1080 with 1dp = 3px gives
    // (1080 - 6) / 3 = 358px per square cell.
    this.itemSize = ((ViewUtils.getScreenWidth() - ViewUtils.dpToPx(1.0F) * 2) / 3);

    this.gifDisplayRect = QzoneConfig.getInstance().getGifDisplayConfig();

    ImageEnvImpl.setNativeMemoryEnabled(true);

    // The list starts with just the camera entry, so getCount is 1 before any GIFs are added.
    this.gifList.add(this.cameraItem);
  }

  /**
   * Static accessors expose private state to the helper classes that receive this adapter.
   */
  public static OnClickGifViewListener accessListener(QzoneGifChooserAdapter adapter)
  {
    return adapter.listener;
  }

  public static LocalGifData accessCameraItem(QzoneGifChooserAdapter adapter)
  {
    return adapter.cameraItem;
  }

  public static ArrayList<LocalGifData> accessGifList(QzoneGifChooserAdapter adapter)
  {
    return adapter.gifList;
  }

  public void setListener(OnClickGifViewListener listener)
  {
    this.listener = listener;
  }

  /**
   * Turns native image memory off at the start of a touch and returns false so the event is not
   * consumed.
   */
  public boolean handleTouch(MotionEvent event)
  {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      ImageEnvImpl.setNativeMemoryEnabled(false);
    }
    return false;
  }

  public void setGifStreamEnabled(boolean gifStreamEnabled)
  {
    this.gifStreamEnabled = gifStreamEnabled;
  }

  /**
   * Resets to only the camera entry before merging; like addGifs it does not call
   * notifyDataSetChanged, so the list redraws only when the caller triggers it.
   */
  public void replaceGifList(ArrayList<LocalGifData> gifList)
  {
    this.gifList.clear();
    this.gifList.add(this.cameraItem);
    addGifs(gifList);
  }

  public void addGifs(ArrayList<LocalGifData> gifs) {
    // Empty or null input returns early, so the existing list is not pruned or re-sorted.
    if ((gifs == null) || (gifs.isEmpty())) {
      return;
    }
    // The camera entry is taken out so the sort cannot move it, then put back at index 0
    // afterwards.
    this.gifList.remove(this.cameraItem);
    this.gifList.addAll(gifs);

    // Entries that are null or have an empty file path are dropped, including any such entries
    // already in the list.
    removeInvalidGifs();

    Collections.sort(this.gifList);
    this.gifList.add(0, this.cameraItem);
  }

  public ArrayList<LocalGifData> getItems()
  {
    return this.gifList;
  }

  /**
   * Collects every type 1 entry in list order; the camera entry is never included because it is
   * built with type 0.
   */
  public ArrayList<LocalGifData> getVideoGifs() {
    ArrayList videoList = new ArrayList();
    for (LocalGifData gif : this.gifList) {
      if (gif.mType == 1)
        videoList.add(gif);
    }
    return videoList;
  }

  /**
   * Turns the entry into type 0 and copies the new frames unless it already has anti-shake frames,
   * then forces a reload of its cell if that cell is on screen.
   */
  public void setPhotoList(LocalGifData data, ArrayList<String> photoList)
  {
    if ((data == null) || (photoList == null) || (photoList.isEmpty())) {
      return;
    }
    data.mType = 0;
    if (!data.hasAntishake) {
      data.mPhotoList.clear();
      data.mPhotoList.addAll(photoList);
    }
    // The slot must be a column 0..2; a null result means the entry is not on screen, and its cell
    // will pick up the change the next time it is bound.
    Pair holderAndSlot = findHolderAndSlot(data);
    if ((holderAndSlot == null) || (holderAndSlot.first == null) || 
      (((Integer)holderAndSlot.second).intValue() < 0) || (((Integer)holderAndSlot.second).intValue() >= 3)) {
      return;
    }
    bindGifCell((GifPreviewViewHolder)holderAndSlot.first, ((Integer)holderAndSlot.second).intValue(), data, true);
  }

  /**
   * Shows the start label only when frameTime is 0; any other value leaves the cell as it is.
   */
  public void showAntishakeStart(LocalGifData data, long frameTime)
  {
    if (data == null) {
      return;
    }
    Pair holderAndSlot = findHolderAndSlot(data);
    if (holderAndSlot == null) {
      return;
    }

    if ((holderAndSlot.first != null) && 
      (((Integer)holderAndSlot.second).intValue() >= 0) && (((Integer)holderAndSlot.second).intValue() < 3) && 
      (frameTime == 0L)) {
      ((GifPreviewViewHolder)holderAndSlot.first).titles[((Integer)holderAndSlot.second).intValue()].setVisibility(View.VISIBLE);
      ((GifPreviewViewHolder)holderAndSlot.first).titles[((Integer)holderAndSlot.second).intValue()].setText("开始防抖");
    }
  }

  /**
   * Marks the entry as processing and starts a fresh animator sized to the work; if the cell is
   * off screen the animator runs without a target until bindGifCell attaches one.
   */
  public void startProcessing(LocalGifData data)
  {
    if (data == null) {
      return;
    }
    data.mProcessing = true;
    if (data.mType == 1) {
      if (this.videoProgress != null) {
        this.videoProgress.cancel();
      }
      // One 2-second step per started MiB of video; e.g. 3,670,016 bytes gives 3,670,016 /
      // 1,048,576 = 3, plus 1 = 4 steps, so 8000 ms.
      long duration = 2000L * (data.mVideoSize / 1048576L + 1L);
      this.videoProgress = new TimedFadeAnimator(duration);
      Pair holderAndSlot = findHolderAndSlot(data);
      if ((holderAndSlot != null) && (holderAndSlot.first != null) && 
        (((Integer)holderAndSlot.second).intValue() >= 0) && (((Integer)holderAndSlot.second).intValue() < 3)) {
        this.videoProgress.setTargetView(((GifPreviewViewHolder)holderAndSlot.first).overlays[((Integer)holderAndSlot.second).intValue()]);
      }
      this.videoProgress.start();
    } else if (data.mType == 2) {
      if (this.photoProgress != null) {
        this.photoProgress.cancel();
      }
      // Two seconds per photo being synthesized; e.g. 5 photos gives 10000 ms, and 0 photos gives
      // a zero duration.
      long duration = 2000L * data.mSynthesizingPhotos;
      this.photoProgress = new TimedFadeAnimator(duration);
      Pair holderAndSlot = findHolderAndSlot(data);
      if ((holderAndSlot != null) && (holderAndSlot.first != null) && 
        (((Integer)holderAndSlot.second).intValue() >= 0) && (((Integer)holderAndSlot.second).intValue() < 3)) {
        this.photoProgress.setTargetView(((GifPreviewViewHolder)holderAndSlot.first).overlays[((Integer)holderAndSlot.second).intValue()]);
      }
      this.photoProgress.start();
    }
  }

  /**
   * Clears the processing flag and drops the animator for the entry's type. The animator is not
   * tied to this entry, so any running animator of that type is cancelled.
   */
  public void stopProcessing(LocalGifData data)
  {
    if (data == null) {
      return;
    }
    data.mProcessing = false;
    if (data.mType == 1) {
      if (this.videoProgress != null) {
        this.videoProgress.cancel();
        this.videoProgress = null;
      }
    } else if ((data.mType == 2) && 
      (this.photoProgress != null)) {
      this.photoProgress.cancel();
      this.photoProgress = null;
    }
  }

  /**
   * Matches by reference, not equals, removes every occurrence, and notifies only when something
   * was removed.
   */
  public void removeGif(LocalGifData data)
  {
    if (data == null) {
      return;
    }
    boolean removed = false;
    Iterator iter = this.gifList.iterator();
    while (iter.hasNext()) {
      Object item = iter.next();
      if (data == item) {
        iter.remove();
        removed = true;
      }
    }
    if (removed)
      notifyDataSetChanged();
  }

  private void removeInvalidGifs()
  {
    Iterator iter = this.gifList.iterator();
    while (iter.hasNext()) {
      LocalGifData gif = (LocalGifData)iter.next();
      if ((gif == null) || (TextUtils.isEmpty(gif.mFilePath)))
        iter.remove();
    }
  }

  /**
   * Converts the flat index to a list position by adding the header count, then to a child index
   * relative to the first visible position. For example, index 7 is row 2; with 1 header and first
   * visible position 1, that gives child 2 and column 1.
   */
  private Pair<GifPreviewViewHolder, Integer> findHolderAndSlot(LocalGifData data)
  {
    // A missing item gives index -1 and column -1, so callers find no cell to update.
    int index = indexOfGif(data);
    int row = rowOf(index);
    // Both the visibility check and the child bounds check must pass, because getChildAt outside
    // the attached children yields no row.
    if (isVisiblePosition(row + this.listView.getHeaderViewsCount())) {
      int childIndex = row + this.listView.getHeaderViewsCount() - this.listView.getFirstVisiblePosition();
      if ((childIndex >= 0) && (childIndex < this.listView.getChildCount())) {
        GifPreviewViewHolder holder = (GifPreviewViewHolder)this.listView.getChildAt(childIndex).getTag();

        return new Pair(holder, Integer.valueOf(columnOf(index)));
      }
    }
    return null;
  }

  private boolean isVisiblePosition(int pos) {
    return (pos >= this.listView.getFirstVisiblePosition()) && (pos <= this.listView.getLastVisiblePosition());
  }

  /**
   * Uses reference equality, so an equal but distinct LocalGifData is reported as absent (-1).
   */
  private int indexOfGif(LocalGifData data)
  {
    int index = -1;
    for (int i = 0; i < this.gifList.size(); i++) {
      if (data == this.gifList.get(i)) {
        index = i;
        break;
      }
    }
    return index;
  }

  private int rowOf(int index) {
    return index < 0 ? -1 : index / 3;
  }

  private int columnOf(int index) {
    return index < 0 ? -1 : index % 3;
  }

  @Override
  public int getCount()
  {
    // Ceiling division turns the entry count into a row count; e.g. 7 entries give (7 + 2) / 3 = 3
    // rows, the last holding one cell.
    return (this.gifList.size() + 3 - 1) / 3;
  }

  @Override
  public Object getItem(int position)
  {
    return getGifData(position);
  }

  /**
   * Indexes the flat list directly, so the index passed in is an entry index, not a row.
   */
  public LocalGifData getGifData(int index)
  {
    return this.gifList.get(index);
  }

  /**
   * Returns null past the end of the list so bindRow can hide empty cells in the last row.
   */
  public LocalGifData getGifAt(int row, int column)
  {
    this.selectedPosition = toIndex(row, column);
    return this.selectedPosition < this.gifList.size() ? this.gifList.get(this.selectedPosition) : null;
  }

  public int toIndex(int row, int column) {
    return row * 3 + column;
  }

  @Override
  public long getItemId(int position)
  {
    // Every row reports id 0.
    return 0L;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    GifPreviewViewHolder holder = null;

    // A new row gets its holder stored as its tag; recycled rows reuse that holder, so the view
    // tree must match what the holder was built from.
    if (convertView == null) {
      convertView = createRow();
      holder = new GifPreviewViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (GifPreviewViewHolder)convertView.getTag();
    }

    bindRow(holder, position);

    return convertView;
  }

  /**
   * Hides each thumbnail drawable and cancels pending loads so a recycled row does not finish an
   * old image into its cells.
   */
  public void onMovedToScrapHeap(View view)
  {
    GifPreviewViewHolder holder = (GifPreviewViewHolder)view.getTag();
    for (int i = 0; i < 3; i++) {
      Drawable drawable = holder.thumbnails[i].getDrawable();
      if (drawable != null) {
        drawable.setVisible(false, false);
      }
      holder.thumbnails[i].cancelAsyncLoadImageWithoutListener();
    }
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState)
  {
    // Any pending delayed load is cancelled first, so only the latest idle state schedules it, 100
    // ms later. Any non-idle state turns native image memory off.
    this.listView.removeCallbacks(this.loadRunnable);
    if (scrollState == 0) {
      this.listView.postDelayed(this.loadRunnable, 100L);
    }
    else {
      ImageEnvImpl.setNativeMemoryEnabled(false);
    }

    // The previous state is checked before it is overwritten. Fling followed by touch scroll keeps
    // pendingReload set until idle is reached.
    if (this.scrollState == 2)
      this.pendingReload = true;
    this.scrollState = scrollState;

    if ((!this.pendingReload) || (scrollState != 0)) {
      return;
    }
    this.pendingReload = false;
    int headerCount = 0;
    if ((view instanceof QZonePullToRefreshListView)) {
      headerCount = ((QZonePullToRefreshListView)view).getHeaderViewsCount();
    }
    // Rows are numbered without headers; child i of the list is row firstPos + i.
    int firstPos = view.getFirstVisiblePosition() - headerCount;
    for (int i = 0; i < view.getChildCount(); i++) {
      View child = view.getChildAt(i);
      GifPreviewViewHolder holder = (GifPreviewViewHolder)child.getTag();
      // Children without a holder tag are skipped.
      if (holder == null)
        continue;
      bindRow(holder, firstPos + i);
    }
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
  {
  }

  private void bindRow(GifPreviewViewHolder holder, int row)
  {
    for (int column = 0; column < 3; column++) {
      LocalGifData gifData = getGifAt(row, column);
      if (gifData == null) {
        holder.panels[column].setVisibility(View.GONE);
      } else {
        holder.panels[column].setVisibility(View.VISIBLE);
        // Compared by reference, so only the placeholder itself is drawn as the camera cell.
        if (gifData == this.cameraItem) {
          holder.thumbnails[column].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
          holder.thumbnails[column].setBackgroundColor(-460552);
          bindCameraCell(holder);
        } else {
          holder.thumbnails[column].setScaleType(ImageView.ScaleType.CENTER_CROP);
          holder.thumbnails[column].setBackgroundDrawable(null);
          // selectedPosition was just set by getGifAt, so the description carries this cell's flat
          // index.
          holder.thumbnails[column].setContentDescription("GIF动图" + this.selectedPosition);
          bindGifCell(holder, column, gifData, false);
        }
        holder.thumbnails[column].setVisibility(View.VISIBLE);
        // The flat index on the thumbnail tells the shared click listener which entry was tapped.
        holder.thumbnails[column].setTag(Integer.valueOf(toIndex(row, column)));
        holder.thumbnails[column].setOnClickListener(this.gifClickListener);
      }
    }
  }

  /**
   * Always writes slot 0, because the camera entry sits at index 0, which is row 0, column 0.
   */
  private void bindCameraCell(GifPreviewViewHolder holder)
  {
    holder.thumbnails[0].setNeedGifStream(false);
    holder.thumbnails[0].setAsyncImage(null);
    holder.thumbnails[0].setImageResource(2130843120);
    holder.thumbnails[0].setContentDescription("拍摄");

    holder.overlays[0].setVisibility(View.GONE);
    holder.titles[0].setVisibility(View.GONE);
  }

  /**
   * Unless forced, images load only when the list is not flinging and the cell's current URL
   * differs from the entry's path, so rebinding an unchanged cell does not reload it. During a
   * fling the image is cleared and the later idle rebind loads it.
   */
  private void bindGifCell(GifPreviewViewHolder holder, int slot, LocalGifData gifData, boolean force)
  {
    if (gifData.mType == 0) {
      holder.thumbnails[slot].setNeedGifStream(this.gifStreamEnabled);
      if ((force) || (this.scrollState != 2)) {
        if ((force) || (!gifData.mFilePath.equals(holder.thumbnails[slot].getImageUrl())))
        {
          // Photo-based entries show a frame sequence at mFrameTime; with anti-shake the processed
          // frames are used and the title shows the elapsed time.
          if (gifData.isPhotoGif()) {
            if (!gifData.hasAntishake) {
              holder.thumbnails[slot].setAsyncImages(gifData.mPhotoList, gifData.mFrameTime);

              holder.titles[slot].setVisibility(View.GONE);
            } else {
              holder.thumbnails[slot].setAsyncImages(gifData.mAntishakePhotoList, gifData.mFrameTime);

              holder.titles[slot].setVisibility(View.VISIBLE);
              holder.titles[slot].setText("防抖结束\n用时" + gifData.mAntishakeTime + "秒");
            }
          }
          else {
            holder.thumbnails[slot].setAsyncImage(gifData.mFilePath);
          }
        }
      } else
        holder.thumbnails[slot].setAsyncImage(null);

      holder.overlays[slot].setVisibility(View.GONE);
    } else {
      holder.thumbnails[slot].setNeedGifStream(false);
      if ((force) || (this.scrollState != 2)) {
        if ((force) || (!gifData.mFilePath.equals(holder.thumbnails[slot].getImageUrl()))) {
          holder.thumbnails[slot].setAsyncImage(gifData.mFilePath);
        }
      }
      else holder.thumbnails[slot].setAsyncImage(null);

      holder.overlays[slot].setVisibility(View.VISIBLE);
      // A recycled cell may now show the processing entry, so the running animator is pointed at
      // this cell's overlay.
      if ((gifData.mType == 1) && 
        (gifData.mProcessing)) {
        if (this.videoProgress != null) {
          this.videoProgress.setTargetView(holder.overlays[slot]);
        }
      } else if ((gifData.mType == 2) && 
        (gifData.mProcessing)) {
        if (this.photoProgress != null) {
          this.photoProgress.setTargetView(holder.overlays[slot]);
        }
      } else {
        // When idle, the overlay is restored to the full square cell size.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)holder.overlays[slot].getLayoutParams();

        lp.height = (lp.width = this.itemSize);
        holder.overlays[slot].setLayoutParams(lp);
      }
    }
  }

  private View createRow() {
    LinearLayout line = new LinearLayout(this.context);
    line.setOrientation(0);
    int column = 0;

    while (column < 3) {
      LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(this.itemSize, this.itemSize);

      // Only the first two columns get a right gap, matching the two gaps subtracted in itemSize;
      // every row gets a bottom gap.
      if (column != 2) {
        lp.rightMargin = ViewUtils.dpToPx(1.0F);
      }
      lp.bottomMargin = ViewUtils.dpToPx(1.0F);

      line.addView(createGifCell(column), lp);

      column++;
    }

    return line;
  }

  /**
   * Offsets of 1, 100, 200 and 300 keep the ids of each column's four views distinct within one
   * row.
   */
  private View createGifCell(int row) {
    RelativeLayout gifCell = new RelativeLayout(this.context);
    gifCell.setId(row + 1);

    AsyncImageView thumbnail = new AsyncImageView(this.context);
    thumbnail.setId(row + 100);
    thumbnail.setAdjustViewBounds(false);
    thumbnail.setDefaultImage(2130842969);
    thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);

    // Decodes at two fifths of the cell size; e.g. 358 * 2 / 5 = 143px square, cropped through
    // gifDisplayRect.
    int bitmapSize = this.itemSize * 2 / 5;
    thumbnail.setAsyncClipSize(bitmapSize, bitmapSize);
    thumbnail.setAsyncImageProcessor(new NewGifDrawableSpecifiedRegionProcessor(bitmapSize, bitmapSize, this.gifDisplayRect));

    View overlay = new View(this.context);
    overlay.setId(row + 200);
    overlay.setBackgroundColor(1996488704);

    TextView advice = new TextView(this.context);
    advice.setId(row + 300);
    advice.setBackgroundColor(1996488704);

    RelativeLayout.LayoutParams centerLp = new RelativeLayout.LayoutParams(this.itemSize, this.itemSize);
    RelativeLayout.LayoutParams stickLp = new RelativeLayout.LayoutParams(this.itemSize, this.itemSize);

    // Children are stacked in the order added, so the overlay and text view draw above the
    // thumbnail.
    gifCell.addView(thumbnail, centerLp);
    gifCell.addView(overlay, stickLp);
    gifCell.addView(advice, stickLp);
    return gifCell;
  }

  /**
   * Receives taps on an entry and on the camera cell.
   */
  public abstract interface OnClickGifViewListener
  {
    public abstract void onGifClick(LocalGifData paramLocalGifData);

    public abstract void onCameraClick();
  }
}
