// Stand-in for the Spring extension's model: the ServiceBean extension of a model element.
package org.zenlevik.extension.java.spring.bean;

import org.eclipse.emf.ecore.EObject;

public interface ServiceBean extends EObject {
}
