// Stand-in for the core's generation utilities: the workspace projects a model generates into.
package org.zenlevik.core.generation.util;

import org.eclipse.core.resources.IProject;
import org.zenlevik.core.generation.jet.ConfigurableGenerationContext;
import org.zenlevik.core.model.Project;
import org.zenlevik.core.model.util.ModelUtils;
import org.zenlevik.eclipse.util.WorkspaceUtils;

public class GenerationSpecificationUtils {

	public static IProject getServiceProject(Project project) {
		return ModelUtils.getIProject(project);
	}

	public static IProject getWebProject(Project project) {
		ConfigurableGenerationContext context = new ConfigurableGenerationContext(getServiceProject(project));
		return WorkspaceUtils.getProject(context.getProjectForCategory(context.getWebCategory()));
	}
}
