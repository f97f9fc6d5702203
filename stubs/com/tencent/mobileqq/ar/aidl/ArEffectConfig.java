// Stand-in for the host app (com.tencent.mobileqq.ar.aidl.ArEffectConfig): the host's AR effect configuration record.
package com.tencent.mobileqq.ar.aidl;

public class ArEffectConfig {
}
