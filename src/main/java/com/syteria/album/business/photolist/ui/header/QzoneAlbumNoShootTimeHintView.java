/*
 * Shows a header card reporting how many photos have no shooting time, with a thumbnail of the
 * first such item. The four-argument constructor stores the context and both listeners, then
 * initViews inflates the layout into this view and wires the close button and the container click.
 * The other constructors leave the context null, so nothing is inflated and every child view stays
 * null. After that, setNums fills in the count text or hides the card, and setPhotoData stores the
 * list and loads the first item's thumbnail. hasPhotos reports whether a non-empty list was
 * stored.
 */
package com.syteria.album.business.photolist.ui.header;

import com.syteria.R;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.album.data.model.PhotoCacheData;
import com.syteria.module.feedcomponent.view.CornerImageView;
import com.syteria.misc.localphoto.ui.LocalPhotoLinearGradientView;
import com.syteria.proxy.feedcomponent.model.PictureUrl;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;

import java.util.HashMap;
import java.util.List;

import unnamed.AlbumPhotoListHost;
import com.syteria.util.ViewUtils;
import unnamed.NoShootTimeClickListener;
import unnamed.ToastManager;

//无拍摄时间照片提示view
public class QzoneAlbumNoShootTimeHintView extends RelativeLayout
{
    public static final String NEED_SHOW_HINT_KEY = "is_need_show_no_shoot_time_hint_view";
    public static final int TYPE_SHOOT_TIME_HINT = 1;
    public static final int TYPE_NONE = 0;
    public static final int HINT_WIDTH = 160;
    /**
     * Map keyed by Integer type; only the TYPE_NONE entry is read, and its value must be a numeric
     * String.
     */
    protected HashMap nums;
    private static final int CORNER_RADIUS;
    /**
     * Last parsed count; it keeps an earlier value when a later map has no TYPE_NONE entry.
     */
    int count = 0;
    protected List photoDataList;
    private ImageView closeButton;
    private TextView countText;
    private TextView subText;
    private CornerImageView photoImage;
    private LocalPhotoLinearGradientView gradientView;
    private AlbumPhotoListHost albumContext;
    private String currentImageUrl = "";
    private Context context;
    public View.OnClickListener clickListener;
    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * initViews attaches it to the container.
     */
    private View.OnClickListener rootClickListener = new NoShootTimeClickListener(this);
    View.OnClickListener closeListener;
    
    static {
        // 5dp converted once to pixels, shared by every instance for the thumbnail corners.
        CORNER_RADIUS = ViewUtils.dpToPx(5.0f);
    }
    
    private void initViews()
    {
        View root;
        // context is set only by the four-argument constructor, so the other constructors skip
        // inflation and leave every child view field null; the setters below check for that.
        if(context!=null) {
        	root = LayoutInflater.from(context).inflate(R.layout.no_shoot_time_hintview, this);

            gradientView = (LocalPhotoLinearGradientView) root.findViewById(R.id.gradient_view);
            photoImage = (CornerImageView) root.findViewById(R.id.photoImage);

            photoImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Of the eight radius values, the first and last pairs get CORNER_RADIUS and the four
            // middle values stay zero.
            photoImage.setRadius(new float[]{QzoneAlbumNoShootTimeHintView.CORNER_RADIUS, QzoneAlbumNoShootTimeHintView.CORNER_RADIUS, 0f, 0f, 0f, 0f, QzoneAlbumNoShootTimeHintView.CORNER_RADIUS, QzoneAlbumNoShootTimeHintView.CORNER_RADIUS});
            countText = (TextView) root.findViewById(R.id.no_shoot_time_count_text);
            subText = (TextView) root.findViewById(R.id.no_shoot_time_hint_text);
            closeButton = (ImageView) root.findViewById(R.id.no_shoot_time_hint_close_btn);
            // closeListener must already be assigned here; the four-argument constructor sets it
            // before calling initViews, and the other constructors leave it null.
            closeButton.setOnClickListener(closeListener);
            // Horizontal gradient from fully transparent white at x=0 to opaque white at 160dp;
            // CLAMP keeps it opaque white beyond that width.
            LinearGradient shader = new LinearGradient(0, 0, ViewUtils.dpToPx(160.0f), 0, 0x00FFFFFF, 0xFFFFFFFF, Shader.TileMode.CLAMP);
            gradientView.setShader(shader);

            root.findViewById(R.id.no_shoot_time_hint_container).setOnClickListener(rootClickListener);
        }
    }
    
