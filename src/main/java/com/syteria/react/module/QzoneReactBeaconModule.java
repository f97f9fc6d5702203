/*
 * Exposes the JS module QQBeacon, which forwards statistics calls to StatisticCollector. Before
 * forwarding, it turns the JS parameter map into a Java HashMap of its string-valued entries.
 */
package com.syteria.react.module;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.statistics.StatisticCollector;

import java.util.HashMap;
import java.util.Map;

import mqq.app.MobileQQ;

public class QzoneReactBeaconModule extends QzoneReactBaseModule {

    public QzoneReactBeaconModule(ReactApplicationContext reactContext) {
        super(reactContext);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public Map getConstants() {
        return new HashMap<>();
    }

    @Override
    public String getName() {
        return "QQBeacon";
    }

    /**
     * Copies only String-typed entries, so numbers, booleans, maps and arrays are dropped; {a:"x",
     * b:3} gives {a:"x"}. Returns null for a null map or one with no keys, so an empty JS object
     * arrives as null rather than an empty map.
     */
    static HashMap toMap(ReadableMap readableMap) {
        if (readableMap != null) {
            HashMap hashMap = new HashMap();
            ReadableMapKeySetIterator iter = readableMap.keySetIterator();
            if (iter != null && iter.hasNextKey()) {
                while (iter.hasNextKey()) {
                    String key = iter.nextKey();
                    if (readableMap.getType(key) == ReadableType.String) {
                        hashMap.put(key, readableMap.getString(key));
                    }
                }
                return hashMap;
            }
        }
        return null;
    }

    @ReactMethod
    public void collectStatistics(String tapParam, String event, boolean isReal,
                                  int duration, int error,
                                  ReadableMap param, String errorInfo) {
        HashMap pass = toMap(param);
        // pass may be null, as described for toMap; every other argument is forwarded unchanged.
        StatisticCollector.getInstance(BaseApplicationImpl.getContext()).collectStatistics(tapParam, event, isReal, duration, error, pass, errorInfo);
    }
}
