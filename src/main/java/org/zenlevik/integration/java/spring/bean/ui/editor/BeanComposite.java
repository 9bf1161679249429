/*
 * Shows a bean's enabled checkbox and scope text field in a two-column grid and binds both to the
 * model object. Every setModel call rebuilds the bindings: the old ones are disposed, the checkbox
 * is enabled only for component beans, and the branch matching the model's type binds the scope
 * and enabled features.
 */
package org.zenlevik.integration.java.spring.bean.ui.editor;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.zenlevik.extension.java.spring.bean.ComponentBean;
import org.zenlevik.extension.java.spring.bean.DAOBean;
import org.zenlevik.extension.java.spring.bean.ServiceBean;
import org.zenlevik.extension.java.spring.bean.WebControllerBean;
import org.zenlevik.ui.controls.EMFDataBindingComposite;

class BeanComposite extends EMFDataBindingComposite {

	private Text scope;
	private Button enabled;

	public BeanComposite(Composite parent, int style) {
		super(parent, style);
	}

	protected void initContents() {
		GridLayout layout = new GridLayout(2, false);
		setLayout(layout);

		// enabled checkbox
		enabled = new Button(this, SWT.CHECK);
		enabled.setText(Messages.BeanComposite_0);
		enabled.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false, 3, 1));

		// scope
		new Label(this, SWT.NONE).setText(Messages.BeanComposite_ScopeLabel);
		this.scope = new Text(this, SWT.BORDER);
		scope.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// scope help
		new Label(this, SWT.NONE); // padding
		Label l = new Label(this, GridData.FILL_HORIZONTAL);
		l.setText(Messages.BeanComposite_1);
	}

	public void setModel(EObject model) {
		super.setModel(model);
		// Bindings are rebuilt right after the superclass stores the new model, because
		// initDataBindings reads it back through getModel.
		initDataBindings();
	}

	protected void initDataBindings() {
		// remove old bindings
		disposeBindings();
		// A null model leaves the checkbox's enabled state as it was and, since no instanceof test
		// matches null, gets no bindings.
		if (getModel() != null) {
			// only component beans can be switched on or off
			enabled.setEnabled(getModel() instanceof ComponentBean);
		}
		// Branches are tried in this order, so a model matching several types takes the first; a
		// model of none of the four types is left unbound, and each branch currently binds the
		// same two features.
		if (getModel() instanceof ServiceBean) {
			bindServiceBean();
		} else if (getModel() instanceof WebControllerBean) {
			bindWebControllerBean();
        } else if (getModel() instanceof DAOBean) {
    		bindDAOBean();
		} else if (getModel() instanceof ComponentBean) {
			bindComponentBean();
		}
	}

	// feature ids: 13 is the scope, 15 the enabled flag
	private void bindServiceBean() {
		bindTextControlToModel(scope, 13);
		bindSelectControlToModel(enabled, 15);
	}

	private void bindWebControllerBean() {
		bindTextControlToModel(scope, 13);
		bindSelectControlToModel(enabled, 15);
	}

	private void bindDAOBean() {
		bindTextControlToModel(scope, 13);
		bindSelectControlToModel(enabled, 15);
	}

	private void bindComponentBean() {
		bindTextControlToModel(scope, 13);
		bindSelectControlToModel(enabled, 15);
	}

}
