// Stand-in for the core's EMF support: anything that provides the model object being edited.
package org.zenlevik.eclipse.emf;

import org.eclipse.emf.ecore.EObject;

public interface ModelProvider {
	EObject getModel();
}
