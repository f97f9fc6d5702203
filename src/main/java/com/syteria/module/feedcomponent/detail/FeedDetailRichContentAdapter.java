/*
 * Lays out a feed's detail body as a list with one vertical row per content item: text lines,
 * pictures, video and music covers, and a theme picture URL. setRichContent picks the forwarded
 * original content when there is any, can swap every picture for a theme image, and then calls
 * setData. setData rebuilds pictureList and richContentList, splitting each text on newlines.
 * getView builds a fresh row for each position, spaced by what comes next. Taps on pictures,
 * covers, links and names all go to the shared OnFeedElementClickListener. Text rows reset the
 * shared margins through setContentMargin, and image and preview rows built later read those
 * margins.
 */
package com.syteria.module.feedcomponent.detail;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.adapter.feedcomponent.FeedResources;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.syteria.module.feedcomponent.ui.AreaConst;
import com.syteria.module.feedcomponent.util.ImageCalculateUtil;
import com.syteria.module.feedcomponent.view.FeedGifView;
import com.syteria.widget.FeedImageView;
import com.syteria.module.feedcomponent.view.FeedImageView$ImageType;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellTheme;
import com.syteria.proxy.feedcomponent.model.MusicInfo;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.syteria.proxy.feedcomponent.model.TextInfo;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.text.TextCell;
import com.syteria.proxy.feedcomponent.text.TextCellLayout$OnCellClickListener;
import com.syteria.proxy.feedcomponent.text.UrlCell;
import com.syteria.proxy.feedcomponent.text.UserNameCell;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.tencent.component.media.image.view.AspectAsyncImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.BaseRichContentAdapter;
import unnamed.ClipImageProcessor;
import com.syteria.util.ViewUtils;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import unnamed.FeedGlobalEnv;
import unnamed.FeedGlobalEnv2;
import unnamed.GifImageProcessor;
import unnamed.LayoutSizes;
import unnamed.LogUtil;
import unnamed.TextSpan;

public class FeedDetailRichContentAdapter extends BaseRichContentAdapter {
	/**
	 * Converted to px in the constructor and taken off the screen width before each image size is
	 * computed.
	 */
	static final int PADDING_LEFT_DP = 10;
	static final int PADDING_RIGHT_DP = PADDING_LEFT_DP;
	String TAG = "FeedDetailRichContentAdapter";
	/**
	 * Flattened rows shown by the list. It is null until setData runs, and it becomes null again
	 * for empty input or a failed parse, which makes getCount 0.
	 */
	List richContentList;
	boolean needBackground;
	/**
	 * When true, getView gives every row horizontal padding and a solid background.
	 */
	boolean isForward;
	/**
	 * Holds only PictureItem entries, in content order. A null list passed to setData keeps the
	 * previous value.
	 */
	ArrayList pictureList;// 相册列表内容项 
	/**
	 * Written only by setContentMargin; used as the side margins of image and preview rows and
	 * passed to the image size calculations.
	 */
	protected int mMarginRight;
	protected int mMarginLeft;
	protected Context mContext;
	public OnFeedElementClickListener onFeedElementClickListener;
	/**
	 * Copied into CellPictureInfo.uin when the picture viewer opens.
	 */
	long ownerUin;
	int nickNameColor;// 昵称的颜色值
	// 垂直排列元素间的间距常量
	final int TEXT_TO_TEXT_PARAGRAPH_SPACE_IN_DIP = 10;
	final int TEXT_TO_POHOTO_PARAGRAPH_SPACE_IN_DIP = 10;
	final int PHOTO_TO_TEXT_PARAGRAPH_SPACE_IN_DIP = 15;
	final int PHOTO_TO_PHOTO_PARAGRAPH_SPACE_IN_DIP = 20;
	protected final int LINE_SPACING_IN_DIP = 7;
	protected final int FIRST_IMAGE_ADDITIONAL_PADDING_TOP_IN_DIP = 10;
	protected final int LAST_PHOTO_PARAGRAPH_SPACE_IN_DIP = 25;
	/**
	 * Bottom margin of every image and preview row except the last.
	 */
	final int NORMAL_PARAGRAPH_SPACE_IN_DIP = 8;
	final int NORMAL_LINE_SPACING_IN_DIP = 2;
	/**
	 * Bottom margin of the last row when that row is an image or a preview.
	 */
	protected final int MEDIA_PARAGRAPH_SPACE_IN_DIP = 25;	//音频、视频底部的间距
	int mPaddingLeft;
	int mPaddingRight;
	/**
	 * System display density, used as dp * density + 0.5f and truncated, which rounds to the
	 * nearest px: at density 3.0, 8dp gives 24.5, stored as 24.
	 */
	protected static float density = android.content.res.Resources.getSystem().getDisplayMetrics().density;

