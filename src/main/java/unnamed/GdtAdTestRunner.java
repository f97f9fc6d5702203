/*
 * Runs ad click-report checks as a chain of messages on this Handler. start posts a next-ad
 * message; for each ad, its cached feed data is loaded and a subclass-supplied list of element
 * cases is walked one case at a time. For every case, a click is reported under a fresh cookie
 * value, and a check posted one second later loads the matching report request and compares its
 * position fields with the case's expected values before the next case is posted. Results build up
 * in an HTML log, which is handed to a result activity when the ads run out or setup fails. start
 * must be called first, because it creates the log.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import ADV_REPORT.mobile_adv_report_req;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.syteria.commoncode.module.gdt.test.UnitTestResultActivity;
import com.syteria.module.feedcomponent.ui.button.RecommActionButton;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.ui.FeedElement;
import com.tencent.gdt.tangram.ad.qzone.AdClickData;
import com.tencent.gdt.tangram.stub.AdStub;
import com.tencent.gdt.tangram.stub.AdStubCache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public abstract class GdtAdTestRunner extends Handler {
    /**
     * Message codes. The literals 1, 2 and 3 passed to sendEmptyMessage and obtainMessage
     * elsewhere equal these values, so renumbering the constants alone would break the chain.
     */
    private static final int MSG_NEXT_ADV = 1;
    private static final int MSG_CHECK_CASE = 2;
    private static final int MSG_NEXT_ELEMENT = 3;
    public static final int COOKIE_KEY_DELAY = 1000;
    protected BusinessFeedData feedData;
    protected Activity activity;
    /**
     * The ad currently under test, taken from advIterator on each next-ad message.
     */
    protected TestCaseItem adInfo;
    protected StringBuilder log;
    protected List advList;
    protected Iterator advIterator;
    protected List elements;
    protected Iterator elementIterator;
    /**
     * The report request loaded for the current case in checkReport; a null value is logged as no
     * report found.
     */
    protected mobile_adv_report_req reportReq;
    /**
     * The current element case. It is set on each next-element message and read by runElement,
     * createElementView and checkReport.
     */
    protected AdReportItem elementCase;
    
    /**
     * Wraps one item in a new single-element list, so both constructors feed the same iterator
     * walk.
     */
    protected GdtAdTestRunner(Activity activity, TestCaseItem item) {
        this.advList = new ArrayList();
        this.advList.add(item);
        this.activity = activity;
        this.advIterator = this.advList.iterator();
    }
    
    /**
     * A null list leaves advIterator null; start then ends the run through its empty-list check
     * instead of iterating.
     */
    protected GdtAdTestRunner(Activity activity, List list) {
        this.activity = activity;
        this.advList = list;
        if (list != null) {
            this.advIterator = this.advList.iterator();
        }
    }
    
    /**
     * Resets the log on every call, so a new start discards earlier results. With no ads it closes
     * the log and shows the result at once; otherwise it posts the first next-ad message and the
     * rest runs through handleMessage on the looper of the thread that created this runner.
     */
    public void start() {
        this.initLog();
        if (this.advList == null || this.advList.size() == 0) {
            this.log.append("\u5e7f\u544a\u914d\u7f6e\u9519\u8bef,\u8bf7\u5148\u914d\u7f6e\u5e7f\u544a");
            this.finishLog();
            return;
        }
        this.sendEmptyMessage(1);
    }
    
    /**
     * A missing cache entry is logged and the runner skips to the next ad. A missing or empty case
     * list, however, ends the whole run, not just this ad.
     */
    private void runCurrentAdv() {
        this.loadAdStub();
        if (this.feedData == null) {
            this.log.append(" <font size='8' color='red'>\u65e0\u6cd5\u627e\u5230indexId\u4e3a" + this.adInfo.adId + " \u7684\u5e7f\u544a\uff0c\u8bf7\u5148\u7f13\u5b58\u5e7f\u544a</font><br>");
            this.sendEmptyMessage(1);
            return;
        }
        this.log.append("<p> <font size='8' color='yellow'> Test ADV " + this.adInfo.label + "</font><br>");
        this.elements = this.createTestCases();
        if (this.elements == null || this.elements.size() == 0) {
            this.log.append("\u65e0\u6cd5\u627e\u5230\u6d4b\u8bd5\u7528\u4f8b\uff0c\u8bf7\u5148\u5b8c\u5584\u6d4b\u8bd5\u7528\u4f8b");
            this.finishLog();
            return;
        }
        this.elementIterator = this.elements.iterator();
        this.sendEmptyMessage(3);
    }
    
    private void initLog() {
        this.log = new StringBuilder();
        this.log.append("<html><body>");
    }
    
    /**
     * Only the item at index 0 of the cached stub is used as feed data. A null stub shows a toast
     * and clears feedData, so runCurrentAdv skips this ad.
     */
    private void loadAdStub() {
        AdStub adStub = AdStubCache.getInstance().getStub(this.adInfo.adId);
        if (adStub == null) {
            ToastUtil.getInstance().show("\u8bf7\u5148\u5f00\u542f\u7f13\u5b58\u5e7f\u544a\u9009\u9879\uff0c\u7f13\u5b58\u6240\u9700\u8981\u7684\u5e7f\u544a");
            this.feedData = null;
        }
        else {
            this.feedData = (BusinessFeedData)adStub.getData(0);
        }
    }
    
    /**
     * A null case from the list is skipped: the method posts the next-element message and returns
     * without reporting.
     */
    protected void runElement() {
        if (this.elementCase == null) {
            this.sendEmptyMessage(3);
            this.log.append("\u6ca1\u6709\u627e\u5230\u4e0b\u4e00\u4e2a\u7528\u4f8b");
            return;
        }
        // Stamps cookie key 1000 with the feed key followed by the current time in milliseconds
        // (key k at 5000 ms gives k5000), so each case gets its own value for parseReportReq to
        // look up.
        this.feedData.getOperationInfoV2().cookie.put(1000, this.feedData.getFeedCommInfo().feedskey + System.currentTimeMillis());
        // The click data carries the case's element, a matching view and a fixed feed index of 3.
        // For PHOTO, resolveFeedData may swap in a recommended sub-feed that carries the same
        // cookie value.
        final AdClickData data = new AdClickData.Builder().setContext(this.getActivityContext())
                .setFeedData(this.resolveFeedData(this.feedData, this.elementCase.getElement()))
                .setView(this.createElementView())
                .setFeedElement(this.elementCase.getElement())
                .setFeedIndex(3)
                .setArgs(null)
                .create();
        FeedActionHelper.reportAdClick(data);
        this.log.append("<p> <font size='8' color='green'> Test element " + this.elementCase.getElement().name() + "</font> <br>");
        // The check is posted with a 1000 ms delay rather than run at once, so checkReport reads
        // the stored report only after that interval.
        this.sendMessageDelayed(this.obtainMessage(2), 1000L);
    }
    
    private Activity getActivityContext() {
        if (this.elementCase == null) {
            return null;
        }
        return null;
    }
    
    /**
     * ACTION_BUTTON cases get a RecommActionButton and every other element gets a plain View, both
     * built on the runner's activity; the result is null only when no case is set.
     */
    protected View createElementView() {
        if (this.elementCase == null) {
            return null;
        }
        switch (this.elementCase.getElement()) {
            case ACTION_BUTTON: {
                return new RecommActionButton(this.activity);
            }
            default: {
                return new View(this.activity);
            }
        }
    }
    
    /**
     * Every path logs and posts the next-element message, including a missing report and any
     * exception such as a key absent from the attach info. As a result, one failing case never
     * stops the run.
     */
    protected void checkReport() {
        try {
            this.parseReportReq();
            if (this.reportReq == null) {
                this.log.append(" <font size='8' color='red'>" + this.elementCase.getElement().name() + " \u6ca1\u6709\u627e\u5230\u8981\u9a8c\u8bc1\u7684\u4e0a\u62a5\u8bf7\u6c42 </font></p>");
                ToastUtil.getInstance().show("unit test run error");
                this.sendEmptyMessage(3);
                return;
            }
            // report_posi is compared with the case's expected acc type; the other three values
            // come from the feeds_click_attachinfo JSON string.
            this.log.append(TestResultFormatter.formatAccTypeResult(this.reportReq.report_posi, this.elementCase.getAccType()));
            final JSONObject jsonObject = new JSONObject(this.reportReq.feeds_click_attachinfo);
            // getInt, unlike optInt, throws when a key is missing or not numeric, and that
            // exception lands in the catch block below.
            final int optInt = jsonObject.getInt("click_scene");
            final int optInt2 = jsonObject.getInt("click_pos");
            final int optInt3 = jsonObject.getInt("pos_attribute");
            this.log.append(TestResultFormatter.formatClickPosResult(optInt2, this.elementCase.getClickPos()));
            this.log.append(TestResultFormatter.formatClickSceneResult(optInt, this.elementCase.getClickScene()));
            this.log.append(TestResultFormatter.formatPosAttributeResult(optInt3, this.elementCase.getPosAttribute()));
            ToastUtil.getInstance().show("test case success, continue next case");
            this.sendEmptyMessage(3);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            this.log.append(" <font size='8' color='red'>" + ex.getMessage() + " test Error </font></p>");
            ToastUtil.getInstance().show("unit test run error");
            this.sendEmptyMessage(3);
        }
    }
    
    /**
     * Reads back the cookie value stamped by runElement and asks TestDataStore for the object
     * stored under it. A stored object of another type fails the cast with ClassCastException,
     * which checkReport catches.
     */
    private void parseReportReq() {
        final String s = this.feedData.getOperationInfoV2().cookie.get(1000);
        this.reportReq = (mobile_adv_report_req)TestDataStore.load(s);
    }
    
    private BusinessFeedData resolveFeedData(final BusinessFeedData businessFeedData, final FeedElement feedElement) {
        // PHOTO clicks on feeds with a recommended sub-feed list go to the first recommended
        // sub-feed. It is given the same cookie key so the report lookup still matches.
        if (businessFeedData != null && businessFeedData.getRecBusinessFeedDatas() != null && feedElement == FeedElement.PHOTO) {
            final BusinessFeedData businessFeedData2 = businessFeedData.getRecBusinessFeedDatas().get(0);
            businessFeedData2.getOperationInfoV2().cookie.put(1000, this.feedData.getOperationInfoV2().cookie.get(1000));
            return businessFeedData2;
        }
        return businessFeedData;
    }
    
    @Override
    public void handleMessage(final Message message) {
        super.handleMessage(message);
        switch (message.what) {
            // Next ad: when no ads remain, the log is closed and the results are shown.
            case MSG_NEXT_ADV: {
                if (this.advIterator != null && this.advIterator.hasNext()) {
                    this.adInfo = (TestCaseItem)this.advIterator.next();
                    this.runCurrentAdv();
                    return;
                }
                this.finishLog();
                break;
            }
            case MSG_CHECK_CASE: {
                this.checkReport();
                break;
            }
            // Next element: after the last case, the ad is logged as completed and the next-ad
            // message is posted, which loops back to MSG_NEXT_ADV.
            case MSG_NEXT_ELEMENT: {
                if (this.elementIterator.hasNext()) {
                    this.elementCase = (AdReportItem)this.elementIterator.next();
                    this.runElement();
                    return;
                }
                this.log.append("<p> <font size='8' color='yellow'> Test ADV " + this.adInfo.label + "completed </p>");
                this.sendEmptyMessage(1);
                break;
            }
            default:
                break;
        }
    }
    
    /**
     * Closes the HTML opened by initLog and shows it; the message chain posts nothing further
     * after this.
     */
    private void finishLog() {
        this.log.append("</body></html>");
        this.showResult();
    }
    
    /**
     * A subclass may override this; the default passes the whole HTML log as the test_result extra
     * to UnitTestResultActivity.
     */
    protected void showResult() {
        final Intent intent = new Intent(this.activity, UnitTestResultActivity.class);
        intent.putExtra("test_result", this.log.toString());
        this.activity.startActivity(intent);
    }
    
    /**
     * Supplies the element cases for the current ad. handleMessage casts each item to
     * AdReportItem, and a null or empty list ends the run.
     */
    protected abstract List createTestCases();
}
