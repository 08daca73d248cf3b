// Stand-in for the push module's bootstrap class (the module is not served by any registry); its
// script bindings need a JavaScript engine that is not here.
package ti.urbanairship;

public class UrbanAirshipBootstrap
{
}
