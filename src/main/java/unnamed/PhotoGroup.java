package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;

import mqq.app.MobileQQ;

/**
 * The photos of one header in the album's photo list (one shoot day or place), with their
 * positions in the list: photos.get(i) sits at list position indexes.get(i).
 */
public class PhotoGroup
{
  public ArrayList photos = new ArrayList();
  public ArrayList indexes = new ArrayList();

  public PhotoGroup()
  {
    if (NotDoVerifyClasses.DO_VERIFY_CLASSES)
      MobileQQ.class.getName();
  }
}
