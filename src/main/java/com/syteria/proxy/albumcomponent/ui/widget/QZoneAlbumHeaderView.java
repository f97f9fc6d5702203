/*
 * Builds the header shown above an album's photo list and picks one of four layouts by album type:
 * 8, 9, 11, or a default layout for every other value. The constructor inflates an outer layout
 * that holds four ViewStubs. inflateView inflates the stub for the current type on first use,
 * points the shared fields (cover, mask, rights text, visitor count, join controls) at that
 * layout's children, and hides the other layouts. setAlbumCacheData takes the type from the album
 * data, re-runs inflateView and calls the matching refresh method, which fills in texts, avatars,
 * birth dates or template items and attaches the click listeners the caller stored earlier through
 * the setters. Type 9 also hosts a map: addPoiOnMap turns point strings into overlay items and
 * bounds, refreshMap and calculateClusterBounds choose a centre and span, and the map calls go to
 * the UI thread through helper runnables that reach private state through the static accessors.
 */
package com.syteria.proxy.albumcomponent.ui.widget;

import com.syteria.proxy.albumcomponent.env.photopage.IAlbumViewCallBackManager$IPublishQueueChangeListener;

import NS_MOBILE_MATERIAL.CustomAlbumItem;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.album.business.photolist.ui.SharingOwnersListBar;
import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.common.AlbumEnvCommon;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumViewCallBackManager;
import com.syteria.proxy.albumcomponent.env.photopage.IAlbumViewCallBackManager;
import com.syteria.album.data.model.PhotoPoiArea;
import com.syteria.album.data.model.SharingAlbumClientAttr;
import com.syteria.proxy.albumcomponent.ui.AlbumCacheDataUtil;
import com.syteria.proxy.albumcomponent.ui.QZoneAlbumUtil;
import com.syteria.proxy.feedcomponent.FLog;
import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.proxy.feedcomponent.widget.SafeTextView;
import com.syteria.util.QZLog;
import com.syteria.widget.AsyncImageView;
import com.syteria.widget.AvatarImageView;
import com.tencent.component.media.image.ImageLoader;
import com.tencent.mapsdk.raster.model.GeoPoint;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.tencent.tencentmap.mapsdk.map.OverlayItem;
import com.tencent.tencentmap.mapsdk.map.Projection;
import com.tencent.tencentmap.mapsdk.map.TencentMap;
import com.tencent.tencentmap.mapsdk.map.UiSettings;

import cooperation.qzone.util.ResDownloadManger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mqq.app.MobileQQ;

import unnamed.HeaderViewClickListener;
import unnamed.HeaderTypeOneImageListener;
import unnamed.HeaderTypeTwoImageListener;
import unnamed.HeaderSetListRunnable;
import unnamed.HeaderBackgroundImageListener;
import unnamed.HeaderMapOverlayRunnable;
import unnamed.HeaderMapLoadedListener;
import unnamed.HeaderCameraChangeListener;
import unnamed.HeaderClearOverlaysRunnable;
import unnamed.HeaderZoomRunnable;
import unnamed.AlbumMapCenterRunnable;
import unnamed.AlbumHeaderClickListener;
import unnamed.AlbumMapZoomToSpanRunnable;
import unnamed.TravelMapInitRunnable;
import unnamed.AlbumPublishQueueListener;
import unnamed.AlbumCoverImageLoadListener;
import unnamed.AlbumCoverUrlLoadRunnable;
import unnamed.AlbumTextViewBackgroundListener;
import unnamed.AlbumHeaderBackgroundImageListener;
import unnamed.AlbumHeaderSecondaryBackgroundListener;
import unnamed.AlbumTextViewBackgroundImageListener;
import android.view.Gravity;
import android.util.TypedValue;

/**
 * A FrameLayout whose children come from whichever stub matches the album type. Most fields below
 * are reassigned each time inflateView runs, so a field only refers to the visible layout after
 * inflateView has run for the present type.
 */
public class QZoneAlbumHeaderView extends FrameLayout {
    private Activity activity;
    private View coverMask;
    /**
     * Public cover fields are rebound by every inflateView call, so outside holders must read them
     * again after a type change rather than cache them.
     */
    public RelativeLayout coverContainer;
    public AsyncImageView coverImage;
    public View loadingView;
    private ImageView uploadImage;
    /**
     * Drives every per-type switch in this class. The constructor or setAlbumCacheData sets it,
     * and helpers can overwrite it through the static setAlbumType. Type 10 and any value other
     * than 8, 9 and 11 use the default layout.
     */
    private int albumType;
    private View defaultExtraView;
    /**
     * The upload container and its equivalents in the other layouts are bound in inflateView. This
     * field is exposed only through the static getDefaultUploadViewOf accessor.
     */
    private View defaultUploadView;

    /**
     * Each per-type layout stays null until its stub is first inflated. After that it is kept and
     * only hidden, so switching back to a type reuses the same views instead of inflating again.
     */
    private View type8Layout;
    private RelativeLayout shareJoinLayout;

    private SharingOwnersListBar sharingOwnersBar;
    private LinearLayout sharingCreatorLayout;
    private Button joinButton;
    private TextView joinText;

    private TextView coverText8;
    private SafeTextView titleText8;

    private ImageView yearIcon;
    private ImageView monthIcon;
    private ImageView dayIcon;

    private SafeTextView yearText;
    private SafeTextView monthText;
    private SafeTextView dayText;

    private SafeTextView hiddenText8;


    private LinearLayout birthLayout;
    private ViewGroup typeEightEditContainer;
    private ViewGroup uploadLayout8;


    private View type9Layout;

    private SafeTextView titleText9;
    private CellTextView coverCellText9;

    private Button uploadButton9;

    private ViewGroup type9Container;

    private ViewGroup type9UploadContainer;

    private View type11Layout;

    private TextView titleText11;
    private CellTextView coverCellText11;
    private LinearLayout uploadLayout11;
    private LinearLayout uploadButtonLayout11;
    private FrameLayout albumFrame;
    private CellTextView uploadCellButton11;

    /**
     * Type 11 cell texts that setFont gives a downloadable font when they are bound.
     */
    private CellTextView leftLoveText;
    private CellTextView loveDaysText;
    private CellTextView rightLoveText;

    private LoveWave loveWave;

    private AvatarImageView leftAvatar;
    private AvatarImageView rightAvatar;

    private RelativeLayout sharingLayout;

    /**
     * Fixed at construction. When true, edit listeners are cleared instead of attached, and the
     * rights text is requested in its visitor form.
     */
    private boolean isVisitor;

    /**
     * Last URL accepted by setCoverImageUrl, kept in its unconverted form and used to skip
     * reloading the same URL. inflateView resets it to empty, so the first call after a rebind
     * loads the image again.
     */
    private String coverImageUrl = "";

    /**
     * True only after setCover receives a non-null drawable. showCoverMask checks it so the mask
     * is not shown over the default image.
     */
    private boolean coverImageShown = false;

    /**
     * Avatar owners for the type 11 layout, chosen in refreshType11View. rightUin is 0 when the
     * album has no second member. Helper listeners read both through the static accessors.
     */
    private long leftUin;
    private long rightUin;

    /**
     * Created at most once, and only after the default layout exists. It stays null while only
     * other layouts have been inflated, so every use checks for null.
     */
    private AlbumElementInfoPanel infoPanel;

    private TextView viewCountText;
    private ViewGroup descContainer;
    private TextView templateDescText;
    private AlbumCacheData albumCacheData;
    private ViewGroup visitorContainer;
    /**
     * Created at most once and handed to the callback manager in initPublishQueueListener.
     */
    private IAlbumViewCallBackManager$IPublishQueueChangeListener publishQueueListener;

    private View defaultLayout;

    private SafeTextView albumNameText;
    private SafeTextView albumDescText;
    private ViewGroup editContainer;
    private RelativeLayout uploadContainer;
    private ViewGroup templateUploadContainer;
    private Button templateUploadButton;
    private LinearLayout templateLayout;
    private LinearLayout rightsLayout;
    private TextView rightsText;
    private ImageView rightsIcon;
    private ViewStub defaultStub;
    private ViewStub type8Stub;
    private ViewStub type9Stub;
    private ViewStub type11Stub;
    private ViewGroup emptyViewContainer;
    private boolean defaultFlag = true;
    /**
     * Listeners for the template upload button's background images. They are created on first need
     * and reused by later refreshes instead of being allocated each time.
     */
    private QZoneAlbumUtil.OnLoadImageListener clickBgImageListener;
    private QZoneAlbumUtil.OnLoadImageListener uploadBgImageListener;
    /**
     * Click listeners stored by the setters near the end. The refresh methods attach whatever each
     * field holds at that moment, so a setter called after setAlbumCacheData only takes effect at
     * the next refresh.
     */
    View.OnClickListener loveWaveListener;
    public View.OnClickListener goToEditAlbumListener;
    View.OnClickListener editListener;
    View.OnClickListener uploadListener;
    private View.OnClickListener visitorListener;
    View.OnClickListener shareJoinListener;
    /**
     * Filled one at a time by setUploadButtonBackground. The button background is built only once
     * both drawables are present.
     */
    private Drawable normalDrawable;
    private Drawable pressedDrawable;
    /**
     * Bounding box of the plotted points in degrees. The ±500 seeds lie outside any valid
     * coordinate, so the first plotted point replaces them. calculateClusterBounds reseeds the box
     * with ±2147483648/2147483647 instead, and refreshMap checks for those values.
     */
    public double maxLat = -500.0D;
    public double maxLng = -500.0D;
    public double minLat = 500.0D;
    public double minLng = 500.0D;

    /**
     * Position of the plotted point with the largest poiPhotoNum. maxPhotoIndex is that point's
     * index among the plotted items, not among the input areas.
     */
    public double maxPhotoLat = 0.0D;
    public double maxPhotoLng = 0.0D;
    /**
     * Map centre in degrees, written by refreshMap for the whole box or by calculateClusterBounds
     * for the chosen cluster.
     */
    public double centerLat = 0.0D;
    public double centerLng = 0.0D;
    int maxPhotoIndex = 0;
    /**
     * Shallow copy of the last list that was plotted, compared with the next list to skip
     * redrawing identical points.
     */
    ArrayList photoPoiAreas;
    /**
     * One photoNum per input area in input order. calculateClusterBounds uses it to break ties
     * between equally large clusters.
     */
    ArrayList photoNumList;
    private MapView mapView;
    /**
     * Public flag read by addPoiOnMap. When it is true, plotting is followed at once by
     * refreshMap, and refreshMap may then read the projection span.
     */
    public boolean needRefreshMap = false;
    /**
     * Visible map span in E6 units (degrees × 1,000,000), read once from the projection while
     * still 0. A value of 0 makes refreshMap skip all camera work.
     */
    public int latitudeSpan = 0;
    public int longitudeSpan = 0;

    // Static accessors for the helper listener and runnable classes
    public static int setAlbumType(QZoneAlbumHeaderView view, int albumType)
    {
        // Returns the value it stored so a helper can use the assignment as an expression.
        view.albumType = albumType;
        return albumType;
    }

    public static long getLeftUin(QZoneAlbumHeaderView view)
    {
        return view.leftUin;
    }

    public static Activity getActivity(QZoneAlbumHeaderView view)
    {
        return view.activity;
    }

    public static View getDefaultUploadViewOf(QZoneAlbumHeaderView view)
    {
        return view.defaultUploadView;
    }

