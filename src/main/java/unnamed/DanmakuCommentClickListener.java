package unnamed;

import android.view.View;

/**
 * A tap on a danmaku: each danmaku view carries the index of its comment in the video's comment
 * essence as its tag, and that comment is opened.
 */
class DanmakuCommentClickListener implements View.OnClickListener {
    final VideoRecommendListAdapter outerClass;

    DanmakuCommentClickListener(VideoRecommendListAdapter adapter) {
        this.outerClass = adapter;
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        if (tag instanceof Integer) {
            this.outerClass.onCommentItemClick(((Integer) tag).intValue());
        }
    }
}
