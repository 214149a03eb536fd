/*
 * Runs the whole app once under Robolectric and prints what a user would see. The image file is
 * redrawn into an 8-bit grey BufferedImage so its raster holds one byte per pixel, the form
 * putFinger takes. The activity class comes from the package's launch intent, and show prints the
 * instructions, both buttons' states and the preview size after each step.
 */
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;
import com.integratedbiometrics.ibscanultimate.IBScan;
import com.integratedbiometrics.ibscanultimate.IBScanDevice;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;
import java.io.File;
import javax.imageio.ImageIO;
import mirolin.mirolin.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start: Android (Robolectric) launches the app's launcher activity with one simulated scanner
 * plugged in; the user allows access, taps Capture, puts the finger of the image file named by
 * -Dimage on the scanner and taps OK. Each screen is printed, then the result.
 */
@RunWith (RobolectricTestRunner.class)
public class Start
{
	@Test
	public void run () throws Exception
	{
		// Needs -Dimage: without it getProperty returns null and new File throws, and ImageIO.read
		// returns null for a format it cannot read.
		BufferedImage file = ImageIO.read (new File (System.getProperty ("image")));
		BufferedImage grey = new BufferedImage (file.getWidth (), file.getHeight (), BufferedImage.TYPE_BYTE_GRAY);
		grey.getGraphics ().drawImage (file, 0, 0, null);
		Application application = RuntimeEnvironment.getApplication ();
		// Plugged in before the launch, so the screen's onResume finds the scanner and asks for
		// access; the answer below opens it.
		IBScanDevice scanner = IBScan.getInstance (application).plugIn ();
		Intent launch = application.getPackageManager ().getLaunchIntentForPackage (application.getPackageName ());
		Class<? extends Activity> launcher = Class.forName (launch.getComponent ().getClassName ()).asSubclass (Activity.class);
		Activity activity = Robolectric.buildActivity (launcher, launch).setup ().get ();
		show ("Started with a scanner plugged in", activity);
		IBScan.getInstance (application).answerPermission (scanner, true);
		show ("Access to the scanner allowed", activity);
		activity.findViewById (R.id.btnCapture).performClick ();
		show ("Capture tapped", activity);
		// The grey raster's bytes go in row by row, width times height of them; the capture
		// completes only if exactly one finger of good quality is found.
		scanner.putFinger (((DataBufferByte) grey.getRaster ().getDataBuffer ()).getData (), grey.getWidth (), grey.getHeight ());
		show ("Finger on the scanner", activity);
		activity.findViewById (R.id.btnOK).performClick ();
		ShadowActivity shadow = Shadow.extract (activity);
		Intent result = shadow.getResultIntent ();
		// The result code is printed by name when it is RESULT_OK, and the image size is read from
		// the extras when an intent came back.
		System.out.println ("OK tapped: " + (shadow.getResultCode () == Activity.RESULT_OK ? "RESULT_OK" : "code " + shadow.getResultCode ())
			+ (result == null ? ", no image" : ", image " + result.getIntExtra (MiroLin.ScannerCaptureIBActivity.EXTRA_WIDTH, 0)
				+ "x" + result.getIntExtra (MiroLin.ScannerCaptureIBActivity.EXTRA_HEIGHT, 0)));
	}

	private static void show (String step, Activity activity)
	{
		TextView capture = activity.findViewById (R.id.btnCapture);
		// The drawable is null until a preview or a result has been set, and is then printed as
		// none.
		BitmapDrawable preview = (BitmapDrawable) ((ImageView) activity.findViewById (R.id.imgPreview)).getDrawable ();
		System.out.println (step + ":\n  instructions: " + ((TextView) activity.findViewById (R.id.txtInstructions)).getText ()
			+ "\n  [" + capture.getText () + "] " + (capture.isEnabled () ? "enabled" : "disabled")
			+ ", [OK] " + (activity.findViewById (R.id.btnOK).isEnabled () ? "enabled" : "disabled")
			+ "\n  preview: " + (preview == null ? "none" : preview.getBitmap ().getWidth () + "x" + preview.getBitmap ().getHeight ()));
	}
}
