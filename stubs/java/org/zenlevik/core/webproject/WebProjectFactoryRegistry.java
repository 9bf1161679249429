// Stand-in for the core's web project registry: the web tools' view of a workspace project.
package org.zenlevik.core.webproject;

import org.eclipse.core.resources.IProject;

public class WebProjectFactoryRegistry {

	private static final WebProjectFactoryRegistry INSTANCE = new WebProjectFactoryRegistry();

	public static WebProjectFactoryRegistry getInstance() {
		return INSTANCE;
	}

	public WebProject getWebProject(IProject project) {
		return new WebProject(project);
	}

	public static class WebProject {
		private final IProject project;

		WebProject(IProject project) {
			this.project = project;
		}

		/** The web tools' default context root: the project's name. */
		public String getContextRoot() {
			return "/" + project.getName();
		}
	}
}
