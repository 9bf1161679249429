/*
 * Provides the editor page for a SpringProjectConfiguration model extension, stacking three titled
 * sections (general info, Spring context files, cluster settings) in a single-column form body.
 * createFormContent builds the sections and their composites, and initDataBindings later gives
 * each composite the editing domain and then the model. That order matters, because
 * initDataBindings dereferences the composite fields that only exist once createFormContent has
 * run.
 */
package org.zenlevik.integration.java.spring.config.ui;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;
import org.zenlevik.core.ui.forms.ModelExtensionFormPage;
import org.zenlevik.extension.java.spring.config.SpringProjectConfiguration;

/**
 * The {@link FormPage} editing a {@link SpringProjectConfiguration}.
 *
 */
public class SpringProjectConfigurationPage extends ModelExtensionFormPage {

    // The Form Widget Toolkit
    private FormToolkit toolkit = null;
    private GeneralInfoComposite generalComposite = null;
    private SpringContextFileComposite contextFileComposite = null;
    private CacheConfigurationComposite cacheComposite = null;


    /**
     * Constructor
     * 
     * @param editor
     *            the
     *            {@link org.eclipse.ui.forms.editor.FormEditor FormEditor}
     *            which contains this page
     * @param id
     *            a unique identifier for this page
     * @param title
     *            this page's title
     */
    public SpringProjectConfigurationPage(FormEditor editor, String id, String title) {
        super(editor, id, title);
        // Attaches a help context id to the page.
        setHelpContextID("org.zenlevik.core.doc.H125"); //$NON-NLS-1$
    }
    
    /**
     * Creates the Form contents
     * 
     * @see org.eclipse.ui.forms.editor.FormPage#createFormContent(org.eclipse.ui.forms.IManagedForm)
     */
    @Override
    protected void createFormContent(IManagedForm managedForm) {
        // The base class sets up the form first, before the page adds its own title, layout and
        // sections.
        super.createFormContent(managedForm);

        // The toolkit is kept in a field because the three create*Section methods use it instead
        // of receiving it as a parameter, so it must be set before they are called.
        toolkit = managedForm.getToolkit();
        ScrolledForm sForm = managedForm.getForm();
        sForm.setText(Messages.SpringConfigurationPage_title);
        Composite formBody = sForm.getBody();

        // Layout setup
        GridLayout theLayout = new GridLayout(1, true);
        // A 5-pixel margin on each side keeps the sections clear of the form edges.
        theLayout.marginWidth = 5;
        theLayout.marginHeight = 5;
        formBody.setLayout(theLayout);

        // Paint section's borders
        toolkit.paintBordersFor(formBody);

        // The call order sets the vertical order of the sections in the one-column layout:
        // general, contexts, then cluster.
        createGeneralSection(formBody);
        createSpringContextsSection(formBody);
        createCacheSection(formBody);
        
    }

    /**
     * Creates the general settings section
     * @param parent The parent Composite.
     */
    protected void createGeneralSection(Composite parent) {

        // TITLE_BAR with DESCRIPTION gives the section a title bar and a description line under
        // it.
        Section generalSection = toolkit.createSection(parent, Section.TITLE_BAR | Section.DESCRIPTION);
        generalSection.setText(Messages.SpringProjectConfigurationPage_GeneralSettings);
        generalSection.setDescription(Messages.SpringProjectConfigurationPage_GeneralSettingsDescription);
        generalSection.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        // The composite is created with the section as its parent, because a Forms Section client
        // must be a child of that section.
        generalComposite = new GeneralInfoComposite(generalSection, toolkit, SWT.NONE);
        generalComposite.adaptWith(toolkit);

        generalSection.setClient(generalComposite);
        // Each section starts expanded so all fields show when the page opens.
        generalSection.setExpanded(true);

    }


    /**
     * Creates the section of the web and service context files
     * @param parent The parent Composite.
     */
    protected void createSpringContextsSection(Composite parent) {
        Section contextsSection = toolkit.createSection(parent, Section.TITLE_BAR | Section.DESCRIPTION);
        contextsSection.setText(Messages.SpringProjectConfigurationPage_SpringContexts);
        contextsSection.setDescription(Messages.SpringProjectConfigurationPage_SpringcontextsDescription);
        contextsSection.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        contextFileComposite = new SpringContextFileComposite(contextsSection, toolkit, SWT.NONE);
        contextFileComposite.adaptWith(toolkit);

        contextsSection.setClient(contextFileComposite);
        contextsSection.setExpanded(true);
    }

    /**
     * Creates the cluster settings section
     * @param parent The parent Composite.
     */
    protected void createCacheSection(Composite parent) {
        Section cacheSection = toolkit.createSection(parent, Section.TITLE_BAR | Section.DESCRIPTION);
        // The cluster section's title and description come from the CrossProject message keys.
        cacheSection.setText(Messages.SpringProjectConfigurationPage_CrossProjectTitle);
        cacheSection.setDescription(Messages.SpringProjectConfigurationPage_CrossProjectDescription);
        cacheSection.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        cacheComposite = new CacheConfigurationComposite(cacheSection, toolkit, SWT.NONE);
        cacheComposite.adaptWith(toolkit);

        cacheSection.setClient(cacheComposite);
        cacheSection.setExpanded(true);
    }

    protected void setWidgetIDs() {
    }

    /**
     * @see org.zenlevik.core.ui.forms.ModelObjectFormPage#initDataBindings(org.eclipse.emf.edit.domain.EditingDomain)
     */
    protected DataBindingContext initDataBindings(EditingDomain editDomain) {
       // For every composite, init runs before setModel, so the editing domain is in place when
       // setModel triggers that composite's binding setup.
       generalComposite.init(editDomain);
       generalComposite.setModel(getModel());
       contextFileComposite.init(editDomain);
       contextFileComposite.setModel(getModel());
       cacheComposite.init(editDomain);
       cacheComposite.setModel(getModel());
       // No DataBindingContext is returned here, because each composite creates and disposes its
       // own bindings.
       return null;
    }

    /**
     * @see org.zenlevik.core.ui.forms.AbstractModelExtensionFormPagePart#getModelExtensionClass()
     */
    protected Class<SpringProjectConfiguration> getModelExtensionClass() {
        // This class is what the base page uses to know which model extension type it edits.
        return SpringProjectConfiguration.class;
    }
}
