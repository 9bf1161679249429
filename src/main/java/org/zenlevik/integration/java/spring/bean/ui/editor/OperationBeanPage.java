package org.zenlevik.integration.java.spring.bean.ui.editor;

import org.eclipse.ui.forms.editor.FormEditor;
import org.zenlevik.extension.java.spring.bean.OperationBean;

/**
 * Page for operation beans: unlike ComponentBeanPage it extends TransactionalPage directly, so it
 * has no bean section, and it reports OperationBean as its model extension class.
 */
public class OperationBeanPage extends TransactionalPage {
    public OperationBeanPage(FormEditor editor, String id, String title) {
    	super(editor, id, title);
    	this.setHelpContextID("org.zenlevik.core.doc.H209"); // OperationBean //$NON-NLS-1$
    }

	protected Class<OperationBean> getModelExtensionClass() {
		return OperationBean.class;
	}
}
