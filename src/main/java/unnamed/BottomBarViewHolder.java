/*
 * Inflates one bottom bar cell and keeps its image view for the adapter to fill when binding.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.widget.AsyncImageView;

class BottomBarViewHolder extends RecyclerView.ViewHolder {
    AsyncImageView image;

    static BottomBarViewHolder create(Context context, ViewGroup parent) {
        // Passing false for attachToRoot lets the RecyclerView attach the view itself, using
        // parent only for layout parameters.
        return new BottomBarViewHolder(LayoutInflater.from(context).inflate(2130904270, parent, false));
    }

    public BottomBarViewHolder(View itemView) {
        super(itemView);
        // The cast requires the inflated layout to hold an AsyncImageView under this id.
        this.image = (AsyncImageView) itemView.findViewById(2131433354);
    }
}
