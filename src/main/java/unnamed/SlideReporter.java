/*
 * Sends banner reports. countSlide adds up a slide total per trace string and a per-index count in
 * two static concurrent maps. flushReports sends the totals through QBossReportManager and the
 * per-index counts as DC02910 records with operType 9, then clears both maps. reportClick,
 * reportClose and reportExpose send at once without touching the maps.
 */
package unnamed;

import android.util.SparseIntArray;

import com.syteria.common.account.LoginData;
import com.syteria.network.qboss.QBossReportManager;

import cooperation.qzone.report.lp.LpReportManager;
import cooperation.qzone.report.lp.LpreportInfo_dc02910;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SlideReporter
{
	/**
	 * Total slide count for each trace string.
	 */
	private static final ConcurrentHashMap slideCounts = new ConcurrentHashMap();
	/**
	 * For each trace string, a SparseIntArray that maps banner index to slide count.
	 */
	private static final ConcurrentHashMap slideIndexCounts = new ConcurrentHashMap();

	/**
	 * Increments the key's total, starting from 0 when it is missing, and then the index counter
	 * in the key's SparseIntArray. SparseIntArray.get returns 0 for a missing index, so the first
	 * slide of an index stores 1. For example, two calls with ("t", 3) leave a total of 2 and an
	 * index-3 count of 2.
	 */
	public static void countSlide(String paramString, int paramInt)
	{
		Object localObject1 = (Integer)slideCounts.get(paramString);
		Object localObject2 = localObject1;
		if (localObject1 == null) {
			localObject2 = new Integer(0);
		}
		slideCounts.put(paramString, Integer.valueOf(((Integer)localObject2).intValue() + 1));
		localObject1 = (SparseIntArray)slideIndexCounts.get(paramString);
		localObject2 = localObject1;
		if (localObject1 == null)
		{
			localObject2 = new SparseIntArray();
			slideIndexCounts.put(paramString, localObject2);
		}
		((SparseIntArray) localObject2).put(paramInt, ((SparseIntArray) localObject2).get(paramInt) + 1);
	}

	/**
	 * Sends one slide report per key, then one DC02910 record for each key and index pair, with
	 * operTimes set to the count. Each map is cleared after its loop. For example, key "t" holding
	 * {3: 2, 5: 1} produces two records.
	 */
	public static void flushReports()
	{
		Object localObject;
		Iterator localIterator1 = slideCounts.entrySet().iterator();
		while (localIterator1.hasNext())
		{
			localObject = (Map.Entry)localIterator1.next();
			QBossReportManager.getInstance().reportSlide((String)((Map.Entry)localObject).getKey(), LoginData.getInstance().getUinString(), (Integer)((Map.Entry)localObject).getValue());
		}
		slideCounts.clear();
		Iterator localIterator2 = slideIndexCounts.entrySet().iterator();
		while (localIterator2.hasNext())
		{
			localObject = (Map.Entry)localIterator2.next();
			String str = (String)((Map.Entry)localObject).getKey();
			localObject = (SparseIntArray)((Map.Entry)localObject).getValue();
			for (int i = 0; i < ((SparseIntArray) localObject).size(); i++)
			{
				int j = ((SparseIntArray) localObject).keyAt(i);
				int k = ((SparseIntArray) localObject).get(j);
				LpreportInfo_dc02910 localLpreportInfo_dc02910 = new LpreportInfo_dc02910();
				localLpreportInfo_dc02910.index = j;
				localLpreportInfo_dc02910.operTimes = k;
				localLpreportInfo_dc02910.operType = 9;
				localLpreportInfo_dc02910.traceInfo = str;
				localLpreportInfo_dc02910.uin = LoginData.getInstance().getUin();
				LpReportManager.getInstance().reportToDC02910(localLpreportInfo_dc02910, false, false);
			}
		}
		slideIndexCounts.clear();
	}

	/**
	 * Sends one DC02910 record with operType 2 and operTimes 1 for the index, then a QBoss click
	 * report for the trace string.
	 */
	public static void reportClick(String paramString, int paramInt)
	{
		LpreportInfo_dc02910 localLpreportInfo_dc02910 = new LpreportInfo_dc02910();
		localLpreportInfo_dc02910.index = paramInt;
		localLpreportInfo_dc02910.operType = 2;
		localLpreportInfo_dc02910.traceInfo = paramString;
		localLpreportInfo_dc02910.operTimes = 1;
		localLpreportInfo_dc02910.uin = LoginData.getInstance().getUin();
		LpReportManager.getInstance().reportToDC02910(localLpreportInfo_dc02910, false, false);
		QBossReportManager.getInstance().reportClick(paramString, LoginData.getInstance().getUinString());
	}

	/**
	 * Close and expose reports go straight to QBoss with the trace string and the user's uin
	 * string, and are not counted.
	 */
	public static void reportClose(String paramString)
	{
		QBossReportManager.getInstance().reportClose(paramString, LoginData.getInstance().getUinString());
	}

	public static void reportExpose(String paramString, int paramInt)
	{
		QBossReportManager.getInstance().reportExpose(paramString, LoginData.getInstance().getUinString());
	}
}
