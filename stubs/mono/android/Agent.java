// Stand-in for Xamarin.Android's runtime: a -javaagent that binds the wrappers' natives. Each
// "private native n_X" of a class implementing IGCUserPeer becomes, at load time, a call of
// Runtime.dispatch with the arguments boxed and the result unboxed.
package mono.android;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import java.util.Arrays;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.commons.GeneratorAdapter;
import org.objectweb.asm.commons.Method;

public final class Agent
{
	private static final Method DISPATCH = new Method ("dispatch",
		"(Ljava/lang/Class;Ljava/lang/Object;Ljava/lang/String;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;");

	private Agent ()
	{
	}

	public static void premain (String options, Instrumentation instrumentation)
	{
		instrumentation.addTransformer (new ClassFileTransformer () {
			@Override
			public byte[] transform (ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes)
			{
				ClassReader reader = new ClassReader (bytes);
				// Only classes that name IGCUserPeer among their own declared interfaces get
				// rewritten; a class that gets it only from a superclass is returned unchanged.
				// Xamarin.Android instead binds these natives through JNI registration when
				// Runtime.register runs.
				if (!Arrays.asList (reader.getInterfaces ()).contains ("mono/android/IGCUserPeer"))
					return null;
				ClassWriter writer = new ClassWriter (reader, ClassWriter.COMPUTE_MAXS);
				reader.accept (new Binder (writer, Type.getObjectType (className)), 0);
				return writer.toByteArray ();
			}
		});
	}

	private static final class Binder extends ClassVisitor
	{
		private final Type owner;

		Binder (ClassVisitor next, Type owner)
		{
			super (Opcodes.ASM9, next);
			this.owner = owner;
		}

		@Override
		public MethodVisitor visitMethod (int access, String name, String desc, String signature, String[] exceptions)
		{
			if ((access & Opcodes.ACC_NATIVE) == 0 || !name.startsWith ("n_"))
				return super.visitMethod (access, name, desc, signature, exceptions);
			access &= ~Opcodes.ACC_NATIVE;
			GeneratorAdapter body = new GeneratorAdapter (super.visitMethod (access, name, desc, signature, exceptions), access, name, desc);
			body.visitCode ();
			body.push (owner);
			body.loadThis ();
			body.push (name);
			body.push (desc);
			body.loadArgArray ();
			body.invokeStatic (Type.getObjectType ("mono/android/Runtime"), DISPATCH);
			Type result = Type.getReturnType (desc);
			if (result == Type.VOID_TYPE)
				body.pop ();
			else
				body.unbox (result);
			body.returnValue ();
			body.endMethod ();
			return null;
		}
	}
}
