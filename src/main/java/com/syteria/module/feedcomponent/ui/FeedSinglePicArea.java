/*
 * Draws one feed picture with its overlays and handles taps on it. bindData picks the image type,
 * starts an asynchronous load tagged with a fresh requestId, sizes the picture and its left
 * offset, may start an auto-playing gif, and builds live-stream comment rows. A PicListener
 * resizes the area when its load finishes, but only if its token still equals requestId, so a
 * rebind makes older loads harmless. draw paints the picture or gif, then a type-specific overlay,
 * live info, borders and comments, all shifted by leftOffset. refreshImage retries a load that is
 * still on the placeholder and updates gif playback from the screen position, and recycle drops
 * the loaded state.
 */
package com.syteria.module.feedcomponent.ui;

import NS_MOBILE_FEEDS.CommentMsg;
import NS_MOBILE_FEEDS.GiftMsg;
import NS_MOBILE_FEEDS.InRoomMsg;
import NS_MOBILE_FEEDS.SpecialMsg;
import NS_MOBILE_FEEDS.VideoInteractMsg;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.qq.taf.jce.JceInputStream;
import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.adapter.feedcomponent.ISinglePicTagTool;
import com.syteria.adapter.feedcomponent.RecycleableWrapper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FLog;
import com.syteria.proxy.feedcomponent.FeedConst;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellLive;
import com.syteria.proxy.feedcomponent.model.FeedPictureInfo;
import com.syteria.proxy.feedcomponent.model.FeedPictureInfo.ImageType;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;
import com.syteria.proxy.feedcomponent.widget.ImageTag;
import com.syteria.widget.SensorAutoGifDrawable;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageLoader.Options;
import com.tencent.component.media.image.drawable.AutoGifDrawable.AutoGifCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mqq.app.MobileQQ;

public class FeedSinglePicArea extends SubArea implements RecycleableWrapper, AutoGifCallback {
   /**
    * smallPadding is the slack in PicListener's near-full-width test. sidePadding is the default
    * framePadding and largeMargin is the compact framePadding.
    */
   static final int smallPadding = FeedUIHelper.dpToPx(10.0F);
   static final int sidePadding = FeedUIHelper.dpToPx(10.0F);
   static final int largeMargin = FeedUIHelper.dpToPx(13.0F);
   static final int maxPicHeight;
   /**
    * maxPicWidth is the reference width in drawTitleText: the title's size, offsets and width are
    * scaled by width/maxPicWidth.
    */
   static final int maxPicWidth;
   /**
    * drawTitleText uses thumbHeight as the vertical offset of a title that wraps, thumbWidth as
    * the offset of a one-line title, and thumbMaxWidth as the unscaled cap on its width.
    */
   static final int thumbHeight;
   static final int thumbMaxWidth;
   static final int thumbWidth;
   /**
    * Starts at 1 in the static block and nextRequestId pre-increments it, so issued ids start at 2
    * and never equal the -1 that the constructor puts in requestId.
    */
   static int idCounter;
   /**
    * Static and shared by every instance. loadCommentAreas overwrites it on each bind to size the
    * comment list. draw works out each area's own budget from its height.
    */
   static int commentAreaHeight;
   /**
    * Vertical gap added below each live comment, both when counting how many fit and when stacking
    * them in draw.
    */
   static final int commentSpacing;
   /**
    * The four border masks are distinct bits (1, 2, 4, 8) set in the static block, so borderFlags
    * can combine them with OR.
    */
   public static int borderLeft;
   public static int borderTop;
   public static int borderRight;
   public static int borderBottom;
   /**
    * Compared squared in isTouchMoved, so a press counts as a click only while it stays within
    * this distance of the down point.
    */
   public static final int touchSlop = AreaManager.dp4;
   Drawable adBgDrawable;
   Paint borderPaint;
   /**
    * OR of border* bits. Each bit set makes draw paint a borderWidth strip on that edge.
    */
   int borderFlags;
   Rect clipRect;
   float touchDownX;
   float touchDownY;
   FeedTextArea titleArea;
   FeedTextArea subtitleArea;
   boolean showCommentBar;
   boolean layoutFlag;
   FeedPictureInfo pictureInfo;
   boolean showAdFrame;
   Drawable adBorderDrawable;
   float textSize;
   int tagSpacing;
   ISinglePicTagTool tagTool;
   /**
    * Handed to imageTag.setTags before each render of tagBitmap.
    */
   ArrayList tagList;
   int tagLines;
   /**
    * Taken from bindData's executeListeners argument. When true, PicListener lays the picture
    * flush left, capped at the content width.
    */
   boolean forceFit;
   boolean isSingleAdv;
   boolean isMultiAdv;
   boolean isNewAdvStyle;
   /**
    * Horizontal shift applied to everything draw paints. It is set by bindData and again by
    * PicListener when a load completes.
    */
   int leftOffset;
   /**
    * Kept from bindData's width argument. It also becomes the loader's clipWidth.
    */
   int areaWidth;
   int framePadding;
   /**
    * True when the declared picture height exceeds 1.7 times its declared width. A tall picture
    * never takes the full-width layout.
    */
   boolean isTallPic;
   /**
    * Starts as the placeholder icon7 and is null after recycle, in which case draw paints nothing.
    */
   Drawable picDrawable;
   Drawable overlayDrawable;
   /**
    * Token of the latest load. PicListener compares it with its own token, and buildGifOptions
    * reuses it.
    */
   int requestId;
   /**
    * picHeight and picWidth are the drawn size in pixels. getWidth returns picWidth, and getHeight
    * starts from picHeight.
    */
   int picHeight;
   int picWidth;
   /**
    * feedData and feedDataRef receive the same feed in bindData. hasCaptionOrAudio reads
    * feedDataRef, while draw and the gif logic read feedData.
    */
   BusinessFeedData feedData;
   BusinessFeedData feedDataRef;
   /**
    * Set by PicListener when a load leaves the size unchanged. refreshImage requests a layout and
    * clears it.
    */
   boolean needsLayout;
   FeedPictureInfo.ImageType imageType;
   Bitmap tagBitmap;
   ImageTag imageTag;
   RelativeLayout tagLayout;
   String picUrl;
   /**
    * Options of the last bind. refreshImage reuses them to retry the load, and recycle uses them
    * to cancel it. Null means no bind since the last recycle.
    */
   ImageLoader.Options lastOptions;
   /**
    * Holds the touch x only while onTouchEvent runs, including during performClick, and is -1
    * otherwise.
    */
   float lastTouchX;
   FeedSinglePicArea$PreRenderImageTagTask preRenderTask;
   public String feedsKey;
   public String clientKey;
   public String ugcKey;
   List commentAreas;
   /**
    * Time the auto-play gif load began. onGifInvalidate reports the time from here to the first
    * invalidate.
    */
   private long gifLoadStartMs;
   private boolean gifReported;
   /**
    * Lazily created once and then shared by every instance, so text size and colour changes made
    * on one area affect them all.
    */
   static Paint livePaint;
   static Paint gifTimePaint;
   SensorAutoGifDrawable gifDrawable;
   boolean gifAutoPlay;
   boolean isCompact;
   boolean logged;
   // matches emoji markup such as [em]e100[/em]
   private final Pattern emojiPattern;

