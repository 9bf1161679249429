// Stand-in for the core's shared images: every image is one blank 16x16 placeholder.
package org.zenlevik.core.ui.images;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public class SharedImages {

	private static final SharedImages INSTANCE = new SharedImages();

	private Image placeholder;

	public static SharedImages getInstance() {
		return INSTANCE;
	}

	public Image getImage(ImageId id) {
		if (placeholder == null) {
			placeholder = new Image(Display.getCurrent(), 16, 16);
		}
		return placeholder;
	}
}
