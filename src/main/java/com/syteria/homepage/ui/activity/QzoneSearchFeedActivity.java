/*
 * Runs a keyword search over one account's feeds and shows the results in a list under a native
 * search bar. Submitting the box stores the keyword and posts a search to a background handler
 * thread through SearchUGCFeedService; scrolling posts load-more requests for that same stored
 * keyword. Results return by two routes: the service callback onServiceResult reports refresh and
 * load-more completion (toasts, list versus empty view), and an event-centre UI event carries the
 * item list, error code and end flag that fill the adapter. The listener classes reach the
 * activity's private state through the static bridge methods. Bubble shortcuts open web pages from
 * the background thread and send a click report.
 */
package com.syteria.homepage.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syteria.adapter.feedcomponent.IResult;
import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.event.Event;
import com.syteria.common.event.EventCenter;
import com.syteria.common.event.IObserver;
import com.syteria.common.requestengine.callbacks.QZoneServiceCallback;
import com.syteria.homepage.business.service.SearchUGCFeedService;
import com.syteria.misc.network.report.ClickReport;
import com.tencent.mobileqq.R;
import com.tencent.widget.XListView;

import common.config.service.QzoneConfig;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;

import java.util.List;

import unnamed.ActionRequest;
import com.syteria.util.ViewUtils;
import unnamed.EditTextUtil;
import unnamed.SearchEditorActionListener;
import unnamed.SearchItemClickListener;
import unnamed.SearchResultAdapter2;
import unnamed.SearchScrollListener;
import unnamed.SearchTouchListener;
import com.syteria.util.ToastUtil;
import com.syteria.util.scheme.QZoneUrlCommUtils;
import unnamed.WebLauncher;

public class QzoneSearchFeedActivity extends BaseActivity implements View.OnClickListener, IObserver.main, QZoneServiceCallback {
    /**
     * Intent extra naming the account whose feeds are searched; when it is absent, initData falls
     * back to the logged-in account.
     */
    public static final String EXTRA_OWNER_UIN = "key_owner_uin";
    /**
     * Intent extra; when true, the bubble shortcuts are hidden and the flag is also passed to the
     * service's first request.
     */
    public static final String EXTRA_IS_HOME_PAGE_SEARCH = "key_is_home_page_search";

    /**
     * Both templates go through QZoneUrlCommUtils.replaceUin with the logged-in account, not
     * ownerUin.
     */
    private static final String CARE_FEEDS_URL = "https://h5.qzone.qq.com/platform/carefeeds/{uin}?uin={uin}";
    private static final String LAST_YEAR_FEEDS_URL = "https://h5.qzone.qq.com/platform/lastyearfeeds/{uin}?uin={uin}";

    /**
     * setResultState only acts on these two values; any other value leaves the container and
     * resultState untouched.
     */
    public static final int STATE_HIDDEN = 0; // 隐藏
    public static final int STATE_SHOWN = 2; // 显示
    protected String logTag = "QzoneSearchFeedActivity";

    private RelativeLayout searchBar;
    private EditText searchEditText;
    private ImageButton clearButton;
    private Button cancelButton;
    private LinearLayout searchLayout;
    private ImageView backButton;
    private RelativeLayout resultContainer;
    private XListView listView;
    private TextView emptyView;

    private long ownerUin;

    private InputMethodManager inputMethodManager;

    /**
     * Created in initData; onEventUIThread compares event senders against this exact instance, so
     * events from any other service object are ignored.
     */
    SearchUGCFeedService searchController;

    /**
     * Built in a field initializer, so the listener holds the activity before onCreate has found
     * any view.
     */
    private View.OnTouchListener touchListener = new SearchTouchListener(this);

    private int resultState = STATE_HIDDEN;

    private RelativeLayout titleLayout;

    private LinearLayout bubbleLayout;
    private TextView careFeedsButton;
    private TextView lastYearButton;
    private TextView publicSpaceButton;

    /**
     * Text of the last submitted search; load-more requests reuse it instead of re-reading the
     * box, so edits after submitting don't change paging.
     */
    private String keyword;
    /**
     * Only written when develop-level logging is on, and only read by the elapsed-time log in
     * onEventUIThread.
     */
    private long searchStartTime;

    private SearchResultAdapter2 adapter;

    public boolean isHomePageSearch;

    /**
     * Static bridges give the listener classes built with this activity access to its private
     * state.
     */
    public static EditText getSearchEditText(QzoneSearchFeedActivity activity) {
        return activity.searchEditText;
    }

    public static InputMethodManager getInputMethodManager(QzoneSearchFeedActivity activity) {
        return activity.inputMethodManager;
    }

    public static long getOwnerUin(QzoneSearchFeedActivity activity) {
        return activity.ownerUin;
    }

