package unnamed;

import cooperation.qzone.util.Singleton;

/**
 * Creates the shared UploadQueue instance; the parameter is ignored.
 */
final class PublishRetryHelperSingleton extends Singleton
{
  protected Object create(Object param)
  {
    return createHelper((Void)param);
  }

  protected UploadQueue createHelper(Void param)
  {
    return new UploadQueue();
  }
}