    public void setNums(HashMap nums) 
    {
        this.nums = nums;
        if (nums != null)  
        {
            if (nums.get(Integer.valueOf(TYPE_NONE)) != null)  {
                // Example: {0: "12"} gives count 12 and the text "12个影像待整理". A non-String value
                // throws ClassCastException and a non-numeric one throws NumberFormatException.
                count = Integer.parseInt((String) nums.get(Integer.valueOf(TYPE_NONE)));
            }
        }
        // A zero count or an uninflated view hides the whole card rather than showing an empty
        // label.
        if (count == 0 || countText == null) {
            this.setVisibility(View.GONE);
        } else {
            countText.setText(count+"个影像待整理");
        }
    }
    
    public void setPhotoData(List photoDataList) 
    {
        if(photoDataList != null) {
            ToastManager.getInstance().debug("[PhotoAlbum]AlbumNoShootTime", "setPhotoData | no shootTime size:", photoDataList.size());
        }
        // The list is stored before the early return, so hasPhotos reflects it even when no
        // thumbnail can be shown.
        this.photoDataList = photoDataList;
        if (this.photoDataList == null || photoImage == null || this.photoDataList.size() == 0) {
            return;
        }
        LpReportInfo_pf00064.allReport(326, 2, 41);
        // Only the first item supplies the thumbnail. For a video the URL is tried in the order
        // currentUrl, bigUrl, originUrl; if videodata is missing or none of these is set, the
        // image is left unchanged.
        if (((PhotoCacheData)this.photoDataList.get(0)).isVideo()) {
            PictureUrl pictureUrl = null;
            if (((PhotoCacheData)this.photoDataList.get(0)).videodata != null && ((PhotoCacheData)this.photoDataList.get(0)).videodata.currentUrl != null) {
                pictureUrl = ((PhotoCacheData)this.photoDataList.get(0)).videodata.currentUrl;
            } else if (((PhotoCacheData)this.photoDataList.get(0)).videodata != null && ((PhotoCacheData)this.photoDataList.get(0)).videodata.bigUrl != null) {
                pictureUrl = ((PhotoCacheData)this.photoDataList.get(0)).videodata.bigUrl;
            } else if (((PhotoCacheData)this.photoDataList.get(0)).videodata != null && ((PhotoCacheData)this.photoDataList.get(0)).videodata.originUrl != null) {
            	pictureUrl = ((PhotoCacheData)this.photoDataList.get(0)).videodata.originUrl;
            }
            if (pictureUrl != null) {
                photoImage.setAsyncImage(pictureUrl.url);
                // currentImageUrl tracks whichever URL was last handed to the thumbnail.
                this.currentImageUrl = pictureUrl.url;
            }
        }
        else if (((PhotoCacheData)this.photoDataList.get(0)).picItem != null && ((PhotoCacheData)this.photoDataList.get(0)).picItem.getCurrentUrl() != null && !TextUtils.isEmpty(((PhotoCacheData)this.photoDataList.get(0)).picItem.getCurrentUrl().url)) {
            // A photo is shown only when picItem has a current URL with non-empty text; otherwise
            // the previous image and currentImageUrl stay as they were.
            photoImage.setAsyncImage(((PhotoCacheData)this.photoDataList.get(0)).picItem.getCurrentUrl().url);
            this.currentImageUrl = ((PhotoCacheData)this.photoDataList.get(0)).picItem.getCurrentUrl().url;
        }
     }
    
    public boolean hasPhotos()
    {
        return this.photoDataList != null && this.photoDataList.size() != 0;
    }

    
    public QzoneAlbumNoShootTimeHintView(Context context, AlbumPhotoListHost albumContext,  View.OnClickListener clickListener, View.OnClickListener closeListener) 
    {
        super(context);
        this.context = context;
        this.albumContext = albumContext;
        this.clickListener = clickListener;
        this.closeListener = closeListener;
        // initViews runs last so that the context and listeners assigned above are in place when
        // it wires the layout.
        initViews();
    }
    
    public QzoneAlbumNoShootTimeHintView(Context context) {
        super(context);
        initViews();
    }

    public QzoneAlbumNoShootTimeHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public QzoneAlbumNoShootTimeHintView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

}
