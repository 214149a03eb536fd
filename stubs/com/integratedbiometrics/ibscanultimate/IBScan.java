// Stand-in for the IBScanUltimate SDK (not to be had here): the scanner manager, with simulated
// USB scanners that a person plugs in, grants access to and pulls out. Callbacks run at once, on
// the caller's thread.
package com.integratedbiometrics.ibscanultimate;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public final class IBScan
{
	private static IBScan instance;
	private final Context context;
	private final List<IBScanDevice> devices = new ArrayList<> ();
	private IBScanListener listener;

	private IBScan (Context context)
	{
		this.context = context;
	}

	/** The manager of the application that context belongs to. */
	public static IBScan getInstance (Context context)
	{
		Context application = context.getApplicationContext ();
		if (instance == null || instance.context != application)
			instance = new IBScan (application);
		return instance;
	}

	public void setScanListener (IBScanListener listener)
	{
		this.listener = listener;
	}

	public int getDeviceCount ()
	{
		return devices.size ();
	}

	public boolean hasPermission (int deviceIndex)
	{
		return devices.get (deviceIndex).permitted;
	}

	/** Android asks the user for access to the scanner; answerPermission is the user's answer. */
	public void requestPermission (int deviceIndex)
	{
		devices.get (deviceIndex).permissionAsked = true;
	}

	/** Opens the scanner, reporting progress, then the device or why it could not be opened. */
	public void openDeviceAsync (int deviceIndex)
	{
		IBScanDevice device = devices.get (deviceIndex);
		for (int progress = 0; progress <= 100; progress += 50)
			listener.scanDeviceInitProgress (deviceIndex, progress);
		IBScanException failure = device.open ();
		listener.scanDeviceOpenComplete (deviceIndex, failure == null ? device : null, failure);
	}

	/** A person plugs a scanner in: it is returned to be handled as a real one is. */
	public IBScanDevice plugIn ()
	{
		IBScanDevice device = new IBScanDevice ();
		devices.add (device);
		if (listener != null) {
			listener.scanDeviceCountChanged (devices.size ());
			listener.scanDeviceAttached (devices.size () - 1);
		}
		return device;
	}

	/** The user answers Android's request for access to a scanner; without a request nothing happens. */
	public void answerPermission (IBScanDevice device, boolean granted)
	{
		if (!device.permissionAsked)
			return;
		device.permissionAsked = false;
		device.permitted = granted;
		if (listener != null)
			listener.scanDevicePermissionGranted (devices.indexOf (device), granted);
	}

	public void pullOut (IBScanDevice device)
	{
		int index = devices.indexOf (device);
		devices.remove (index);
		device.breakConnection ();
		if (listener != null) {
			listener.scanDeviceCountChanged (devices.size ());
			listener.scanDeviceDetached (index);
		}
	}
}
