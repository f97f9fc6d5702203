package com.syteria.module.feedcomponent.ui;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

import unnamed.TimeDelAreaRefreshTask;

/**
 * Title line of a feed that deletes itself: the time left until its delete time, counted down
 * once a minute while the area is in use.
 */
public class TimeDelArea extends FeedTextArea {
    static final long UPDATE_INTERVAL = 60 * 1000L;
    /** Delete time in seconds. */
    long delTime;
    TimeDelAreaRefreshTask refreshTask;

    public TimeDelArea() {
        super(0);
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public void setDelTime(long delTime) {
        this.delTime = delTime;
        setTextNoParse(leftTimeText());
        scheduleNextUpdate(this);
    }

    /** "N天后删除", "N小时后删除" or "N分钟后删除"; "即将删除" in the last minute. */
    String leftTimeText() {
        long leftMinutes = (this.delTime * 1000L - System.currentTimeMillis()) / UPDATE_INTERVAL;
        if (leftMinutes >= 24 * 60) {
            return (leftMinutes / (24 * 60)) + "天后删除";
        }
        if (leftMinutes >= 60) {
            return (leftMinutes / 60) + "小时后删除";
        }
        if (leftMinutes > 0) {
            return leftMinutes + "分钟后删除";
        }
        return "即将删除";
    }

    @Override
    public void updateSize(int width, int height) {
        setTextNoParse(leftTimeText());
        measure(width, height);
    }

    /** Posts the next count down; an earlier pending one is dropped first. */
    public static void scheduleNextUpdate(TimeDelArea area) {
        if (area.refreshTask == null) {
            area.refreshTask = new TimeDelAreaRefreshTask(area);
        }
        mainHandler.removeCallbacks(area.refreshTask);
        if (area.delTime * 1000L > System.currentTimeMillis()) {
            mainHandler.postDelayed(area.refreshTask, UPDATE_INTERVAL);
        }
    }

    @Override
    public void release() {
        super.release();
        if (this.refreshTask != null) {
            mainHandler.removeCallbacks(this.refreshTask);
        }
    }
}
