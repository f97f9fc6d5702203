/*
 * Upload mode for a group (qun) album. onPrepare restores the album this account last picked, then
 * reads the group id and the photo list from the launching intent and hands the photos to the
 * upload page. onBegin opens a picker with request code 2. upload records an exposure report for
 * the chosen album, shows a toast when a network is present, returns an OK result and closes the
 * page. onStop saves the chosen album per account, so the next onPrepare can restore it.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.syteria.common.account.LoginData;
import com.syteria.publish.business.QZonePreUploadInfo;
import com.tencent.component.app.common.ParcelableWrapper;

import cooperation.qzone.LbsDataV2;
import cooperation.qzone.model.BusinessAlbumInfo;
import cooperation.qzone.util.NetworkState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * QQ 群相册代理
 */
public class QunAlbumUploadDelegate extends UploadModeHandler {

    public String qunId = "";
    public ArrayList selectedPhotos;

    public QunAlbumUploadDelegate(PhotoUploadFragment uploadFragment) {
        super(uploadFragment);
    }

    @Override
    public void onPrepare() {
        // Runs before the intent check, so a stored album is restored even when the page has no
        // intent.
        restoreAlbumInfo();
        Intent intent = activity.getIntent();
        if (intent == null) {
            return;
        }

        // getStringExtra returns null when the extra is missing, which replaces the "" default.
        qunId = intent.getStringExtra("key_qun_id");
        selectedPhotos = ParcelableWrapper.getArrayListFromIntent(intent, PhotoUploadFragment.KEY_PHOTO_LIST);
        notifyPhotosChanged(selectedPhotos);
    }

    private void notifyPhotosChanged(ArrayList photos) {
        activity.setPhotos(photos);
    }


    @Override
    public String getTypeName() {
        return activity.getResources().getString(2131494788);
    }

    @Override
    public boolean canUpload() {
        return false;
    }

    @Override
    public boolean isAvailable() {
        return false;
    }


    @Override
    public void onBegin() {
        // Request code 2 is the code the upload page must match when the picker returns.
        Intent intent = IntentFactory.create(activity.getActivity(), activity.getString(2131494777), 0);
        activity.startActivityForResult(intent, 2);
    }

    @Override
    public void upload(List photos, BusinessAlbumInfo targetAlbum, int uploadEntry, LbsDataV2.PoiInfo selectedPoi, QZonePreUploadInfo preUploadInfo, Map extra, Object... args) {
        // With no target album, the method returns before reporting or finishing, and the page
        // stays open.
        if (targetAlbum == null) {
            return;
        }

        String albumId = targetAlbum.getId();
        String albumName = targetAlbum.getTitle();
        // Precondition: args holds at least two values, an ArrayList of labels then a String.
        // Fewer values throw ArrayIndexOutOfBoundsException, and other types throw
        // ClassCastException.
        ArrayList photoLabels = (ArrayList) args[0];
        String ext_data = (String) args[1];
        ExposureReporter.getInstance().report(qunId, albumId, albumName, photoLabels, ext_data);
        // 有网络时提示上传
        if (NetworkState.isNetSupport()) {
            ToastUtil.show(2131494933, 5);
        }

        // The OK result carries no data intent and is set whether or not the toast was shown.
        activity.getActivity().setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public int getLayoutId() {
        return 2131495117;
    }

    @Override
    public void onStop() {
        // 按账号保存当前选中的相册
        if (activity.albumInfo != null) {
            // Keyed by the current login uin, so each account keeps its own last album. The
            // "albun" key spelling must match the reads in restoreAlbumInfo.
            long uin = LoginData.getInstance().getUin();
            PreferenceHelper.putString("key_upload_photo_albun_id", activity.albumInfo.getId(), uin);
            PreferenceHelper.putString("key_upload_photo_albun_name", activity.albumInfo.getTitle(), uin);
            PreferenceHelper.putInt("key_upload_photo_albun_type", activity.albumInfo.mAlbumType, uin);
        }
    }

    private void restoreAlbumInfo() {
        // 恢复该账号保存的相册
        long uin = LoginData.getInstance().getUin();
        String albumId = PreferenceHelper.getString("key_upload_photo_albun_id","",uin);
        // An empty or missing stored id leaves albumInfo as it was. Otherwise only the id and the
        // title are set from storage.
        if (!TextUtils.isEmpty(albumId)) {
            activity.albumInfo = BusinessAlbumInfo.create(albumId);
            String albumName = PreferenceHelper.getString("key_upload_photo_albun_name", "", uin);
            activity.albumInfo.mTitle = albumName;
        }
    }

    @Override
    public boolean needsPoi() {
        return false;
    }

    @Override
    public int getMenuId() {
        return 2131495119;
    }

    @Override
    public int getTitleId() {
        return 2131494779;
    }

    @Override
    public boolean isNetworkRequired() {
        return false;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public boolean isDraft() {
        return true;
    }

    @Override
    public boolean canShowTip() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
