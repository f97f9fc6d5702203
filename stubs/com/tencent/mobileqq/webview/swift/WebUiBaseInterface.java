// Stand-in for the host app (com.tencent.mobileqq.webview.swift.WebUiBaseInterface): marks a screen that shows one of the host's H5 pages.
package com.tencent.mobileqq.webview.swift;

public interface WebUiBaseInterface {
}
