// Stand-in for the IBScanUltimate SDK (not to be had here): a simulated scanner. A person puts a
// finger (a greyscale image, dark ridges on light) on its platen or lifts it, presses its key or
// breaks its connection; it reports what it sees to its listener, at once, on the caller's thread.
package com.integratedbiometrics.ibscanultimate;

import android.graphics.Bitmap;
import java.util.ArrayList;
import java.util.List;

public class IBScanDevice
{
	public enum ImageType { FLAT_SINGLE_FINGER }

	public enum FingerCountState { FINGER_COUNT_OK, TOO_MANY_FINGERS, NON_FINGER }

	public enum FingerQualityState { GOOD, POOR }

	public enum PlatenState { CLEAR, HAS_FINGERS }

	public static class ImageData
	{
		public final byte[] buffer;
		public final int width;
		public final int height;

		public ImageData (byte[] buffer, int width, int height)
		{
			this.buffer = buffer;
			this.width = width;
			this.height = height;
		}

		public Bitmap toBitmap ()
		{
			int[] colors = new int [buffer.length];
			for (int i = 0; i < colors.length; i++)
				colors [i] = 0xff000000 | (buffer [i] & 0xff) * 0x010101;
			return Bitmap.createBitmap (colors, width, height, Bitmap.Config.ARGB_8888);
		}

		ImageData crop (SegmentPosition box)
		{
			int w = box.right - box.left + 1, h = box.bottom - box.top + 1;
			byte[] pixels = new byte [w * h];
			for (int y = 0; y < h; y++)
				System.arraycopy (buffer, (box.top + y) * width + box.left, pixels, y * w, w);
			return new ImageData (pixels, w, h);
		}
	}

	/** The box, in pixels of the whole image, around one finger. */
	public static class SegmentPosition
	{
		public int left, top, right, bottom;
	}

	private static final int DARK = 128;

	boolean permitted;
	boolean permissionAsked;
	private boolean opened;
	private boolean connected = true;
	private IBScanDeviceListener listener;
	private ImageType capturing;
	private ImageData platen;

	IBScanException open ()
	{
		if (!permitted)
			return new IBScanException ("Access to the scanner was not granted");
		if (!connected)
			return new IBScanException ("The scanner does not respond");
		if (opened)
			return new IBScanException ("The scanner is already open");
		opened = true;
		return null;
	}

	private void checkOpen () throws IBScanException
	{
		if (!opened)
			throw new IBScanException ("The scanner is not open");
	}

	public void setScanDeviceListener (IBScanDeviceListener listener)
	{
		this.listener = listener;
	}

	public boolean isCaptureActive ()
	{
		return capturing != null;
	}

	/** A finger already on the platen is not taken: the person must lift it and put one on. */
	public void beginCaptureImage (ImageType imageType) throws IBScanException
	{
		checkOpen ();
		if (capturing != null)
			throw new IBScanException ("A capture is already running");
		capturing = imageType;
		listener.deviceAcquisitionBegun (this, imageType);
		if (platen != null)
			listener.deviceWarningReceived (this, new IBScanException ("The platen is not clear: lift the finger"));
	}

	public void cancelCaptureImage () throws IBScanException
	{
		checkOpen ();
		if (capturing == null)
			throw new IBScanException ("No capture is running");
		capturing = null;
	}

	public void close () throws IBScanException
	{
		checkOpen ();
		opened = false;
		capturing = null;
	}

	/**
	 * A person puts a finger on the platen. While a capture runs, the scanner previews it and,
	 * when it finds one finger of good quality, completes the capture with it.
	 */
	public void putFinger (byte[] pixels, int width, int height)
	{
		platen = new ImageData (pixels, width, height);
		if (capturing == null)
			return;
		listener.devicePlatenStateChanged (this, PlatenState.HAS_FINGERS);
		List<SegmentPosition> fingers = fingers ();
		listener.deviceFingerCountChanged (this, fingers.isEmpty () ? FingerCountState.NON_FINGER
			: fingers.size () == 1 ? FingerCountState.FINGER_COUNT_OK : FingerCountState.TOO_MANY_FINGERS);
		FingerQualityState[] qualities = new FingerQualityState [fingers.size ()];
		ImageData[] segments = new ImageData [fingers.size ()];
		for (int i = 0; i < qualities.length; i++) {
			segments [i] = platen.crop (fingers.get (i));
			qualities [i] = quality (segments [i]);
		}
		listener.deviceFingerQualityChanged (this, qualities);
		listener.deviceImagePreviewAvailable (this, platen);
		if (qualities.length != 1 || qualities [0] != FingerQualityState.GOOD)
			return;
		ImageType imageType = capturing;
		capturing = null;
		listener.deviceAcquisitionCompleted (this, imageType);
		listener.deviceImageResultAvailable (this, platen, imageType, segments);
		listener.deviceImageResultExtendedAvailable (this, null, platen, imageType, fingers.size (), segments,
			fingers.toArray (new SegmentPosition [0]));
	}

	public void liftFinger ()
	{
		platen = null;
		if (capturing != null)
			listener.devicePlatenStateChanged (this, PlatenState.CLEAR);
	}

	public void pressKey (int buttons)
	{
		if (opened)
			listener.devicePressedKeyButtons (this, buttons);
	}

	public void breakConnection ()
	{
		connected = false;
		capturing = null;
		if (opened) {
			opened = false;
			listener.deviceCommunicationBroken (this);
		}
	}

	/** Each run of columns holding dark pixels is one finger. */
	private List<SegmentPosition> fingers ()
	{
		List<SegmentPosition> fingers = new ArrayList<> ();
		SegmentPosition finger = null;
		for (int x = 0; x < platen.width; x++) {
			int top = -1, bottom = -1;
			for (int y = 0; y < platen.height; y++) {
				if ((platen.buffer [y * platen.width + x] & 0xff) < DARK) {
					if (top < 0)
						top = y;
					bottom = y;
				}
			}
			if (top < 0) {
				finger = null;
			} else if (finger == null) {
				finger = new SegmentPosition ();
				finger.left = x;
				finger.top = top;
				finger.bottom = bottom;
				fingers.add (finger);
			} else {
				finger.top = Math.min (finger.top, top);
				finger.bottom = Math.max (finger.bottom, bottom);
			}
			if (finger != null)
				finger.right = x;
		}
		return fingers;
	}

	/** Ridges cover part of a finger: a print almost all dark (wet) or almost all light (dry) is poor. */
	private static FingerQualityState quality (ImageData finger)
	{
		int dark = 0;
		for (byte pixel : finger.buffer)
			if ((pixel & 0xff) < DARK)
				dark++;
		double share = (double) dark / finger.buffer.length;
		return share >= 0.2 && share <= 0.8 ? FingerQualityState.GOOD : FingerQualityState.POOR;
	}
}
