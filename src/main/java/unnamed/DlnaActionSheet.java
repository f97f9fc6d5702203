/*
 * Presents a dialog listing the devices known to DlnaManager, keeps that list in step with device
 * add and remove callbacks, and runs a timer task once per second while searching. The constructor
 * builds the list view, header and DlnaDeviceAdapter from the manager's current devices and
 * registers this sheet as the manager's device-change listener. start() then starts the manager's
 * search thread, attaches the header and adapter, and starts the timer, and show() wraps the list
 * in an ActionSheetDialog. Callback-driven UI work is posted with runOnUiThread and is skipped
 * when the context is not an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syteria.album.business.dlna.DLNAActionSheet$1;
import com.syteria.album.business.dlna.DLNAActionSheet$2;
import com.syteria.album.business.dlna.DLNAActionSheet$4;
import com.syteria.album.business.dlna.DLNAActionSheet$5;
import com.syteria.album.business.dlna.DLNAActionSheet$6;
import com.syteria.album.business.dlna.main.DeviceStateListener;
import com.syteria.album.business.dlna.main.OnDeviceChangeListener;
import com.tencent.widget.ListView;

import common.config.service.QzoneConfig;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class DlnaActionSheet implements View.OnClickListener, OnDeviceChangeListener {
    /**
     * Both labels are read once, when the class loads, from the QZoneTextSetting config, falling
     * back to the given defaults.
     */
    public static final String CANCEL_TEXT = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "DlnaCancel", "取消");
    public static final String STOP_TEXT = QzoneConfig.getInstance().getConfig("QZoneTextSetting", "DlnaStop", "结束投屏");
    private static final String TAG = "DLNAActionSheet";
    private DlnaDeviceAdapter adapter;
    private Context context;
    private ArrayList deviceList;
    /**
     * Tick count shared with the timer task through getElapsed and setElapsed; resetSearch sets it
     * back to 0.
     */
    private int elapsed = 0;
    private View headerView;
    private String hint;
    private View.OnClickListener introClickListener = new DlnaIntroClickListener(this);
    private ActionSheetDialog mDialog;
    private ListView mListView;
    /**
     * Device the manager reported as connected when the views were built; it is read only by
     * setHint and is never refreshed afterwards.
     */
    private Object mSelectedDevice;
    private DeviceStateListener mStateListener;
    private ProgressBar progressBar;
    /**
     * Starts at 10000 and drops to 2000 in initViews when the manager already knows at least one
     * device; other classes read it only through getRefreshDelay.
     */
    private int REFRESH_SEARCH_DELAY = 10000;
    private String title;
    private Timer timer;
    private TimerTask timerTask;
    private TextView txtStatus;
    private DlnaTipsUpdater tipsUpdater = new DlnaTipsUpdater(this);

    // Static accessors for the listener and task classes.
    public static int getElapsed(DlnaActionSheet sheet) {
        return sheet.elapsed;
    }

    /**
     * Returns the stored value, so a caller can write and use it in one expression, e.g.
     * setElapsed(s, getElapsed(s) + 1) yields the new count.
     */
    public static int setElapsed(DlnaActionSheet sheet, int elapsed) {
        sheet.elapsed = elapsed;
        return elapsed;
    }

    public static Context getContext(DlnaActionSheet sheet) {
        return sheet.context;
    }

    public static View.OnClickListener getIntroClickListener(DlnaActionSheet sheet) {
        return sheet.introClickListener;
    }

    public static View getHeaderView(DlnaActionSheet sheet) {
        return sheet.headerView;
    }

    public static ProgressBar getProgressBar(DlnaActionSheet sheet) {
        return sheet.progressBar;
    }

    public static TextView getStatusText(DlnaActionSheet sheet) {
        return sheet.txtStatus;
    }

    public static DlnaDeviceAdapter getDeviceAdapter(DlnaActionSheet sheet) {
        return sheet.adapter;
    }

    public static DeviceStateListener getStateListener(DlnaActionSheet sheet) {
        return sheet.mStateListener;
    }

    public static ListView getListView(DlnaActionSheet sheet) {
        return sheet.mListView;
    }

    public static String getHintText(DlnaActionSheet sheet) {
        return sheet.hint;
    }

    public static ActionSheetDialog getDialog(DlnaActionSheet sheet) {
        return sheet.mDialog;
    }

    public static void stopSearch(DlnaActionSheet sheet) {
        sheet.resetSearch();
    }

    public static int getRefreshDelay(DlnaActionSheet sheet) {
        return sheet.REFRESH_SEARCH_DELAY;
    }

    public static DlnaTipsUpdater getTipsUpdater(DlnaActionSheet sheet) {
        return sheet.tipsUpdater;
    }

    /**
     * Views are built at once; with a null context nothing is built, so show() never displays the
     * dialog and start() cannot use mListView.
     */
    public DlnaActionSheet(Context context, DeviceStateListener callback) {
        this.context = context;
        this.mStateListener = callback;
        initViews();
    }

    public DlnaActionSheet setTitle(String text) {
        this.title = text;
        return this;
    }

    public String getHint() {
        return this.hint;
    }

    /**
     * While a device was connected at construction, any text passed in is replaced by STOP_TEXT,
     * e.g. setHint("x") leaves hint equal to STOP_TEXT.
     */
    public DlnaActionSheet setHint(String text) {
        this.hint = text;
        if (this.mSelectedDevice != null) {
            this.hint = STOP_TEXT;
        }
        return this;
    }

    /**
     * The dialog is created once and reused on later calls. The adapter receives the dialog only
     * after it is shown, so that a row click can dismiss it.
     */
    public void show() {
        if (this.mDialog == null) {
            this.mDialog = new ActionSheetDialog(this.context);
        }
        if (!TextUtils.isEmpty(this.title)) {
            this.mDialog.setTitle(this.title);
        }
        if (this.mListView != null) {
            this.mDialog.setListView(this.mListView);
            if (!TextUtils.isEmpty(this.hint)) {
                this.mDialog.setHint(this.hint);
            }
            this.mDialog.setClickListener(this);
            this.mDialog.show();
            if (this.adapter != null) {
                this.adapter.setDialog(this.mDialog);
            }
        }
    }

    /**
     * Takes effect only after show() has created the dialog; before that the listener is dropped.
     */
    public DlnaActionSheet setDialogCallback(DialogButtonListener listener) {
        if (this.mDialog != null) {
            this.mDialog.setCustomButtons(true);
            this.mDialog.setButtonListener(listener);
        }
        return this;
    }

    public void setDialogDismissListener(DialogInterface.OnDismissListener listener) {
        if (this.mDialog != null) {
            this.mDialog.setOnDismissListener(listener);
        }
    }

    /**
     * New timer objects are created only when the timer or the task is missing, so repeated calls
     * don't stack timers. The task runs immediately and then every 1000 ms.
     */
    private void startSearch() {
        if (this.timer == null || this.timerTask == null) {
            this.timer = new Timer();
            this.timerTask = new DLNAActionSheet$1(this);
            if (this.timer != null) {
                this.timer.schedule(this.timerTask, 0, 1000);
            }
        }
    }

    /**
     * Clearing both fields lets a later startSearch schedule again. The header update is posted
     * only when the context is an Activity and both views exist.
     */
    private void resetSearch() {
        if (this.timerTask != null) {
            this.timerTask.cancel();
        }
        if (this.timer != null) {
            this.timer.cancel();
        }
        this.timerTask = null;
        this.timer = null;
        this.elapsed = 0;
        if ((this.context instanceof Activity) && this.headerView != null && this.mListView != null) {
            ((Activity) this.context).runOnUiThread(new DLNAActionSheet$2(this));
        }
    }

    /**
     * Inflates the list and header layouts, finds the progress bar and status text in the header,
     * and seeds the adapter with the manager's devices, or with an empty list when the manager
     * returns null.
     */
    private void initViews() {
        if (this.context != null) {
            this.mListView = (ListView) View.inflate(this.context, 2130904169, null);
            this.headerView = View.inflate(this.context, 2130904023, null);
            this.progressBar = (ProgressBar) this.headerView.findViewById(2131432139);
            this.txtStatus = (TextView) this.headerView.findViewById(2131427880);
            ArrayList list = DlnaManager.getInstance().getDevices();
            if (list != null) {
                this.adapter = new DlnaDeviceAdapter(this.context, list);
            } else {
                this.adapter = new DlnaDeviceAdapter(this.context, new ArrayList());
            }
            this.adapter.setStateListener(this.mStateListener);
            this.mSelectedDevice = DlnaManager.getInstance().getCurrentConnectDevice();
            // From here on, add and remove callbacks can arrive even before start() is called.
            DlnaManager.getInstance().setOnDeviceChangeListener(this);
            if (list != null && list.size() > 0) {
                this.REFRESH_SEARCH_DELAY = 2000;
            }
        }
    }

    /**
     * Needs the views created from a non-null context; the header is added before the adapter is
     * set.
     */
    public void start() {
        DlnaManager manager = DlnaManager.getInstance();
        manager.init();
        manager.startSearchThread();
        this.mListView.addHeader(this.headerView);
        if (this.adapter != null) {
            this.mListView.setAdapter(this.adapter);
        }
        startSearch();
    }

    private void refreshAdapter() {
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * The udn and ip arguments are not used here; the change is applied by the task posted to the
     * UI thread.
     */
    public void onDeviceAdd(String udn, String ip) {
        if (this.context instanceof Activity) {
            ((Activity) this.context).runOnUiThread(new DLNAActionSheet$4(this));
        }
    }

    /**
     * Only the device's checked-state entry is cleared, on the calling thread, before the UI task
     * is posted; nothing happens when no list view was created.
     */
    public void onDeviceRemove(String udn, String ip) {
        if (this.mListView != null) {
            if (this.adapter != null) {
                this.adapter.removeDevice(udn);
            }
            if (this.context instanceof Activity) {
                ((Activity) this.context).runOnUiThread(new DLNAActionSheet$5(this));
            }
        }
    }

    /**
     * Registered as the dialog's click listener in show(); the view argument is unused.
     */
    public void onClick(final View v) {
        if (this.context instanceof Activity) {
            ((Activity) this.context).runOnUiThread(new DLNAActionSheet$6(this));
        }
    }
}
