/*
 * Checks that callbacks made to the wrapper listeners reach handlers attached to their peers,
 * which TypeManager.peerOf looks up, and that a peer stays reachable until the wrapper clears its
 * references. record appends the sender and then each argument to received, so each event adds a
 * flat run of values that the assertions compare in order.
 */
package Com.Integratedbiometrics.Ibscanultimate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.integratedbiometrics.ibscanultimate.IBScan;
import com.integratedbiometrics.ibscanultimate.IBScanDevice;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith (RobolectricTestRunner.class)
public class ListenerImplementorTest
{
	private final IBScan ibScan = IBScan.getInstance (RuntimeEnvironment.getApplication ());
	private final List<Object> received = new ArrayList<> ();

	private void record (ListenerImplementor peer, String event)
	{
		peer.addHandler (event, (sender, args) -> {
			received.add (sender);
			received.addAll (Arrays.asList (args));
		});
	}

	@Test
	public void scannerCallbacksReachTheirHandlersAndTheRestAreDropped ()
	{
		mono.com.integratedbiometrics.ibscanultimate.IBScanListenerImplementor listener = new mono.com.integratedbiometrics.ibscanultimate.IBScanListenerImplementor ();
		// Only scanDeviceAttached has a handler; the scanDeviceCountChanged that each plugIn also
		// fires is dropped. Indexes are the count minus one: 0, then 1.
		record ((ListenerImplementor) TypeManager.peerOf (listener), "scanDeviceAttached");
		ibScan.setScanListener (listener);
		ibScan.plugIn ();
		ibScan.plugIn ();
		assertEquals (Arrays.asList (listener, 0, listener, 1), received);
	}

	@Test
	public void deviceCallbacksReachTheirHandlers ()
	{
		ibScan.setScanListener (new mono.com.integratedbiometrics.ibscanultimate.IBScanListenerImplementor ());
		IBScanDevice scanner = ibScan.plugIn ();
		ibScan.requestPermission (0);
		// Access must be asked before it is answered, or answerPermission does nothing and the
		// open below fails.
		ibScan.answerPermission (scanner, true);
		mono.com.integratedbiometrics.ibscanultimate.IBScanDeviceListenerImplementor listener = new mono.com.integratedbiometrics.ibscanultimate.IBScanDeviceListenerImplementor ();
		record ((ListenerImplementor) TypeManager.peerOf (listener), "devicePressedKeyButtons");
		scanner.setScanDeviceListener (listener);
		ibScan.openDeviceAsync (0);
		// pressKey reports only on an open scanner, which is why openDeviceAsync runs first.
		scanner.pressKey (3);
		assertEquals (Arrays.asList (listener, scanner, 3), received);
	}

	@Test
	public void referencesKeepThePeerAliveUntilCleared () throws InterruptedException
	{
		mono.com.integratedbiometrics.ibscanultimate.IBScanListenerImplementor listener = new mono.com.integratedbiometrics.ibscanultimate.IBScanListenerImplementor ();
		collectGarbage ();
		assertNotNull (TypeManager.peerOf (listener));
		listener.monodroidClearReferences ();
		// System.gc only requests a collection, so it is retried up to 20 times, stopping as soon
		// as the peer is gone.
		for (int i = 0; i < 20 && TypeManager.peerOf (listener) != null; i++)
			collectGarbage ();
		assertNull (TypeManager.peerOf (listener));
	}

	private static void collectGarbage () throws InterruptedException
	{
		System.gc ();
		Thread.sleep (10);
	}
}
