package com.syteria.album.business.editalbum;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.TextView;

import NS_MOBILE_PHOTO.Album;

import com.syteria.R;
import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.album.data.model.SharingAlbumClientAttr;
import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.BaseActivity;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.feed.utils.UGCPrivType;
import com.syteria.proxy.albumcomponent.manager.AlbumManager;
import com.syteria.proxy.albumcomponent.ui.QZoneAlbumUtil;
import com.syteria.proxy.albumcomponent.ui.adapter.SharingOwnersGridAdapter;
import com.syteria.widget.ExtendEditText;
import com.syteria.widget.ExtendLinearLayout;
import com.tencent.widget.ActionMenuItem;
import com.tencent.widget.ActionSheet;
import com.tencent.widget.ActionSheetHelper;

import cooperation.qzone.model.BusinessAlbumInfo;
import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.ArrayList;
import java.util.Calendar;

import mqq.app.MobileQQ;
import unnamed.AlbumCheckChangeListener;
import unnamed.AlbumClickListener;
import unnamed.AlbumConfirmDialogListener;
import unnamed.AlbumCreateResponseHandler;
import unnamed.AlbumOpenClickListener;
import unnamed.AlbumSaveResponseHandler;
import unnamed.AlbumTextLimitWatcher;
import unnamed.AlbumToolbarClickListener;
import unnamed.AlbumTouchListener;
import unnamed.BoundedDateChangedListener;
import unnamed.DatePickerClickListener;
import unnamed.NewAlbumDialogDismissListener;
import unnamed.FinishActivityClickListener;
import unnamed.PermissionBundleBuilder;
import unnamed.ReportingDialogClickListener;

/**
 * Creates an album (mode 0) or edits one (mode 1, when the intent carries "albumId"): name,
 * description, who may see it, the album kind (baby and love albums carry a date) and, for
 * sharing albums, the owners grid.
 */
public class QZoneNewAlbumActivity extends BaseActivity {
    /** Permission items offered by the permission list, as privacy flags. */
    private static final int[] PERMISSION_ITEMS = new int[]{1, 4, 64, 9999};
    /** Options of the kind selector and the album kind each stands for. */
    private static final int[] TYPE_OPTION_IDS = new int[]{R.id.new_album_type_normal, R.id.new_album_type_share, R.id.new_album_type_baby, R.id.new_album_type_travel, R.id.new_album_type_love};
    private static final int[] TYPE_OPTION_KINDS = new int[]{0, 9, 8, 12, 11};

    public String simpleClassname = getClass().getSimpleName();
    public AlbumCacheData albumCacheData;
    public int albumType;
    public int permissionCode = 1;
    public String settingRawJson;
    public TextView permissionText;
    public ScrollView scrollView;
    public boolean hasPendingChanges;
    public int selectedIndex = -1;
    public int datePickerId = R.id.new_album_date_picker;
    public Dialog customDialog;

    private int mode;
    private String albumId;
    private long ownerUin;
    private BusinessAlbumInfo albumInfo;
    private EditText titleEdit;
    private ExtendEditText descEdit;
    private TextView dateText;
    private TextView typeText;
    private View redDotView;
    private View shareRedDot;
    private View typeSelector;
    private AlertDialog dateDialog;
    private GridView ownersGrid;
    private SharingOwnersGridAdapter albumAdapter;
    private ArrayList itemList = new ArrayList();
    private String headerData;
    private boolean changed;
    private boolean dateSet;
    private boolean saveDone = true;

