package org.zenlevik.integration.java.spring.bean.ui.editor;

import org.eclipse.ui.forms.editor.FormEditor;
import org.zenlevik.extension.java.spring.bean.NamedQueryBean;

/**
 * Page for named query beans: unlike ComponentBeanPage it extends TransactionalPage directly, so
 * it has no bean section, and it reports NamedQueryBean as its model extension class.
 */
public class NamedQueryBeanPage extends TransactionalPage {
	public NamedQueryBeanPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
		this.setHelpContextID("org.zenlevik.core.doc.H193"); // NamedQueryBean //$NON-NLS-1$
	}

	protected Class<NamedQueryBean> getModelExtensionClass() {
		return NamedQueryBean.class;
	}
}
