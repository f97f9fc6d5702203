/*
 * Per-cell views and state that the grid adapter stores as a recycled cell's tag.
 */
package unnamed;

import android.widget.TextView;

import com.syteria.widget.AsyncImageView;

/**
 * 一个Expression Item需要的组件
 * 
 */
class EmoCommentViewHolder {
    int position;
    String url;
    AsyncImageView imageView;
    TextView textView;
}
