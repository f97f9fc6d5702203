/*
 * Describes one expression tab: its icon key, its URL, its ordered expression ids, and a map from
 * each id to a RapidCommentExpressionInfo that starts disabled.
 */
package unnamed;

import com.syteria.widget.RapidCommentExpressionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class RapidCommentTabInfo {
	public String iconKey;
	public String url;
	public HashMap expressionInfos;
	public ArrayList expressionIds;
	public int version;
	public int index;
	public int type;
	/** 是否是默认项，显示空白图 */
	public boolean isDefault;
	public int sortOrder;
	
	public RapidCommentTabInfo(String key, String url, ArrayList ids, boolean isDefault) {
		init(key, url, ids, isDefault);
	}
	
	private void init(String key, String url, ArrayList ids, boolean isDefault) {
		this.iconKey = key;
		this.url = url;
		this.expressionIds = ids;
		this.isDefault = isDefault;
		// A null id list leaves expressionInfos null. Each element must be a Long for the cast to
		// succeed. Duplicate ids collapse to one map entry, while expressionIds keeps both copies.
		if (ids != null) {
			expressionInfos = new HashMap();
			for (Iterator iterator = ids.iterator(); iterator.hasNext();) {
				Long expressionId = (Long) iterator.next();
				RapidCommentExpressionInfo info = new RapidCommentExpressionInfo();
				info.expressionId = expressionId.longValue();
				info.enabled = false;
				expressionInfos.put(expressionId, info);
			}
		}
	}

}
