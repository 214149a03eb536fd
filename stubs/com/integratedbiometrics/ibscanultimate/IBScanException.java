// Stand-in for the IBScanUltimate SDK (not to be had here): an error or warning of a scanner.
package com.integratedbiometrics.ibscanultimate;

public class IBScanException extends Exception
{
	public IBScanException (String message)
	{
		super (message);
	}
}
