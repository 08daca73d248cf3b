// Stand-in for the script framework's log helper (the framework is not served by any registry):
// it hands on to android.util.Log.
package org.appcelerator.kroll.common;

public class Log
{
	public static int e(String tag, String msg, Throwable t)
	{
		return android.util.Log.e(tag, msg, t);
	}
}
