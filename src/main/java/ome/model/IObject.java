/*
 * The contract every model class here fulfils: an id, Details, a loaded flag that unload clears,
 * validation, and access to fields by name through fields, retrieve and putAt.
 */
package ome.model;

import java.util.Set;

import ome.model.internal.Details;
import ome.util.Filterable;
import ome.util.Validation;

/**
 * The model object: an id, its audit details, a loaded flag, and generic access to its fields by
 * their Class_field names.
 */
public interface IObject extends Filterable {

	Long getId();

	void setId(Long id);

	Details getDetails();

	boolean isLoaded();

	void unload();

	boolean isValid();

	Validation validate();

	Set fields();

	Object retrieve(String field);

	void putAt(String field, Object value);
}
