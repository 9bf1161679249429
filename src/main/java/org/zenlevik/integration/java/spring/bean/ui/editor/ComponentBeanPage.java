/*
 * Bean page for component beans: it reports ComponentBean as its model extension class and sets
 * the help context shown for this page.
 */
package org.zenlevik.integration.java.spring.bean.ui.editor;

import org.eclipse.ui.forms.editor.FormEditor;
import org.zenlevik.extension.java.spring.bean.ComponentBean;

public class ComponentBeanPage extends BeanPage {
	public ComponentBeanPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
		this.setHelpContextID("org.zenlevik.core.doc.H320"); // ComponentBean //$NON-NLS-1$
	}

	protected Class<ComponentBean> getModelExtensionClass() {
		return ComponentBean.class;
	}
}
