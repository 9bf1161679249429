// Stand-in for the core's integer verifier: a text stays empty or an integer.
package org.zenlevik.ui.text;

import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;

public class IntegerTextVerifier implements VerifyListener {

	private final String integer;

	public IntegerTextVerifier() {
		this(false);
	}

	public IntegerTextVerifier(boolean allowNegative) {
		integer = allowNegative ? "-?[0-9]+" : "[0-9]+";
	}

	public void verifyText(VerifyEvent e) {
		String text = PatternTextVerifier.resultingText(e);
		e.doit = text.isEmpty() || text.matches(integer);
	}
}
