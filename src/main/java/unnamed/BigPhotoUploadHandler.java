/*
 * Handles a photo-upload mode for a fragment. onPrepare reads UUIDs, file ids, thumbnail paths and
 * message times from the activity's launching intent into four lists, then adds each non-empty
 * thumbnail path to the activity's photo path list. upload checks network support first, showing a
 * toast when it is absent, and otherwise passes the album and extras to doUpload. doUpload and
 * onIntentParsed are protected and empty here, and the remaining queries return fixed values.
 */
package unnamed;

import com.syteria.util.ToastUtil;
import android.content.Intent;
import android.text.TextUtils;

import com.syteria.publish.business.QZonePreUploadInfo;

import cooperation.qzone.LbsDataV2;
import cooperation.qzone.model.BusinessAlbumInfo;
import cooperation.qzone.util.NetworkState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BigPhotoUploadHandler extends UploadModeHandler {

    /**
     * Filled by readExtras and null until onPrepare sees a non-null intent; when the UUID list
     * extra exists, fileIds, thumbPaths or msgTimes can still be null if their own list extra is
     * missing.
     */
    protected ArrayList uuids;
    protected ArrayList fileIds;
    protected ArrayList thumbPaths;
    protected ArrayList msgTimes;

    public BigPhotoUploadHandler(PhotoUploadFragment fragment) {
        super(fragment);
    }

    @Override
    public void upload(List photoList, BusinessAlbumInfo album, int bigPhotoUploadType,
            LbsDataV2.PoiInfo poi, QZonePreUploadInfo uploadInfo, Map photoUrlMap, Object... extras) {
        // Only the album and extras reach doUpload; photoList, poi, uploadInfo, photoUrlMap and
        // bigPhotoUploadType are not used here.
        if (!NetworkState.isNetSupport()) {
            ToastUtil.show(2131495122);
        } else {
            doUpload(album, extras);
        }
    }

    protected void doUpload(BusinessAlbumInfo album, Object... extras) {
    }

    @Override
    public void onPrepare() {
        // readExtras runs before onIntentParsed, so the fields are already filled when that method
        // receives the intent; with no intent, neither one runs.
        Intent intent = activity.getIntent();
        if (intent != null) {
            readExtras(intent);
            onIntentParsed(intent);
        }
    }

    private void readExtras(Intent intent) {
        this.uuids = intent.getStringArrayListExtra("key_big_photo_uuids");
        this.fileIds = readArrayExtra(intent, "key_big_photo_fileids");
        this.thumbPaths = intent.getStringArrayListExtra("key_thumb_file_paths");
        this.msgTimes = readArrayExtra(intent, "key_msg_times");

        // No list extras: fall back to the single-photo extras
        if (this.uuids == null) {
            this.uuids = new ArrayList<>();
            this.uuids.add(intent.getStringExtra("key_big_photo_uuid"));
            this.fileIds = new ArrayList<>();
            this.fileIds.add(intent.getLongExtra("key_big_photo_file_id", 0));
            this.thumbPaths = new ArrayList<>();
            this.thumbPaths.add(intent.getStringExtra("key_thumb_file_path"));
            this.msgTimes = new ArrayList<>();
            this.msgTimes.add(intent.getLongExtra("key_msg_time", 0));
        }

        // Empty and null paths are skipped, so thumbnails [a, "", null] add only a to the photo
        // path list.
        if (this.thumbPaths != null) {
            for (String thumbPath : (ArrayList<String>) this.thumbPaths) {
                if (!TextUtils.isEmpty(thumbPath)) {
                    this.activity.getPhotoPathList().add(thumbPath);
                }
            }
        }
    }

    /**
     * Returns null when there are no extras, the key is absent, or the value is not an ArrayList;
     * a failed cast is printed, not thrown, and element types are never checked.
     */
    private ArrayList readArrayExtra(Intent intent, String key) {
        Object listObj = intent.getExtras() == null ? null : intent.getExtras().get(key);
        if (listObj == null) {
            return null;
        }
        try {
            return (ArrayList) listObj;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return null;
    }

    protected void onIntentParsed(Intent intent) {
    }

    @Override
    public int getMenuId() {
        return 2131495117;
    }

    @Override
    public boolean needsPoi() {
        return false;
    }

    @Override
    public String getTypeName() {
        return "";
    }

    @Override
    public int getTitleId() {
        return 2131495119;
    }

    @Override
    public boolean canUpload() {
        return false;
    }

    @Override
    public boolean isNetworkRequired() {
        return false;
    }

    @Override
    public void onBegin() {
    }

    @Override
    public int getLayoutId() {
        return 2131494779;
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean canShowTip() {
        return false;
    }

    /**
     * Of the boolean queries, only isDraft returns true; all the others return false.
     */
    @Override
    public boolean isDraft() {
        return true;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

}
