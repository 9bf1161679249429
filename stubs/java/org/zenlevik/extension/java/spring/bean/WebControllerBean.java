// Stand-in for the Spring extension's model: the WebControllerBean extension of a model element.
package org.zenlevik.extension.java.spring.bean;

import org.eclipse.emf.ecore.EObject;

public interface WebControllerBean extends EObject {
}
