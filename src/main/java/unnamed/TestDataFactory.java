/*
 * Supplies the test case catalogue as a lazily created singleton. Its constructor fills
 * groupTitles and groupedTestCases as parallel lists, one title per group, which the list adapter
 * and click listeners read by index. cacheAdvReport is a separate hook: when a config switch is
 * on, it serializes an outgoing ad report request through TestDataStore.
 */
package unnamed;

import ADV_REPORT.mobile_adv_report_req;

import com.syteria.common.business.task.QZoneTask;
import com.syteria.commoncode.module.gdt.test.FeedElementTestCase.AdType;

import cooperation.qzone.LocalMultiProcConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TestDataFactory
{
  private static TestDataFactory instance;
  private static final String TAG = "TestDataFactory";
  public Map extras;
  public List<String> groupTitles = new ArrayList();

  public List<List<TestCaseItem>> groupedTestCases = new ArrayList();

  private TestDataFactory()
  {
    loadTestCases();
  }

  /**
   * Adds two groups in fixed order: outer-link ads first with 15 cases, then app ads with 19. Each
   * label starts with the ad id and a colon, and every case uses position 0.
   */
  private void loadTestCases()
  {
    List plainCaseList;
    this.groupTitles.add("feeds 外链广告(点击展开)");
    plainCaseList = new ArrayList();
    plainCaseList.add(new TestCaseItem("62442741","62442741:单图文外链", AdType.ZZP_OUT_SINGLE_PIC_LINK,0));
    plainCaseList.add(new TestCaseItem("78470257","78470257:品牌页卡单图文外链", AdType.ZZP_OUT_SINGLE_PIC_LINK,0));
    plainCaseList.add(new TestCaseItem("78470038", "78470038:品牌页卡单图文赞转评外链", AdType.ZZP_OUT_SINGLE_PIC_LINK, 0));

    plainCaseList.add(new TestCaseItem("78473369","78473369:品牌页卡日迹-外链", AdType.FEED_MICRO_VIDEO_OUTLINK,0));
    plainCaseList.add(new TestCaseItem("78472823","78472823:开放赞转评品牌页卡-日迹-外链", AdType.FEED_MICRO_VIDEO_OUTLINK,0));

    plainCaseList.add(new TestCaseItem("78475795","78475795:品牌页卡视频-外链", AdType.FEED_VIDEO_OUTLINK,0));
    plainCaseList.add(new TestCaseItem("78608135","78608135:品牌页卡-视频置顶-外链", AdType.FEED_VIDEO_OUTLINK,0));
    plainCaseList.add(new TestCaseItem("78475350","78475350:开放赞转评品牌页卡-视频-外链", AdType.FEED_VIDEO_OUTLINK,0));
    plainCaseList.add(new TestCaseItem("78608301","78608301:开放赞转评品牌页卡-视频置顶-外链", AdType.FEED_VIDEO_OUTLINK,0));
    plainCaseList.add(new TestCaseItem("77849060", "77849060:长方形多图-外链", AdType.CONTAINER_OUTLINK, 0));
      plainCaseList.add(new TestCaseItem("83165352", "83165352:长方形多图-外链-赞转评", AdType.CONTAINER_OUTLINK, 0));
      plainCaseList.add(new TestCaseItem("81771624", "81771624:方形多图-外链", AdType.CONTAINER_OUTLINK, 0));
      plainCaseList.add(new TestCaseItem("83167651", "83167651:方形多图-外链-赞转评", AdType.CONTAINER_OUTLINK, 0));
      plainCaseList.add(new TestCaseItem("78614293", "78614293:无赞转评-圆圈切换-外链", AdType.EXCHANGE_ANIMATION_OUTLINK,0));
      plainCaseList.add(new TestCaseItem("78700295", "78700295:圆圈切换-外链-赞转评", AdType.EXCHANGE_ANIMATION_OUTLINK,0));

    this.groupedTestCases.add(plainCaseList);

    this.groupTitles.add("feeds app广告(点击展开)");
    // A new list is needed here, because reusing the first one would merge both groups into one
    // shared list.
    plainCaseList = new ArrayList();

      plainCaseList.add(new TestCaseItem("62337998","62337998:单图文-and app", AdType.SINGLE_PIC_APP,0));

      plainCaseList.add(new TestCaseItem("78471574","78471574:品牌页卡单图文-and-app", AdType.SINGLE_PIC_APP,0));
      plainCaseList.add(new TestCaseItem("78471222", "78471222:开放赞转评品牌页卡单图文-and-app", AdType.SINGLE_PIC_APP, 0));
      plainCaseList.add(new TestCaseItem("77932847","77932847:单图文-and app应用直达", AdType.SINGLE_PIC_APP,0));
      plainCaseList.add(new TestCaseItem("78769580", "78769580:开放赞转评品牌页卡单图文-and app应用直达", AdType.SINGLE_PIC_APP, 0));
      plainCaseList.add(new TestCaseItem("78473978", "78473978:品牌页卡日迹-and app ", AdType.FEED_MICRO_VIDEO_APP, 0));
      plainCaseList.add(new TestCaseItem("78474263", "78474263:开放赞转评品牌页卡-日迹-and-app", AdType.FEED_MICRO_VIDEO_APP, 0));
      plainCaseList.add(new TestCaseItem("78769639", "78769639:开放赞转评品牌页卡-日迹-and app应用直达", AdType.FEED_MICRO_VIDEO_APP, 0));

      plainCaseList.add(new TestCaseItem("78478636", "78478636:品牌页卡视频-and app", AdType.FEED_VIDEO_APP, 0));
      plainCaseList.add(new TestCaseItem("78608002", "78608002:品牌页卡-视频置顶-and app", AdType.FEED_VIDEO_APP, 0));
      plainCaseList.add(new TestCaseItem("78477881", "78477881:开放赞转评品牌页卡-视频-and-app", AdType.FEED_VIDEO_APP, 0));
      plainCaseList.add(new TestCaseItem("78607265", "78607265:开放赞转评品牌页卡-视频置顶-and-app", AdType.FEED_VIDEO_APP, 0));
      plainCaseList.add(new TestCaseItem("77848880", "77848880:单广告主集装箱-and app", AdType.FEED_VIDEO_APP, 0));
      plainCaseList.add(new TestCaseItem("78471277", "78471277:单广告主集装箱-and app应用直达", AdType.FEED_VIDEO_APP, 0));
      plainCaseList.add(new TestCaseItem("81776642", "81776642:单广告主集装箱正方形-and app", AdType.FEED_VIDEO_APP, 0));
      plainCaseList.add(new TestCaseItem("78613555", "78613555:无赞转评-圆圈切换 and app", AdType.FEED_VIDEO_APP, 0));
      plainCaseList.add(new TestCaseItem("78613440", "78613440:无赞转评-平行切换 and app", AdType.FEED_VIDEO_APP, 0));
      plainCaseList.add(new TestCaseItem("78614365", "78614365:无赞转评 and app应用直达", AdType.FEED_VIDEO_APP,0));
      plainCaseList.add(new TestCaseItem("78703201", "78703201:开放赞转评-圆圈切换 and app", AdType.FEED_VIDEO_APP, 0));

    this.groupedTestCases.add(plainCaseList);
  }

  public static TestDataFactory getInstance()
  {
    // The outer check skips locking once the instance exists. The inner check, under the class
    // lock, stops two threads that both saw null from each building a catalogue.
    if (instance == null)
    {
      synchronized (TestDataFactory.class)
      {
        if (instance == null)
          instance = new TestDataFactory();
      }
    }
    return instance;
  }

  public void cacheAdvReport(QZoneTask task)
  {
    try
    {
      // Reads the same key as CacheConfigKeys.KEY_ADV_REPORT_CACHE_ENABLED; when the switch is
      // off, or the command is anything other than advReport, nothing is saved.
      boolean isEnabled = LocalMultiProcConfig.getBool("is_adv_report_cache_enabled", false);
      if ((isEnabled) && (task.mRequest.getRequestCmd().equals("advReport")))
      {
        // Saves the request object itself, with the cookie entry under key 1000 as the file name,
        // so requests sharing that cookie value overwrite one file.
        TestDataStore.save(task.mRequest.req, ((mobile_adv_report_req)task.mRequest.req).cookie.get(Integer.valueOf(1000)));
      }
    }
    catch (Exception e)
    {
      // Any Exception, such as a failed cast when the request is of another type, is printed and
      // swallowed, so it never reaches the caller.
      e.printStackTrace();
    }
  }
}