   /**
    * A compact area uses the larger largeMargin as framePadding, which changes both offsets and
    * the target width in bindData and PicListener.
    */
   public FeedSinglePicArea(boolean compact) {
      if(NotDoVerifyClasses.doVerify) {
         MobileQQ.class.getName();
      }

      this.framePadding = sidePadding;
      this.picDrawable = AreaManager.icon7;
      this.requestId = -1;
      this.imageType = FeedPictureInfo.ImageType.NORMAL;
      this.lastTouchX = -1.0F;
      // Created once per instance so that recycle can remove this exact Runnable from the
      // background handler.
      this.preRenderTask = new FeedSinglePicArea$PreRenderImageTagTask(this);
      this.commentAreas = new ArrayList();
      this.gifLoadStartMs = 0L;
      this.gifReported = false;
      // Flag 2 is Pattern.CASE_INSENSITIVE, so the emoji markup also matches in upper case.
      this.emojiPattern = Pattern.compile("\\[em\\]e\\d{1,}\\[/em\\]", 2);
      this.priority = 20;
      this.isCompact = compact;
      // The initial value comes from the environment and can be changed later with setGifAutoPlay.
      // shouldAutoPlayGif rereads the environment separately.
      this.gifAutoPlay = FeedEnv.getInstance().isGifAutoPlayEnabled();
      if(compact) {
         this.framePadding = largeMargin;
      } else {
         this.framePadding = sidePadding;
      }

      this.logged = false;
   }

   /**
    * Pre-increment on a static counter: the first call returns 2, the next 3, and so on.
    */
   static int nextRequestId() {
      return ++idCounter;
   }

   public int getLeftOffset() {
      return this.leftOffset;
   }

   /**
    * The width the area was bound with, which the picture may fill only in part.
    */
   public int getAreaWidth() {
      return this.areaWidth;
   }

   /**
    * A click is ignored while the placeholder still stands in for the picture.
    */
   public boolean isClickIgnored() {
      return this.picDrawable == AreaManager.icon7;
   }

   public void setGifAutoPlay(boolean flag) {
      this.gifAutoPlay = flag;
   }

   public void setLayoutFlag(boolean flag) {
      this.layoutFlag = flag;
   }

   public void setShowCommentBar(boolean flag) {
      this.showCommentBar = flag;
   }

   @Override
   public int getHeight() {
      // Worked cases: a compact area with layoutFlag set is picHeight + dp4; a compact area
      // without layoutFlag and without a comment bar is picHeight + dp5; a non-compact area is
      // always picHeight.
      return this.layoutFlag?this.picHeight + (this.isCompact?AreaManager.dp4:0):this.picHeight + (this.isCompact && !this.showCommentBar?AreaManager.dp5:0);
   }

   public float getLastTouchX() {
      return this.lastTouchX;
   }

   /**
    * Puts the dp28 x dp15 badge in the picture's bottom-right corner. Nothing is drawn, and false
    * is returned, when the picture is not wider than the badge.
    */
   boolean drawCornerBadge(Canvas canvas, Paint paint) {
      if(this.picWidth > AreaManager.dp28) {
         int left = this.picWidth - AreaManager.dp28;
         int top = this.picHeight - AreaManager.dp15;
         AreaManager.icon555.setBounds(left, top, this.picWidth, this.picHeight);
         AreaManager.icon555.draw(canvas);
         return true;
      } else {
         return false;
      }
   }

   /**
    * Paints a half-transparent black box behind the gif's time label at the bottom-right, padded
    * by two dp2 steps, and then the label in white (-1). Returns false when there is no gif or the
    * label is empty.
    */
   boolean drawGifTimeLabel(Canvas canvas, Paint paint) {
      if(this.gifDrawable != null) {
         if(gifTimePaint == null) {
            gifTimePaint = new Paint(1);
            gifTimePaint.setTextSize(this.spToPx(12.0F));
         }

         String s = this.gifDrawable.getTimeLabel();
         Rect rect = new Rect();
         if(TextUtils.isEmpty(s)) {
            return false;
         } else {
            gifTimePaint.getTextBounds(s, 0, s.length(), rect);
            int left = (int)((float)this.picWidth - gifTimePaint.measureText(s));
            int top = this.picHeight - rect.height();
            int padding = AreaManager.dp2;
            gifTimePaint.setColor(Color.argb(127, 0, 0, 0));
            canvas.drawRect((float)(left - padding * 2), (float)(top - padding * 2), (float)this.picWidth, (float)this.picHeight, gifTimePaint);
            gifTimePaint.setColor(-1);
            canvas.drawText(s, (float)(left - padding), (float)(this.picHeight - padding), gifTimePaint);
            return true;
         }
      } else {
         return false;
      }
   }

   Drawable getLiveStatusIcon(CellLive celllive) {
      // roomstat 1, 2 and 3 each map to their own resource. Any other value falls back to the same
      // resource as 2.
      return celllive.roomstat == 1?FeedGlobalEnv.getContext().getResources().getDrawable(FeedResources.getDrawableId(741)):(celllive.roomstat == 2?FeedGlobalEnv.getContext().getResources().getDrawable(FeedResources.getDrawableId(742)):(celllive.roomstat == 3?FeedGlobalEnv.getContext().getResources().getDrawable(FeedResources.getDrawableId(743)):FeedGlobalEnv.getContext().getResources().getDrawable(FeedResources.getDrawableId(742))));
   }

   String formatCount(int count) {
      // Each bracket divides by its power of ten and appends that bracket's unit suffix. Examples:
      // 150000 gives 150000/10000 = 15 plus the suffix; 15000 gives (15000/1000)/10.0 = 1.5 plus
      // the suffix; 10000 and below are printed plainly. Integer division truncates before
      // rounding, so 15999 also gives 1.5.
      return count > 100000000?count / 100000000 + "亿":(count > 10000000?count / 10000000 + "千万":(count > 1000000?count / 1000000 + "百万":(count > 100000?count / 10000 + "万":(count > 10000?(double)Math.round((double)(count / 1000)) / 10.0D + "万":"" + count))));
   }

