/*
 * Builds the standard danmaku view. createView inflates the layout and finds the avatar and text
 * views. setupViews then tags all three views with the item type, sets the text and sets the
 * avatar image. Each binding step returns early when the data or a view it needs is null, so
 * setupViews binds nothing unless createView has run first.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.syteria.proxy.feedcomponent.text.CellTextView;
import com.syteria.widget.AvatarImageView;

public class NormalDanmakuUI extends BaseDanmakuView {


    private static final String TAG = "NormalDanmakuUI";

    private AvatarImageView avatarView;
    private CellTextView textView;


    @Override
    protected void createView() {
        // Inflating only when view is null keeps a single view per instance across repeated calls.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(2130904353, null);
            avatarView = (AvatarImageView) view.findViewById(2131433720);
            textView = (CellTextView) view.findViewById(2131433721);
        }
    }

    @Override
    protected void setupViews() {
        bindTags();
        bindText();
        bindAvatar();
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // The listener goes on the avatar and the text view, not on the root view.
        if (avatarView != null) {
            avatarView.setOnClickListener(listener);
        }
        if (textView != null) {
            textView.setOnClickListener(listener);
        }
    }

    private void bindTags() {
        if (data == null || view == null || avatarView == null || textView == null) {
            return;
        }
        view.setTag(data.getType());
        avatarView.setTag(data.getType());
        textView.setTag(data.getType());
    }

    private void bindText() {
        if (data == null || textView == null) {
            return;
        }
        // Empty or null text becomes an empty string before it reaches setRichText.
        String content = "";
        if(!TextUtils.isEmpty(data.getText())){
            content = data.getText();
        }
        textView.setRichText(content);
        textView.setMaxLine(DanmakuConfig.MAX_LINES);
    }

    private void bindAvatar() {
        if (data == null || avatarView == null) {
            return;
        }
        avatarView.setAsyncImage(data.getAvatarImageUrl());
    }

    @Override
    public int getViewType() {
        return 1;
    }

}