    public static SearchResultAdapter2 getResultAdapter(QzoneSearchFeedActivity activity) {
        return activity.adapter;
    }

    /**
     * Called when the keyboard's search action fires; the box text is read at that moment.
     */
    public static void onSearchSubmitted(QzoneSearchFeedActivity activity) {
        activity.startSearch();
    }

    /**
     * Requests the next page for the stored keyword; unlike onSearchSubmitted it neither re-reads
     * the box nor shows the loading layout.
     */
    public static void loadMore(QzoneSearchFeedActivity activity) {
        activity.retrySearch();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qz_activity_feeds_search);
        registerObserver();
        // initViews must run before initData, because initData hides bubbleLayout, which initViews
        // assigns.
        initViews();
        initData();
    }

    private void registerObserver() {
        // Subscribes to event number 1 from the "searchUGCFeed" source, the only case
        // onEventUIThread handles.
        EventCenter.getInstance().addUIObserver(this, "searchUGCFeed", 1);
    }

    private void initData() {
        searchController = new SearchUGCFeedService();
        Intent intent = getIntent();
        ownerUin = intent.getLongExtra(EXTRA_OWNER_UIN, LoginData.getInstance().getUin());
        isHomePageSearch = intent.getBooleanExtra(EXTRA_IS_HOME_PAGE_SEARCH, false);

        // The first request is made directly on the main thread, while search and loadMore are
        // posted to the background handler thread.
        searchController.requestFeeds(ownerUin, isHomePageSearch);

        // The config defaults to 1; a value of 0, or a home-page search, hides the bubble row.
        int switchGlobalSearchBubble = QzoneConfig.getInstance().getConfig("FeedsSearch", "showGlobalSearchBubble", 1);
        if (isHomePageSearch || switchGlobalSearchBubble == 0) {
            bubbleLayout.setVisibility(View.GONE);
        }
    }

    private void initViews() {
        titleLayout = (RelativeLayout) super.findViewById(R.id.header_layout);
        titleLayout.setOnClickListener(this);

        searchBar = (RelativeLayout) super.findViewById(R.id.search_bar);
        searchEditText = (EditText) searchBar.findViewById(R.id.qz_search_bar_edit);
        searchEditText.setHintTextColor(0xAAA6A6A6);
        searchEditText.setEllipsize(TextUtils.TruncateAt.END);
        clearButton = (ImageButton) searchBar.findViewById(R.id.qz_search_clear_btn);
        EditTextUtil.setHint(searchEditText, "搜索");

        RelativeLayout.LayoutParams lp;
        lp = (RelativeLayout.LayoutParams) clearButton.getLayoutParams();
        lp.width = ViewUtils.dip2px(22.0F);
        lp.height = ViewUtils.dip2px(22.0F);
        clearButton.setLayoutParams(lp);

        cancelButton = (Button) searchBar.findViewById(R.id.qz_search_cancel_btn);
        cancelButton.setContentDescription(getString(R.string.search_cancel));
        searchLayout = (LinearLayout) super.findViewById(R.id.qz_search_result_loading_layout);
        backButton = (ImageView) this.findViewById(R.id.btn_back);
        resultContainer = (RelativeLayout) super.findViewById(R.id.qz_search_result_container);
        listView = (XListView) super.findViewById(R.id.qz_pieceFeed_listview);

        emptyView = (TextView) super.findViewById(R.id.qz_pieceFeed_empty_message);

        listView.setOnTouchListener(touchListener);
        listView.setOnScrollListener(new SearchScrollListener(this));

        // Keeps an existing manager; the delayed runnable below and onClick both rely on this
        // field being set.
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) super.getSystemService(Context.INPUT_METHOD_SERVICE);
        }

        clearButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
        searchEditText.setOnClickListener(this);

        searchEditText.setFocusable(true);
        searchEditText.setFocusableInTouchMode(true);
        searchEditText.requestFocus();
        // The keyboard is requested 500 ms later, after focus has been requested on the box.
        searchEditText.postDelayed(new Runnable() {
            public void run() {
                inputMethodManager.showSoftInput(searchEditText, 0);
            }
        }, 500);

        adapter = new SearchResultAdapter2(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new SearchItemClickListener(this));

        // Looked up here in initViews so initData can hide it; a null here would make initData
        // throw.
        bubbleLayout = (LinearLayout) findViewById(R.id.qz_search_bubble_layout);
        careFeedsButton = (TextView) findViewById(R.id.qz_feeds_care_feeds);
        careFeedsButton.setOnClickListener(this);
        lastYearButton = (TextView) findViewById(R.id.qz_feeds_last_year_feeds);
        lastYearButton.setOnClickListener(this);
        publicSpaceButton = (TextView) findViewById(R.id.qz_feeds_public_space);
        publicSpaceButton.setOnClickListener(this);
    }

    /*
    * 处理点击事件
    */
    @Override
    public void onClick(View v) {
        // Cancel and back both hide the keyboard, using the clicked view's window token, then
        // close the activity.
        if (v == cancelButton || v == backButton) {
            //关闭键盘
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            finish();
        } else if (v == clearButton) {
            searchEditText.setText("");
        } else if (v == searchEditText) {
            searchEditText.setCursorVisible(true);
        } else if (v == careFeedsButton) {
            // The page URL uses the logged-in account, while the click report carries ownerUin.
            String url = QZoneUrlCommUtils.replaceUin(CARE_FEEDS_URL, LoginData.getInstance().getUin());
            ActionRequest actionRequest = new ActionRequest(url);
            openRequest(actionRequest);
            ClickReport.reportForUinValues(ownerUin, "", "", "", true, new String[]{"616", "4"});
        } else if (v == lastYearButton) {
            String url = QZoneUrlCommUtils.replaceUin(LAST_YEAR_FEEDS_URL, LoginData.getInstance().getUin());
            ActionRequest actionRequest = new ActionRequest(url);
            openRequest(actionRequest);
            ClickReport.reportForUinValues(ownerUin, "", "", "", true, new String[]{"616", "3"});
        } else if (v == publicSpaceButton) {
            // The address comes from config with a built-in default and, unlike the two shortcuts
            // above, gets no account substitution.
            String url = QzoneConfig.getInstance().getConfig("FeedsSearch", "publicSpace", "https://h5.qzone.qq.com/topicGroup/homev3?_proxy=1&_wv=1027");
            ActionRequest actionRequest = new ActionRequest(url);
            openRequest(actionRequest);
            ClickReport.reportForUinValues(ownerUin, "", "", "", true, new String[]{"616", "5"});
        }
    }

    /**
     * Posts the launch to the shared business handler thread, passing this activity as the
     * context.
     */
    private void openRequest(final ActionRequest request) {
        QzoneHandlerThreadFactory.getHandlerThread("Business_HandlerThread").post(new Runnable() {

            @Override
            public void run() {
                WebLauncher.launch(request.url, QzoneSearchFeedActivity.this, null, request.extras);
            }
        });
    }

    /**
     * 描述：执行搜索
     */
    private void startSearch() {
        if (QZLog.isDevelopLevel()) {
            searchStartTime = System.currentTimeMillis();
            QZLog.d(logTag, 4, "search begin, time=" + searchStartTime);
        }
        // Stored before posting so that later load-more calls search the same text.
        keyword = searchEditText.getText().toString();
        postSearch(keyword);
        // Disables the box and hides the result container until onServiceResult calls showResult.
        setSearching(true);
    }

    private void retrySearch() {
        if (QZLog.isDevelopLevel()) {
            searchStartTime = System.currentTimeMillis();
            QZLog.d(logTag, 4, "search begin, time=" + searchStartTime);
        }
        // No setSearching call here, so the loading layout stays hidden and the box stays enabled
        // during paging.
        postLoadMore(keyword);
    }

    /**
     * The search service's results come back here on the main thread.
     */
    @Override
    public void onResult(IResult result) {
        // Assumes the service always reports a QZoneResult; any other IResult makes this cast
        // throw.
        onServiceResult((QZoneResult) result);
    }

    @Override
    protected void onServiceResult(QZoneResult ret) {
        super.onServiceResult(ret);
        if (ret != null) {
            switch (ret.what) {
                // Refresh completion always ends in showResult, so a failure shows the empty text;
                // a toast appears only on failure with a non-empty message, and endRefreshing only
                // affects the log.
                case 999902:
                    boolean succeed1 = ret.getSucceed();
                    Bundle data1 = (Bundle) ret.getData();
                    boolean endRefreshing = data1 != null && data1.getBoolean("end_refreshing");
                    boolean dataNull = data1 == null;

                    QZLog.i("PieceFeed", "refresh finish --> endRefresh:" + endRefreshing + "| succeed:" + succeed1 + "| data is null:" + dataNull);
                    if (endRefreshing || !succeed1) {
                        if (!succeed1 && !TextUtils.isEmpty(ret.getMessage())) {
                            ToastUtil.show(ret.getMessage());
                        }
                    }
                    showResult(succeed1);
                    break;
                // Load-more completion changes no views; a successful result with more pages left
                // breaks out at once, and a toast appears only for a failure with a non-empty
                // message.
                case 999903: // 加载更多完成
                    boolean succeed2 = ret.getSucceed();
                    Bundle data2 = (Bundle) ret.getData();
                    endRefreshing = data2 != null && data2.getBoolean("end_refreshing");
                    dataNull = data2 == null;

                    QZLog.i("PieceFeed", "getmore finish --> endRefresh:" + endRefreshing + "| succeed:" + succeed2 + "| data is null:" + dataNull);
                    if (!endRefreshing && succeed2) {
                        break;
                    }
                    String msg = ret.getMessage();
                    if (!succeed2 && !TextUtils.isEmpty(msg)) {
                        ToastUtil.show(msg);
                    }
                    break;
            }
        }
    }

    private void onRefreshFinished(boolean succeed, boolean endRefreshing, String message) {}

    private void onGetMoreFinished(boolean succeed, String message) {}

    /**
     * Example: showResult(false) hides the loading layout, shows the container with the list gone
     * and search_empty_text visible, then hides the keyboard.
     */
    protected void showResult(boolean isSearchSuccess) {
        setSearching(false);
        setResultState(STATE_SHOWN);
        if (isSearchSuccess) {
            emptyView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setText(R.string.search_empty_text);
        }
        // 关闭键盘
        if (inputMethodManager != null && searchEditText != null) {
            inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        }
    }

    /**
     * The activity is passed as the callback, so completion comes back through onResult; the
     * keyword is captured when the request is posted.
     */
    private void postSearch(final String keyword) {
        QzoneHandlerThreadFactory.getHandlerThread("Business_HandlerThread").post(new Runnable() {

            @Override
            public void run() {
                searchController.search(QzoneSearchFeedActivity.this, true, keyword);
            }
        });
    }

    private void postLoadMore(final String keyword) {
        QzoneHandlerThreadFactory.getHandlerThread("Business_HandlerThread").post(new Runnable() {

            @Override
            public void run() {
                searchController.loadMore(QzoneSearchFeedActivity.this, true, keyword);
            }
        });
    }

    protected void setResultState(int state) {
        switch (state) {
            case STATE_HIDDEN:
                resultContainer.setVisibility(View.GONE);
                resultState = STATE_HIDDEN;
                break;
            case STATE_SHOWN:
                resultContainer.setVisibility(View.VISIBLE);
                resultState = STATE_SHOWN;
                break;
        }
    }

    /**
     * 描述：设置搜索状态
     */
    protected void setSearching(boolean loading) {
        // While loading, the box and clear button are disabled so the keyword cannot change
        // mid-search, and the cancel button is relabelled close.
        if (loading) {
            searchEditText.clearFocus();
            searchEditText.setCursorVisible(false);
            setResultState(STATE_HIDDEN);
            searchLayout.setVisibility(View.VISIBLE);
            clearButton.setEnabled(false);
            searchEditText.setEnabled(false);
            cancelButton.setText(R.string.close);
            cancelButton.setContentDescription(getString(R.string.search_cancel));
        } else {
            // Restores only the loading layout and the enabled states; the cursor reappears when
            // the box is clicked in onClick.
            searchLayout.setVisibility(View.GONE);
            clearButton.setEnabled(true);
            if (searchEditText != null) {
                searchEditText.setEnabled(true);
            }
        }
    }

    /**
     * 接受搜索的回调
     */
    @Override
    public void onEventUIThread(Event event) {
        // Identity check against searchController; other senders on the same source are dropped.
        if (event.source.getSender() != searchController) {
            return;
        }
        switch (event.what) {
            case 1:
                // Expects params as an Object array of item list, Integer error code and Boolean
                // end flag; a null code or flag throws NullPointerException when unboxed.
                Object[] objects = (Object[]) event.params;
                List itemList = (List) objects[0];
                int errorCode = (Integer) objects[1];
                Boolean endFlag = (Boolean) objects[2];
                if (errorCode != 0) {
                    if (bubbleLayout != null) {
                        bubbleLayout.setVisibility(View.GONE);
                    }

                    // A non-empty list replaces the adapter's items and shows the list; the end
                    // flag decides whether the adapter shows its footer.
                    if (itemList != null && itemList.size() > 0) {
                        if (emptyView != null) {
                            emptyView.setVisibility(View.GONE);
                        }
                        if (resultContainer != null) {
                            resultContainer.setVisibility(View.VISIBLE);
                        }
                        if (listView != null) {
                            listView.setVisibility(View.VISIBLE);
                        }
                        if (adapter != null) {
                            adapter.setShowFooter(endFlag.booleanValue());
                            adapter.setItems(itemList);
                        }

                        if (QZLog.isDevelopLevel()) {
                            long timeCost = System.currentTimeMillis() - searchStartTime;
                            QZLog.d(logTag, 4, "search finish. time cost=" + timeCost);
                        }
                    } else {
                        // A null or empty list shows the empty view inside a visible container and
                        // leaves the adapter's old items in place.
                        if (emptyView != null) {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                        if (listView != null) {
                            listView.setVisibility(View.GONE);
                        }
                        if (resultContainer != null) {
                            resultContainer.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        //关闭键盘
        if (inputMethodManager != null && searchEditText != null) {
            inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        }
        super.onPause();
    }

}
