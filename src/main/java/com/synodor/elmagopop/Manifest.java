package com.synodor.elmagopop;

/**
 * Permission names declared in the AndroidManifest.xml file.
 */
public final class Manifest
{
	/**
	 * Holds the app-scoped permission used for cloud-to-device push messages.
	 */
	public final static class permission
	{
        // Permission Names
		public static final String C2D_MESSAGE = "com.synodor.elmagopop.permission.C2D_MESSAGE";
	}
}
