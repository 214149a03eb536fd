/*
 * Forwards each IBScanListener callback from the scanner library into managed code through a
 * native method registered with the Mono runtime. The static block registers the class and its
 * method table when the class loads. The constructor then activates the matching managed peer, and
 * each public callback passes its arguments unchanged to its native counterpart. A reference list
 * keeps Java objects reachable for the managed side.
 */
package mono.com.integratedbiometrics.ibscanultimate;

import com.integratedbiometrics.ibscanultimate.IBScanDevice;
import com.integratedbiometrics.ibscanultimate.IBScanException;
import com.integratedbiometrics.ibscanultimate.IBScanListener;

public class IBScanListenerImplementor
	implements
		mono.android.IGCUserPeer,
		IBScanListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-ended entry pairs a native method name and its JNI signature with a handler
		// name and the managed type that supplies it; the final empty string only ends the
		// concatenation.
		__md_methods = 
			"n_scanDeviceAttached:(I)V:GetScanDeviceAttached_IHandler:Com.Integratedbiometrics.Ibscanultimate.IBScanListenerInvoker, Binding_ibscan\n" +
			"n_scanDeviceCountChanged:(I)V:GetScanDeviceCountChanged_IHandler:Com.Integratedbiometrics.Ibscanultimate.IBScanListenerInvoker, Binding_ibscan\n" +
			"n_scanDeviceDetached:(I)V:GetScanDeviceDetached_IHandler:Com.Integratedbiometrics.Ibscanultimate.IBScanListenerInvoker, Binding_ibscan\n" +
			"n_scanDeviceInitProgress:(II)V:GetScanDeviceInitProgress_IIHandler:Com.Integratedbiometrics.Ibscanultimate.IBScanListenerInvoker, Binding_ibscan\n" +
			"n_scanDeviceOpenComplete:(ILcom/integratedbiometrics/ibscanultimate/IBScanDevice;Lcom/integratedbiometrics/ibscanultimate/IBScanException;)V:GetScanDeviceOpenComplete_ILcom_integratedbiometrics_ibscanultimate_IBScanDevice_Lcom_integratedbiometrics_ibscanultimate_IBScanException_Handler:Com.Integratedbiometrics.Ibscanultimate.IBScanListenerInvoker, Binding_ibscan\n" +
			"n_scanDevicePermissionGranted:(IZ)V:GetScanDevicePermissionGranted_IZHandler:Com.Integratedbiometrics.Ibscanultimate.IBScanListenerInvoker, Binding_ibscan\n" +
			"";
		// Running in the static initializer means registration is done before any instance exists,
		// so before any native method below can be called.
		mono.android.Runtime.register ("Com.Integratedbiometrics.Ibscanultimate.IBScanListenerImplementor, Binding_ibscan", IBScanListenerImplementor.class, __md_methods);
	}


	public IBScanListenerImplementor ()
	{
		super ();
		// For a subclass this check fails, so this constructor activates no peer for it.
		if (getClass () == IBScanListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Integratedbiometrics.Ibscanultimate.IBScanListenerImplementor, Binding_ibscan", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Each callback passes its values straight through, with no checks or conversion on the Java
	 * side.
	 */
	public void scanDeviceAttached (int p0)
	{
		n_scanDeviceAttached (p0);
	}

	private native void n_scanDeviceAttached (int p0);


	public void scanDeviceCountChanged (int p0)
	{
		n_scanDeviceCountChanged (p0);
	}

	private native void n_scanDeviceCountChanged (int p0);


	public void scanDeviceDetached (int p0)
	{
		n_scanDeviceDetached (p0);
	}

	private native void n_scanDeviceDetached (int p0);


	public void scanDeviceInitProgress (int p0, int p1)
	{
		n_scanDeviceInitProgress (p0, p1);
	}

	private native void n_scanDeviceInitProgress (int p0, int p1);


	/**
	 * The device and exception are handed on as given, including null.
	 */
	public void scanDeviceOpenComplete (int p0, IBScanDevice p1, IBScanException p2)
	{
		n_scanDeviceOpenComplete (p0, p1, p2);
	}

	private native void n_scanDeviceOpenComplete (int p0, IBScanDevice p1, IBScanException p2);


	public void scanDevicePermissionGranted (int p0, boolean p1)
	{
		n_scanDevicePermissionGranted (p0, p1);
	}

	private native void n_scanDevicePermissionGranted (int p0, boolean p1);

	/**
	 * Created on the first added reference, so it stays null until then.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Clearing keeps the list for reuse; before any reference is added the call does nothing.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
