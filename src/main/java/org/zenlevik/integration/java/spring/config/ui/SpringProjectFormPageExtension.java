package org.zenlevik.integration.java.spring.config.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.ui.forms.editor.FormEditor;
import org.zenlevik.core.ui.forms.AbstractModelformPageProvider;
import org.zenlevik.core.ui.forms.ModelObjectFormPage;

/**
 * An extension to the _core_ Editor by providing a
 * {@link ModelObjectFormPage} for the
 * {@link org.zenlevik.extension.java.spring.config.SpringProjectConfiguration
 * SpringProjectConfiguration} extended feature.
 * 
 */
public class SpringProjectFormPageExtension extends AbstractModelformPageProvider {

    /**
     * Create a ModelObjectFormPage instance. This instance will be a
     * "Spring Project Configuration Page".
     * 
     * @see org.zenlevik.core.ui.forms.FormPageProvider#createFormPage(org.eclipse.ui.forms.editor.FormEditor,
     *      java.lang.String, java.lang.String, java.lang.String)
     */
    protected ModelObjectFormPage createFormPage(FormEditor editor, String className, String id, String title)
            throws ClassNotFoundException, SecurityException, NoSuchMethodException, IllegalArgumentException,
            InstantiationException, IllegalAccessException, InvocationTargetException {

        // className must name a ModelObjectFormPage subclass; any other class fails the cast below
        // with a ClassCastException.
        Class<?> formPageClass =Class.forName(className);

        Object[] args = {editor, id, title};
        // Only a public constructor taking (FormEditor, String, String) is found. Without one,
        // NoSuchMethodException is thrown.
        Constructor<?> c = formPageClass.getConstructor(FormEditor.class, String.class,String.class);

        // The argument order must match the constructor's parameter order. Exceptions thrown by
        // the constructor arrive wrapped in InvocationTargetException.
        return (ModelObjectFormPage) c.newInstance(args);
    }

    /**
     * @see org.zenlevik.core.ui.forms.IModelformPageProvider#getFileExtension()
     */
    public String getFileExtension() {
        // The extension is given without a leading dot.
        return "springproject"; //$NON-NLS-1$
    }

}
