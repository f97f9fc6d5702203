/*
 * Fragment base that switches the window's full-screen flag, finishes itself on back, and reacts
 * to a new intent whose "isFromQQ" extra is "true".
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.WindowManager;

import com.syteria.common.activities.base.BaseFragment;

@TargetApi(value=Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class FullScreenFragment extends BaseFragment {
    public FullScreenFragment() {
        super();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing or empty extra is ignored; "true" in any letter case sends empty message 1 to
        // the handler, and any other value does nothing.
        String isFromQQ = intent.getStringExtra("isFromQQ");
        if(!TextUtils.isEmpty(((CharSequence)isFromQQ))) {
            if(isFromQQ.equalsIgnoreCase("true")) {
                this.getHandler().sendEmptyMessage(1);
            }
        }
    }

    public boolean onBackPressedFinish() {
        this.finish();
        return false;
    }

    protected void setFullScreen(boolean fullScreen) {
        if(fullScreen) {
            WindowManager.LayoutParams attrs = this.getWindow().getAttributes();
            // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN; OR-ing sets it, and the
            // attributes must be written back with setAttributes before the window applies them.
            attrs.flags = attrs.flags | 1024;
            this.getWindow().setAttributes(attrs);
            return;
        }

        WindowManager.LayoutParams attrs1 = this.getWindow().getAttributes();
        // Clears only that bit and keeps every other window flag.
        attrs1.flags = attrs1.flags & ~1024;
        this.getWindow().setAttributes(attrs1);
    }
}
