// Stand-in for the core's image ids.
package org.zenlevik.core.ui.images;

public enum ImageId {
	LINKS__SPRINGCONFIG
}
