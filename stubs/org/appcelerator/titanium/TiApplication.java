// Stand-in for the script framework's application class (the framework is not served by any
// registry): it holds the app info and stylesheet that the app sets, and logs the start-up steps.
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

public abstract class TiApplication extends Application
{
	private static final String TAG = "TiApplication";

	protected ITiAppInfo appInfo;
	protected TiStylesheet stylesheet;

	public ITiAppInfo getAppInfo()
	{
		return appInfo;
	}

	public void postAppInfo()
	{
		Log.i(TAG, "App info: " + appInfo.getName() + " " + appInfo.getVersion() + " (id "
			+ appInfo.getId() + ", deploy type " + appInfo.getDeployType() + ")");
	}

	public void postOnCreate()
	{
		Log.i(TAG, "Application created");
	}

	public abstract void verifyCustomModules(TiRootActivity rootActivity);
}
