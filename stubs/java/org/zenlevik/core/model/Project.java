// Stand-in for the core's model: the project that holds the model's elements.
package org.zenlevik.core.model;

public interface Project extends IZenlevikElement {
	String getName();
}
