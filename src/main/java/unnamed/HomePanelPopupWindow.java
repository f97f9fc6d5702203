/*
 * Popup that shows a user's home panel entries in two lists, shown and hidden, and lets them be
 * moved between the lists and saved. The constructor copies the incoming lists, inflates the
 * layout, then builds one adapter per list and wires helper listener classes that call back into
 * this window's package-private fields and methods. Entering edit mode clones both lists into
 * working copies that moveItem changes. Done swaps the copies in and runs SavePanelListTask then
 * MainThreadResultHandler; the server reply reaches onTaskResponse, which stores and broadcasts
 * the saved lists.
 */
package unnamed;

import com.syteria.homepage.business.model.BusinessUserInfoData;
import com.syteria.util.ToastUtil;
import com.tencent.component.hdasync.HdAsync;
import NS_MOBILE_MAIN_PAGE.s_tab_list;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.syteria.common.account.LoginData;
import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.common.event.EventCenter;
import com.syteria.homepage.ui.component.newpanel.HomePanelItem;
import com.syteria.homepage.ui.component.newpanel.HomePanelList;
import com.syteria.homepage.ui.component.newpanel.SetTabListRequest;

import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;
import cooperation.qzone.util.QZLog;

import java.util.ArrayList;
import com.syteria.util.ViewUtils;

public class HomePanelPopupWindow extends PopupWindow implements IQZoneServiceListener {
    public static final String TAG = "PanelPopupWindow";
    Activity activity;
    /**
     * Committed lists, shown outside edit mode and sent on save. setLists stores shallow clones,
     * so adding or removing here does not change the caller's list.
     */
    ArrayList showList;
    ArrayList hideList;
    /**
     * Set only by setPanelData when the data has a show list; after a successful save its panel
     * lists are replaced with the committed ones.
     */
    BusinessUserInfoData panelData;
    long ownerUin;
    /**
     * Logged-in uin read at construction; passed to both adapters and used as the uin of the save
     * request.
     */
    long selfUin;
    /**
     * True while entries can be moved; each change goes through switchMode so the adapters, title
     * and hint match the mode.
     */
    boolean editMode = false;
    private RelativeLayout showHeader;
    private RelativeLayout hideHeader;
    private ListView showListView;
    private ListView hideListView;
    private TextView titleText;
    private ImageView arrowImage;
    private LinearLayout bottomBar;
    private ImageView iconImage;
    private TextView hintText;
    private ScrollView panelScrollView;
    private HomePanelAdapter showAdapter;
    private HomePanelAdapter hideAdapter;
    /**
     * Working copies made on entering edit mode. moveItem changes these, and they become showList
     * and hideList only when Done commits a pending change.
     */
    private ArrayList tempShowList;
    private ArrayList tempHideList;
    private View panelView;
    private int screenWidth;
    private int screenHeight;
    private boolean isNotSelf;
    /**
     * Set by each move and cleared when Done commits or edit mode starts, so Done sends a save
     * only after some move call.
     */
    volatile boolean hasPendingChange;
    /**
     * A single listener instance serves item taps in both adapters.
     */
    private PanelItemChangeListener itemListener = new HomePanelItemClickListener(this);