	public FeedDetailRichContentAdapter(Context context, long uin, OnFeedElementClickListener click) {
		mContext = context;
		onFeedElementClickListener = click;
		ownerUin = uin;
		nickNameColor = FeedResources.getColor(3);
		mPaddingLeft = ViewUtils.dpToPx(PADDING_LEFT_DP);
		mPaddingRight = ViewUtils.dpToPx(PADDING_RIGHT_DP);
	}

	@Override
	public void setForward(boolean isForward) {
		this.isForward = isForward;
		this.notifyDataSetChanged();
	}

	@Override
	public void setRichContent(BusinessFeedData feedData) {
		// Uses the feed's own theme; the two-argument overload does all the work.
		setRichContent(feedData, feedData.getCellTheme());
	}

	@Override
	public void setRichContent(BusinessFeedData feedData, CellTheme aCellTheme) {
		// Content of the feed itself; it is used only when the original-info lookup below returns
		// null.
		List list = ImageCalculateUtil.getCellDetailContent(feedData);
		List listForward = ImageCalculateUtil.getCellDetailContent(feedData.getOriginalInfo());
		// Forward mode is on exactly when the original info yields a non-null list, even an empty
		// one.
		boolean flag = listForward != null;
		if(listForward != null) 
			list = listForward;
		// Runs before setData, so the list is notified twice: once for the mode and once for the
		// data.
		setForward(flag);
		if (list != null && aCellTheme != null && !aCellTheme.isOptPalette
				&& aCellTheme.mapPhotoUrl != null && !aCellTheme.mapPhotoUrl.isEmpty()) {
			
			PictureUrl pictureurl = null;	
			Iterator iterator = aCellTheme.mapPhotoUrl.entrySet().iterator();
			// Takes the first entry, in the map's own iteration order, whose url is non-empty; the
			// rest are skipped.
			for (; iterator.hasNext();) {
				Map.Entry entry = (Map.Entry)iterator.next();
				if (!TextUtils.isEmpty(((PictureUrl)entry.getValue()).url)) {
					pictureurl = (PictureUrl)entry.getValue();
					break;
				}
			}
			// 主题中没有可用的图片时保持原内容
			if (pictureurl == null) {
				setData(list);
				return;
			}

			// 用主题图片替换内容中的图片链接
			for (int i = list.size() - 1; i >= 0; i--) {
				if (list.get(i) instanceof PictureUrl) {
					list.remove(i);
				}
			}
			// The theme picture is appended, so it becomes the last row, after all text.
			list.add(pictureurl);
			setData(list);
		} else {
			setData(list);
		}

	}

	@Override
	public void setData(List aList) {

		// 图片列表数据
		setPhotoListData(aList);
		
		//对内容进行解析得到图片，音乐，视频的内容，并且将文本内容排列成一行一条的格式
		richContentList = renewRichcontentList(aList);
		this.notifyDataSetChanged();
	}

	/**
	 * 从内容列表中提取图片项
	 */
	void setPhotoListData(List aList) {
		if (aList != null) {
			pictureList = new ArrayList();
			int length = aList.size();
			for (int i = 0; i < length; i++) {
				if (aList.get(i) instanceof PictureItem)
					pictureList.add((PictureItem) aList.get(i));
			}
		}
	}

	@Override
	public int getCount() {
		return richContentList == null ? 0 : richContentList.size();
	}

	@Override
	public Object getItem(int aPosition) {
		return richContentList == null ? null : richContentList.get(aPosition);
	}

