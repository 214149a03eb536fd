/*
 * Drives the capture screen under Robolectric against IBScan and IBScanDevice, whose callbacks run
 * at once on the test thread, so each assertion can follow directly on the action that caused it.
 * launch records every instruction text in shown, and launchWithScanner, fingers and
 * captureOneFinger build the usual states and images the scenarios start from.
 */
package MiroLin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.integratedbiometrics.ibscanultimate.IBScan;
import com.integratedbiometrics.ibscanultimate.IBScanDevice;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import mirolin.mirolin.R;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;

@RunWith (RobolectricTestRunner.class)
public class ScannerCaptureIBActivityTest
{
	private final Application application = RuntimeEnvironment.getApplication ();
	private final IBScan ibScan = IBScan.getInstance (application);
	private ActivityController<solnetix.ScannerCaptureIBActivity> controller;
	private solnetix.ScannerCaptureIBActivity activity;
	/** Every text txtInstructions showed, in order. */
	private final List<String> shown = new ArrayList<> ();

	private void launch ()
	{
		// setup runs the activity through create, start and resume, so onResume has already tried
		// to open a scanner.
		controller = Robolectric.buildActivity (solnetix.ScannerCaptureIBActivity.class).setup ();
		activity = controller.get ();
		shown.clear ();
		// The watcher is added after setup, so texts set during the launch are not in shown.
		text (R.id.txtInstructions).addTextChangedListener (new TextWatcher () {
			public void beforeTextChanged (CharSequence s, int start, int count, int after) { }
			public void onTextChanged (CharSequence s, int start, int before, int count) { shown.add (s.toString ()); }
			public void afterTextChanged (Editable s) { }
		});
	}

	private TextView text (int id)
	{
		return activity.findViewById (id);
	}

	private String lastShown ()
	{
		return shown.get (shown.size () - 1);
	}

	/** A scanner plugged in before the launch, access granted, open. */
	private IBScanDevice launchWithScanner ()
	{
		// Plugged in before the launch, while no listener is set, so no attach event fires;
		// onResume finds the scanner and asks for access, and the grant opens it.
		IBScanDevice scanner = ibScan.plugIn ();
		launch ();
		ibScan.answerPermission (scanner, true);
		return scanner;
	}

	/** A grey image: each box {left, top, right, bottom} a finger of dark ridges on every other row. */
	static byte[] fingers (int width, int height, int[]... boxes)
	{
		// Worked example: fingers(40, 30, {10, 5, 20, 25}) fills 1200 bytes with 230 and darkens
		// columns 10 to 20 on rows 5, 7, ..., 25, 121 pixels; the scanner crops the 11 by 21 box,
		// and 121/231 is about 0.52 dark, inside 0.2 to 0.8, so the finger is GOOD.
		byte[] pixels = new byte [width * height];
		Arrays.fill (pixels, (byte) 230);
		for (int[] box : boxes)
			for (int y = box [1]; y <= box [3]; y += 2)
				Arrays.fill (pixels, y * width + box [0], y * width + box [2] + 1, (byte) 20);
		return pixels;
	}

	/** Taps Capture and puts one good finger on the scanner; returns its image. */
	private byte[] captureOneFinger (IBScanDevice scanner)
	{
		text (R.id.btnCapture).performClick ();
		byte[] image = fingers (40, 30, new int[] { 10, 5, 20, 25 });
		scanner.putFinger (image, 40, 30);
		return image;
	}

	private int previewWidth ()
	{
		return ((BitmapDrawable) ((ImageView) activity.findViewById (R.id.imgPreview)).getDrawable ()).getBitmap ().getWidth ();
	}

	@Test
	public void startActivatesThePeerAndShowsTheCaptureScreen ()
	{
		Intent start = application.getPackageManager ().getLaunchIntentForPackage (application.getPackageName ());
		assertEquals ("solnetix.ScannerCaptureIBActivity", start.getComponent ().getClassName ());
		launch ();
		assertTrue (TypeManager.peerOf (activity) instanceof ScannerCaptureIBActivity);
		assertEquals ("Capture", text (R.id.btnCapture).getText ().toString ());
		assertFalse (text (R.id.btnOK).isEnabled ());
	}

