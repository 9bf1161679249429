// Stand-in for the Spring extension's model package of beans and their transaction options.
package org.zenlevik.extension.java.spring.bean;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.springframework.transaction.annotation.Isolation;
import org.springframework.transaction.annotation.Propagation;
import org.zenlevik.core.model.CorePackage;
import org.zenlevik.core.model.DynamicPackage;

public class BeanPackage extends DynamicPackage {

	public static final BeanPackage eINSTANCE = new BeanPackage();

	private BeanPackage() {
		super("bean");
		EClass transactional = eClass("TransactionalBean", true, null, CorePackage.eINSTANCE.modelExtension);
		attribute(transactional, "isolation", dataType(Isolation.class), Isolation.DEFAULT.name());
		attribute(transactional, "propagation", dataType(Propagation.class), Propagation.REQUIRED.name());
		attribute(transactional, "readOnly", EcorePackage.Literals.EBOOLEAN, null);
		attribute(transactional, "timeout", EcorePackage.Literals.EINT, "-1");
		text(transactional, "noRollbackForClassName");
		text(transactional, "rollbackForClassName");
		attribute(transactional, "transactional", EcorePackage.Literals.EBOOLEAN, null);

		EClass bean = eClass("Bean", true, null, transactional);
		text(bean, "scope").setDefaultValueLiteral("singleton");
		placeholders(bean, 14);
		attribute(bean, "enabled", EcorePackage.Literals.EBOOLEAN, "true");

		eClass("ServiceBean", false, ServiceBeanImpl::new, bean);
		eClass("ComponentBean", false, ComponentBeanImpl::new, bean);
		eClass("DAOBean", false, DAOBeanImpl::new, bean);
		eClass("ControllerBean", false, ControllerBeanImpl::new, bean);
		eClass("NamedQueryBean", false, NamedQueryBeanImpl::new, transactional);
		eClass("OperationBean", false, OperationBeanImpl::new, transactional);
	}

	/** A data type of Spring's enum; its values are written by name. */
	private EDataType dataType(Class<? extends Enum<?>> type) {
		EDataType dataType = EcoreFactory.eINSTANCE.createEDataType();
		dataType.setName(type.getSimpleName());
		dataType.setInstanceClass(type);
		getEClassifiers().add(dataType);
		return dataType;
	}

	static class ServiceBeanImpl extends DynamicEObjectImpl implements ServiceBean {
	}

	static class ComponentBeanImpl extends DynamicEObjectImpl implements ComponentBean {
	}

	static class DAOBeanImpl extends DynamicEObjectImpl implements DAOBean {
	}

	static class ControllerBeanImpl extends DynamicEObjectImpl implements WebControllerBean {
	}

	static class NamedQueryBeanImpl extends DynamicEObjectImpl implements NamedQueryBean {
	}

	static class OperationBeanImpl extends DynamicEObjectImpl implements OperationBean {
	}
}
