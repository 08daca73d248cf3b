// Stand-in for the script framework's stylesheet (the framework is not served by any registry):
// the app's ApplicationStylesheet adds nothing to it, and nothing here reads styles.
package org.appcelerator.titanium;

public class TiStylesheet
{
}
