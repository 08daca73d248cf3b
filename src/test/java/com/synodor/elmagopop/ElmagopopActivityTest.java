/*
 * Builds the launcher activity through its lifecycle and checks the start-up chain: application
 * and app-info types, the window flag set from the app info, that module verification kept the
 * activity alive, and that app.js reached the runtime.
 */
package com.synodor.elmagopop;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as Android does: the manifest's application class, then the launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public class ElmagopopActivityTest
{
	@Test
	public void startsAndHandsAppJsToTheRuntime() {
		ElmagopopActivity activity = Robolectric.buildActivity(ElmagopopActivity.class).setup().get();

		assertTrue(activity.getApplication() instanceof ElmagopopApplication);
		assertTrue(((ElmagopopApplication) activity.getApplication()).getAppInfo() instanceof ElmagopopAppInfo);
		// TiRootActivity adds FLAG_FULLSCREEN only when the app info's isFullscreen returns true.
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		// TiVerify finishes the activity for any custom module not bootstrapped, and runModule is
		// then skipped.
		assertFalse(activity.isFinishing());
		// V8Runtime only logs the script; 3840 matches the app.js length that AssetCryptImplTest
		// expects.
		assertTrue(ShadowLog.getLogsForTag("V8Runtime").stream()
			.anyMatch(log -> log.msg.startsWith("Handed app.js (3840 chars)")));
	}
}
