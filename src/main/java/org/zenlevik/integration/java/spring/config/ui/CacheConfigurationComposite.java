/*
 * Provides the form panel for the cluster-settings part of a SpringProjectConfiguration: an enable
 * checkbox, a cluster name field and a UDP address field laid out on a three-column grid. The
 * constructor builds the widgets once, and each later setModel call rebuilds the bindings against
 * the configuration's cluster-settings object. Both text fields take their enabled state from the
 * same feature as the checkbox, so unchecking it greys them out.
 */
package org.zenlevik.integration.java.spring.config.ui;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.zenlevik.extension.java.spring.config.SpringProjectConfiguration;
import org.zenlevik.ui.controls.EMFDataBindingComposite;
import org.zenlevik.ui.text.PatternTextVerifier;

/**
 * A Composite for editing the <code>cluster-settings</code> element.
 * 
 */
public class CacheConfigurationComposite extends EMFDataBindingComposite {

    /**
     * The Form toolkit
     */
    private FormToolkit toolkit = null;
    private Button enabledcheck = null;
    private Text clusterName = null;
    private Text udpAddress = null;
    private static final String IPAddressValidChars="[.0-9]";
    private static final String IPAddressRegExp="([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3})";
    /**
     * One verifier instance is static and so is shared by every instance of this composite. It is
     * built from the allowed characters (dot and digits) and a pattern of four dot-separated
     * groups of one to three digits, such as 10.0.0.1.
     */
    private static final PatternTextVerifier IP_ADDRESS_VERIFIER= new PatternTextVerifier(IPAddressValidChars, IPAddressRegExp);


    /**
     * 
     * @param parent
     * @param toolkit 
     *          The Form toolkit
     * @param style
     */
    public CacheConfigurationComposite(Composite parent, FormToolkit toolkit, int style) {
        super(parent, style, false);
        this.toolkit = toolkit;
        // initContents reads the toolkit field, so it must run after the field is assigned here or
        // widget creation would fail with a NullPointerException.
        initContents();
    }
    
 
    /**
     * Creates the contents of this composite
     *
     */
    protected void initContents() {
        
        GridLayout layout=new GridLayout(3, false); 
        setLayout(layout);
        setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        
        
        Label label = null;
        GridData fieldGridData=new GridData(GridData.FILL_HORIZONTAL|GridData.VERTICAL_ALIGN_CENTER);
        // A span of 2 lets a field fill the two columns left over after its label in the
        // three-column grid.
        fieldGridData.horizontalSpan=2;
        
        enabledcheck = toolkit.createButton(this, Messages.CacheConfigurationComposite_EnableCluster,SWT.CHECK);
        // Spanning all 3 columns puts the checkbox alone on the first row, above the label/field
        // pairs.
        enabledcheck.setLayoutData(new GridData(SWT.LEFT, SWT.DEFAULT, true, false, 3, 1));

        label = toolkit.createLabel(this, Messages.CacheConfigurationComposite_ClusterName);
        label.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING|GridData.VERTICAL_ALIGN_CENTER));
        clusterName= toolkit.createText(this, "");
        clusterName.setLayoutData(fieldGridData);
        
        label = toolkit.createLabel(this, Messages.CacheConfigurationComposite_UDPAddress);
        label.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING|GridData.VERTICAL_ALIGN_CENTER));
        udpAddress= toolkit.createText(this, "");
        // The UDP field gets its own GridData rather than reusing fieldGridData, because an SWT
        // layout data object belongs to a single control.
        udpAddress.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
        udpAddress.addVerifyListener(IP_ADDRESS_VERIFIER);
    }

    /**
     * Retrieve the {@link SpringProjectConfiguration} model handled by this Composite
     * @return the handled model
     */
    public SpringProjectConfiguration getSpringProject() {
        // Throws ClassCastException if the model set on this composite is not a
        // SpringProjectConfiguration.
        return (SpringProjectConfiguration)getModel();
    }
    
    /* (non-Javadoc)
     * @see org.zenlevik.ui.controls.EMFDataBindingComposite#setModel(org.eclipse.emf.ecore.EObject)
     */
    @Override
    public void setModel(EObject model) {
        super.setModel(model);
        initDataBindings();
    }

    /**
     * Initializes the data bindings
     */
    protected void initDataBindings() {
        // Releases the bindings from any earlier model first, so calling setModel again replaces
        // the bindings instead of adding a second set.
        disposeBindings();
        
        EObject model=getSpringProject().getClusterSettings();
        
        // Feature ids of the cluster settings: 4 enabled, 6 cluster name, 2 UDP address
        bindSelectControlToModel(enabledcheck, model, 4);
        bindTextControlToModel(clusterName, model, 6);
        bindTextControlToModel(udpAddress, model, 2);
        
        // Feature 4 is the enabled flag, so the checkbox state drives whether each text field can
        // be edited.
        bindEnablementToModel(clusterName, model, 4);
        bindEnablementToModel(udpAddress, model, 4);
        
    }
}
