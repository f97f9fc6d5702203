/*
 * Rebuilds the activity's flat configList from its grouped configMap and hands it to the adapter.
 * For each main key, the map of second key to value is copied into a TreeMap, so the ConfigEntry
 * rows for that key are added in sorted second-key order. A main key with an empty map still gets
 * one row, with an empty second key and value.
 */
package com.syteria.debug;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.ConfigEditerHandler;
import unnamed.ConfigEntry;
import com.syteria.util.QZLog;

public class QzoneWnsConfigEditerActivity$1$1 implements Runnable {
	final ConfigEditerHandler activity;

	public QzoneWnsConfigEditerActivity$1$1(ConfigEditerHandler activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Clearing first keeps repeated runs from duplicating rows.
		activity.activity.configList.clear();

		Set mapSet = QzoneWnsConfigEditerActivity.getConfigMap(activity.activity).entrySet();
		Iterator iterator = mapSet.iterator();

		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();

			String key = (String) entry.getKey();
			String value = "";
			String note = "";
			Map entry2 = (Map) entry.getValue();
			TreeMap orderEntry = new TreeMap(entry2);
			Iterator entryIterator = orderEntry.entrySet().iterator();

			while (entryIterator.hasNext()) {
				Map.Entry tmpEntry = (Map.Entry) entryIterator.next();
				value = (String) tmpEntry.getKey();
				note = (String) tmpEntry.getValue();
				ConfigEntry ent = new ConfigEntry(activity.activity, key, value, note);
				activity.activity.configList.add(ent);
			}

			// The cast requires every value in configMap to be a ConcurrentHashMap; any other Map
			// type throws ClassCastException here.
			if (((ConcurrentHashMap) entry.getValue()).size() == 0) {
				ConfigEntry ent = new ConfigEntry(activity.activity, key, value, note);
				activity.activity.configList.add(ent);
			}
		}
		QZLog.log("QzoneWnsConfigEditerActivity", 4, (new StringBuilder()).append("qzconfig size = ").append(activity.activity.configList.size()).toString());
		QZLog.log("QzoneWnsConfigEditerActivity", 4, "notify adapter");
		activity.activity.adapter.setItems(activity.activity.configList);
	}
}
