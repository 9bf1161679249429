package org.zenlevik.integration.java.spring.bean.ui.editor;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.browser.IWorkbenchBrowserSupport;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.zenlevik.core.generation.jet.ConfigurableGenerationContext;
import org.zenlevik.core.model.IZenlevikElement;
import org.zenlevik.core.model.Project;
import org.zenlevik.core.model.extension.ModelExtensionFactory;
import org.zenlevik.core.model.persistence.PersistenceException;
import org.zenlevik.core.model.util.ModelUtils;
import org.zenlevik.core.ui.forms.IActivityLinkProvider;
import org.zenlevik.core.webproject.WebProjectFactoryRegistry;
import org.zenlevik.eclipse.emf.ModelProvider;
import org.zenlevik.eclipse.util.WorkspaceUtils;
import org.zenlevik.extension.java.spring.config.SpringProjectConfiguration;
import org.zenlevik.ui.ZenlevikUIPlugin;

/**
 * Shared functionality to calculate the URL for a resource deployed to server.
 *
 */
public abstract class DeployedURLResourceLinkProvider implements IActivityLinkProvider  {
	/**
	 * Port used when no Spring project configuration can be found for the element.
	 */
	protected static final String DEFAULT_PORT = "8080"; //$NON-NLS-1$
	protected static final String COLON = ":"; //$NON-NLS-1$
	protected static final String SLASH = "/"; //$NON-NLS-1$
	/**
	 * The host text comes from the message bundle, not from a literal.
	 */
	protected static final String LOCALHOST = Messages.RequestMappingLinkProvider_0;
	protected static final String HTTP = "http"; //$NON-NLS-1$

    private ModelProvider modelProvider = null;

    protected ModelProvider getModelProvider() {
        return modelProvider;
    }

    protected void setModelProvider(ModelProvider provider) {
        this.modelProvider = provider;
    }

    /**
     * Stores the model provider and delegates to getLinks(FormToolkit, Composite).
     */
    public List<Hyperlink> getLinks(FormToolkit toolkit, Composite parent, ModelProvider modelProvider) {
        // The provider must be stored first, because building links and URLs reads the element
        // through it.
        setModelProvider(modelProvider);
        return getLinks(toolkit, parent);
    }

    public abstract List<Hyperlink> getLinks(FormToolkit toolkit, Composite parent);

    /**
	 * Provide the context-specific part of the resource URI for the Resource Link
	 *
	 * @return (String) resource URI (path portion) or null if the element isn't a valid URL element and shouldn't offer a Resource Link
	 */
	public abstract String  getResourceFragment();

	public String getScheme() {
        return HTTP;
    }

    public String getHost() {
        return LOCALHOST;
    }

    /**
     * Any failure to read the configuration falls back to 8080. A PersistenceException is only
     * printed.
     */
    public String getPort() {
		SpringProjectConfiguration config = null;
		try {
			config = getSpringProject();
		} catch (PersistenceException e) {
			e.printStackTrace();
		}
		if(config!=null){
			return config.getClusterSettings().getWebServerPort();
		}
		return DEFAULT_PORT;
	}

	protected IZenlevikElement getElement() {
	    // Without a provider there is no element, so the configuration and resource fragment both
	    // come back null.
	    if (getModelProvider() == null) {
	        ZenlevikUIPlugin.getDefault().logError("No Model Provider set for Resource Link: call setModelProvider first."); //$NON-NLS-1$
	        return null;
	    }
	    EObject o = modelProvider.getModel();
	    // A model that is not a Zenlevik element gives null rather than a cast failure.
	    if (o instanceof IZenlevikElement) {
	        return (IZenlevikElement) o;
	    }
	    return null;
	}

	protected SpringProjectConfiguration getSpringProject() throws PersistenceException{
		IZenlevikElement element = getElement();
		if (element != null){
			return getSpringProject(ModelUtils.getProject(element));
		}
		return null;
	}

	protected SpringProjectConfiguration getSpringProject(Project p) throws PersistenceException{
		return (SpringProjectConfiguration) ModelExtensionFactory.getModelExtensionManager().getCoreExtensionByType(p, SpringProjectConfiguration.class);
	}

	public String getContextRoot() {
		//need to go from element's .java project to element's web project to get context root
		ConfigurableGenerationContext genContext = new ConfigurableGenerationContext(ModelUtils.getIProject(getElement()));
	    String projectName = genContext.getProjectForCategory(genContext.getWebCategory());

	    IProject webProject = WorkspaceUtils.getProject(projectName);
		return WebProjectFactoryRegistry.getInstance().getWebProject(webProject).getContextRoot();
	}

	protected URL deriveURL() throws MalformedURLException, PersistenceException {
	    StringBuilder  url = new StringBuilder();
	    // The context root and fragment are appended with no separator, so each must start with a
	    // slash. For example, port 8080, root "/app" and fragment "/orders" give "http:" + "//" +
	    // LOCALHOST + ":8080/app/orders".
	    url.append(getScheme()).append(COLON).append(SLASH).append(SLASH)
	        .append(LOCALHOST).append(COLON).append(getPort())
	        .append(getContextRoot()).append(this.getResourceFragment());

	    return new URL(url.toString());
	}

	public void takeDefaultAction (ModelProvider modelProvider) {
		// The field is set directly, so getElement reads the model passed in here.
		this.modelProvider = modelProvider;
		// On any of the caught errors, the trace is printed and no browser opens.
		try {
			URL url = deriveURL();
			// The fixed browser id "zenlevik" lets later launches reuse the same workbench browser.
			PlatformUI.getWorkbench().getBrowserSupport()
				.createBrowser(
					IWorkbenchBrowserSupport.LOCATION_BAR | IWorkbenchBrowserSupport.NAVIGATION_BAR,
					"zenlevik", //$NON-NLS-1$
					url.toString(),
					"").openURL(url); //$NON-NLS-1$
		} catch (PersistenceException e) {
			e.printStackTrace();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (PartInitException e) {
			e.printStackTrace();
		}
	}

}
