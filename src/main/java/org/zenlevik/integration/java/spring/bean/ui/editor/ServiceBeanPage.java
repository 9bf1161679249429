package org.zenlevik.integration.java.spring.bean.ui.editor;

import org.eclipse.ui.forms.editor.FormEditor;
import org.zenlevik.extension.java.spring.bean.ServiceBean;

/**
 * Bean page for service beans: it reports ServiceBean as its model extension class and sets the
 * help context shown for this page.
 */
public class ServiceBeanPage extends BeanPage {
	public ServiceBeanPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
		this.setHelpContextID("org.zenlevik.core.doc.H145"); // ServiceBean //$NON-NLS-1$
	}

	protected Class<ServiceBean> getModelExtensionClass() {
		return ServiceBean.class;
	}
}
