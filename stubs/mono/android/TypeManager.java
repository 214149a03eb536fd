// Stand-in for Xamarin.Android's runtime: activates the managed peer of a Java callable wrapper.
// A managed type "Namespace.Type, Assembly" is the Java class Namespace.Type, and its peer is
// made through the constructor taking the wrapper, then the activation arguments.
package mono.android;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.WeakHashMap;

public final class TypeManager
{
	// Weak both ways: only the wrapper's own references (monodroidAddReference) keep a peer alive.
	private static final Map<Object, WeakReference<Object>> peers = new WeakHashMap<> ();

	private TypeManager ()
	{
	}

	/**
	 * Xamarin.Android picks the constructor by sig; this stub ignores sig, matching argument count
	 * and first parameter only.
	 */
	public static void Activate (String typeName, String sig, Object instance, Object[] parameterList)
	{
		Object[] args = new Object [parameterList.length + 1];
		args [0] = instance;
		System.arraycopy (parameterList, 0, args, 1, parameterList.length);
		try {
			Class<?> type = Class.forName (typeName.substring (0, typeName.indexOf (',')).trim (), true, instance.getClass ().getClassLoader ());
			for (Constructor<?> constructor : type.getConstructors ()) {
				if (constructor.getParameterCount () == args.length && constructor.getParameterTypes () [0].isInstance (instance)) {
					Object peer = constructor.newInstance (args);
					peers.put (instance, new WeakReference<> (peer));
					((IGCUserPeer) instance).monodroidAddReference (peer);
					return;
				}
			}
			throw new IllegalStateException ("No constructor of " + type.getName () + " takes " + instance.getClass ().getName ());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException ("Cannot activate " + typeName, e);
		}
	}

	/** The managed peer of a wrapper, or null when it has none. */
	public static Object peerOf (Object instance)
	{
		WeakReference<Object> peer = peers.get (instance);
		return peer == null ? null : peer.get ();
	}
}
