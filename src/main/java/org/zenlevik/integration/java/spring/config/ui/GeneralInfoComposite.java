/*
 * Provides the form panel for the mail server and the user web.xml path of a
 * SpringProjectConfiguration. initContents lays out two label/field rows on a three-column grid,
 * and the web.xml row also gets a browse button. The button opens an XML-only file picker over the
 * model's project and writes the chosen path into the text field. setModel rebinds both fields to
 * features of the configuration object itself; the cluster composite, by contrast, binds to a
 * child object.
 */
package org.zenlevik.integration.java.spring.config.ui;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.zenlevik.core.model.persistence.PersistenceException;
import org.zenlevik.core.model.util.ModelUtils;
import org.zenlevik.core.ui.dialogs.ProjectFileSelectionDialog;
import org.zenlevik.extension.java.spring.config.SpringProjectConfiguration;
import org.zenlevik.ui.ZenlevikUIPlugin;
import org.zenlevik.ui.controls.EMFDataBindingComposite;
import org.zenlevik.ui.dialogs.FileExtensionFilter;
import org.zenlevik.ui.text.IntegerTextVerifier;

/**
 * A {@link org.eclipse.swt.widgets.Composite Composite} for showing the Mail Server and WebXmlFile settings of a 
 * {@link SpringProjectConfiguration} . 
 * 
 */
public class GeneralInfoComposite extends EMFDataBindingComposite {


    /**
     * The Form toolkit
     */
    private FormToolkit toolkit = null;
    private Text mailServer = null;
    private Text userWebXmlFile;

    private static final IntegerTextVerifier PORT_VERIFIER=new IntegerTextVerifier();

    public GeneralInfoComposite(Composite parent, FormToolkit toolkit, int style) {
        super(parent, style, false);
        this.toolkit = toolkit;
        // initContents uses the toolkit, so the field must be set before this call.
        initContents();
    }

    /**
     * Creates the contents of this composite
     * 
     */
    protected void initContents() {

        GridLayout layout = new GridLayout(3, false);
        setLayout(layout);
        setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        Label label = null;
        GridData fieldGridData = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_CENTER);
        fieldGridData.horizontalSpan = 2;
        // The factory copies fieldGridData, and each create() returns a new GridData with span 2,
        // so no two controls end up sharing one layout data object.
        GridDataFactory fieldGridFactory = GridDataFactory.createFrom(fieldGridData);


        label = toolkit.createLabel(this, Messages.GeneralInfoComposite_MailServer);
        label.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.VERTICAL_ALIGN_CENTER));
        mailServer = toolkit.createText(this, ""); //$NON-NLS-1$
        mailServer.setLayoutData(fieldGridFactory.create());

        label = toolkit.createLabel(this, Messages.GeneralInfoComposite_webXmlLabel);
        label.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.VERTICAL_ALIGN_CENTER));
        userWebXmlFile = toolkit.createText(this, ""); //$NON-NLS-1$
        userWebXmlFile.setToolTipText(Messages.GeneralInfoComposite_webXmlTooltip);
        // The web.xml field spans only one column because the browse button created next takes the
        // third.
        userWebXmlFile.setLayoutData(new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_CENTER));
        Button webXmlButton = toolkit.createButton(this, Messages.GeneralInfoComposite_webXmlButtonLabel, SWT.PUSH);
        webXmlButton.setToolTipText(Messages.GeneralInfoComposite_webXmlButtonTooltip);
        // A PersistenceException thrown while opening the picker is only logged with its message,
        // so the user sees no dialog and the field stays as it was.
        webXmlButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                try {
                    selectSpringConfigurationFile();
                } catch (PersistenceException ex) {
                    ZenlevikUIPlugin.getDefault().logError(ex.getMessage());
                }
            }
        });

    }

    /**
     * Opens a file selection dialog to select the spring configuration file
     * in the project files
     * @throws PersistenceException 
     */
    protected void selectSpringConfigurationFile() throws PersistenceException {
        // The picker is rooted at the project that owns the configuration model, so it needs a
        // model to be set before the button is pressed.
        ProjectFileSelectionDialog dialog = new ProjectFileSelectionDialog(getShell(), ModelUtils.getProject(getSpringProject()));
        dialog.setMessage(Messages.GeneralInfoComposite_selectXmlFileDialogMessage);
        dialog.setTitle(Messages.GeneralInfoComposite_selectXmlFileDialogTitle);
        // The filter limits the picker to files with the xml extension.
        ViewerFilter filter=new FileExtensionFilter("xml"); //$NON-NLS-1$
        dialog.addFilter(filter);
        // Only OK updates the field, and a cancelled dialog leaves the current text alone.
        if (dialog.open() == IDialogConstants.OK_ID) {
            String selectedFile = dialog.getSelectedFilePath(true);
            // The path goes through the text widget instead of straight into the model, so the
            // text binding made in initDataBindings carries it to the web.xml feature.
            userWebXmlFile.setText(selectedFile);
        }
    }
    
    
    /**
     * @see org.zenlevik.ui.controls.EMFDataBindingComposite#setModel(org.eclipse.emf.ecore.EObject)
     */
    @Override
    public void setModel(EObject model) {
        super.setModel(model);
        // Rebuilding the bindings on each setModel keeps the two fields tied to whichever
        // configuration is current.
        initDataBindings();
    }

    /**
     * 
     * @return the handled model
     */
    public SpringProjectConfiguration getSpringProject() {
        return (SpringProjectConfiguration) getModel();
    }

    /**
     * Initializes the Data bindings
     */
    protected void initDataBindings() {
        // Releases the previous model's bindings before the two new ones are made, which prevents
        // duplicate bindings on repeated setModel calls.
        disposeBindings();

        // 6 is the feature id of the mail server
        bindTextControlToModel(mailServer, 6);
        // 7 is the feature id of the web.xml file
        bindTextControlToModel(userWebXmlFile, 7);
    }

}
