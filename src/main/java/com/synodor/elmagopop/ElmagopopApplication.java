/*
 * Boots the Titanium runtime when Android creates the application. It publishes app metadata,
 * installs asset decryption, builds a V8 runtime with two native modules bound by id, and starts
 * it. It then sets the stylesheet, finishes base startup, starts the push module and records
 * descriptors for both modules.
 */
package com.synodor.elmagopop;

import facebook.FacebookBootstrap;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;
import org.appcelerator.titanium.TiVerify;

import ti.modules.titanium.urbanairship.UrbanAirshipModule;
import ti.urbanairship.UrbanAirshipBootstrap;

public final class ElmagopopApplication extends TiApplication
{
	private static final String TAG = "ElmagopopApplication";

	@Override
	public void onCreate()
	{
		super.onCreate();

		// appInfo must be assigned before postAppInfo publishes it.
		appInfo = new ElmagopopAppInfo(this);
		postAppInfo();

		// Set before KrollRuntime.init, so asset reads made while the runtime starts already go
		// through AssetCryptImpl.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

		V8Runtime runtime = new V8Runtime();

		// Both bootstrap bindings must be registered before KrollRuntime.init starts the runtime.
		runtime.addExternalModule("ti.urbanairship", UrbanAirshipBootstrap.class);

		runtime.addExternalModule("facebook", FacebookBootstrap.class);

		KrollRuntime.init(this, runtime);

		stylesheet = new ApplicationStylesheet();

		postOnCreate();

		// Runs only after postOnCreate has completed base startup.
		UrbanAirshipModule.onAppCreate(this);

		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"urbanairship",
			"ti.urbanairship",
			"d00fbe22-e01d-4ca5-b11b-133155320625",
			"2.3.2",
			"Urban Airship module for push notifications",
			"Example Author",
			"Apache License, Version 2.0",
			"Copyright (c) 2010-2013 by Appcelerator, Inc."));

		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"Facebook",
			"facebook",
			"e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9",
			"3.0.2",
			"Allows facebook integration for Titanium apps",
			"Sample Author",
			"Apache Public License v2",
			"Copyright (c) 2009-2013 by Appcelerator, Inc."));

	}

	/**
	 * Checks the bundled modules against the root activity when the runtime asks.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity root) {
		new TiVerify(root, this).verify();
	}
}
