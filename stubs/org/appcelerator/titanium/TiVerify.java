// Stand-in for the script framework's module verifier (the framework is not served by any
// registry). filterDataInRange returns the range as it stands: this stand-in decodes nothing.
package org.appcelerator.titanium;

import android.app.Activity;
import android.util.Log;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;

public class TiVerify
{
	private static final String TAG = "TiVerify";

	private final Activity activity;

	public TiVerify(Activity activity, TiApplication application)
	{
		this.activity = activity;
	}

	/**
	 * Each custom module's id must name an external module that the runtime bootstrapped; one
	 * that does not finishes the activity.
	 */
	public void verify()
	{
		KrollRuntime runtime = KrollRuntime.getInstance();
		for (KrollModuleInfo info : KrollModule.getCustomModuleInfos()) {
			if (runtime.isModuleBootstrapped(info.getId())) {
				Log.i(TAG, "Verified module " + info.getName() + " " + info.getVersion());
			} else {
				Log.e(TAG, "Module " + info.getName() + " (" + info.getId() + ") was not bootstrapped");
				activity.finish();
			}
		}
	}

	public static byte[] filterDataInRange(byte[] data, int offset, int length)
	{
		byte[] range = new byte[length];
		System.arraycopy(data, offset, range, 0, length);
		return range;
	}
}
