// Stand-in for the push module (the module is not served by any registry): it sets up push for
// the app once the runtime exists; the push service itself is not rebuilt.
package ti.modules.titanium.urbanairship;

import android.util.Log;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.titanium.TiApplication;

public class UrbanAirshipModule
{
	private static final String TAG = "UrbanAirshipModule";

	public static void onAppCreate(TiApplication app)
	{
		if (KrollRuntime.getInstance() == null) {
			throw new IllegalStateException("The runtime must be initialised before push is set up");
		}
		Log.i(TAG, "Push set up for " + app.getAppInfo().getId());
	}
}
