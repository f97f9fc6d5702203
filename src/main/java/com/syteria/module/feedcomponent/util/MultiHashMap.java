/*
 * Keeps a set of values under each key on top of a plain HashMap. add creates a HashSet for a key
 * on first use, remove(key, value) drops the key once its set is empty, and sizeOf and contains
 * read those sets. get with a Matcher scans every key and collects those the matcher accepts
 * against a probe key.
 */
package com.syteria.module.feedcomponent.util;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import mqq.app.MobileQQ;

public class MultiHashMap extends HashMap {

	public MultiHashMap() {
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}
	
	/**
	 * Null values are refused, and false is also returned when the value is already in the key's
	 * set.
	 */
	public boolean add(Object key, Object value) {
		if (value == null) {
			return false;
		}
		HashSet objHashset = (HashSet) get(key);
		if (null == objHashset) {
			objHashset = new HashSet();
			put(key, objHashset);
		}
		return objHashset.add(value);
	}

    @Override
    public boolean remove(Object key, Object value) {
        // A null value removes the whole key and reports whether a non-null entry was there.
        if (value == null) {
            return remove(key) != null;
        }
        Collection<Object> objHashset = (Collection<Object>) get(key);
        boolean ret = objHashset != null && objHashset.remove(value);
        if (objHashset != null && objHashset.isEmpty()) {
        	remove(key);
        }
        return ret;
    }

	public int sizeOf(Object key) {
	    Collection<Object> objHashset = (Collection<Object>) get(key);
	    return objHashset == null ? 0 : objHashset.size();
	}

	public final synchronized Collection get(Object key, Matcher keyMatcher) {
		if (key == null) {
			throw new NullPointerException("key == null");
		} else if (keyMatcher == null) {
			throw new NullPointerException("keyMatcher == null");
		}

		Set keys = keySet();
		Collection hitKeys = null;
		// Returns null, not an empty list, when the map has no keys; otherwise it returns a list
		// that may be empty.
		if (keys != null && keys.size()>0) {
			hitKeys = new ArrayList();
			for (Object itkey : keys) {
				if (keyMatcher.matches(key, itkey)) {
					hitKeys.add(itkey);
				}
			}
		}
		return hitKeys;
	}

	public boolean contains(Object key, Object value) {
		if (value != null) {
			HashSet vset = (HashSet) get(key);
			return vset != null && vset.contains(value);
		}
		return false;
	}

	public interface Matcher {
		boolean matches(Object key1, Object key2);
	}
}
