/*
 * Holds one bottom bar row. create inflates the row layout without attaching it to the parent,
 * because RecyclerView attaches rows itself. The constructor looks up the icon and title views
 * once, so onBindViewHolder can fill them on every bind without searching again.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syteria.widget.AsyncImageView;

class BottomBarItemViewHolder extends RecyclerView.ViewHolder {
    AsyncImageView icon;
    TextView title;

    static BottomBarItemViewHolder create(Context context, ViewGroup parent) {
        View itemView = LayoutInflater.from(context).inflate(2130904269, parent, false);
        return new BottomBarItemViewHolder(itemView);
    }

    public BottomBarItemViewHolder(View itemView) {
        super(itemView);
        this.icon = (AsyncImageView) itemView.findViewById(2131433354);
        this.title = (TextView) itemView.findViewById(2131433355);
    }
}
