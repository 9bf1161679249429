/*
 * Bean page for DAO beans: it reports DAOBean as its model extension class and sets the help
 * context shown for this page.
 */
package org.zenlevik.integration.java.spring.bean.ui.editor;

import org.eclipse.ui.forms.editor.FormEditor;
import org.zenlevik.extension.java.spring.bean.DAOBean;

public class DAOBeanPage extends BeanPage {
	public DAOBeanPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
		this.setHelpContextID("org.zenlevik.core.doc.H184"); // DAOBean //$NON-NLS-1$
	}

	protected Class<DAOBean> getModelExtensionClass() {
		return DAOBean.class;
	}
}