    public static ViewGroup getEmptyViewContainer(QZoneAlbumHeaderView view)
    {
        return view.emptyViewContainer;
    }

    public static ViewGroup setEmptyViewContainer(QZoneAlbumHeaderView view, ViewGroup emptyViewContainer)
    {
        view.emptyViewContainer = emptyViewContainer;
        return emptyViewContainer;
    }

    public static RelativeLayout getCoverContainer(QZoneAlbumHeaderView view)
    {
        return view.coverContainer;
    }

    public static RelativeLayout setCoverContainer(QZoneAlbumHeaderView view, RelativeLayout coverContainer)
    {
        view.coverContainer = coverContainer;
        return coverContainer;
    }

    public static AlbumCacheData getAlbumCacheData(QZoneAlbumHeaderView view)
    {
        return view.albumCacheData;
    }

    public static AsyncImageView getCoverImage(QZoneAlbumHeaderView view)
    {
        return view.coverImage;
    }

    public static MapView getMapView(QZoneAlbumHeaderView view)
    {
        return view.mapView;
    }

    public static void inflateView(QZoneAlbumHeaderView view)
    {
        // Lets a helper re-run the private inflateView, which also hands the current upload view
        // to the title bar again.
        view.inflateView();
    }

    public static void setCover(QZoneAlbumHeaderView view, Drawable drawable)
    {
        view.setCover(drawable);
    }

    public static void setUploadButtonBackground(QZoneAlbumHeaderView view, Drawable drawable, int state)
    {
        view.setUploadButtonBackground(drawable, state);
    }

    public static void addPoiOnMap(QZoneAlbumHeaderView view, ArrayList list)
    {
        view.addPoiOnMap(list);
    }

    public static void refreshMap(QZoneAlbumHeaderView view, List list)
    {
        view.refreshMap(list);
    }

    public static long getRightUin(QZoneAlbumHeaderView view)
    {
        return view.rightUin;
    }

    public static View getDefaultExtraView(QZoneAlbumHeaderView view)
    {
        return view.defaultExtraView;
    }

    public static ViewGroup getType9Container(QZoneAlbumHeaderView view)
    {
        return view.type9Container;
    }

    public static ViewGroup setType9Container(QZoneAlbumHeaderView view, ViewGroup type9Container)
    {
        view.type9Container = type9Container;
        return type9Container;
    }

    public static View getCoverMask(QZoneAlbumHeaderView view)
    {
        return view.coverMask;
    }

