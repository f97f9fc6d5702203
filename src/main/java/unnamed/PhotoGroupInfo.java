package unnamed;

import java.util.ArrayList;

/**
 * Read-only view of a photo group: its id, photos, photo count and start time.
 */
public abstract interface PhotoGroupInfo
{
  public abstract int getGroupId();

  public abstract ArrayList getPhotoList();

  public abstract int getPhotoCount();

  public abstract int getStartTime();
}
