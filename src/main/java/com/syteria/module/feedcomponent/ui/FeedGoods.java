/*
 * Renders one goods card or one active-advertisement card in a feed: a picture plus name,
 * description, price and a button. Callers set the data through the setters, and then loadContent
 * rebuilds the views from scratch. First initViews picks and inflates one of two layouts. Then
 * either bindActiveAdv runs alone, or bindPicture and bindGoods run in turn, so an advertisement,
 * when set, takes precedence over goods data. The listener fields are created once per instance
 * and reattached to the freshly inflated views on every load.
 */
package com.syteria.module.feedcomponent.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.AdapterConst$UI;
import com.syteria.adapter.feedcomponent.FeedResources;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.model.CellActiveAdv;
import com.syteria.proxy.feedcomponent.model.CellGoods;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.FeedPictureInfo;
import com.syteria.proxy.feedcomponent.model.FeedPictureInfo.ImageType;
import com.syteria.widget.AsynAutoGifImageView;
import com.syteria.widget.AsynAutoGifImageView.AsynAutoGifImageViewCallback;
import com.tencent.component.media.image.processor.ScaleProcessor;
import com.tencent.component.media.image.view.AsyncImageable.AsyncImageListener;

import mqq.app.MobileQQ;

import unnamed.FeedGoodsClickListener;
import unnamed.FeedGoodsImageListener;
import unnamed.FeedGoodsTouchListener;
import android.util.TypedValue;

public class FeedGoods extends BaseFeedView implements AsynAutoGifImageView.AsynAutoGifImageViewCallback
{
  public FeedGoods(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }

  public AsynAutoGifImageView pictureView;
  public CellGoods goodsData;
  ViewGroup container;
  TextView nameView;
  TextView descView;
  TextView priceView;
  TextView rightPriceView;
  TextView buttonView;
  TextView decimalPriceView;
  protected CellPictureInfo cellPictureInfo;
  /**
   * The picture shown above the goods; null hides the picture view.
   */
  FeedPictureInfo goodsPicture;
  public CellActiveAdv activeAdv;
  /**
   * Mode 3 hides the picture and forces the full-width layout; read only at the next loadContent.
   */
  int photoMode = 0;
  public int state = -1;
  View.OnTouchListener touchListener = new FeedGoodsTouchListener(this);
  View.OnClickListener clickListener = new FeedGoodsClickListener(this);

  AsyncImageListener imageListener = new FeedGoodsImageListener(this);

  /**
   * Removes all earlier children, so each load starts from a fresh inflation. The half-height
   * layout is chosen when the goods layout type is 2 outside photo mode 3, or whenever an
   * advertisement is set. Its container is forced to half the inner width, so an inner width of
   * 600 gives a container 300 tall. Its scale processor gets -1 and that half width as its size
   * arguments. Otherwise the other layout is inflated, and the processor gets the full inner width
   * and -1.
   */
  void initViews(Context paramContext)
  {
    removeAllViews();
    ScaleProcessor localObject;
    if (((this.goodsData != null) && (this.photoMode != 3) && (this.goodsData.layoutType == 2)) || (this.activeAdv != null))
    {
      localObject = new ScaleProcessor(-1, AreaManager.innerWidth / 2, true);
      LayoutInflater.from(paramContext).inflate(FeedResources.getLayoutId(1646), this);
      this.container = ((ViewGroup)findViewById(FeedResources.getViewId(2232)));
      ViewGroup.LayoutParams localLayoutParams = this.container.getLayoutParams();
      localLayoutParams.height = (AreaManager.innerWidth / 2);
      this.container.setLayoutParams(localLayoutParams);
    }
    else
    {
      localObject = new ScaleProcessor(AreaManager.innerWidth, -1, true);
      LayoutInflater.from(paramContext).inflate(FeedResources.getLayoutId(1645), this);
      this.container = ((ViewGroup)findViewById(FeedResources.getViewId(2232)));
    }
    this.pictureView = ((AsynAutoGifImageView)findViewById(FeedResources.getViewId(2231)));

    this.pictureView.setAsyncImageProcessor(localObject);
    this.pictureView.setAsyncImageListener(this.imageListener);
    this.pictureView.setOnClickListener(this.clickListener);
    // Only goods get the touch listener; an advertisement-only card gets click handling alone.
    if (this.goodsData != null)
      this.pictureView.setOnTouchListener(this.touchListener);
    this.nameView = ((TextView)findViewById(FeedResources.getViewId(2233)));
    this.descView = ((TextView)findViewById(FeedResources.getViewId(2234)));
    this.priceView = ((TextView)findViewById(FeedResources.getViewId(2236)));
    this.rightPriceView = ((TextView)findViewById(FeedResources.getViewId(2237)));
    this.buttonView = ((TextView)findViewById(FeedResources.getViewId(2238)));
    this.buttonView.setOnClickListener(this.clickListener);
    this.decimalPriceView = ((TextView)findViewById(FeedResources.getViewId(2235)));
  }

