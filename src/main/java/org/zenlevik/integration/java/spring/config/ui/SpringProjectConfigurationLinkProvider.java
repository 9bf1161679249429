package org.zenlevik.integration.java.spring.config.ui;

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
 * An {@link IActivityLinkProvider} implementation for
 * {@link SpringProjectConfiguration} instances. These will be proposed in an
 * {@link ActivitySection}
 * 
 */
public class SpringProjectConfigurationLinkProvider implements
		IActivityLinkProvider {

	/**
	 * This must equal the id under which the configuration page is registered in the editor;
	 * setActivePage looks the page up by this id.
	 */
	private static final String PAGE_ID = "Spring Project Configuration"; //$NON-NLS-1$

	// The FormEditor owning this FormPage
	private FormEditor editor;

	/**
	 * Constructor
	 */
	public SpringProjectConfigurationLinkProvider() {
		super();
	}

	/**
	 * @see org.zenlevik.core.ui.forms.IActivityLinkProvider#getLinks(FormToolkit,
	 *      Composite, ModelProvider)
	 */
	public List<Hyperlink> getLinks(FormToolkit toolkit, Composite parent,
			ModelProvider modelProvider) {
		List<Hyperlink> links = new ArrayList<Hyperlink>();

		// Creates the Spring Project Configuration link
		ImageHyperlink zenlevikServiceLink = toolkit.createImageHyperlink(parent,
				SWT.NONE);

		// This field is overwritten on each getLinks call. The listener reads it when the link is
		// clicked, so it uses the editor from the latest call.
		editor = getFormEditor(modelProvider);

		zenlevikServiceLink
				.setText(Messages.SpringProjectConfigurationLinkProvider_LinkText);

		zenlevikServiceLink.setImage(SharedImages.getInstance().getImage(
				ImageId.LINKS__SPRINGCONFIG));
		zenlevikServiceLink.addHyperlinkListener(new HyperlinkAdapter() {
			/**
			 * @see org.eclipse.ui.forms.events.HyperlinkAdapter#linkActivated(org.eclipse.ui.forms.events.HyperlinkEvent)
			 */
			public void linkActivated(HyperlinkEvent e) {
				// editor is null when the model provider is not a FormPage, and the click then
				// does nothing.
				if (editor != null) {
					editor.setActivePage(PAGE_ID);
				}
			}
		});

		links.add(zenlevikServiceLink);
		return links;
	}

	/**
	 * Retrieve the FormEditor the passed ModelProvider belongs to
	 * 
	 * @param modelProvider
	 * @return a FormEditor reference. Null if the passed ModelProvider is not a
	 *         FormPage
	 */
	private FormEditor getFormEditor(ModelProvider modelProvider) {
		if (modelProvider instanceof FormPage) {
			return ((FormPage) modelProvider).getEditor();
		}

		return null;
	}

	/**
	 * @see org.zenlevik.core.ui.forms.IActivityLinkProvider#takeDefaultAction(ModelProvider)
	 */
	public void takeDefaultAction(ModelProvider modelProvider) {
		// getFormEditor returns null when modelProvider is not a FormPage, and then nothing happens.
		FormEditor formEditor = getFormEditor(modelProvider);
		if (formEditor != null) {
			formEditor.setActivePage(PAGE_ID);
		}

	}

}
