/*
 * Forwards every callback of the IBScanDeviceListener interface into managed code run by the Mono
 * for Android runtime. When the class loads, a static block hands the runtime a table that maps
 * each private native method to a managed handler, under one managed type name. Each public
 * listener method forwards its arguments, unchanged and in the same order, to its native twin,
 * which the runtime binds from that table. The constructor pairs the object with a managed peer,
 * and a lazily built list keeps Java objects reachable until the runtime clears it.
 */
package mono.com.integratedbiometrics.ibscanultimate;

import com.integratedbiometrics.ibscanultimate.IBScanDeviceListener;

/**
 * Implementing IGCUserPeer gives the runtime the two reference methods at the end of the class.
 * Implementing IBScanDeviceListener lets an instance be passed wherever the scanner library
 * expects a listener.
 */
public class IBScanDeviceListenerImplementor
	implements
		mono.android.IGCUserPeer,
IBScanDeviceListener
{
	/**
	 * Newline-separated table read by the runtime at registration. Each entry holds the native
	 * method name, its JNI signature, the managed handler getter and the managed invoker type with
	 * its assembly, separated by colons and a comma. Renaming a native method or changing its
	 * parameters without editing the matching entry leaves that method unbound.
	 */
	public static final String __md_methods;
	static {
		// For example, the first entry binds n_deviceAcquisitionBegun, taking an IBScanDevice and
		// an ImageType and returning void (the trailing V), to
		// GetDeviceAcquisitionBegun_..._Handler on IBScanDeviceListenerInvoker in Binding_ibscan.
		// Every entry ends in a newline, so the final empty string adds nothing.
		__md_methods = 
			"n_deviceAcquisitionBegun:(Lcom/integratedbiometrics/ibscanultimate/IBScanDevice;Lcom/integratedbiometrics/ibscanultimate/IBScanDevice$ImageType;)V:GetDeviceAcquisitionBegun_Lcom_integratedbiometrics_ibscanultimate_IBScanDevice_Lcom_integratedbiometrics_ibscanultimate_IBScanDevice_ImageType_Handler:Com.Integratedbiometrics.Ibscanultimate.IBScanDeviceListenerInvoker, Binding_ibscan\n" +
			"n_deviceAcquisitionCompleted:(Lcom/integratedbiometrics/ibscanultimate/IBScanDevice;Lcom/integratedbiometrics/ibscanultimate/IBScanDevice$ImageType;)V:GetDeviceAcquisitionCompleted_Lcom_integratedbiometrics_ibscanultimate_IBScanDevice_Lcom_integratedbiometrics_ibscanultimate_IBScanDevice_ImageType_Handler:Com.Integratedbiometrics.Ibscanultimate.IBScanDeviceListenerInvoker, Binding_ibscan\n" +
			"n_deviceCommunicationBroken:(Lcom/integratedbiometrics/ibscanultimate/IBScanDevice;)V:GetDeviceCommunicationBroken_Lcom_integratedbiometrics_ibscanultimate_IBScanDevice_Handler:Com.Integratedbiometrics.Ibscanultimate.IBScanDeviceListenerInvoker, Binding_ibscan\n" +
			"n_deviceFingerCountChanged:(Lcom/integratedbiometrics/ibscanultimate/IBScanDevice;Lcom/integratedbiometrics/ibscanultimate/IBScanDevice$FingerCountState;)V:GetDeviceFingerCountChanged_Lcom_integratedbiometrics_ibscanultimate_IBScanDevice_Lcom_integratedbiometrics_ibscanultimate_IBScanDevice_FingerCountState_Handler:Com.Integratedbiometrics.Ibscanultimate.IBScanDeviceListenerInvoker, Binding_ibscan\n" +
			"n_deviceFingerQualityChanged:(Lcom/integratedbiometrics/ibscanultimate/IBScanDevice;[Lcom/integratedbiometrics/ibscanultimate/IBScanDevice$FingerQualityState;)V:GetDeviceFingerQualityChanged_Lcom_integratedbiometrics_ibscanultimate_IBScanDevice_arrayLcom_integratedbiometrics_ibscanultimate_IBScanDevice_FingerQualityState_Handler:Com.Integratedbiometrics.Ibscanultimate.IBScanDeviceListenerInvoker, Binding_ibscan\n" +
			"n_deviceImagePreviewAvailable:(Lcom/integratedbiometrics/ibscanultimate/IBScanDevice;Lcom/integratedbiometrics/ibscanultimate/IBScanDevice$ImageData;)V:GetDeviceImagePreviewAvailable_Lcom_integratedbiometrics_ibscanultimate_IBScanDevice_Lcom_integratedbiometrics_ibscanultimate_IBScanDevice_ImageData_Handler:Com.Integratedbiometrics.Ibscanultimate.IBScanDeviceListenerInvoker, Binding_ibscan\n" +
			"n_deviceImageResultAvailable:(Lcom/integratedbiometrics/ibscanultimate/IBScanDevice;Lcom/integratedbiometrics/ibscanultimate/IBScanDevice$ImageData;Lcom/integratedbiometrics/ibscanultimate/IBScanDevice$ImageType;[Lcom/integratedbiometrics/ibscanultimate/IBScanDevice$ImageData;)V:GetDeviceImageResultAvailable_Lcom_integratedbiometrics_ibscanultimate_IBScanDevice_Lcom_integratedbiometrics_ibscanultimate_IBScanDevice_ImageData_Lcom_integratedbiometrics_ibscanultimate_IBScanDevice_ImageType_arrayLcom_integratedbiometrics_ibscanultimate_IBScanDevice_ImageData_Handler:Com.Integratedbiometrics.Ibscanultimate.IBScanDeviceListenerInvoker, Binding_ibscan\n" +
			"n_deviceImageResultExtendedAvailable:(Lcom/integratedbiometrics/ibscanultimate/IBScanDevice;Lcom/integratedbiometrics/ibscanultimate/IBScanException;Lcom/integratedbiometrics/ibscanultimate/IBScanDevice$ImageData;Lcom/integratedbiometrics/ibscanultimate/IBScanDevice$ImageType;I[Lcom/integratedbiometrics/ibscanultimate/IBScanDevice$ImageData;[Lcom/integratedbiometrics/ibscanultimate/IBScanDevice$SegmentPosition;)V:GetDeviceImageResultExtendedAvailable_Lcom_integratedbiometrics_ibscanultimate_IBScanDevice_Lcom_integratedbiometrics_ibscanultimate_IBScanException_Lcom_integratedbiometrics_ibscanultimate_IBScanDevice_ImageData_Lcom_integratedbiometrics_ibscanultimate_IBScanDevice_ImageType_IarrayLcom_integratedbiometrics_ibscanultimate_IBScanDevice_ImageData_arrayLcom_integratedbiometrics_ibscanultimate_IBScanDevice_SegmentPosition_Handler:Com.Integratedbiometrics.Ibscanultimate.IBScanDeviceListenerInvoker, Binding_ibscan\n" +
			"n_devicePlatenStateChanged:(Lcom/integratedbiometrics/ibscanultimate/IBScanDevice;Lcom/integratedbiometrics/ibscanultimate/IBScanDevice$PlatenState;)V:GetDevicePlatenStateChanged_Lcom_integratedbiometrics_ibscanultimate_IBScanDevice_Lcom_integratedbiometrics_ibscanultimate_IBScanDevice_PlatenState_Handler:Com.Integratedbiometrics.Ibscanultimate.IBScanDeviceListenerInvoker, Binding_ibscan\n" +
			"n_devicePressedKeyButtons:(Lcom/integratedbiometrics/ibscanultimate/IBScanDevice;I)V:GetDevicePressedKeyButtons_Lcom_integratedbiometrics_ibscanultimate_IBScanDevice_IHandler:Com.Integratedbiometrics.Ibscanultimate.IBScanDeviceListenerInvoker, Binding_ibscan\n" +
			"n_deviceWarningReceived:(Lcom/integratedbiometrics/ibscanultimate/IBScanDevice;Lcom/integratedbiometrics/ibscanultimate/IBScanException;)V:GetDeviceWarningReceived_Lcom_integratedbiometrics_ibscanultimate_IBScanDevice_Lcom_integratedbiometrics_ibscanultimate_IBScanException_Handler:Com.Integratedbiometrics.Ibscanultimate.IBScanDeviceListenerInvoker, Binding_ibscan\n" +
			"";
		// Runs once, at class initialization, after the table is assigned and before any
		// constructor or native method can run. The first argument is the managed type name, in
		// the same form as the one passed to Activate.
		mono.android.Runtime.register ("Com.Integratedbiometrics.Ibscanultimate.IBScanDeviceListenerImplementor, Binding_ibscan", IBScanDeviceListenerImplementor.class, __md_methods);
	}


	/**
	 * Needs no arguments, so the scanner library or the runtime can create it directly.
	 */
	public IBScanDeviceListenerImplementor ()
	{
		super ();
		// Activation runs only when the object's exact class is this one. For a subclass instance
		// the check fails and no Activate call happens here. The empty string and empty array name
		// a managed constructor that takes no parameters.
		if (getClass () == IBScanDeviceListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Integratedbiometrics.Ibscanultimate.IBScanDeviceListenerImplementor, Binding_ibscan", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The scanner library calls this when acquisition of an image type starts; the body only
	 * delegates to the managed side.
	 */
	public void deviceAcquisitionBegun (com.integratedbiometrics.ibscanultimate.IBScanDevice p0, com.integratedbiometrics.ibscanultimate.IBScanDevice.ImageType p1)
	{
		n_deviceAcquisitionBegun (p0, p1);
	}

	/**
	 * Has no Java body; registration supplies it from the first table entry, so calling it before
	 * the class is initialized is impossible.
	 */
	private native void n_deviceAcquisitionBegun (com.integratedbiometrics.ibscanultimate.IBScanDevice p0, com.integratedbiometrics.ibscanultimate.IBScanDevice.ImageType p1);


	public void deviceAcquisitionCompleted (com.integratedbiometrics.ibscanultimate.IBScanDevice p0, com.integratedbiometrics.ibscanultimate.IBScanDevice.ImageType p1)
	{
		n_deviceAcquisitionCompleted (p0, p1);
	}

	private native void n_deviceAcquisitionCompleted (com.integratedbiometrics.ibscanultimate.IBScanDevice p0, com.integratedbiometrics.ibscanultimate.IBScanDevice.ImageType p1);


	public void deviceCommunicationBroken (com.integratedbiometrics.ibscanultimate.IBScanDevice p0)
	{
		n_deviceCommunicationBroken (p0);
	}

	private native void n_deviceCommunicationBroken (com.integratedbiometrics.ibscanultimate.IBScanDevice p0);


	/**
	 * The forwarders that follow all have the same shape: one native call with the same arguments,
	 * no checks, and no return value.
	 */
	public void deviceFingerCountChanged (com.integratedbiometrics.ibscanultimate.IBScanDevice p0, com.integratedbiometrics.ibscanultimate.IBScanDevice.FingerCountState p1)
	{
		n_deviceFingerCountChanged (p0, p1);
	}

	private native void n_deviceFingerCountChanged (com.integratedbiometrics.ibscanultimate.IBScanDevice p0, com.integratedbiometrics.ibscanultimate.IBScanDevice.FingerCountState p1);


	/**
	 * The FingerQualityState array is passed as is, so the managed handler sees the same array,
	 * including a null or empty one.
	 */
	public void deviceFingerQualityChanged (com.integratedbiometrics.ibscanultimate.IBScanDevice p0, com.integratedbiometrics.ibscanultimate.IBScanDevice.FingerQualityState[] p1)
	{
		n_deviceFingerQualityChanged (p0, p1);
	}

	private native void n_deviceFingerQualityChanged (com.integratedbiometrics.ibscanultimate.IBScanDevice p0, com.integratedbiometrics.ibscanultimate.IBScanDevice.FingerQualityState[] p1);


	public void deviceImagePreviewAvailable (com.integratedbiometrics.ibscanultimate.IBScanDevice p0, com.integratedbiometrics.ibscanultimate.IBScanDevice.ImageData p1)
	{
		n_deviceImagePreviewAvailable (p0, p1);
	}

	private native void n_deviceImagePreviewAvailable (com.integratedbiometrics.ibscanultimate.IBScanDevice p0, com.integratedbiometrics.ibscanultimate.IBScanDevice.ImageData p1);


	/**
	 * The ImageData array p3 matches the "[L...ImageData;" part of this method's table signature.
	 */
	public void deviceImageResultAvailable (com.integratedbiometrics.ibscanultimate.IBScanDevice p0, com.integratedbiometrics.ibscanultimate.IBScanDevice.ImageData p1, com.integratedbiometrics.ibscanultimate.IBScanDevice.ImageType p2, com.integratedbiometrics.ibscanultimate.IBScanDevice.ImageData[] p3)
	{
		n_deviceImageResultAvailable (p0, p1, p2, p3);
	}

	private native void n_deviceImageResultAvailable (com.integratedbiometrics.ibscanultimate.IBScanDevice p0, com.integratedbiometrics.ibscanultimate.IBScanDevice.ImageData p1, com.integratedbiometrics.ibscanultimate.IBScanDevice.ImageType p2, com.integratedbiometrics.ibscanultimate.IBScanDevice.ImageData[] p3);


	/**
	 * Seven arguments; the int p4 corresponds to the lone "I" in the table signature between
	 * ImageType and the two arrays, so their order must stay in step with that entry.
	 */
	public void deviceImageResultExtendedAvailable (com.integratedbiometrics.ibscanultimate.IBScanDevice p0, com.integratedbiometrics.ibscanultimate.IBScanException p1, com.integratedbiometrics.ibscanultimate.IBScanDevice.ImageData p2, com.integratedbiometrics.ibscanultimate.IBScanDevice.ImageType p3, int p4, com.integratedbiometrics.ibscanultimate.IBScanDevice.ImageData[] p5, com.integratedbiometrics.ibscanultimate.IBScanDevice.SegmentPosition[] p6)
	{
		n_deviceImageResultExtendedAvailable (p0, p1, p2, p3, p4, p5, p6);
	}

	private native void n_deviceImageResultExtendedAvailable (com.integratedbiometrics.ibscanultimate.IBScanDevice p0, com.integratedbiometrics.ibscanultimate.IBScanException p1, com.integratedbiometrics.ibscanultimate.IBScanDevice.ImageData p2, com.integratedbiometrics.ibscanultimate.IBScanDevice.ImageType p3, int p4, com.integratedbiometrics.ibscanultimate.IBScanDevice.ImageData[] p5, com.integratedbiometrics.ibscanultimate.IBScanDevice.SegmentPosition[] p6);


	public void devicePlatenStateChanged (com.integratedbiometrics.ibscanultimate.IBScanDevice p0, com.integratedbiometrics.ibscanultimate.IBScanDevice.PlatenState p1)
	{
		n_devicePlatenStateChanged (p0, p1);
	}

	private native void n_devicePlatenStateChanged (com.integratedbiometrics.ibscanultimate.IBScanDevice p0, com.integratedbiometrics.ibscanultimate.IBScanDevice.PlatenState p1);


	/**
	 * The int p1 is the "I" at the end of this entry's signature; the handler name in the table
	 * must be matched exactly as written there.
	 */
	public void devicePressedKeyButtons (com.integratedbiometrics.ibscanultimate.IBScanDevice p0, int p1)
	{
		n_devicePressedKeyButtons (p0, p1);
	}

	private native void n_devicePressedKeyButtons (com.integratedbiometrics.ibscanultimate.IBScanDevice p0, int p1);


	/**
	 * Receives an IBScanException as a value to forward; nothing is thrown here.
	 */
	public void deviceWarningReceived (com.integratedbiometrics.ibscanultimate.IBScanDevice p0, com.integratedbiometrics.ibscanultimate.IBScanException p1)
	{
		n_deviceWarningReceived (p0, p1);
	}

	private native void n_deviceWarningReceived (com.integratedbiometrics.ibscanultimate.IBScanDevice p0, com.integratedbiometrics.ibscanultimate.IBScanException p1);

	/**
	 * Strong references held for the runtime; an object stays reachable from this instance while
	 * it is in the list. Stays null until the first add.
	 */
	private java.util.ArrayList refList;
	/**
	 * Creates the list on first use, then appends; the same object can be added more than once and
	 * is stored each time. There is no synchronization, so concurrent calls share an unguarded
	 * list.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Drops every held reference but keeps the list for later adds. If nothing was ever added, the
	 * list is still null and the call does nothing.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
