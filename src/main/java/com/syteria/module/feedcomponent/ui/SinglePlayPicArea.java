/*
 * A feed sub-area that shows one picture, an optional auto-playing GIF drawn over it, and a play
 * icon when its PicText has a play URL. bindData sizes the area, starts an async image load tagged
 * with a fresh request id, and may start a GIF load. The listener swaps in the loaded drawable
 * only if that id is still current. refreshImage retries the load while the placeholder icon7 is
 * shown and starts or stops the GIF based on its on-screen position. As an ISoundPlayable, play
 * and stop toggle the highlighted flag, which chooses the icon. recycle cancels the load and
 * clears the bound state.
 */
package com.syteria.module.feedcomponent.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.syteria.adapter.feedcomponent.FeedEnv;
import com.syteria.adapter.feedcomponent.RecycleableWrapper;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.PicText;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.syteria.proxy.feedcomponent.ui.OnFeedElementClickListener;
import com.syteria.proxy.feedcomponent.util.FeedUIHelper;
import unnamed.AudioMediaPlayer;
import unnamed.PlaybackProgressListener;
import com.syteria.proxy.feedcomponent.widget.ISoundPlayable;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.component.media.image.ImageLoader.Options;
import com.tencent.component.media.image.drawable.AutoGifDrawable;
import com.tencent.component.media.image.drawable.AutoGifDrawable.AutoGifCallback;
import com.tencent.component.media.image.processor.NormalFeedImageProcessor;

import mqq.app.MobileQQ;

import unnamed.SinglePlayPicAreaProgressListener;

public class SinglePlayPicArea extends SubArea implements RecycleableWrapper,ISoundPlayable,AutoGifDrawable.AutoGifCallback {
	/**
	 * Half of the content width less the edge margin; the default height keeps a 270:200 ratio,
	 * e.g. width 270 gives height 200.
	 */
	final static int defaultWidth = (AreaManager.contentWidth - AreaManager.edgeMargin) / 2;
	final static int defaultHeight = defaultWidth * 200 / 270;

    BusinessFeedData feedData;

    PicText picText;

    PictureItem pictureItem;

    final SinglePlayPicArea$PicListener picListener = new SinglePlayPicArea$PicListener(this);

	/**
	 * Shared by all instances; the pre-increment makes the first id 2, so an id never equals the
	 * -1 an unbound area holds.
	 */
	static int sequence = 1;

	static int nextSequence() {
		return ++sequence;
	}
    
    int viewHeight;
    int viewWidth;

    /**
     * Id of the latest load started by bindData, compared by the listener to drop stale results.
     */
    int requestId = -1;

    String imageUrl;

    /**
     * Starts as the placeholder icon7; replaced by the load result, or by the listener when an
     * async load finishes.
     */
    Drawable currentDrawable;

    ImageLoader.Options loadOptions;
    
    AutoGifDrawable   gifDrawable;
    
    /**
     * True while this area is the playing sound; draw then shows musicIcon instead of audioIcon.
     */
    private boolean highlighted = false;