    /**
     * The framework constructors leave activity, type and every child view unset. Only the
     * three-argument constructor inflates the header.
     */
    public QZoneAlbumHeaderView(Context paramContext)
    {
        super(paramContext);
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public QZoneAlbumHeaderView(Context paramContext, AttributeSet paramAttributeSet)
    {
        super(paramContext, paramAttributeSet);
    }

    /**
     * paramContext must be an Activity: it is cast and kept for runOnUiThread calls and for
     * creating views. The order matters, because initView must bind coverImage and coverMask
     * before setDefaultCover can use them.
     */
    public QZoneAlbumHeaderView(Context paramContext, int paramInt, boolean paramBoolean)
    {
        super(paramContext);
        this.activity = ((Activity)paramContext);
        this.albumType = paramInt;
        this.isVisitor = paramBoolean;
        initView(paramContext);
        setDefaultCover();
        initPublishQueueListener();
    }

    private void initView(Context paramContext)
    {
        // Inflates the outer layout straight into this FrameLayout. The four stubs must be found
        // before inflateView, which inflates one of them.
        LayoutInflater.from(paramContext).inflate(2130970611, this);
        this.defaultStub = ((ViewStub)findViewById(2131371093));
        this.type8Stub = ((ViewStub)findViewById(2131371094));
        this.type9Stub = ((ViewStub)findViewById(2131371095));
        this.type11Stub = ((ViewStub)findViewById(2131371096));
        inflateView();
    }

    private void inflateView()
    {
        // The first switch inflates the stub for the type if needed and rebinds the shared fields.
        // The second switch sets visibility. The title bar is updated last because it needs the
        // rebound upload view.
        AlbumEnvCommon.getInstance().log("QZoneAlbumHeaderView", "inflateView | mAlbumType:" + this.albumType);
        switch (this.albumType)
        {
        case 10:
        default:
            // A ViewStub can be inflated only once, so the resulting layout is cached and reused
            // on later calls for the same type.
            if (this.defaultLayout == null) {
                this.defaultLayout = this.defaultStub.inflate();
            }
            // The same ids are looked up in each layout, which is how the shared fields follow
            // whichever layout is current.
            this.coverContainer = ((RelativeLayout)this.defaultLayout.findViewById(2131371222));
            this.coverMask = this.defaultLayout.findViewById(2131371224);
            this.coverImage = ((AsyncImageView)this.defaultLayout.findViewById(2131371223));
            this.coverImageUrl = "";
            this.rightsText = ((TextView)this.defaultLayout.findViewById(2131371225));
            this.visitorContainer = ((ViewGroup)this.defaultLayout.findViewById(2131371226));
            this.viewCountText = ((TextView)this.defaultLayout.findViewById(2131371227));
            this.templateLayout = ((LinearLayout)this.defaultLayout.findViewById(2131371241));
            this.editContainer = ((LinearLayout)this.defaultLayout.findViewById(2131371232));
            this.albumNameText = ((SafeTextView)this.defaultLayout.findViewById(2131371233));
            this.albumDescText = ((SafeTextView)this.defaultLayout.findViewById(2131371242));
            this.uploadContainer = ((RelativeLayout)this.defaultLayout.findViewById(2131371243));
            this.rightsLayout = ((LinearLayout)this.defaultLayout.findViewById(2131371239));
            this.rightsIcon = ((ImageView)this.defaultLayout.findViewById(2131371240));
            // Must follow the assignment of defaultLayout, since initInfoPanel does nothing while
            // that field is null.
            initInfoPanel();
            this.templateUploadContainer = ((ViewGroup)this.defaultLayout.findViewById(2131371244));
            this.templateUploadButton = ((Button)this.defaultLayout.findViewById(2131371245));
            this.descContainer = ((ViewGroup)this.defaultLayout.findViewById(2131371246));
            this.defaultUploadView = this.defaultLayout.findViewById(2131371247);
            this.templateDescText = ((TextView)this.defaultLayout.findViewById(2131371248));
            this.defaultExtraView = this.defaultLayout.findViewById(2131371249);

            break;
        case 8:
            if (this.type8Layout == null) {
                this.type8Layout = this.type8Stub.inflate();
            }
            this.coverContainer = ((RelativeLayout)this.type8Layout.findViewById(2131371222));
            this.coverMask = this.type8Layout.findViewById(2131371224);
            this.coverImage = ((AsyncImageView)this.type8Layout.findViewById(2131371223));
            this.coverImageUrl = "";
            this.rightsText = ((TextView)this.type8Layout.findViewById(2131371225));
            this.visitorContainer = ((ViewGroup)this.type8Layout.findViewById(2131371226));
            this.viewCountText = ((TextView)this.type8Layout.findViewById(2131371227));

            // These two lookups go through this view's own findViewById, which searches every
            // inflated layout, unlike the neighbouring type8Layout lookups.
            this.sharingOwnersBar = ((SharingOwnersListBar)findViewById(2131371251));
            this.sharingCreatorLayout = ((LinearLayout)findViewById(2131371252));

            this.typeEightEditContainer = ((ViewGroup)this.type8Layout.findViewById(2131371253));
            this.uploadLayout8 = ((ViewGroup)this.type8Layout.findViewById(2131371254));
            this.uploadImage = ((ImageView)this.type8Layout.findViewById(2131371255));
            this.shareJoinLayout = ((RelativeLayout)this.type8Layout.findViewById(2131371257));
            this.joinButton = ((Button)this.type8Layout.findViewById(2131371258));
            this.joinText = ((TextView)this.type8Layout.findViewById(2131371259));

            this.coverText8 = ((TextView)this.type8Layout.findViewById(2131371256));
            this.titleText8 = ((SafeTextView)this.type8Layout.findViewById(2131371097));
            this.birthLayout = ((LinearLayout)this.type8Layout.findViewById(2131371098));
            this.yearText = ((SafeTextView)this.type8Layout.findViewById(2131371099));
            this.monthText = ((SafeTextView)this.type8Layout.findViewById(2131371101));
            this.dayText = ((SafeTextView)this.type8Layout.findViewById(2131371103));

            this.hiddenText8 = ((SafeTextView)this.type8Layout.findViewById(2131371105));

            this.yearIcon = ((ImageView)this.type8Layout.findViewById(2131371100));
            this.monthIcon = ((ImageView)this.type8Layout.findViewById(2131371102));
            this.dayIcon = ((ImageView)this.type8Layout.findViewById(2131371104));
            break;
        case 9:
            if (this.type9Layout == null) {
                this.type9Layout = this.type9Stub.inflate();
            }
            this.coverContainer = ((RelativeLayout)this.type9Layout.findViewById(2131371222));
            this.coverImage = ((AsyncImageView)this.type9Layout.findViewById(2131371223));
            this.coverImageUrl = "";
            this.coverMask = this.type9Layout.findViewById(2131371224);
            this.rightsText = ((TextView)this.type9Layout.findViewById(2131371225));
            this.visitorContainer = ((ViewGroup)this.type9Layout.findViewById(2131371226));
            this.viewCountText = ((TextView)this.type9Layout.findViewById(2131371227));

            this.type9Container = ((ViewGroup)this.type9Layout.findViewById(2131371260));
            this.titleText9 = ((SafeTextView)this.type9Layout.findViewById(2131371261));

            this.sharingOwnersBar = ((SharingOwnersListBar)this.type9Layout.findViewById(2131371263));
            this.type9UploadContainer = ((ViewGroup)this.type9Layout.findViewById(2131371264));
            this.uploadButton9 = ((Button)this.type9Layout.findViewById(2131371265));
            // Centres the label on the type 9 upload button in code, on top of whatever the layout
            // file sets.
            this.uploadButton9.setGravity(Gravity.CENTER);

            this.shareJoinLayout = ((RelativeLayout)this.type9Layout.findViewById(2131371257));
            this.joinButton = ((Button)this.type9Layout.findViewById(2131371258));
            this.joinText = ((TextView)this.type9Layout.findViewById(2131371259));

            this.coverCellText9 = ((CellTextView)this.type9Layout.findViewById(2131371266));
            // Gives the type 9 cover text the same font id, archive and mode that the type 11 cell
            // texts use.
            this.coverCellText9.setFont(10050, "http://cdn.example/fonts/10050/FZMiaoWu_GB_YS.zip", 2);
            break;
        case 11:
            if (this.type11Layout == null) {
                this.type11Layout = this.type11Stub.inflate();
            }
            this.coverContainer = ((RelativeLayout)this.type11Layout.findViewById(2131371222));
            this.coverMask = this.type11Layout.findViewById(2131371224);
            this.coverImage = ((AsyncImageView)this.type11Layout.findViewById(2131371223));
            this.coverImageUrl = "";
            this.rightsText = ((TextView)this.type11Layout.findViewById(2131371225));
            this.visitorContainer = ((ViewGroup)this.type11Layout.findViewById(2131371226));
            this.viewCountText = ((TextView)this.type11Layout.findViewById(2131371227));
            this.albumFrame = ((FrameLayout)this.type11Layout.findViewById(2131371228));
            this.sharingLayout = ((RelativeLayout)this.type11Layout.findViewById(2131371341));
            this.titleText11 = ((TextView)this.type11Layout.findViewById(2131371229));
            this.uploadLayout11 = ((LinearLayout)this.type11Layout.findViewById(2131371231));
            this.uploadButtonLayout11 = ((LinearLayout)this.type11Layout.findViewById(2131371348));
            this.leftLoveText = ((CellTextView)this.type11Layout.findViewById(2131371343));
            this.leftLoveText.setFont(10050, "http://cdn.example/fonts/10050/FZMiaoWu_GB_YS.zip", 2);
            this.loveDaysText = ((CellTextView)this.type11Layout.findViewById(2131371344));
            this.loveDaysText.setFont(10050, "http://cdn.example/fonts/10050/FZMiaoWu_GB_YS.zip", 2);
            this.rightLoveText = ((CellTextView)this.type11Layout.findViewById(2131371345));
            this.rightLoveText.setFont(10050, "http://cdn.example/fonts/10050/FZMiaoWu_GB_YS.zip", 2);
            this.coverCellText11 = ((CellTextView)this.type11Layout.findViewById(2131371347));
            this.coverCellText11.setFont(10050, "http://cdn.example/fonts/10050/FZMiaoWu_GB_YS.zip", 2);
            this.uploadCellButton11 = ((CellTextView)this.type11Layout.findViewById(2131371349));
            this.uploadCellButton11.setFont(10050, "http://cdn.example/fonts/10050/FZMiaoWu_GB_YS.zip", 2);

            this.shareJoinLayout = ((RelativeLayout)this.type11Layout.findViewById(2131371257));
            this.joinButton = ((Button)this.type11Layout.findViewById(2131371258));
            this.joinText = ((TextView)this.type11Layout.findViewById(2131371259));

            this.leftAvatar = ((AvatarImageView)this.type11Layout.findViewById(2131371342));
            // Foregrounds are removed and a default avatar is set while no uin is known yet. The
            // real uins arrive in refreshType11View.
            this.leftAvatar.setForeground(null);
            this.leftAvatar.setDefaultAvatar(2130842797);
            // The two avatars get separate listener objects; the helper classes read leftUin and
            // rightUin through the static accessors.
            this.leftAvatar.setOnClickListener(new HeaderViewClickListener(this));
            this.rightAvatar = ((AvatarImageView)this.type11Layout.findViewById(2131371346));
            this.rightAvatar.setForeground(null);
            this.rightAvatar.setDefaultAvatar(2130842797);
            this.rightAvatar.setOnClickListener(new AlbumHeaderClickListener(this));
            this.loveWave = ((LoveWave)this.type11Layout.findViewById(2131371230));
            // Made clickable so the listener attached in refreshType11View receives taps.
            this.loveWave.setClickable(true);
        }
        switch (this.albumType)
        {
        // Shows the current layout and hides the rest. hideView ignores layouts that were never
        // inflated, and the shown layout is non-null because the first switch just inflated it.
        default:
            hideView(this.type8Layout);
            hideView(this.type9Layout);
            hideView(this.type11Layout);
            this.defaultLayout.setVisibility(View.VISIBLE);
            break;
        case 8:
            hideView(this.defaultLayout);
            hideView(this.type9Layout);
            hideView(this.type11Layout);
            this.type8Layout.setVisibility(View.VISIBLE);
            break;

        case 9:
            hideView(this.type8Layout);
            hideView(this.defaultLayout);
            hideView(this.type11Layout);
            this.type9Layout.setVisibility(View.VISIBLE);
            break;
        case 11:
            hideView(this.type8Layout);
            hideView(this.type9Layout);
            hideView(this.defaultLayout);
            this.type11Layout.setVisibility(View.VISIBLE);
        }
        // The title bar receives this layout's upload view together with its own upload button, so
        // this call has to come after the fields are rebound.
        View localView = getUploadView();
        AlbumViewCallBackManager.getInstance().setTitleBarViews(this.activity, localView, AlbumViewCallBackManager.getInstance().getTitleBarUploadButton(this.activity));
    }

    private void initPublishQueueListener()
    {
        // The listener object is built only once, but each call registers it again with the
        // singleton manager.
        if (this.publishQueueListener == null) {
            this.publishQueueListener = new AlbumPublishQueueListener(this);
        }
        AlbumViewCallBackManager.getInstance().addPublishQueueChangeListener(this.publishQueueListener);
    }

    private View getUploadView()
    {
        // Same as getDefaultUploadView except for the default branch. There, album data with a
        // template returns the template upload button and anything else returns the plain upload
        // container. With no album data yet, the container is returned.
        View localView = null;
        switch (this.albumType)
        {
        default:
            if (this.albumCacheData != null) {
                localView = AlbumCacheDataUtil.hasTemplate(this.albumCacheData) ? this.templateUploadButton : this.uploadContainer;
            }
            else {
                localView = this.uploadContainer;
            }
            break;
        case 8:
            localView = this.uploadImage;
            break;
        case 9:
            localView = this.uploadButton9;
            break;
        case 11:
            localView = this.uploadCellButton11;
        }
        return localView;
    }

    private void hideView(View paramView)
    {
        // Safe for null, so layouts that were never inflated are ignored. Only a VISIBLE view is
        // set GONE; INVISIBLE views are left as they are.
        if ((paramView != null) && (paramView.getVisibility() == View.VISIBLE)) {
            paramView.setVisibility(View.GONE);
        }
    }

    private void setDefaultCover()
    {
        // Does nothing until a layout has bound coverImage.
        if (this.coverImage != null)
        {
            try
            {
                // Tries the downloadable default cover first and falls back to a bundled resource
                // when the manager has none. The listener passed here can deliver the image later.
                Drawable localDrawable = ResDownloadManger.getInstance().getDrawable(7, "qz_album_headerview_default_cover", new AlbumCoverImageLoadListener(this));
                if (localDrawable != null) {
                    this.coverImage.setImageDrawable(localDrawable);
                } else {
                    this.coverImage.setImageResource(2131493713);
                }
            }
            catch (OutOfMemoryError localOutOfMemoryError)
            {
                // An OutOfMemoryError while decoding is logged and swallowed, so the background
                // and mask below are still reset.
                FLog.error("QZoneAlbumHeaderView", "setCoverImageDefault error", localOutOfMemoryError);
            }
            this.coverImage.setBackgroundColor(0);
            // The mask belongs only over a real cover; setCover shows it again through
            // showCoverMask.
            this.coverMask.setVisibility(View.GONE);
        }
    }

    public void setAlbumCacheData(AlbumCacheData paramAlbumCacheData)
    {
        // Null input is ignored completely, leaving the current layout and data unchanged.
        if (paramAlbumCacheData != null)
        {
            this.albumCacheData = paramAlbumCacheData;
            if (this.albumCacheData.albumname != null) {
                AlbumEnvCommon.getInstance().log("QZoneAlbumHeaderView", "setAlbumCacheData albumname:" + this.albumCacheData.albumname);
            }
            // The album's own type overrides the one given to the constructor, and inflateView
            // then swaps layouts to match.
            this.albumType = this.albumCacheData.albumtype;
            inflateView();
            if (this.albumCacheData != null)
            {
                switch (this.albumType)
                {
                default:
                    refreshNormalView();
                    break;
                case 8:
                    refreshType8View();
                    break;
                case 9:
                    refreshType9View();
                    break;
                case 11:
                    refreshType11View();
                }
                // Listeners for the rights text and join button are attached after the refresh,
                // using whatever editListener and shareJoinListener hold now.
                if (this.rightsText != null)
                    this.rightsText.setOnClickListener(this.editListener);
                if (this.joinButton != null)
                    this.joinButton.setOnClickListener(this.shareJoinListener);
            }
        }
    }

    private void refreshNormalView()
    {
        // Transparent background. Template mode clears it again with setBackgroundDrawable(null).
        setBackgroundColor(0);

        // setRightsText also picks the rights icon, which reads albumCacheData, so the data must
        // be assigned before this call.
        setRightsText(AlbumEnv.getInstance().getRightsText(this.albumCacheData.albumrights, this.isVisitor));

        // Template mode hides the plain name and description, hides the info panel counts and
        // builds template items. Plain mode hides the template and the description container and
        // shows the name, the description and the counts.
        if (AlbumCacheDataUtil.hasTemplate(this.albumCacheData)) {
            AlbumEnvCommon.getInstance().log("QZoneAlbumHeaderView", "refreshNormalView | AlbumCacheDataUtil.hasTemplate(mAlbumCacheData) == true");
            this.albumNameText.setVisibility(View.GONE);
            this.albumDescText.setVisibility(View.GONE);
            this.templateLayout.setVisibility(View.VISIBLE);
            if (this.infoPanel != null) {
                this.infoPanel.hideCounts();
            }
            setTemplateData(this.albumCacheData);
            setBackgroundDrawable(null);
        }
        else {
            AlbumEnvCommon.getInstance().log("QZoneAlbumHeaderView", "refreshNormalView | AlbumCacheDataUtil.hasTemplate(mAlbumCacheData) == false");
            this.templateLayout.setVisibility(View.GONE);
            this.descContainer.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(this.albumCacheData.albumname)) {
                // The size is chosen from the name's measured width, so the same name always gets
                // the same size whatever text was shown before.
                setTitleTextSize(this.albumNameText, this.albumCacheData.albumname);
                this.albumNameText.setText(this.albumCacheData.albumname);
                this.albumNameText.setVisibility(View.VISIBLE);
            }else {
                this.albumNameText.setVisibility(View.GONE);
            }

            // A description made only of whitespace counts as empty, but non-blank text is shown
            // untrimmed.
            if (this.albumCacheData.albumdesc == null)
            {
                this.albumDescText.setVisibility(View.GONE);
            }
            else if (!TextUtils.isEmpty(this.albumCacheData.albumdesc.trim())) {
                this.albumDescText.setText(this.albumCacheData.albumdesc);
                this.albumDescText.setVisibility(View.VISIBLE);
            } else {
                this.albumDescText.setVisibility(View.GONE);
            }

            if (this.infoPanel != null) {
                this.infoPanel.showCounts();
                this.infoPanel.bindAlbumData(this.albumCacheData);
            }
        }

        // Only plain mode sets editContainer visible here; template mode leaves it as it was.
        if (AlbumCacheDataUtil.hasTemplate(this.albumCacheData)) {
            this.templateLayout.setVisibility(View.VISIBLE);
        } else {
            this.editContainer.setVisibility(View.VISIBLE);
        }
        this.uploadContainer.setOnClickListener(this.uploadListener);
        this.templateUploadButton.setOnClickListener(this.uploadListener);
        // Visitors get a null listener, which also removes an edit listener left from an earlier
        // refresh.
        if (!this.isVisitor)
        {
            this.editContainer.setOnClickListener(this.editListener);
        } else {
            this.editContainer.setOnClickListener(null);
        }
        this.visitorContainer.setOnClickListener(this.visitorListener);
    }

