package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * A toast shown under the title bar: makeText takes the icon type (1 for an error) and the
 * duration (0 short, 1 long); show takes the title bar's height as the offset from the top.
 */
public class MessageToast {
    private final Toast toast;

    private MessageToast(Toast toast) {
        this.toast = toast;
    }

    public static MessageToast makeText(Context context, int iconType, CharSequence text, int duration) {
        return new MessageToast(Toast.makeText(context, text, duration == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT));
    }

    public void show(int yOffset) {
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, yOffset);
        toast.show();
    }
}
