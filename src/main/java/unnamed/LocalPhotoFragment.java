/*
 * Drives the local-photo tab, which shows either a guide panel with an icon strip or a card list
 * of photo groups fed by a background guide manager. Listener objects built at construction call
 * the static accessors to copy lists into photoList, update hasMorePhotos and lastLoadTime, and
 * hop to the UI thread. A JSON icon list, delivered through LocalPhotoQbossCallback, fills the
 * footer strip and, while the guide is showing, the guide's strip. Lifecycle hooks register an
 * event observer, pair image clearing on stop with a redraw on resume, and pause the adapter while
 * the tab is hidden. Reaching the end of the list triggers a throttled load-more.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumBaseTabFragment;
import com.syteria.proxy.albumcomponent.ui.widget.CdnDrawableProcessor;
import com.syteria.util.scheme.QZoneUrlCommUtils;

import com.syteria.R;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.album.business.albumlist.fragment.AlbumLocalPhotoFragment$7;
import com.syteria.album.business.albumlist.fragment.AlbumLocalPhotoFragment$8;
import com.syteria.album.business.albumlist.fragment.AlbumLocalPhotoFragment$9;
import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.IObserver;
import com.syteria.detail.ui.component.FeedDetailCommentTips;
import com.syteria.widget.AsyncImageView;
import com.tencent.widget.AdapterView;

import common.config.service.QzoneConfig;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import com.syteria.util.ViewUtils;
import com.tencent.widget.AbsListView;

public class LocalPhotoFragment extends AlbumBaseTabFragment implements IObserver.main {
    private static final int MAX_PHOTO_COUNT = 1000;
    private static final String HAS_MORE_KEY = "KEY_ALBUMLOCALPHOTO_HASMORE_TAG";
    private static final String ACCESS_ICON_URL = "https://cdn.example/qzone/phone/n/QQ-Qzone-Android/qzone_album_local_photo_access.png";
    private static final String TAKE_PHOTO_ICON_URL = "https://cdn.example/qzone/phone/n/QQ-Qzone-Android/qzone_album_local_photo_take_more_photo.png";
    private static final String ICON_NAME_KEY = "icon_name";
    private static final String ICON_PIC_KEY = "icon_pic";
    private static final String ICON_URL_KEY = "icon_url";
    private static final String TAG = "AlbumLocalPhotoFragment";
    /**
     * Set only through setCanLoadMore. While true, every tab visibility change calls refreshPage,
     * and shouldReloadOnShow can return true.
     */
    private boolean canLoadMore = false;
    private FeedDetailCommentTips commentTips;
    private View guideView;
    /**
     * Mirrors the last guideOn passed to updateGuideView; parseQbossJson fills the guide's icon
     * strip only while it is true.
     */
    private boolean guideShowing;
    private View iconsView;
    /**
     * Created in initAdapter only when host is set; the base class's adapter field holds the same
     * instance.
     */
    private PhotoGroupCardAdapter adapter;
    /**
     * One instance for the fragment's whole life: updatePhotos clears and refills it in place, so
     * the reference returned by getPhotoList stays valid.
     */
    private ArrayList photoList = new ArrayList();
    /**
     * Set from each load-more result by LoadMorePhotoListener and reset to true by event 3. The
     * scroll listener asks for more only while it is true.
     */
    boolean hasMorePhotos = true;
    /**
     * Time of the last load-more result. It starts at 0, so the first request is never throttled.
     */
    long lastLoadTime = 0L;
    /**
     * Written directly by LocalPhotoScrollListener on each scroll-state change.
     */
    int scrollState = 0;
    /**
     * True between onStop clearing the adapter's images and the next onResume redrawing the list.
     */
    private boolean stopped = false;
    /**
     * This and the texts below are config values with built-in defaults, read once when the
     * fragment is constructed.
     */
    private String loadingText = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "PhotoLoading", "正在加载，请稍候..");
    private View footerView;
    String titleText = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "AlbumLocalPhotoTitle", "暂无推荐的照片集");
    String contentText = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "AlbumLocalPhotoContentTitle", "近期拍的照片太少，多拍些照片试试吧");
    String switchTitle = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "AlbumLocalPhotoSwitchTitle", "开启手机照片探索之旅");
    String switchContent = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "AlbumLocalPhotoSwitchContent", "允许空间访问你的手机相册，根据本地照片的\n时间、地点等信息为你整理照片集");
    String switchButtonText = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "AlbumLocalPhotoSwitchButton", "立即打开");
    /**
     * Feature switch: loaded from LocalPhotoRecommendUtil in initAdapter, set false by event 3 and
     * true by event 4. It picks which texts and button the guide shows.
     */
    private boolean switchOn;
    /**
     * Shared task: the scroll listener posts it 2000 ms after scrolling stops, and tab visibility
     * schedules or cancels it through the adapter.
     */
    Runnable updateRunnable = new AlbumLocalPhotoFragment$7(this);

    /**
     * Tab visibility from onTabVisibilityChanged, also forced true by event 4. The scroll listener
     * loads more only while it is true.
     */
    private boolean visible = false;
    /**
     * Time of the last call to shouldReloadOnShow.
     */
    private long lastCheckTime = 0L;
    /**
     * The three listeners are built at field initialisation around this fragment, so they exist
     * before any lifecycle method hands them out.
     */
    private GuideListCallback fetchListener = new LocalPhotoDataListener(this);

    private AbsListView.OnScrollListener scrollListener = new LocalPhotoScrollListener(this);

    private GuideListResultCallback loadMoreListener = new LoadMorePhotoListener(this);

    // Accessors used by the listener classes.
    public static int getScrollState(LocalPhotoFragment fragment) {
        return fragment.scrollState;
    }

    public static PhotoGroupCardAdapter getAdapter(LocalPhotoFragment fragment) {
        return fragment.adapter;
    }

    public static ArrayList getPhotoList(LocalPhotoFragment fragment) {
        return fragment.photoList;
    }

    public static void setCommentState(LocalPhotoFragment fragment, int commentState) {
        fragment.applyCommentState(commentState);
    }

    public static void applyQbossJson(LocalPhotoFragment fragment, String result) {
        fragment.parseQbossJson(result);
    }

    public static void setPhotoList(LocalPhotoFragment fragment, ArrayList list) {
        fragment.updatePhotos(list);
    }

    public static void showGuideView(LocalPhotoFragment fragment, boolean guideOn) {
        fragment.updateGuideView(guideOn);
    }

    public static boolean isFragmentAlive(LocalPhotoFragment fragment) {
        return fragment.isActivityAlive();
    }

    public static boolean isVisible(LocalPhotoFragment fragment) {
        return fragment.visible;
    }

    public static boolean isGuideEnabled(LocalPhotoFragment fragment) {
        return fragment.switchOn;
    }

    /**
     * Returns its argument so a caller can use the assignment as a value.
     */
    public static boolean setCanLoadMore(LocalPhotoFragment fragment, boolean canLoadMore) {
        fragment.canLoadMore = canLoadMore;
        return canLoadMore;
    }

    @Override
    protected void onFirstLoad() {
        // Registers the photo listener, shows the guide, then starts the base class's load.
        refreshData();
        // The config gives hours, 72 by default: 72 × 60 × 60 × 1000 = 259,200,000 ms. The product
        // is int arithmetic and fits in an int only up to 596 hours.
        int delay = QzoneConfig.getInstance().getConfig("PhotoAlbum", "localPhotoHeadRequestQboss", 72) * 60 * 60 * 1000;
        // The callback posts the icon JSON to the UI thread before it is handled.
        TaskResultDispatcher.request(2664, new LocalPhotoQbossCallback(this), delay, true);
    }

    @Override
    protected void onLoadStart() {
    }

    @Override
    public void onDataChanged() {
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
    }

    @Override
    public boolean isItemEnabled(long id) {
        return false;
    }

    private void refreshData() {
        // Each refresh asks the guide manager for photos again, shows the guide and restarts the
        // base class's load.
        registerPhotoListener();
        updateGuideView(true);
        loadData();
    }

    private void registerPhotoListener() {
        LocalPhotoGuideManager.getInstance().checkPhotos(fetchListener);
    }

    private void parseQbossJson(String result) {
        // A null or empty result hides both icon strips through bindIconList.
        if (TextUtils.isEmpty(result)) {
            bindIconList(footerView, null);
            bindIconList(iconsView, null);
            return;
        }
        try {
            JSONArray array = new JSONArray(result);
            // An empty array returns without touching either strip.
            if ((array == null) || (array.length() <= 0)) {
                return;
            }
            List list = new ArrayList();
            // getString throws when a key is missing, which lands in the catch below and hides
            // both strips; an item with an empty field is only skipped. Example: two objects, the
            // second with an empty "icon_name", yield a one-item list.
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                IconItem iconItem = new IconItem();
                iconItem.name = obj.getString(ICON_NAME_KEY);
                iconItem.picUrl = obj.getString(ICON_PIC_KEY);
                iconItem.url = obj.getString(ICON_URL_KEY);
                if (!TextUtils.isEmpty(iconItem.name) && !TextUtils.isEmpty(iconItem.picUrl) && !TextUtils.isEmpty(iconItem.url)) {
                    list.add(iconItem);
                }
            }
            // The guide's strip is filled only while the guide is showing; the footer strip is
            // filled in every case.
            if (guideShowing) {
                bindIconList(iconsView, list);
            }
            bindIconList(footerView, list);
        } catch (Exception e) {
            // Either view can still be null here: iconsView until updateGuideView first runs, and
            // footerView until addLoadingFooter succeeds.
            if (iconsView != null) {
                iconsView.setVisibility(View.GONE);
            }
            if (footerView != null) {
                footerView.setVisibility(View.GONE);
            }
            QZLog.e(TAG, "parse qboss Json Error: ", e);
        }
    }


    @Override
    protected boolean isPullDownEnabled() {
        return false;
    }

    @Override
    public String getHasMoreTag() {
        return HAS_MORE_KEY;
    }

    @Override
    protected void initAdapter() {
        if (host != null) {
            // Without host nothing is created, which leaves adapter null and switchOn false.
            this.adapter = new PhotoGroupCardAdapter(host.getActivity());
            super.adapter = adapter;
            this.adapter.setReferSource("1");
            switchOn = LocalPhotoRecommendUtil.getLocalPhotoSwitcher();
        }
    }

    @Override
    protected void initViews() {
        listView.setSupportPullDown(false);
        // The adapter also acts as the list's recycler listener.
        listView.setRecyclerListener(adapter);
        listView.setOnScrollListener(scrollListener);
        headerImage = (ImageView) rootView.findViewById(R.id.albumlist_header_bg_iv_header);
    }

    @Override
    public int getLayoutId() {
        return R.layout.albumlist_local_photo_tab;
    }

    private void applyCommentState(int commentState) {
        // commentTips exists only after addLoadingFooter has run.
        commentTips.setState(commentState);
    }

    /**
     * 监听通知
     */
    @Override
    public void onEventUIThread(Event event) {
        // Only events from the PHOTOUPLOADACTION source are handled.
        if ("PHOTOUPLOADACTION".equals(event.source.getName())) {
            switch (event.what) {
            case 1:
                adapter.closePendingGroup();
                break;
            case 2:
            // Cases 2 and 5 report and redraw the guide with the texts for the current switch
            // state.
            case 5:
                LpReportInfo_pf00064.allReport(326,15,15);
                updateGuideView(true);
                break;
            case 3:
                // Switch turned off: the guide redraws with the switch prompt and its button, and
                // the more-photos flag is reset.
                hasMorePhotos = true;
                switchOn = false;
                updateGuideView(true);
                break;
            case 4:
                // Switch turned on: the tab is marked visible so scroll-driven loads can run, then
                // data is refreshed.
                switchOn = true;
                visible = true;
                listView.setVisibility(View.VISIBLE);
                refreshData();
                break;
            case 6:
            // Cases 6 and 7 only rerun refreshData.
            case 7:
                refreshData();
                break;
            }
        }
    }

    final void loadMorePhotos() {
        // A request starts only if more than 1000 ms have passed since the last result. Example: a
        // result at t=5000 blocks a call at 5600 but not one at 6100.
        long curTime = System.currentTimeMillis();
        if(curTime-lastLoadTime > 1000){
            LocalPhotoGuideManager.getInstance().startLoadMore(loadMoreListener);
        }
    }



    @Override
    protected boolean addLoadingFooter(boolean hasMore) {
        // Returns false when the activity is gone, which leaves footerView and commentTips null.
        if (!isActivityAlive())
            return false;
        // footerView is inflated from a header layout and added as a list header; bindIconList
        // later fills its head_icons row.
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.feed_detail_listview_header, null);

        listView.addHeaderView(footerView);

        commentTips = new FeedDetailCommentTips(getActivity(), new Handler());
        this.commentTips.setLoadingMoreDataText(this.loadingText);
        // A color of 0 is fully transparent.
        this.commentTips.getContainer().setBackgroundColor(0);
        // State 7 is the tips view's starting state; the scroll listener sets state 1 when the
        // list end is reached.
        applyCommentState(7);
        listView.addFooterView(commentTips);
        return true;
    }

    private boolean isActivityAlive(){
        // Alive means attached to an activity that is not finishing. Many UI paths check this
        // before touching views or resources.
        return getActivity() != null && getActivity().isFinishing() == false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer is added here and removed in onDestroy, so events also arrive while the
        // fragment is paused or stopped.
        registerEventObserver();
        setLoadingVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws only after onStop cleared the images, so the adapter reloads them.
        if (stopped) {
            adapter.notifyDataSetChanged();
            stopped = false;
        }
        onResumeExtra();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The scroll listener also cancels any pending load in scroll state 2.
        cancelPendingLoad();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The flag makes repeated onStop calls clear the images only once.
        if ((!stopped) && (adapter != null)) {
            stopped = true;
            adapter.clearImages();
        }
    }

    @Override
    public void onDestroy() {
        unregisterEventObserver();
        adapter.cancelCallback();
        super.onDestroy();
    }

    private void onResumeExtra() {

    }

    private void registerEventObserver(){
        // Subscribes to whats 1 to 7 of the PHOTOUPLOADACTION source, which are the cases
        // onEventUIThread handles.
        EventCenter.getInstance().addUIObserver(this, "PHOTOUPLOADACTION", 1, 3, 2, 4, 5, 6, 7);
    }

    private void unregisterEventObserver(){
        EventCenter.getInstance().removeObserver(this);
    }

    @Override
    protected int getHeaderCount() {
        return 0;
    }

    @Override
    protected boolean isEmptyViewShown() {
        return false;
    }

    private void updateGuideView(boolean guideOn){
        // The first call inflates both view stubs and wires the guide button once; later calls
        // reuse them. rootView must already exist.
        if(guideView==null){
            guideView = ((ViewStub) rootView.findViewById(2131431949)).inflate();
            iconsView = ((ViewStub) rootView.findViewById(2131433016)).inflate();
            guideView.findViewById(R.id.local_photo_guide_button).setOnClickListener(new SwitchClickListener(this));
        }
        AsyncImageView imageView = (AsyncImageView) guideView.findViewById(R.id.guide_icon);
        TextView title = (TextView) guideView.findViewById(R.id.guide_title);
        TextView content = (TextView)guideView.findViewById(R.id.guide_context);
        final TextView startButton = (TextView)guideView.findViewById(R.id.local_photo_guide_button);
          imageView.setDecodeConfig(Bitmap.Config.ARGB_8888);
        imageView.setAsyncImageProcessor(new CdnDrawableProcessor());
        imageView.setAsyncImage(ListController.defaultImage);
        RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        int height = ViewUtils.getScreenHeight();
        // Places the icon a quarter of the way down the screen, for example 480 px on a 1920 px
        // screen.
        imageParams.topMargin = height / 4;
        imageView.setLayoutParams(imageParams);
        // With the switch on, the guide shows titleText and contentText with no button. Otherwise
        // it shows switchTitle and switchContent with the button and reports each time it is drawn
        // that way.
        if(switchOn && guideView!=null){
            title.setText(titleText);
            content.setText(contentText);
            startButton.setVisibility(View.GONE);
        }else{
            if(guideView !=null){
                LpReportInfo_pf00064.allReport(326,15,2);
                title.setText(switchTitle);
                content.setText(switchContent);
                content.setGravity(Gravity.CENTER);
                // getResources needs an attached activity.
                if (isActivityAlive()){
                    content.setTextColor(getResources().getColor(R.color.gray));
                }
                startButton.setText(switchButtonText);
                startButton.setVisibility(View.VISIBLE);
            }
        }
        // The guide panel and the list are shown alternately: guideOn hides the list, and false
        // shows it.
        if(guideOn){
            if (guideView != null)
                guideView.setVisibility(View.VISIBLE);
            if(iconsView != null)
                iconsView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }else{
            if (guideView != null)
                guideView.setVisibility(View.GONE);
            if(iconsView != null)
                iconsView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
        guideShowing = guideOn;
    }

    final void openSwitcherPage(){
        if (isActivityAlive()) {
            String switcherUrl = QzoneConfig.getInstance().getConfig("H5Url","LocalPhotoSwitcherUrl","https://h5.example/photo/recommemt?_wv=1027&_proxy=1");
            String urlWithParm = "";
            // The page URL gets recommondAioEventState set to 1 or 0 from the push-notification
            // setting.
            if (LocalPhotoRecommendUtil.getLocalPhotoPushNotification()){
                urlWithParm = QZoneUrlCommUtils.appendParam(switcherUrl,"recommondAioEventState", "1");
            }else {
                urlWithParm = QZoneUrlCommUtils.appendParam(switcherUrl,"recommondAioEventState", "0");
            }
            WebLauncher.launch(urlWithParm, getActivity(), null);
        }
    }

    private void bindIconList(View root , List result) {
        if (!isActivityAlive()) return;
        // root is null for footerView before addLoadingFooter and for iconsView before the guide
        // is first shown.
        if(root == null) return;
        // With no usable items the strip is hidden.
        if (result == null || result.size() <= 0) {
            root.setVisibility(View.GONE);
        } else {
            int width;
            // Up to 4 icons each take a quarter of the screen width; more icons take width/4.5
            // each, so four and a half fit across. Example: a 1080 px screen gives 270 px for 3
            // icons and 240 px for 6.
            if (result.size() <= 4) {
                width = ViewUtils.getScreenWidth() / 4;
            } else {
                width = (int) (ViewUtils.getScreenWidth() / 4.5);
            }
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout iconsView = (LinearLayout)root.findViewById(R.id.head_icons);
            root.setVisibility(View.VISIBLE);
            // i also counts skipped items, so each icon's report id follows its index in the list,
            // not its place in the row.
            for (int i = 0; i < result.size(); i++) {
                IconItem iconItem = (IconItem) result.get(i);
                if (TextUtils.isEmpty(iconItem.name) || TextUtils.isEmpty(iconItem.picUrl) || TextUtils.isEmpty(iconItem.url)) {
                    continue;
                }
                View container = LayoutInflater.from(getActivity()).inflate(R.layout.album_local_photo_single_icon, null);
                TextView textView = (TextView) container.findViewById(R.id.loca_photo_handler_name);
                AsyncImageView imageView = (AsyncImageView)container.findViewById(R.id.local_photo_handler_icon);
                textView.setText(iconItem.name);
                imageView.setAsyncImage(iconItem.picUrl);
                // report ids of the icons start at 7
                container.setOnClickListener(new IconItemClickListener(this, iconItem, i + 7));
                iconsView.addView(container, param);
            }
        }
    }

    @Override
    public void onTabVisibilityChanged(AlbumBaseTabFragment tab, boolean visible) {
        super.onTabVisibilityChanged(tab, visible);
        this.visible = visible;
        if (this.visible) {
            // While visible, updateRunnable is scheduled through the adapter and the guide may be
            // refreshed on the local thread. Hiding the tab pauses the adapter and cancels that
            // callback.
            adapter.scheduleCallback(updateRunnable);
            if(shouldReloadOnShow()){
                refreshGuideLater();
            }
        } else {
            adapter.pause();
            adapter.cancelCallback();
        }
        // refreshPage runs on every visibility change, shown or hidden, while canLoadMore is set.
        if(canLoadMore){
            refreshPage();
        }
        if(visible){
            LpReportInfo_pf00064.allReport(326,15,1);
        }
    }

    private boolean shouldReloadOnShow(){
        long cur = System.currentTimeMillis();
        // lastCheckTime moves on every call, even when false is returned. Two shows 600 ms apart
        // give false for the second, even with canLoadMore set.
        long expired=cur-lastCheckTime;
        lastCheckTime = cur;
        return canLoadMore && (expired>=1000);
    }

    private void refreshGuideLater(){
        // Runs on the local thread with no delay.
        LocalPhotoRecommendUtil.postToLocalThread(new AlbumLocalPhotoFragment$8(this), 0L);
    }

    private void updatePhotos(ArrayList list){
        // list must be non-null. Its items are copied into the existing photoList rather than
        // replacing it.
        photoList.clear();
        photoList.addAll(list);
        // The UI update is posted only when host is set.
        if(host != null){
            host.getActivity().runOnUiThread(new AlbumLocalPhotoFragment$9(this));
        }
    }
}
