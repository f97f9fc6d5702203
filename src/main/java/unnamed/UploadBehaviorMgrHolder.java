/*
 * Holds the shared UploadBehaviorMgr that getInstance returns, created when this class
 * initializes.
 */
package unnamed;

class UploadBehaviorMgrHolder
{
  public static final UploadBehaviorMgr INSTANCE = new UploadBehaviorMgr();

  private UploadBehaviorMgrHolder()
  {
  }
}
