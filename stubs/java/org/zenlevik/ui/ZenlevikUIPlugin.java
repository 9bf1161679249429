// Stand-in for the core's UI plug-in: its error log is standard error.
package org.zenlevik.ui;

public class ZenlevikUIPlugin {

	private static final ZenlevikUIPlugin PLUGIN = new ZenlevikUIPlugin();

	public static ZenlevikUIPlugin getDefault() {
		return PLUGIN;
	}

	public void logError(String message) {
		System.err.println(message);
	}
}
