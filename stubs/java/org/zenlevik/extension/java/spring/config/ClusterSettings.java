// Stand-in for the Spring extension's model: the cluster settings of a Spring project.
package org.zenlevik.extension.java.spring.config;

import org.eclipse.emf.ecore.EObject;

public interface ClusterSettings extends EObject {
	String getWebServerPort();
}
