/*
 * Passes each IBScanListener callback about scanners being attached, counted, detached,
 * initialised, opened or permitted to ListenerImplementor.raise under the callback's own name; int
 * and boolean arguments reach handlers boxed, after the sender.
 */
package Com.Integratedbiometrics.Ibscanultimate;

import com.integratedbiometrics.ibscanultimate.IBScanDevice;
import com.integratedbiometrics.ibscanultimate.IBScanException;
import com.integratedbiometrics.ibscanultimate.IBScanListener;

/** Raises the IBScanListener callbacks of mono.com.integratedbiometrics.ibscanultimate.IBScanListenerImplementor. */
public class IBScanListenerImplementor extends ListenerImplementor implements IBScanListener
{
	public IBScanListenerImplementor (Object sender)
	{
		super (sender);
	}

	public void scanDeviceAttached (int deviceIndex)
	{
		raise ("scanDeviceAttached", deviceIndex);
	}

	public void scanDeviceCountChanged (int deviceCount)
	{
		raise ("scanDeviceCountChanged", deviceCount);
	}

	public void scanDeviceDetached (int deviceIndex)
	{
		raise ("scanDeviceDetached", deviceIndex);
	}

	public void scanDeviceInitProgress (int deviceIndex, int progressValue)
	{
		raise ("scanDeviceInitProgress", deviceIndex, progressValue);
	}

	public void scanDeviceOpenComplete (int deviceIndex, IBScanDevice device, IBScanException exception)
	{
		// When opening fails, IBScan passes a null device along with the exception, so handlers
		// get null at args[1] in that case.
		raise ("scanDeviceOpenComplete", deviceIndex, device, exception);
	}

	public void scanDevicePermissionGranted (int deviceIndex, boolean granted)
	{
		raise ("scanDevicePermissionGranted", deviceIndex, granted);
	}
}
