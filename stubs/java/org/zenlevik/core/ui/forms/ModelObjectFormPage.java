// Stand-in for the core's form page base: a page of the editor that edits one model object.
package org.zenlevik.core.ui.forms;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.zenlevik.eclipse.emf.ModelProvider;

public abstract class ModelObjectFormPage extends FormPage implements ModelProvider {

	private EObject model;
	private String helpContextID;

	public ModelObjectFormPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
	}

	public void setHelpContextID(String helpContextID) {
		this.helpContextID = helpContextID;
	}

	public EObject getModel() {
		return model;
	}

	/** Keeps the model, then binds the page to it through the editor's editing domain. */
	public void setModel(EObject model) {
		this.model = model;
		initDataBindings(((IEditingDomainProvider) getEditor()).getEditingDomain());
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		getPartControl().setData("helpContextID", helpContextID);
		setWidgetIDs();
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		managedForm.getToolkit().decorateFormHeading(managedForm.getForm().getForm());
	}

	protected abstract DataBindingContext initDataBindings(EditingDomain editDomain);

	protected abstract void setWidgetIDs();
}
