package org.zenlevik.integration.java.spring.config.ui;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.zenlevik.ui.controls.EMFDataBindingComposite;

/**
 * A {@link org.eclipse.swt.widgets.Composite Composite} for showing web and service contexts of a
 * {@link SpringProjectConfiguration}. These are lists of links to files within Java Projects.
 * 
 */
public class SpringContextFileComposite extends EMFDataBindingComposite {

    private FormToolkit toolkit = null;
    private ContextFileList webContextFileList = null;
    private ContextFileList serviceContextFileList = null;

    /**
     * Constructor to specify parent and toolkit
     * 
     * @param parent
     *            The parent control.
     * @param toolkit
     *            The Form toolkit
     * @param style int: The window style
     */
    public SpringContextFileComposite(Composite parent, FormToolkit toolkit, int style) {
        super(parent, style, false);
        this.toolkit = toolkit;
        initContents();
    }

    /**
     * Creates the contents of the panel.
     * 
     */
    protected void initContents() {

        // Two columns of equal width: the left one for web contexts, the right one for service
        // contexts.
        GridLayout theLayout = new GridLayout(2, true);
        this.setLayout(theLayout);
        GridData theGridData = new GridData(GridData.FILL_HORIZONTAL);
        this.setLayoutData(theGridData);

        // The labels are created before the lists so they fill the first row, one above each list.
        toolkit.createLabel(this, Messages.SpringContextFileComposite_webContextFiles);
        toolkit.createLabel(this, Messages.SpringContextFileComposite_serviceContextFiles);

        // false selects the web context list and true the service list.
        webContextFileList = new ContextFileList(this, SWT.NONE, false);
        webContextFileList.setLayoutData(new GridData(GridData.FILL_BOTH));
        webContextFileList.adaptWith(toolkit);

        serviceContextFileList = new ContextFileList(this, SWT.NONE, true);
        serviceContextFileList.setLayoutData(new GridData(GridData.FILL_BOTH));
        serviceContextFileList.adaptWith(toolkit);

    }

    /**
     * Propagate model
     */
    @Override
    public void setModel(EObject model) {
        super.setModel(model);
        // Each child list keeps its own model, so the model must be passed on to both explicitly.
        webContextFileList.setModel(model);
        serviceContextFileList.setModel(model);
    }

    /**
     * Propagate domain
     */
    @Override
    public void init(EditingDomain editDomain) {
        super.init(editDomain);
        // The child lists also need the editing domain to apply changes to the model.
        webContextFileList.init(editDomain);
        serviceContextFileList.init(editDomain);
    }
    
}
