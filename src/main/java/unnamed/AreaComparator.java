/*
 * Orders ConfigArea objects by ascending indexId, so a list sorted with it puts lower indexes
 * first.
 */
package unnamed;

import com.syteria.homepage.ui.Facade.model.ConfigArea;

import java.util.Comparator;

class AreaComparator
  implements Comparator
{
  final ImageManagerHelper owner;
  
  AreaComparator(ImageManagerHelper helper)
  {
    this.owner = helper;
  }
  
  @Override
  public int compare(Object first, Object second)
  {
    return compareIndex((ConfigArea)first, (ConfigArea)second);
  }
  
  public int compareIndex(ConfigArea first, ConfigArea second)
  {
    // The difference is negative when first has the smaller indexId, e.g. 2 - 5 = -3.
    return first.indexId - second.indexId;
  }
}
