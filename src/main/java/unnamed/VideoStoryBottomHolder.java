/*
 * Footer row holder that shows a hint text for the adapter's load state, plus a progress spinner
 * while loading.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 视频故事视图更多中加载部分，相关状态显示
 */

public class VideoStoryBottomHolder extends RecyclerView.ViewHolder
{
    private TextView hintView;
    private ProgressBar progressBar;


    public VideoStoryBottomHolder(View itemView)
    {
        super(itemView);
        hintView = (TextView)itemView.findViewById(2131434500);
        progressBar = (ProgressBar)itemView.findViewById(2131434501);
    }

    /**
     * 加载状态
     *
     * @param state 不同的加载状态
     */
    public void setLoadState(int state)
    {
        // State 1 shows load more, 2 shows loading with the spinner, 3 shows all loaded, and 4
        // shows load failed, tap to retry. The spinner is hidden except in state 2, and any other
        // value leaves both views as they were.
        switch (state)
        {
            case 4:
                hintView.setText("加载失败，点击重试");
                progressBar.setVisibility(View.GONE);
                break;
            case 2:
                hintView.setText("正在加载中");
                progressBar.setVisibility(View.VISIBLE);
                break;
            case 3:
                hintView.setText("已加载全部");
                progressBar.setVisibility(View.GONE);
                break;
            case 1:
                hintView.setText("加载更多");
                progressBar.setVisibility(View.GONE);
                break;
        }
    }
}