	@Test
	public void discoveryAsksForAccessThenOpensTheScanner ()
	{
		launch ();
		IBScanDevice scanner = ibScan.plugIn ();
		// plugIn reports the new count before the attach, and the attach leads to the access
		// request.
		assertEquals (Arrays.asList ("1 scanner(s) attached", "Scanner attached", "Allow access to the scanner"), shown);
		ibScan.answerPermission (scanner, false);
		assertEquals ("Access to the scanner was refused", lastShown ());
		ibScan.pullOut (scanner);
		// After the refusal, pulling out and plugging in again gives a new scanner at index 0 with
		// a fresh access request.
		scanner = ibScan.plugIn ();
		shown.clear ();
		ibScan.answerPermission (scanner, true);
		// openDeviceAsync reports progress in steps of 50 before the open result.
		assertEquals (Arrays.asList ("Initialising the scanner: 0%", "Initialising the scanner: 50%",
			"Initialising the scanner: 100%", "Scanner ready: tap Capture"), shown);
		ibScan.pullOut (scanner);
		assertEquals ("Scanner detached", lastShown ());
		assertFalse (text (R.id.btnCapture).isEnabled ());
	}

	@Test
	public void captureShowsPreviewAndResultThenTheKeyRecaptures ()
	{
		IBScanDevice scanner = launchWithScanner ();
		text (R.id.btnCapture).performClick ();
		assertEquals ("Put a finger on the scanner", lastShown ());
		scanner.putFinger (fingers (40, 30, new int[] { 10, 5, 20, 25 }), 40, 30);
		assertEquals (40, previewWidth ());
		assertEquals ("Captured 1 finger(s): tap OK", lastShown ());
		assertEquals ("Recapture", text (R.id.btnCapture).getText ().toString ());
		assertTrue (text (R.id.btnOK).isEnabled ());
		scanner.liftFinger ();
		// The capture ended with the result, so the key press starts a new one; the 50-wide
		// preview shows it took.
		scanner.pressKey (1);
		scanner.putFinger (fingers (50, 30, new int[] { 10, 5, 20, 25 }), 50, 30);
		assertEquals (50, previewWidth ());
	}

	@Test
	public void feedbackTellsEachStepOfTheCapture ()
	{
		IBScanDevice scanner = launchWithScanner ();
		// With no capture running, the finger is kept but not reported; it makes the next capture
		// warn that the platen is not clear.
		scanner.putFinger (fingers (40, 30, new int[] { 10, 5, 20, 25 }), 40, 30);
		shown.clear ();
		text (R.id.btnCapture).performClick ();
		scanner.liftFinger ();
		// Columns 13 to 24 hold no dark pixel, so the two boxes are two fingers: TOO_MANY_FINGERS,
		// each GOOD, and no result.
		scanner.putFinger (fingers (40, 30, new int[] { 2, 5, 12, 25 }, new int[] { 25, 5, 35, 25 }), 40, 30);
		scanner.putFinger (fingers (40, 30, new int[] { 10, 5, 20, 25 }), 40, 30);
		assertEquals (Arrays.asList ("Put a finger on the scanner", "Warning: The platen is not clear: lift the finger",
			"Platen: CLEAR",
			"Platen: HAS_FINGERS", "Finger count: TOO_MANY_FINGERS", "Finger quality: [GOOD, GOOD]",
			"Platen: HAS_FINGERS", "Finger count: FINGER_COUNT_OK", "Finger quality: [GOOD]",
			"Capture complete", "Captured 1 finger(s): tap OK"), shown);
	}

