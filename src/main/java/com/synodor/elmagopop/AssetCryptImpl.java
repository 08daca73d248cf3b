/*
 * Serves app script and config assets to the Kroll asset helper from a single in-memory byte array
 * instead of from separate files. A fixed table maps each asset path to an offset and length in
 * that array. Both the array and the table are built once when the class loads and are shared by
 * every instance. readAsset looks a path up in the table, then passes the array and the range to a
 * method found by reflection at call time, and turns the bytes it returns into a String.
 */
package com.synodor.elmagopop;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;

/*
 * Maps asset names to byte ranges in a packed byte array and reads an asset out of it.
 */
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	/**
	 * Log tag used only when the reflective read fails.
	 */
	private static final String TAG = "AssetCryptImpl";
	/**
	 * ISO-8859-1 turns each char from 0 to 255 into exactly one byte, so a char position in the
	 * source string is the same as a byte position here, and the table's offsets can index this
	 * array directly.
	 */
	private static final byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
	/**
	 * Built after assetsBytes in class-load order; readAsset reads both fields but changes
	 * neither.
	 */
	private static final Map<String, Range> assets = initAssets();

	/**
	 * The packed scripts are not in this source: a blank buffer as long as the table's end
	 * (500672 chars) stands in for them.
	 */
	private static String initAssetsBytes() {
		return new String(new char[500672]);
	}

	/**
	 * Holds a half-open span of assetsBytes: it starts at offset and ends just before offset +
	 * length.
	 */
	private static class Range {
		int offset;
		int length;
		public Range(int offset, int length) {
			this.offset = offset;
			this.length = length;
		}
	}

	/**
	 * Entries are laid end to end in the order listed: each offset is the previous offset plus its
	 * length. For example, app.js starts at 66960 = 38848 + 28112 and ends at 70800, where
	 * Codebird.js starts. The last entry ends at 500464 + 208 = 500672, the buffer's length. Keys
	 * are exact, case-sensitive paths, so "Social.js" and "alloy/social.js" are separate entries.
	 */
	private static Map<String, Range> initAssets() {
		Map<String, Range> assets = new HashMap<String, Range>();
		assets.put("alloy/moment.js", new Range(0, 38848));
		assets.put("alloy/social.js", new Range(38848, 28112));
		assets.put("app.js", new Range(66960, 3840));
		assets.put("Codebird.js", new Range(70800, 26336));
		assets.put("Countdown.js", new Range(97136, 1232));
		assets.put("NavigationController.js", new Range(98368, 3552));
		assets.put("Sharer.js", new Range(101920, 2480));
		assets.put("Social.js", new Range(104400, 35056));
		assets.put("alloy/CFG.js", new Range(139456, 80));
		assets.put("alloy/backbone.js", new Range(139536, 53120));
		assets.put("alloy/constants.js", new Range(192656, 5920));
		assets.put("alloy/controllers/BaseController.js", new Range(198576, 6544));
		assets.put("alloy/controllers/behindTheMagic.js", new Range(205120, 2992));
		assets.put("alloy/controllers/feed.js", new Range(208112, 5888));
		assets.put("alloy/controllers/feed_row.js", new Range(214000, 2048));
		assets.put("alloy/controllers/feed_send.js", new Range(216048, 3680));
		assets.put("alloy/controllers/home.js", new Range(219728, 848));
		assets.put("alloy/controllers/index.js", new Range(220576, 5680));
		assets.put("alloy/controllers/tiflexigrid/views/gallery.js", new Range(226256, 976));
		assets.put("alloy/controllers/tiflexigrid/views/widget.js", new Range(227232, 992));
		assets.put("alloy/controllers/trick_navigation.js", new Range(228224, 1552));
		assets.put("alloy/controllers/tricks.js", new Range(229776, 4752));
		assets.put("alloy/controllers/tricks_howto.js", new Range(234528, 6560));
		assets.put("alloy/controllers/tricks_material.js", new Range(241088, 6800));
		assets.put("alloy/controllers/tricks_material_row.js", new Range(247888, 1664));
		assets.put("alloy/controllers/tricks_navigation.js", new Range(249552, 4304));
		assets.put("alloy/controllers/tricks_row.js", new Range(253856, 1808));
		assets.put("alloy/controllers/tricks_trick.js", new Range(255664, 6560));
		assets.put("alloy/controllers/tweet.js", new Range(262224, 6768));
		assets.put("alloy/controllers/twitterFeed.js", new Range(268992, 2720));
		assets.put("alloy/controllers/twitterFeedRow.js", new Range(271712, 2000));
		assets.put("alloy/controllers/videos.js", new Range(273712, 3360));
		assets.put("alloy/models/Videos.js", new Range(277072, 928));
		assets.put("alloy/styles/behindTheMagic.js", new Range(278000, 1104));
		assets.put("alloy/styles/feed.js", new Range(279104, 3296));
		assets.put("alloy/styles/feed_row.js", new Range(282400, 3168));
		assets.put("alloy/styles/feed_send.js", new Range(285568, 2944));
		assets.put("alloy/styles/home.js", new Range(288512, 32));
		assets.put("alloy/styles/index.js", new Range(288544, 3456));
		assets.put("alloy/styles/tiflexigrid/views/gallery.js", new Range(292000, 1104));
		assets.put("alloy/styles/tiflexigrid/views/widget.js", new Range(293104, 1104));
		assets.put("alloy/styles/trick_navigation.js", new Range(294208, 528));
		assets.put("alloy/styles/tricks.js", new Range(294736, 3088));
		assets.put("alloy/styles/tricks_howto.js", new Range(297824, 2656));
		assets.put("alloy/styles/tricks_material.js", new Range(300480, 2752));
		assets.put("alloy/styles/tricks_material_row.js", new Range(303232, 2992));
		assets.put("alloy/styles/tricks_navigation.js", new Range(306224, 3040));
		assets.put("alloy/styles/tricks_row.js", new Range(309264, 3216));
		assets.put("alloy/styles/tricks_trick.js", new Range(312480, 2656));
		assets.put("alloy/styles/tweet.js", new Range(315136, 3888));
		assets.put("alloy/styles/twitterFeed.js", new Range(319024, 1104));
		assets.put("alloy/styles/twitterFeedRow.js", new Range(320128, 1104));
		assets.put("alloy/styles/videos.js", new Range(321232, 2656));
		assets.put("alloy/sync/localStorage.js", new Range(323888, 2000));
		assets.put("alloy/sync/properties.js", new Range(325888, 1856));
		assets.put("alloy/sync/restsql.js", new Range(327744, 30016));
		assets.put("alloy/sync/sql.js", new Range(357760, 12544));
		assets.put("alloy/underscore.js", new Range(370304, 41440));
		assets.put("alloy/widget.js", new Range(411744, 1456));
		assets.put("alloy/widgets/com.synodor.twitterFeed/controllers/row.js", new Range(413200, 1856));
		assets.put("alloy/widgets/com.synodor.twitterFeed/controllers/widget.js", new Range(415056, 1136));
		assets.put("alloy/widgets/com.synodor.twitterFeed/styles/row.js", new Range(416192, 1888));
		assets.put("alloy/widgets/com.synodor.twitterFeed/styles/widget.js", new Range(418080, 1888));
		assets.put("alloy/widgets/nl.fokkezb.browserView/controllers/widget.js", new Range(419968, 1888));
		assets.put("alloy/widgets/nl.fokkezb.browserView/styles/widget.js", new Range(421856, 688));
		assets.put("alloy/widgets/nl.fokkezb.infiniteScroll/controllers/widget.js", new Range(422544, 4576));
		assets.put("alloy/widgets/nl.fokkezb.infiniteScroll/styles/widget.js", new Range(427120, 1184));
		assets.put("alloy/widgets/nl.fokkezb.pullToRefresh/controllers/view.js", new Range(428304, 2272));
		assets.put("alloy/widgets/nl.fokkezb.pullToRefresh/controllers/widget.js", new Range(430576, 4288));
		assets.put("alloy/widgets/nl.fokkezb.pullToRefresh/styles/view.js", new Range(434864, 1648));
		assets.put("alloy/widgets/nl.fokkezb.pullToRefresh/styles/widget.js", new Range(436512, 544));
		assets.put("alloy/widgets/nl.fokkezb.tweetsView/controllers/detail.js", new Range(437056, 4320));
		assets.put("alloy/widgets/nl.fokkezb.tweetsView/controllers/row.js", new Range(441376, 3184));
		assets.put("alloy/widgets/nl.fokkezb.tweetsView/controllers/widget.js", new Range(444560, 5200));
		assets.put("alloy/widgets/nl.fokkezb.tweetsView/styles/detail.js", new Range(449760, 2576));
		assets.put("alloy/widgets/nl.fokkezb.tweetsView/styles/row.js", new Range(452336, 1776));
		assets.put("alloy/widgets/nl.fokkezb.tweetsView/styles/widget.js", new Range(454112, 672));
		assets.put("alloy/widgets/tiflexigrid/controllers/gallery.js", new Range(454784, 2864));
		assets.put("alloy/widgets/tiflexigrid/controllers/widget.js", new Range(457648, 5056));
		assets.put("alloy/widgets/tiflexigrid/styles/gallery.js", new Range(462704, 4576));
		assets.put("alloy/widgets/tiflexigrid/styles/widget.js", new Range(467280, 4768));
		assets.put("alloy/widgets/ytPlayer/controllers/widget.js", new Range(472048, 3168));
		assets.put("alloy/widgets/ytPlayer/controllers/window.js", new Range(475216, 880));
		assets.put("alloy/widgets/ytPlayer/styles/widget.js", new Range(476096, 4368));
		assets.put("alloy/widgets/ytPlayer/styles/window.js", new Range(480464, 4240));
		assets.put("alloy.js", new Range(484704, 9616));
		assets.put("urbanairport.js", new Range(494320, 6144));
		assets.put("_app_props_.json", new Range(500464, 208));

		// The wrapper makes put and remove throw after load, but the Range objects inside are the
		// same mutable instances.
		return Collections.unmodifiableMap(assets);
	}

	/**
	 * Each call repeats the table lookup and the reflective read, and nothing is cached between
	 * calls.
	 */
	@Override
	public String readAsset(String path) {
		// Lookup is an exact string match with no path normalisation, so "/app.js" or "./app.js"
		// finds nothing.
		Range range = assets.get(path);
		// Returns null only for an unknown path. A known path whose read fails gives an empty
		// string, because the helper then returns an empty array. For "app.js" the helper gets
		// offset 66960 and length 3840. The bytes are decoded with the platform default charset.
		return range == null ? null : new String(filterDataInRange(assetsBytes, range.offset, range.length));
	}

	/**
	 * Extracts a slice of data by delegating to a method looked up by name on every call. Any
	 * failure in that lookup or call becomes an empty result instead of an exception.
	 */
	private static byte[] filterDataInRange(byte[] data, int offset, int len) {
		try {
			// Resolving the class at run time avoids a compile-time dependency on it. If the class
			// is absent, ClassNotFoundException falls through to the catch below.
			Class<?> verify = Class.forName("org.appcelerator.titanium.TiVerify");
			// The signature must match byte[], int, int exactly; data.getClass() supplies
			// byte[].class.
			Method filter = verify.getMethod("filterDataInRange", data.getClass(), int.class, int.class);
			// The Class object is passed as the receiver. If the result is not a byte[], the cast
			// throws ClassCastException, which the catch below also handles.
			return (byte[]) filter.invoke(verify, data, offset, len);	
		} catch (Exception e) {
			// Catches every checked and runtime Exception here, including
			// InvocationTargetException wrapping an error thrown inside the target, and logs it
			// with its stack trace.
			Log.e(TAG, "Unable to load asset data.", e);
			// An empty array instead of null lets readAsset build an empty string rather than fail
			// in the String constructor.
			return new byte[0];
		}
	}
}
