// Stand-in for the core's model support: a model package built as dynamic EMF in code.
package org.zenlevik.core.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Registers itself under http://zenlevik.org/NAME; its factory creates, for each class, the Java
 * class that implements the class's interface.
 */
public abstract class DynamicPackage extends EPackageImpl {

	protected DynamicPackage(String name) {
		super("http://zenlevik.org/" + name, new Factory());
		setName(name);
		setNsPrefix(name);
		setNsURI("http://zenlevik.org/" + name);
	}

	protected EClass eClass(String name, boolean isAbstract, Supplier<? extends DynamicEObjectImpl> impl, EClass... superTypes) {
		EClass eClass = EcoreFactory.eINSTANCE.createEClass();
		eClass.setName(name);
		eClass.setAbstract(isAbstract);
		eClass.getESuperTypes().addAll(List.of(superTypes));
		getEClassifiers().add(eClass);
		((Factory) getEFactoryInstance()).impls.put(eClass, impl);
		return eClass;
	}

	protected EAttribute attribute(EClass owner, String name, EClassifier type, String defaultValue) {
		EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
		attribute.setDefaultValueLiteral(defaultValue);
		return add(owner, attribute, name, type);
	}

	protected EAttribute text(EClass owner, String name) {
		return attribute(owner, name, EcorePackage.Literals.ESTRING, null);
	}

	/** Plain String attributes that only keep the feature ids of the classes in place. */
	protected void placeholders(EClass owner, int... ids) {
		for (int id : ids) {
			text(owner, "placeholder" + id);
		}
	}

	protected EReference containment(EClass owner, String name, EClass type) {
		EReference reference = EcoreFactory.eINSTANCE.createEReference();
		reference.setContainment(true);
		return add(owner, reference, name, type);
	}

	protected static <F extends EStructuralFeature> F many(F feature) {
		feature.setUpperBound(EStructuralFeature.UNBOUNDED_MULTIPLICITY);
		return feature;
	}

	private <F extends EStructuralFeature> F add(EClass owner, F feature, String name, EClassifier type) {
		feature.setName(name);
		feature.setEType(type);
		owner.getEStructuralFeatures().add(feature);
		return feature;
	}

	private static class Factory extends EFactoryImpl {
		private final Map<EClass, Supplier<? extends DynamicEObjectImpl>> impls = new HashMap<>();

		@Override
		public EObject create(EClass eClass) {
			if (eClass.isAbstract()) {
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is abstract");
			}
			DynamicEObjectImpl object = impls.get(eClass).get();
			object.eSetClass(eClass);
			return object;
		}
	}
}
