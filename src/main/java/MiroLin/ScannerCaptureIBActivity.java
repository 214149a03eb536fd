/*
 * Runs the capture screen for a wrapper activity that calls in here for each lifecycle step, click
 * and scanner callback. onCreate binds the views, restores a retained image and makes the wrapper
 * the IBScan listener. onResume or an attach event opens a scanner, asking for access first if
 * needed, and scanDeviceOpenComplete keeps the device and makes the wrapper its listener. Capture
 * starts a flat single-finger capture whose result reaches showResult through the device
 * callbacks, and OK hands it back.
 */
package MiroLin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.integratedbiometrics.ibscanultimate.IBScan;
import com.integratedbiometrics.ibscanultimate.IBScanDevice;
import com.integratedbiometrics.ibscanultimate.IBScanDevice.FingerCountState;
import com.integratedbiometrics.ibscanultimate.IBScanDevice.FingerQualityState;
import com.integratedbiometrics.ibscanultimate.IBScanDevice.ImageData;
import com.integratedbiometrics.ibscanultimate.IBScanDevice.ImageType;
import com.integratedbiometrics.ibscanultimate.IBScanDevice.PlatenState;
import com.integratedbiometrics.ibscanultimate.IBScanDevice.SegmentPosition;
import com.integratedbiometrics.ibscanultimate.IBScanException;
import java.util.Arrays;
import mirolin.mirolin.R;
import mono.android.Runtime;

/**
 * The scanner capture screen. Its Java wrapper, solnetix.ScannerCaptureIBActivity, is the Android
 * activity and the scanner's listener, and forwards each of its calls to the method of the same
 * name here. The captured image goes back to the caller in the extras named below.
 */
public class ScannerCaptureIBActivity
{
	public static final String EXTRA_IMAGE = "image";
	public static final String EXTRA_WIDTH = "width";
	public static final String EXTRA_HEIGHT = "height";

	private final solnetix.ScannerCaptureIBActivity activity;
	private IBScan ibScan;
	/**
	 * Null while no scanner is open: set in scanDeviceOpenComplete and cleared by dropDevice and
	 * onDestroy; onResume, the attach event and Capture all test it.
	 */
	private IBScanDevice device;
	/**
	 * The last result, set only by showResult; OK is enabled only there, which is what lets
	 * btnOK_Click read it.
	 */
	private ImageData captured;
	private TextView txtInstructions;
	private ImageView imgPreview;
	private Button btnCapture;
	private Button btnOK;

	public ScannerCaptureIBActivity (solnetix.ScannerCaptureIBActivity activity)
	{
		this.activity = activity;
	}

	private void callBase (String name)
	{
		Runtime.callBase (activity, Activity.class, name, new Class<?>[0]);
	}

	private void tell (String text)
	{
		txtInstructions.setText (text);
	}

	public void onCreate (Bundle bundle)
	{
		Runtime.callBase (activity, Activity.class, "onCreate", new Class<?>[] { Bundle.class }, bundle);
		activity.setContentView (R.layout.activity_scanner_capture_ib);
		txtInstructions = activity.findViewById (R.id.txtInstructions);
		imgPreview = activity.findViewById (R.id.imgPreview);
		btnCapture = activity.findViewById (R.id.btnCapture);
		btnOK = activity.findViewById (R.id.btnOK);
		// A recreated screen, as after a rotation, gets the image its predecessor returned from
		// onRetainNonConfigurationInstance; on a first launch this is null and nothing is shown.
		ImageData retained = (ImageData) activity.getLastNonConfigurationInstance ();
		if (retained != null)
			showResult (retained);
		// getInstance hands back one manager per application context, so a recreated screen sees
		// the same scanners; setScanListener replaces the previous screen's wrapper.
		ibScan = IBScan.getInstance (activity);
		ibScan.setScanListener (activity);
	}

	/** Opens the first attached scanner when none is open, starting the first time the screen shows. */
	public void onResume ()
	{
		callBase ("onResume");
		// Only scanner 0 is tried, and only when none is open, so a resume after a pause keeps the
		// open device instead of opening it twice.
		if (device == null && ibScan.getDeviceCount () > 0)
			openScanner (0);
	}

	public void onPause ()
	{
		callBase ("onPause");
		// A capture does not outlive the pause, but the scanner stays open, so a later Capture or
		// key press can start a new one.
		cancelCapture ();
	}

	public void onDestroy ()
	{
		callBase ("onDestroy");
		if (device != null) {
			try {
				// Closing lets the next screen, for example after a rotation, open this scanner
				// again, because open refuses a scanner that is already open; a close failure is
				// shown and the reference is dropped anyway.
				device.close ();
			} catch (IBScanException e) {
				tell (e.getMessage ());
			}
			device = null;
		}
	}

	public void btnCancel_Click (View view)
	{
		cancelCapture ();
		activity.setResult (Activity.RESULT_CANCELED);
		activity.finish ();
	}

	public void btnCapture_Click (View view)
	{
		if (device == null) {
			tell ("No scanner is open: attach one");
			return;
		}
		try {
			// The image comes back later through the device callbacks; the call throws when the
			// scanner is not open or a capture is already running, and that message is shown.
			device.beginCaptureImage (ImageType.FLAT_SINGLE_FINGER);
		} catch (IBScanException e) {
			tell (e.getMessage ());
		}
	}

