/*
 * List adapter for photo categories: each row shows an avatar, a name, a photo count and up to
 * columnCount preview photos in one horizontal strip. calculateSizes runs in the constructor and
 * fixes the cell size from the screen width. getView builds each row's cells once through
 * initItemViews and reuses them through ViewHolder. bindItem then fills the avatar, name, face
 * hint, nick click, count and preview photos for that position. The face-hint yes and no buttons
 * reach the CategoryActionListener through PositiveClickListener and NegativeClickListener, which
 * read items and actionListener from this adapter when clicked.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.album.data.model.PhotoCategorySinglePicInfo;
import com.syteria.album.data.model.PhotoCategorySummaryInfo;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.FlexiableProcessImageView;
import com.syteria.widget.TriangleView;

import common.config.service.QzoneConfig;

import cooperation.qzone.util.PanoramaUtil;

import java.util.ArrayList;
import com.syteria.util.ViewUtils;

public class PhotoCategoryAdapter extends BaseAdapter {
   /**
    * Holds PhotoCategorySummaryInfo entries. The click listeners read it at click time, so
    * replacing it through setData changes what they receive.
    */
   ArrayList items;
   private Context context;
   /**
    * Pixel width of the display, also used to cap the face-hint name at 30% of it.
    */
   int screenWidth;
   CategoryItemListener itemListener;
   CategoryActionListener actionListener;
   /**
    * Compared with each photo's uploader to decide whether the shared tag is shown.
    */
   private long selfUin;
   private int columnCount = 3;
   private int spacing;
   /**
    * Side length in pixels of each square preview cell.
    */
   private int itemSize;
   public PhotoCategoryAdapter(Context context, long uin) {
      this.context = context;
      this.selfUin = uin;
      // Must run before any getView, because the cell layout params use itemSize and spacing.
      this.calculateSizes();
   }

   public void setData(ArrayList items) {
      this.items = items;
      this.notifyDataSetChanged();
   }

   public int getCount() {
      return this.items == null?0:this.items.size();
   }

   /**
    * Returns null for positions outside the list or when no list is set.
    */
   public Object getItem(int position) {
      PhotoCategorySummaryInfo item = null;
      if(this.items != null && position >= 0 && position < this.items.size()) {
         item = (PhotoCategorySummaryInfo)this.items.get(position);
      }

      return item;
   }

   public long getItemId(int position) {
      return (long)position;
   }

   public View getView(int position, View convertView, ViewGroup parent) {
      ViewHolder holder = null;
      // New rows build their cells once; recycled rows reuse the holder from the tag and are fully
      // rebound below.
      if(convertView == null) {
         holder = new ViewHolder(this);
         convertView = LayoutInflater.from(this.context).inflate(2130904163, (ViewGroup)null);
         this.initItemViews(holder, convertView);
         convertView.setTag(holder);
      } else {
         holder = (ViewHolder)convertView.getTag();
      }

      this.bindItem(holder, position);
      return convertView;
   }

   /**
    * Builds columnCount square cells in code inside listContainer. Each cell is a RelativeLayout
    * holding the photo, a shared tag at bottom-right and a panorama icon at top-left; the tag and
    * icon start hidden.
    */
   private void initItemViews(ViewHolder holder, View convertView) {
      float iconSize = this.context.getResources().getDimension(2131296652);
      holder.avatarView = (FlexiableProcessImageView)convertView.findViewById(2131432876);
      AlbumImageLoader.setupFlexibleImage(holder.avatarView, (int)iconSize, (int)iconSize);
      holder.avatarView.setAsyncImageProcessor(new ClipRoundProcessor(this, iconSize));
      holder.nickView = (TextView)convertView.findViewById(2131432879);
      holder.countView = (TextView)convertView.findViewById(2131432878);
      holder.viewStub = (ViewStub)convertView.findViewById(2131432881);
      holder.triangleView = (TriangleView)convertView.findViewById(2131432880);
      holder.triangleView.setDrawColor(-16669697);
      holder.triangleView.setVisibility(View.GONE);
      holder.listContainer = (LinearLayout)convertView.findViewById(2131432882);
      // Cleared first so only the cells built here sit in the container.
      holder.listContainer.removeAllViews();
      holder.itemLayouts = new RelativeLayout[this.columnCount];
      holder.photoViews = new AsyncImageView[this.columnCount];
      holder.tagViews = new TextView[this.columnCount];
      holder.panoramaIcons = new ImageView[this.columnCount];

      for(int j = 0; j < this.columnCount; ++j) {
         RelativeLayout subItem = new RelativeLayout(this.context);
         holder.itemLayouts[j] = subItem;
         LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(this.itemSize, this.itemSize);
         // Only the gaps between cells get spacing, so the strip spans columnCount * itemSize +
         // (columnCount - 1) * spacing, about the screen width.
         if(j != this.columnCount - 1) {
            lp.rightMargin = this.spacing;
         }

         AsyncImageView tv = new AsyncImageView(this.context);
         tv.setScaleType(ImageView.ScaleType.CENTER_CROP);
         AlbumImageLoader.setupDefaultImage(tv);
         holder.photoViews[j] = tv;
         subItem.addView(tv, new android.widget.RelativeLayout.LayoutParams(this.itemSize, this.itemSize));
         TextView tagView = new TextView(this.context);
         tagView.setTextColor(-1);
         tagView.setTextSize(12.0F);
         tagView.setVisibility(View.INVISIBLE);
         holder.tagViews[j] = tagView;
         android.widget.RelativeLayout.LayoutParams rlp = new android.widget.RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
         rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
         rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
         rlp.rightMargin = ViewUtils.dpToPx(9.5F);
         rlp.bottomMargin = ViewUtils.dpToPx(7.0F);
         subItem.addView(tagView, rlp);
         ImageView iv = new ImageView(this.context);
         iv.setImageResource(2130841279);
         iv.setVisibility(View.GONE);
         android.widget.RelativeLayout.LayoutParams plp = new android.widget.RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
         plp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
         plp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
         plp.leftMargin = ViewUtils.dpToPx(4.0F);
         plp.topMargin = ViewUtils.dpToPx(4.0F);
         holder.panoramaIcons[j] = iv;
         subItem.addView(iv, plp);
         holder.listContainer.addView(subItem, lp);
      }

   }

   /**
    * Nothing is bound when getItem returns null for the position.
    */
   private void bindItem(ViewHolder holder, int position) {
      PhotoCategorySummaryInfo summary = (PhotoCategorySummaryInfo)this.getItem(position);
      if(summary != null) {
         this.bindAvatar(holder, summary);
         this.bindNick(holder, summary);
         this.bindFaceHint(holder, position, summary);
         this.bindClick(holder, position, summary);
         this.bindCount(holder, summary);
         // Stays 0 when there are no preview photos, so every cell is hidden below.
         int filled = 0;
         if(summary.previewPhotos != null && summary.previewPhotos.size() > 0) {
            filled = this.bindPreviewPhotos(holder, summary, 0);
         }
         // hide the cells left over after the preview photos are filled in
         for(int size = filled; size < this.columnCount; ++size) {
            if(holder.itemLayouts[size] != null) {
               holder.itemLayouts[size].setVisibility(View.GONE);
            }
         }
      }

   }

   // returns the index after the last filled cell
   private int bindPreviewPhotos(ViewHolder holder, PhotoCategorySummaryInfo info, int fillPos) {
      int i;
      // Stops at the column count or the preview list size, whichever is smaller; with 2 previews
      // and 3 columns it returns 2, and the caller hides cell 2.
      for(i = fillPos; i < this.columnCount && i < info.previewPhotos.size(); ++i) {
         if(holder.itemLayouts[i] != null) {
            holder.itemLayouts[i].setVisibility(View.VISIBLE);
            PhotoCategorySinglePicInfo data = (PhotoCategorySinglePicInfo)info.previewPhotos.get(i);
            // Entries without singlePicInfo keep the cell visible but skip loading.
            if(data != null && data.singlePicInfo != null) {
               this.loadPhoto(holder.photoViews[i], data);
               this.bindTag(holder, i, data);
               this.updatePanoramaIcon(holder.panoramaIcons[i], data);
            }
         }
      }

      return i;
   }

   private void updatePanoramaIcon(ImageView iconView, PhotoCategorySinglePicInfo info) {
      if(iconView != null) {
         // Shown only when the panorama feature is enabled and the photo's flag is one of two
         // specific values.
         if(PanoramaUtil.getInstance().isNeedShowPanorama() && (info.singlePicInfo.flag == 32 || info.singlePicInfo.flag == 16)) {
            iconView.setVisibility(View.VISIBLE);
         } else {
            iconView.setVisibility(View.GONE);
         }
      }

   }

   private void bindTag(ViewHolder holder, int position, PhotoCategorySinglePicInfo info) {
      // Photos uploaded by another account get the configured shared label; the user's own photos
      // hide it.
      if(this.selfUin != info.singlePicInfo.uploaduin) {
         holder.tagViews[position].setVisibility(View.VISIBLE);
         String tag = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "AlbumTypeShared", "共享");
         holder.tagViews[position].setText(tag);
      } else {
         holder.tagViews[position].setVisibility(View.GONE);
      }

   }

   private void loadPhoto(AsyncImageView view, PhotoCategorySinglePicInfo info) {
      // Requests a clip matching the square cell.
      view.setAsyncClipSize(this.itemSize, this.itemSize);
      String photoUrl = null;
      // Tries URLs in the order current, middle, big, small; if all are empty, null is passed to
      // setAsyncImage.
      if(!TextUtils.isEmpty(info.singlePicInfo.currentUrl)) {
         photoUrl = info.singlePicInfo.currentUrl;
      } else if(!TextUtils.isEmpty(info.singlePicInfo.middleUrl)) {
         photoUrl = info.singlePicInfo.middleUrl;
      } else if(!TextUtils.isEmpty(info.singlePicInfo.bigUrl)) {
         photoUrl = info.singlePicInfo.bigUrl;
      } else if(!TextUtils.isEmpty(info.singlePicInfo.smallUrl)) {
         photoUrl = info.singlePicInfo.smallUrl;
      }

      view.setAsyncImage(photoUrl);
   }

   private void bindClick(ViewHolder holder, int position, PhotoCategorySummaryInfo item) {
      // Only category type 1 gets a nick click handler; other types clear it so recycled rows drop
      // an old one.
      if(item.categoryType == 1) {
         holder.nickView.setOnClickListener(new PhotoCategoryNickClickListener(this, position));
      } else {
         holder.nickView.setOnClickListener(null);
      }

   }

   private void bindCount(ViewHolder holder, PhotoCategorySummaryInfo item) {
      // Negative counts display as zero.
      if(item.photoNumber >= 0L) {
         holder.countView.setText(item.photoNumber + "张");
      } else {
         holder.countView.setText("0张");
      }

   }

   private void bindFaceHint(final ViewHolder holder, final int position, PhotoCategorySummaryInfo item) {
      // inflateHintLayer comes last, so short-circuit evaluation inflates the ViewStub only after
      // all the other conditions hold.
      if(item.categoryType == 1 && item.needShow && !TextUtils.isEmpty(item.nick) && item.faceStatus == 3 && item.uin != 0L && holder.inflateHintLayer()) {
         int width = 0;
         Paint nPaint = new Paint();
         // Text is measured with a separate Paint at a fixed size of 32px, not with the hint
         // view's own paint.
         nPaint.setTextSize(32.0F);
         int count = 0;
         float[] fWidthArr = new float[item.nick.length()];
         count = nPaint.getTextWidths(item.nick, fWidthArr);

         // count the characters of the nick that fit into 30% of the screen width
         int fitCount;
         // Example: a screenWidth of 1080 allows under 324px; with glyphs 32px wide, ten
         // characters fit (320) and the eleventh would reach 352.
         for(fitCount = 0; fitCount < count && (double)((float)width + fWidthArr[fitCount]) < (double)this.screenWidth * 0.3D; ++fitCount) {
            width = (int)((float)width + fWidthArr[fitCount]);
         }

         String nameStr = "";
         // The full nick is used when every character fit; otherwise it is cut at fitCount with an
         // ellipsis.
         if(fitCount == item.nick.length()) {
            nameStr = "他是" + item.nick + "吗？";
         } else {
            nameStr = "他是" + item.nick.substring(0, fitCount) + "...吗？";
         }

         holder.hintView.setText(nameStr);
         holder.yesButton.setOnClickListener(new PositiveClickListener(this, position));
         holder.noButton.setOnClickListener(new NegativeClickListener(this, position));
         holder.triangleView.setVisibility(View.VISIBLE);
         holder.layerView.setVisibility(View.VISIBLE);
         // Brought to front so the hint layer draws above the row's other views.
         holder.layerView.bringToFront();
      } else {
         // layerView is null until the stub has been inflated, hence the check.
         if(holder.layerView != null) {
            holder.layerView.setVisibility(View.GONE);
         }

         holder.triangleView.setVisibility(View.GONE);
      }

   }

   private void bindNick(ViewHolder holder, PhotoCategorySummaryInfo item) {
      // The real nick shows in black when present and either the face status is 1 or 2 or the
      // category is not type 1.
      if(!TextUtils.isEmpty(item.nick) && (item.faceStatus == 1 || item.faceStatus == 2 || item.categoryType != 1)) {
         holder.nickView.setTextColor(-16777216);
         holder.nickView.setText(item.nick);
      } else if(item.categoryType == 1) {
         holder.nickView.setTextColor(Color.rgb(187, 187, 187));
         String add = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "AlbumAddName", "添加名字");
         holder.nickView.setText(add);
      } else {
         holder.nickView.setTextColor(-16777216);
         holder.nickView.setText("");
      }

   }

   private void bindAvatar(ViewHolder holder, PhotoCategorySummaryInfo item) {
      // The avatar is hidden when the row has no avatar URL.
      if(!TextUtils.isEmpty(item.avatarUrl)) {
         holder.avatarView.setVisibility(View.VISIBLE);
         holder.avatarView.setAsyncImage(item.avatarUrl);
      } else {
         holder.avatarView.setVisibility(View.GONE);
      }

   }

   protected void calculateSizes() {
      this.screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
      this.spacing = ViewUtils.dpToPx(2.0F);
      if(this.screenWidth < 480) {
         this.columnCount = 3;
      }

      // Example: a width of 1080 px, spacing of 6 px and 3 columns give (1080 - 12) / 3 = 356 px;
      // integer division drops any remainder.
      this.itemSize = (this.screenWidth - this.spacing * (this.columnCount - 1)) / this.columnCount;
   }

   public void setItemListener(CategoryItemListener listener) {
      this.itemListener = listener;
   }

   public void setActionListener(CategoryActionListener listener) {
      this.actionListener = listener;
   }
}
