/*
 * Keeps four lists of day keys, closed days and exposed days for the album and for the dynamic
 * source, and persists them in the LocalPhotoCloseDay shared preferences. The single instance
 * loads all four lists in its constructor. Each add call turns times into day keys with
 * getDayBoundary, merges them into one list, trims that list and writes it back. Each is* query
 * tests whether a time's day key is stored. In addDays and saveDays the type codes 0 to 3 select
 * the same list.
 */
package com.syteria.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.common.app.BaseApplicationImpl;

import common.config.service.QzoneConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import mqq.app.MobileQQ;

import unnamed.DescendingLongComparator;

public class LocalPhotoDayStateManager {
    private static final String tag = LocalPhotoDayStateManager.class.getName();
    /**
     * Created by getInstance on first use, which also loads the stored days.
     */
    private static LocalPhotoDayStateManager instance = null;
    /**
     * Holds day keys as Long, unique within the list, and at most 30 after an add that changes it.
     */
    private ArrayList albumClosedDays = new ArrayList();
    private ArrayList dynamicClosedDays = new ArrayList();
    private ArrayList albumExposedDays = new ArrayList();
    private ArrayList dynamicExposedDays = new ArrayList();
    /**
     * Used for every getDayBoundary call here, so stored keys and checked keys are computed the same
     * way.
     */
    private int startHour = QzoneConfig.getInstance().getConfig("PhotoUpload", "PhotoGuideEventStartHour", 4);

