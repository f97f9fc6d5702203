/*
 * Converts a subset of SVG path data into an android.graphics.Path. convertToPath stores the
 * string in instance fields, indexCommands records the offset of every letter, and the loop then
 * reads each command's comma-separated numbers through splitArgs, which cuts the text between one
 * command letter and the next. The fields and the index list are overwritten on every call, so one
 * instance should serve one conversion at a time. Each parsed value is used as an absolute
 * coordinate, and a current point carries across commands for the ones that reuse it.
 */
package com.syteria.proxy.albumcomponent.util;

import android.graphics.Path;
import android.graphics.PointF;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

public class SvgPathToAndroidPath {
    private int strLength;
    private String pathData;
    private int position;
    /**
     * Character offsets of the command letters, in string order; created once in the constructor
     * and cleared at the start of each indexing pass.
     */
    private List commandIndices;

    public SvgPathToAndroidPath()
    {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
        commandIndices = new ArrayList();
    }

    public Path convertToPath(String svgPathData)
    {
        this.pathData = svgPathData;
        this.strLength = svgPathData.length();
        // position must be reset before indexCommands, which advances it from here to the end of
        // the string.
        this.position = 0;
        Path outPath = new Path();
        outPath.setFillType(Path.FillType.WINDING);

        PointF current = new PointF();

        this.indexCommands();

        // Example: "M10,20L30,40Z" indexes offsets 0, 6 and 12; M reads "10,20", L reads "30,40"
        // and Z closes the contour; letters with no case below are skipped.
        for (int i = 0; i < this.commandIndices.size(); i++)
        {
            String[] array;
            switch (svgPathData.charAt(((Integer)this.commandIndices.get(i)).intValue()))
            {
            case 'M':
            case 'm':
                array = this.splitArgs(i);
                current.set(Float.parseFloat(array[0]), Float.parseFloat(array[1]));
                outPath.moveTo(current.x, current.y);
                break;
            case 'H':
            case 'h':
                array = this.splitArgs(i);
                current.set(Float.parseFloat(array[0]), current.y);
                outPath.lineTo(current.x, current.y);
                break;
            case 'V':
            case 'v':
                array = this.splitArgs(i);
                current.set(current.x, Float.parseFloat(array[0]));
                outPath.lineTo(current.x, current.y);
                break;
            case 'L':
            case 'l':
                array = this.splitArgs(i);
                current.set(Float.parseFloat(array[0]), Float.parseFloat(array[1]));
                outPath.lineTo(current.x, current.y);
                break;
            // Uses the current point as the quadratic control point, then moves the current point
            // to the given end point.
            case 'T':
            case 't':
                array = this.splitArgs(i);
                outPath.quadTo(current.x, current.y, Float.parseFloat(array[0]), Float.parseFloat(array[1]));
                current.set(Float.parseFloat(array[0]), Float.parseFloat(array[1]));
                break;
            // Uses the current point as the first cubic control point; the four values are the
            // second control point and the end point.
            case 'S':
            case 's':
                array = this.splitArgs(i);
                outPath.cubicTo(current.x, current.y, Float.parseFloat(array[0]), Float.parseFloat(array[1]), Float.parseFloat(array[2]), Float.parseFloat(array[3]));
                current.set(Float.parseFloat(array[2]), Float.parseFloat(array[3]));
                break;
            case 'Q':
            case 'q':
                array = this.splitArgs(i);
                outPath.quadTo(Float.parseFloat(array[0]), Float.parseFloat(array[1]), Float.parseFloat(array[2]), Float.parseFloat(array[3]));
                current.set(Float.parseFloat(array[2]), Float.parseFloat(array[3]));
                break;
            case 'C':
            case 'c':
                array = this.splitArgs(i);
                current.set(Float.parseFloat(array[4]), Float.parseFloat(array[5]));
                outPath.cubicTo(Float.parseFloat(array[0]), Float.parseFloat(array[1]), Float.parseFloat(array[2]), Float.parseFloat(array[3]), Float.parseFloat(array[4]), Float.parseFloat(array[5]));
                break;
            case 'Z':
            case 'z':
                outPath.close();
            }
        }
        return outPath;
    }

    /**
     * Arguments run from just after the command letter to the next letter, or to the end of the
     * string for the last command; a command given fewer values than its case reads throws
     * ArrayIndexOutOfBoundsException, and non-numeric text throws NumberFormatException.
     */
    private String[] splitArgs(int index)
    {
        int start = ((Integer)this.commandIndices.get(index)).intValue() + 1;
        int end;
        if (index + 1 >= this.commandIndices.size())
        {
            end = this.strLength;
        }
        else
        {
            end = ((Integer)this.commandIndices.get(index + 1)).intValue();
        }
        String str = this.pathData.substring(start, end);
        return str.split(",");
    }

    /**
     * Any ASCII letter, upper or lower case, is recorded as a command start, whether or not
     * convertToPath has a case for it.
     */
    private void indexCommands()
    {
        this.commandIndices.clear();
        while (this.position < this.strLength)
        {
            char curChar = this.pathData.charAt(this.position);
            if (('A' <= curChar) && (curChar <= 'Z'))
            {
                this.commandIndices.add(Integer.valueOf(this.position));
            }
            else if (('a' <= curChar) && (curChar <= 'z'))
            {
                this.commandIndices.add(Integer.valueOf(this.position));
            }
            this.position += 1;
        }
    }
}