    private void setTemplateData(AlbumCacheData paramAlbumCacheData) {
        AlbumEnvCommon.getInstance().log("QZoneAlbumHeaderView", "setTemplateData");
        // The cover comes first, so it is applied even when the item list turns out to be empty.
        if (AlbumCacheDataUtil.hasTemplate(this.albumCacheData)) {
            setCoverImageUrl(AlbumCacheDataUtil.getTemplateCoverUrl(this.albumCacheData));
        }
        // Cleared on every call so repeated refreshes do not stack duplicate item views.
        this.templateLayout.removeAllViews();
        ArrayList localArrayList = AlbumCacheDataUtil.getTemplateItems(paramAlbumCacheData);
        if ((localArrayList == null) || (localArrayList.isEmpty())) {
            return;
        }
        // Item types 0, 1 and 2 add title, avatar and date views in list order. Type 3 fills the
        // separate description container, type 4 styles the existing upload button, type 5 is
        // accepted with no action, and other types are logged. Null items are skipped.
        int i = 0;

        for(Iterator iter = localArrayList.iterator(); iter.hasNext(); )
        {

            CustomAlbumItem customAlbumItem = (CustomAlbumItem)iter.next();
            if (customAlbumItem != null) {
                i = customAlbumItem.iItemType;
                switch (i) {
                case 0:
                    addTitleItem(this.templateLayout, customAlbumItem);
                    break;
                case 3:
                    setDescItem(this.albumCacheData.albumdesc, customAlbumItem);
                    break;
                case 4:
                    initUploadButton(this.templateLayout, customAlbumItem);
                    break;
                case 1:
                    addAvatarItem(this.templateLayout, customAlbumItem);
                    break;
                case 2:
                    addDateItem(this.templateLayout, customAlbumItem);
                    break;
                case 5:
                    break;
                default:
                    FLog.error("QZoneAlbumHeaderView", "CustomAlbumItemType unkown type(" + i + ")");
                }
            }
        }
    }

    public void setCoverImageUrl(String imageUrl) {
        // Null or empty URLs fall back to the default cover on every call. A non-empty URL equal
        // to the last accepted one is ignored. Any other URL is stored in its raw form, rewritten
        // by convertCoverUrl and posted to AlbumEnvCommon for loading.
        if (TextUtils.isEmpty(imageUrl)) {
            setDefaultCover();
            QZLog.log("QZoneAlbumHeaderView", 4, "setCoverImageUrl(): imageUrl is empty, use default image");
        }
        else if (!this.coverImageUrl.equals(imageUrl))
        {
            // The raw URL is stored, not the converted one, so the next call compares raw URLs.
            this.coverImageUrl = imageUrl;

            String url = convertCoverUrl(imageUrl);
            QZLog.log("QZoneAlbumHeaderView", 4, "setCoverImageUrl(): imageUrl=" + url);

            AlbumEnvCommon.getInstance().post(new AlbumCoverUrlLoadRunnable(this, url));
        }
    }

    private void initInfoPanel()
    {
        // Builds the panel once, and only after the default layout exists.
        if ((this.defaultLayout != null) && (this.infoPanel == null))
            this.infoPanel = new AlbumElementInfoPanel(this.defaultLayout);
    }

    private String convertCoverUrl(String paramString)
    {
        // Replaces every "/a/" in the URL with "/c/", so "x/a/b.jpg" becomes "x/c/b.jpg". Null is
        // returned as it is. An empty result from replaceAll can only come from an empty input,
        // which is then returned unchanged.
        String url = paramString;
        if (paramString != null) {
            Pattern p = Pattern.compile("/a/");
            Matcher m = p.matcher(paramString);
            url = m.replaceAll("/c/");
            if ((url == null) || (url.length() <= 0))
                url = paramString;
        }
        return url;
    }

    private void setCover(Drawable paramDrawable)
    {
        // Target of the cover loader through the static setCover accessor. coverImage must already
        // be bound.
        AlbumEnvCommon.getInstance().log("QZoneAlbumHeaderView", "setCover | d :" + paramDrawable);

        if (paramDrawable != null)
        {
            // A non-null drawable is shown and marked as a real cover, then the mask is turned on.
            // Null clears the mark and restores the default cover, which also hides the mask.
            this.coverImage.setImageDrawable(paramDrawable);
            this.coverImageShown = true;
            showCoverMask();
        }else {
            this.coverImageShown = false;
            setDefaultCover();
        }
    }

    private void showCoverMask()
    {
        // Only ever shows the mask, and only over a real cover; hiding it is left to
        // setDefaultCover.
        if (this.coverImageShown)
            this.coverMask.setVisibility(View.VISIBLE);
    }

    private void addAvatarItem(LinearLayout linearLayout, CustomAlbumItem customAlbumItem)
    {
        AvatarImageView avatarImageView = new AvatarImageView(this.activity);
        avatarImageView.setSelector(0);
        avatarImageView.setWillNotDraw(false);
        // Template sizes are halved with integer division before dp conversion. An iDiameter of
        // 120 gives a 60dp square, and 121 also gives 60dp. iMarginTop is treated the same way: 40
        // gives a 20dp top margin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AlbumEnv.getInstance().dpToPx((float) (customAlbumItem.iDiameter / 2)), AlbumEnv.getInstance().dpToPx((float) (customAlbumItem.iDiameter / 2)));

        layoutParams.topMargin = AlbumEnv.getInstance().dpToPx((float) (customAlbumItem.iMarginTop / 2));
        layoutParams.gravity = getGravity(customAlbumItem.iAlignment);
        linearLayout.addView(avatarImageView, layoutParams);
        // The avatar always shows the album owner; the item supplies only size, margin and
        // alignment.
        avatarImageView.setAvatarUin(this.albumCacheData.ownerUin);
    }