    public QZoneNewAlbumActivity() {
        if (NotDoVerifyClasses.enabled)
            MobileQQ.class.getName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qzone_new_album_activity);
        Intent intent = getIntent();
        this.albumId = intent.getStringExtra("albumId");
        this.mode = TextUtils.isEmpty(this.albumId) ? 0 : 1;
        this.ownerUin = intent.getLongExtra("key_album_owner_id", LoginData.getInstance().getUin());
        this.albumCacheData = new AlbumCacheData();
        this.albumCacheData.albumid = this.albumId;
        this.albumCacheData.albumname = this.mode == 0 ? intent.getStringExtra("suggestedNewAlbumName") : intent.getStringExtra("albumName");
        this.albumCacheData.albumrights = this.permissionCode;
        this.albumCacheData.albumtype = chosenKind(intent.getIntExtra("QZoneNewAlbumActivity.key_choose_type", 0));
        this.albumType = this.albumCacheData.albumtype;
        ((ExtendLinearLayout) findViewById(R.id.new_album_root)).setOnDownListener(new AlbumTouchListener(this));
        if (this.mode == 1) {
            QzoneHandlerThreadFactory.getHandlerThread("Business_HandlerThread").post(new QZoneNewAlbumActivity$1(this));
        } else {
            initViews(this);
            updateViews();
            updateHeader();
        }
        if (intent.getBooleanExtra("editAlbumNeedScrollToEnd", false)) {
            this.handler.postDelayed(new QZoneNewAlbumActivity$9(this), 400L);
        }
    }

    /** Kinds the photo-group pages ask for: 1 baby, 2 travel, 4 sharing. */
    private static int chosenKind(int choice) {
        switch (choice) {
            case 1:
                return 8;
            case 2:
                return 12;
            case 4:
                return 9;
            default:
                return 0;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        View permissionEntry = findViewById(R.id.new_album_permission_entry);
        if (permissionEntry != null)
            permissionEntry.setEnabled(true);
    }

    @Override
    public void onBackPressed() {
        if (this.changed) {
            this.customDialog = new AlertDialog.Builder(this).setMessage(R.string.new_album_quit_confirm)
                    .setPositiveButton(R.string.new_album_quit, new FinishActivityClickListener(this))
                    .setNegativeButton(R.string.new_album_cancel, new NewAlbumDialogDismissListener(this)).create();
            this.customDialog.show();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5: the permission settings page answers with the chosen privacy flag.
        if (requestCode == 5 && resultCode == RESULT_OK && data != null) {
            this.permissionCode = data.getIntExtra("permission_code", this.permissionCode);
            this.settingRawJson = data.getStringExtra("key_setting_raw_json");
            this.albumCacheData.albumrights = this.permissionCode;
            this.albumCacheData.albumquestion = data.getStringExtra("key_question");
            this.albumCacheData.albumanswer = data.getStringExtra("key_answer");
            ArrayList uins = data.getStringArrayListExtra("uin_list");
            if (uins != null) {
                ArrayList whiteList = new ArrayList();
                for (Object uin : uins)
                    whiteList.add(Long.valueOf(String.valueOf(uin)));
                this.albumCacheData.album_white_list = whiteList;
            }
            this.changed = true;
            updateViews();
        }
    }

    public long getOwnerUin() {
        return this.ownerUin;
    }

    public void showLoading() {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                View progress = findViewById(R.id.new_album_progress);
                if (progress != null)
                    progress.setVisibility(View.VISIBLE);
            }
        });
    }

    /** The album's answer comes on the request thread; the progress hides on the UI thread, after showLoading's post. */
    public static void dismissLoading(final QZoneNewAlbumActivity activity) {
        activity.handler.post(new Runnable() {
            @Override
            public void run() {
                activity.saveDone = true;
                View progress = activity.findViewById(R.id.new_album_progress);
                if (progress != null)
                    progress.setVisibility(View.GONE);
            }
        });
    }

    public static void initViews(QZoneNewAlbumActivity activity) {
        if (activity.titleEdit != null)
            return;
        activity.scrollView = (ScrollView) activity.findViewById(R.id.new_album_scroll);
        activity.titleEdit = (EditText) activity.findViewById(R.id.new_album_title);
        activity.titleEdit.addTextChangedListener(new AlbumTextLimitWatcher(activity, 0));
        activity.descEdit = (ExtendEditText) activity.findViewById(R.id.new_album_desc);
        activity.descEdit.addTextChangedListener(new AlbumTextLimitWatcher(activity, 1));
        activity.permissionText = (TextView) activity.findViewById(R.id.new_album_permission_text);
        activity.dateText = (TextView) activity.findViewById(R.id.new_album_date_text);
        activity.typeText = (TextView) activity.findViewById(R.id.new_album_type_text);
        activity.redDotView = activity.findViewById(R.id.new_album_type_red_dot);
        activity.shareRedDot = activity.findViewById(R.id.new_album_share_red_dot);
        activity.typeSelector = activity.findViewById(R.id.new_album_type_selector);
        activity.ownersGrid = (GridView) activity.findViewById(R.id.new_album_owners_grid);
        AlbumToolbarClickListener listener = new AlbumToolbarClickListener(activity);
        int[] ids = new int[]{R.id.new_album_permission_entry, R.id.new_album_type_entry, R.id.new_album_date_entry};
        for (int id : ids)
            activity.findViewById(id).setOnClickListener(listener);
        for (int id : TYPE_OPTION_IDS)
            activity.findViewById(id).setOnClickListener(listener);
        activity.findViewById(R.id.new_album_save).setOnClickListener(new AlbumClickListener(activity));
        activity.findViewById(R.id.new_album_share_apply).setOnClickListener(new AlbumOpenClickListener(activity));
        ((android.widget.CompoundButton) activity.findViewById(R.id.new_album_share_switch)).setOnCheckedChangeListener(new AlbumCheckChangeListener(activity));
        if (activity.titleEdit.getText().length() == 0 && activity.albumCacheData != null && activity.albumCacheData.albumname != null)
            activity.titleEdit.setText(activity.albumCacheData.albumname);
        activity.changed = false;
    }

    /** Title: "新建相册" or "编辑相册"; the save button follows the title text. */
    public void updateHeader() {
        ((TextView) findViewById(R.id.new_album_header)).setText(this.mode == 0 ? R.string.new_album_title_create : R.string.new_album_title_edit);
        onTitleChanged(this);
    }

    /** Shows the current album values in the views. */
    public void updateViews() {
        initViews(this);
        AlbumCacheData album = this.albumCacheData;
        if (album == null)
            return;
        if (this.mode == 1 && !this.hasPendingChanges)
            this.permissionCode = album.albumrights;
        if (!album.isSharingAlbumPartner())
            this.permissionText.setText(UGCPrivType.getPrivText(this.permissionCode));
        if (album.albumdesc != null && this.descEdit.getText().length() == 0)
            this.descEdit.setText(album.albumdesc);
        refreshExtraViews(this);
    }

    public static void updateAlbumTypeView(QZoneNewAlbumActivity activity) {
        int kind = activity.albumType;
        for (int i = 0; i < TYPE_OPTION_IDS.length; i++) {
            activity.findViewById(TYPE_OPTION_IDS[i]).setSelected(TYPE_OPTION_KINDS[i] == kind);
            if (TYPE_OPTION_KINDS[i] == kind)
                activity.typeText.setText(((TextView) activity.findViewById(TYPE_OPTION_IDS[i])).getText());
        }
        activity.findViewById(R.id.new_album_date_entry).setVisibility(kind == 8 || kind == 11 ? View.VISIBLE : View.GONE);
        activity.findViewById(R.id.new_album_share_entry).setVisibility(kind == 9 || kind == 11 ? View.VISIBLE : View.GONE);
    }

    public static void refreshAlbumViews(QZoneNewAlbumActivity activity) {
        activity.updateViews();
        activity.updateHeader();
    }

    /** Date line of baby and love albums, and the owners grid of sharing albums. */
    public static void refreshExtraViews(QZoneNewAlbumActivity activity) {
        AlbumCacheData album = activity.albumCacheData;
        if (album == null)
            return;
        long date = activity.albumType == 8 ? album.birthDateTime : activity.albumType == 11 ? album.loveTime : 0L;
        activity.dateText.setText(date > 0L ? QZoneAlbumUtil.formatDate(date) : "");
        updateAlbumTypeView(activity);
        // The owners grid belongs to sharing and love albums only.
        if (activity.albumType != 9 && activity.albumType != 11)
            return;
        if (album.sharingAlbumClientAttrArrayList == null)
            album.sharingAlbumClientAttrArrayList = new ArrayList();
        if (album.sharingAlbumClientAttrArrayList.isEmpty()) {
            SharingAlbumClientAttr self = new SharingAlbumClientAttr();
            self.uin = LoginData.getInstance().getUin();
            album.sharingAlbumClientAttrArrayList.add(self);
        }
        if (activity.albumAdapter == null) {
            activity.albumAdapter = new SharingOwnersGridAdapter(activity, album, activity.mode == 0 ? 0 : 1, activity.headerData);
            activity.ownersGrid.setAdapter(activity.albumAdapter);
        } else {
            activity.albumAdapter.setAlbumData(album);
            activity.albumAdapter.notifyDataSetChanged();
        }
    }

    public void onAlbumTypeChanged() {
        this.albumCacheData.albumtype = this.albumType;
        if (this.titleEdit != null)
            updateAlbumTypeView(this);
    }

    /** The date line was tapped: a date picker bounded by today. */
    public void onActionClick() {
        Calendar now = Calendar.getInstance();
        DatePicker picker = new DatePicker(this);
        picker.setId(this.datePickerId);
        picker.init(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                new BoundedDateChangedListener(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)));
        DatePickerClickListener listener = new DatePickerClickListener(this);
        this.dateDialog = new AlertDialog.Builder(this).setView(picker)
                .setNegativeButton(R.string.new_album_ok, listener)
                .setPositiveButton(R.string.new_album_cancel, listener).create();
        this.dateDialog.show();
    }

    public static DatePicker getDatePicker(QZoneNewAlbumActivity activity, int id) {
        return (DatePicker) activity.dateDialog.findViewById(id);
    }

    public static void onPrimaryEntryClick(QZoneNewAlbumActivity activity) {
        QzoneHandlerThreadFactory.getHandlerThread("Business_HandlerThread").post(new PermissionBundleBuilder(activity));
    }

    public static void showTypeSelector(QZoneNewAlbumActivity activity) {
        activity.typeSelector.setVisibility(activity.typeSelector.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        new QZoneNewAlbumActivity$8(activity).run();
    }

    public static void onOptionSelected(QZoneNewAlbumActivity activity, int id) {
        // Leaving a sharing album that has partners is asked first.
        if (activity.albumType == 9 && id != R.id.new_album_type_share && activity.albumCacheData.getSharingOwnersNumber() > 1) {
            activity.showShareChoice();
            return;
        }
        for (int i = 0; i < TYPE_OPTION_IDS.length; i++) {
            if (TYPE_OPTION_IDS[i] == id) {
                activity.albumType = TYPE_OPTION_KINDS[i];
                activity.onAlbumTypeChanged();
                refreshExtraViews(activity);
            }
        }
        activity.typeSelector.setVisibility(View.GONE);
        if (activity.albumType == 11)
            activity.handler.postDelayed(new QZoneNewAlbumActivity$10(activity), 400L);
    }

    /** Save button. */
    public static void onViewClicked(QZoneNewAlbumActivity activity) {
        if (!activity.saveDone || activity.albumCacheData == null)
            return;
        String name = activity.titleEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toast(R.string.new_album_need_name, 4);
            return;
        }
        if (activity.albumType == 9 && activity.mode == 0 && activity.albumCacheData.getSharingOwnersNumber() > 1) {
            activity.customDialog = new AlertDialog.Builder(activity).setMessage(R.string.new_album_share_confirm)
                    .setPositiveButton(R.string.new_album_ok, new AlbumConfirmDialogListener(activity))
                    .setNegativeButton(R.string.new_album_cancel, new NewAlbumDialogDismissListener(activity)).create();
            activity.customDialog.show();
            return;
        }
        onConfirm(activity);
    }

    /** Sends the create or edit request with the values on screen. */
    public static void onConfirm(QZoneNewAlbumActivity activity) {
        AlbumCacheData data = activity.albumCacheData;
        Album album = new Album();
        album.albumid = activity.mode == 0 ? "" : activity.albumId;
        album.name = activity.titleEdit.getText().toString().trim();
        album.desc = activity.descEdit.getText().toString();
        album.priv = activity.permissionCode;
        album.type = activity.albumType;
        album.uin = activity.ownerUin;
        album.question = data.albumquestion != null ? data.albumquestion : "";
        album.answer = data.albumanswer != null ? data.albumanswer : "";
        album.birth_time = activity.albumType == 8 ? data.birthDateTime : activity.albumType == 11 ? data.loveTime : 0L;
        data.albumname = album.name;
        data.albumdesc = album.desc;
        data.albumrights = album.priv;
        data.albumtype = album.type;
        // An answer sets saveDone again when the progress hides; a create answer finishes the page
        // or leaves it open for another try.
        activity.saveDone = false;
        activity.showLoading();
        if (activity.mode == 0)
            AlbumManager.getInstance().createAlbum(album, new AlbumCreateResponseHandler(activity));
        else
            AlbumManager.getInstance().editAlbum(album, new AlbumSaveResponseHandler(activity, false));
    }

    /** Makes the album a sharing album (true) or a plain one (false). */
    public static void applyChoice(QZoneNewAlbumActivity activity, boolean share) {
        activity.changed = true;
        activity.albumType = share ? 9 : 0;
        activity.onAlbumTypeChanged();
        refreshExtraViews(activity);
    }

    /** Asks whether the sharing album should be given up, through the action sheet. */
    private void showShareChoice() {
        ArrayList items = new ArrayList();
        items.add(new ActionMenuItem(0, getString(R.string.new_album_share_quit), 0, 0));
        ActionSheet sheet = ActionSheetHelper.createActionSheet(this, items, new ReportingDialogClickListener(this));
        this.customDialog = sheet;
        ActionSheetHelper.show(this, sheet);
    }

    public static void onSaveSuccess(QZoneNewAlbumActivity activity) {
        activity.changed = false;
        AlbumManager.getInstance().saveAlbumData(activity.albumCacheData);
    }

    public static void onTitleChanged(QZoneNewAlbumActivity activity) {
        if (activity.titleEdit != null)
            activity.findViewById(R.id.new_album_save).setEnabled(activity.titleEdit.getText().toString().trim().length() > 0);
    }

    public static boolean isTouchInside(QZoneNewAlbumActivity activity, MotionEvent event) {
        View focus = activity.getCurrentFocus();
        if (!(focus instanceof EditText))
            return true;
        Rect rect = new Rect();
        focus.getGlobalVisibleRect(rect);
        return rect.contains((int) event.getRawX(), (int) event.getRawY());
    }

    /** A touch outside the focused edit box closes the soft keyboard. */
    public static void onTouchOutside(QZoneNewAlbumActivity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null)
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    public static void loadAlbumInfo(QZoneNewAlbumActivity activity) {
        AlbumCacheData data = AlbumManager.getInstance().getAlbumData(activity.ownerUin, activity.albumId);
        if (data != null)
            activity.albumCacheData = data;
    }

    public static void updateAlbum(QZoneNewAlbumActivity activity, AlbumCacheData data) {
        activity.albumCacheData = data;
        activity.albumType = data.albumtype;
    }

    public static void updateAlbumForCreate(QZoneNewAlbumActivity activity, AlbumCacheData data) {
        updateAlbum(activity, data);
        activity.albumId = data.albumid;
    }

    public static void updateAlbumForEdit(QZoneNewAlbumActivity activity, AlbumCacheData data) {
        updateAlbum(activity, data);
        activity.permissionCode = data.albumrights;
    }

    /** After creating, photos picked before go on to the upload page with the new album. */
    public static boolean hasNextStep(QZoneNewAlbumActivity activity) {
        return activity.getIntent().getBooleanExtra("key_need_load_photo_from_intent", false);
    }

    public static void goToNextStep(QZoneNewAlbumActivity activity) {
        Intent intent = new Intent(activity.getIntent());
        intent.setClassName(activity, "com.syteria.publish.ui.activity.QZoneUploadPhotoActivity");
        intent.putExtra("key_selected_albuminfo", (android.os.Parcelable) activity.albumInfo);
        activity.startActivity(intent);
        activity.handler.post(new QZoneNewAlbumActivity$18(activity));
    }

    public Integer getPermissionItem(int index) {
        return Integer.valueOf(PERMISSION_ITEMS[index]);
    }

    public static void setPermissionItem(QZoneNewAlbumActivity activity, Integer item) {
        activity.permissionCode = item.intValue();
        activity.albumCacheData.albumrights = activity.permissionCode;
        activity.permissionText.setText(UGCPrivType.getPrivText(activity.permissionCode));
    }

    public static AlbumCacheData getAlbum(QZoneNewAlbumActivity activity) {
        return activity.albumCacheData;
    }

    public static SharingOwnersGridAdapter getAlbumAdapter(QZoneNewAlbumActivity activity) {
        return activity.albumAdapter;
    }

    public static String getAlbumId(QZoneNewAlbumActivity activity) {
        return activity.albumId;
    }

    public static void setAlbumId(QZoneNewAlbumActivity activity, String id) {
        activity.albumId = id;
    }

    public static BusinessAlbumInfo getAlbumInfo(QZoneNewAlbumActivity activity) {
        return activity.albumInfo;
    }

    public static void setAlbumInfo(QZoneNewAlbumActivity activity, BusinessAlbumInfo info) {
        activity.albumInfo = info;
    }

    public static int getAlbumKind(QZoneNewAlbumActivity activity) {
        return activity.albumType;
    }

    public static int getMode(QZoneNewAlbumActivity activity) {
        return activity.mode;
    }

    public static int getEditMode(QZoneNewAlbumActivity activity) {
        return activity.mode;
    }

    public static TextView getDateTextView(QZoneNewAlbumActivity activity) {
        return activity.dateText;
    }

    public static ExtendEditText getDescEdit(QZoneNewAlbumActivity activity) {
        return activity.descEdit;
    }

    public static EditText getTitleEdit(QZoneNewAlbumActivity activity) {
        return activity.titleEdit;
    }

    public static String getHeaderData(QZoneNewAlbumActivity activity) {
        return activity.headerData;
    }

    public static ArrayList getItemList(QZoneNewAlbumActivity activity) {
        return activity.itemList;
    }

    public static Handler getHandler(QZoneNewAlbumActivity activity) {
        return activity.handler;
    }

    public static int getPermissionCode(QZoneNewAlbumActivity activity) {
        return activity.permissionCode;
    }

    public static String getPermissionRawJson(QZoneNewAlbumActivity activity) {
        return activity.settingRawJson;
    }

    public static TextView getPermissionTitleView(QZoneNewAlbumActivity activity) {
        return activity.permissionText;
    }

    public static View getTypeRedDot(QZoneNewAlbumActivity activity) {
        return activity.redDotView;
    }

    public static View getShareRedDot(QZoneNewAlbumActivity activity) {
        return activity.shareRedDot;
    }

    public static boolean isDateSet(QZoneNewAlbumActivity activity) {
        return activity.dateSet;
    }

    public static void setDateSet(QZoneNewAlbumActivity activity, boolean value) {
        activity.dateSet = value;
    }

    public static void setChanged(QZoneNewAlbumActivity activity, boolean value) {
        activity.changed = value;
    }

    public static void setSaveDone(QZoneNewAlbumActivity activity, boolean value) {
        activity.saveDone = value;
    }

    public static void setAlbumRights(QZoneNewAlbumActivity activity, int rights) {
        activity.permissionCode = rights;
    }

    public static void setAlbumName(QZoneNewAlbumActivity activity, String name) {
        activity.titleEdit.setText(name);
    }

    public static void setAlbumType(QZoneNewAlbumActivity activity, int type) {
        activity.albumType = type;
    }
}