  /**
   * True only when the cell picture info has a business-parameter map whose entry for key 61 is
   * exactly the string "1". A null info, a null map, a missing key or any other value yields
   * false.
   */
  public boolean hasBusiParam61()
  {
    return (this.cellPictureInfo != null) && (this.cellPictureInfo.busiParam != null) && ("1".equals(this.cellPictureInfo.busiParam.get(61)));
  }

  /**
   * Same check as hasBusiParam61, against key 15.
   */
  public boolean hasBusiParam15()
  {
    return (this.cellPictureInfo != null) && (this.cellPictureInfo.busiParam != null) && ("1".equals(this.cellPictureInfo.busiParam.get(15)));
  }

  /**
   * Views are re-inflated on every call, so all binding must follow initViews. An advertisement
   * skips the goods path entirely, even when goods data are also set.
   */
  @Override
  protected void loadContent()
  {
    initViews(this.context);
    if (this.activeAdv != null)
      bindActiveAdv();
    else {
      bindPicture();
      bindGoods();
    }
  }

  void bindActiveAdv()
  {
    // Without an advertisement picture, only the picture view is hidden and nothing else is bound,
    // so the text views keep their inflated contents.
    if ((this.activeAdv == null) || (this.activeAdv.picData == null))
    {
      hide(this.pictureView);
      return;
    }
    loadPicture(this.activeAdv.picData.currentUrl.width, this.activeAdv.picData.currentUrl.height, this.activeAdv.picData.currentUrl.url);
    // The advertisement copy reuses the description view, restyled to at most four lines of 15dp
    // opaque black text.
    this.descView.setText(this.activeAdv.copy);

    this.descView.setMaxLines(4);
    this.descView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0F);
    this.descView.setTextColor(-16777216);