    private void addDateItem(LinearLayout paramLinearLayout, CustomAlbumItem paramCustomAlbumItem)
    {
        SafeTextView safeTextView = new SafeTextView(this.activity);
        safeTextView.setMaxLines(1);
        safeTextView.setTextColor(paramCustomAlbumItem.iTextColor);
        safeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AlbumEnv.getInstance().dpToPx(14.0F));
        // createTime is in seconds, so it is multiplied by 1000 for Date. SimpleDateFormat uses
        // the device's default locale and time zone.
        Date date = new Date(this.albumCacheData.createTime * 1000L);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        String str1 = "";
        // A createTime of 0 or less leaves the date empty, so with albumnum 12 the text becomes a
        // space, then 12, then the unit character.
        if (this.albumCacheData.createTime > 0) {
            str1 = simpleDateFormat.format(date);
        }
        safeTextView.setText(str1 + " " + this.albumCacheData.albumnum + "张");
        safeTextView.setGravity(getGravity(paramCustomAlbumItem.iAlignment) | 0x10);
        LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        localLayoutParams.topMargin = AlbumEnv.getInstance().dpToPx((float) (paramCustomAlbumItem.iMarginTop / 2));
        localLayoutParams.gravity = getGravity(paramCustomAlbumItem.iAlignment);
        // The background image loads asynchronously. The view is added to the layout right away,
        // and the listener updates it when the image arrives.
        if (paramCustomAlbumItem.stBgImage != null)
            QZoneAlbumUtil.loadImage(paramCustomAlbumItem.stBgImage.strUrl, true, new AlbumTextViewBackgroundListener(this, safeTextView));
        paramLinearLayout.addView(safeTextView, localLayoutParams);
    }

    private void setDescItem(String paramString, CustomAlbumItem paramCustomAlbumItem)
    {
        // Uses the album description passed in, not text from the item. Null, empty or
        // whitespace-only text hides the whole container.
        if (this.descContainer != null) {
            if ((TextUtils.isEmpty(paramString)) || (TextUtils.isEmpty(paramString.trim()))) {
                this.descContainer.setVisibility(View.GONE);
            } else {
                this.descContainer.setVisibility(View.VISIBLE);
                this.templateDescText.setVisibility(View.VISIBLE);
                // The item's colour applies only when the album has photos (albumnum > 0); an
                // empty album uses the fixed colour -16777216.
                this.templateDescText.setTextColor(this.albumCacheData.albumnum > 0 ? paramCustomAlbumItem.iTextColor : -16777216);

                this.templateDescText.setText(paramString);
                // The left and right images load asynchronously into two separate listeners;
                // either image can be missing independently.
                if (paramCustomAlbumItem.stLeftImage != null)
                    QZoneAlbumUtil.loadImage(paramCustomAlbumItem.stLeftImage.strUrl, new AlbumHeaderBackgroundImageListener(this));
                if (paramCustomAlbumItem.stRightImage != null)
                    QZoneAlbumUtil.loadImage(paramCustomAlbumItem.stRightImage.strUrl, new AlbumHeaderSecondaryBackgroundListener(this));
            }
        }
    }

    private void addTitleItem(LinearLayout paramLinearLayout, CustomAlbumItem paramCustomAlbumItem)
    {
        // Without an album name no title view is added, although the loop in setTemplateData
        // carries on with the other items.
        if ((this.albumCacheData == null) || (TextUtils.isEmpty(this.albumCacheData.albumname))) {
            return;
        }
        SafeTextView safeTextView = new SafeTextView(this.activity);
        safeTextView.setMaxLines(2);
        safeTextView.setTextColor(paramCustomAlbumItem.iTextColor);
        int i = paramCustomAlbumItem.iLargeFontSize;
        // Font size steps down with name length: more than 20 characters uses iSmallFontSize, 11
        // to 20 uses iMiddleFontSize, and up to 10 uses iLargeFontSize. The chosen value is halved
        // with integer division and treated as dp, so iMiddleFontSize 40 on a 15-character name
        // gives 20dp.
        if (this.albumCacheData.albumname.length() > 20)
            i = paramCustomAlbumItem.iSmallFontSize;
        else if (this.albumCacheData.albumname.length() > 10)
            i = paramCustomAlbumItem.iMiddleFontSize;
        safeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AlbumEnv.getInstance().dpToPx((float) (i / 2)));
        safeTextView.setText(this.albumCacheData.albumname);
        safeTextView.setEllipsize(TextUtils.TruncateAt.END);
        // The alignment from the template sets both the text gravity inside the view and the
        // view's gravity in the layout.
        safeTextView.setGravity(getGravity(paramCustomAlbumItem.iAlignment) | 0x10);
        LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        localLayoutParams.topMargin = AlbumEnv.getInstance().dpToPx((float) (paramCustomAlbumItem.iMarginTop / 2));
        localLayoutParams.gravity = getGravity(paramCustomAlbumItem.iAlignment);
        if (paramCustomAlbumItem.stBgImage != null)
            QZoneAlbumUtil.loadImage(paramCustomAlbumItem.stBgImage.strUrl, true, new AlbumTextViewBackgroundImageListener(this, safeTextView));
        paramLinearLayout.addView(safeTextView, localLayoutParams);
    }

    private void initUploadButton(LinearLayout paramLinearLayout, CustomAlbumItem paramCustomAlbumItem)
    {
        // Logs and returns when there is no album data or no template upload button to style.
        if ((this.albumCacheData == null) || (this.templateUploadButton == null)) {
            AlbumEnvCommon.getInstance().log("QZoneAlbumHeaderView", "initTemplateUploadButton | mAlbumCacheData == null || mTemplateUploadPhotoButton == null");
            return;
        }

        // The colour list pairs the state set {16842919} with iTextColorClick and the empty set
        // with iTextColor. ColorStateList uses the first set that matches, so the empty catch-all
        // set has to come last.
        int[] arrayOfInt = new int[2];
        arrayOfInt[0] = paramCustomAlbumItem.iTextColorClick;
        arrayOfInt[1] = paramCustomAlbumItem.iTextColor;
        int[][] arrayOfInt1 = new int[2][];
        arrayOfInt1[0] = new int[1];
        arrayOfInt1[0][0] = 16842919;
        arrayOfInt1[1] = new int[0];
        ColorStateList colorStateList = new ColorStateList(arrayOfInt1, arrayOfInt);
        this.templateUploadButton.setTextColor(colorStateList);
        // The normal and click backgrounds load separately. Each listener is created once and
        // reused, and the button background is finished in setUploadButtonBackground.
        if (paramCustomAlbumItem.stBgImage != null)
        {
            if (this.uploadBgImageListener == null) this.uploadBgImageListener = new HeaderTypeOneImageListener(this);
            QZoneAlbumUtil.loadImage(paramCustomAlbumItem.stBgImage.strUrl, this.uploadBgImageListener);
        }
        if (paramCustomAlbumItem.stBgImageClick != null)
        {
            if (this.clickBgImageListener == null) this.clickBgImageListener = new HeaderTypeTwoImageListener(this);
            QZoneAlbumUtil.loadImage(paramCustomAlbumItem.stBgImageClick.strUrl, this.clickBgImageListener);
        }
    }

    private void setUploadButtonBackground(Drawable paramDrawable, int paramInt)
    {
        // State 1 stores the normal drawable and state 2 stores the click drawable; any other
        // value stores nothing but still runs the check below.
        if (paramInt == 1) this.normalDrawable = paramDrawable;
        if (paramInt == 2) this.pressedDrawable = paramDrawable;
        // The background is built only when both drawables are present, and each later call
        // rebuilds it with the newest pair. The single-state entry is added before the empty set
        // because StateListDrawable matches entries in the order they were added.
        if ((this.normalDrawable != null) && (this.pressedDrawable != null))
        {
            StateListDrawable localStateListDrawable = new StateListDrawable();
            Drawable localObject1 = this.normalDrawable;
            Drawable localObject2 = this.pressedDrawable;
            localStateListDrawable.addState(new int[] { 16842919 }, localObject2);
            localStateListDrawable.addState(new int[0], localObject1);
            // setBackground exists only from API 16, so older devices use the deprecated
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= 16)
                this.templateUploadButton.setBackground(localStateListDrawable);
            else
                this.templateUploadButton.setBackgroundDrawable(localStateListDrawable);
        }
    }

    private int getGravity(int paramInt)
    {
        // Template alignment 0 maps to 3, 2 maps to 5, and 1 or any other value maps to the
        // starting value 1.
        int i = 1;
        switch (paramInt) {
        case 1:
        default:
            break;
        case 0:
            i = 3;
            break;
        case 2:
            i = 5;
        }
        return i;
    }

    private void refreshType11View()
    {
        setBackgroundColor(0);

        // The title is sized from the bare name, then shown with quote marks around it.
        if (!TextUtils.isEmpty(this.albumCacheData.albumname)) {
            this.titleText11.setVisibility(View.VISIBLE);
            setTitleTextSize(this.titleText11, this.albumCacheData.albumname);
            this.titleText11.setText("‘ " + this.albumCacheData.albumname + " ’");
        }
        else {
            this.titleText11.setVisibility(View.GONE);
        }
        if (this.sharingLayout != null) {
            // The sharing layout is shown to owners always, and to visitors only when the member
            // list has two or more entries.
            if ((!this.isVisitor) || ((this.albumCacheData.sharingAlbumClientAttrArrayList != null) && ((this.albumCacheData.sharingAlbumClientAttrArrayList == null) || ((this.albumCacheData.sharingAlbumClientAttrArrayList.size() != 0) && (this.albumCacheData.sharingAlbumClientAttrArrayList.size() != 1)))))
                this.sharingLayout.setVisibility(View.VISIBLE);
            else {
                this.sharingLayout.setVisibility(View.GONE);
            }
        }
        // With a null list, or with 0 or 1 members, the owner goes on the left and the right uin
        // is 0. With more than two members both uins keep their earlier values.
        if (this.albumCacheData.sharingAlbumClientAttrArrayList != null)
        {
            int i = this.albumCacheData.sharingAlbumClientAttrArrayList.size();
            if ((i != 0) && (i != 1))
            {
                if (i == 2) {
                    // With two members, a visitor for whom the second member's status is 1 gets
                    // the sharing layout hidden, and the uins keep their earlier values.
                    if ((((SharingAlbumClientAttr)this.albumCacheData.sharingAlbumClientAttrArrayList.get(1)).uinAttr.status == 1) && (this.isVisitor))
                    {
                        AlbumEnvCommon.getInstance().log("QZoneAlbumHeaderView", "setAlbumCacheData | sharingAlbumClientAttrArrayList != null | isGuest");
                        if (this.sharingLayout != null) {
                            this.sharingLayout.setVisibility(View.GONE);
                        }
                    }
                    else {
                        // The second member goes on the left when the first member's gender is not
                        // 1 and differs from the second's. Otherwise the first member goes on the
                        // left. For example, genders (2, 1) put the second member on the left,
                        // while (1, 2) or (2, 2) keep list order.
                        if ((((SharingAlbumClientAttr)this.albumCacheData.sharingAlbumClientAttrArrayList.get(0)).gender != 1L) && (((SharingAlbumClientAttr)this.albumCacheData.sharingAlbumClientAttrArrayList.get(0)).gender != ((SharingAlbumClientAttr)this.albumCacheData.sharingAlbumClientAttrArrayList.get(1)).gender))
                        {
                            this.leftUin = ((SharingAlbumClientAttr)this.albumCacheData.sharingAlbumClientAttrArrayList.get(1)).uin;
                            this.rightUin = ((SharingAlbumClientAttr)this.albumCacheData.sharingAlbumClientAttrArrayList.get(0)).uin;
                            AlbumEnvCommon.getInstance().log("QZoneAlbumHeaderView", "setAlbumCacheData | sharingAlbumClientAttrArrayList != null | left uin:" + this.leftUin + " right uin:" + this.rightUin);
                        }
                        else {
                            this.leftUin = ((SharingAlbumClientAttr)this.albumCacheData.sharingAlbumClientAttrArrayList.get(0)).uin;
                            this.rightUin = ((SharingAlbumClientAttr)this.albumCacheData.sharingAlbumClientAttrArrayList.get(1)).uin;
                            AlbumEnvCommon.getInstance().log("QZoneAlbumHeaderView", "setAlbumCacheData | sharingAlbumClientAttrArrayList != null | left uin:" + this.leftUin + " right uin:" + this.rightUin);
                        }
                    }
                }
            }
            else
            {
                AlbumEnvCommon.getInstance().log("QZoneAlbumHeaderView", "setAlbumCacheData | sharingAlbumClientAttrArrayList != null | left uin:" + this.albumCacheData.ownerUin);
                this.leftUin = this.albumCacheData.ownerUin;
                this.rightUin = 0L;
            }
        }
        else
        {
            AlbumEnvCommon.getInstance().log("QZoneAlbumHeaderView", "setAlbumCacheData | sharingAlbumClientAttrArrayList = null | left uin:" + this.albumCacheData.ownerUin);
            this.leftUin = this.albumCacheData.ownerUin;
            this.rightUin = 0L;
        }
        this.leftAvatar.setAvatarUin(this.leftUin);
        this.rightAvatar.setAvatarUin(this.rightUin);
        // Both avatars are clipped to the same square taken from one dimension resource, converted
        // to whole pixels.
        float f = getResources().getDimension(2131560098);
        this.leftAvatar.setAsyncClipSize((int)f, (int)f);
        this.rightAvatar.setAsyncClipSize((int)f, (int)f);
        // Counts whole elapsed days since loveTime plus one, so the first day is day 1. A loveTime
        // 36 hours ago gives 36/24 = 1 with integer division, plus 1, which is 2.
        long loveDays = (System.currentTimeMillis() - QZoneAlbumUtil.toMillis(this.albumCacheData.loveTime)) / 1000L / 60L / 60L / 24L + 1L;

        // Values below 1, which a loveTime in the future can produce, are shown as 1.
        this.loveDaysText.setText(Long.toString(loveDays > 1L ? loveDays : 1L));
        setRightsText(AlbumEnv.getInstance().getRightsText(this.albumCacheData.albumrights, this.isVisitor));
        this.loveWave.setVisibility(View.VISIBLE);
        // The wave level comes from loveValue and the animation starts on each refresh.
        this.loveWave.setPercent(this.albumCacheData.loveValue);
        this.loveWave.startWave();
        this.uploadButtonLayout11.setOnClickListener(this.uploadListener);
        this.uploadCellButton11.setOnClickListener(this.uploadListener);
        // Top padding is 44dp plus the status bar height, recomputed on every refresh.
        this.albumFrame.setPadding(0, AlbumEnv.getInstance().dpToPx(44.0F) + AlbumEnvCommon.getInstance().getStatusBarHeight(this.activity), 0, 0);

        if (!this.isVisitor) {
            this.albumFrame.setOnClickListener(this.editListener);
        } else {
            this.albumFrame.setOnClickListener(null);
        }
        this.loveWave.setOnClickListener(this.loveWaveListener);
        this.visitorContainer.setOnClickListener(this.visitorListener);
    }

    private void setTitleTextSize(TextView paramTextView, String paramString)
    {
        // Measures the text in pixels with the view's own paint and divides by 250dp in pixels. At
        // density 2, 250dp is 500px, so a 700px title gives a ratio of 1.4.
        float f1 = (float)((int) paramTextView.getPaint().measureText(paramString) / (AlbumEnv.getInstance().dpToPx(250.0F) * 1.0D));

        int i = 0;

        // A ratio up to 1 gives 26, up to 2 gives 23, and above 2 gives 20. setTextSize(float)
        // reads these as sp, so the 1.4 example gets 23sp.
        if (f1 <= 1.0D) {
            i = 26;
        }
        else if (f1 <= 2.0D) {
            i = 23;
        }else {
            i = 20;
        }

        paramTextView.setTextSize(i);
    }

    private void refreshType9View()
    {
        // Types 8 and 9 share this background resource, unlike the transparent background of the
        // other layouts.
        setBackgroundResource(2130842926);
        if (this.type9UploadContainer != null)
        {
            if (!TextUtils.isEmpty(this.albumCacheData.albumname))
            {
                this.titleText9.setText(this.albumCacheData.albumname);
                this.titleText9.setVisibility(View.VISIBLE);

                if (!this.isVisitor) {
                    // Visitors get no listener on the title, but an owner listener set by an
                    // earlier refresh is not cleared here.
                    this.titleText9.setOnClickListener(this.goToEditAlbumListener);
                }
            }else {
                this.titleText9.setVisibility(View.GONE);
            }

            // The map is created on the first type 9 refresh. initMapView needs the type 9
            // bindings for coverContainer, coverMask and type9Container, which inflateView has
            // just made.
            if (this.mapView == null) {
                initMapView(getContext());
            }
            if ((this.mapView != null) && (this.albumCacheData.travelData != null) && (this.albumCacheData.travelData.photoPoiAreaList != null) && (this.albumCacheData.travelData.photoPoiAreaList.size() >= 0))
            {
                // The POI list goes to HeaderSetListRunnable through AlbumEnvCommon.post. This
                // refresh does not plot the points itself.
                ArrayList localArrayList = this.albumCacheData.travelData.photoPoiAreaList;
                AlbumEnvCommon.getInstance().post(new HeaderSetListRunnable(this, localArrayList));
            }

        }

        setRightsText(AlbumEnv.getInstance().getRightsText(this.albumCacheData.albumrights, this.isVisitor));

        // Owners may tap the owners bar to reach the album editor. Visitors get a null listener so
        // a previous one is removed.
        if (this.albumCacheData.isSharingAlbumOnUI())
        {
            setSharingOwners(this.albumCacheData);
            this.sharingOwnersBar.setVisibility(View.VISIBLE);
            if (!this.isVisitor)
                this.sharingOwnersBar.setOnClickListener(this.goToEditAlbumListener);
            else
                this.sharingOwnersBar.setOnClickListener(null);
        }
        else {
            this.sharingOwnersBar.setVisibility(View.GONE);
        }
        if (this.mapView != null)
        {
            this.mapView.setVisibility(View.VISIBLE);
        }
        // The mask image is requested in RGB_565, which uses 2 bytes per pixel and has no alpha
        // channel. The processor and listener decide what happens to the loaded image.
        ImageLoader.Options options = ImageLoader.Options.obtain();
        options.preferQuality = true;
        CdnDrawableProcessor drawableProcessor = new CdnDrawableProcessor();
        options.processor = drawableProcessor;
        options.imageConfig = Bitmap.Config.RGB_565;
        ImageLoader.getInstance().loadImage("http://cdn.example/images/album_travel_mask3.png", new HeaderBackgroundImageListener(this), options);

        // Sets the cover height to the screen width in pixels, which makes the cover square on a
        // full-width layout. The cast requires coverContainer's parent to be a LinearLayout.
        LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams)this.coverContainer.getLayoutParams();
        localLayoutParams.height = getResources().getDisplayMetrics().widthPixels;
        this.coverContainer.setLayoutParams(localLayoutParams);

        this.uploadButton9.setOnClickListener(this.uploadListener);
        this.viewCountText.setOnClickListener(this.visitorListener);
    }

    public void initMapView(Context paramContext)
    {

        // Runs only once per header. Later calls return at once because mapView is already set.
        if (this.mapView == null) {
            this.mapView = new MapView(paramContext);
            RelativeLayout.LayoutParams localLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Rule 2 is RelativeLayout.ABOVE; the anchor id is the one titleText9 is bound to. The
            // mask gets the same rule so it covers the same area as the map.
            localLayoutParams.addRule(2, 2131371261);

            // The cast requires coverMask to sit directly in a RelativeLayout.
            RelativeLayout.LayoutParams localLayoutParams1 = (RelativeLayout.LayoutParams)this.coverMask.getLayoutParams();
            localLayoutParams1.addRule(2, 2131371261);
            this.coverMask.setLayoutParams(localLayoutParams1);

            if ((this.coverContainer != null) && (this.mapView != null))
            {
                this.coverContainer.addView(this.mapView, localLayoutParams);
            }

            // The mask and the type 9 container are brought in front of the map added just before,
            // so they draw over it.
            this.coverMask.bringToFront();
            this.type9Container.bringToFront();
            // The bubble shown over a tapped marker; the map's overlay runnables look it up.
            this.emptyViewContainer = createEmptyView();
            if (this.mapView != null)
            {
                UiSettings localUiSettings = this.mapView.getUiSettings();
                localUiSettings.setScaleControlsEnabled(false);
                localUiSettings.setLogoPosition(5);
                TencentMap localTencentMap = this.mapView.getMap();
                // Starts at the map's minimum zoom level until refreshMap picks a span around the
                // points.
                localTencentMap.setZoom(localTencentMap.getMinZoomLevel());
            }
        }
    }

    private void addPoiOnMap(ArrayList paramArrayList) 	{
        boolean bool = true;
        int k = 0;

        // With the same size, each position is compared by its poiX and poiY strings wherever the
        // old entry has both. Any difference breaks out and forces a redraw. Positions where the
        // old entry lacks coordinates are not compared.
        if ((this.photoPoiAreas != null) && (this.photoPoiAreas.size() == paramArrayList.size())) {
            for (int i = 0; (i < this.photoPoiAreas.size()) && (i < paramArrayList.size()); i++) {
                if ((((PhotoPoiArea)this.photoPoiAreas.get(i)).poiInfo != null) && (((PhotoPoiArea)this.photoPoiAreas.get(i)).poiInfo.poiX != null) && (((PhotoPoiArea)this.photoPoiAreas.get(i)).poiInfo.poiY != null)) {
                    if (!((PhotoPoiArea)this.photoPoiAreas.get(i)).poiInfo.poiX.equals(((PhotoPoiArea)paramArrayList.get(i)).poiInfo.poiX)) {
                        bool = false;
                        break;
                    }
                    if (!((PhotoPoiArea)this.photoPoiAreas.get(i)).poiInfo.poiY.equals(((PhotoPoiArea)paramArrayList.get(i)).poiInfo.poiY)) {
                        bool = false;
                        break;
                    }
                }
            }
            // the same points are already shown on the map
            if (bool) {
                FLog.debug("QZoneAlbumHeaderView TraveMapFunction", "addPoiOnMapForOld | Same not refresh mapview");
                return;
            }
        }


        FLog.debug("QZoneAlbumHeaderView TraveMapFunction", "addPoiOnMapForOld");


        // ArrayList.clone is shallow, so the stored list shares its PhotoPoiArea objects with the
        // caller's list.
        this.photoPoiAreas = ((ArrayList)paramArrayList.clone());
        ArrayList<OverlayItem> localArrayList = new ArrayList<OverlayItem>();
        this.photoNumList=new ArrayList<>();
        // All bounds and centres are reset before the scan, so values from an earlier list cannot
        // leak into this one.
        this.maxLng = -500.0D;
        this.maxLat = -500.0D;
        this.minLng = 500.0D;
        this.minLat = 500.0D;
        this.centerLng = 0.0D;
        this.centerLat = 0.0D;
        this.maxPhotoLng = 0.0D;
        this.maxPhotoLat = 0.0D;
        long l1 = 0L;

        // An area is skipped when its coordinate strings are null or blank, or when both parse to
        // 0. poiY becomes latitude and poiX becomes longitude.
        for (int j = 0; j < paramArrayList.size(); j++) {
            String title = ((PhotoPoiArea)paramArrayList.get(j)).sceneryName;
            String poiX = ((PhotoPoiArea)paramArrayList.get(j)).poiInfo.poiX;
            String poiY = ((PhotoPoiArea)paramArrayList.get(j)).poiInfo.poiY;
            photoNumList.add(Long.valueOf(((PhotoPoiArea)paramArrayList.get(j)).photoNum));
            if ((poiX == null) || (poiY == null)) {
                continue;
            }

            if ((TextUtils.isEmpty(poiX.trim())) || (TextUtils.isEmpty(poiY.trim())))
            {
                continue;
            }

            double d1 = Double.parseDouble(poiY);
            double d2 = Double.parseDouble(poiX);

            if ((d1 == 0.0D) && (d2 == 0.0D))
            {
                continue;
            }
            // out-of-range values are taken as E6 coordinates with latitude and longitude swapped
            if (!(Math.abs(d2) <= 180.0D) || !(Math.abs(d1) <= 90.0D))
            {
                // For example, poiX 30000000 and poiY 120000000 fail the range test and come out
                // as latitude 30.0 and longitude 120.0.
                Double tmp = d2 / 1000000.0D;
                d2 = d1 / 1000000.0D;
                d1 = tmp;
            }
            // Points still out of range after the swap are dropped and do not count towards k.
            if ((Math.abs(d2) <= 180.0D) && (Math.abs(d1) <= 90.0D)) {
                FLog.debug("QZoneAlbumHeaderView TraveMapFunction", "currentLng:" + d2 + " currentLat:" + d1 + " title:" + title);

                // The map expects E6 integers, so the degrees are scaled by 1,000,000 and
                // truncated.
                GeoPoint localGeoPoint = new GeoPoint((int)(1000000.0d * d1), (int)(1000000.0d * d2));
                OverlayItem overlayItem=new OverlayItem(localGeoPoint, title, "");
                localArrayList.add(overlayItem);

                if (d1 > this.maxLat)
                    this.maxLat = d1;
                if (d1 < this.minLat)
                    this.minLat = d1;
                if (d2 > this.maxLng) {
                    this.maxLng = d2;
                }
                if (d2 < this.minLng)
                    this.minLng = d2;
                // Using >= means a later point with an equal count wins, so when every count is 0
                // the last plotted point becomes the photo centre.
                if (((PhotoPoiArea)paramArrayList.get(j)).poiPhotoNum >= l1) {
                    l1 = ((PhotoPoiArea)paramArrayList.get(j)).poiPhotoNum;
                    this.maxPhotoLat = d1;
                    this.maxPhotoLng = d2;
                    this.maxPhotoIndex = k;
                }
                k++;
            }
        }
        // When no point could be plotted, the overlays are cleared on the UI thread and the bounds
        // keep their ±500 seeds.
        if ((k == 0) || (localArrayList == null) || (localArrayList.size() <= 0)) {
            this.activity.runOnUiThread(new HeaderClearOverlaysRunnable(this));
            return;
        }


        // Overlays are drawn on the UI thread. The listeners registered next receive this call's
        // item list.
        this.activity.runOnUiThread(new HeaderMapOverlayRunnable(this,localArrayList));

        mapView.getMap().setOnMapLoadedListener(new HeaderMapLoadedListener(this,localArrayList));
        mapView.getMap().setOnMapCameraChangeListener(new HeaderCameraChangeListener(this));

        if (this.needRefreshMap) {
            FLog.debug("QZoneAlbumHeaderView TraveMapFunction", "refreshMapForOld needRefreshMap:" + this.needRefreshMap);
            refreshMap(localArrayList);
        }
    }

    private void refreshMap(List paramCollection) {
        // Does nothing until latitudeSpan is known. It is read from the projection only once,
        // while needRefreshMap is true and the span is still 0.
        FLog.debug("QZoneAlbumHeaderView TraveMapFunction", "refreshMapForOld mMapView.getMap().getZoomLevel():" + this.mapView.getMap().getZoomLevel());
        FLog.debug("QZoneAlbumHeaderView TraveMapFunction", "dLat:" + Math.abs(this.maxLat - this.minLat) * 1000000.0D + " dLng:" + Math.abs(this.maxLng - this.minLng) * 1000000.0D);
        FLog.debug("QZoneAlbumHeaderView TraveMapFunction", "getLatitudeSpan:" + this.latitudeSpan + " getLongitudeSpan:" + this.longitudeSpan);

        if ((this.needRefreshMap) && (this.latitudeSpan == 0))
        {
            Projection projection = this.mapView.getProjection();
            this.latitudeSpan = projection.getLatitudeSpan();
            this.longitudeSpan = projection.getLongitudeSpan();
            FLog.debug("QZoneAlbumHeaderView TraveMapFunction", "getLatitudeSpan:" + this.latitudeSpan + " getLongitudeSpan:" + this.longitudeSpan);
        }

        if (this.latitudeSpan > 0) {
            double dLat = Math.abs(this.maxLat - this.minLat);
            double dLng = Math.abs(this.maxLng - this.minLng);
            // all points fit into the visible span: center on them
            if ((dLat * 1000000.0D * 1.5D < this.latitudeSpan) && (dLng * 1000000.0D * 1.5D < this.longitudeSpan))
            {
                // The whole box fits when its size times 1.5 is below the span on both axes. With
                // a span of 2,000,000 and points 0.5 degrees apart in latitude, 500,000 × 1.5 =
                // 750,000, which fits if longitude fits too. The camera then zooms around the
                // centre of the box.
                this.centerLat = ((this.minLat + this.maxLat)/2.0D);
                this.centerLng = ((this.maxLng + this.minLng)/2.0D);
                FLog.debug("QZoneAlbumHeaderView TraveMapFunction", "in the world centerLat:" + this.centerLat + " centerLng:" + this.centerLng);
                this.activity.runOnUiThread(new HeaderZoomRunnable(this, dLat , dLng));
            }
            else
            {
                // When the box is too large, calculateClusterBounds narrows it to the densest
                // cluster, and the new box's extent is passed on for zooming.
                calculateClusterBounds(paramCollection);
                dLat = Math.abs(this.maxLat - this.minLat);
                dLng = Math.abs(this.maxLng - this.minLng);
                // The sentinel values survive only when no cluster was chosen, for example with an
                // empty item list. In that case the map centres on the point with the most photos.
                if ((this.maxLat != -2147483648.0D) && (this.maxLng != -2147483648.0D) && (this.minLat != 2147483647.0D) && (this.minLng != 2147483647.0D))
                {
                    FLog.debug("QZoneAlbumHeaderView TraveMapFunction", "out the world centerLat:" + this.centerLat + " centerLng:" + this.centerLng);

                    this.activity.runOnUiThread(new AlbumMapZoomToSpanRunnable(this, dLat, dLng));
                } else {
                    FLog.debug("QZoneAlbumHeaderView TraveMapFunction", "out the world maxPhotoLat:" + this.maxPhotoLat + " maxPhotoLng:" + this.maxPhotoLng);

                    this.activity.runOnUiThread(new AlbumMapCenterRunnable(this));
                }
            }
        }
    }

    // Picks the point whose neighbourhood holds the most points and takes that cluster's bounds.
    private void calculateClusterBounds(Object paramObject)
    {
        // The parameter must be a List of OverlayItem. A neighbour is any item closer than 0.8 ×
        // span / 2 on both axes, and the item itself always counts. With latitudeSpan 2,000,000
        // the limit is 800,000 E6, or 0.8 degrees. Each item is compared with every item, so the
        // work grows with the square of the count.
        List cluster = (List)paramObject;
        int maxIndex = 0;
        // Reset to sentinels before the scan, so a box remains only if some item is chosen below.
        this.maxLat = -2147483648.0D;
        this.maxLng = -2147483648.0D;
        this.minLat = 2147483647.0D;
        this.minLng = 2147483647.0D;

        int maxNum = 0;

        for (int i = 0; i < cluster.size(); i++) {

            OverlayItem localOverlayItem1 = (OverlayItem)cluster.get(i);

            int k = 0;
            double centerLat;
            double centerLng;
            double maxLat;
            double maxLng;
            double minLat;
            double minLng;
            int j;
            try {
                centerLat = localOverlayItem1.getPoint().getLatitudeE6() / 1000000.0D;
                centerLng = localOverlayItem1.getPoint().getLongitudeE6() / 1000000.0D;
                maxLat = -2147483648.0D;
                maxLng = -2147483648.0D;
                minLat = 2147483647.0D;
                minLng = 2147483647.0D;


                for (j = 0; j < cluster.size(); j++) {
                    OverlayItem otherLocalOverlayItem1 = (OverlayItem)cluster.get(j);
                    double otherLat = otherLocalOverlayItem1.getPoint().getLatitudeE6() / 1000000.0D;
                    double otherLng = otherLocalOverlayItem1.getPoint().getLongitudeE6() / 1000000.0D;
                    // An item outside the threshold on either axis is left out of both the count
                    // and the cluster box.
                    if ((Math.abs(centerLat - otherLat) * 1000000.0D >= this.latitudeSpan * 0.8D / 2.0D) || (Math.abs(centerLng - otherLng) * 1000000.0D >= this.longitudeSpan * 0.8D / 2.0D))
                    {
                        continue;
                    }
                    k++;
                    if (otherLat > maxLat)
                        maxLat = otherLat;
                    if (otherLat < minLat)
                        minLat = otherLat;
                    if (otherLng > maxLng)
                        maxLng = otherLng;
                    if (otherLng >= minLng)
                        continue;
                    minLng = otherLng;
                }
                FLog.debug("QZoneAlbumHeaderView TraveMapFunction", "i:" + i + " currentNum:" + k);
                // An item becomes the best only when its count beats the current best, or ties it
                // while its photoNumList entry is larger than the best's. The size checks stop a
                // short photoNumList from being read past its end, and such ties are skipped.
                if (k <= maxNum)
                {
                    if ((k != maxNum) || (this.photoNumList == null) || (this.photoNumList.size() <= i) || (this.photoNumList.size() <= maxIndex)) {
                        continue;
                    }
                    if (((Long)this.photoNumList.get(i)).longValue() <= ((Long)this.photoNumList.get(maxIndex)).longValue()) {
                        continue;
                    }
                }
            }
            catch (Exception localException)
            {
                // Any exception while scanning an item skips that item without changing the
                // current best.
                continue;
            }
            try {
                // The chosen item's own position becomes the centre, and the cluster's extent
                // becomes the new bounds.
                this.maxLat = maxLat;
                this.minLat = minLat;
                this.maxLng = maxLng;
                this.minLng = minLng;

                this.centerLat = centerLat;
                this.centerLng = centerLng;

                FLog.debug("QZoneAlbumHeaderView TraveMapFunction", "i:" + i + " num:" + this.photoNumList.get(i) + " maxIndex:" + i + " num:" + this.photoNumList.get(i) + " maxLat:" + this.maxLat + " minLat:" + this.minLat + " maxLng:" + this.maxLng + " minLng:" + this.minLng);

                maxNum = k;
                maxIndex = i;
            }
            catch (Exception localException)
            {
                // The choice is recorded even when the debug line throws.
                maxNum = k;
                maxIndex = i;
            }
        }
    }

    public ViewGroup createEmptyView()
    {
        ViewGroup.LayoutParams layoutParams1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Builds a vertical, centred container holding one TextView with a fixed id, so the text
        // view can be found inside the container later. Nothing is attached to the window here.
        LinearLayout linearLayout = new LinearLayout(this.activity);
        linearLayout.setLayoutParams(layoutParams1);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);

        TextView emptyTextView = new TextView(this.activity);
        emptyTextView.setId(2131362449);
        emptyTextView.setLayoutParams(layoutParams1);
        emptyTextView.setGravity(Gravity.CENTER);
        int i = -16777216;

        emptyTextView.setTextColor(i);
        emptyTextView.setBackgroundResource(2130842818);
        linearLayout.addView(emptyTextView);

        return linearLayout;
    }
    public void initTravelMap(Context paramContext)
    {
        // Hands the work to TravelMapInitRunnable on the UI thread, so this method can be called
        // from any thread.
        this.activity.runOnUiThread(new TravelMapInitRunnable(this, paramContext));
    }

    private void setRightsText(String paramString)
    {
        // Only works on layouts that have a rights text. The icon is picked first from the album's
        // rights value, then null or empty text hides the text and its layout.
        if (this.rightsText != null)
        {
            if ((this.rightsLayout != null) && (this.rightsIcon != null)) {
                this.rightsLayout.setVisibility(View.VISIBLE);
            }
            this.rightsText.setVisibility(View.VISIBLE);
            setRightsIcon(paramString);
            if (!TextUtils.isEmpty(paramString)) {
                this.rightsText.setText(paramString);
            } else {
                this.rightsText.setText("");
                this.rightsText.setVisibility(View.GONE);
                if (this.rightsLayout != null)
                    this.rightsLayout.setVisibility(View.GONE);
            }
        }
    }
    private void setRightsIcon(String paramString)
    {
        int i = 0;

        // Reads albumCacheData.albumrights, so album data must be set whenever a rights icon is
        // bound.
        if (this.rightsIcon != null) {
            if (TextUtils.isEmpty(paramString)) {
                this.rightsIcon.setVisibility(View.GONE);
            }

            i = this.albumCacheData.albumrights;
            this.rightsIcon.setVisibility(View.VISIBLE);
            // Rights values 2 and 5 share one icon; 3, 4, 6 and 8 each have their own; any other
            // value hides the icon.
            switch (i)
            {
            case 5:
            case 2:
                this.rightsIcon.setImageResource(2130843157);
                break;
            case 8:
                this.rightsIcon.setImageResource(2130843159);
                break;
            case 4:
                this.rightsIcon.setImageResource(2130843161);
                break;
            case 6:
                this.rightsIcon.setImageResource(2130843167);
                break;
            case 3:
                this.rightsIcon.setImageResource(2130843247);
                break;
            default:
                this.rightsIcon.setVisibility(View.GONE);
            }
        }
    }

    private void refreshType8View()
    {
        setBackgroundResource(2130842926);
        this.titleText8.setText(this.albumCacheData.albumname);
        this.hiddenText8.setVisibility(View.GONE);

        // The birth row is hidden when year, month and day are all 0.
        if ((this.albumCacheData.birthYear == 0L) && (this.albumCacheData.birthMonth == 0L) && (this.albumCacheData.birthDay == 0L))
        {
            this.birthLayout.setVisibility(View.GONE);
        } else {
            this.birthLayout.setVisibility(View.VISIBLE);
            // birthType 0 shows each positive part with its icon and hides parts that are 0.
            // birthType 1 hides the year and the month text, shows the month icon with a different
            // background, and shows the day only when it is positive.
            if (this.albumCacheData.birthType == 0L) {
                this.monthIcon.setBackgroundResource(2130842775);
                this.dayIcon.setBackgroundResource(2130842774);

                if (this.albumCacheData.birthYear > 0L) {
                    this.yearText.setText("" + this.albumCacheData.birthYear);
                    this.yearText.setVisibility(View.VISIBLE);
                    this.yearIcon.setVisibility(View.VISIBLE);
                }
                else {
                    this.yearText.setVisibility(View.GONE);
                    this.yearIcon.setVisibility(View.GONE);
                }

                if (this.albumCacheData.birthMonth > 0L) {
                    this.monthText.setText("" + this.albumCacheData.birthMonth);
                    this.monthText.setVisibility(View.VISIBLE);
                    this.monthIcon.setVisibility(View.VISIBLE);
                }
                else {
                    this.monthText.setVisibility(View.GONE);
                    this.monthIcon.setVisibility(View.GONE);
                }

                if (this.albumCacheData.birthDay > 0L) {
                    this.dayText.setText("" + this.albumCacheData.birthDay);
                    this.dayText.setVisibility(View.VISIBLE);
                    this.dayIcon.setVisibility(View.VISIBLE);
                }
                else {
                    this.dayText.setVisibility(View.GONE);
                    this.dayIcon.setVisibility(View.GONE);
                }
            }
            else if (this.albumCacheData.birthType == 1L) {
                this.yearText.setVisibility(View.GONE);
                this.yearIcon.setVisibility(View.GONE);

                this.monthText.setVisibility(View.GONE);
                this.monthIcon.setVisibility(View.VISIBLE);
                this.monthIcon.setBackgroundResource(2130842776);

                if (this.albumCacheData.birthDay > 0L) {
                    this.dayText.setText("" + this.albumCacheData.birthDay);
                    this.dayText.setVisibility(View.VISIBLE);
                    this.dayIcon.setBackgroundResource(2130842777);
                }

                else {
                    this.dayText.setVisibility(View.GONE);
                }
            }

        }

        // Shared albums show the owners bar, which opens the editor. Otherwise the creator row is
        // shown only to a non-visitor who created the album.
        if (this.albumCacheData.isSharingAlbumOnUI())
        {
            setSharingOwners(this.albumCacheData);
            this.sharingOwnersBar.setVisibility(View.VISIBLE);
            this.sharingOwnersBar.setOnClickListener(this.editListener);
            this.sharingCreatorLayout.setVisibility(View.GONE);
        }
        else
        {
            this.sharingOwnersBar.setVisibility(View.GONE);
            this.sharingOwnersBar.setOnClickListener(null);

            if ((!this.isVisitor) && ((this.albumCacheData.isSharingAlbumCreator()) || (this.albumCacheData.isUnsharingAlbumCreator())))
            {
                this.sharingCreatorLayout.setVisibility(View.VISIBLE);
                this.sharingCreatorLayout.setOnClickListener(this.editListener);
            }

        }

        // Tapping the upload image uses uploadListener. Visitors get a null edit listener so an
        // earlier one is removed.
        this.uploadImage.setOnClickListener(uploadListener);
        if (!this.isVisitor)
            this.typeEightEditContainer.setOnClickListener(this.editListener);
        else {
            this.typeEightEditContainer.setOnClickListener(null);
        }
        setRightsText(AlbumEnv.getInstance().getRightsText(this.albumCacheData.albumrights, this.isVisitor));
        this.visitorContainer.setOnClickListener(this.visitorListener);
    }

    private void setSharingOwners(AlbumCacheData paramAlbumCacheData)
    {
        // Collects member uins greater than 0 in list order and passes them to the bar with the
        // limit argument 8; members with 0 or negative uins are skipped.
        if ((paramAlbumCacheData != null) && (paramAlbumCacheData.isSharingAlbumOnUI()))
        {
            int i = paramAlbumCacheData.sharingAlbumClientAttrArrayList.size();
            ArrayList ownerList =new ArrayList();
            for (int j = 0; j < i; j++)
            {

                if (((SharingAlbumClientAttr)paramAlbumCacheData.sharingAlbumClientAttrArrayList.get(j)).uin <= 0L)
                {

                    continue;
                }
                ownerList.add(Long.valueOf(((SharingAlbumClientAttr)paramAlbumCacheData.sharingAlbumClientAttrArrayList.get(j)).uin));

            }

            this.sharingOwnersBar.setOwners(this.albumCacheData, ownerList, 8);
        }
    }

    public void onMapResume()
    {
        // Passes the activity's lifecycle on to the map. The map exists only after a type 9
        // refresh has run initMapView, so for other types these four methods do nothing.
        if (this.mapView != null)
        {
            QZLog.log("QZoneAlbumHeaderView", 2, "onMapViewResume" );
            this.mapView.onResume();
        }
    }

    public void onMapPause()
    {
        if (this.mapView != null)
        {
            QZLog.log("QZoneAlbumHeaderView", 2, "onMapViewPause" );
            this.mapView.onPause();
        }
    }

    public void onMapStop()
    {
        if (this.mapView != null)
        {
            QZLog.log("QZoneAlbumHeaderView", 2, "onMapViewStop" );
            this.mapView.onStop();
        }
    }

    public void onMapDestroy()
    {
        if (this.mapView != null)
        {
            QZLog.log("QZoneAlbumHeaderView", 2, "onMapViewDestroy" );
            // After onDestroy the MapView is kept in the field, so later lifecycle calls still
            // reach it.
            this.mapView.onDestroy();
        }
    }

    public void setOnVisitorButtonClickListener(View.OnClickListener paramOnClickListener)
    {
        // These setters only store the listener. Views get it at the next setAlbumCacheData
        // refresh.
        this.visitorListener = paramOnClickListener;
    }

    public void setOnUploadPhotoButtonClickListener(View.OnClickListener paramOnClickListener)
    {
        this.uploadListener = paramOnClickListener;
    }

    public void setEditButtonClickListener(View.OnClickListener paramOnClickListener)
    {
        this.editListener = paramOnClickListener;
    }

    public void setOnLoveWaveClickListener(View.OnClickListener paramOnClickListener)
    {
        this.loveWaveListener = paramOnClickListener;
    }

    public void setGoToEditAlbumClickListener(View.OnClickListener paramOnClickListener)
    {
        // Used only by the type 9 title and owners bar.
        this.goToEditAlbumListener = paramOnClickListener;
    }

    public void setShareAlbumJoinButtonClickListener(View.OnClickListener paramOnClickListener)
    {
        // Attached to the join button in setAlbumCacheData, after the type-specific refresh.
        this.shareJoinListener = paramOnClickListener;
    }

    public void setUploadPhotoButtonVisible(boolean paramBoolean)
    {
        // Hides every upload container first, then shows only the one for the current type. The
        // flag toggles that type's button, with 0 for View.VISIBLE and 8 for View.GONE.
        if (this.uploadLayout8 != null) {
            this.uploadLayout8.setVisibility(View.GONE);
        }
        if (this.type9UploadContainer != null) {
            this.type9UploadContainer.setVisibility(View.GONE);
        }
        if (this.uploadContainer != null) {
            this.uploadContainer.setVisibility(View.GONE);
        }
        if (this.templateUploadContainer != null) {
            this.templateUploadContainer.setVisibility(View.GONE);
        }
        if (this.uploadLayout11 != null){
            this.uploadLayout11.setVisibility(View.GONE);
        }

        switch (this.albumType)
        {
        case 9:
            if (this.type9UploadContainer != null) {
                this.type9UploadContainer.setVisibility(View.VISIBLE);
            }
            if (this.uploadButton9 != null)
                this.uploadButton9.setVisibility(paramBoolean ? 0 : 8);
            break;
        case 8:
            if (this.uploadLayout8 != null) {
                this.uploadLayout8.setVisibility(View.VISIBLE);
            }
            if (this.uploadImage != null) {
                this.uploadImage.setVisibility(paramBoolean ? 0 : 8);
            }
            break;
        case 11:
            if (uploadLayout11 != null) {
                this.uploadLayout11.setVisibility(View.VISIBLE);
            }
            if (uploadButtonLayout11 != null)
                this.uploadButtonLayout11.setVisibility(paramBoolean ? 0 : 8);
            break;

        case 10:
        default:
            // Template albums show the template container and toggle its button. Other albums
            // toggle the plain upload container itself, which the loop above has just hidden.
            if (AlbumCacheDataUtil.hasTemplate(this.albumCacheData)) {
                if (this.templateUploadContainer != null) {
                    this.templateUploadContainer.setVisibility(View.VISIBLE);
                }
                if (this.templateUploadButton != null) {
                    this.templateUploadButton.setVisibility(paramBoolean ? 0 : 8);
                }
            }
            else if (this.uploadContainer != null) {
                this.uploadContainer.setVisibility(paramBoolean ? 0 : 8);
            }
        }
    }

    public void setShareAlbumJoinButtonVisible(boolean visible)
    {
        if (this.shareJoinLayout != null)
        {
            // Hiding keeps the old invitation text. Showing fills it with albumOwner only when
            // album data is known.
            this.shareJoinLayout.setVisibility(visible ? 0 : 8);
            if ((visible) && (this.joinText != null) && (this.albumCacheData != null))
                this.joinText.setText(String.format("%s邀请你加入相册，一起上传照片/视频", new Object[] { this.albumCacheData.albumOwner }));
        }
    }

    public void setCoverText(String coverText)
    {
        if (coverText != null)
        {
            // Null is ignored. Other text is trimmed, and text that is blank after trimming hides
            // the target view.
            coverText = coverText.trim();
            AlbumEnvCommon.getInstance().log("QZoneAlbumHeaderView", "setCoverText | mAlbumType:" + this.albumType + " coverText:" + coverText);
            switch (this.albumType)
            {
            case 11:
                if (this.coverCellText11 != null)
                {
                    if (!TextUtils.isEmpty(coverText))
                    {
                        this.coverCellText11.setText(coverText);
                        this.coverCellText11.setVisibility(View.VISIBLE);
                    } else {
                        this.coverCellText11.setVisibility(View.GONE);
                    }
                }
                break;
            case 9:
                if (this.coverCellText9 != null) {
                    // Types 9 and 8 reset the text colour from a colour state list resource each
                    // time before updating the text.
                    this.coverCellText9.setTextColor(getResources().getColorStateList(2131494043));

                    if (!TextUtils.isEmpty(coverText))
                    {
                        this.coverCellText9.setText(coverText);
                        this.coverCellText9.setVisibility(View.VISIBLE);
                    }
                    else {
                        this.coverCellText9.setVisibility(View.GONE);
                    }

                }

                break;
            case 8:
                if (this.coverText8 != null) {
                    this.coverText8.setTextColor(getResources().getColorStateList(2131494043));
                    if (!TextUtils.isEmpty(coverText)) {
                        this.coverText8.setText(coverText);
                        this.coverText8.setVisibility(View.VISIBLE);
                    } else {
                        this.coverText8.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                // The default type writes the text into the album description only when there is
                // no template. It then re-shows the mask if a real cover is displayed.
                if (!AlbumCacheDataUtil.hasTemplate(this.albumCacheData))
                {
                    if (this.albumDescText != null) {
                        if (!TextUtils.isEmpty(coverText)) {
                            this.albumDescText.setText(coverText);
                            this.albumDescText.setVisibility(View.VISIBLE);
                        } else {
                            this.albumDescText.setVisibility(View.GONE);
                        }
                    }

                }
                showCoverMask();
            }
        }
    }

    public void setVisitorsCount(int paramInt, AlbumCacheData paramAlbumCacheData)
    {
        AlbumEnvCommon.getInstance().log("QZoneAlbumHeaderView", "setVisitorsCount | mAlbumType:" + this.albumType + " visitorCount:" + paramInt);
        // The count is shown to visitors, when album data is null, or when the rights value is not
        // 3. In the other case the container is hidden: GONE for type 8, and INVISIBLE for the
        // rest, which keeps its space.
        if ((this.isVisitor) || (paramAlbumCacheData == null) || (paramAlbumCacheData.albumrights != 3))
        {
            Object localObject = "";
            // Counts from 1 to 999 are shown as they are, 1000 or more as "999+" (1234 becomes
            // "999+"), and 0 clears the label and hides the container.
            if ((paramInt > 0) && (paramInt < 1000)) {
                localObject = paramInt;
            } else if (paramInt >= 1000) {
                localObject = "999+";
            }
            else if (paramInt == 0) {
                this.viewCountText.setText("");
                if (this.visitorContainer != null) {
                    this.visitorContainer.setVisibility(View.GONE);
                }
                return;
            }
            this.viewCountText.setText("浏览量 " + localObject);
            if (this.visitorContainer != null)
                this.visitorContainer.setVisibility(View.VISIBLE);
        }
        else {
            AlbumEnvCommon.getInstance().log("QZoneAlbumHeaderView", "setVisitorsCount | albumCacheData.albumrights == BusinessAlbumInfo.Privacy.QZ_ALBUM_PERMISSION_PRIVATE");
            if (this.albumType == 8) {
                this.visitorContainer.setVisibility(View.GONE);
            } else {
                this.visitorContainer.setVisibility(View.INVISIBLE);
            }
        }
    }

    public View getDefaultUploadView()
    {
        // Unlike getUploadView, the default branch ignores templates and returns uploadContainer.
        // This view differs from the defaultUploadView field exposed by the static
        // getDefaultUploadViewOf.
        View localView;
        switch (this.albumType)
        {
        default:
            localView = this.uploadContainer;
            break;
        case 8:
            localView = this.uploadImage;
            break;
        case 9:
            localView = this.uploadButton9;
            break;
        case 11:
            localView = this.uploadCellButton11;
        }

        return localView;
    }
}
