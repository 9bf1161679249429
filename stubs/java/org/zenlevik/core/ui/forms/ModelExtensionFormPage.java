// Stand-in for the core's extension page base: a page that edits one extension of an element.
package org.zenlevik.core.ui.forms;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.ui.forms.editor.FormEditor;
import org.zenlevik.core.model.extension.ModelExtensionFactory;

public abstract class ModelExtensionFormPage extends ModelObjectFormPage {

	private EObject extendedCore;

	public ModelExtensionFormPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
	}

	/** The element that the edited extension extends. */
	public EObject getExtendedCore() {
		return extendedCore;
	}

	/** Keeps the element and edits its extension of the page's extension class. */
	@Override
	public void setModel(EObject element) {
		extendedCore = element;
		super.setModel(ModelExtensionFactory.getModelExtensionManager().getCoreExtensionByType(element, getModelExtensionClass()));
	}

	protected abstract Class<? extends EObject> getModelExtensionClass();
}