    this.buttonView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0F);
    this.buttonView.setText(this.activeAdv.buttonText);

    hide(this.nameView);
    hide(this.priceView);
    hide(this.rightPriceView);
    hide(this.decimalPriceView);

    // The button always gets the same drawable and white text that goods button colour 0 uses in
    // bindGoods.
    int i = FeedResources.getDrawableId(583);
    this.buttonView.setTextColor(Color.parseColor("#ffffffff"));
    this.buttonView.setBackgroundResource(i);
  }

  /**
   * Sizes the picture's placeholder background to the image's aspect ratio before the image
   * arrives, so the card has its final height while loading. The background is mutated first, so
   * resizing does not touch drawable state shared with other views. It must be a GradientDrawable,
   * or the cast fails.
   */
  void loadPicture(int paramInt1, int paramInt2, String paramString)
  {
    if (this.pictureView.getBackground() != null)
    {
      GradientDrawable localGradientDrawable = (GradientDrawable)this.pictureView.getBackground().mutate();

      if ((paramInt2 > 0) && (paramInt1 > 0))
      {
        int i = AdapterConst$UI.contentWidthFull;
        int j = AdapterConst$UI.contentWidthFull;
        // Height follows the image ratio at full content width: a content width of 600 and a
        // 400x300 image give 600*300/400 = 450.
        int k = j * paramInt2 / paramInt1;
        localGradientDrawable.setSize(i, k);
      }
      else
      {
        // A missing or non-positive dimension falls back to a 2:1 box.
        localGradientDrawable.setSize(AdapterConst$UI.contentWidthFull, AdapterConst$UI.contentWidthFull / 2);
      }

    }

    this.pictureView.setAsyncClipSize(paramInt1, paramInt2);

    // A null or empty URL loads nothing and leaves only the sized placeholder.
    if (!TextUtils.isEmpty(paramString))
      this.pictureView.setAsyncImage(paramString);
  }

  void bindPicture() {
    // Otherwise the current URL is used only when non-empty, so loadPicture can still size the
    // placeholder with no URL to load.
    if ((this.photoMode == 3) || (this.goodsPicture == null))
    {
      hide(this.pictureView);
    } else {
      String str = null;
      if ((this.goodsPicture.getCurrentUrl() != null) && (!TextUtils.isEmpty(this.goodsPicture.getCurrentUrl().url))) {
        str = this.goodsPicture.getCurrentUrl().url;
      }

      loadPicture(this.goodsPicture.width, this.goodsPicture.height, str);

      // A GIF that may play is also requested as an animated image, with this view as the GIF
      // callback.
      if ((this.goodsPicture.getImageType() == FeedPictureInfo.ImageType.IMAGE_GIF) && (this.goodsPicture.canPlayGif())) {
        this.pictureView.setAsynGifImage(this.goodsPicture.getGifUrl().url, this);
      }
      show(this.pictureView);
    }
  }

  /**
   * Without goods data, the container and description are hidden.
   */
  void bindGoods() {
    if (this.goodsData == null) {
      hide(this.container);
      hide(this.descView);
    } else {
      int i = FeedResources.getDrawableId(583);
      String str = "#ffffffff";

      // Colour 0 and any unlisted value keep the default drawable with white text. 1 picks another
      // drawable with its own text colour, and 2 another drawable with white text.
      switch (this.goodsData.btnColor) {
      case 0:
        i = FeedResources.getDrawableId(583);
        str = "#ffffffff";
        break;
      case 1:
        i = FeedResources.getDrawableId(585);
        str = "#ff812a13";
        break;
      case 2:
        i = FeedResources.getDrawableId(584);
        str = "#ffffffff";
      }

      // Every goods type, unknown ones included, ends in the same bindGoodsInfo call.
      switch (this.goodsData.goodsType) {
      case 1:
        bindGoodsInfo(i, str);
        break;
      case 2:
        bindGoodsInfo(i, str);
        break;
      case 3:
        bindGoodsInfo(i, str);
        break;
      default:
        bindGoodsInfo(i, str);
      }

      show(this.container);
    }
  }

  void bindGoodsInfo(int paramInt, String paramString) {
    // Each text field is shown only when non-empty and hidden otherwise.
    if (TextUtils.isEmpty(this.goodsData.goodsName)) {
      hide(this.nameView);
    } else {
      this.nameView.setText(this.goodsData.goodsName);
      show(this.nameView);
    }

    if (TextUtils.isEmpty(this.goodsData.goodsDesc)) {
      hide(this.descView);
    } else {
      this.descView.setText(this.goodsData.goodsDesc);
      show(this.descView);
    }

    if (TextUtils.isEmpty(this.goodsData.rightPriceDesc)) {
      hide(this.rightPriceView);
    } else {
      this.rightPriceView.setText(this.goodsData.rightPriceDesc);
      show(this.rightPriceView);
    }

    if (TextUtils.isEmpty(this.goodsData.disPrice)) {
      hide(this.priceView);
      hide(this.decimalPriceView);
    } else {
      String str = this.goodsData.disPrice;
      // integer part (with the dot) and decimals go to separate views
      int i = str.indexOf(".");
      // The split needs a dot after the first character and a decimal view in the layout. "12.50"
      // shows "12." in the price view and "50" in the decimal view. A price that starts with a dot
      // or has none goes whole into the price view.
      if ((i > 0) && (this.decimalPriceView != null)) {
        String str1 = str.substring(0, i + 1);
        this.priceView.setText(str1);
        String str2 = str.substring(i + 1);
        this.decimalPriceView.setText(str2);

        show(this.decimalPriceView);
      } else {
        this.priceView.setText(str);
        hide(this.decimalPriceView);
      }
      show(this.priceView);
    }

    // An empty title keeps the button's inflated text, while colour and background are applied
    // regardless.
    if (!TextUtils.isEmpty(this.goodsData.btnTitle)) {
      this.buttonView.setText(this.goodsData.btnTitle);
    }
    this.buttonView.setTextColor(Color.parseColor(paramString));
    this.buttonView.setBackgroundResource(paramInt);

    show(this.buttonView);
  }

  /**
   * True only when picture, goods data and advertisement are all null, as after clearData or
   * before any setter.
   */
  @Override
  public boolean isLoaded()
  {
    return (this.goodsPicture == null) && (this.goodsData == null) && (this.activeAdv == null);
  }

  /**
   * The cell picture info is left as it is, so hasBusiParam61 and hasBusiParam15 keep answering
   * from the previous value until setCellPictureInfo is called again.
   */
  public void clearData()
  {
    this.goodsPicture = null;
    this.goodsData = null;
    this.activeAdv = null;

    this.photoMode = 0;
  }

  public void setGoodsPicture(FeedPictureInfo paramFeedPictureInfo)
  {
    this.goodsPicture = paramFeedPictureInfo;
  }

  public void setCellPictureInfo(CellPictureInfo paramCellPictureInfo)
  {
    this.cellPictureInfo = paramCellPictureInfo;
  }

  public void setGoodsData(CellGoods paramCellGoods)
  {
    this.goodsData = paramCellGoods;
  }

  public void setFeedActiveAdvData(CellActiveAdv paramCellActiveAdv)
  {
    this.activeAdv = paramCellActiveAdv;
  }

  public void setPhotoMode(int paramInt)
  {
    this.photoMode = paramInt;
  }

  /**
   * Drops the displayed drawable and the GIF so a reused view shows nothing stale. The element
   * click listener is cleared only when the picture view exists.
   */
  @Override
  public void recycle()
  {
    super.recycle();

    if (this.pictureView != null) {
      this.pictureView.setImageDrawable(null);
      this.pictureView.clearGif();
      this.elementClickListener = null;
    }
  }

  /**
   * Pauses without clearing; does nothing before the first load.
   */
  public void stopGif() {
    if (this.pictureView != null) {
      this.pictureView.pauseGif();
    }
  }

  /**
   * Changes only the container background's alpha; text and picture are unaffected. Does nothing
   * before the first load or when the container has no background.
   */
  public void setAlpha(int paramInt)
  {
    if ((this.container == null) || (this.container.getBackground() == null)) {
      return;
    }
    this.container.getBackground().setAlpha(paramInt);
  }
}
