/*
 * Process-wide singleton that keeps visitor entries with no uin repeated. addVisitors appends only
 * entries whose uin is not cached yet. filterNewVisitors returns the unseen entries from a new
 * list without changing the cache. So a caller can first find which visitors are new and then add
 * them. Both go through containsVisitor, a linear scan of the cache, so each add or filter costs
 * the size of the input times the size of the cache.
 */
package com.syteria.cover.business;

import com.syteria.proxy.personalitycomponent.model.WidgetVisitorsData;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * 访客记录的缓存
 */
public class QzoneCoverWidgetVisitorListCache {

    // 单例对象
    private static volatile QzoneCoverWidgetVisitorListCache instance = null;

    /**
     * Raw list of WidgetVistor entries, created in the constructor and only emptied by clear(),
     * never replaced.
     */
    private ArrayList visitors = null;

    /**
     * Double-checked locking: the volatile field makes the fully built instance visible to threads
     * that skip the lock.
     */
    public static QzoneCoverWidgetVisitorListCache getInstance() {
        if (instance == null) {
            synchronized (QzoneCoverWidgetVisitorListCache.class) {
                if (instance == null) {
                    instance = new QzoneCoverWidgetVisitorListCache();
                }
            }
        }
        return instance;
    }
    
    private QzoneCoverWidgetVisitorListCache(){
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        visitors = new ArrayList();
    }

    /**
     * 清空缓存的访客记录
     */
    public void clear() {
        visitors.clear();
    }

    /**
     * 添加访客记录
     * 
     * @param visitors
     *            The ArrayList<WidgetVisitorsData.WidgetVistor>.
     *            访客记录信息
     */
    public void addVisitors(ArrayList visitors) {
        // Each entry is added before the next one is checked, so repeated uins within one batch
        // keep only the first. For example, [uin 1, uin 2, uin 1] into an empty cache adds two
        // entries.
        if (visitors != null) {
            for (int i = 0; i < visitors.size(); i++) {
                WidgetVisitorsData.WidgetVistor visitor = (WidgetVisitorsData.WidgetVistor) visitors
                        .get(i);
                if (visitor != null && !containsVisitor(visitor)) {
                    this.visitors.add(visitor);
                }
            }
        }
    }

    /**
     * 获取缓存访客记录
     * 
     * @return the ArrayList<WidgetVisitorsData.WidgetVistor>.
     *         返回缓存中所有的访客记录
     */
    public ArrayList getVisitors() {
        // Returns the internal list itself, so a caller's changes to it change the cache.
        return this.visitors;
    }

    /**
     * 判断是否有访客记录
     */
    public boolean hasVisitors() {
        return this.visitors != null && visitors.size() > 0;
    }

    /**
     * 从新访客记录中获取在缓存中不存在的
     * 
     * @param visitors_new
     *            The ArrayList<WidgetVisitorsData.WidgetVistor>.
     *            新访客记录信息
     * @return the ArrayList<WidgetVisitorsData.WidgetVistor>.
     *         返回的新访客用户 
     */
    public ArrayList filterNewVisitors(ArrayList visitors_new) {
        // A null input returns null, while a non-null input returns a list that may be empty. The
        // cache is not updated while filtering, so with cache {1} and input [2, 1, 2] the result
        // is [2, 2].
        ArrayList visitors_filter = (visitors_new == null ? null : new ArrayList());
        if (visitors_new != null) {
            for (int i = 0; i < visitors_new.size(); i++) {
                WidgetVisitorsData.WidgetVistor visitor = (WidgetVisitorsData.WidgetVistor) visitors_new
                        .get(i);

                // 判断用户不是缓存中原有的用户
                if (visitor != null && !containsVisitor(visitor)) {
                    visitors_filter.add(visitor);
                }
            }
        }
        return visitors_filter;
    }

    /**
     * 判断用户是不是缓存中原有的用户
     * @param visitor 判断的用户
     */
    private boolean containsVisitor(WidgetVisitorsData.WidgetVistor visitor) {
        if (visitor != null) {
            for (int i = 0; i < this.visitors.size(); i++) {
                WidgetVisitorsData.WidgetVistor visitor_temp = (WidgetVisitorsData.WidgetVistor) this.visitors
                        .get(i);

                // 判断UIN是否相同
                if (visitor_temp != null && visitor_temp.uin == visitor.uin) {
                    return true;
                }
            }
        }
        return false;
    }
}
