// Stand-in for the core's model package: elements, projects and model extensions.
package org.zenlevik.core.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.zenlevik.core.model.web.ActionMapping;

public class CorePackage extends DynamicPackage {

	public static final CorePackage eINSTANCE = new CorePackage();

	public final EClass modelElement;
	public final EClass project;
	/** Every extension class extends it; its features 0-5 are placeholders. */
	public final EClass modelExtension;
	public final EAttribute name;
	public final EReference extensions;

	private CorePackage() {
		super("core");
		modelElement = eClass("ModelElement", false, Element::new);
		name = text(modelElement, "name");
		extensions = many(containment(modelElement, "extensions", EcorePackage.Literals.EOBJECT));
		for (String kind : new String[] {"Service", "Component", "DataAccessObject", "WebController", "NamedQuery", "Operation"}) {
			eClass(kind, false, Element::new, modelElement);
		}
		text(eClass("ActionMapping", false, ActionMappingImpl::new, modelElement), "url");
		project = eClass("Project", false, ProjectImpl::new, modelElement);
		many(containment(project, "elements", modelElement));
		modelExtension = eClass("ModelExtension", true, null);
		placeholders(modelExtension, 0, 1, 2, 3, 4, 5);
	}

	/** The extensions of a model element. */
	@SuppressWarnings("unchecked")
	public static EList<EObject> getExtensions(EObject element) {
		return (EList<EObject>) element.eGet(eINSTANCE.extensions);
	}

	static class Element extends DynamicEObjectImpl implements IZenlevikElement {
		public String getName() {
			return (String) eGet(eINSTANCE.name);
		}
	}

	static class ProjectImpl extends Element implements Project {
	}

	static class ActionMappingImpl extends Element implements ActionMapping {
		public String getUrl() {
			return (String) eGet(eClass().getEStructuralFeature("url"));
		}
	}
}
