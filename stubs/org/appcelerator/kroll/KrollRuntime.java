// Stand-in for the script framework's runtime (the framework is not served by any registry):
// init keeps the instance and starts it; a runtime bootstraps the external modules registered
// before it starts.
package org.appcelerator.kroll;

import android.content.Context;

public abstract class KrollRuntime
{
	private static KrollRuntime instance;

	public static void init(Context context, KrollRuntime runtime)
	{
		instance = runtime;
		runtime.doInit();
	}

	public static KrollRuntime getInstance()
	{
		return instance;
	}

	protected abstract void doInit();

	public abstract boolean isModuleBootstrapped(String id);

	public abstract void runModule(String source, String filename);
}
