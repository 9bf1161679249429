// Stand-in for the core's bound composite: binds its widgets to features of an EMF model object.
package org.zenlevik.ui.controls;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.swt.DisplayRealm;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.jface.databinding.viewers.typed.ViewerProperties;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Widgets are bound to a feature given by its id in the model's class. Edits reach the model as
 * commands of the editing domain's command stack; the model's changes reach the widgets.
 */
public class EMFDataBindingComposite extends Composite {

	private EObject model;
	private EditingDomain editingDomain;
	private DataBindingContext bindings;

	/** Creates the composite and its contents. */
	public EMFDataBindingComposite(Composite parent, int style) {
		this(parent, style, true);
	}

	/** Creates the composite, and its contents only when initContents is true. */
	public EMFDataBindingComposite(Composite parent, int style, boolean initContents) {
		super(parent, style);
		addDisposeListener(e -> disposeBindings());
		if (initContents) {
			initContents();
		}
	}

	protected void initContents() {
	}

	public void init(EditingDomain editDomain) {
		editingDomain = editDomain;
	}

	protected EditingDomain getEditingDomain() {
		return editingDomain;
	}

	public EObject getModel() {
		return model;
	}

	public void setModel(EObject model) {
		this.model = model;
	}

	/** Adapts this composite and all its children to the toolkit's look. */
	public void adaptWith(FormToolkit toolkit) {
		adapt(toolkit, this);
	}

	private static void adapt(FormToolkit toolkit, Control control) {
		if (control instanceof Composite) {
			toolkit.adapt((Composite) control);
			for (Control child : ((Composite) control).getChildren()) {
				adapt(toolkit, child);
			}
		} else {
			toolkit.adapt(control, true, true);
		}
	}

	protected void initDataBindings() {
	}

	public void disposeBindings() {
		if (bindings != null) {
			bindings.dispose();
			bindings = null;
		}
	}

	protected void bindTextControlToModel(Text text, int featureId) {
		bindTextControlToModel(text, getModel(), featureId);
	}

	protected void bindTextControlToModel(Text text, EObject model, int featureId) {
		bind(WidgetProperties.text(SWT.Modify).observe(text), model, featureId, new EMFUpdateValueStrategy());
	}

	protected void bindSelectControlToModel(Button button, int featureId) {
		bindSelectControlToModel(button, getModel(), featureId);
	}

	protected void bindSelectControlToModel(Button button, EObject model, int featureId) {
		bind(WidgetProperties.buttonSelection().observe(button), model, featureId, new UpdateValueStrategy<>());
	}

	protected void bindSelectViewerToModel(StructuredViewer viewer, int featureId) {
		bind(ViewerProperties.singleSelection().observe(viewer), getModel(), featureId, new UpdateValueStrategy<>());
	}

	/** Enables the control while the model's boolean feature is true; model to widget only. */
	protected void bindEnablementToModel(Control control, int featureId) {
		bindEnablementToModel(control, getModel(), featureId);
	}

	protected void bindEnablementToModel(Control control, EObject model, int featureId) {
		bind(WidgetProperties.enabled().observe(control), model, featureId, new UpdateValueStrategy<>(UpdateValueStrategy.POLICY_NEVER));
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void bind(IObservableValue target, EObject model, int featureId, UpdateValueStrategy targetToModel) {
		Realm realm = DisplayRealm.getRealm(getDisplay());
		if (bindings == null) {
			bindings = new DataBindingContext(realm);
		}
		IObservableValue value = EMFEditProperties.value(editingDomain, model.eClass().getEStructuralFeature(featureId)).observe(realm, model);
		bindings.bindValue(target, value, targetToModel, new EMFUpdateValueStrategy());
	}
}
