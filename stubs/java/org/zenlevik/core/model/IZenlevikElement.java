// Stand-in for the core's model: any element of a model.
package org.zenlevik.core.model;

import org.eclipse.emf.ecore.EObject;

public interface IZenlevikElement extends EObject {
}
