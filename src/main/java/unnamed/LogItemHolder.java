/*
 * View holder that keeps the four text views of one list row, so LogListAdapter finds them only
 * once per inflated row.
 */
package unnamed;

import android.widget.TextView;

public class LogItemHolder
{

	TextView errorView;
	
	TextView progressView;
	
	TextView downloadTimeView;
	
	TextView decodeTimeView;
	
	final LogListAdapter adapter;
	
	public LogItemHolder(LogListAdapter adapter)
	{
		this.adapter = adapter;
	}
}
