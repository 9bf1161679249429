// Stand-in for the core's model messages: the names shown for model types.
package org.zenlevik.core.model.util;

import org.eclipse.emf.ecore.EObject;

public class ModelMessages {

	public static String getTypeString(EObject object) {
		return object.eClass().getName();
	}
}
