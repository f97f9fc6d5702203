/*
 * Computes the photo list's size off the UI thread and then refreshes the quality label:
 * doInBackground calls calculateSize on the activity's photos and yields null, and onPostExecute
 * sets the label text from values held on the activity.
 */
package unnamed;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QZoneUploadQualityActivity;

import mqq.app.MobileQQ;

/**
 *  选择上传质量功能，AsyncTask
 */
public class QzoneUploadQualityTask extends AsyncTask {

    final QZoneUploadQualityActivity activity;
    final boolean showOriginal;

    public QzoneUploadQualityTask(QZoneUploadQualityActivity qZoneUploadQualityActivity, boolean flag){
        super();
        activity = qZoneUploadQualityActivity;

        showOriginal = flag;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    protected Object doInBackground(Object aobj[]){
        // The varargs array is cast to String[], so execute must be given String arguments or the
        // cast fails; the strings themselves are never read.
        return uploadPhotos((String[])(String[])aobj);
    }

    protected void onPostExecute(Object obj){
        updateQualityText((String)obj);
    }

    protected String uploadPhotos(String astring[]){
        this.activity.calculateSize(this.activity.photoList);
        return null;
    }

    protected void updateQualityText(String s){
        // The original-size text is written only if original is selected, a size exists and
        // showOriginal is set; a non-empty quality label then overwrites it, since both write the
        // same view.
        if(QZoneUploadQualityActivity.isOriginalSelected(activity) && QZoneUploadQualityActivity.getOriginalSize(activity) != null && this.showOriginal)
            QZoneUploadQualityActivity.getQualityTextView(activity).setText((new StringBuilder()).append("\u539F\u56FE  ").append(QZoneUploadQualityActivity.getOriginalSize(activity)).toString());
        if(!TextUtils.isEmpty(QZoneUploadQualityActivity.getQualityLabel(activity)))
            QZoneUploadQualityActivity.getQualityTextView(activity).setText((new StringBuilder()).append(QZoneUploadQualityActivity.getQualityLabel(activity)).append("  ").append(QZoneUploadQualityActivity.getOriginalSize(activity)).toString());
        super.onPostExecute(s);
    }
}
