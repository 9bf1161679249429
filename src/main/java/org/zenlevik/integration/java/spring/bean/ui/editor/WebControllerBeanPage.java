/*
 * Bean page for web controller beans: it registers help topic H318 and declares WebControllerBean
 * as the model extension class it edits.
 */
package org.zenlevik.integration.java.spring.bean.ui.editor;

import org.eclipse.ui.forms.editor.FormEditor;
import org.zenlevik.extension.java.spring.bean.WebControllerBean;

public class WebControllerBeanPage extends BeanPage {

  public WebControllerBeanPage(FormEditor editor, String id, String title) {
    super(editor, id, title);
    setHelpContextID("org.zenlevik.core.doc.H318");
  }

  @Override
  protected Class<WebControllerBean> getModelExtensionClass() {
    return WebControllerBean.class;
  }

}
