package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syteria.R;
import com.syteria.album.ui.widget.SafePopupWindow;
import com.syteria.util.ViewUtils;

/**
 * The one-time tip above an auto-playing video that it plays because the phone is on wifi. Its
 * content is measured at creation, so the caller can place it before showing it; a tap on it or
 * outside closes it.
 */
public class VideoWifiTipPopup extends SafePopupWindow {

    public VideoWifiTipPopup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TextView tipView = new TextView(context);
        tipView.setText(R.string.friend_feed_video_wifi_tip);
        tipView.setTextColor(Color.WHITE);
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tipView.setBackgroundColor(0xCC000000);
        int padding = ViewUtils.dip2px(8.0F);
        tipView.setPadding(padding, padding / 2, padding, padding / 2);
        tipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(tipView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        tipView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    /**
     * Shows the tip at x, y of the window that holds anchor.
     */
    public void showAt(View anchor, int gravity, int x, int y) {
        showAtLocation(anchor, gravity, x, y);
    }
}
