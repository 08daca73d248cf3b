/*
 * Empty stylesheet subclass the application installs during startup.
 */
package com.synodor.elmagopop;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet
{
}