	public void btnOK_Click (View view)
	{
		// The image goes back as one byte per pixel, width times height bytes: a 40 by 30 capture
		// gives 1200 bytes and the extras 40 and 30.
		Intent result = new Intent ()
			.putExtra (EXTRA_IMAGE, captured.buffer)
			.putExtra (EXTRA_WIDTH, captured.width)
			.putExtra (EXTRA_HEIGHT, captured.height);
		activity.setResult (Activity.RESULT_OK, result);
		activity.finish ();
	}

	/** The captured image outlives a rotation: onCreate shows it again. */
	public Object onRetainNonConfigurationInstance ()
	{
		return captured;
	}

	private void openScanner (int deviceIndex)
	{
		if (ibScan.hasPermission (deviceIndex)) {
			ibScan.openDeviceAsync (deviceIndex);
		} else {
			tell ("Allow access to the scanner");
			ibScan.requestPermission (deviceIndex);
		}
	}

	private void cancelCapture ()
	{
		// cancelCaptureImage throws when no capture runs, so this check keeps pause and Cancel
		// quiet when nothing is capturing.
		if (device == null || !device.isCaptureActive ())
			return;
		try {
			device.cancelCaptureImage ();
		} catch (IBScanException e) {
			tell (e.getMessage ());
		}
	}

	private void dropDevice ()
	{
		// The device is forgotten, not closed, and Capture is disabled; a later attach event or
		// resume opens a scanner again.
		device = null;
		btnCapture.setEnabled (false);
	}

	private void showResult (ImageData image)
	{
		captured = image;
		imgPreview.setImageBitmap (image.toBitmap ());
		btnCapture.setText (R.string.scannercaptureib_recapture);
		btnOK.setEnabled (true);
	}

	public void scanDeviceAttached (int deviceIndex)
	{
		tell ("Scanner attached");
		if (device == null)
			openScanner (deviceIndex);
	}

	public void scanDeviceCountChanged (int deviceCount)
	{
		tell (deviceCount + " scanner(s) attached");
	}

	public void scanDeviceDetached (int deviceIndex)
	{
		tell ("Scanner detached");
		dropDevice ();
	}

	public void scanDeviceInitProgress (int deviceIndex, int progressValue)
	{
		tell ("Initialising the scanner: " + progressValue + "%");
	}

	public void scanDeviceOpenComplete (int deviceIndex, IBScanDevice device, IBScanException exception)
	{
		if (exception != null) {
			tell ("Cannot open the scanner: " + exception.getMessage ());
			return;
		}
		this.device = device;
		device.setScanDeviceListener (activity);
		btnCapture.setEnabled (true);
		tell ("Scanner ready: tap Capture");
	}

	public void scanDevicePermissionGranted (int deviceIndex, boolean granted)
	{
		if (granted)
			ibScan.openDeviceAsync (deviceIndex);
		else
			tell ("Access to the scanner was refused");
	}

	public void deviceAcquisitionBegun (IBScanDevice device, ImageType imageType)
	{
		tell ("Put a finger on the scanner");
	}

	public void deviceAcquisitionCompleted (IBScanDevice device, ImageType imageType)
	{
		tell ("Capture complete");
	}

	public void deviceCommunicationBroken (IBScanDevice device)
	{
		tell ("The connection to the scanner was lost");
		dropDevice ();
	}

	public void deviceFingerCountChanged (IBScanDevice device, FingerCountState fingerState)
	{
		tell ("Finger count: " + fingerState);
	}

	public void deviceFingerQualityChanged (IBScanDevice device, FingerQualityState[] fingerQualities)
	{
		tell ("Finger quality: " + Arrays.toString (fingerQualities));
	}

	public void deviceImagePreviewAvailable (IBScanDevice device, ImageData image)
	{
		imgPreview.setImageBitmap (image.toBitmap ());
	}

	public void deviceImageResultAvailable (IBScanDevice device, ImageData image, ImageType imageType, ImageData[] splitImages)
	{
		showResult (image);
	}

	public void deviceImageResultExtendedAvailable (IBScanDevice device, IBScanException imageStatus, ImageData image, ImageType imageType, int detectedFingerCount, ImageData[] segmentImages, SegmentPosition[] segmentPositions)
	{
		// Sets the final text after the result: a null status with one finger gives "Captured 1
		// finger(s): tap OK", otherwise the status message is shown.
		tell (imageStatus != null ? imageStatus.getMessage () : "Captured " + detectedFingerCount + " finger(s): tap OK");
	}

	public void devicePlatenStateChanged (IBScanDevice device, PlatenState platenState)
	{
		tell ("Platen: " + platenState);
	}

	/** The scanner's key does what Capture does. */
	public void devicePressedKeyButtons (IBScanDevice device, int pressedKeyButtons)
	{
		// The bitmask is not looked at: any key press acts like tapping Capture, including its
		// no-scanner message.
		btnCapture_Click (btnCapture);
	}

	public void deviceWarningReceived (IBScanDevice device, IBScanException warning)
	{
		tell ("Warning: " + warning.getMessage ());
	}
}
