// Stand-in for the core's text verifier: keeps a text a match, or the start of one, of a pattern.
package org.zenlevik.ui.text;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Text;

public class PatternTextVerifier implements VerifyListener {

	private final Pattern validChars;
	private final Pattern pattern;

	/**
	 * @param validChars the pattern every inserted character must match
	 * @param pattern the pattern the whole text must match, or begin to match
	 */
	public PatternTextVerifier(String validChars, String pattern) {
		this.validChars = Pattern.compile(validChars);
		this.pattern = Pattern.compile(pattern);
	}

	public void verifyText(VerifyEvent e) {
		for (char c : e.text.toCharArray()) {
			if (!validChars.matcher(String.valueOf(c)).matches()) {
				e.doit = false;
				return;
			}
		}
		Matcher matcher = pattern.matcher(resultingText(e));
		e.doit = matcher.matches() || matcher.hitEnd();
	}

	/** The text the edit would leave in its Text. */
	static String resultingText(VerifyEvent e) {
		String text = ((Text) e.widget).getText();
		return text.substring(0, e.start) + e.text + text.substring(e.end);
	}
}
