/*
 * Reports servicebean as its file extension and builds form pages by reflection: createFormPage
 * loads the class named by className and passes the editor, page id and title to its public
 * constructor.
 */
package org.zenlevik.integration.java.spring.bean.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.ui.forms.editor.FormEditor;
import org.zenlevik.core.ui.forms.AbstractModelformPageProvider;
import org.zenlevik.core.ui.forms.ModelObjectFormPage;

public class ServiceBeanFormPageExtension extends AbstractModelformPageProvider {

	protected ModelObjectFormPage createFormPage(FormEditor editor, String className, String id, String title)
		throws ClassNotFoundException, SecurityException, NoSuchMethodException, IllegalArgumentException, InstantiationException, IllegalAccessException, InvocationTargetException {

		Class<?> formPageClass = Class.forName(className);
		Object[] args = new Object[] { editor, id, title };
		Constructor<?> c = formPageClass.getConstructor(FormEditor.class, String.class, String.class);
		// Failures inside the page constructor come back wrapped in InvocationTargetException, and
		// a class that is not a ModelObjectFormPage fails the cast.
		return (ModelObjectFormPage) c.newInstance(args);
	}

	public String getFileExtension() {
		return "servicebean";
	}

}
