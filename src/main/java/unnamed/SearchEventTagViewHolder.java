/*
 * Holds a search row's title, avatar and summary views; the no-argument constructor is private, so
 * callers use the one whose marker argument is ignored.
 */
package unnamed;

import android.widget.TextView;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.widget.AsyncImageView;

import mqq.app.MobileQQ;

public class SearchEventTagViewHolder {
    public TextView title;
    public AsyncImageView avatar;
    public TextView summary;

    private SearchEventTagViewHolder() {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    public SearchEventTagViewHolder(Object marker) {
        this();
    }
}
