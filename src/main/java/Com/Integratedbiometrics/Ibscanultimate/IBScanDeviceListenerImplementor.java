/*
 * Passes every IBScanDeviceListener callback on to ListenerImplementor.raise as an event named
 * exactly like the callback, with the callback's arguments in their declared order. Handlers
 * attached under that name receive the sender given to the constructor, then those arguments, and
 * a callback with no handler under its name does nothing. Each method is a single forwarding call,
 * so the strings here are the names handlers must register under.
 */
package Com.Integratedbiometrics.Ibscanultimate;

import com.integratedbiometrics.ibscanultimate.IBScanDevice;
import com.integratedbiometrics.ibscanultimate.IBScanDevice.FingerCountState;
import com.integratedbiometrics.ibscanultimate.IBScanDevice.FingerQualityState;
import com.integratedbiometrics.ibscanultimate.IBScanDevice.ImageData;
import com.integratedbiometrics.ibscanultimate.IBScanDevice.ImageType;
import com.integratedbiometrics.ibscanultimate.IBScanDevice.PlatenState;
import com.integratedbiometrics.ibscanultimate.IBScanDevice.SegmentPosition;
import com.integratedbiometrics.ibscanultimate.IBScanDeviceListener;
import com.integratedbiometrics.ibscanultimate.IBScanException;

/** Raises the IBScanDeviceListener callbacks of mono.com.integratedbiometrics.ibscanultimate.IBScanDeviceListenerImplementor. */
public class IBScanDeviceListenerImplementor extends ListenerImplementor implements IBScanDeviceListener
{
	/**
	 * The sender reaches every handler as its first value; in ListenerImplementorTest it is the
	 * wrapper listener object itself.
	 */
	public IBScanDeviceListenerImplementor (Object sender)
	{
		super (sender);
	}

	public void deviceAcquisitionBegun (IBScanDevice device, ImageType imageType)
	{
		raise ("deviceAcquisitionBegun", device, imageType);
	}

	public void deviceAcquisitionCompleted (IBScanDevice device, ImageType imageType)
	{
		raise ("deviceAcquisitionCompleted", device, imageType);
	}

	public void deviceCommunicationBroken (IBScanDevice device)
	{
		raise ("deviceCommunicationBroken", device);
	}

	public void deviceFingerCountChanged (IBScanDevice device, FingerCountState fingerState)
	{
		raise ("deviceFingerCountChanged", device, fingerState);
	}

	public void deviceFingerQualityChanged (IBScanDevice device, FingerQualityState[] fingerQualities)
	{
		// With the device in front of it, the array is just one element of the varargs array, so a
		// handler gets it whole at args[1] rather than spread out.
		raise ("deviceFingerQualityChanged", device, fingerQualities);
	}

	public void deviceImagePreviewAvailable (IBScanDevice device, ImageData image)
	{
		raise ("deviceImagePreviewAvailable", device, image);
	}

	public void deviceImageResultAvailable (IBScanDevice device, ImageData image, ImageType imageType, ImageData[] splitImages)
	{
		raise ("deviceImageResultAvailable", device, image, imageType, splitImages);
	}

	public void deviceImageResultExtendedAvailable (IBScanDevice device, IBScanException imageStatus, ImageData image, ImageType imageType, int detectedFingerCount, ImageData[] segmentImages, SegmentPosition[] segmentPositions)
	{
		// The int detectedFingerCount is boxed to an Integer and both arrays stay single elements,
		// so handlers see seven values after the sender.
		raise ("deviceImageResultExtendedAvailable", device, imageStatus, image, imageType, detectedFingerCount, segmentImages, segmentPositions);
	}

	public void devicePlatenStateChanged (IBScanDevice device, PlatenState platenState)
	{
		raise ("devicePlatenStateChanged", device, platenState);
	}

	public void devicePressedKeyButtons (IBScanDevice device, int pressedKeyButtons)
	{
		// The key bitmask arrives boxed; in the test, pressing key 3 yields the values listener,
		// device, 3.
		raise ("devicePressedKeyButtons", device, pressedKeyButtons);
	}

	public void deviceWarningReceived (IBScanDevice device, IBScanException warning)
	{
		raise ("deviceWarningReceived", device, warning);
	}
}
