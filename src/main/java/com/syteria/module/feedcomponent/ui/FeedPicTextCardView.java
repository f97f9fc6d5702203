/*
 * Draws a fixed-size recommendation card as one custom View: a picture on the left, a title and
 * optional summary beside it, an optional small icon after the title, and either an icon or a text
 * button on the right. setData turns a CellBottomRecomm into sub-area shells, appends them to the
 * shells list and calls layoutSubAreas, which measures each shell and positions it in view
 * coordinates. onDraw then paints the background, a grey placeholder where the picture goes, and
 * every shell in list order. Because setData only appends, a reused view must be emptied with
 * clearShells or recycle before it is bound again. Static getters read an instance's private state
 * for code outside the class.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.adapter.feedcomponent.RecycleableWrapper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellBottomRecomm;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;
import com.tencent.component.media.image.processor.NormalFeedImageProcessor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mqq.app.MobileQQ;

import unnamed.FeedPicTextCardClickListener;

public class FeedPicTextCardView extends View implements RecycleableWrapper
{
  /** Empty for a feed without a bottom recommendation card. */
  public static FeedViewSection.SectionController PicTextCardController = new FeedViewSection.SectionController()
  {
    @Override
    public boolean isSectionEmpty(BusinessFeedData feedData, FeedViewSection.FeedViewOptions options)
    {
      return feedData == null || feedData.getCellBottomRecomm() == null;
    }
  };
  /**
   * Shared by every instance: setData reassigns it for each card before building or restyling the
   * text button, and the buttonArea field initializer reads whatever value it holds when a view is
   * constructed.
   */
  private static Drawable buttonDrawable = FeedGlobalEnv.getContext().getResources().getDrawable(FeedResources.getDrawableId(706));
  private static int buttonIconSize = FeedUIHelper.dpToPx(34.0F);
  private static Drawable placeholderDrawable = new ColorDrawable(Color.parseColor("#E0E0E0"));
  private static int cardHeight = FeedUIHelper.dpToPx(50.0F);
  /**
   * Computed once when the class is initialized, as the screen width less two horizontal insets,
   * so every card has the same width and onMeasure reports it whatever the parent allows.
   */
  private static int cardWidth = FeedGlobalEnv.getInstance().getScreenWidth() - AreaManager.dimen274 - AreaManager.dimen275;
  private static int picSize = FeedUIHelper.dpToPx(50.0F);
  private static int advIconWidth = FeedUIHelper.dpToPx(25.0F);
  private static int advIconHeight = FeedUIHelper.dpToPx(14.0F);
  private SubAreaShell picShell;
  private DrawUrlPicArea picArea;
  private SubAreaShell advIconShell;
  private DrawUrlPicArea advIconArea;
  private SubAreaShell buttonIconShell;
  private DrawUrlPicArea buttonIconArea;
  private SubAreaShell titleShell;
  private FeedTextArea titleArea;
  private SubAreaShell summaryShell;
  private FeedTextArea summaryArea;
  private SubAreaShell buttonShell;
  /**
   * Replaced in setData according to the style and the event-tag flag; onDraw fades it with alpha.
   */
  private Drawable background = new ColorDrawable(Color.parseColor("#f8f8f8"));
  private TextButtonArea buttonArea = new TextButtonArea(0, 14.0F, AreaManager.dp60, AreaManager.dp28, buttonDrawable, "", FeedResources.getSafeInt(21));
  /**
   * SubAreaShell entries in insertion order, which is also the draw order; setData appends to it
   * and only clearShells or recycle empties it.
   */
  private List shells = new ArrayList();
  private int feedPosition;
  private BusinessFeedData feedData;
  private CellBottomRecomm recomm;
  /**
   * Set by the owner through setUsed; nothing in this class reads it except isUsed.
   */
  private boolean used;
  private OnFeedElementClickListener elementClickListener;
  private int contentMarginLeft = AreaManager.dp8;
  private int titleY = 0;
  private int gap = AreaManager.dp3;
  private int advGap = AreaManager.dp4;
  private int rightMargin = AreaManager.dp8;
  private int iconRightMargin = AreaManager.dp12;
  private int buttonIconTop = 0;
  private int buttonGap = AreaManager.dp8;
  private int buttonRightMargin = AreaManager.dp12;
  private int buttonTop = 0;
  /**
   * True when setData received style 2; it changes only the first argument passed to reportEvent
   * for TYPE_ADV recommendations.
   */
  private boolean isSpecialType = false;
  /**
   * Set only by setEventTagInOriginalArea and never cleared here, not even by recycle; it must be
   * set before setData to switch the light background to white.
   */
  private boolean eventTagInOriginalArea = false;
  /**
   * Package-visible; setTrans writes it and onDraw applies it only to the background, in the 0 to
   * 255 range that Drawable.setAlpha takes.
   */
  int alpha = 255;
  /**
   * Constructed with this view; setData attaches it only when an element listener has already been
   * set.
   */
  private View.OnClickListener clickListener = new FeedPicTextCardClickListener(this);

  public FeedPicTextCardView(Context paramContext)
  {
    super(paramContext);
    if (NotDoVerifyClasses.enabled)
      MobileQQ.class.getName();
    // Each constructor creates the same five areas; the shells that wrap them are built anew on
    // every setData call.
    picArea = new DrawUrlPicArea();
    advIconArea = new DrawUrlPicArea();
    buttonIconArea = new DrawUrlPicArea();
    titleArea = new FeedTextArea(0);
    summaryArea = new FeedTextArea(0);
  }

  public FeedPicTextCardView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    picArea = new DrawUrlPicArea();
    advIconArea = new DrawUrlPicArea();
    buttonIconArea = new DrawUrlPicArea();
    titleArea = new FeedTextArea(0);
    summaryArea = new FeedTextArea(0);
  }

  public FeedPicTextCardView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    picArea = new DrawUrlPicArea();
    advIconArea = new DrawUrlPicArea();
    buttonIconArea = new DrawUrlPicArea();
    titleArea = new FeedTextArea(0);
    summaryArea = new FeedTextArea(0);
  }

  /**
   * These static accessors take the view as an argument and return its private state, for code
   * outside the class.
   */
  public static int getFeedPosition(FeedPicTextCardView paramFeedPicTextCardView)
  {
    return paramFeedPicTextCardView.feedPosition;
  }

  public static BusinessFeedData getFeedData(FeedPicTextCardView paramFeedPicTextCardView)
  {
    return paramFeedPicTextCardView.feedData;
  }

  public static CellBottomRecomm getRecomm(FeedPicTextCardView paramFeedPicTextCardView)
  {
    return paramFeedPicTextCardView.recomm;
  }

  public static OnFeedElementClickListener getElementClickListener(FeedPicTextCardView paramFeedPicTextCardView)
  {
    return paramFeedPicTextCardView.elementClickListener;
  }

  public static boolean isSpecialType(FeedPicTextCardView paramFeedPicTextCardView)
  {
    return paramFeedPicTextCardView.isSpecialType;
  }

  public static boolean isEventTagInOriginalArea(FeedPicTextCardView paramFeedPicTextCardView)
  {
    return paramFeedPicTextCardView.eventTagInOriginalArea;
  }

  /**
   * Does nothing when the recommendation is null, so any earlier binding stays in place. paramInt
   * picks the style: 1 is the dark variant with a white title, 2 sets the special-type flag, and
   * every other value, including 2, gets the light variant.
   */
  public void setData(BusinessFeedData paramBusinessFeedData, CellBottomRecomm paramCellBottomRecomm, int paramInt)
  {
    if (paramCellBottomRecomm != null)
    {
      this.feedData = paramBusinessFeedData;
      this.recomm = paramCellBottomRecomm;
      if (paramInt == 2)
        this.isSpecialType = true;
      else
        this.isSpecialType = false;
      // Wires the click listener only when setOnFeedElementClickListener ran earlier; setting the
      // element listener afterwards does not attach it until the next setData.
      if ((paramCellBottomRecomm != null) && (this.elementClickListener != null))
        setOnClickListener(this.clickListener);
      // Reported on every setData call for TYPE_ADV recommendations, so binding the same card
      // again reports it again.
      if (paramCellBottomRecomm.anonymity == CellBottomRecomm.TYPE_ADV)
      {
        if (this.isSpecialType)
          FeedEnv.getInstance().reportEvent(3, 65, 19, System.currentTimeMillis(), true);
        else
          FeedEnv.getInstance().reportEvent(0, 65, 19, System.currentTimeMillis(), true);
      }
      if (paramInt == 1)
      {
        this.titleArea.setTextColor(Color.parseColor("#ffffff"));
        this.background = new ColorDrawable(Color.parseColor("#1f1f24"));
      }
      else
      {
        this.titleArea.setTextColor(Color.parseColor("#000000"));
        // White only when the event-tag flag was set before this call; otherwise the light grey
        // default.
        if (this.eventTagInOriginalArea)
          this.background = new ColorDrawable(Color.parseColor("#ffffff"));
        else
          this.background = new ColorDrawable(Color.parseColor("#f8f8f8"));
      }
      // The picture is loaded at picSize square with a processor given the URL's pivot rates.
      // Without a picture URL no picShell exists, and layoutSubAreas then never sizes or places
      // the title or summary.
      if ((paramCellBottomRecomm.picinfo != null) && (paramCellBottomRecomm.picinfo.currentUrl != null))
      {
        NormalFeedImageProcessor localNormalFeedImageProcessor = new NormalFeedImageProcessor(picSize, picSize, paramCellBottomRecomm.picinfo.currentUrl.pivotXRate, paramCellBottomRecomm.picinfo.currentUrl.pivotYRate);
        this.picArea.loadUrlWithProcessor(paramCellBottomRecomm.picinfo.currentUrl.url, picSize, picSize, localNormalFeedImageProcessor);
        this.picShell = SubAreaShell.create(this.picArea);
        this.picShell.setParentView(this);
        this.shells.add(this.picShell);
      }
      if (!TextUtils.isEmpty(paramCellBottomRecomm.AdvIconUrl))
      {
        this.advIconArea.loadUrl(paramCellBottomRecomm.AdvIconUrl, advIconWidth, advIconHeight);
        this.advIconShell = SubAreaShell.create(this.advIconArea);
        this.advIconShell.setParentView(this);
        this.shells.add(this.advIconShell);
      }
      // A button icon URL takes precedence: when it is present the text button is skipped, so at
      // most one of buttonIconShell and buttonShell is created.
      if (!TextUtils.isEmpty(paramCellBottomRecomm.buttonIconUrl))
      {
        this.buttonIconArea.loadUrl(paramCellBottomRecomm.buttonIconUrl, buttonIconSize, buttonIconSize);
        this.buttonIconShell = SubAreaShell.create(this.buttonIconArea);
        this.buttonIconShell.setParentView(this);
        this.shells.add(this.buttonIconShell);
      }
      else if (!TextUtils.isEmpty(paramCellBottomRecomm.buttontext))
      {
        int textColor;
        if (paramInt == 1)
        {
          textColor = Color.parseColor("#ffffff");
          buttonDrawable = FeedGlobalEnv.getContext().getResources().getDrawable(FeedResources.getDrawableId(807));
        }
        else if (paramBusinessFeedData.isBrandUgcAdvFeeds())
        {
          textColor = FeedResources.getSafeInt(25);
          buttonDrawable = FeedGlobalEnv.getContext().getResources().getDrawable(FeedResources.getDrawableId(725));
        }
        else
        {
          textColor = FeedResources.getSafeInt(21);
          buttonDrawable = FeedGlobalEnv.getContext().getResources().getDrawable(FeedResources.getDrawableId(706));
        }
        // The field initializer already builds buttonArea, so this branch runs only if it is null;
        // otherwise the existing area is restyled with the drawable and colour chosen above.
        if (this.buttonArea == null)
        {
          this.buttonArea = new TextButtonArea(0, 14.0F, AreaManager.dp60, AreaManager.dp28, buttonDrawable, "", textColor);
        }
        else
        {
          this.buttonArea.setButtonDrawable(buttonDrawable);
          this.buttonArea.setTextColor(textColor);
        }
        this.buttonArea.setBold(false);
        this.buttonArea.setText(paramCellBottomRecomm.buttontext);
        this.buttonShell = SubAreaShell.create(this.buttonArea);
        this.buttonShell.setParentView(this);
        this.shells.add(this.buttonShell);
      }
      // A non-null but empty title still gets a shell, unlike the summary, which is skipped when
      // empty.
      if (paramCellBottomRecomm.title != null)
      {
        this.titleArea.setMaxLines(0);
        this.titleArea.setTextSizeDip(14.0F);
        this.titleArea.setFirstLineIndent(1);
        this.titleArea.setTextSafely(paramCellBottomRecomm.title, 0);
        this.titleShell = SubAreaShell.create(this.titleArea);
        this.titleShell.setParentView(this);
        this.shells.add(this.titleShell);
      }
      if (!TextUtils.isEmpty(paramCellBottomRecomm.summary))
      {
        this.summaryArea.setMaxLines(0);
        this.summaryArea.setTextSizeDip(14.0F);
        // A malformed summaryColor, which Color.parseColor rejects, falls back to the default.
        if (!TextUtils.isEmpty(paramCellBottomRecomm.summaryColor))
        {
          try
          {
            this.summaryArea.setTextColor(Color.parseColor(paramCellBottomRecomm.summaryColor));
          }
          catch (IllegalArgumentException e)
          {
            this.summaryArea.setTextColor(Color.parseColor("#707070"));
          }
        }
        else
          this.summaryArea.setTextColor(Color.parseColor("#707070"));
        this.summaryArea.setFirstLineIndent(1);
        this.summaryArea.setTextSafely(paramCellBottomRecomm.summary, 0);
        this.summaryShell = SubAreaShell.create(this.summaryArea);
        this.summaryShell.setParentView(this);
        this.shells.add(this.summaryShell);
      }
      layoutSubAreas();
    }
  }

  /**
   * Ignores both measure specs and always reports the fixed class-wide card size.
   */
  @Override
  protected void onMeasure(int paramInt1, int paramInt2)
  {
    setMeasuredDimension(cardWidth, cardHeight);
  }

  /**
   * Positions are relative to this view. Order matters: the title must be measured before the ad
   * icon is placed at its right edge, and both texts must be measured before titleY is computed
   * from their heights.
   */
  private void layoutSubAreas()
  {
    if (this.picShell != null)
    {
      this.picShell.measure(0, 0);
      this.picShell.setLeft(0);
      this.picShell.setTop(0);
    }
    if (this.buttonIconShell != null)
    {
      this.buttonIconShell.measure(0, 0);
      // Centres the icon vertically; for example, a 34-pixel icon in a 50-pixel card gets top (50
      // - 34) / 2 = 8.
      this.buttonIconTop = ((cardHeight - this.buttonIconShell.getHeight()) / 2);
      this.buttonIconShell.setLeft(cardWidth - this.buttonIconShell.getWidth() - this.iconRightMargin);
      this.buttonIconShell.setTop(this.buttonIconTop);
    }
    if (this.buttonShell != null)
    {
      this.buttonShell.measure(0, 0);
      this.buttonTop = ((cardHeight - this.buttonShell.getHeight()) / 2);
      this.buttonShell.setLeft(cardWidth - this.buttonShell.getWidth() - this.buttonRightMargin);
      this.buttonShell.setTop(this.buttonTop);
    }
    // Example with no ad icon but a text button: cardWidth 600, picture 150, contentMarginLeft 24,
    // buttonGap 24, button 180 and buttonRightMargin 36 leave 600 - 150 - 24 - 24 - 180 - 36 = 186
    // pixels for the title.
    if ((this.titleShell != null) && (this.picShell != null))
    {
      // Text width is what remains between the picture and the right-side icon, button or ad icon.
      int i;
      if (this.advIconShell != null)
      {
        if (this.buttonIconShell != null)
          i = cardWidth - this.picShell.getWidth() - this.contentMarginLeft - this.advGap - this.advIconShell.getWidth() - this.rightMargin - this.buttonIconShell.getWidth() - this.iconRightMargin;
        else if (this.buttonShell != null)
          i = cardWidth - this.picShell.getWidth() - this.contentMarginLeft - this.advGap - this.advIconShell.getWidth() - this.buttonGap - this.buttonShell.getWidth() - this.buttonRightMargin;
        else
          i = cardWidth - this.picShell.getWidth() - this.contentMarginLeft - this.advGap - this.advIconShell.getWidth();
      }
      else if (this.buttonIconShell != null)
        i = cardWidth - this.picShell.getWidth() - this.contentMarginLeft - this.rightMargin - this.buttonIconShell.getWidth() - this.iconRightMargin;
      else if (this.buttonShell != null)
        i = cardWidth - this.picShell.getWidth() - this.contentMarginLeft - this.buttonGap - this.buttonShell.getWidth() - this.buttonRightMargin;
      else
        i = cardWidth - this.picShell.getWidth() - this.contentMarginLeft;
      this.titleShell.setMaxWidth(i);
      this.titleShell.measure(-2, 0);
    }
    // The summary width never subtracts the ad icon, because that icon is placed beside the title
    // only.
    if ((this.summaryShell != null) && (this.titleShell != null) && (this.picShell != null))
    {
      int i;
      if (this.buttonIconShell != null)
        i = cardWidth - this.picShell.getWidth() - this.contentMarginLeft - this.rightMargin - this.buttonIconShell.getWidth() - this.iconRightMargin;
      else if (this.buttonShell != null)
        i = cardWidth - this.picShell.getWidth() - this.contentMarginLeft - this.buttonGap - this.buttonShell.getWidth() - this.buttonRightMargin;
      else
        i = cardWidth - this.picShell.getWidth() - this.contentMarginLeft;
      // Event-tag summaries are shortened through FeedEnv, using joinListTruncateNum and the
      // available width, before being measured; this replaces the text set in setData.
      if ((this.recomm != null) && (this.recomm.anonymity == CellBottomRecomm.TYPE_EVENT_TAG))
      {
        String str = FeedEnv.getInstance().truncateText(this.summaryArea.getPaint(), this.recomm.summary, this.recomm.joinListTruncateNum, i);
        this.summaryArea.setTextSafely(str, 0);
        this.summaryShell.setMaxWidth(i);
        this.summaryShell.measure(-2, 0);
      }
      else
      {
        this.summaryShell.setMaxWidth(i);
        this.summaryShell.measure(-2, 0);
      }
    }
    // Centres title and summary as one block; for example, a 40-pixel title, a 9-pixel gap and a
    // 40-pixel summary in a 150-pixel card give (150 - 89) / 2 = 30, with integer division
    // dropping the half pixel. titleY keeps its previous value when there is no title.
    if (this.titleShell != null)
    {
      if (this.summaryShell != null)
        this.titleY = ((cardHeight - (this.titleShell.getHeight() + this.gap + this.summaryShell.getHeight())) / 2);
      else
        this.titleY = ((cardHeight - this.titleShell.getHeight()) / 2);
    }
    if ((this.titleShell != null) && (this.picShell != null))
    {
      this.titleShell.setLeft(this.picShell.getRight() + this.contentMarginLeft);
      this.titleShell.setTop(this.titleY);
    }
    if ((this.summaryShell != null) && (this.titleShell != null) && (this.picShell != null))
    {
      this.summaryShell.setLeft(this.picShell.getRight() + this.contentMarginLeft);
      this.summaryShell.setTop(this.titleShell.getBottom() + this.gap);
    }
    if ((this.advIconShell != null) && (this.titleShell != null))
    {
      this.advIconShell.setLeft(this.titleShell.getRight() + this.advGap);
      this.advIconShell.setTop(this.titleY + AreaManager.dp0_5);
    }
    // Requests a redraw because the shell positions changed outside the normal layout pass.
    invalidate();
  }

  @Override
  protected void onDraw(Canvas paramCanvas)
  {
    // Paints the background, then the grey placeholder, then the shells in list order, so a loaded
    // picture covers the placeholder and later shells paint over earlier ones. The placeholder is
    // drawn even when the recommendation has no picture.
    this.background.setAlpha(this.alpha);
    this.background.setBounds(0, 0, cardWidth, cardHeight);
    this.background.draw(paramCanvas);
    placeholderDrawable.setBounds(0, 0, picSize, picSize);
    placeholderDrawable.draw(paramCanvas);
    // One Paint serves every shell in this pass. Each shell draws at its own origin by translating
    // the canvas, and save and restore keep those translations from adding up.
    Paint localPaint = new Paint();
    Iterator localIterator = this.shells.iterator();
    while (localIterator.hasNext())
    {
      SubAreaShell localSubAreaShell = (SubAreaShell)localIterator.next();
      if (localSubAreaShell != null)
      {
        paramCanvas.save();
        paramCanvas.translate(localSubAreaShell.getLeft(), localSubAreaShell.getTop());
        localSubAreaShell.draw(paramCanvas, localPaint);
        paramCanvas.restore();
      }
    }
  }

  /**
   * Drops every shell and the bound data so the next setData starts from an empty list; the areas,
   * listener, colours and flags are kept.
   */
  public void clearShells()
  {
    this.shells.clear();
    this.picShell = null;
    this.advIconShell = null;
    this.buttonIconShell = null;
    this.titleShell = null;
    this.summaryShell = null;
    this.buttonShell = null;
    this.feedData = null;
    this.recomm = null;
  }

  public void setUsed(boolean paramBoolean)
  {
    this.used = paramBoolean;
  }

  public boolean isUsed()
  {
    return this.used;
  }

  public void setFeedPosition(int paramInt)
  {
    this.feedPosition = paramInt;
  }

  public void setOnFeedElementClickListener(OnFeedElementClickListener paramOnFeedElementClickListener)
  {
    this.elementClickListener = paramOnFeedElementClickListener;
  }

  /**
   * Performs the same reset as clearShells.
   */
  @Override
  public void recycle()
  {
    this.shells.clear();
    this.picShell = null;
    this.advIconShell = null;
    this.buttonIconShell = null;
    this.titleShell = null;
    this.summaryShell = null;
    this.buttonShell = null;
    this.feedData = null;
    this.recomm = null;
  }

  /**
   * Takes effect at the next draw, since this method does not invalidate.
   */
  public void setTrans(int paramInt)
  {
    this.alpha = paramInt;
  }

  public void setEventTagInOriginalArea()
  {
    this.eventTagInOriginalArea = true;
  }
}
