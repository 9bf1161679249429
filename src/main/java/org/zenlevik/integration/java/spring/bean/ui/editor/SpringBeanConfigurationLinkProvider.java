package org.zenlevik.integration.java.spring.bean.ui.editor;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.forms.widgets.ImageHyperlink;
import org.zenlevik.core.ui.forms.IActivityLinkProvider;
import org.zenlevik.core.ui.images.ImageId;
import org.zenlevik.core.ui.images.SharedImages;
import org.zenlevik.eclipse.emf.ModelProvider;

/**
 * A link provider to navigate between the SpringBeanEditor and the Spring Bean
 * Configurations page.
 */
public class SpringBeanConfigurationLinkProvider implements IActivityLinkProvider {
  /**
   * Must equal the id the target page was added to the editor with, since setActivePage looks
   * pages up by that id.
   */
  private static final String PAGE_ID = "Spring Bean Configuration"; //$NON-NLS-1$

  /**
   * Overwritten on every getLinks call and read only when a link is clicked, so every link opens
   * the editor found by the latest call.
   */
  private FormEditor editor;

  /**
   * {@inheritDoc}
   */
  public List<Hyperlink> getLinks(FormToolkit toolkit, Composite parent, ModelProvider modelProvider) {
    // intialise result list
    List<Hyperlink> list = new ArrayList<Hyperlink>();
    // Build the link for navigating to the Spring Configuration page.
    ImageHyperlink zenlevikServiceLink = toolkit.createImageHyperlink(parent, SWT.NULL);
    // The editor may change so retest each time we build the links.
    editor = getFormEditor(modelProvider);
    zenlevikServiceLink.setText(Messages.SpringBeanConfigurationLinkProvider_LinkText);
    zenlevikServiceLink.setImage(SharedImages.getInstance().getImage(ImageId.LINKS__SPRINGCONFIG));
    zenlevikServiceLink.addHyperlinkListener(new HyperlinkAdapter() {
      @Override
      public void linkActivated(HyperlinkEvent event) {
        // Null when the model provider is not a FormPage, in which case a click does nothing.
        if (editor != null) {
          editor.setActivePage(PAGE_ID);
        }
      }
    });

    list.add(zenlevikServiceLink);
    return list;
  }

  /**
   * @param modelProvider
   * @return if the page is a form page return its editor otherwise null.
   */
  private FormEditor getFormEditor(ModelProvider modelProvider) {
    // Only a FormPage can supply an editor; every other provider, including null, yields null and
    // callers skip navigation.
    if (modelProvider instanceof FormPage) {
      return ((FormPage) modelProvider).getEditor();
    }
    return null;
  }

  /**
   * {@inheritDoc}
   */
  public void takeDefaultAction(ModelProvider modelProvider) {
    // Looks the editor up again instead of using the field, so this works even if getLinks was
    // never called.
    FormEditor formEditor = getFormEditor(modelProvider);
    if (formEditor != null) {
      formEditor.setActivePage(PAGE_ID);
    }
  }

}
