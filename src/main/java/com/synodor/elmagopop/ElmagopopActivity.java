package com.synodor.elmagopop;

import org.appcelerator.titanium.TiRootActivity;

/**
 * This is the app's root activity.
 */
public final class ElmagopopActivity extends TiRootActivity
{
}
