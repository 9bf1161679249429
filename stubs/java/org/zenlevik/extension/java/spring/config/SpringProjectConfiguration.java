// Stand-in for the Spring extension's model: a project's Spring configuration.
package org.zenlevik.extension.java.spring.config;

import org.eclipse.emf.ecore.EObject;

public interface SpringProjectConfiguration extends EObject {
	ClusterSettings getClusterSettings();
}
