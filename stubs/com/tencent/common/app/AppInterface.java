// Stand-in for the host app (com.tencent.common.app.AppInterface): the host's account runtime with its business services.
package com.tencent.common.app;

import mqq.app.AppRuntime;

public class AppInterface extends AppRuntime {
}
