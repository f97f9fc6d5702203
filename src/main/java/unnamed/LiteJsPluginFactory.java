/*
 * Supplies the smaller set of web-view JavaScript plugins. Each createJsPlugins call builds a
 * fresh list of eleven new plugin instances. Compared with FullJsPluginFactory, this set adds
 * WebSoPlugin and drops DocxApiPlugin and UiApiPlugin.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.biz.webviewplugin.OfflinePlugin;
import com.tencent.biz.webviewplugin.OpenCenterPlugin;
import com.tencent.biz.webviewplugin.PtloginPlugin;
import com.tencent.biz.webviewplugin.QzoneWebViewOfflinePlugin;
import com.tencent.biz.webviewplugin.ReportPlugin;
import com.tencent.biz.webviewplugin.WebSoPlugin;
import com.tencent.mobileqq.antiphing.AntiphingHandler;
import com.tencent.mobileqq.jsp.EventApiPlugin;
import com.tencent.mobileqq.vaswebviewplugin.VasWebReport;
import com.tencent.mobileqq.webprocess.WebAccelerateHelper;
import com.tencent.mobileqq.webview.WebSecurityPlugin;
import com.tencent.mobileqq.webviewplugin.WebViewJumpPlugin;

import java.util.ArrayList;
import java.util.List;

import mqq.app.MobileQQ;

public final class LiteJsPluginFactory extends WebAccelerateHelper.CommonJsPluginFactory{

	public LiteJsPluginFactory() {
		if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
			MobileQQ.class.getName();
		}
	}

	@Override
	public List createJsPlugins() {
		// A new list and new instances on each call; the order of the add calls below is kept,
		// with WebSoPlugin placed right after OfflinePlugin.
		List ret = new ArrayList();
		ret.add(new AntiphingHandler());
		ret.add(new OfflinePlugin());
		ret.add(new WebSoPlugin());
		ret.add(new WebSecurityPlugin());
		ret.add(new ReportPlugin());
		ret.add(new PtloginPlugin());
		ret.add(new WebViewJumpPlugin());
		ret.add(new VasWebReport());
		ret.add(new EventApiPlugin());
		ret.add(new OpenCenterPlugin());
		ret.add(new QzoneWebViewOfflinePlugin());
		return ret;
	}

}
