/*
 * Feeds menu rows, each an icon and a coloured label from a MenuAdapterItem, to a RecyclerView.
 * bindItem stores each row's position as its container's tag. onClick, the adapter's own handler
 * for every container, reads that tag back and passes it to the OnMenuItemClickListener.
 */
package unnamed;

import com.syteria.R;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<MenuViewHolder> implements View.OnClickListener{
	
	private Context context;
	private OnMenuItemClickListener listener;
    
    /**
     * Null until setItems runs; addItem appends to whatever list was given there.
     */
    private List<MenuAdapterItem> items;
    
	public MenuAdapter(Context context) {
		super();
		this.context = context;
	}
	
	public void addItem(MenuAdapterItem item){
		if(item!=null){
			items.add(item);
		}
	}
	public void setItems(List<MenuAdapterItem> list){
		items=list;
	}

	@Override
	public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		MenuViewHolder holder=new MenuViewHolder(this,LayoutInflater.from(context).inflate(R.layout.menu_item, parent,false));
		holder.container.setOnClickListener(this);
		return holder;
	}
	

	@Override
	public void onBindViewHolder(MenuViewHolder holder, int position) {
		bindItem(holder, position);
	}
	
	public void bindItem(MenuViewHolder holder, int position) {
		// With no items nothing is bound, and getItemCount then returns 0 anyway.
		if(items!=null&&items.size()!=0){
		holder.container.setTag(position);
		holder.icon.setImageDrawable(items.get(position).icon);
		holder.label.setTextColor(items.get(position).textColor);
		holder.label.setText(items.get(position).title);
		}
	}

	@Override
	public int getItemCount() {
		return items==null?0:items.size();
	}

	@Override
	public void onClick(View arg0) {
		if(listener!=null){
			// The tag was set to the row's position in bindItem.
			Integer index=(Integer)arg0.getTag();
			listener.onMenuItemClick(arg0, index);
		}
	}

	public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
		this.listener = listener;
	}

	
}