    private LocalPhotoDayStateManager() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        loadFromPrefs();
    }

    public static LocalPhotoDayStateManager getInstance() {
        if (instance == null) {
            instance = new LocalPhotoDayStateManager();
        }
        return instance;
    }

    private void loadFromPrefs() {
        // getStringSet needs API 11, so older devices neither load nor save, and the lists exist
        // only in memory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            SharedPreferences sharedPreferences = BaseApplicationImpl.getContext().getSharedPreferences("LocalPhotoCloseDay", Context.MODE_PRIVATE);
            try {
                // Works on a copy, so the set returned by SharedPreferences is never modified. A
                // value that Long.parseLong rejects jumps to the catch, leaving this list and
                // every later one partly loaded or empty.
                Set<String> stringSet = new HashSet<String>(sharedPreferences.getStringSet("share_pref_close_day_from_album_key", new HashSet()));
                Iterator<String> it = stringSet.iterator();
                while (it.hasNext()) {
                    this.albumClosedDays.add(Long.valueOf(Long.parseLong(it.next())));
                }
                // The cleared copy is reused as the empty default for the next key.
                stringSet.clear();
                Set<String> stringSet2 = new HashSet<String>(sharedPreferences.getStringSet("share_pref_close_day_from_dynamic_key", stringSet));
                Iterator<String> it2 = stringSet2.iterator();
                while (it2.hasNext()) {
                    this.dynamicClosedDays.add(Long.valueOf(Long.parseLong(it2.next())));
                }
                stringSet2.clear();
                Set<String> stringSet3 = new HashSet<String>(sharedPreferences.getStringSet("share_pref_day_exposure_from_album_key", stringSet2));
                Iterator<String> it3 = stringSet3.iterator();
                while (it3.hasNext()) {
                    this.albumExposedDays.add(Long.valueOf(Long.parseLong(it3.next())));
                }
                stringSet3.clear();
                Set<String> stringSet4 = new HashSet<String>(sharedPreferences.getStringSet("share_pref_day_exposure_from_dynamic_key", stringSet3));
                Iterator<String> it4 = stringSet4.iterator();
                while (it4.hasNext()) {
                    this.dynamicExposedDays.add(Long.valueOf(Long.parseLong(it4.next())));
                }
            } catch (Exception e) {
                QZLog.log(tag, "invalid day info transfer");
            }
        }
    }

    // Adds the days of the given times to the list of the given type, keeping at most 30 after sorting.
    private void addDays(List list, int i) {
        // Null or empty input changes nothing and writes nothing.
        if (list == null || list.size() == 0) {
            return;
        }
        ArrayList arrayList = null;
        // Type codes: 0 album closed, 1 dynamic closed, 2 album exposed, 3 dynamic exposed; any
        // other code does nothing.
        switch (i) {
            case 0:
                arrayList = this.albumClosedDays;
                break;
            case 1:
                arrayList = this.dynamicClosedDays;
                break;
            case 2:
                arrayList = this.albumExposedDays;
                break;
            case 3:
                arrayList = this.dynamicExposedDays;
                break;
        }
        if (arrayList != null) {
            boolean changed = false;
            Iterator it = list.iterator();
            while (true) {
                boolean hasChanged = changed;
                if (!it.hasNext()) {
                    if (hasChanged) {
                        // Sorting, trimming and saving happen only when at least one new day key
                        // was added.
                        Collections.sort(arrayList, new DescendingLongComparator(this));
                        // Example: with 31 keys after sorting, indices 0 to 29 are kept and index
                        // 30 is dropped. removeAll removes exactly these because the keys are
                        // unique.
                        if (arrayList.size() > 30) {
                            ArrayList overflow = new ArrayList();
                            for (int index = 30; index < arrayList.size(); index++) {
                                overflow.add(arrayList.get(index));
                            }
                            arrayList.removeAll(overflow);
                        }
                        saveDays(i);
                        return;
                    }
                    return;
                }
                Long l = (Long) it.next();
                // Two times that map to the same key add one entry; a key that is already stored
                // leaves changed as it was.
                long day = LocalPhotoRecommendUtil.getDayBoundary(l.longValue(), 1, this.startHour);
                if (!arrayList.contains(Long.valueOf(day))) {
                    arrayList.add(Long.valueOf(day));
                    changed = true;
                } else {
                    changed = hasChanged;
                }
            }
        }
    }

    /**
     * Wraps one time in a list; the other single-time add methods do the same for their own lists.
     */
    public void addAlbumClosedDay(Long l) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(l);
        addAlbumClosedDays(arrayList);
    }

    public void addAlbumClosedDays(List list) {
        addDays(list, 0);
    }

    public void addDynamicClosedDay(Long l) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(l);
        addDynamicClosedDays(arrayList);
    }

    public void addDynamicClosedDays(List list) {
        addDays(list, 1);
    }

    public void addAlbumExposedDays(List list) {
        addDays(list, 2);
    }

    public void addAlbumExposedDay(Long l) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(l);
        addAlbumExposedDays(arrayList);
    }

    public void addDynamicExposedDays(List list) {
        addDays(list, 3);
    }

    public void addDynamicExposedDay(Long l) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(l);
        addDynamicExposedDays(arrayList);
    }

    /**
     * Writes the whole list for the type as a string set under its key; commit writes
     * synchronously. Unknown types write nothing.
     */
    private void saveDays(int i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            SharedPreferences sharedPreferences = BaseApplicationImpl.getContext().getSharedPreferences("LocalPhotoCloseDay", Context.MODE_PRIVATE);
            HashSet hashSet = new HashSet();
            ArrayList arrayList = null;
            String str = null;
            switch (i) {
                case 0:
                    arrayList = this.albumClosedDays;
                    str = "share_pref_close_day_from_album_key";
                    break;
                case 1:
                    arrayList = this.dynamicClosedDays;
                    str = "share_pref_close_day_from_dynamic_key";
                    break;
                case 2:
                    arrayList = this.albumExposedDays;
                    str = "share_pref_day_exposure_from_album_key";
                    break;
                case 3:
                    arrayList = this.dynamicExposedDays;
                    str = "share_pref_day_exposure_from_dynamic_key";
                    break;
            }
            if (arrayList != null) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Long l = (Long) it.next();
                    hashSet.add(String.valueOf(l));
                }
                sharedPreferences.edit().putStringSet(str, hashSet).commit();
            }
        }
    }

    /**
     * True when this time's day key is in albumClosedDays; the other three is* methods check their
     * own lists in the same way.
     */
    public boolean isAlbumClosed(long time) {
        return this.albumClosedDays.contains(Long.valueOf(LocalPhotoRecommendUtil.getDayBoundary(time, 1, this.startHour)));
    }

    public boolean isDynamicClosed(long time) {
        return this.dynamicClosedDays.contains(Long.valueOf(LocalPhotoRecommendUtil.getDayBoundary(time, 1, this.startHour)));
    }

    public boolean isAlbumExposed(long time) {
        return this.albumExposedDays.contains(Long.valueOf(LocalPhotoRecommendUtil.getDayBoundary(time, 1, this.startHour)));
    }

    public boolean isDynamicExposed(long time) {
        return this.dynamicExposedDays.contains(Long.valueOf(LocalPhotoRecommendUtil.getDayBoundary(time, 1, this.startHour)));
    }
}
