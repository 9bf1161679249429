// Stand-in for the core's model: a web action mapped to a URL.
package org.zenlevik.core.model.web;

import org.zenlevik.core.model.IZenlevikElement;

public interface ActionMapping extends IZenlevikElement {
	String getUrl();
}
