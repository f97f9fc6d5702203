/*
 * Turns an SVG-style path string into an android.graphics.Path with winding fill. parse first
 * records where each letter sits in the input. For each letter it then takes the text up to the
 * next letter, splits it on commas, and issues the matching moveTo, lineTo, quadTo, cubicTo or
 * close. A PointF tracks the current point throughout. The input, its length and the scan position
 * are instance fields that each parse call overwrites, so concurrent calls on one instance would
 * share them.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class SvgPathParser
{
  private int length = 0;
  /**
   * Indices of the command letters in input, rebuilt on every parse.
   */
  private List<Integer> commandPositions;
  private int position;
  private String input = null;

  public SvgPathParser()
  {
    this.commandPositions = new ArrayList();
  }

  // Arguments of a command are the comma-separated text up to the next command letter.
  private String[] splitArgs(int paramInt)
  {
    String str;
    // The last command runs to the end of the input. Example: "M1,2L3,4Z" has letters at 0, 4 and
    // 8, so command 0 gets "1,2" and command 1 gets "3,4".
    if (paramInt + 1 >= this.commandPositions.size())
      str = this.input.substring(1 + this.commandPositions.get(paramInt).intValue(), this.length);
    else
      str = this.input.substring(1 + this.commandPositions.get(paramInt).intValue(), this.commandPositions.get(paramInt + 1).intValue());
    // Numbers must be separated by commas; Float.parseFloat tolerates spaces around each piece.
    return str.split(",");
  }

  public Path parse(String paramString)
  {
    this.input = paramString;
    this.length = paramString.length();
    // Reset before scanning, because scanCommands advances position to the end of the input.
    this.position = 0;
    Path localPath = new Path();
    localPath.setFillType(Path.FillType.WINDING);
    // The current point starts at (0,0); H and V keep one of its coordinates.
    PointF localPointF = new PointF();
    scanCommands();
    for (int i = 0; i < this.commandPositions.size(); i++)
    {
      String[] arrayOfString;
      switch (paramString.charAt(this.commandPositions.get(i).intValue()))
      {
      case 'C':
      case 'c':
        arrayOfString = splitArgs(i);
        // The curve's endpoint, arguments 4 and 5, becomes the new current point.
        localPointF.set(Float.parseFloat(arrayOfString[4]), Float.parseFloat(arrayOfString[5]));
        localPath.cubicTo(Float.parseFloat(arrayOfString[0]), Float.parseFloat(arrayOfString[1]), Float.parseFloat(arrayOfString[2]), Float.parseFloat(arrayOfString[3]), Float.parseFloat(arrayOfString[4]), Float.parseFloat(arrayOfString[5]));
        break;
      case 'H':
      case 'h':
        localPointF.set(Float.parseFloat(splitArgs(i)[0]), localPointF.y);
        localPath.lineTo(localPointF.x, localPointF.y);
        break;
      case 'L':
      case 'l':
        arrayOfString = splitArgs(i);
        localPointF.set(Float.parseFloat(arrayOfString[0]), Float.parseFloat(arrayOfString[1]));
        localPath.lineTo(localPointF.x, localPointF.y);
        break;
      case 'M':
      case 'm':
        arrayOfString = splitArgs(i);
        localPointF.set(Float.parseFloat(arrayOfString[0]), Float.parseFloat(arrayOfString[1]));
        localPath.moveTo(localPointF.x, localPointF.y);
        break;
      case 'Q':
      case 'q':
        arrayOfString = splitArgs(i);
        localPointF.set(Float.parseFloat(arrayOfString[2]), Float.parseFloat(arrayOfString[3]));
        localPath.quadTo(Float.parseFloat(arrayOfString[0]), Float.parseFloat(arrayOfString[1]), Float.parseFloat(arrayOfString[2]), Float.parseFloat(arrayOfString[3]));
        break;
      case 'S':
      case 's':
        arrayOfString = splitArgs(i);
        // S uses the current point as the first control point, then moves the current point to the
        // curve's end.
        localPath.cubicTo(localPointF.x, localPointF.y, Float.parseFloat(arrayOfString[0]), Float.parseFloat(arrayOfString[1]), Float.parseFloat(arrayOfString[2]), Float.parseFloat(arrayOfString[3]));
        localPointF.set(Float.parseFloat(arrayOfString[2]), Float.parseFloat(arrayOfString[3]));
        break;
      case 'T':
      case 't':
        arrayOfString = splitArgs(i);
        // T likewise uses the current point as the control point before moving it to the end
        // point.
        localPath.quadTo(localPointF.x, localPointF.y, Float.parseFloat(arrayOfString[0]), Float.parseFloat(arrayOfString[1]));
        localPointF.set(Float.parseFloat(arrayOfString[0]), Float.parseFloat(arrayOfString[1]));
        break;
      case 'V':
      case 'v':
        arrayOfString = splitArgs(i);
        localPointF.set(localPointF.x, Float.parseFloat(arrayOfString[0]));
        localPath.lineTo(localPointF.x, localPointF.y);
        break;
      case 'Z':
      case 'z':
        localPath.close();
        break;
      // Any other letter leaves the path unchanged.
      default:
        break;
      }
    }
    return localPath;
  }

  // Records the index of every command letter in the input.
  private void scanCommands()
  {
    // Clearing removes positions left over from an earlier parse on this instance.
    this.commandPositions.clear();
    while (this.position < this.length)
    {
      char c = this.input.charAt(this.position);
      if (('A' <= c) && (c <= 'Z'))
        this.commandPositions.add(Integer.valueOf(this.position));
      else if (('a' <= c) && (c <= 'z'))
        this.commandPositions.add(Integer.valueOf(this.position));
      this.position = (1 + this.position);
    }
  }
}
