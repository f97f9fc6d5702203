/*
 * Derives the expected report values for an ad test run. createTestCases reads the weight map
 * built from the ad's position, type and feed data, and turns each element key into an
 * AdReportItem. That item carries the type's accType, the position as clickPos, the element's
 * weight as clickScene, and the posAttribute chosen by getActivityContext. Both constructors hand
 * their input straight to the runner superclass.
 */
package unnamed;

import android.app.Activity;

import com.syteria.commoncode.module.gdt.test.FeedElementTestCase;
import com.syteria.proxy.feedcomponent.ui.FeedElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AdOutlineTask extends GdtAdTestRunner
{
  public AdOutlineTask(Activity wantedActivity, TestCaseItem testCaseItem)
  {
    super(wantedActivity, testCaseItem);
  }

  public AdOutlineTask(Activity wantedActivity, List testCases)
  {
    super(wantedActivity, testCases);
  }

  @Override
  protected List createTestCases()
  {
    List testCases;
    if (this.adInfo == null)
    {
      // No ad info yields null, while a null or empty weight map yields an empty list.
      testCases = null;
    }
    else
    {
      testCases = new ArrayList();
      Map elementWeightMap = FeedElementTestCase.buildElementWeightMap(this.adInfo.pos, this.adInfo.adType, this.feedData);
      if ((elementWeightMap != null) && (elementWeightMap.size() > 0))
      {
        Iterator iterator = elementWeightMap.keySet().iterator();
        while (iterator.hasNext())
        {
          getActivityContext();
          FeedElement feedElement = (FeedElement)iterator.next();
          testCases.add(new AdReportItemBuilder().setAccType(this.adInfo.adType.getAccType()).setElement(feedElement).setClickPos(this.adInfo.pos).setClickScene(((Integer)elementWeightMap.get(feedElement)).intValue()).setPosAttribute(getActivityContext()).build());
        }
      }
    }
    return testCases;
  }

  // Position attribute expected for the ad kind; non-app ads report 0
  private int getActivityContext()
  {
    if (!this.feedData.isAppAd())
      return 0;
    // Checks run in this order, so an app ad matching several predicates takes the first value,
    // and one matching none gets 5.
    if (AdTypeChecker.isMicroVideoAd(this.feedData))
      return 3;
    if (AdTypeChecker.isSinglePicAd(this.feedData))
      return 1;
    if (AdTypeChecker.isContainerAd(this.feedData))
      return 4;
    return 5;
  }
}
