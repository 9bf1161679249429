// Stand-in for the core's generation context: names the generated projects of each category.
package org.zenlevik.core.generation.jet;

import org.eclipse.core.resources.IProject;

public class ConfigurableGenerationContext {

	private final IProject project;

	public ConfigurableGenerationContext(IProject project) {
		this.project = project;
	}

	public String getWebCategory() {
		return "web";
	}

	public String getProjectForCategory(String category) {
		return project.getName() + "-" + category;
	}
}
