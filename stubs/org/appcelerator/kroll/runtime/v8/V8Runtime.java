// Stand-in for the script framework's V8 runtime (the framework is not served by any registry):
// it creates the registered modules' bootstrap classes when it starts; there is no JavaScript
// engine here, so a script handed to it is logged and not run.
package org.appcelerator.kroll.runtime.v8;

import android.util.Log;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime
{
	private static final String TAG = "V8Runtime";

	private final Map<String, Class<?>> externalModules = new LinkedHashMap<String, Class<?>>();
	private final Map<String, Object> bootstraps = new HashMap<String, Object>();

	public void addExternalModule(String id, Class<?> bootstrap)
	{
		externalModules.put(id, bootstrap);
	}

	@Override
	protected void doInit()
	{
		for (Map.Entry<String, Class<?>> module : externalModules.entrySet()) {
			try {
				bootstraps.put(module.getKey(), module.getValue().getConstructor().newInstance());
				Log.i(TAG, "Bootstrapped module " + module.getKey() + " (" + module.getValue().getName() + ")");
			} catch (ReflectiveOperationException e) {
				Log.e(TAG, "Unable to bootstrap module " + module.getKey(), e);
			}
		}
	}

	@Override
	public boolean isModuleBootstrapped(String id)
	{
		return bootstraps.containsKey(id);
	}

	@Override
	public void runModule(String source, String filename)
	{
		Log.i(TAG, "Handed " + filename + " (" + source.length() + " chars); no JavaScript engine here to run it");
	}
}
