package mirolin.mirolin;

public final class R {
	public static final class drawable {
		public static final int icon=0x7f010000;
	}
	public static final class id {
		public static final int btnCapture=0x7f020000;
		public static final int btnCaptureOne=0x7f020001;
		public static final int btnOK=0x7f020002;
		public static final int imgImage=0x7f020003;
		public static final int imgPreview=0x7f020004;
		public static final int infoLayout=0x7f020005;
		public static final int spinFinger=0x7f020006;
		public static final int txtFilePrefix=0x7f020007;
		public static final int txtInstructions=0x7f020008;
	}
	public static final class layout {
		public static final int activity_display_image=0x7f030000;
		public static final int activity_scanner_capture_ib=0x7f030001;
		public static final int main=0x7f030002;
	}
	public static final class string {
		public static final int ApplicationName=0x7f040000;
		public static final int Hello=0x7f040001;
		public static final int app_name=0x7f040002;
		public static final int cancel=0x7f040003;
		public static final int displayimage_imagedesc=0x7f040004;
		public static final int finger_leftindex=0x7f040005;
		public static final int finger_leftlittle=0x7f040006;
		public static final int finger_leftmiddle=0x7f040007;
		public static final int finger_leftring=0x7f040008;
		public static final int finger_leftthumb=0x7f040009;
		public static final int finger_rightindex=0x7f04000a;
		public static final int finger_rightlittle=0x7f04000b;
		public static final int finger_rightmiddle=0x7f04000c;
		public static final int finger_rightring=0x7f04000d;
		public static final int finger_rightthumb=0x7f04000e;
		public static final int main_captureone=0x7f04000f;
		public static final int main_fileprefix=0x7f040010;
		public static final int no=0x7f040011;
		public static final int ok=0x7f040012;
		public static final int scannercaptureib_capture=0x7f040013;
		public static final int scannercaptureib_choose_hand=0x7f040014;
		public static final int scannercaptureib_fpcaptureautonext=0x7f040015;
		public static final int scannercaptureib_fpcapturebeep=0x7f040016;
		public static final int scannercaptureib_fpcapturevibrate=0x7f040017;
		public static final int scannercaptureib_lefthand=0x7f040018;
		public static final int scannercaptureib_preview_image=0x7f040019;
		public static final int scannercaptureib_previewimage=0x7f04001a;
		public static final int scannercaptureib_recapture=0x7f04001b;
		public static final int scannercaptureib_righthand=0x7f04001c;
		public static final int yes=0x7f04001d;
	}
	public static final class style {
    	public static final int AppTheme = 0x7f050000;

    	public static final int DividerHorizontal = 0x7f050001;

    	public static final int DividerVertical = 0x7f050002;
	}
}
