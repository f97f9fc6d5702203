// Stand-in for the URL drawable library's region decode result (com.tencent.image.RegionDrawableData): the code only passes it along.
package com.tencent.image;

public class RegionDrawableData {
}
