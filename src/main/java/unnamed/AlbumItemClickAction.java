/*
 * Handles a click on a row of the album list in the select activity. A valid position either
 * creates a new album, hands the album back to a light-app or album-selecting caller, or opens the
 * album screen with an intent that carries the activity's picking, chat-sending and P2V extras.
 * Each branch reads the activity through its static accessors and public fields, and reports the
 * action through LpReportInfo_pf00064.
 */
package unnamed;

import android.content.Intent;

import com.syteria.album.ui.activity.QZonePersonalAlbumSelectActivity;
import com.syteria.common.account.LoginData;
import com.syteria.common.activities.base.IntentFactory;
import com.tencent.component.app.common.ParcelableWrapper;

import cooperation.qzone.model.BusinessAlbumInfo;
import cooperation.qzone.report.lp.LpReportInfo_pf00064;
import cooperation.qzone.util.PerfTracer;

public class AlbumItemClickAction implements AlbumItemClickHandler {
    final QZonePersonalAlbumSelectActivity activity;
    public AlbumItemClickAction(QZonePersonalAlbumSelectActivity activity) { this.activity = activity; }

    @Override
    public void onAlbumClick(int i) {
        // Ignores the click unless the list view and adapter exist and i lies within the adapter
        // count; with 5 items, for example, i of -1 or 5 does nothing.
        if (QZonePersonalAlbumSelectActivity.getAlbumListView(activity) != null && QZonePersonalAlbumSelectActivity.getAlbumAdapter(activity) != null &&
                i >= 0 && i < QZonePersonalAlbumSelectActivity.getCountAdapter(activity).getCount()) {
            // When the create entry is shown it occupies row 0, so album rows start at index 1 in
            // that case.
            if (QZonePersonalAlbumSelectActivity.hasCreateAlbumEntry(activity) && i == 0) {
                QZonePersonalAlbumSelectActivity.createAlbum(activity);
                LpReportInfo_pf00064.allReport(602, 11, 3);
            } else {
                Object item = QZonePersonalAlbumSelectActivity.getItemAdapter(activity).getItemAt(i);
                // Rows that are not BusinessAlbumInfo are skipped without any action.
                if (item != null && (item instanceof BusinessAlbumInfo)) {
                    BusinessAlbumInfo businessAlbumInfo = (BusinessAlbumInfo)item;
                    // Light-app callers get the album handed back and nothing else runs, including
                    // the album type check below.
                    if ("from_device_lightapp".equals(QZonePersonalAlbumSelectActivity.getFromSource(activity))) {
                        QZonePersonalAlbumSelectActivity.onLightAppAlbumSelected(activity, businessAlbumInfo);
                        return;
                    }
                    // Albums of type 21 get no action in either select mode or open mode.
                    if (businessAlbumInfo.mAlbumType != 21) {
                        if (QZonePersonalAlbumSelectActivity.isSelectAlbumMode(activity)) {
                            QZonePersonalAlbumSelectActivity.returnSelectedAlbum(activity, businessAlbumInfo);
                            LpReportInfo_pf00064.allReport(602, 11, 2);
                        } else {
                            // The opened screen receives a new album object created with the
                            // activity's album id, filled by copyFrom from the clicked row, with
                            // its uin set to the logged-in user's.
                            BusinessAlbumInfo businessAlbumInfo2 = new BusinessAlbumInfo(QZonePersonalAlbumSelectActivity.getAlbumId(activity));
                            businessAlbumInfo2.copyFrom(businessAlbumInfo);
                            businessAlbumInfo2.mUin = LoginData.getInstance().getUin();
                            Intent intent = IntentFactory.createAlbumIntent(activity, businessAlbumInfo2, QZonePersonalAlbumSelectActivity.getAlbumOpenOptions(activity));
                            // Photo-picker callers forward their current picks, pick limit,
                            // download flag, select count, paths and quality, so the album screen
                            // continues the same selection.
                            if (QZonePersonalAlbumSelectActivity.isFromPhotoPicker(activity)) {
                                ParcelableWrapper.putArrayListToIntent(intent, "_input_images", activity.inputImages);
                                intent.putExtra("_input_max", activity.inputMax);
                                intent.putExtra("key_multiple_model_need_download_img", activity.needDownloadImage);
                                intent.putExtra("_qq_select_count", QZonePersonalAlbumSelectActivity.getQQSelectCount(activity));
                                intent.putExtra("PhotoConst.IS_SHOW_QZONE_ALBUM", QZonePersonalAlbumSelectActivity.isShowQzoneAlbum(activity));
                                intent.putStringArrayListExtra("PhotoConst.PHOTO_PATHS", activity.photoPaths);
                                intent.putExtra("PhotoConst.QZONE_ALBUM_FROM_AIO", activity.getIntent().getBooleanExtra("PhotoConst.QZONE_ALBUM_FROM_AIO", false));
                                intent.putExtra("PhotoConst.CURRENT_QUALITY_TYPE", activity.getIntent().getIntExtra("PhotoConst.CURRENT_QUALITY_TYPE", 0));
                            }
                            // Sending to a chat forwards the target uin, uin type and troop uin
                            // plus the whole original intent.
                            if (activity.sendToAio) {
                                intent.putExtra("uin", activity.getIntent().getStringExtra("uin"));
                                intent.putExtra("uintype", activity.getIntent().getIntExtra("uintype", 0));
                                intent.putExtra("troop_uin", activity.getIntent().getStringExtra("troop_uin"));
                                intent.putExtra("PhotoConst.IS_JUMPTO_TROOP_ALBUM", activity.jumpToTroopAlbum);
                                intent.putExtra("PeakConstants.selectedMediaInfoHashMap", activity.selectedMediaInfoMap);
                                intent.putExtra("PhotoConst.sendToAIOIntent", activity.getIntent());
                                LpReportInfo_pf00064.allReport(96, 2, 2);
                            }
                            if (activity.fromP2V) {
                                intent.putExtra("PhotoConst.IS_FROM_P2V", true);
                            }
                            PerfTracer.traceStart("QzoneAlbum_show");
                            // Request code 24 identifies this result when the album screen returns
                            // to the activity.
                            activity.startActivityForResult(intent, 24);
                        }
                    }
                }
            }
        }
    }
}
