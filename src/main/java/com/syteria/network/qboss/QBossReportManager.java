/*
 * Sends QBoss feedback reports for the logged-in account. Each public report method maps an event
 * to a numeric operation type and calls sendFeedBack. sendFeedBack wraps one
 * tMobileQbossFeedBackInfo in a one-element list and passes it to sendReport, which queues a
 * QzoneQBossReportRequest as a QZoneTask on the shared business looper. The uin and QUA are read
 * once, in the private constructor, so every report from the singleton carries the values present
 * when getInstance first ran. Responses come back to onTaskResponse, which ignores them.
 */
package com.syteria.network.qboss;

import NS_MOBILE_QBOSS_PROTO.tMobileQbossFeedBackInfo;

import com.syteria.common.account.LoginData;
import com.syteria.common.business.IQZoneServiceListener;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.network.qboss.protocol.QzoneQBossReportRequest;

import cooperation.qzone.QUA;

import java.util.ArrayList;

import mqq.app.MobileQQ;

public class QBossReportManager
  implements IQZoneServiceListener
{
  /**
   * Declared volatile so that the double-checked lock in getInstance hands other threads a fully
   * constructed instance.
   */
  private static volatile QBossReportManager instance;
  private String qua;
  private long uin;
  private int operSource;

  public static QBossReportManager getInstance()
  {
    if (instance == null)
    {
      synchronized (QBossReportManager.class)
      {
        // The second check inside the lock stops two threads that both saw null from each building
        // an instance.
        if (instance == null) {
          instance = new QBossReportManager();
        }
      }
    }
    return instance;
  }

  private QBossReportManager()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
      MobileQQ.class.getName();
    }
    this.uin = LoginData.getInstance().getUin();
    this.qua = QUA.getQUA();
    // Fixed at 2 for every report this class sends; callers cannot change it.
    this.operSource = 2;
  }

  private void sendReport(ArrayList<tMobileQbossFeedBackInfo> feedBackList)
  {
    // A null list sends nothing, but createFeedBackList always returns a filled list, so each
    // sendFeedBack call queues exactly one request.
    if (feedBackList != null)
    {
      QzoneQBossReportRequest req = new QzoneQBossReportRequest(feedBackList);
      // Passing this as the listener is what routes the task's completion to onTaskResponse.
      QZoneTask task = new QZoneTask(req, null, this, 17);
      QZoneBusinessLooper.getInstance().runTask(task);
    }
  }

  private void sendFeedBack(String qboss, String uid, int feedbackType)
  {
    ArrayList feedbackList = createFeedBackList(qboss, feedbackType, uid);
    sendReport(feedbackList);
  }

  private tMobileQbossFeedBackInfo createFeedBackInfo(String qboss, int feedbackType, int operSource, String uid)
  {
    tMobileQbossFeedBackInfo fbi = new tMobileQbossFeedBackInfo();
    fbi.uiUin = this.uin;
    fbi.sQBosstrace = qboss;
    fbi.iOperType = feedbackType;
    fbi.iOperSource = operSource;
    fbi.sQua = this.qua;
    // qboss and uid are stored as given, including null or empty values.
    fbi.sUserID = uid;
    return fbi;
  }

  private ArrayList<tMobileQbossFeedBackInfo> createFeedBackList(String qboss, int feedbackType, String uid) {
    tMobileQbossFeedBackInfo fbi = createFeedBackInfo(qboss, feedbackType, this.operSource, uid);
    ArrayList fbiList = new ArrayList(1);
    fbiList.add(fbi);
    return fbiList;
  }

  public void reportType3(String qboss, String uid) {
    sendFeedBack(qboss, uid, 3);
  }

  public void reportType2(String qboss, String uid) {
    sendFeedBack(qboss, uid, 2);
  }

  public void reportType1(String qboss, String uid) {
    sendFeedBack(qboss, uid, 1);
  }

  public void reportType8(String qboss, String uid) {
    sendFeedBack(qboss, uid, 8);
  }

  /**
   * Callers name the same reports by what happened: an exposure is type 1, a click type 2, a
   * close type 3, and a famous-space recommend link click type 8.
   */
  public void reportExpose(String qboss, String uid) {
    reportType1(qboss, uid);
  }

  public void reportExposure(String qboss, String uid) {
    reportType1(qboss, uid);
  }

  public void reportExposure(String qboss, long uin) {
    reportType1(qboss, String.valueOf(uin));
  }

  public void reportClick(String qboss, String uid) {
    reportType2(qboss, uid);
  }

  public void reportClose(String qboss, String uid) {
    reportType3(qboss, uid);
  }

  public void reportUrlClick(String qboss, String uid) {
    reportType8(qboss, uid);
  }

  /**
   * Neither results nor failures are inspected here, so a lost report is not retried.
   */
  @Override
  public void onTaskResponse(QZoneTask task)
  {
  }
}
