/*
 * ListView adapter over a list of SuperResolutionRecord objects. setItems swaps in the list and
 * refreshes the view. getView inflates a row once, stores its text views in a LogItemHolder set as
 * the view tag, and reuses them on later binds. Each row shows the error label, the progress
 * trail, the download time and the decode time.
 */
package unnamed;

import com.syteria.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class LogListAdapter extends BaseAdapter 
{

	private Context context;
	
	/**
	 * Null until setItems is called; getCount and getItem treat null as an empty list.
	 */
	private ArrayList items;
	
	public LogListAdapter(Context context)
	{
		this.context = context;
	}
	public void setItems(ArrayList list)
	{
		items = list;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() 
	{
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) 
	{
		// Positions at or past the list size return null instead of throwing.
		return items != null && position < items.size() ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position)
	{
		// The position serves as the id, so an id follows the row slot, not the record.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		LogItemHolder holder = null;
		
		if(convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(R.layout.image_log_item, null);
			
			holder = new LogItemHolder(this);
			holder.errorView = (TextView)convertView.findViewById(R.id.error);
			holder.progressView = (TextView)convertView.findViewById(R.id.progress);
			holder.downloadTimeView = (TextView)convertView.findViewById(R.id.download_time);
			holder.decodeTimeView = (TextView)convertView.findViewById(R.id.decode_time);
			
			convertView.setTag(holder);
		}
		else
		{
			// A recycled row must have been built here, because its tag is cast to LogItemHolder.
			holder = (LogItemHolder)convertView.getTag();
		}
		
		// Items are cast to SuperResolutionRecord, so the list passed to setItems must hold only
		// that type.
		SuperResolutionRecord info = (SuperResolutionRecord) getItem(position);
		if(info != null)
		{	
			holder.errorView.setText(ImageLogUtil.getErrorDescription(info.errorType));
			holder.progressView.setText(info.progressDisplayString);
			holder.downloadTimeView.setText(String.valueOf(info.downloadTime));
			holder.decodeTimeView.setText(String.valueOf(info.decodeTime));
		}
		return convertView;
	}

}
