package com.syteria.commoncode.module.videorecommend.ui;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.syteria.R;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;

import mqq.app.MobileQQ;

import unnamed.SearchBroadcastReceiver;
import unnamed.SearchHintItemClickListener;

/**
 * The video search page opened from the video recommend page's search bar: a search box (hinted
 * with the recommend page's hit word), the recommended words under it, and the search result page
 * in a web view. The result page talks back through SearchBroadcastReceiver.
 */
public class QzoneVideoSearchRecommendActivity extends BaseActivity {
    private static final String TAG = "QzoneVideoSearchRecommendActivity";

    public WebView webView;

    private EditText searchInput;
    private View clearButton;
    private ListView searchResultList;
    private ArrayAdapter recommendAdapter;
    private final ArrayList recommendWords = new ArrayList();
    private boolean ignoreTextChange;
    private String searchPageUrl;
    private SearchBroadcastReceiver searchReceiver;

    public QzoneVideoSearchRecommendActivity() {
        // Dalvik class-verification workaround
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_search_recommend_activity);
        this.searchPageUrl = getIntent().getStringExtra("key_video_search_bar_hit_word_url");
        String hitWord = getIntent().getStringExtra("key_video_search_bar_hit_word");
        this.searchInput = (EditText) findViewById(R.id.video_search_input);
        this.clearButton = findViewById(R.id.video_search_clear);
        this.searchResultList = (ListView) findViewById(R.id.video_search_hint_list);
        this.webView = (WebView) findViewById(R.id.video_search_webview);
        this.webView.getSettings().setJavaScriptEnabled(true);
        if (!TextUtils.isEmpty(hitWord)) {
            this.searchInput.setHint(hitWord);
        }
        this.recommendAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, this.recommendWords);
        this.searchResultList.setAdapter(this.recommendAdapter);
        final SearchHintItemClickListener hintClickListener = new SearchHintItemClickListener(this);
        this.searchResultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                hintClickListener.onItemClick(view, position);
            }
        });
        this.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                if (ignoreTextChange) {
                    return;
                }
                recommendAdapter.notifyDataSetChanged();
            }
        });
        this.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                String word = searchInput.getText().toString().trim();
                if (TextUtils.isEmpty(word)) {
                    word = searchInput.getHint() != null ? searchInput.getHint().toString() : "";
                }
                if (!TextUtils.isEmpty(word)) {
                    hideSoftKeyboard();
                    sendSearchInfo(word, true);
                    searchResultList.setVisibility(View.INVISIBLE);
                    webView.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });
        this.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchInput.setText("");
                webView.setVisibility(View.INVISIBLE);
                searchResultList.setVisibility(View.VISIBLE);
            }
        });
        // The result page's JS calls reach native code as the web plugin's JsCallNativeAction
        // broadcast, with the event name and its JSON data as extras.
        this.searchReceiver = new SearchBroadcastReceiver(this);
        registerReceiver(this.searchReceiver, new IntentFilter("JsCallNativeAction"));
        if (!TextUtils.isEmpty(this.searchPageUrl)) {
            this.webView.loadUrl(this.searchPageUrl);
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(this.searchReceiver);
        this.webView.destroy();
        super.onDestroy();
    }

    /**
     * Searches the result page for the word: the page from the recommend page's search bar, given
     * the word as its keyWord.
     */
    public void sendSearchInfo(String word, boolean fromInput) {
        if (TextUtils.isEmpty(this.searchPageUrl) || TextUtils.isEmpty(word)) {
            return;
        }
        this.webView.loadUrl(Uri.parse(this.searchPageUrl).buildUpon().appendQueryParameter("keyWord", word).build().toString());
    }

    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(this.searchInput.getWindowToken(), 0);
        }
    }

    public static ArrayList getRecommendWords(QzoneVideoSearchRecommendActivity activity) {
        return activity.recommendWords;
    }

    public static void setIgnoreTextChange(QzoneVideoSearchRecommendActivity activity, boolean ignore) {
        activity.ignoreTextChange = ignore;
    }

    public static EditText getSearchInput(QzoneVideoSearchRecommendActivity activity) {
        return activity.searchInput;
    }

    public static View getClearButton(QzoneVideoSearchRecommendActivity activity) {
        return activity.clearButton;
    }

    public static View getSearchResultList(QzoneVideoSearchRecommendActivity activity) {
        return activity.searchResultList;
    }

    public static String getLogTag(QzoneVideoSearchRecommendActivity activity) {
        return TAG;
    }

    public static String getActivityTag(QzoneVideoSearchRecommendActivity activity) {
        return TAG;
    }
}
