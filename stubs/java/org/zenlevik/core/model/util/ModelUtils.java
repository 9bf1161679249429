// Stand-in for the core's model utilities: from a model object to its project.
package org.zenlevik.core.model.util;

import org.eclipse.core.resources.IProject;
import org.eclipse.emf.ecore.EObject;
import org.zenlevik.core.model.IZenlevikElement;
import org.zenlevik.core.model.Project;
import org.zenlevik.eclipse.util.WorkspaceUtils;

public class ModelUtils {

	/** The Project that the object lies in, or null. */
	public static Project getProject(EObject object) {
		while (object != null && !(object instanceof Project)) {
			object = object.eContainer();
		}
		return (Project) object;
	}

	/** The workspace project named like the element's Project. */
	public static IProject getIProject(IZenlevikElement element) {
		return WorkspaceUtils.getProject(getProject(element).getName());
	}
}
