// Stand-in for the app update SDK's update description (com.tencent.apkupdate.logic.data.ApkUpdateDetail): the code only passes it along.
package com.tencent.apkupdate.logic.data;

public class ApkUpdateDetail {
}
