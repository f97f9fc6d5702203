package com.syteria.business.lbsv2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syteria.R;
import com.syteria.album.data.model.PhotoPoiArea;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.lbsv2.business.QZoneLbsService;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.mobileqq.app.soso.SosoInterface;

import NS_MOBILE_OPERATION.LbsInfo;

import cooperation.qzone.LbsDataV2;
import cooperation.qzone.LocalMultiProcConfig;

import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

import unnamed.LocationCancelClickListener;
import unnamed.ClearSearchClickListener;
import unnamed.CloseLocationListener;
import unnamed.ConfirmLocationClickListener;
import unnamed.LbsRequestCallback;
import unnamed.LocationSearchTextWatcher;
import unnamed.PhotoAreaAdapter;
import unnamed.PoiItemClickListener;
import unnamed.PoiListAdapter;
import unnamed.PoiListScrollListener;
import unnamed.SearchFocusListener;

/**
 * The mood's location picker: locates the user, lists the POIs around (or those matching the
 * search keyword), and returns the POI picked. Item 0 can be the "show no location" entry.
 */
public class QZoneMoodSelectLocation extends BaseActivity {

    private static final String TAG = "QZoneMoodSelectLocation";

    /** Answer code of a POI list request. */
    public static final int MSG_POI_LIST = 1000007;

    /** Where the picker was opened from; sent with the POI requests and reports. */
    public static final String KEY_FROM_TYPE = "key_from_type";
    /** The picked POI (LbsDataV2.PoiInfo) in the result intent. */
    public static final String KEY_SELECT_POI = "key_select_poi";

    private static final int REQUEST_REFRESH = 1;
    private static final int REQUEST_SEARCH = 2;
    private static final int REQUEST_MORE = 3;

    /** Selection states: nothing, a POI, a photo area. */
    private static final int SELECT_NONE = 0;
    private static final int SELECT_POI = 1;
    private static final int SELECT_AREA = 3;

    public String simpleClassname = TAG;
    public EditText searchEditText;
    /** What the POI list request in flight is for (refresh, search, more; 10 the keyword cleared). */
    public int requestType;

    private QZonePullToRefreshListView listView;
    private PoiListAdapter poiAdapter;
    private PhotoAreaAdapter photoAreaAdapter;
    private View retryLayout;
    private TextView retryTextView;
    private View loadingView;

    private int fromType;
    private LbsInfo lbsInfo;
    private final ArrayList photoPoiAreas = new ArrayList();
    private boolean photoAreaMode;
    private long tripStartTime;

    private LbsDataV2.GpsInfo gpsInfo;
    private LbsDataV2.PoiInfo currentPoi;
    private int currentPoiState;
    private LbsDataV2.PoiInfo defaultPoi;
    private LbsDataV2.PoiInfo selectedPoi;
    private int selectState = SELECT_NONE;
    private String searchKeyword = "";
    private String requestId;

