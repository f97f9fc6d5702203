/*
 * Dispatches taps on debug menu rows by the row view's id. Some ids open a settings screen or a
 * web page, others flip a stored boolean flag, and a few show dialogs. For any non-null view,
 * resetHighlight runs first; after a toggle, the row is highlighted again only when the flag ends
 * up on, so the row's look follows the stored value. Flags live in LocalMultiProcConfig,
 * PreferenceHelper or the static QZoneTask.needPrintRequest, each key with its own default. A null
 * view and unlisted ids do nothing.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.syteria.common.business.task.QZoneTask;
import com.syteria.commoncode.module.gdt.test.GdtUnitTestActivity;
import com.syteria.debug.DebugToolActivity;
import com.syteria.debug.QZonePluginListActivity;
import com.syteria.debug.log.ui.activity.QzoneLogActivity;
import com.syteria.feed.ui.activity.QzonePhotoEventSetParamsActivity;
import com.tencent.qphone.base.util.BaseApplication;

import cooperation.qzone.LocalMultiProcConfig;

public class DebugToolClickListener implements View.OnClickListener {
    final DebugToolActivity activity;

    public DebugToolClickListener(DebugToolActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // z starts true, and a toggle clears it when the current flag is on, so it holds the
        // flag's negation. Every case returns, so no case sees another's change.
        boolean z = true;
        if (v != null) {
            int id = v.getId();
            // The cast means every clicked view must be a TextView, and the highlight is cleared
            // before any case decides whether to restore it.
            DebugToolActivity.resetHighlight(this.activity, (TextView) v);
            switch (id) {
                case 1:
                    // setClassName takes the package from the application context, so each class
                    // named this way must live in the app's own package.
                    Intent intent = new Intent();
                    intent.setClassName(BaseApplication.getContext(), "cooperation.qzone.debug.ServerSetting");
                    this.activity.startActivity(intent);
                    return;
                case 2:
                    Intent intent2 = new Intent();
                    intent2.setClassName(BaseApplication.getContext(), "cooperation.qzone.debug.UploadServerSetting");
                    this.activity.startActivity(intent2);
                    return;
                case 3:
                    // These screens are addressed by class, built with the activity's base
                    // context.
                    this.activity.startActivity(new Intent(this.activity.getBaseContext(), QzoneLogActivity.class));
                    return;
                case 4:
                    Intent intent3 = new Intent();
                    intent3.setClassName(BaseApplication.getContext(), "cooperation.qzone.debug.QZoneStatisticsSettingActivity");
                    this.activity.startActivity(intent3);
                    return;
                case 6:
                    // The flag is flipped in the static field only; nothing is written to storage
                    // here.
                    QZoneTask.needPrintRequest = !QZoneTask.needPrintRequest;
                    if (QZoneTask.needPrintRequest) {
                        DebugToolActivity.highlight(this.activity, v);
                        return;
                    }
                    return;
                case 9:
                    Intent intent4 = new Intent();
                    intent4.setClassName(BaseApplication.getContext(), "com.syteria.debug.VideoDebugActivity");
                    this.activity.startActivity(intent4);
                    return;
                case 11:
                    Intent intent5 = new Intent();
                    intent5.setClassName(BaseApplication.getContext(), "com.syteria.debug.VideoQualityActivity");
                    this.activity.startActivity(intent5);
                    return;
                case 12:
                    WebLauncher.openUrl("https://h5.app.example/h5test/switch?&_wv=2098179&_proxy=1", this.activity.getOutActivity(), null);
                    return;
                case 14:
                    this.activity.startActivity(new Intent(this.activity.getBaseContext(), QzonePhotoEventSetParamsActivity.class));
                    return;
                case 15:
                    Intent intent6 = new Intent();
                    intent6.setClassName(BaseApplication.getContext(), "com.syteria.debug.QzoneWnsConfigEditerActivity");
                    this.activity.startActivity(intent6);
                    return;
                case 16:
                    // These APM keys default to true when unset, so on a fresh install the first
                    // tap reads true, stores false, rereads false and leaves the row
                    // unhighlighted.
                    LocalMultiProcConfig.putBool("Qzone_setApm_mem", !LocalMultiProcConfig.getBool("Qzone_setApm_mem", true));
                    if (LocalMultiProcConfig.getBool("Qzone_setApm_mem", true)) {
                        DebugToolActivity.highlight(this.activity, v);
                        return;
                    }
                    return;
                case 17:
                    // Same default-true toggle, for the io key.
                    LocalMultiProcConfig.putBool("Qzone_setApm_io", !LocalMultiProcConfig.getBool("Qzone_setApm_io", true));
                    if (LocalMultiProcConfig.getBool("Qzone_setApm_io", true)) {
                        DebugToolActivity.highlight(this.activity, v);
                        return;
                    }
                    return;
                case 18:
                    // Same default-true toggle, for the drop key.
                    LocalMultiProcConfig.putBool("Qzone_setApm_drop", !LocalMultiProcConfig.getBool("Qzone_setApm_drop", true));
                    if (LocalMultiProcConfig.getBool("Qzone_setApm_drop", true)) {
                        DebugToolActivity.highlight(this.activity, v);
                        return;
                    }
                    return;
                case 19:
                    // Default false: an unset key reads false, z stays true, true is stored and
                    // the row is highlighted.
                    boolean bool4 = LocalMultiProcConfig.getBool("Qzone_setApm_MemLeak", false);
                    if (bool4) {
                        z = false;
                    }
                    LocalMultiProcConfig.putBool("Qzone_setApm_MemLeak", z);
                    if (LocalMultiProcConfig.getBool("Qzone_setApm_MemLeak", false)) {
                        DebugToolActivity.highlight(this.activity, v);
                        return;
                    }
                    return;
                case 20:
                    String buildInfo = ProcessUtil.getBuildInfo();
                    // Drops everything up to and including the first space; empty text or text
                    // without a space is shown as is. For example, "abc 1.2" becomes "1.2".
                    String buildInfo2 = (!TextUtils.isEmpty(buildInfo) && buildInfo.contains(" ")) ? buildInfo.substring(buildInfo.indexOf(" ") + 1) : buildInfo;
                    // Both buttons only close the dialog, through the two dismissing listeners.
                    AlertDialogBuilder.createDialog(this.activity.getOutActivity(), 230).setTitle("CI版本编译信息").setMessage("编译版本：" + buildInfo2 + "\n编译时间：").setPositiveButton(2131497310, new DebugDialogCancelListener(this)).setNegativeButton(2131497308, new DebugDialogDismissListener(this)).show();
                    return;
                case 21:
                    boolean bool5 = LocalMultiProcConfig.getBool("Qzone_force_weishilayer", false);
                    if (bool5) {
                        z = false;
                    }
                    LocalMultiProcConfig.putBool("Qzone_force_weishilayer", z);
                    if (LocalMultiProcConfig.getBool("Qzone_force_weishilayer", false)) {
                        DebugToolActivity.highlight(this.activity, v);
                        return;
                    }
                    return;
                case 30:
                    this.activity.startActivity(new Intent(this.activity.getBaseContext(), GdtUnitTestActivity.class));
                    return;
                case 31:
                    // Default true, so the cache counts as enabled until the first tap stores
                    // false.
                    boolean bool6 = LocalMultiProcConfig.getBool("is_adv_cache_enabled", true);
                    if (bool6) {
                        z = false;
                    }
                    LocalMultiProcConfig.putBool("is_adv_cache_enabled", z);
                    if (LocalMultiProcConfig.getBool("is_adv_cache_enabled", true)) {
                        DebugToolActivity.highlight(this.activity, v);
                        return;
                    }
                    return;
                case 32:
                    boolean bool7 = LocalMultiProcConfig.getBool("is_adv_report_cache_enabled", false);
                    if (bool7) {
                        z = false;
                    }
                    LocalMultiProcConfig.putBool("is_adv_report_cache_enabled", z);
                    if (LocalMultiProcConfig.getBool("is_adv_report_cache_enabled", false)) {
                        DebugToolActivity.highlight(this.activity, v);
                        return;
                    }
                    return;
                case 1000:
                    // Passes both the base context and the outer activity to the save dialog.
                    FeedDataUtil.showSaveByLineDialog(this.activity.getBaseContext(), this.activity.getOutActivity());
                    return;
                case 1003:
                    // The SIM info dialog is shown by the activity.
                    DebugToolActivity.showSimInfo(this.activity);
                    return;
                case 1004:
                    QZonePluginListActivity.start(this.activity);
                    return;
                case 1005:
                    // PreferenceHelper toggles follow the same negate, store and reread pattern
                    // with a false default; turning this one on also shows an explanatory toast.
                    boolean z3 = PreferenceHelper.getBoolean("is_nnjr_debug_on", false);
                    if (z3) {
                        z = false;
                    }
                    PreferenceHelper.putBoolean("is_nnjr_debug_on", z);
                    if (PreferenceHelper.getBoolean("is_nnjr_debug_on", false)) {
                        ToastUtil.show("将使用最近一天的照片，来生成\"那年今日\"!", 3);
                        DebugToolActivity.highlight(this.activity, v);
                        return;
                    }
                    return;
                case 1007:
                    WebLauncher.openUrl("https://h5.app.example/plato/setting?_wv=3&_proxy=1", this.activity.getOutActivity(), null);
                    return;
                case 2002:
                    boolean bool8 = PreferenceHelper.getBoolean("qzone_enable_fps_monitor", false);
                    if (bool8) {
                        z = false;
                    }
                    PreferenceHelper.putBoolean("qzone_enable_fps_monitor", z);
                    if (PreferenceHelper.getBoolean("qzone_enable_fps_monitor", false)) {
                        DebugToolActivity.highlight(this.activity, v);
                        return;
                    }
                    return;
                case 2003:
                    boolean bool9 = PreferenceHelper.getBoolean("qzone_enable_feed_tab", false);
                    if (bool9) {
                        z = false;
                    }
                    PreferenceHelper.putBoolean("qzone_enable_feed_tab", z);
                    // Here the highlight marks the off state: turning the flag on only changes the
                    // label, while turning it off highlights the row and restores the other label.
                    if (PreferenceHelper.getBoolean("qzone_enable_feed_tab", false)) {
                        ((TextView) v).setText("已经开启秘密tab");
                        return;
                    }
                    DebugToolActivity.highlight(this.activity, v);
                    ((TextView) v).setText("使用后台配置tab");
                    return;
                case 2004:
                    boolean bool10 = PreferenceHelper.getBoolean("is_videoalbum_debug_on", false);
                    if (bool10) {
                        z = false;
                    }
                    PreferenceHelper.putBoolean("is_videoalbum_debug_on", z);
                    if (PreferenceHelper.getBoolean("is_videoalbum_debug_on", false)) {
                        ToastUtil.show("banner的事件推荐只使用视频/影集数据", 3);
                        DebugToolActivity.highlight(this.activity, v);
                        return;
                    }
                    return;
                case 2005:
                    boolean bool11 = PreferenceHelper.getBoolean("is_publish_mood_prefer_new_style", false);
                    if (bool11) {
                        z = false;
                    }
                    PreferenceHelper.putBoolean("is_publish_mood_prefer_new_style", z);
                    if (PreferenceHelper.getBoolean("is_publish_mood_prefer_new_style", false)) {
                        DebugToolActivity.highlight(this.activity, v);
                        return;
                    }
                    return;
                // Unknown ids keep the cleared highlight and do nothing else.
                default:
                    return;
            }
        }
    }
}
