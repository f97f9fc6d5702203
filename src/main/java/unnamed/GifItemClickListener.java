/*
 * Handles taps in the gif chooser: a gif tap checks the item and opens the edit screen for it, and
 * a camera tap opens the video selector with a bundle of fixed options.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.publish.ui.activity.QzoneGifChooserActivity;
import com.syteria.publish.ui.activity.QzoneGifChooserAdapter;
import com.syteria.util.LocalGifScanner.LocalGifData;
import com.syteria.util.QZoneVideoUtils;
import com.syteria.util.ToastUtil;

import mqq.app.MobileQQ;

public class GifItemClickListener implements QzoneGifChooserAdapter.OnClickGifViewListener {
    /** 以下为点击item的回调方法 */
    final QzoneGifChooserActivity activity;

    public GifItemClickListener(QzoneGifChooserActivity qzonegifchooseractivity){
        super();
        activity = qzonegifchooseractivity;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onGifClick(LocalGifData localgifdata){
        // A null item or one without a file path shows an error toast and opens nothing.
        if(localgifdata == null || TextUtils.isEmpty(localgifdata.mFilePath)){
            ToastUtil.showToast("\u6570\u636E\u9519\u8BEF", 4);
            return;
        }
        else {
            // The shared gif flag makes the wait toast appear only while it is false; once set
            // true, later taps open the editor without the toast until the flag is false again.
            if(!QzoneGifChooserActivity.getGifFlag()){
                ToastUtil.showToast("\u6B63\u5728\u6253\u5F00\u7F16\u8F91\u9875\uFF0C\u8BF7\u7A0D\u7B49", 3);
                QzoneGifChooserActivity.setGifFlag(true);
            }
            QzoneGifChooserActivity.doOpenEditVideo(activity, localgifdata);
            return;
        }
    }

    @Override
    public void onCameraClick(){
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_glance_video", true);
        bundle.putBoolean("enable_local_button", false);
        QZoneVideoUtils.openVideoSelector(activity, "QZonePublishMoodTabActivity", bundle, true);
    }

    /** 以上为点击item的回调方法 */
}
