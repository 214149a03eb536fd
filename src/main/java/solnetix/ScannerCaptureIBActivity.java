/*
 * Lets a fingerprint-capture activity run its logic in a managed .NET type through the Mono
 * runtime, with no logic of its own on the Java side. Every Android lifecycle hook, button handler
 * and IBScan callback on the class passes its arguments unchanged to a matching private native
 * method and returns that method's result. The static initializer binds those native methods to
 * managed handlers once, at class load, before any instance exists. The constructor then pairs
 * each new instance with its managed peer, and the reference list keeps objects reachable for the
 * peer until it is cleared.
 */
package solnetix;


/**
 * The activity registers as both listeners, so scanner-level events (attach, detach, open) and
 * per-device events (capture, quality, platen) arrive on this one object.
 */
public class ScannerCaptureIBActivity
	extends android.app.Activity
	implements
		mono.android.IGCUserPeer,
		com.integratedbiometrics.ibscanultimate.IBScanListener,
		com.integratedbiometrics.ibscanultimate.IBScanDeviceListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-ended entry reads native method name, JNI signature, then the name of the
		// managed handler getter. Listener entries add the managed invoker type and its assembly
		// after a further colon. Button entries use the __export__ marker in place of a getter.
		// The trailing empty string only closes the concatenation, and an entry must match its
		// native declaration's name and signature exactly or that method cannot be bound.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"n_onPause:()V:GetOnPauseHandler\n" +
			"n_onDestroy:()V:GetOnDestroyHandler\n" +
			"n_btnCancel_Click:(Landroid/view/View;)V:__export__\n" +
			"n_btnCapture_Click:(Landroid/view/View;)V:__export__\n" +
			"n_btnOK_Click:(Landroid/view/View;)V:__export__\n" +
			"n_onRetainNonConfigurationInstance:()Ljava/lang/Object;:GetOnRetainNonConfigurationInstanceHandler\n" +
			"n_scanDeviceAttached:(I)V:GetScanDeviceAttached_IHandler:Com.Integratedbiometrics.Ibscanultimate.IBScanListenerInvoker, Binding_ibscan\n" +
			"n_scanDeviceCountChanged:(I)V:GetScanDeviceCountChanged_IHandler:Com.Integratedbiometrics.Ibscanultimate.IBScanListenerInvoker, Binding_ibscan\n" +
			"n_scanDeviceDetached:(I)V:GetScanDeviceDetached_IHandler:Com.Integratedbiometrics.Ibscanultimate.IBScanListenerInvoker, Binding_ibscan\n" +
			"n_scanDeviceInitProgress:(II)V:GetScanDeviceInitProgress_IIHandler:Com.Integratedbiometrics.Ibscanultimate.IBScanListenerInvoker, Binding_ibscan\n" +
			"n_scanDeviceOpenComplete:(ILcom/integratedbiometrics/ibscanultimate/IBScanDevice;Lcom/integratedbiometrics/ibscanultimate/IBScanException;)V:GetScanDeviceOpenComplete_ILcom_integratedbiometrics_ibscanultimate_IBScanDevice_Lcom_integratedbiometrics_ibscanultimate_IBScanException_Handler:Com.Integratedbiometrics.Ibscanultimate.IBScanListenerInvoker, Binding_ibscan\n" +
			"n_scanDevicePermissionGranted:(IZ)V:GetScanDevicePermissionGranted_IZHandler:Com.Integratedbiometrics.Ibscanultimate.IBScanListenerInvoker, Binding_ibscan\n" +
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
		// Runs once per class load and supplies the managed type name that every native method of
		// this class binds against; the same name is passed to Activate in the constructor.
		mono.android.Runtime.register ("MiroLin.ScannerCaptureIBActivity, MiroLin", ScannerCaptureIBActivity.class, __md_methods);
	}


	/**
	 * Creating the instance from Java, for example when Android launches the activity, is what
	 * causes the managed peer to be built.
	 */
	public ScannerCaptureIBActivity ()
	{
		super ();
		// The exact-class test skips activation for subclasses, so a subclass instance is not
		// paired with this class's managed type; for a subclass, activating its own managed type
		// is left to that subclass. The empty string and empty array mean the managed constructor
		// takes no arguments.
		if (getClass () == ScannerCaptureIBActivity.class)
			mono.android.TypeManager.Activate ("MiroLin.ScannerCaptureIBActivity, MiroLin", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Lifecycle overrides add nothing on the Java side; any Bundle, including null on a first
	 * launch, goes through as received.
	 */
	public void onCreate (android.os.Bundle p0)
	{
		n_onCreate (p0);
	}

	/**
	 * Bound by the register call in the static block; calling any such native method before
	 * binding would throw UnsatisfiedLinkError, and the static block always runs before an
	 * instance can exist.
	 */
	private native void n_onCreate (android.os.Bundle p0);


	public void onResume ()
	{
		n_onResume ();
	}

	private native void n_onResume ();


	public void onPause ()
	{
		n_onPause ();
	}

	private native void n_onPause ();


	public void onDestroy ()
	{
		n_onDestroy ();
	}

	private native void n_onDestroy ();


	/**
	 * Button handlers are public, return void and take a single View, the shape Android requires
	 * for a method named by an onClick layout attribute; the View passed is the clicked one.
	 */
	public void btnCancel_Click (android.view.View p0)
	{
		n_btnCancel_Click (p0);
	}

	private native void n_btnCancel_Click (android.view.View p0);


	public void btnCapture_Click (android.view.View p0)
	{
		n_btnCapture_Click (p0);
	}

	private native void n_btnCapture_Click (android.view.View p0);


	public void btnOK_Click (android.view.View p0)
	{
		n_btnOK_Click (p0);
	}

	private native void n_btnOK_Click (android.view.View p0);


	/**
	 * Returns whatever object the managed handler supplies, null included. Android holds that
	 * object across a configuration change, such as a rotation, for the new activity instance.
	 */
	public java.lang.Object onRetainNonConfigurationInstance ()
	{
		return n_onRetainNonConfigurationInstance ();
	}

	private native java.lang.Object n_onRetainNonConfigurationInstance ();


	/**
	 * Scanner-level callbacks identify a device only by the int passed in, never by a device
	 * object.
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


	/**
	 * Both ints go across in the same order they arrive, so the managed side must read them in
	 * that order.
	 */
	public void scanDeviceInitProgress (int p0, int p1)
	{
		n_scanDeviceInitProgress (p0, p1);
	}

	private native void n_scanDeviceInitProgress (int p0, int p1);


	/**
	 * The exception argument is passed along as well as the device, so the managed handler can
	 * tell a failed open from a successful one.
	 */
	public void scanDeviceOpenComplete (int p0, com.integratedbiometrics.ibscanultimate.IBScanDevice p1, com.integratedbiometrics.ibscanultimate.IBScanException p2)
	{
		n_scanDeviceOpenComplete (p0, p1, p2);
	}

	private native void n_scanDeviceOpenComplete (int p0, com.integratedbiometrics.ibscanultimate.IBScanDevice p1, com.integratedbiometrics.ibscanultimate.IBScanException p2);


	/**
	 * The boolean reports the outcome of the permission request for the device index in the first
	 * argument.
	 */
	public void scanDevicePermissionGranted (int p0, boolean p1)
	{
		n_scanDevicePermissionGranted (p0, p1);
	}

	private native void n_scanDevicePermissionGranted (int p0, boolean p1);


	/**
	 * Device-level callbacks all receive the IBScanDevice that raised them first, so one handler
	 * can serve more than one open device.
	 */
	public void deviceAcquisitionBegun (com.integratedbiometrics.ibscanultimate.IBScanDevice p0, com.integratedbiometrics.ibscanultimate.IBScanDevice.ImageType p1)
	{
		n_deviceAcquisitionBegun (p0, p1);
	}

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


	public void deviceFingerCountChanged (com.integratedbiometrics.ibscanultimate.IBScanDevice p0, com.integratedbiometrics.ibscanultimate.IBScanDevice.FingerCountState p1)
	{
		n_deviceFingerCountChanged (p0, p1);
	}

	private native void n_deviceFingerCountChanged (com.integratedbiometrics.ibscanultimate.IBScanDevice p0, com.integratedbiometrics.ibscanultimate.IBScanDevice.FingerCountState p1);


	/**
	 * The quality states arrive as an array, and the same array reference is handed over with no
	 * copy made on this side.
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
	 * The single ImageData and the ImageData array are separate arguments and are forwarded
	 * separately, keeping their order.
	 */
	public void deviceImageResultAvailable (com.integratedbiometrics.ibscanultimate.IBScanDevice p0, com.integratedbiometrics.ibscanultimate.IBScanDevice.ImageData p1, com.integratedbiometrics.ibscanultimate.IBScanDevice.ImageType p2, com.integratedbiometrics.ibscanultimate.IBScanDevice.ImageData[] p3)
	{
		n_deviceImageResultAvailable (p0, p1, p2, p3);
	}

	private native void n_deviceImageResultAvailable (com.integratedbiometrics.ibscanultimate.IBScanDevice p0, com.integratedbiometrics.ibscanultimate.IBScanDevice.ImageData p1, com.integratedbiometrics.ibscanultimate.IBScanDevice.ImageType p2, com.integratedbiometrics.ibscanultimate.IBScanDevice.ImageData[] p3);


	/**
	 * The widest callback here; all seven arguments, including the exception, the int and both
	 * arrays, cross in declared order, and that order must stay aligned with the matching
	 * signature in the method table.
	 */
	public void deviceImageResultExtendedAvailable (com.integratedbiometrics.ibscanultimate.IBScanDevice p0, com.integratedbiometrics.ibscanultimate.IBScanException p1, com.integratedbiometrics.ibscanultimate.IBScanDevice.ImageData p2, com.integratedbiometrics.ibscanultimate.IBScanDevice.ImageType p3, int p4, com.integratedbiometrics.ibscanultimate.IBScanDevice.ImageData[] p5, com.integratedbiometrics.ibscanultimate.IBScanDevice.SegmentPosition[] p6)
	{
		n_deviceImageResultExtendedAvailable (p0, p1, p2, p3, p4, p5, p6);
	}

	private native void n_deviceImageResultExtendedAvailable (com.integratedbiometrics.ibscanultimate.IBScanDevice p0, com.integratedbiometrics.ibscanultimate.IBScanException p1, com.integratedbiometrics.ibscanultimate.IBScanDevice.ImageData p2, com.integratedbiometrics.ibscanultimate.IBScanDevice.ImageType p3, int p4, com.integratedbiometrics.ibscanultimate.IBScanDevice.ImageData[] p5, com.integratedbiometrics.ibscanultimate.IBScanDevice.SegmentPosition[] p6);


	/**
	 * Platen state changes are forwarded as they arrive, so any filtering of repeated states
	 * happens in the managed handler.
	 */
	public void devicePlatenStateChanged (com.integratedbiometrics.ibscanultimate.IBScanDevice p0, com.integratedbiometrics.ibscanultimate.IBScanDevice.PlatenState p1)
	{
		n_devicePlatenStateChanged (p0, p1);
	}

	private native void n_devicePlatenStateChanged (com.integratedbiometrics.ibscanultimate.IBScanDevice p0, com.integratedbiometrics.ibscanultimate.IBScanDevice.PlatenState p1);


	/**
	 * The int passed here is forwarded without being decoded.
	 */
	public void devicePressedKeyButtons (com.integratedbiometrics.ibscanultimate.IBScanDevice p0, int p1)
	{
		n_devicePressedKeyButtons (p0, p1);
	}

	private native void n_devicePressedKeyButtons (com.integratedbiometrics.ibscanultimate.IBScanDevice p0, int p1);


	/**
	 * Warnings are sent to a handler of their own, apart from the broken-communication callback
	 * above.
	 */
	public void deviceWarningReceived (com.integratedbiometrics.ibscanultimate.IBScanDevice p0, com.integratedbiometrics.ibscanultimate.IBScanException p1)
	{
		n_deviceWarningReceived (p0, p1);
	}

	private native void n_deviceWarningReceived (com.integratedbiometrics.ibscanultimate.IBScanDevice p0, com.integratedbiometrics.ibscanultimate.IBScanException p1);

	/**
	 * Holds strong Java references so each added object stays reachable from this activity, and so
	 * is not collected, until the list is cleared. The list stays null until the first add.
	 */
	private java.util.ArrayList refList;
	/**
	 * Any object may be added, null and duplicates included, because ArrayList accepts both; an
	 * object added twice is held twice.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Lazy creation means an activity that never stores a reference never allocates the list.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Releases every held reference at once, while keeping the emptied list for later adds.
	 */
	public void monodroidClearReferences ()
	{
		// The null check makes clearing safe before any reference was ever added.
		if (refList != null)
			refList.clear ();
	}
}
