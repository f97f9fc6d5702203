// Stand-in for the host app (com.tencent.mobileqq.ar.aidl.ArConfigInfo): the host's AR configuration record.
package com.tencent.mobileqq.ar.aidl;

public class ArConfigInfo {
}
