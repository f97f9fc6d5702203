package unnamed;

import android.view.View;

import com.syteria.widget.RapidCommentEmoView;

/**
 * Shows the recommended emoticons once RapidEmoticonManager has them: the loading image goes and
 * the pages and tabs are read again.
 */
public class RecomChangeListener implements EmoticonChangeListener {
    final RapidCommentEmoView emoView;

    public RecomChangeListener(RapidCommentEmoView emoView) {
        this.emoView = emoView;
    }

    @Override
    public void onEmoticonChanged() {
        if (RapidCommentEmoView.getLoadingImage(emoView) != null) {
            RapidCommentEmoView.getLoadingImage(emoView).setVisibility(View.GONE);
        }
        if (RapidCommentEmoView.getPagerAdapter(emoView) != null) {
            RapidCommentEmoView.getPagerAdapter(emoView).notifyDataSetChanged();
        }
        if (RapidCommentEmoView.getTabLayout(emoView) != null) {
            RapidCommentEmoView.getTabLayout(emoView).reloadTabs();
        }
    }
}
