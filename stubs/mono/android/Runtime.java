// Stand-in for Xamarin.Android's runtime: binds each wrapper's n_* natives to its managed peer.
// Agent rewrites every n_* native of an IGCUserPeer class into a call of dispatch, which
// calls the peer's method of the same name without "n_", with the same arguments.
package mono.android;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.invoke.MethodHandles;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Runtime
{
	// For each registered wrapper class, the "name:signature" of every native its table lists.
	private static final Map<Class<?>, Set<String>> bound = new HashMap<> ();

	private Runtime ()
	{
	}

	public static void register (String managedType, Class<?> nativeClass, String methods)
	{
		Set<String> natives = new HashSet<> ();
		for (String entry : methods.split ("\n")) {
			String[] parts = entry.split (":");
			natives.add (parts [0] + ":" + parts [1]);
		}
		bound.put (nativeClass, natives);
	}

	/** Called in place of the native method name with JNI signature desc, declared by nativeClass. */
	public static Object dispatch (Class<?> nativeClass, Object wrapper, String name, String desc, Object[] args) throws Throwable
	{
		Set<String> natives = bound.get (nativeClass);
		if (natives == null || !natives.contains (name + ":" + desc))
			throw new UnsatisfiedLinkError ("'" + name + desc + "' of " + nativeClass.getName () + " is not registered");
		Object peer = TypeManager.peerOf (wrapper);
		try {
			return peer.getClass ().getMethod (name.substring (2), parameterTypes (nativeClass, name)).invoke (peer, args);
		} catch (InvocationTargetException e) {
			throw e.getCause ();
		}
	}

	private static Class<?>[] parameterTypes (Class<?> nativeClass, String name)
	{
		for (Method method : nativeClass.getDeclaredMethods ())
			if (method.getName ().equals (name))
				return method.getParameterTypes ();
		throw new UnsatisfiedLinkError (name);
	}

	/** C#'s base.Name(args): calls the method of base on wrapper without virtual dispatch. */
	public static Object callBase (Object wrapper, Class<?> base, String name, Class<?>[] types, Object... args)
	{
		Class<?> caller = wrapper.getClass ();
		try {
			return MethodHandles.privateLookupIn (caller, MethodHandles.lookup ())
				.unreflectSpecial (base.getDeclaredMethod (name, types), caller)
				.bindTo (wrapper).invokeWithArguments (args);
		} catch (RuntimeException | Error e) {
			throw e;
		} catch (Throwable e) {
			throw new IllegalStateException (e);
		}
	}
}
