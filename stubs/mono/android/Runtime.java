// Stand-in for Xamarin.Android's runtime: binds each wrapper's n_* natives to its managed peer.
// Agent rewrites every n_* native of an IGCUserPeer class into a call of dispatch, which
// calls the peer's method of the same name without "n_", with the same arguments.
package mono.android;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.invoke.MethodHandles;
import java.util.HashMap;
import java.util.Map;

public final class Runtime
{
	// For each registered wrapper class, the parameter types of each native its table lists,
	// by "name:signature".
	private static final Map<Class<?>, Map<String, Class<?>[]>> bound = new HashMap<> ();

	private Runtime ()
	{
	}

	/**
	 * Unlike Xamarin.Android, whose native register binds the listed natives through JNI, this
	 * stub only records parameter types, matched by name alone.
	 */
	public static void register (String managedType, Class<?> nativeClass, String methods)
	{
		Map<String, Class<?>[]> natives = new HashMap<> ();
		for (String entry : methods.split ("\n")) {
			String[] parts = entry.split (":");
			for (Method method : nativeClass.getDeclaredMethods ())
				if (method.getName ().equals (parts [0]))
					natives.put (parts [0] + ":" + parts [1], method.getParameterTypes ());
		}
		bound.put (nativeClass, natives);
	}

	/** Called in place of the native method name with JNI signature desc, declared by nativeClass. */
	public static Object dispatch (Class<?> nativeClass, Object wrapper, String name, String desc, Object[] args) throws Throwable
	{
		Map<String, Class<?>[]> natives = bound.get (nativeClass);
		Class<?>[] types = natives == null ? null : natives.get (name + ":" + desc);
		if (types == null)
			throw new UnsatisfiedLinkError ("'" + name + desc + "' of " + nativeClass.getName () + " is not registered");
		Object peer = TypeManager.peerOf (wrapper);
		try {
			return peer.getClass ().getMethod (name.substring (2), types).invoke (peer, args);
		} catch (InvocationTargetException e) {
			throw e.getCause ();
		}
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