	public SinglePlayPicArea() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        currentDrawable = AreaManager.icon7;
        viewHeight = defaultHeight;
        viewWidth = defaultWidth;
        areaType = 20;
	}
    
    @Override
    public int getHeight() {
        return viewHeight;
    }
    
	@Override
	public void updateSize(int areaWidth, int areaHeight) {

	}

	@Override
	public void onDetach() {

	}

    @Override
    public boolean draw(Canvas canvas, Paint paint) {
        // The GIF path is used only when a GIF drawable exists and auto-play is still allowed; if
        // it draws no frame, the still image is drawn instead.
        if(gifDrawable != null && this.isAutoPlayGifEnabled()){
            if(gifDrawable.draw(canvas, viewWidth, this.viewHeight)){
                // the gif frame has been drawn
            }else if(currentDrawable != null){
                currentDrawable.setBounds(0, 0, this.viewWidth, this.viewHeight);
                currentDrawable.draw(canvas);
            }else{
                return true;
            }
        }else if (currentDrawable != null) {
            currentDrawable.setBounds(0, 0, this.viewWidth, this.viewHeight);

            currentDrawable.draw(canvas);
        }else{
            return true;
        }
        //播放图标
        if(picText != null && !TextUtils.isEmpty(picText.playurl)){
            int width = AreaManager.dp40;
            int leftMargin = AreaManager.dp10;
            int topMargin = viewHeight - AreaManager.dp10 - width;
            if(highlighted){
                LeftPicArea.musicIcon.setBounds(leftMargin, topMargin, leftMargin + width, topMargin + width);
                LeftPicArea.musicIcon.draw(canvas);
            }else{
                LeftPicArea.audioIcon.setBounds(leftMargin, topMargin, leftMargin + width, topMargin + width);
                LeftPicArea.audioIcon.draw(canvas);
            }
        }
        
        return true;
    }

    @Override
    public int getWidth() {
        return viewWidth;
    }

    /**
     * Bounds are strict, so touches exactly on an edge count as outside; coordinates are relative
     * to the area.
     */
    boolean isInsideArea(float x, float y) {
        if(x > 0 && x < viewWidth){
            if(y > 0 && y < viewHeight){
                return true;
            }
        }
        return false;
    }
    
    /**
     * Checks the box from dp10 to dp50 horizontally and from viewHeight - dp50 to viewHeight -
     * dp10 vertically, and is true only when a play URL exists.
     */
    public boolean isPlayButtonHit(float x, float y){
        if(x > AreaManager.dp10 && x < AreaManager.dp50){
            if(y > viewHeight - AreaManager.dp50 && y < viewHeight - AreaManager.dp10){
                if(picText != null && !TextUtils.isEmpty(picText.playurl)){
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Any event inside the area is consumed, but only ACTION_UP reports a click; the play button
     * is not checked here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev, SubAreaShell host ,boolean longPress) {
        float x = ev.getX();
        float y = ev.getY();

        if (this.isInsideArea(x, y) == false)
            return false;

        if (ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_MOVE) {
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            if(host!=null)host.performAreaClick(this, null);
        } else if (ev.getAction() == MotionEvent.ACTION_CANCEL) {
        } else if (ev.getAction() == MotionEvent.ACTION_OUTSIDE) {
        }

        return true;
    }
    
    public void onPlayClick(){
        if (picText != null && !TextUtils.isEmpty(picText.playurl) && clickListener != null) {
            // Passes the play URL, this area and its PicText as the payload of a FRIEND_PLAY_MUSIC
            // element click at the stored position.
            clickListener.onElementClick(null, FeedElement.FRIEND_PLAY_MUSIC, position, new Object[] { picText.playurl,this,picText });
        }
    }
    
    
    /**
     * The shared player is stopped and released only when this area is its current playable, so
     * playback started by another item continues.
     */
    public void stopPlaybackIfCurrent(){
        if (this == AudioMediaPlayer.getInstance().getCurrentPlayable()) {
            // 如果是就停止拨放
            AudioMediaPlayer.getInstance().stop();
            AudioMediaPlayer.getInstance().release();
        }
    }

	/**
	 * The width is always defaultWidth and the height follows the picture's aspect ratio, e.g.
	 * default width 270 with a 600x400 URL gives h = 400*270/600 = 180; a null picture, a missing
	 * URL or a non-positive URL width falls back to the default size.
	 */
	public void bindData(PictureItem picture, PicText picText, BusinessFeedData feedData) {
    	int defaultWidth = SinglePlayPicArea.defaultWidth;
		int defaultHeight = SinglePlayPicArea.defaultHeight;
        
        this.pictureItem = picture;
        this.feedData = feedData;
    	
    	int w = 0;
    	int h = 0;
    	
    	if (pictureItem==null){
    		w = defaultWidth;
    		h = defaultHeight;
    	}
    	else{
    		if(pictureItem.getCurrentUrl()==null||pictureItem.getCurrentUrl().width<=0){
    			w = defaultWidth;
        		h = defaultHeight;
    		}else{
    			w = defaultWidth;
    			h = (int) (pictureItem.getCurrentUrl().height * w * 1.0f / pictureItem.getCurrentUrl().width);
    		}
    	}
        
        viewHeight = h;
        viewWidth = w;
        
        ImageLoader.Options options = buildLoadOptions(pictureItem);
        // A new id is taken before the load starts, so callbacks from any earlier bind no longer
        // match.
        this.requestId = nextSequence();
        options.obj = this.requestId;
        
        String url = null;
        if(pictureItem!=null){
            if(pictureItem.getCurrentUrl()!=null){
                url = pictureItem.getCurrentUrl().url;
            }
        }
        // A non-null return is drawn at once; null shows the placeholder until picListener
        // delivers the image.
        currentDrawable = ImageLoader.getInstance(FeedGlobalEnv.getContext()).loadImage(url, picListener, options);
        if (currentDrawable == null) {
            currentDrawable = AreaManager.icon7;
        }

        this.imageUrl = url;
        this.loadOptions = options;
        
        this.picText = picText;
        
        // The GIF drawable is kept across binds and reloaded from bigUrl with the same options;
        // isAutoPlayGifEnabled has already checked that pictureItem and bigUrl are non-null.
        if(isAutoPlayGifEnabled()){
            if(gifDrawable == null){
                gifDrawable = AutoGifDrawable.obtain();
            }
            String gifUrl = pictureItem.bigUrl.url;
            gifDrawable.load(gifUrl, options,FeedGlobalEnv.getInstance().getContext(),this);
        }
        
        highlighted = FeedEnv.getInstance().checkHighlight(picText);
        // The measure hint is the view width less dp10.
        onMeasureHint(viewWidth-AreaManager.dp10);
    }
    
    /**
     * Computes the same target size as bindData and returns pooled options that clip and process
     * the image to that size, without preferring quality.
     */
    public static ImageLoader.Options buildLoadOptions(PictureItem pictureItem){
    	int defaultWidth = SinglePlayPicArea.defaultWidth;
		int defaultHeight = SinglePlayPicArea.defaultHeight;
    	
    	int w = 0;
    	int h = 0;
    	
    	if (pictureItem==null){
    		w = defaultWidth;
    		h = defaultHeight;
    	}
    	else{
    		if(pictureItem.getCurrentUrl()==null||pictureItem.getCurrentUrl().width<=0){
    			w = defaultWidth;
        		h = defaultHeight;
    		}else{
    			w = defaultWidth;
    			h = (int) (pictureItem.getCurrentUrl().height * w * 1.0f / pictureItem.getCurrentUrl().width);
    		}
    	}

        ImageLoader.Options options = ImageLoader.Options.obtain();
        options.clipHeight = h;
        options.clipWidth = w;
        options.preferQuality = false;
        options.processor = new NormalFeedImageProcessor(w, h, 0.5f, 0);
        return options;
    }

	/**
	 * Called by the GIF drawable when it needs the area redrawn with its next frame.
	 */
	@Override
	public void onGifInvalidate() {
        this.invalidate();
	}
	
    //播放
    @Override
    public void play() {
        // Redraws only when the flag actually changes, so repeated play or stop calls do no extra
        // work.
        if(!highlighted){
            highlighted = true;
            postInvalidate();
        }
    }

    @Override
    public void stop() {
        if(highlighted){
            highlighted = false;
            invalidate();
        }
    }
    
    @Override
    public String getSoundPath() {
        return picText != null ? picText.playurl : null;
    }


    /**
     * The pending load is cancelled only when the environment does not ask to keep loads running;
     * the bound state is cleared either way.
     */
    @Override
    public void recycle() {
        if (FeedEnv.getInstance().shouldKeepImageLoading() == false) {

            if (loadOptions != null) {
                ImageLoader.getInstance(FeedGlobalEnv.getContext()).cancel(imageUrl, picListener, loadOptions);
            }
        }

        loadOptions = null;
        imageUrl = null;
        currentDrawable = null;
        pictureItem = null;
        
        if(gifDrawable != null){
            gifDrawable.stop();
            gifDrawable = null;
        }
        
        stopPlaybackIfCurrent();
    }

	/**
	 * Retries only while the placeholder is shown and options remain, that is, after a bind and
	 * before recycle.
	 */
	public void refreshImage() {
		if (currentDrawable == AreaManager.icon7 && loadOptions != null) {
			currentDrawable = ImageLoader.getInstance(FeedGlobalEnv.getContext()).loadImage(imageUrl, picListener, loadOptions);
			if (currentDrawable != null) {
				viewHeight = currentDrawable.getIntrinsicHeight();
				viewWidth = currentDrawable.getIntrinsicWidth();
				// The intrinsic size is capped at areaWidth with integer math that keeps the
				// aspect ratio, e.g. 800x600 with areaWidth 400 gives 400x300.
				int w = Math.min(viewWidth, AreaManager.areaWidth);
				int h = viewHeight * w / viewWidth;
				viewHeight = h;
				viewWidth = w;
			} else {
				currentDrawable = AreaManager.icon7;
			}
		}

		if (currentDrawable != null && currentDrawable != AreaManager.icon7) {
			this.invalidate();
		}
		View attachedView;
        if((attachedView = getAttachedView())!=null && isAutoPlayGifEnabled()  ){
            // play the gif only while enough of it is on screen
            int[] loc = new int[2];
            attachedView.getLocationOnScreen(loc);
            // showStart holds when less than a third of the height sits above the dpToPx(75) line,
            // and showEnd when more than two thirds fit above the screen bottom; the GIF runs only
            // when both hold.
            boolean showStart = FeedUIHelper.dpToPx(75.0F) - loc[1]   < viewHeight * 1 / 3? true:false;
            boolean showEnd  = FeedGlobalEnv.getInstance().getScreenHeight() - loc[1]  > viewHeight * 2 / 3? true:false;
            if(showStart && showEnd){
                if(this.gifDrawable != null){
                    this.gifDrawable.start();
                }else{
                    this.gifDrawable = AutoGifDrawable.obtain();
                    // Without a GIF drawable, a new one is obtained and loaded with freshly built
                    // options.
                    this.gifDrawable.load(pictureItem.bigUrl.url,SinglePlayPicArea.buildLoadOptions(pictureItem),FeedGlobalEnv.getInstance().getContext(),this);
                }                
            }else{
                if(this.gifDrawable != null){
                    this.gifDrawable.stop();
                }
            }
        }else{
            if(this.gifDrawable != null){
                this.gifDrawable.stop();
            }
        }
	}
	
	/**
	 * Requires global auto-play, a bound picture flagged for GIF auto-play, and a non-empty big
	 * URL.
	 */
	private boolean isAutoPlayGifEnabled(){
	    return FeedEnv.getInstance().isAutoPlayEnabled() 
	            && pictureItem != null && pictureItem.isAutoPlayGif 
	            && pictureItem.bigUrl != null && !TextUtils.isEmpty(pictureItem.bigUrl.url);
	}
	
	/**
	 * Stops the GIF and any playback this area owns, but keeps the bound data so that refreshImage
	 * can start the GIF again.
	 */
	public void stopAnimation(){
        if(gifDrawable != null){
            gifDrawable.stop();
        }
        stopPlaybackIfCurrent();
	}
	
	private int loadState;
	
	PlaybackProgressListener progressListener = new SinglePlayPicAreaProgressListener(this);
    
	/**
	 * Static setter that writes the private loadState and returns the value it was given.
	 */
	public static int setLoadState(SinglePlayPicArea shell, int state) {
		shell.loadState = state;
		return state;
	}

    protected OnFeedElementClickListener clickListener;

    public void setClickListener(OnFeedElementClickListener clickListener) {
        this.clickListener = clickListener;
    }

    protected int position;
    public void setPosition(int position) {
        this.position = position;
    }

}
