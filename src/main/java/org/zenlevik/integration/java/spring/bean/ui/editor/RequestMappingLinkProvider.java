/*
 * Gives an editor a Launch hyperlink that opens an action mapping's deployed URL in the workbench
 * browser. The inherited deriveURL builds that URL from scheme, host, port and context root,
 * followed by getResourceFragment, which supplies the mapping's url. Hovering recomputes the URL
 * into the tooltip and clicking recomputes and opens it; both read the element through the model
 * provider, which only the inherited three-argument getLinks stores.
 */
package org.zenlevik.integration.java.spring.bean.ui.editor;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.browser.IWorkbenchBrowserSupport;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.forms.widgets.ImageHyperlink;
import org.zenlevik.core.model.IZenlevikElement;
import org.zenlevik.core.model.persistence.PersistenceException;
import org.zenlevik.core.model.web.ActionMapping;
import org.zenlevik.core.ui.forms.IActivityLinkProvider;

public class RequestMappingLinkProvider extends DeployedURLResourceLinkProvider implements IActivityLinkProvider   {

    /**
     * Kept as a field so the hover listener can set its tooltip; each getLinks call replaces it
     * with a newly created hyperlink.
     */
    private ImageHyperlink requestMappingHyperlink = null;

	@Override
	public List<Hyperlink> getLinks(FormToolkit toolkit, Composite parent) {
		ArrayList<Hyperlink> links = new ArrayList<Hyperlink>();
		this.requestMappingHyperlink = toolkit.createImageHyperlink(parent, SWT.NONE);
		this.requestMappingHyperlink.setText("Launch"); //$NON-NLS-1$
		HyperlinkAdapter hyperLinkAdapter = new HyperlinkAdapter() {
            public void linkActivated(HyperlinkEvent event) {
				try {
					// The URL is derived at click time rather than when the link is built, so
					// later changes to the mapping or the configured port are picked up.
					URL url = deriveURL();
					PlatformUI.getWorkbench().getBrowserSupport()
							.createBrowser(
									IWorkbenchBrowserSupport.LOCATION_BAR | IWorkbenchBrowserSupport.NAVIGATION_BAR,
									"zenlevik", //$NON-NLS-1$
									url.toString(),
									"").openURL(url); //$NON-NLS-1$
				} catch (PartInitException e1) {
					e1.printStackTrace();
				} catch (MalformedURLException e) {
					e.printStackTrace();
				} catch (PersistenceException e) {
					e.printStackTrace();
				}
            }

            public void linkEntered(HyperlinkEvent event) {
                try {
                    // If deriving fails the exception is only printed and the tooltip keeps its
                    // previous text.
                    requestMappingHyperlink.setToolTipText(deriveURL().toString());
                } catch (PersistenceException e) {
                    e.printStackTrace();
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
            }
        };
		this.requestMappingHyperlink.addHyperlinkListener(hyperLinkAdapter);
		links.add(requestMappingHyperlink);

		return links;
	}

	public String getResourceFragment() {
		IZenlevikElement e = getElement();
		// Only an ActionMapping element yields a fragment; any other element, or none, gives null.
		return e instanceof ActionMapping ? ((ActionMapping) e).getUrl() : null;
	}

}
