/*
 * Caches the container, icon and label views of one inflated menu row, looked up once by id, so
 * MenuAdapter.bindItem can fill them without searching again.
 */
package unnamed;

import com.syteria.R;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class MenuViewHolder extends RecyclerView.ViewHolder {
	
	LinearLayout container;
	ImageView icon;
	TextView label;
	final MenuAdapter adapter;
	
	public MenuViewHolder(MenuAdapter adapter,View v) {
		super(v);
		this.adapter=adapter;
		container=(LinearLayout)v.findViewById(R.id.container);
		icon=(ImageView)v.findViewById(R.id.icon);
		label=(TextView)v.findViewById(R.id.title);
	}

}
