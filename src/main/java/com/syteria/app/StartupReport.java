/*
 * Measures one start-up: create stamps a start time, recordFirstCost and recordTotalCost store
 * milliseconds elapsed since it, and recordTotalCost hands the report to StartupReportTask through
 * ThreadManager. The static getters and setLoadTime let that task read and fill the timings.
 * submitReport clears active before posting, so a report is posted at most once and later record
 * calls change nothing.
 */
package com.syteria.app;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.mobileqq.app.ThreadManager;

import mqq.app.MobileQQ;

import unnamed.StartupReportTask;

public class StartupReport {
   /**
    * Start time of the last report created; create refuses any start time not strictly greater.
    */
   private static long lastCreateTime = 0L;
   public static boolean enabled = true;
   private long startTime;
   private long loadTime;
   private long firstCost;
   private long totalCost;
   private boolean active;

   // 供上报任务读取和写入耗时数据
   public static long getStartTime(StartupReport report) {
      return report.startTime;
   }

   public static long setLoadTime(StartupReport report, long loadTime) {
      report.loadTime = loadTime;
      return loadTime;
   }

   public static long getLoadTime(StartupReport report) {
      return report.loadTime;
   }

   public static long getFirstCost(StartupReport report) {
      return report.firstCost;
   }

   public static long getTotalCost(StartupReport report) {
      return report.totalCost;
   }

   private StartupReport() {
      if(NotDoVerifyClasses.DO_VERIFY_CLASSES) {
         MobileQQ.class.getName();
      }
      this.active = true;
   }

   public static StartupReport create(long startTime) {
      StartupReport report = null;
      // Returns null for a repeated or older time: after create(1000), both create(1000) and
      // create(900) give null, so callers must check.
      if(startTime > lastCreateTime) {
         report = new StartupReport();
         report.startTime = startTime;
         lastCreateTime = startTime;
      }

      return report;
   }

   public void recordFirstCost() {
      if(this.active) {
         this.firstCost = System.currentTimeMillis() - this.startTime;
      }

   }

   public void recordTotalCost() {
      if(this.active) {
         this.totalCost = System.currentTimeMillis() - this.startTime;
         this.submitReport();
      }

   }

   public void submitReport() {
      if(this.active) {
         this.active = false;
         ThreadManager.post(new StartupReportTask(this), 5, null, false);
      }

   }
}