   /**
    * Does nothing unless both width and height exceed 10. Painting is clipped to the area. A dp40
    * play icon is centred when the live stream is available, and a background is drawn at most
    * 175dp tall. Then the status icon, time, viewer count and like count are laid out left to
    * right, each moving left forward.
    */
   void drawLiveInfo(Canvas canvas) {
      if(this.getWidth() > 10 && this.getHeight() > 10) {
         canvas.save();
         canvas.clipRect(new Rect(0, 0, this.getWidth(), this.getHeight()));
         CellLive celllive = this.feedData.getCellLive();
         if(celllive == null) {
            canvas.restore();
            return;
         }

         if(livePaint == null) {
            livePaint = new Paint(1);
            livePaint.setColor(-1);
            livePaint.setTextSize(this.spToPx(12.0F));
         }

         if(celllive.isLiveAvailable()) {
            int iconSize = AreaManager.dp40;
            Drawable drawable = FeedResources.getDrawable(566);
            drawable.setBounds((this.getWidth() - iconSize) / 2, (this.getHeight() - iconSize) / 2, (this.getWidth() + iconSize) / 2, (this.getHeight() + iconSize) / 2);
            drawable.draw(canvas);
         }

         int left = AreaManager.liveInfoPadding;
         int top = AreaManager.liveInfoPadding;
         int spacing = AreaManager.liveInfoPadding;
         int textGap = AreaManager.liveInfoTextMarginLeft;
         // The width of one wide character serves twice: as the text baseline below top and as the
         // room left for each icon before its text.
         int charWidth = (int)livePaint.measureText("播");
         int textY = top + charWidth;
         // By default the row's midline is top + spacing. When a status icon is drawn it becomes
         // that icon's midline, and later icons are centred on it.
         int centerY = top + spacing;
         Drawable background = FeedGlobalEnv.getContext().getResources().getDrawable(FeedResources.getDrawableId(740));
         background.setBounds(0, 0, this.getWidth(), Math.min(FeedUIHelper.dpToPx(175.0F), this.getHeight()));
         background.draw(canvas);
         if(this.getLiveStatusIcon(celllive) != null) {
            Drawable statusIcon = this.getLiveStatusIcon(celllive);
            statusIcon.setBounds(left, top, left + statusIcon.getIntrinsicWidth(), top + statusIcon.getIntrinsicHeight());
            statusIcon.draw(canvas);
            centerY = top + statusIcon.getIntrinsicHeight() / 2;
            left += AreaManager.liveInfoPadding + statusIcon.getIntrinsicWidth();
         }

         int textWidth;
         Drawable icon;
         int iconTop;
         if(!TextUtils.isEmpty(celllive.getLiveTimeStr())) {
            textWidth = textGap + (int)livePaint.measureText(celllive.getLiveTimeStr());
            icon = FeedGlobalEnv.getContext().getResources().getDrawable(FeedResources.getDrawableId(745));
            iconTop = centerY - icon.getIntrinsicHeight() / 2;
            icon.setBounds(left, iconTop, left + icon.getIntrinsicWidth(), iconTop + icon.getIntrinsicHeight());
            icon.draw(canvas);
            canvas.drawText("" + celllive.getLiveTimeStr(), (float)(left + charWidth + textGap), (float)textY, livePaint);
            // The next item starts after this icon, its text and one spacing.
            left += spacing + textWidth + icon.getIntrinsicWidth();
         }

         // A count of 0 is still shown as "0"; only a negative count hides the item.
         if(celllive.usercount >= 0) {
            String userText = this.formatCount(celllive.usercount);
            textWidth = textGap + (int)livePaint.measureText(userText);
            icon = FeedGlobalEnv.getContext().getResources().getDrawable(FeedResources.getDrawableId(739));
            iconTop = centerY - icon.getIntrinsicHeight() / 2;
            icon.setBounds(left, iconTop, left + icon.getIntrinsicWidth(), iconTop + icon.getIntrinsicHeight());
            icon.draw(canvas);
            canvas.drawText(userText, (float)(left + charWidth + textGap), (float)textY, livePaint);
            left += spacing + textWidth + icon.getIntrinsicWidth();
         }

         // The like count is also hidden when the environment's live-like-hidden switch is on.
         if(celllive.likeNum >= 0 && !FeedEnv.getInstance().isLiveLikeHidden()) {
            String likeText = this.formatCount(celllive.likeNum);
            textWidth = textGap + (int)livePaint.measureText(likeText);
            icon = FeedGlobalEnv.getContext().getResources().getDrawable(FeedResources.getDrawableId(744));
            iconTop = centerY - icon.getIntrinsicHeight() / 2;
            icon.setBounds(left, iconTop, left + icon.getIntrinsicWidth(), iconTop + icon.getIntrinsicHeight());
            icon.draw(canvas);
            canvas.drawText(likeText, (float)(left + charWidth + textGap), (float)textY, livePaint);
            textWidth = left + spacing + textWidth + icon.getIntrinsicWidth();
         }

         canvas.restore();
      }
   }