    /**
     * Handles the reply to the request sent by sendPanelList. It does nothing once the activity is
     * null or finishing, and only type 0 tasks, the type sendPanelList creates, are acted on.
     */
    @Override
    public void onTaskResponse(QZoneTask task) {
        if (task != null && activity != null && !activity.isFinishing()) {
            switch (task.mType) {
                case 0:
                    // On success, panelData takes the same list objects, and the pair is cached
                    // through FollowGuideManager and posted on EventCenter. On failure only a
                    // toast with the server message is shown; the lists already committed by Done
                    // stay as they are.
                    if (task.getResult(0).getSucceed()) {
                        ToastUtil.show("保存成功!");

                        if (panelData != null) {
                            panelData.mPanelShowList = showList;
                            panelData.mPanelHideList = hideList;
                        }

                        HomePanelList localSetList = new HomePanelList(ownerUin, showList, hideList);
                        FollowGuideManager.getInstance().saveHostPanelList(ownerUin, localSetList);
                        EventCenter.getInstance().post("WriteOperation", 75, localSetList);

                    } else {
                        ToastUtil.show("保存失败," + task.getResult(0).getMessage());
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Order matters: initOwnership sets selfUin, which the adapters need. setLists stores the
     * copies before bindListeners hands them to adapters, and initViews must find the views that
     * bindListeners wires. While the adapters are still null, setLists only stores the lists.
     */
    public HomePanelPopupWindow(Activity activity, long ownerUin, ArrayList showList, ArrayList hideList) {
        super(activity);
        this.activity = activity;
        this.ownerUin = ownerUin;
        initOwnership();
        setLists(showList, hideList, true);
        initViews(activity);
        bindListeners(activity);
    }


    private void initOwnership() {
        selfUin = LoginData.getInstance().getUin();
        isNotSelf = (ownerUin != selfUin);
    }


    /**
     * Inflates the layout and looks up the views the class uses. It then sizes the window to the
     * full screen width with a wrap-content height (-2).
     */
    private void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        panelView = inflater.inflate(2130903967, null);

        panelScrollView = ((ScrollView) panelView.findViewById(2131431707));
        showHeader = ((RelativeLayout) panelView.findViewById(2131431709));
        hideHeader = ((RelativeLayout) panelView.findViewById(2131431714));
        showListView = ((ListView) panelView.findViewById(2131431713));
        hideListView = ((ListView) panelView.findViewById(2131431716));
        titleText = ((TextView) panelView.findViewById(2131431711));
        arrowImage = ((ImageView) panelView.findViewById(2131431712));

        bottomBar = ((LinearLayout) panelView.findViewById(2131431718));
        iconImage = ((ImageView) panelView.findViewById(2131431719));
        hintText = ((TextView) panelView.findViewById(2131431720));

        readScreenSize(context);
        setWidth(screenWidth);
        setHeight(-2);


        setContentView(panelView);

        // The window takes focus and touches and gets a non-null background drawable, which
        // PopupWindow uses when handling touches outside its content.
        setFocusable(true);
        setTouchable(true);
        setBackgroundDrawable(new ColorDrawable(-1342177280));
    }


    /**
     * Recolors the panel for a theme. The theme drawable goes behind the whole view, while the
     * scroll view, list rows and bottom bar become transparent (color 0) so it shows through;
     * headers, dividers and text take the given colors. Adapters that are null, as after
     * destroy(), are skipped.
     */
    public void applyTheme(Drawable themeBgDrawable, int darkThemeColor, int lightThemeColor, int alphaColor) {

        if (panelView != null) {
            panelView.setBackgroundDrawable(themeBgDrawable);
        }

        if (panelScrollView != null) {
            panelScrollView.setBackgroundColor(0);
        }

        if (showHeader != null) {
            showHeader.setBackgroundColor(Color.parseColor("#14ffffff"));
        }

        // List dividers are replaced only when alphaColor is non-zero, as a 1px line inset 12dp on
        // the left.
        if (showListView != null && alphaColor != 0) {
            Drawable insetDrawable = new InsetDrawable(new ColorDrawable(alphaColor), ViewUtils.dpToPx(12.0F), 0, 0, 0);
            showListView.setDivider(insetDrawable);
            showListView.setDividerHeight(1);
            showListView.setBackgroundColor(0);
        }

        if (showAdapter != null) {
            showAdapter.setItemBackground(new ColorDrawable(0));
            showAdapter.setTextColors(darkThemeColor, lightThemeColor);
            showAdapter.notifyDataSetChanged();
        }

        if (hideHeader != null) {
            hideHeader.setBackgroundColor(Color.parseColor("#14ffffff"));
        }

        if (hideListView != null && alphaColor != 0) {
            Drawable insetDrawable = new InsetDrawable(new ColorDrawable(alphaColor), ViewUtils.dpToPx(12.0F), 0, 0, 0);
            hideListView.setDivider(insetDrawable);
            hideListView.setDividerHeight(1);
            hideListView.setBackgroundColor(0);
        }

        if (hideAdapter != null) {
            hideAdapter.setItemBackground(new ColorDrawable(0));
            hideAdapter.setTextColors(darkThemeColor, lightThemeColor);
            hideAdapter.notifyDataSetChanged();
        }

        if (bottomBar != null) {
            bottomBar.setBackgroundColor(0);
        }

        // These views are found again by id on each call. The divider line, the hint and both
        // section titles all take alphaColor, even when it is 0.
        View dividerLine = panelView.findViewById(2131431717);
        if (dividerLine != null) {
            dividerLine.setBackgroundColor(alphaColor);
        }

        TextView hintTextView = (TextView) panelView.findViewById(2131431720);
        if (hintTextView != null) {
            hintTextView.setTextColor(alphaColor);
        }

        TextView titleTextView1 = (TextView) panelView.findViewById(2131431710);
        if (titleTextView1 != null) {
            titleTextView1.setTextColor(alphaColor);
        }

        TextView titleTextView2 = (TextView) panelView.findViewById(2131431715);
        if (titleTextView2 != null) {
            titleTextView2.setTextColor(alphaColor);
        }

        if (titleText != null) {
            titleText.setTextColor(alphaColor);
        }
    }


    /**
     * Scrolls to the top, then builds the two adapters over the committed lists. Item taps in both
     * go to itemListener, and each adapter's action callback moves the entry to the other list.
     * The title toggles edit mode and the bottom bar acts as Done.
     */
    private void bindListeners(Context context) {
        panelScrollView.setSmoothScrollingEnabled(true);
        panelScrollView.smoothScrollTo(0, 0);

        showAdapter = new HomePanelAdapter(activity, showList, selfUin);
        hideAdapter = new HomePanelAdapter(activity, hideList, selfUin);

        showAdapter.setItemChangeListener(itemListener);
        hideAdapter.setItemChangeListener(itemListener);

        showAdapter.setItemActionListener(new ShowItemClickListener(this));
        hideAdapter.setItemActionListener(new HideItemClickListener(this));
        showListView.setAdapter(showAdapter);
        hideListView.setAdapter(hideAdapter);

        titleText.setOnClickListener(new EditButtonClickListener(this));

        bottomBar.setOnClickListener(new DoneButtonClickListener(this));
    }

    /**
     * In edit mode it commits the working copies only when a move call happened, clearing the flag
     * first, then starts the background save and returns to view mode. Outside edit mode Done just
     * closes the window.
     */
    final void onDoneClicked() {
        if (editMode) {
            if (hasPendingChange) {
                hasPendingChange = false;
                // The working copies become the committed lists by reference. switchMode(false)
                // below binds the adapters to them, and the next edit clones them again.
                showList = tempShowList;
                hideList = tempHideList;
                saveInBackground();
            }
            editMode = false;
            switchMode(editMode, true);
        } else {
            dismiss();
        }
    }

    /**
     * Moves an entry from the shown working copy to the hidden one. The flag is set after any
     * call, whether or not moveItem moved something.
     */
    void moveToHideList(int index) {
        moveItem(index, tempShowList, tempHideList, showAdapter, hideAdapter);
        hasPendingChange = true;
    }

    void moveToShowList(int index) {
        moveItem(index, tempHideList, tempShowList, hideAdapter, showAdapter);
        hasPendingChange = true;
    }


    /**
     * Rebinds both adapters, the title, arrow, hint and icon for the given mode; with isRefresh
     * false the data is swapped without notifying the adapters. For example, entering edit mode
     * with showList [A,B] and hideList null gives tempShowList [A,B] and an empty tempHideList, so
     * moves always have two non-null lists.
     */
    public void switchMode(boolean isEditMode, boolean isRefresh) {
        if (isEditMode) {
            // Edit on copies so the lists stay untouched until the change is saved
            if (showList != null) {
                tempShowList = ((ArrayList) showList.clone());
            } else {
                tempShowList = new ArrayList();
            }
            if (hideList != null) {
                tempHideList = ((ArrayList) hideList.clone());
            } else {
                tempHideList = new ArrayList();
            }
            // In edit mode the two adapters get different modes; outside edit mode both use mode
            // 1.
            titleText.setText(2131495371);
            arrowImage.setVisibility(View.GONE);
            if (showAdapter != null) {
                showAdapter.setItems(tempShowList);
                showAdapter.setMode(3);
                if (isRefresh) {
                    showAdapter.notifyDataSetChanged();
                }
            }
            if (hideAdapter != null) {
                hideAdapter.setItems(tempHideList);
                hideAdapter.setMode(2);
                if (isRefresh) {
                    hideAdapter.notifyDataSetChanged();
                }
            }
            hintText.setText(2131495370);
            iconImage.setImageResource(2130841070);

        } else {
            // Leaving edit mode binds the committed lists, so moves left in the working copies
            // stop being shown.
            LpReportInfo_pf00064.allReport(128, 1);
            titleText.setText(2131495366);
            arrowImage.setVisibility(View.VISIBLE);
            if (showAdapter != null) {
                showAdapter.setItems(showList);
                showAdapter.setMode(1);
                if (isRefresh) {
                    showAdapter.notifyDataSetChanged();
                }
            }
            if (hideAdapter != null) {
                hideAdapter.setItems(hideList);
                hideAdapter.setMode(1);
                if (isRefresh) {
                    hideAdapter.notifyDataSetChanged();
                }
            }
            hintText.setText(2131495367);
            iconImage.setImageResource(2130841067);

        }
    }


    /**
     * Runs SavePanelListTask on the background handler thread's looper, then
     * MainThreadResultHandler on the main looper. The server reply arrives separately through
     * onTaskResponse.
     */
    private void saveInBackground() {
        HdAsync.create(this).addAction(new SavePanelListTask(this, QzoneHandlerThreadFactory.getHandlerThreadLooper("BackGround_HandlerThread")))
                .addAction(new MainThreadResultHandler(this, Looper.getMainLooper())).start();
    }

    /**
     * Removes the entry at index from fromList, appends it to toList and refreshes both adapters.
     * A null argument, a negative or out-of-range index, or a null entry leaves both lists
     * unchanged, and a non-editable entry only shows a toast. Example: fromList [A,B,C], index 1,
     * toList [D] gives [A,C] and [D,B].
     */
    public void moveItem(int index, ArrayList fromList, ArrayList toList, HomePanelAdapter fromAdapter, HomePanelAdapter toAdapter) {
        if ((index >= 0) && (fromList != null) && (toList != null) && (fromAdapter != null) && (toAdapter != null)) {
            if (index < fromList.size()) {
                HomePanelItem localPanelItem = (HomePanelItem) fromList.get(index);
                if (localPanelItem != null) {
                    if (!localPanelItem.can_edit) {
                        ToastUtil.show("当前菜单不可编辑！");
                    } else {
                        fromList.remove(index);
                        fromAdapter.setItems(fromList);
                        fromAdapter.notifyDataSetChanged();
                        toList.add(localPanelItem);
                        toAdapter.setItems(toList);
                        toAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }


    /**
     * Data is accepted only when it has a show list; null data or a null show list keeps the
     * current panelData and lists. The adapters get the entrance info first, then both lists are
     * copied in and redrawn.
     */
    public void setPanelData(BusinessUserInfoData data) {
        if ((data != null) && (data.mPanelShowList != null)) {
            panelData = data;
            if (showAdapter != null) {
                showAdapter.setEntranceInfo(data);
            }
            if (hideAdapter != null) {
                hideAdapter.setEntranceInfo(data);
            }
            setLists(data.mPanelShowList, data.mPanelHideList, true);
        }
    }

    /**
     * Non-null lists are stored as shallow clones and null stays null; adapters, once built, are
     * pointed at the new lists. tempShowList and tempHideList are not touched.
     */
    public void setLists(ArrayList showList, ArrayList hideList, boolean isRefresh) {
        if (showList != null) {
            this.showList = ((ArrayList) showList.clone());
        } else {
            this.showList = showList;
        }
        if (hideList != null) {
            this.hideList = ((ArrayList) hideList.clone());
        } else {
            this.hideList = hideList;
        }
        if (showAdapter != null) {
            showAdapter.setItems(this.showList);
            if (isRefresh) {
                showAdapter.notifyDataSetChanged();
            }
        }
        if (hideAdapter != null) {
            hideAdapter.setItems(this.hideList);
            if (isRefresh) {
                hideAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * With a null or empty hidden list the window opens straight in edit mode. It is placed
     * centered (gravity 17) over parentView, then the activity window is dimmed.
     */
    public void show(View parentView) {
        if ((hideList == null) || (hideList.size() == 0)) {
            editMode = true;
            switchMode(editMode, true);
        }
        showAtLocation(parentView, 17, 0, 0);
        dimBackground();
    }

    /**
     * Leaves edit mode first, so the adapters return to the committed lists and unsaved moves are
     * dropped. It then restores the activity window's full opacity.
     */
    @Override
    public void dismiss() {
        if (editMode) {
            editMode = false;
            switchMode(editMode, true);
        }
        super.dismiss();
        restoreBackground();
    }

    /**
     * Returns to view mode without committing; any moves left in the working copies are no longer
     * shown.
     */
    protected void exitEditMode() {
        editMode = false;
        switchMode(editMode, true);
    }

    /**
     * Dismisses the window if it is showing, then releases and drops both adapters and clears the
     * lists and panel data. Nothing in this class rebuilds the adapters afterwards.
     */
    public void destroy() {
        QZLog.i("PanelPopupWindow", "tomreed@PopupWindowPanelManager, destory()!");
        if (isShowing()) {
            dismiss();
        }
        if (showAdapter != null) {
            showAdapter.release();
            showAdapter = null;
        }
        if (hideAdapter != null) {
            hideAdapter.release();
            hideAdapter = null;
        }
        showList = null;
        hideList = null;
        panelData = null;
    }


    /**
     * Sets the whole activity window's alpha to 0.5 while the popup is shown; restoreBackground
     * sets it back to 1.0 from dismiss.
     */
    private void dimBackground() {
        if (activity != null) {
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            attributes.alpha = 0.5F;
            activity.getWindow().setAttributes(attributes);
        }
    }


    private void restoreBackground() {
        if (activity != null) {
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            attributes.alpha = 1.0F;
            activity.getWindow().setAttributes(attributes);
        }
    }


    /**
     * Reads the default display's size in pixels; initViews uses the width to size the popup.
     */
    private void readScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }


    /**
     * Wraps the tab list in a SetTabListRequest and runs it as a type 0 task on the business
     * looper, with the reply going to listener. The Handler is created on the calling thread, so
     * that thread needs a Looper, as the background handler thread used by SavePanelListTask has.
     * A null tabList only logs an error.
     */
    public void sendPanelList(long uin, s_tab_list tabList, IQZoneServiceListener listener) {
        if (tabList != null) {
            SetTabListRequest request = new SetTabListRequest(uin, tabList);
            QZoneTask nzrReq = new QZoneTask(request, new Handler(), listener, 0);
            QZoneBusinessLooper.getInstance().runTask(nzrReq);
        } else {
            QZLog.e("PanelPopupWindow", "tomreed@setHomePanelList s_tab_list is null，cmd=setTableList");
        }
    }


}
