// Stand-in for the core's extension manager: finds a model element's extensions.
package org.zenlevik.core.model.extension;

import org.eclipse.emf.ecore.EObject;
import org.zenlevik.core.model.CorePackage;

public class ModelExtensionFactory {

	private static final ModelExtensionFactory MANAGER = new ModelExtensionFactory();

	public static ModelExtensionFactory getModelExtensionManager() {
		return MANAGER;
	}

	/** The element's first extension of the given type, or null. */
	public EObject getCoreExtensionByType(EObject element, Class<?> type) {
		for (EObject extension : CorePackage.getExtensions(element)) {
			if (type.isInstance(extension)) {
				return extension;
			}
		}
		return null;
	}
}
