// Stand-in for the social login module's bootstrap class (the module is not served by any
// registry); its script bindings need a JavaScript engine that is not here.
package facebook;

public class FacebookBootstrap
{
}
