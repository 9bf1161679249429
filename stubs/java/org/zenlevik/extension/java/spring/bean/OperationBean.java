// Stand-in for the Spring extension's model: the OperationBean extension of a model element.
package org.zenlevik.extension.java.spring.bean;

import org.eclipse.emf.ecore.EObject;

public interface OperationBean extends EObject {
}