	@Override
	public long getItemId(int aPosition) {
		// Every row reports id 0.
		return 0;
	}
	
	@Override
	public View getView(final int aPosition, View convertView, ViewGroup parent) {
		//初始化根视图，按需设置背景色
		LinearLayoutBg rootView = new LinearLayoutBg(mContext);
		rootView.setId(FeedResources.getId(2260));
		rootView.setOrientation(LinearLayout.VERTICAL);
		rootView.setLayoutParams(FeedEnv.getInstance().createLayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		if (needBackground) {
			rootView.setBackgroundColor(FeedResources.getColor(20));
		}
		//get data from the list adapter
		Object data = getItem(aPosition);
		if (data == null)
			return rootView;
		if (isForward) {//如果是转发，则根视图增加padding属性与backgroud属性
			rootView.setPadding(AreaConst.dp10, rootView.getPaddingTop(), AreaConst.dp10, rootView.getPaddingBottom());
			ColorDrawable normalDrawable = new ColorDrawable(FeedResources.getColor(12));
			rootView.setBgDrawable(normalDrawable);
		}
		
		//Determine the spacing between the different types of elements
		int paragraph_space = 20;
		if(richContentList != null && aPosition + 1 < richContentList.size()) {
			Object next_data = getItem(aPosition + 1);
			boolean currParagraphIsTextInfo = data instanceof TextInfo;
			// Despite its name, this flag describes the row after the current one.
			boolean lastParagraphIsTextInfo = next_data instanceof TextInfo;
			if (currParagraphIsTextInfo && lastParagraphIsTextInfo)
				paragraph_space = TEXT_TO_TEXT_PARAGRAPH_SPACE_IN_DIP;
			else if (currParagraphIsTextInfo && !lastParagraphIsTextInfo)
				paragraph_space = TEXT_TO_POHOTO_PARAGRAPH_SPACE_IN_DIP;
			else if (!currParagraphIsTextInfo && lastParagraphIsTextInfo)
				paragraph_space = PHOTO_TO_TEXT_PARAGRAPH_SPACE_IN_DIP;
		} 
		
		//根据不同类型的元素，初始化其相应的视图
		if (data instanceof TextInfo) {
			TextInfo textInfo = (TextInfo) data;
			// Only text rows apply paragraph_space as their bottom margin; image rows take their
			// margins from getFeedImageLayoutParams.
			CellTextView textView = getTextInfoView(aPosition, paragraph_space, textInfo);
			if (textView != null) {
				rootView.addView(textView);
				textView.setLongclickable(true);
			}
		} else if (data instanceof PictureItem) {
			FeedGifView picView = getFeedImageView(aPosition, paragraph_space, (PictureItem) data);
			if (picView != null) {
				rootView.addView(picView);
				// Playback starts once the view is attached to the row.
				picView.playGif();
			}
		} else if (data instanceof VideoInfo) {
			FeedImageView videoView = getVideoPreview(aPosition, (VideoInfo) data);
			if (videoView != null) {
				rootView.addView(videoView);
			}
		} else if (data instanceof MusicInfo) {
			FeedImageView videoView = getMusicPreview(aPosition, (MusicInfo) data);
			if (videoView != null) {
				rootView.addView(videoView);
			}
		} else if (data instanceof PictureUrl) {
			// A theme picture fills the width and keeps its aspect ratio through adjustViewBounds;
			// it has no click handler.
			AspectAsyncImageView imageView = new AspectAsyncImageView(mContext);
			imageView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			imageView.setAdjustViewBounds(true);
			imageView.setAsyncImage(((PictureUrl) data).url);
			rootView.addView(imageView);
		}
		
		return rootView;
	}
	
	FeedImageView getMusicPreview(int viewPos, MusicInfo aMusicInfo) {
		FeedImageView musicPreviewImage = null;
		// A cover is required; music without one gets no view, and the row stays empty.
		if (aMusicInfo != null && aMusicInfo.coverUrl != null) {
			musicPreviewImage = new FeedImageView(mContext, null);
			musicPreviewImage.setImageType(FeedImageView$ImageType.VIDEO);//设置图片类型为音频或者视频类型
			LayoutParams lp = getPreviewLayoutParams(viewPos, LayoutSizes.wideGap, LayoutSizes.mediumGap);
			musicPreviewImage.setLayoutParams(lp);
			// The clip size matches the fixed wideGap × mediumGap layout size.
			musicPreviewImage.setAsyncImageProcessor(new ClipImageProcessor(LayoutSizes.wideGap, LayoutSizes.mediumGap));
			musicPreviewImage.setBackgroundResource(FeedResources.getDrawableResId(7));
			// onMusicCoverImageClick reads the MusicInfo back from this tag.
			musicPreviewImage.setTag(aMusicInfo);
			musicPreviewImage.setOnClickListener(onMusicCoverImageClick);
			musicPreviewImage.setAsyncImage(aMusicInfo.coverUrl.url);
		}
		return musicPreviewImage;
	}

	FeedImageView getVideoPreview(int viewPos, VideoInfo aVideo) {
		PictureUrl pictureurl = aVideo != null ? aVideo.currentUrl : null;
		FeedImageView videoPreviewImage = null;
		if (pictureurl != null && pictureurl.url != null) {
			videoPreviewImage = new FeedImageView(mContext, null);
			videoPreviewImage.setImageType(FeedImageView$ImageType.VIDEO);//设置图片类型为音频或者视频类型
			int width = pictureurl.width;
			int height = pictureurl.height;
			// If either dimension is unknown, both are replaced: wideWidth × mediumWidth when
			// isOneImageLayout is true, otherwise smallWidth × tinyWidth.
			if (width == 0 || height == 0) {
				boolean showBigPic = ImageCalculateUtil.isOneImageLayout(mContext);
				width = showBigPic ? LayoutSizes.wideWidth : LayoutSizes.smallWidth;
				height = showBigPic ? LayoutSizes.mediumWidth : LayoutSizes.tinyWidth;
			}
			LayoutParams lp = getPreviewLayoutParams(viewPos, width, height);
			videoPreviewImage.setLayoutParams(lp);
			videoPreviewImage.setBackgroundResource(FeedResources.getDrawableResId(7));
			videoPreviewImage.setAsyncImageProcessor(new ClipImageProcessor(width, height));
			// onVideoCoverImageClick reads the VideoInfo back from this tag.
			videoPreviewImage.setTag(aVideo);
			videoPreviewImage.setOnClickListener(onVideoCoverImageClick);
			videoPreviewImage.setAsyncImage(pictureurl.url);
		}
		return videoPreviewImage;
	}
	
	protected LayoutParams getPreviewLayoutParams(int aViewPos, int width, int height) {
		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Rows before the last get 8dp below them and the last row gets 25dp; width and height are
		// set exactly as passed, in px.
		if (aViewPos < getCount() - 1) {
			lp.bottomMargin = (int) (NORMAL_PARAGRAPH_SPACE_IN_DIP * density + 0.5f);
		} else {
			lp.bottomMargin = (int) (MEDIA_PARAGRAPH_SPACE_IN_DIP * density + 0.5f);
		}
		lp.width = width;
		lp.height = height;
		lp.leftMargin = mMarginLeft;
		lp.rightMargin = mMarginRight;
		return lp;
	}
	
	View.OnClickListener onMusicCoverImageClick = new View.OnClickListener() {
		
		@Override
		public void onClick(View aView) {
			MusicInfo musicInfo =(MusicInfo) aView.getTag();
			String url =musicInfo.musicUrl;
			// The music URL is sent as a URL element, the same path that tapped links take.
			onFeedElementClickListener.onClick(null, FeedElement.URL, 0, new TextSpan(url, null,0, true));
		}
	};

	View.OnClickListener onVideoCoverImageClick = new View.OnClickListener() {

		@Override
		public void onClick(View aView) {
			VideoInfo video = (VideoInfo) aView.getTag();
			// Stays empty when the video has no videoUrl, and is sent on as it is.
			String url = "";
			if (video.videoUrl != null) {
				url = video.videoUrl.url;
			}
			int type = video.actionType;
			// actionType 13 goes through the VIDEO element with a Bundle carrying the redirect
			// URL; any other type opens the URL like a link.
			if (type == 13) {
				Bundle bundle = new Bundle();
				bundle.putBoolean("isVideoUrl", true);
				bundle.putInt("videoType", type);
				bundle.putString("redirectUrl", url);
				onFeedElementClickListener.onClick(null, FeedElement.VIDEO, 0, bundle);
			} else {
				onFeedElementClickListener.onClick(null, FeedElement.URL, 0, new TextSpan(url, null,0, true));
			}
		}

	};

	FeedGifView getFeedImageView(int viewPos, int paragraph_space, PictureItem photoPictureItem) {
		FeedGifView picView = null;
		PictureUrl photoUrlSource = null;
		if (photoPictureItem != null && photoPictureItem.currentUrl != null) {
			//初始化图片视图
			picView = new FeedGifView(mContext);
			
			//根据模式和配置信息，获取图片的url
			photoUrlSource = ImageCalculateUtil.getCurrentUrl(mContext, photoPictureItem);
			// Throws away the view created above, so getView adds nothing for this row.
			if (photoUrlSource == null)
				return null;
			if(photoPictureItem.type == 2)//如果是Gif图片，则设置为IMAGE_GIF类型
				picView.setImageType(FeedImageView$ImageType.IMAGE_GIF);
			else
				picView.setImageType(FeedImageView$ImageType.NORMAL);
			
			//初始化图片的布局参数
			LayoutParams lp = getFeedImageLayoutParams(viewPos, paragraph_space, picView, photoUrlSource);
			picView.setLayoutParams(lp);
			
			//设置视图的展示方式，是否为异步，以及图片的异步加载的方法
			picView.setTag(photoUrlSource.url);
			//设置背景图
			picView.setBackgroundResource(FeedResources.getDrawableResId(7));
			picView.setAsyncPriority(true);//提高图片异步加载的优先级
			FeedDetailRichContentAdapter$RichImageListener l = new FeedDetailRichContentAdapter$RichImageListener(this);
			// The same computed size is used for the GIF frame, the clip and the processor, so the
			// decoded image matches the view. RichImageListener may resize the view later.
			picView.setGifWH(lp.width, lp.height);
			picView.setAsyncImageListener(l);
			picView.setAsyncClipSize(lp.width, lp.height);
			picView.setAsyncImageProcessor(new GifImageProcessor(lp.width, lp.height, FeedGlobalEnv.getInstance().getDefaultProcessorOption()));
			// The big URL is optional and is passed as null when the item has none.
			picView.setAsyncGif(photoUrlSource.url, (photoPictureItem.bigUrl != null ? photoPictureItem.bigUrl.url : null));
			picView.setOnClickListener(new FeedDetailRichContentAdapter$onRichContentImageClick(this, photoPictureItem));
		}
		return picView;
	}

	protected LayoutParams getFeedImageLayoutParams(int aViewPos, int aParagraphSpace,
			FeedImageView aFeedImageView, PictureUrl aPictureUrl) {
		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// CENTER applies until the bitmap loads; RichImageListener then switches the view to
		// FIT_XY.
		aFeedImageView.setScaleType(ImageView.ScaleType.CENTER);
		//动态计算图片的宽和高
		Pair imageSize = ImageCalculateUtil.calculateImageSize(FeedGlobalEnv2.getInstance().getScreenWidthPx() - mPaddingLeft - mPaddingRight, aPictureUrl, false, mMarginLeft, mMarginRight);
		// A zero result from the calculation becomes 400px for that dimension alone.
		lp.width = (Integer) imageSize.first == 0 ? 400 : (Integer) imageSize.first;
		lp.height = (Integer) imageSize.second == 0 ? 400 : (Integer) imageSize.second;
		
		//根据位置，设置相应的距离
		if (aViewPos < getCount() -1)
			lp.bottomMargin = (int) (NORMAL_PARAGRAPH_SPACE_IN_DIP * density + 0.5f);
		else 
			lp.bottomMargin =(int) (MEDIA_PARAGRAPH_SPACE_IN_DIP * density + 0.5f);
		lp.leftMargin = mMarginLeft;
		lp.rightMargin = mMarginRight;
		LogUtil.info(TAG, "left margin = " + lp.leftMargin + ", right margin = " + lp.rightMargin);
		return lp;
	}

	CellTextView getTextInfoView(int viewPos, int paragraph_space,TextInfo data) {
		CellTextView textView = new CellTextView(mContext);
		// Runs first, and it also resets the shared content margins to dp10 on both sides.
		setTextInfoByType(viewPos, paragraph_space, textView);
		textView.setFocusable(true);
		textView.setFocusableInTouchMode(true);
		
		//设置文本的颜色，若为链接则用重点颜色，否则用常规颜色
		int commentColor = FeedResources.getColor(3);
		int normalColor =FeedResources.getColor(1);
		textView.setTextColor(data.isLink?commentColor:normalColor);
		
		textView.setClickable(true);
		textView.setParseUrl(true);
		textView.setUrlColorRes(commentColor);
		textView.setOnCellClickListener(mOnCellClickListener);
		// Links are encoded as "{url:…,text:…[,post:…]}" for setRichText. A link whose url or text
		// is null renders as an empty string, and post is inserted without encoding.
		String str = "";
		if(data.isLink){
			if(data.url != null){
				if(data.text != null){
					if(!TextUtils.isEmpty(data.post)){
						str = "{url:" + encode(data.url) + ",text:" + encode(data.text) + ",post:" + data.post+"}";
					}else{
						str = "{url:" + encode(data.url) + ",text:" + encode(data.text) + "}";
					}
				}
			}
		}else{
			// Plain text is passed as it is, so braces inside it reach setRichText unescaped.
			str = data.text;
		}
		textView.setRichText(str);
		return textView;
	}
	
	public static String encode(String str){
		if(str == null) return "";
		// "%" is replaced first so the escapes added later are not escaped again: "50%{x}" becomes
		// "50%25%7Bx%7D". null becomes "".
		return str.replace("%", "%25").replace(",", "%2C").replace("}", "%7D").replace("{", "%7B").replace(":", "%3A");
	}

	protected void setTextInfoByType(int viewPos, int paragraph_space, CellTextView textView) {
		textView.setLineSpace((int) (NORMAL_LINE_SPACING_IN_DIP * density + 0.5f));//设置文本的行间距
		textView.setTextSize(AreaConst.dp16);//设置文本的大小
		// Text rows therefore fix mMarginLeft and mMarginRight for every image and preview row
		// built after them.
		setContentMargin(AreaConst.dp10, AreaConst.dp10);//设置该layout的margin属性
		//设置文本的在父控件中的布局方式，以及段落之间的间距
		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		if (viewPos < getCount() - 1) {
			lp.topMargin = 0;
			// The last row gets no bottom margin; every other text row gets paragraph_space dp,
			// for example 15dp when the next row is a picture.
			lp.bottomMargin = (int) (paragraph_space * density + 0.5f);
		} else {
			lp.bottomMargin = 0;
		}
		// Both sides take mMarginRight, which setContentMargin above has just made equal to
		// mMarginLeft.
		lp.leftMargin = mMarginRight;
		lp.rightMargin = mMarginRight;
		textView.setLayoutParams(lp);
	}

	public LayoutParams getRichImageLayoutParams(FeedImageView aFeedImageView, int aWidth,
			int aHeight) {
		// Edits the params getFeedImageView set, so the bottom margin chosen there stays.
		LayoutParams lp = (LayoutParams) aFeedImageView.getLayoutParams();
		//动态计算图片的宽和高
		Pair imageSize = ImageCalculateUtil.computeScaledSize(FeedGlobalEnv2.getInstance().getScreenWidthPx() - mPaddingLeft - mPaddingRight, aWidth, aHeight, false, mMarginLeft, mMarginRight);
		lp.width = (Integer) imageSize.first == 0 ? 400 : (Integer) imageSize.first;
		lp.height = (Integer) imageSize.second == 0 ? 400 : (Integer) imageSize.second;
		lp.leftMargin = mMarginLeft;
		lp.rightMargin = mMarginRight;
		LogUtil.info(TAG, "left margin = " + lp.leftMargin + ", right margin = " + lp.rightMargin);
		return lp;
	}
	
	List renewRichcontentList(List list){
		List arraylist = null;
		// Null or empty input returns null, not an empty list.
		if(list != null && list.size() > 0){
			try{
				arraylist = new ArrayList();
				for(int i=0; i< list.size(); i++){
					Object obj = list.get(i);
					// Null entries are dropped; other non-text items pass through unchanged.
					if(obj != null){
						if(obj instanceof TextInfo){
							TextInfo Info =(TextInfo) obj;
							// String.split drops trailing empty strings and keeps inner ones:
							// "a\n\nb\n" gives "a", "" and "b", three rows. A null text throws
							// here, and the catch below then drops the whole list.
							String str[] = Info.text.split("\n");
							for (String text:str){
								if(text.length() >=0){
									TextInfo tempInfo =new TextInfo();
									tempInfo.text = text;
									// Each line copies the link fields, so a link whose text has
									// several lines becomes several rows with the same url.
									tempInfo.isLink = Info.isLink;
									tempInfo.post =Info.post;
									tempInfo.url = Info.url;
									arraylist.add(tempInfo);
								}
							}
						}else
							arraylist.add(obj);
					}
				}
			}catch(Exception e){
				LogUtil.error(TAG, "renewRichcontentList call fail", e);
				// Any failure discards every row, not just the bad one.
				arraylist = null;
			}
		}
		return arraylist;
	}
	
	/**
	 * 设置该布局Margin属性
	 */
	@Override
	public void setContentMargin(int aLeftInDip, int aRightInDip) {
		mMarginLeft = aLeftInDip;
		mMarginRight = aRightInDip;
	}
	
	@Override
	public void setNeedBackground(boolean need) {
		// Only read in getView, with no notify here, so the change shows once rows are rebuilt.
		needBackground = need;
	}

	protected Pair calcBlogModePicSize(int width, int height, int leftMargin, int rightMargin)
	{
		float leftHeight = 0f;
		float rightWith = width;
		if (width > 0 && height > 0)
		{
			// Scales the width to the screen minus the margins, with the scale capped at 2.0. For
			// 300×200 on maxWidth 1000 the scale is 3.33, capped to 2, giving 600×400; for 800×400
			// the scale is 1.25, giving 1000×500.
			float maxWidth = FeedGlobalEnv2.getInstance().getScreenWidthPx() - leftMargin - rightMargin;
			float widthBy = maxWidth / width;
			if (widthBy > 2.0f)
			{
				widthBy = 2.0f;
				rightWith = width * widthBy;
			}
			else
			{
				rightWith = maxWidth;
			}

			leftHeight = height * widthBy;

			if (rightWith > 0 && leftHeight > 0)
			{
				return new Pair((int) rightWith, (int) leftHeight);
			}
		}
		// A non-positive input, or a result that truncates to a non-positive size, gives (0, 0).
		return new Pair(0, 0);
	}
	
	protected TextCellLayout$OnCellClickListener mOnCellClickListener = new TextCellLayout$OnCellClickListener() {
		@Override
		public void onCellClick(TextCell cell, View aV) {
			try{
				if (cell == null) {
					return;
				}
				// Name cells send the user's uin and URL cells send the url with its post. Other
				// cell types are ignored, and any exception is logged and swallowed.
				if (cell instanceof UserNameCell) {
					onFeedElementClickListener.onClick(null, FeedElement.FRIEND_NICKNAME, 0,
							((UserNameCell) cell).getUin());
				} else if (cell instanceof UrlCell) {
					onFeedElementClickListener.onClick(null, FeedElement.URL,
							0, new TextSpan(((UrlCell)cell).getUrl(), ((UrlCell) cell).post, 0));
				}
			}catch(Exception e){
				LogUtil.error(TAG, "onCellClick call fail", e);
			}
		}

		@Override
		public boolean onCellLongClick(View aV, CellTextView.OnTextOperater operater) {
			onFeedElementClickListener.onElementTouch(FeedElement.RICH_TEXT_LONG_CLICKED, null, aV, operater);
			// Always reports the long click as handled once it has been forwarded to
			// onElementTouch.
			return true;
		}
	};
}
