// Stand-in for the IBScanUltimate SDK (not to be had here): what IBScan tells its listener.
package com.integratedbiometrics.ibscanultimate;

public interface IBScanListener
{
	void scanDeviceAttached (int deviceIndex);

	void scanDeviceCountChanged (int deviceCount);

	void scanDeviceDetached (int deviceIndex);

	void scanDeviceInitProgress (int deviceIndex, int progressValue);

	void scanDeviceOpenComplete (int deviceIndex, IBScanDevice device, IBScanException exception);

	void scanDevicePermissionGranted (int deviceIndex, boolean granted);
}
