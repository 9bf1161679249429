package org.zenlevik.integration.java.spring.config.ui;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.widgets.Composite;
import org.zenlevik.core.generation.util.GenerationSpecificationUtils;
import org.zenlevik.core.model.Project;
import org.zenlevik.core.model.util.ModelUtils;
import org.zenlevik.core.ui.dialogs.ProjectFileSelectionDialog;
import org.zenlevik.core.ui.providers.ZenlevikElementLabelProvider;
import org.zenlevik.extension.java.spring.config.ConfigPackage;
import org.zenlevik.extension.java.spring.config.SpringProjectConfiguration;
import org.zenlevik.ui.controls.EMFDataBoundListComposite;
import org.zenlevik.ui.dialogs.FileExtensionFilter;

/**
 * Composite for managing a list of context file paths
 *
 */
public class ContextFileList extends EMFDataBoundListComposite {

    private EStructuralFeature feature = null;

    private boolean isServiceContext;

    /**
     * Constructor
     * @param parent the parent SWT'composite
     * @param style SWT's style bits
     * @param isServiceContext true if it is a Service context file
     */
    public ContextFileList(Composite parent, int style, boolean isServiceContext) {
        // The constructor argument decides which list feature this instance edits, and the choice
        // is fixed for the instance's lifetime.
        super(parent,style,1024);
        this.isServiceContext = isServiceContext;
        // Service lists edit ServiceContexts and web lists edit WebContexts.
        feature = isServiceContext ? ConfigPackage.eINSTANCE.getSpringProjectConfiguration_ServiceContexts()
                                   : ConfigPackage.eINSTANCE.getSpringProjectConfiguration_WebContexts();
    }

    /**
     * Retrieves this Composite's model
     * 
     * @return the handled model
     */
    protected SpringProjectConfiguration getSpringProject() {
        return (SpringProjectConfiguration)getModel();
    }
    
    /**
     * Lets the user pick an XML file of the service or web project
     * @return the selected file path, null if the dialog was cancelled
     */
    protected Object createNewItem() {
        String result = null;
        Project modelProject = ModelUtils.getProject(getSpringProject());
        // The dialog browses the service project for service lists and the web project for web
        // lists, both derived from the model's project.
        IProject project = isServiceContext ? GenerationSpecificationUtils.getServiceProject(modelProject)
                                            : GenerationSpecificationUtils.getWebProject(modelProject);
        ProjectFileSelectionDialog dialog = new ProjectFileSelectionDialog(getShell(), project);
        dialog.setMessage(Messages.ContextFileList_SelectXMLFiles);
        dialog.setTitle(Messages.ContextFileList_Addfile);
        // Only files with the xml extension are offered.
        ViewerFilter filter=new FileExtensionFilter("xml"); //$NON-NLS-1$
        dialog.addFilter(filter);
        // On cancel, result stays null.
        if (dialog.open() == IDialogConstants.OK_ID) {
            result = dialog.getSelectedFilePath(true);
        }

        return result;
    }
    
    
    /**
     * @return the feature which contains this composite data
     */
    protected EStructuralFeature getItemsContainerFeature() {
        return feature;
    }

    /**
     * @return the DEFAULT_INSTANCE Label provider
     */
    protected IBaseLabelProvider createLabelProvider() {
        // One shared label provider instance serves every list.
        return ZenlevikElementLabelProvider.DEFAULT_INSTANCE;
    }
    
    

}
