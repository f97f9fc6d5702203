/*
 * Wraps one PhotoGroupGradeTool, fixed through its private constructor, plus a 0.9 constant.
 */
package unnamed;

class GradeToolHolder
{
  public static final float THRESHOLD = 0.9F;
  final PhotoGroupGradeTool tool;

  private GradeToolHolder(PhotoGroupGradeTool tool)
  {
    this.tool = tool;
  }
}
