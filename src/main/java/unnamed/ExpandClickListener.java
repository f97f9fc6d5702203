package unnamed;

import android.view.View;

/**
 * AlbumListAdapter 中展开按钮的点击监听
 */
class ExpandClickListener implements View.OnClickListener {

    final AlbumListAdapter host;

    ExpandClickListener(AlbumListAdapter adapter) {
        host = adapter;
    }

    @Override
    public void onClick(View view) {
        // The button stays hidden. The caption is optional, so a null caption
        // is skipped.
        host.expanded = true;
        host.expandButton.setVisibility(View.GONE);
        View captionView = host.holder.getCaptionView();
        if(captionView != null){
            captionView.setVisibility(View.VISIBLE);
        }
        host.holder.loadPhotos();
        AlbumManager2.getInstance().refresh();
    }
}
