// Stand-in for the script framework's root activity (the framework is not served by any
// registry): it applies the app info to the window, has the application verify the custom
// modules and hands app.js, read through KrollAssetHelper, to the runtime.
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.util.KrollAssetHelper;

public class TiRootActivity extends Activity
{
	private static final String APP_SCRIPT = "app.js";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		TiApplication application = (TiApplication) getApplication();
		ITiAppInfo appInfo = application.getAppInfo();
		if (appInfo.isNavBarHidden()) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
		if (appInfo.isFullscreen()) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		super.onCreate(savedInstanceState);

		application.verifyCustomModules(this);
		if (!isFinishing()) {
			KrollRuntime.getInstance().runModule(KrollAssetHelper.readAsset(APP_SCRIPT), APP_SCRIPT);
		}
	}
}
