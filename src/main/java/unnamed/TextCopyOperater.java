/*
 * Copies the stored text to the system clipboard when onCopy is called and shows a short toast.
 * The toast text comes from QzoneConfig, with a built-in default; onCancle does nothing.
 */
package unnamed;

import com.syteria.common.logic.clickprocessor.BaseFeedClickProcessor;
import android.text.ClipboardManager;
import android.widget.Toast;

import com.syteria.proxy.feedcomponent.text.CellTextView;

import common.config.service.QzoneConfig;

import mqq.app.BaseActivity;

class TextCopyOperater implements CellTextView.OnTextOperater {

    final BaseActivity activity;
    final String text;
    final BaseFeedClickProcessor outer;
    TextCopyOperater(BaseFeedClickProcessor outer,BaseActivity activity,String text){
        this.outer =outer;
        this.activity = activity;
        this.text = text;
    }
    @Override
    public void onCopy(){
        // Any exception from the clipboard, the config or the toast ends the call silently, so no
        // toast appears when copying fails.
        try {
            ((ClipboardManager) this.activity.getSystemService("clipboard")).setText(this.text);
            String hintStr = QzoneConfig
                    .getInstance().getConfig("QZoneTextSetting", "ToastCopySuccess", "复制成功");
            Toast.makeText(this.activity.getApplicationContext(), hintStr, Toast.LENGTH_SHORT).show();

            return;
        } catch (Exception e) {
            return;
        }
    }

    @Override
    public void onCancle() {
    }

}
