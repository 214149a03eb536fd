// Stand-in for Xamarin.Android's runtime: the interface every Java callable wrapper implements,
// through which the runtime keeps objects (the managed peer first) reachable from a wrapper.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (Object obj);

	void monodroidClearReferences ();
}
