/*
 * Keeps an ordered on/off flag per video-ad type and decides whether a given type may play. Types
 * keep the order given to the constructor, and canPlayType walks that order, so a type plays only
 * when it is enabled and no earlier type is enabled. parseTypes turns string type codes into the
 * list the constructor takes.
 */
package com.syteria.commoncode.module.videorecommend.widget;

import com.syteria.util.QZLog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 视频广告类型的播放开关配置
 */
public class VideoAdvPlaySort {

	public static final String TAG = VideoAdvPlaySort.class.getSimpleName();
	/** 广告类型开关列表 key= 视频广告类型 value = true表示播放，false 表示不播放 */
	private Map<Integer, Boolean> typeStates; // 广告类型，是否播放
	
	public VideoAdvPlaySort(List<Integer> allType) {
		typeStates = new LinkedHashMap<Integer, Boolean>();
		if(allType != null && !allType.isEmpty()) {
			for(int type : allType) {
				// Every listed type starts enabled; a duplicate type keeps its first position.
				typeStates.put(type, true);
			}
		}
	}
	
	public void setTypeEnabled(int type, boolean enabled) {
		if(typeStates != null && typeStates.size() > 0) {
			// Types not given to the constructor cannot be added later; they are ignored.
			if(typeStates.containsKey(type)) {
				typeStates.put(type, enabled);
			}
		}
	}
	
	public boolean canPlayType(int type) {
		boolean canPlay = false;
		if(typeStates != null && typeStates.size() > 0) {
			if(typeStates.containsKey(type)) {
				// With a single configured type the result is true without reading its flag.
				if(typeStates.containsKey(type) && typeStates.size() == 1) {
					QZLog.i(TAG, "array contain this type, size = "+typeStates.size());
					//如果播放列表中仅包含这一个类型
					canPlay=true;
				}else{
					// Insertion order matters: with types [1,2,3], 1 disabled and 2 enabled, type
					// 2 returns true, while type 3 stops at 2 and returns false.
					for(Integer allowType : typeStates.keySet()){
						boolean allowTypeCanPlay = typeStates.get(allowType);
						if(allowType != type && allowTypeCanPlay){
							break;
						}
						if(allowType != type && !allowTypeCanPlay){
							continue;
						}
						if(allowType == type){
							canPlay = allowTypeCanPlay;
							break;
						}
					}
				}
			}else{
				QZLog.i(TAG, "array is not contain this type = "+type);
			}
		}
		return canPlay;
	}
	
	public static List<Integer> parseTypes(String[] types) {
		if(types == null || types.length <= 0) {
			return null;
		}
		List<Integer> list = new ArrayList<Integer>();
		for(String type : types) {
			// A non-numeric entry throws NumberFormatException from parseInt.
			list.add(Integer.parseInt(type));
		}
		if(!list.isEmpty()) {
			return list;
		}
		return null;
	}
	
}
