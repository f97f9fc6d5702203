/*
 * Copy handler that puts a fixed text on the system clipboard and shows a short confirmation
 * toast; cancel does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.ClipboardManager;
import android.widget.Toast;

import com.syteria.proxy.feedcomponent.text.CellTextView;

class CopyTextOperater implements CellTextView.OnTextOperater {
    @Override
    public void onCopy() {
        // Any exception is swallowed. If it is thrown before the toast, no confirmation appears.
        try {
            ((ClipboardManager) activity
                    .getSystemService(Context.CLIPBOARD_SERVICE))
                    .setText(text);
            // The toast uses the application context, and its text reads "copied successfully".
            Toast.makeText(activity.getApplicationContext(),
                    "复制成功",
                    Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * text is what gets copied; activity supplies both the clipboard service and the toast
     * context.
     */
    CopyTextOperater(FeedClickProcessor processor, Activity activity, String str) {
        this.processor = processor;
        this.activity = activity;
        text = str;
    }

    @Override
    public void onCancle() {
        // noop
    }

    final FeedClickProcessor processor;
    final Activity activity;
    final String text;
}