   public float spToPx(float f) {
      Resources r = FeedGlobalEnv.getContext().getResources();
      // Converts sp to pixels with the app context's display metrics, which include the user's
      // font scale.
      return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, f, r.getDisplayMetrics());
   }

   /**
    * Dims the whole picture with opaque black (-16777216) at alpha 90 of 255, then draws the
    * caption in italics in a 321dp-wide column centred on the picture. A newline is appended when
    * the caption lacks one. The subtitle area is built once and refilled on every call.
    */
   void drawCaptionOverlay(Canvas canvas, int width, int height, String s) {
      if(!TextUtils.isEmpty(s)) {
         if(!s.endsWith("\n")) {
            s = s + "\n";
         }

         canvas.save();
         if(this.overlayDrawable == null) {
            this.overlayDrawable = new ColorDrawable(-16777216);
         }

         this.overlayDrawable.setAlpha(90);
         this.overlayDrawable.setBounds(0, 0, width, height);
         this.overlayDrawable.draw(canvas);
         int maxWidth = FeedUIHelper.dpToPx(321.0F);
         if(this.subtitleArea == null) {
            this.subtitleArea = new FeedTextArea(80);
            this.subtitleArea.setTextColor(-1);
            this.subtitleArea.setFirstLineIndent(9);
            this.subtitleArea.setCellGap(1);
            this.subtitleArea.setMaxWidth(maxWidth);
            this.subtitleArea.setText((String)null);
         }

         this.subtitleArea.setTextSafely(s, 0);
         this.subtitleArea.onCellsChanged();
         this.subtitleArea.setTextSizeDip(this.textSize);
         // tagLines holds the caption's line limit, which bindData picks from the caption
         // length.
         this.subtitleArea.setMaxLines(this.tagLines);
         this.subtitleArea.setItalic(true);
         this.subtitleArea.measure(maxWidth, 0);
         Paint.FontMetricsInt fontMetrics = this.subtitleArea.getPaint().getFontMetricsInt();
         // Centres the fixed column. A picture narrower than 321dp gives a negative offset, so the
         // column starts to the left of the picture's edge.
         float offsetX = (float)((width - maxWidth) / 2);
         int remain = height - this.subtitleArea.getHeight();
         // Vertical offset is (free space + half a line height) / 2. Example: height 800, text
         // height 200 and line height 40 give (600 + 20) / 2 = 310.
         canvas.translate(offsetX, (float)((remain + (fontMetrics.bottom - fontMetrics.top) / 2) / 2));
         this.subtitleArea.draw(canvas, null);
         canvas.restore();
      }
   }

   /**
    * Sizes scale with width/maxPicWidth in integer arithmetic. Example: a picture twice
    * maxPicWidth wide gives text size 40 and doubled offsets and column width. A width of 0 keeps
    * the unscaled defaults.
    */
   void drawTitleText(Canvas canvas, int width, int height, String s) {
      if(!TextUtils.isEmpty(s)) {
         canvas.save();
         float textSize = 20.0F;
         float singleLineY = (float)thumbWidth;
         float multiLineY = (float)thumbHeight;
         int maxWidth = thumbMaxWidth;
         // scale the layout to the picture width
         if(width != 0) {
            textSize = (float)(width * 20 / maxPicWidth);
            singleLineY = (float)(thumbWidth * width / maxPicWidth);
            multiLineY = (float)(thumbHeight * width / maxPicWidth);
            maxWidth = thumbMaxWidth * width / maxPicWidth;
         }

         if(this.titleArea == null) {
            this.titleArea = new FeedTextArea(69);
            this.titleArea.setTextColor(-273251);
            this.titleArea.setMaxLines(AreaManager.dp4);
            this.titleArea.setFirstLineIndent(2);
            this.titleArea.setCellGap(1);
         }

         this.titleArea.setTextSizeDip(textSize);
         this.titleArea.setMaxWidth(maxWidth);
         this.titleArea.setText((String)null);
         this.titleArea.setTextSafely(s, 0);
         this.titleArea.onCellsChanged();
         this.titleArea.measure(maxWidth, 0);
         // A title that fits on one line uses the thumbWidth-based offset; a wrapped title uses
         // the thumbHeight-based one.
         if(this.titleArea.getDisplayedLineCount() <= 1) {
            canvas.translate((float)((width - maxWidth) / 2), singleLineY);
         } else {
            canvas.translate((float)((width - maxWidth) / 2), multiLineY);
         }

         this.titleArea.draw(canvas, null);
         canvas.restore();
      }

   }

   /**
    * Draws only while picDrawable is set, and returns true in every case. The order matters: later
    * layers paint over earlier ones, so borders and live comments end up above the picture and its
    * overlay.
    */
   @Override
   public boolean draw(Canvas canvas, Paint paint) {
      // Running total of comment heights, used to stop at this area's comment budget.
      int compstPadY = 0;
      if(this.picDrawable != null) {
         if(!this.logged && FeedEnv.isDebug) {
            Log.i("qzone_feed_singlepic_specification_log", "picWidth=" + this.picWidth + " picHeight=" + this.picHeight + " picUrl=" + this.picUrl + " feedskey" + "=" + this.feedsKey + " " + "clientkey" + "=" + this.clientKey + " " + "ugckey" + "=" + this.ugcKey);
         }

         canvas.save();
         canvas.translate((float)this.leftOffset, 0.0F);
         boolean isGifPlaying;
         // When the gif is absent, auto-play is off, or the gif's own draw returns false, the
         // static picture is drawn instead. The ad frame only ever surrounds a static picture.
         if(this.gifDrawable != null && this.gifAutoPlay && this.gifDrawable.draw(canvas, this.picWidth, this.picHeight)) {
            isGifPlaying = true;
         } else {
            if(this.showAdFrame && this.adBorderDrawable != null) {
               canvas.save();
               // In picture coordinates the frame spans x from -dp4/2 to picWidth + dp4/2 and y
               // from -dp4/2 to picHeight. It sticks out on the left, top and right, while its
               // bottom lines up with the picture's.
               canvas.translate((float)(-AreaManager.dp4 / 2), (float)(-AreaManager.dp4 / 2));
               this.adBorderDrawable.setBounds(0, 0, this.picWidth + AreaManager.dp4, this.picHeight + AreaManager.dp4 / 2);
               this.adBorderDrawable.draw(canvas);
               canvas.restore();
            }

            this.picDrawable.setBounds(0, 0, this.picWidth, this.picHeight);
            this.picDrawable.draw(canvas);
            isGifPlaying = false;
         }
         switch(this.imageType) {
         case NORMAL:
            if(this.imageTag != null && this.tagBitmap != null) {
               // Source and destination are the same rect, so the tag bitmap is copied unscaled
               // into the spot where it was last rendered.
               canvas.drawBitmap(this.tagBitmap, this.imageTag.getLastRect(), this.imageTag.getLastRect(), paint);
            }

            if(this.hasCaptionOrAudio()) {
               this.drawCaptionOverlay(canvas, this.picWidth, this.picHeight, this.pictureInfo.caption);
            }
            break;
         case IMAGE_GIF:
            // The time label is shown only while the gif is actually animating; a static gif frame
            // gets the corner badge.
            if(isGifPlaying) {
               this.drawGifTimeLabel(canvas, paint);
            } else {
               this.drawCornerBadge(canvas, paint);
            }
            break;
         case IMAGE_GOLDEN_CUDGEL:
            // The width check uses dp28, but the badge drawn is dp30 x dp18 in the bottom-right
            // corner.
            if(this.picWidth > AreaManager.dp28) {
               int x = this.picWidth - AreaManager.dp30;
               int y = this.picHeight - AreaManager.dp18;
               AreaManager.icon556.setBounds(x, y, this.picWidth, this.picHeight);
               AreaManager.icon556.draw(canvas);
            }
            break;
         case MUSIC: {
            int musicIconSize = LeftPicArea.musicIcon.getIntrinsicHeight();
            // An intrinsic height of -1 means the drawable has no natural size, so audioIcon is
            // stretched over the whole picture. Otherwise audioIcon is centred as a square of
            // musicIcon's height.
            if(musicIconSize == -1) {
               LeftPicArea.audioIcon.setBounds(0, 0, this.picWidth, this.picHeight);
               LeftPicArea.audioIcon.draw(canvas);
            } else {
               int x = (this.picWidth - musicIconSize) / 2;
               int y = (this.picHeight - musicIconSize) / 2;
               LeftPicArea.audioIcon.setBounds(x, y, x + musicIconSize, y + musicIconSize);
               LeftPicArea.audioIcon.draw(canvas);
            }
            break;
         }
         case VIDEO: {
            // The video icon is centred as a square whose side is its intrinsic height.
            int videoIconSize = LeftPicArea.videoIcon.getIntrinsicHeight();
            int x = (this.picWidth - videoIconSize) / 2;
            int y = (this.picHeight - videoIconSize) / 2;
            LeftPicArea.videoIcon.setBounds(x, y, x + videoIconSize, y + videoIconSize);
            LeftPicArea.videoIcon.draw(canvas);
            break;
         }
         case SPACE_REDPOCKET:
            this.drawTitleText(canvas, this.picWidth, this.picHeight, this.pictureInfo.redPocketText);
            break;
         default:
            break;
         }

         // Created once per instance on the first draw. Its colour comes from resource colour 10.
         if(this.borderPaint == null) {
            this.borderPaint = new Paint();
            this.borderPaint.setStyle(Paint.Style.FILL);
            this.borderPaint.setColor(FeedResources.getColor(10));
         }

         if(this.feedData != null && this.feedData.isLiveVideoFeed()) {
            canvas.save();
            this.drawLiveInfo(canvas);
            canvas.restore();
         }

         // Each set bit paints a borderWidth strip along that edge. For example flags 5 (left and
         // right) paint the two vertical strips.
         if((this.borderFlags & borderLeft) != 0) {
            canvas.drawRect(0.0F, 0.0F, (float)FeedConst.UI.borderWidth, (float)this.picHeight, this.borderPaint);
         }

         if((this.borderFlags & borderTop) != 0) {
            canvas.drawRect(0.0F, 0.0F, (float)this.picWidth, (float)FeedConst.UI.borderWidth, this.borderPaint);
         }

         if((this.borderFlags & borderRight) != 0) {
            canvas.drawRect((float)(this.picWidth - FeedConst.UI.borderWidth), 0.0F, (float)this.picWidth, (float)this.picHeight, this.borderPaint);
         }

         if((this.borderFlags & borderBottom) != 0) {
            canvas.drawRect(0.0F, (float)(this.picHeight - FeedConst.UI.borderWidth), (float)this.picWidth, (float)this.picHeight, this.borderPaint);
         }

         // live comments are stacked upwards from the bottom edge
         if(this.commentAreas.size() > 0) {
            // Each comment moves up by its height plus commentSpacing, so the first entry in
            // commentAreas sits lowest. Drawing stops at the first comment that would pass
            // this area's comment budget.
            canvas.translate(0.0F, (float)this.picHeight);
            for(LiveStreamCommentArea liveStreamCommentArea : (List<LiveStreamCommentArea>)this.commentAreas) {
               canvas.translate(0.0F, (float)(-commentSpacing));
               compstPadY += liveStreamCommentArea.getMeasureHeight() + commentSpacing;
               // The budget matches loadCommentAreas. Example: getHeight 600, dp40 100 and
               // liveInfoPadding 20 give 600 - 350 - 20 = 230px for comments and their gaps.
               if(compstPadY > this.getHeight() - (this.getHeight() + AreaManager.dp40) / 2 - AreaManager.liveInfoPadding) {
                  break;
               }

               canvas.translate(0.0F, (float)(-liveStreamCommentArea.getMeasureHeight()));
               liveStreamCommentArea.draw(canvas, paint);
            }
         }

         // Undoes the leftOffset shift and every comment translation made since the save at the
         // start.
         canvas.restore();
      }

      return true;
   }

   public void setBorderFlags(int flags) {
      this.borderFlags = flags;
   }

   @Override
   public void measure(int arg0, int arg1) {
   }

   @Override
   public void onDetach() {
   }

   public boolean isInside(float x, float y) {
      // Bounds are strict, so a touch exactly on an edge is outside.
      return x > 0.0F && x < (float)this.picWidth && y > 0.0F && y < (float)this.picHeight;
   }

   @Override
   public boolean onTouchEvent(MotionEvent e, SubAreaShell shell, boolean executeListeners) {
      // A touch outside the picture returns false at once and leaves the down position and
      // lastTouchX untouched.
      boolean result = this.isInside(e.getX(), e.getY());
      if(!result) {
         return result;
      } else {
         this.lastTouchX = e.getX();
         if(e.getAction() == MotionEvent.ACTION_DOWN) {
            this.touchDownX = e.getX();
            this.touchDownY = e.getY();
         } else if(e.getAction() == MotionEvent.ACTION_MOVE) {
            ;
         }

         if(e.getAction() == MotionEvent.ACTION_UP) {
            // A click fires only on ACTION_UP, and only if the finger stayed within touchSlop of
            // the down point. A null shell disables clicks.
            if(shell != null && !this.isTouchMoved(e.getX(), e.getY())) {
               shell.performClick(this, null);
            }
         } else if(e.getAction() != MotionEvent.ACTION_CANCEL && e.getAction() == MotionEvent.ACTION_OUTSIDE) {
            ;
         }

         this.lastTouchX = -1.0F;
         return result;
      }
   }

   // A reset (negative) down position counts as moved.
   boolean isTouchMoved(float x, float y) {
      boolean r = true;
      if(!(this.touchDownX < 0.0F) && !(this.touchDownY < 0.0F)) {
         // Squared distances avoid a square root. Example: with touchSlop 8, a move of (6, 6)
         // gives 72 > 64, so it counts as moved. The down point is then reset, so the rest of the
         // gesture also counts as moved.
         r = (this.touchDownX - x) * (this.touchDownX - x) + (this.touchDownY - y) * (this.touchDownY - y) > (float)(touchSlop * touchSlop);
         if(r) {
            this.touchDownX = this.touchDownY = -1.0F;
         }
      }

      return r;
   }

   /**
    * Every bind takes a new requestId, so any listener from an earlier bind is ignored when it
    * completes. width and height become the loader's clip size and the placeholder's size.
    * executeListeners is stored as forceFit. The size set here may be replaced by PicListener once
    * the load finishes.
    */
   public void bindData(BusinessFeedData feed, FeedPictureInfo newPic, int width, int height, Context act, boolean executeListeners) {
      this.areaWidth = width;
      this.feedDataRef = feed;
      this.pictureInfo = newPic;
      this.forceFit = executeListeners;
      this.isSingleAdv = feed.isSubOfSingleAdvContainerFeed();
      this.isMultiAdv = feed.isSubOfMultiAdvContainerFeed();
      this.feedData = feed;
      this.isSingleAdv = feed.isSubOfSingleAdvContainerFeed();
      this.isNewAdvStyle = feed.isNewAdvStyle();
      ImageLoader.Options options = ImageLoader.Options.obtain();
      this.requestId = nextRequestId();
      this.imageType = newPic.getImageType();
      if(this.imageType == null) {
         this.imageType = FeedPictureInfo.ImageType.NORMAL;
      }

      // Lucky money on the feed or on its original feed turns the picture into a red pocket,
      // whatever type the picture info reports.
      if(feed.getCellLuckyMoney() != null || feed.getOriginalInfo() != null && feed.getOriginalInfo().getCellLuckyMoney() != null) {
         this.imageType = FeedPictureInfo.ImageType.SPACE_REDPOCKET;
      }

      String picUrl = newPic.getPictureUrl().url;
      options.token = Integer.valueOf(this.requestId);
      options.processor = newPic.getProcessor();
      options.preProcessor = newPic.getPreProcessor();
      options.clipHeight = height;
      options.clipWidth = width;
      options.longPicture = false;
      if(newPic.useArgb8888) {
         options.imageConfig = Bitmap.Config.ARGB_8888;
      }

      // The long-picture flag is set only when both declared dimensions are positive and
      // FeedUIHelper.isLongPicture accepts them.
      if(newPic.getPictureUrl().width > 0 && newPic.getPictureUrl().height > 0 && FeedUIHelper.isLongPicture(newPic.getPictureUrl().width, newPic.getPictureUrl().height)) {
         options.longPicture = true;
      }

      if(newPic.tags != null && newPic.tags.size() > 0) {
      }

      // A gif starts here only if auto-play is on, no gif already exists, the type is gif, the
      // picture info allows auto-play, and the environment switch is on.
      if(this.gifAutoPlay && this.gifDrawable == null) {
         if(this.imageType == FeedPictureInfo.ImageType.IMAGE_GIF && newPic.canAutoPlay() && this.shouldAutoPlayGif()) {
            this.gifDrawable = new SensorAutoGifDrawable();
            this.gifLoadStartMs = System.currentTimeMillis();
            this.gifDrawable.load(newPic.getGifUrl().url, this.buildGifOptions(), FeedGlobalEnv.getContext(), this, null);
         }
      }

      this.picDrawable = ImageLoader.getInstance(FeedGlobalEnv.getContext()).loadImage(picUrl, new FeedSinglePicArea$PicListener(this), options);
      // With no drawable returned at once, the placeholder (or the red-pocket resource) is sized
      // to the bind's width and height. Otherwise the drawable's intrinsic size is the starting
      // point.
      if(this.picDrawable == null) {
         if(this.imageType == FeedPictureInfo.ImageType.SPACE_REDPOCKET) {
            this.picDrawable = FeedResources.getDrawable(788);
         } else {
            this.picDrawable = AreaManager.icon7;
         }

         this.picHeight = height;
         this.picWidth = width;
      } else {
         this.picHeight = this.picDrawable.getIntrinsicHeight();
         this.picWidth = this.picDrawable.getIntrinsicWidth();
      }

      // Example: declared 100x171 is tall because 170 < 171; 100x170 is not.
      this.isTallPic = (double)newPic.getPictureUrl().width * 1.7D < (double)newPic.getPictureUrl().height;
      boolean isKBPage = FeedEnv.getInstance().isAltLayoutEnabled() && FeedGlobalEnv.getInstance().getActivityFlags() == 0;
      boolean fullWidth = FeedEnv.getInstance().isFullWidthPicture() && !this.isTallPic && !isKBPage;
      int screenWidth = isKBPage?AreaManager.fullContentWidth:(this.isCompact?AreaManager.fullContentWidth:FeedGlobalEnv.getInstance().getScreenWidth());
      // The natural width is capped at the screen width, or at the screen width minus both frame
      // paddings. Example: 600 wide, screen 1080, padding 30, not full width gives min(600, 1020)
      // = 600, so the picture is not enlarged here.
      int targetWidth = Math.min(this.picWidth, fullWidth || this.isCompact && feed.isLiveVideoFeed() || isKBPage?screenWidth:screenWidth - this.framePadding * 2);
      // A caption or audio replaces the width with screen minus padding unless fullWidth, even
      // when that is wider than the picture itself.
      if(this.hasCaptionOrAudio()) {
         if(!fullWidth) {
            targetWidth = FeedGlobalEnv.getInstance().getScreenWidth() - this.framePadding * 2;
         }

         int textHeight = this.measureTextHeight(this.pictureInfo.caption);
         // Long captions use 16dip text and allow one line per 42 units; short ones use 24dip and
         // one line per 28. Examples: 60 units gives 60/28 + 1 = 3 lines; 100 units gives 100/42 +
         // 1 = 3 lines.
         if(textHeight > 84) {
            this.textSize = 16.0F;
            this.tagSpacing = AreaManager.dp5;
            this.tagLines = textHeight / 42 + 1;
         } else {
            this.textSize = 24.0F;
            this.tagSpacing = AreaManager.dp10;
            this.tagLines = textHeight / 28 + 1;
         }
      } else if(targetWidth <= 0) {
         targetWidth = fullWidth?screenWidth:screenWidth - this.framePadding * 2;
      }

      // Keeps the aspect ratio. Example: 600x400 scaled to 1020 wide gives 400*1020/600 = 680
      // tall. With no known width the picture becomes square.
      if(this.picWidth > 0) {
         this.picHeight = this.picHeight * targetWidth / this.picWidth;
      } else {
         this.picHeight = targetWidth;
      }

      this.picWidth = targetWidth;
      // Multi-ad children, business recommendation feeds and single-ad children sit flush left. A
      // full-width picture is also flush left unless its ad style is 4. Compact areas are flush
      // left and all other areas are inset by framePadding.
      if(!feed.isSubOfMultiAdvContainerFeed() && !feed.getFeedCommInfo().isBizRecomFeeds()) {
         if(feed.isSubOfSingleAdvContainerFeed()) {
            this.leftOffset = 0;
         } else if(targetWidth >= FeedGlobalEnv.getInstance().getScreenWidth() - this.framePadding && fullWidth) {
            if(feed.getSinglePicAdvStyle() == 4) {
               this.leftOffset = this.framePadding;
            } else {
               this.leftOffset = 0;
            }
         } else if(this.isCompact) {
            this.leftOffset = 0;
         } else {
            this.leftOffset = this.framePadding;
         }
      } else {
         this.leftOffset = 0;
      }

      this.picUrl = picUrl;
      this.lastOptions = options;
      if(feed.getSinglePicAdvStyle() != 4 && !feed.isSingleCardStyle()) {

      } else {
         // Ad style 4 and single-card feeds get the ad background and border drawables, and draw
         // surrounds the static picture with the border.
         this.adBgDrawable = FeedResources.getDrawable(728);
         this.adBorderDrawable = FeedResources.getDrawable(730);
         this.showAdFrame = true;
      }

      // Must run after picHeight is final, because the comment budget is derived from
      // getHeight.
      this.loadCommentAreas(feed);
      // The feed keys are copied only in debug builds, for draw's one-line log.
      if(FeedEnv.isDebug && feed.getFeedCommInfoV2() != null) {
         this.feedsKey = feed.getFeedCommInfoV2().feedskey;
         this.clientKey = feed.getFeedCommInfoV2().clientkey;
         this.ugcKey = feed.getFeedCommInfoV2().ugckey;
      }

   }

   // Estimates the caption length in half-width units; newlines and wide chars weigh more, emoji markup less.
   private int measureTextHeight(String contentText) {
      // Worked example: "ab\n" followed by one wide char. The newline adds 28, and the chars add 1
      // + 1 + 1 (the newline itself) + 2, for 33 in total. That is not over 84, so newlines get no
      // extra weight. A high surrogate counts 1 and its low half is skipped, so a supplementary
      // character costs 1.
      if(TextUtils.isEmpty(contentText)) {
         return 0;
      } else {
         int result = 0;
         int contentLength = contentText.length();
         int enterCount = 0;
         Matcher newlineMatcher = Pattern.compile("\n").matcher(contentText);

         while(newlineMatcher.find()) {
            ++enterCount;
            result += 28;
         }

         Matcher emojiMatcher = this.emojiPattern.matcher(contentText);

         int emojiCount;
         for(emojiCount = 0; emojiMatcher.find(); ++emojiCount) {
            ;
         }

         for(int index = 0; index < contentLength; ++index) {
            char ch = contentText.charAt(index);
            if(Character.isHighSurrogate(ch)) {
               ++result;
            } else if(!Character.isLowSurrogate(ch)) {
               int codePoint = contentText.codePointAt(index);
               if(codePoint >= 0 && codePoint <= 255) {
                  ++result;
               } else {
                  result += 2;
               }
            }
         }

         // Each emoji markup match loses 15. The 13-character markup [em]e100[/em] therefore nets
         // -2.
         result -= emojiCount * 15;
         // Past 84 units each newline weighs an extra 14, 42 in all, which matches the 42 units
         // per line that bindData uses for long captions.
         if(result > 84) {
            result += enterCount * 14;
         }

         return result;
      }
   }

   /**
    * Rebuilds the comment rows for the current height. As many comments fit as the budget divided
    * by (commentSpacing + one line height), capped at the list size, and a negative budget yields
    * none. Only the list's first maxCount entries are used. They are added from last to first, so
    * the list's first comment is stacked highest in draw.
    */
   void loadCommentAreas(BusinessFeedData feed) {
      // Writes the shared static field, so the value left there is from the most recent bind of
      // any instance.
      commentAreaHeight = this.getHeight() - (this.getHeight() + AreaManager.dp40) / 2 - AreaManager.liveInfoPadding;
      this.commentAreas.clear();
      if(feed.cellLive != null && feed.cellLive.vctCommentList != null) {
         int maxCount = commentAreaHeight / (commentSpacing + LiveStreamCommentArea.getSingleLineHeight());
         if(maxCount >= feed.cellLive.vctCommentList.size()) {
            maxCount = feed.cellLive.vctCommentList.size();
         }

         for(int index = maxCount - 1; index >= 0; --index) {
            LiveStreamCommentArea area = new LiveStreamCommentArea();
            SpecialMsg msg = (SpecialMsg)feed.cellLive.vctCommentList.get(index);
            if(msg != null) {
               if(msg.type == 1) {
                  try {
                     JceInputStream stream = new JceInputStream(msg.msg);
                     stream.setServerEncoding("utf8");
                     CommentMsg commentMsg = new CommentMsg();
                     commentMsg.readFrom(stream);
                     String id = commentMsg.userId;
                     String nick = commentMsg.nick;
                     // A user id that is not numeric makes parseLong throw. The catch below then
                     // logs and skips that message.
                     if(Long.parseLong(id) == feed.getCellUserInfo().getUser().uin) {
                        // The feed owner's own messages get background type 2 and a fixed white
                        // label instead of a nick. Others get type 1 and their nick in a pale
                        // colour, both written as {text:...,color:...} markup for setData.
                        area.setBGType(2);
                        nick = "{text:主播,color:#FFFFFF}";
                     } else {
                        area.setBGType(1);
                        nick = "{text:" + nick + ",color:#FFF0C1}";
                     }

                     area.setData(nick + " " + commentMsg.msg, -1);
                  } catch (Exception e) {
                     FLog.warn("FeedSinglePicArea", "read jce failed ");
                     continue;
                  }
               } else if(msg.type == 2) {
                  try {
                     JceInputStream stream = new JceInputStream(msg.msg);
                     stream.setServerEncoding("utf8");
                     GiftMsg giftMsg = new GiftMsg();
                     giftMsg.readFrom(stream);
                     String id1 = giftMsg.userId;
                     String nick1 = giftMsg.nick;
                     if(Long.parseLong(id1) == feed.getCellUserInfo().getUser().uin) {
                        area.setBGType(2);
                        nick1 = "{text:主播,color:#FFFFFF}";
                     } else {
                        area.setBGType(1);
                        nick1 = "{text:" + nick1 + ",color:#FFF0C1}";
                     }

                     area.setData(nick1 + " " + giftMsg.msg, -1);
                     area.setEndPic(giftMsg.giftLogo, false);
                  } catch (Exception e) {
                     FLog.warn("FeedSinglePicArea", "read jce failed ");
                     continue;
                  }
               } else if(msg.type == 3) {
                  try {
                     JceInputStream stream = new JceInputStream(msg.msg);
                     stream.setServerEncoding("utf8");
                     InRoomMsg inRoomMsg = new InRoomMsg();
                     // In-room messages set no background type and use the nick unchanged, with no
                     // owner check.
                     inRoomMsg.readFrom(stream);
                     area.setData(inRoomMsg.nick + " " + inRoomMsg.msg, -1);
                  } catch (Exception e) {
                     FLog.warn("FeedSinglePicArea", "read jce failed ");
                     continue;
                  }
               } else if(msg.type == 4) {
                  try {
                     JceInputStream stream = new JceInputStream(msg.msg);
                     stream.setServerEncoding("utf8");
                     VideoInteractMsg interactMsg = new VideoInteractMsg();
                     interactMsg.readFrom(stream);
                     String id2 = interactMsg.userId;
                     String nick2 = interactMsg.nick;
                     if(Long.parseLong(id2) == feed.getCellUserInfo().getUser().uin) {
                        area.setBGType(2);
                        nick2 = "{text:主播,color:#FFFFFF}";
                     } else {
                        area.setBGType(1);
                        nick2 = "{text:" + nick2 + ",color:#FFF0C1}";
                     }

                     area.setData(nick2 + " " + interactMsg.msg, -1);
                     area.setEndPic(interactMsg.strCoverUrl, true);
                  } catch (Exception e) {
                     FLog.warn("FeedSinglePicArea", "read jce failed ");
                     continue;
                  }
               }

               // A message whose type is not 1 to 4 is still added, without setData having been
               // called on its row.
               this.commentAreas.add(area);
            }
         }
      }

   }

   /**
    * The first invalidate from the gif reports the time since the gif load began, at most once per
    * instance, because gifReported is only ever set here. Every call then invalidates the area.
    */
   @Override
   public void onGifInvalidate() {
      if(!this.gifReported) {
         this.gifReported = true;
         if(this.gifLoadStartMs > 0L) {
            HashMap params = new HashMap();
            params.put("load_time", "" + (System.currentTimeMillis() - this.gifLoadStartMs));
            FeedEnv.getInstance().reportStat("qzone_gif_load_time", System.currentTimeMillis() - this.gifLoadStartMs, params);
            FLog.info("Feed", "report gif load time:" + (System.currentTimeMillis() - this.gifLoadStartMs));
         }
      }

      this.invalidate();
   }

   public boolean shouldAutoPlayGif() {
      return FeedEnv.getInstance().isGifAutoPlayEnabled();
   }

   public void hideAdFrame() {
      this.showAdFrame = false;
   }

   @Override
   public int getWidth() {
      // The picture width only, not including leftOffset.
      return this.picWidth;
   }

   public void pauseGif() {
      if(this.gifDrawable != null) {
         this.gifDrawable.pause();
      }

   }

   /**
    * Cancelling the load, removing the pre-render task and releasing the tag happen only when the
    * environment's gif auto-play is off and a bind has happened. The gif is released in any case.
    * Afterwards picDrawable is null, so draw paints nothing until the next bind.
    */
   @Override
   public void recycle() {
      if(!FeedEnv.getInstance().isGifAutoPlayEnabled() && this.lastOptions != null) {
         // The imageTag lock is the same one PreRenderImageTagTask holds while rendering.
         ImageLoader.getInstance(FeedGlobalEnv.getContext()).cancelLoad(this.picUrl, new FeedSinglePicArea$PicListener(this), this.lastOptions);
         FeedGlobalEnv.getInstance().getBackgroundHandler().removeCallbacks(this.preRenderTask);
         if(this.imageTag != null) {
            synchronized(this.imageTag) {
               this.imageTag.release();
            }
         }
      }

      if(this.gifDrawable != null) {
         this.gifDrawable.release();
      }

      this.lastOptions = null;
      this.picUrl = null;
      this.picDrawable = null;
      this.gifDrawable = null;
      this.needsLayout = false;
      this.tagList = null;
      this.pictureInfo = null;
      this.tagLayout = null;
      this.tagTool = null;
      this.logged = false;
   }

   public void refreshImage() {
      // The load is retried only while the placeholder is shown. A returned drawable is capped at
      // fullContentWidth with its aspect ratio kept, rather than going through bindData's layout
      // rules. Example: 2000x1000 with fullContentWidth 1000 becomes 1000x500.
      if(this.picDrawable == AreaManager.icon7 && this.lastOptions != null) {
         this.picDrawable = ImageLoader.getInstance(FeedGlobalEnv.getContext()).loadImage(this.picUrl, new FeedSinglePicArea$PicListener(this), this.lastOptions);
         if(this.picDrawable != null) {
            this.picHeight = this.picDrawable.getIntrinsicHeight();
            this.picWidth = this.picDrawable.getIntrinsicWidth();
            int tempWidth = Math.min(this.picWidth, AreaManager.fullContentWidth);
            if(this.picWidth > 0) {
               this.picHeight = this.picHeight * tempWidth / this.picWidth;
            }

            this.picWidth = tempWidth;
            if(this.imageTag != null) {
               if(this.preRenderTask == null) {
                  this.preRenderTask = new FeedSinglePicArea$PreRenderImageTagTask(this);
               }

               // Tag rendering moves to the background handler, and the rendered result is posted
               // back to the main handler.
               FeedGlobalEnv.getInstance().getBackgroundHandler().post(this.preRenderTask);
            }
         } else {
            this.picDrawable = AreaManager.icon7;
         }
      }

      // Consumes the flag that PicListener sets when a load leaves the size unchanged.
      if(this.needsLayout) {
         this.requestLayout();
         this.needsLayout = false;
      }

      // Only a real picture triggers a redraw; the placeholder does not.
      if(this.picDrawable != null && this.picDrawable != AreaManager.icon7) {
         this.invalidate();
      }

      this.updateGifPlayback();
   }

   // Plays the gif only while the area is mostly on screen.
   protected void updateGifPlayback() {
      // Nothing happens while gifAutoPlay is off. With no shell, or a shell already collected, the
      // gif is only paused.
      if(this.gifAutoPlay) {
         if(this.shellRef != null) {
            SubAreaShell shell = this.shellRef.get();
            if(shell != null) {
               View view = shell.getHostView();
               int[] position = new int[2];
               // A shell without a host view pauses the gif and stops here.
               if(view == null) {
                  if(this.gifDrawable != null) {
                     this.gifDrawable.pause();
                  }

                  return;
               }

               view.getLocationOnScreen(position);
               int h = this.getHeight();
               int y = position[1] + shell.getTopOffset();
               boolean up;
               // up requires the area's top to be less than a third of its height above a 75dp
               // line. down requires more than two thirds of its height above the screen bottom.
               // Example: h 600 and 75dp = 200 px: y 0 gives 200 < 200, false; y 100 gives true.
               // With screen height 2000, down holds for y below 1600.
               if(FeedUIHelper.dpToPx(75.0F) - y < h * 1 / 3) {
                  up = true;
               } else {
                  up = false;
               }

               boolean down;
               if(FeedGlobalEnv.getInstance().getScreenHeight() - y > h * 2 / 3) {
                  down = true;
               } else {
                  down = false;
               }

               boolean isFork;
               // Feeds of type 2 play regardless of position and of the environment's auto-play
               // switch.
               if(this.feedData != null && this.feedData.feedType == 2) {
                  isFork = true;
               } else {
                  isFork = false;
               }

               if(up && down || isFork) {
                  // Reloads a gif that was dropped while off screen, as long as the picture info
                  // still allows auto-play.
                  if(this.gifDrawable == null && this.pictureInfo != null && this.pictureInfo.getImageType() == FeedPictureInfo.ImageType.IMAGE_GIF && this.pictureInfo.canAutoPlay()) {
                     ImageLoader.Options options = this.buildGifOptions();
                     this.gifDrawable = new SensorAutoGifDrawable();
                     this.gifDrawable.load(this.pictureInfo.getGifUrl().url, options, FeedGlobalEnv.getContext(), this, null);
                  }

                  if(this.gifDrawable != null) {
                     if(!this.shouldAutoPlayGif() && !isFork) {
                        this.gifDrawable.pause();
                     } else {
                        this.gifDrawable.start();
                     }
                  }

                  return;
               }

               // Off screen, the gif is released and dropped and a new one is loaded when the area
               // returns.
               if(this.gifDrawable != null) {
                  this.gifDrawable.release();
               }
               this.gifDrawable = null;
            }
         }

         if(this.gifDrawable != null) {
            this.gifDrawable.pause();
         }
      }

   }

   /**
    * The options carry the same requestId token as the picture load. The clip size is the declared
    * picture size capped at the screen size. This method also resets imageType from the picture
    * info, which replaces bindData's red-pocket override whenever a gif is loaded.
    */
   ImageLoader.Options buildGifOptions() {
      ImageLoader.Options options = ImageLoader.Options.obtain();
      options.token = Integer.valueOf(this.requestId);
      options.longPicture = false;
      if(this.pictureInfo != null) {
         this.imageType = this.pictureInfo.getImageType();
         if(this.imageType == null) {
            this.imageType = FeedPictureInfo.ImageType.NORMAL;
         }

         options.processor = this.pictureInfo.getProcessor();
         options.preProcessor = this.pictureInfo.getPreProcessor();
         int picHeight = this.pictureInfo.height > FeedGlobalEnv.getInstance().getScreenHeight()?FeedGlobalEnv.getInstance().getScreenHeight():this.pictureInfo.height;
         int picWidth = this.pictureInfo.width > FeedGlobalEnv.getInstance().getScreenWidth()?FeedGlobalEnv.getInstance().getScreenWidth():this.pictureInfo.width;
         options.clipHeight = picHeight;
         options.clipWidth = picWidth;
         if(this.pictureInfo.useArgb8888) {
            options.imageConfig = Bitmap.Config.ARGB_8888;
         }

         if(this.pictureInfo.getPictureUrl().width > 0 && this.pictureInfo.getPictureUrl().height > 0 && FeedUIHelper.isLongPicture(this.pictureInfo.getPictureUrl().width, this.pictureInfo.getPictureUrl().height)) {
            options.longPicture = true;
         }
      }

      return options;
   }

   public boolean hasCaptionOrAudio() {
      // True when the picture has a non-empty caption or the feed has at least one audio item.
      // Both parts are null-checked, so a missing picture info or feed simply counts as no caption
      // or no audio.
      return this.pictureInfo != null && !TextUtils.isEmpty(this.pictureInfo.caption) || this.feedDataRef != null && this.feedDataRef.getAudioInfo() != null && this.feedDataRef.getAudioInfo().size() > 0;
   }

   static {
      commentSpacing = FeedUIHelper.dpToPx(8.0F);
      borderLeft = 1;
      borderTop = 2;
      borderRight = 4;
      borderBottom = 8;
      maxPicWidth = FeedUIHelper.dpToPx(210.0F);
      maxPicHeight = FeedUIHelper.dpToPx(250.0F);
      thumbWidth = FeedUIHelper.dpToPx(103.0F);
      thumbHeight = FeedUIHelper.dpToPx(85.0F);
      thumbMaxWidth = FeedUIHelper.dpToPx(140.0F);
      // With the counter at 1, the first id that nextRequestId issues is 2.
      idCounter = 1;
   }
}
