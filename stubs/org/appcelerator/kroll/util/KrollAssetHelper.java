// Stand-in for the script framework's asset reader (the framework is not served by any
// registry): scripts are read through the installed AssetCrypt.
package org.appcelerator.kroll.util;

public class KrollAssetHelper
{
	public interface AssetCrypt
	{
		String readAsset(String path);
	}

	private static AssetCrypt assetCrypt;

	public static void setAssetCrypt(AssetCrypt crypt)
	{
		assetCrypt = crypt;
	}

	public static String readAsset(String path)
	{
		// This stub throws with no AssetCrypt installed and never falls back to plain assets,
		// unlike the framework.
		return assetCrypt.readAsset(path);
	}
}
