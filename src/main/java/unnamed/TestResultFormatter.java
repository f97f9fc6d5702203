/*
 * Turns each comparison of an actual report value with its expected one into an HTML fragment: a
 * plain success line on a match, a red error line on a mismatch.
 */
package unnamed;

public class TestResultFormatter
{
  public static String formatAccTypeResult(int accTypeVal, int expectedAccType)
  {
    if (accTypeVal == expectedAccType)
      return "acctype value is " + accTypeVal + " test success" + "<br>";
    return "<font size='8' color='red'> actionType Error，excepted is " + expectedAccType + "actual is " + accTypeVal + "</font><br>";
  }

  public static String formatClickSceneResult(int clickSceneVal, int expectedClickScene)
  {
    if (clickSceneVal == expectedClickScene)
      return "clickScene value is " + clickSceneVal + " test success" + "<br>";
    return "<font size='8' color='red'> clickScene Error，excepted is " + expectedClickScene + "actual is " + clickSceneVal + "</font><br>";
  }

  /**
   * For example, (2, 2) gives "clickPos value is 2 test success<br>", while (1, 2) gives a red
   * line quoting expected 2 and actual 1.
   */
  public static String formatClickPosResult(int clickPosVal, int expectedClickPos)
  {
    if (clickPosVal == expectedClickPos)
      return "clickPos value is " + clickPosVal + " test success" + "<br>";
    return "<font size='8' color='red'> clickPos Error，excepted is " + expectedClickPos + "actual is " + clickPosVal + "</font><br>";
  }

  /**
   * Unlike the other three, both results here end with a closing paragraph tag instead of a line
   * break.
   */
  public static String formatPosAttributeResult(int posAttributeVal, int expectedPosAttribute)
  {
    if (posAttributeVal == expectedPosAttribute)
      return "posAttribute value is " + posAttributeVal + " test success" + "</p>";
    return "<font size='8' color='red'> posAttribute Error，excepted is " + expectedPosAttribute + "actual is " + posAttributeVal + "</font></p>";
  }
}
