/*
 * Holds one selectable test case: its ad id, the label shown in the list, its ad type and a
 * position.
 */
package unnamed;

import com.syteria.commoncode.module.gdt.test.FeedElementTestCase.AdType;

/**
 * 可选测试用例数据结构
 */
public class TestCaseItem
{
  public String adId;
  public AdType adType;
  public String label;
  public int pos;

  public TestCaseItem(String adId, String label, AdType adType, int pos)
  {
    this.label = label;
    this.adId = adId;
    this.adType = adType;
    this.pos = pos;
  }
}
