package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.widget.AsyncImageView;
import com.syteria.util.ViewUtils;

/**
 * The recommend card laid over the bottom of a video when it has played to its end: a picture,
 * a line of text, a button and a close mark. It starts hidden; every click goes to the callback
 * set last.
 */
public class BottomRecommView implements View.OnClickListener {
    private final LinearLayout rootView;
    private final AsyncImageView imageView;
    private final TextView summaryView;
    private final Button button;
    private final ImageView closeView;
    private RecommClickCallback clickListener;

    public BottomRecommView(Context context) {
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.HORIZONTAL);
        rootView.setGravity(Gravity.CENTER_VERTICAL);
        rootView.setBackgroundColor(0xCC000000);
        int padding = ViewUtils.dpToPx(8.0F);
        rootView.setPadding(padding, padding, padding, padding);
        int imageSize = ViewUtils.dpToPx(48.0F);
        imageView = new AsyncImageView(context);
        rootView.addView(imageView, new LinearLayout.LayoutParams(imageSize, imageSize));
        summaryView = new TextView(context);
        summaryView.setTextColor(0xFFFFFFFF);
        summaryView.setMaxLines(2);
        LinearLayout.LayoutParams summaryParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F);
        summaryParams.leftMargin = padding;
        summaryParams.rightMargin = padding;
        rootView.addView(summaryView, summaryParams);
        button = new Button(context);
        rootView.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        closeView = new ImageView(context);
        closeView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        rootView.addView(closeView, new LinearLayout.LayoutParams(imageSize / 2, imageSize / 2));
        imageView.setOnClickListener(this);
        summaryView.setOnClickListener(this);
        button.setOnClickListener(this);
        closeView.setOnClickListener(this);
        rootView.setVisibility(View.GONE);
    }

    public View getView() {
        return rootView;
    }

    public void setVisibility(int visibility) {
        rootView.setVisibility(visibility);
    }

    public void setImageUrl(String url) {
        imageView.setAsyncImage(url);
    }

    public void setSummary(String summary) {
        summaryView.setText(summary);
    }

    public void setButtonText(String text) {
        button.setText(text);
    }

    public void setClickListener(RecommClickCallback clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View view) {
        if (clickListener == null) {
            return;
        }
        if (view == imageView) {
            clickListener.onActionClick();
        } else if (view == summaryView) {
            clickListener.onTitleClick();
        } else if (view == button) {
            clickListener.onButtonClick();
        } else if (view == closeView) {
            clickListener.onCloseClick();
        }
    }
}
