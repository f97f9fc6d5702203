// Stand-in for the host app (com.tencent.mobileqq.ar.IArConfigListener): told of AR configuration updates; the host's AR service is not here and never tells it.
package com.tencent.mobileqq.ar;

public interface IArConfigListener {
}
