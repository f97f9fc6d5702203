/*
 * Holds row state in a tab view's tag, so recycled views skip lookups.
 */
package unnamed;

import com.syteria.widget.AsyncImageView;

public class CommentTabViewHolder {
	public AsyncImageView icon;
	public String url;
	public int position;
	public String iconKey;
	public boolean useDefaultIcon = false;
}
