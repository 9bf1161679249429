// Stand-in for the core's label provider of model elements and values.
package org.zenlevik.core.ui.providers;

import org.eclipse.jface.viewers.LabelProvider;

public class ZenlevikElementLabelProvider extends LabelProvider {

	public static final ZenlevikElementLabelProvider DEFAULT_INSTANCE = new ZenlevikElementLabelProvider();
}
