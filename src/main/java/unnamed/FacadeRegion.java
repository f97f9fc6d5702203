/*
 * Describes one rectangular region of a facade layout, filled from a ConfigArea and turned into a
 * View by a subclass. fromConfigAreas converts a list of areas into TextRegion, ImageRegion or
 * ImageFacadeArea objects according to each area's type. Each of these objects uses bindConfig to
 * copy the shared index, type, schema, position and size fields.
 */
package unnamed;

import android.view.View;

import com.syteria.homepage.ui.Facade.model.ConfigArea;
import com.syteria.homepage.ui.Facade.ui.FacadeView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class FacadeRegion
{
  public int extra1 = 0;
  public int extra2 = 0;
  public int extra3 = 0;
  public int extra4 = 0;
  public int indexId;
  public String schema;
  public int type;
  public double widthRatio;
  public double xRatio;
  public double yRatio;
  public double heightRatio;
  
  public void bindConfig(ConfigArea configArea)
  {
    this.indexId = configArea.indexId;
    this.type = configArea.type;
    this.schema = configArea.schema;
    // Config positions are in thousandths, so an xp of 250 becomes an xRatio of 0.25.
    this.xRatio = (configArea.xp / 1000.0D);
    this.yRatio = (configArea.yp / 1000.0D);
    this.heightRatio = (configArea.hp / 1000.0D);
    this.widthRatio = (configArea.wp / 1000.0D);
  }
  
  public abstract View createView(FacadeView facadeView);
  
  public static List fromConfigAreas(List configAreas)
  {
    List regions;
    // Returns null rather than an empty list when there are no areas.
    if ((configAreas == null) || (configAreas.isEmpty()))
    {
      regions = null;
    }
    else
    {
      regions = new ArrayList();
      Iterator iterator = configAreas.iterator();
      while (iterator.hasNext())
      {
        ConfigArea configArea = (ConfigArea)iterator.next();
        switch (configArea.type)
        {
        // Unknown types fall back to a text region, the same as type 1.
        default: 
          regions.add(TextRegion.fromConfigArea(configArea));
          break;
        case 1: 
          regions.add(TextRegion.fromConfigArea(configArea));
          break;
        case 2: 
        case 11: 
          regions.add(ImageRegion.fromConfigArea(configArea));
          break;
        case 3: 
          regions.add(ImageFacadeArea.fromConfigArea(configArea));
        }
      }
    }
    return regions;
  }
}
