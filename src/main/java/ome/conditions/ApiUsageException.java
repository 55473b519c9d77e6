/*
 * An unchecked exception carrying only a message; the model classes' throwNullCollectionException
 * throws it when a collection is null.
 */
package ome.conditions;

/**
 * Thrown when the model is used in a way it does not allow, such as updating a collection that is
 * currently null.
 */
public class ApiUsageException extends RuntimeException {

	private static final long serialVersionUID = 3221229761L;

	public ApiUsageException(String message) {
		super(message);
	}
}