    public QZoneMoodSelectLocation() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qzone_mood_select_location);
        Intent intent = getIntent();
        this.fromType = intent.getIntExtra(KEY_FROM_TYPE, 0);

        this.defaultPoi = new LbsDataV2.PoiInfo();
        this.defaultPoi.poiId = "invalide_poi_id";
        this.defaultPoi.poiName = getString(R.string.mood_location_hide);
        this.defaultPoi.poiDefaultName = this.defaultPoi.poiName;

        this.searchEditText = (EditText) findViewById(R.id.mood_location_search);
        this.searchEditText.addTextChangedListener(new LocationSearchTextWatcher(this));
        this.searchEditText.setOnFocusChangeListener(new SearchFocusListener(this));
        findViewById(R.id.mood_location_search_clear).setOnClickListener(new ClearSearchClickListener(this));
        findViewById(R.id.mood_location_cancel).setOnClickListener(new LocationCancelClickListener(this));
        findViewById(R.id.mood_location_close).setOnClickListener(new CloseLocationListener(this));

        this.retryLayout = findViewById(R.id.mood_location_retry);
        this.retryTextView = (TextView) findViewById(R.id.mood_location_retry_text);
        this.retryLayout.setOnClickListener(new ConfirmLocationClickListener(this));
        this.loadingView = findViewById(R.id.mood_location_loading);

        this.poiAdapter = new PoiListAdapter(this, this);
        this.photoAreaAdapter = new PhotoAreaAdapter(this);
        this.listView = (QZonePullToRefreshListView) findViewById(R.id.mood_location_list);
        this.listView.setSupportPullDown(false);
        this.listView.setAdapter(this.poiAdapter);
        this.listView.setOnItemClickListener(new PoiItemClickListener(this));
        this.listView.setOnScrollListener(new PoiListScrollListener(this));

        showLoadingView(this);
        requestLocation();
    }

    /** Asks for the user's position; the answer comes to handleLocationResult. */
    public void requestLocation() {
        SosoInterface.startLocation(new LbsRequestCallback(this, TAG, true, System.currentTimeMillis()));
    }

    /** Shows (or hides) the retry view that asks to locate again. */
    public void setRetryVisible(boolean visible) {
        this.retryLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            this.retryTextView.setText(R.string.mood_location_retry);
            this.loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onHandleMessage(Message msg) {
        onServiceResult(QZoneResult.unpack(msg));
    }

    @Override
    protected void onServiceResult(QZoneResult result) {
        if (result == null || result.what != MSG_POI_LIST) {
            return;
        }
        this.loadingView.setVisibility(View.GONE);
        if (result.getSucceed() && result.getData() instanceof List) {
            List pois = new ArrayList((List) result.getData());
            if (this.requestType == REQUEST_MORE) {
                pois.addAll(0, this.poiAdapter.getItems());
            }
            this.poiAdapter.setPoiList(pois);
            setRetryVisible(false);
        } else if (this.poiAdapter.getCount() == 0) {
            // Without any POI the list would stay empty: offer the "show no location" entry and a retry.
            this.poiAdapter.setPoiList(new ArrayList());
            setRetryVisible(true);
        }
    }

    /** Hands the picked POI back to the caller and closes. */
    private void finishWithPoi(LbsDataV2.PoiInfo poi) {
        Intent data = new Intent();
        data.putExtra(KEY_SELECT_POI, (Parcelable) poi);
        setResult(RESULT_OK, data);
        finish();
    }

    private void sendPoiRequest(int type, String keyword) {
        this.requestType = type;
        if (this.lbsInfo != null) {
            QZoneLbsService.getInstance().requestPoiListWithLbs(getHandler(), keyword, null, type != REQUEST_MORE, this.fromType, this.lbsInfo);
        } else {
            QZoneLbsService.getInstance().requestPoiList(getHandler(), keyword, this.fromType);
        }
    }

    public static void clearPoiData(QZoneMoodSelectLocation location) {
        location.poiAdapter.getItems().clear();
        location.poiAdapter.notifyDataSetChanged();
    }

    /** The entry that takes the search keyword itself as the location; null without a keyword. */
    public static LbsDataV2.PoiInfo createSearchPoi(QZoneMoodSelectLocation location, String label) {
        if (TextUtils.isEmpty(location.searchKeyword)) {
            return null;
        }
        LbsDataV2.PoiInfo poi = new LbsDataV2.PoiInfo();
        poi.poiId = "";
        poi.poiName = location.searchKeyword;
        poi.address = label;
        poi.gpsInfo = location.gpsInfo != null ? location.gpsInfo : poi.gpsInfo;
        return poi;
    }

    public static PoiListAdapter getActiveAdapter(QZoneMoodSelectLocation location) {
        return location.poiAdapter;
    }

    public static PoiListAdapter getCurrentAdapter(QZoneMoodSelectLocation location) {
        return location.poiAdapter;
    }

    public static PoiListAdapter getDisplayAdapter(QZoneMoodSelectLocation location) {
        return location.poiAdapter;
    }

    public static PoiListAdapter getLocationAdapter(QZoneMoodSelectLocation location) {
        return location.poiAdapter;
    }

    public static PoiListAdapter getSelectAdapter(QZoneMoodSelectLocation location) {
        return location.poiAdapter;
    }

    public static PoiListAdapter getPoiListAdapter(QZoneMoodSelectLocation location) {
        return location.poiAdapter;
    }

    public static PoiListAdapter getPoiAdapter(QZoneMoodSelectLocation location) {
        return location.poiAdapter;
    }

    public static LbsDataV2.PoiInfo getCurrentPoi(QZoneMoodSelectLocation location) {
        return location.currentPoi;
    }

    public static int getCurrentPoiState(QZoneMoodSelectLocation location) {
        return location.currentPoiState;
    }

    public static LbsDataV2.PoiInfo getDefaultPoi(QZoneMoodSelectLocation location) {
        return location.defaultPoi;
    }

    public static int getFromType(QZoneMoodSelectLocation location) {
        return location.fromType;
    }

    /** Latitude of the fix in microdegrees; 0 before one. */
    public static int getLatitude(QZoneMoodSelectLocation location) {
        return location.gpsInfo != null ? location.gpsInfo.lat : 0;
    }

    public static int getLongitude(QZoneMoodSelectLocation location) {
        return location.gpsInfo != null ? location.gpsInfo.lon : 0;
    }

    public static LbsInfo getLbsInfo(QZoneMoodSelectLocation location) {
        return location.lbsInfo;
    }

    public static QZonePullToRefreshListView getListView(QZoneMoodSelectLocation location) {
        return location.listView;
    }

    public static QZonePullToRefreshListView getRefreshListView(QZoneMoodSelectLocation location) {
        return location.listView;
    }

    public static QZonePullToRefreshListView getScrollListView(QZoneMoodSelectLocation location) {
        return location.listView;
    }

    public static QZonePullToRefreshListView getPagingListView(QZoneMoodSelectLocation location) {
        return location.listView;
    }

    public static String getLogTag(QZoneMoodSelectLocation location) {
        return TAG;
    }

    public static ArrayList getPhotoPoiAreas(QZoneMoodSelectLocation location) {
        return location.photoPoiAreas;
    }

    /** Lists the photo areas (true) or the POIs (false). */
    public static void setPhotoAreaMode(QZoneMoodSelectLocation location, boolean areaMode) {
        location.photoAreaMode = areaMode;
        location.listView.setAdapter(areaMode ? location.photoAreaAdapter : location.poiAdapter);
    }

    public static long getTripStartTime(QZoneMoodSelectLocation location) {
        return location.tripStartTime;
    }

    /** The report's extra field: the search keyword the pick was made under. */
    public static String getReportExtra(QZoneMoodSelectLocation location) {
        return location.searchKeyword;
    }

    /** The list position of a row without the list's header rows. */
    public static int getReportPosition(QZoneMoodSelectLocation location, int position) {
        return position - location.listView.getHeaderViewsCount();
    }

    public static String getRequestId(QZoneMoodSelectLocation location) {
        return location.requestId;
    }

    public static String setRequestId(QZoneMoodSelectLocation location, String requestId) {
        location.requestId = requestId;
        return requestId;
    }

    public static View getRetryLayout(QZoneMoodSelectLocation location) {
        return location.retryLayout;
    }

    public static TextView getRetryTextView(QZoneMoodSelectLocation location) {
        return location.retryTextView;
    }

    public static String getSearchKeyword(QZoneMoodSelectLocation location) {
        return location.searchKeyword;
    }

    public static String setSearchKeyword(QZoneMoodSelectLocation location, String keyword) {
        location.searchKeyword = keyword;
        return keyword;
    }

    public static int getSelectState(QZoneMoodSelectLocation location) {
        return location.selectState;
    }

    public static LbsDataV2.PoiInfo getSelectedPoi(QZoneMoodSelectLocation location) {
        return location.selectedPoi;
    }

    /**
     * The fix has come: a good one becomes the current POI and the POIs around are asked for;
     * without one the retry view shows.
     */
    public static void handleLocationResult(QZoneMoodSelectLocation location, int retCode, SosoInterface.SosoLbsInfo info) {
        if (retCode != 0 || info == null || info.location == null) {
            location.setRetryVisible(true);
            return;
        }
        SosoInterface.SosoLocation fix = info.location;
        location.gpsInfo = new LbsDataV2.GpsInfo((int) (fix.latitude * 1000000.0D), (int) (fix.longitude * 1000000.0D), (int) fix.altitude, 1, (int) fix.accuracy);
        if (!TextUtils.isEmpty(fix.poiName)) {
            location.currentPoi = new LbsDataV2.PoiInfo();
            location.currentPoi.poiId = fix.poiId;
            location.currentPoi.poiName = fix.poiName;
            location.currentPoi.address = fix.address;
            location.currentPoi.gpsInfo = location.gpsInfo;
            location.currentPoiState = 1;
        }
        refreshPoiList(location);
    }

    /** Asks for the next page of the POI list. */
    public static void loadMorePoi(QZoneMoodSelectLocation location) {
        if (location.photoAreaMode || location.poiAdapter.getCount() == 0) {
            return;
        }
        location.sendPoiRequest(REQUEST_MORE, location.searchKeyword);
    }

    /** Reloads the POI list for the current keyword (the times are not used). */
    public static void refreshPoiList(QZoneMoodSelectLocation location, long... unused) {
        location.sendPoiRequest(REQUEST_REFRESH, location.searchKeyword);
    }

    public static void searchPoi(QZoneMoodSelectLocation location, String keyword) {
        location.searchKeyword = keyword;
        location.sendPoiRequest(REQUEST_SEARCH, keyword);
    }

    /** A photo area is picked: its scenery becomes the location. */
    public static void selectPhotoPoiArea(QZoneMoodSelectLocation location, PhotoPoiArea area) {
        location.selectState = SELECT_AREA;
        LbsDataV2.PoiInfo poi = new LbsDataV2.PoiInfo();
        poi.poiName = area.sceneryName;
        location.finishWithPoi(poi);
    }

    /** A POI is picked (the "show no location" entry clears the selection). */
    public static void selectPoi(QZoneMoodSelectLocation location, LbsDataV2.PoiInfo poi) {
        if ("invalide_poi_id".equals(poi.poiId)) {
            location.selectedPoi = null;
            location.selectState = SELECT_NONE;
        } else {
            location.selectedPoi = poi;
            location.selectState = SELECT_POI;
        }
        LocalMultiProcConfig.putString("LbsPreferencesName", "requestId", location.requestId);
        location.finishWithPoi(location.selectedPoi);
    }

    /** Clicks are reported when the caller said where the picker was opened from. */
    public static boolean shouldReport(QZoneMoodSelectLocation location) {
        return location.fromType != 0;
    }

    public static void showLoadingView(QZoneMoodSelectLocation location) {
        location.loadingView.setVisibility(View.VISIBLE);
    }
}