	@Test
	public void okReturnsTheCapturedImage ()
	{
		IBScanDevice scanner = launchWithScanner ();
		byte[] image = captureOneFinger (scanner);
		text (R.id.btnOK).performClick ();
		assertTrue (activity.isFinishing ());
		ShadowActivity shadow = Shadow.extract (activity);
		assertEquals (Activity.RESULT_OK, shadow.getResultCode ());
		Intent result = shadow.getResultIntent ();
		assertTrue (Arrays.equals (image, result.getByteArrayExtra (ScannerCaptureIBActivity.EXTRA_IMAGE)));
		assertEquals (40, result.getIntExtra (ScannerCaptureIBActivity.EXTRA_WIDTH, 0));
		assertEquals (30, result.getIntExtra (ScannerCaptureIBActivity.EXTRA_HEIGHT, 0));
	}

	@Test
	public void cancelStopsTheCaptureAndReturnsCanceled ()
	{
		IBScanDevice scanner = launchWithScanner ();
		text (R.id.btnCapture).performClick ();
		ViewGroup screen = activity.findViewById (R.id.infoLayout);
		// The Cancel button is reached by position, as the last child of infoLayout, and its label
		// is checked before it is clicked.
		Button cancel = (Button) screen.getChildAt (screen.getChildCount () - 1);
		assertEquals ("Cancel", cancel.getText ().toString ());
		cancel.performClick ();
		assertFalse (scanner.isCaptureActive ());
		assertTrue (activity.isFinishing ());
		assertEquals (Activity.RESULT_CANCELED, ((ShadowActivity) Shadow.extract (activity)).getResultCode ());
	}

	@Test
	public void rotationKeepsTheCapturedImage ()
	{
		IBScanDevice scanner = launchWithScanner ();
		captureOneFinger (scanner);
		// recreate destroys the screen, which closes the scanner, and builds a new one that shows
		// the retained image and reopens scanner 0 in onResume.
		activity = controller.recreate ().get ();
		assertEquals (40, previewWidth ());
		assertEquals ("Recapture", text (R.id.btnCapture).getText ().toString ());
		assertTrue (text (R.id.btnOK).isEnabled ());
		assertEquals ("Scanner ready: tap Capture", text (R.id.txtInstructions).getText ().toString ());
	}

	@Test
	public void pauseCancelsTheCaptureAndDestroyClosesTheScanner ()
	{
		IBScanDevice scanner = launchWithScanner ();
		text (R.id.btnCapture).performClick ();
		controller.pause ();
		assertFalse (scanner.isCaptureActive ());
		controller.resume ();
		// The pause left the scanner open, so the key alone can start a capture again.
		scanner.pressKey (1);
		assertTrue (scanner.isCaptureActive ());
		controller.pause ().stop ().destroy ();
		assertFalse (scanner.isCaptureActive ());
		// A new screen opening the scanner again shows that destroy closed it, since open refuses
		// a scanner that is still open.
		launch ();
		assertEquals ("Scanner ready: tap Capture", text (R.id.txtInstructions).getText ().toString ());
	}

	@Test
	public void captureWithNoScannerSaysSo ()
	{
		launch ();
		text (R.id.btnCapture).performClick ();
		assertEquals ("No scanner is open: attach one", lastShown ());
	}

	@Test
	public void aLostConnectionDropsTheScannerAndReopeningFails ()
	{
		IBScanDevice scanner = launchWithScanner ();
		text (R.id.btnCapture).performClick ();
		scanner.breakConnection ();
		assertEquals ("The connection to the scanner was lost", lastShown ());
		assertFalse (text (R.id.btnCapture).isEnabled ());
		// The resume tries scanner 0 again, which is still listed but no longer connected.
		controller.pause ().resume ();
		assertEquals ("Cannot open the scanner: The scanner does not respond", lastShown ());
	}

	@Test
	public void detachDuringACaptureDropsTheScanner ()
	{
		IBScanDevice scanner = launchWithScanner ();
		text (R.id.btnCapture).performClick ();
		ibScan.pullOut (scanner);
		// pullOut breaks the connection before reporting the new count and the detach, hence this
		// order.
		assertEquals (Arrays.asList ("The connection to the scanner was lost", "0 scanner(s) attached", "Scanner detached"),
			shown.subList (shown.size () - 3, shown.size ()));
		text (R.id.btnCapture).performClick ();
		assertEquals ("No scanner is open: attach one", lastShown ());
	}
}
