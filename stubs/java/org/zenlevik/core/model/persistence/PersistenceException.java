// Stand-in for the core's persistence: a model that cannot be read or written.
package org.zenlevik.core.model.persistence;

public class PersistenceException extends Exception {
	private static final long serialVersionUID = 1L;

	public PersistenceException(String message) {
		super(message);
	}
}
