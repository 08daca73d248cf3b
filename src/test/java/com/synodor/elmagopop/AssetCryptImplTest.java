/*
 * Checks that KrollAssetHelper.readAsset, answered by the AssetCrypt the application installs,
 * returns script text of a set length for known paths and null for any other path.
 */
package com.synodor.elmagopop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Reads packed scripts through the decryptor that the application installs.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetCryptImplTest
{
	@Test
	public void readsKnownPathsByTheirRangesAndNothingElse() {
		// readAsset calls the installed AssetCrypt directly, so these checks need one set before
		// the test body runs.
		assertEquals(3840, KrollAssetHelper.readAsset("app.js").length());
		assertEquals(80, KrollAssetHelper.readAsset("alloy/CFG.js").length());
		// Lookup is case-sensitive: App.js is not app.js and yields null.
		assertNull(KrollAssetHelper.readAsset("App.js"));
		assertNull(KrollAssetHelper.readAsset("missing.js"));
	}
}
