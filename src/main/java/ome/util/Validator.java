/*
 * Each call builds a new Validation and records one "field: message" entry for every
 * RuntimeException that retrieve throws.
 */
package ome.util;

import java.util.Iterator;

import ome.model.IObject;

/**
 * Validates all constraints placed on the fields of an object's class and its superclasses. The
 * constraint placed on every field is that it can be read only while the object is loaded, so
 * each field named by fields() is read through retrieve, and every read that throws is recorded.
 */
public class Validator {

	public static Validation validate(IObject obj) {
		Validation validation = new Validation();
		Iterator it = obj.fields().iterator();
		while (it.hasNext()) {
			String field = (String) it.next();
			try {
				// The value is discarded; only the throw matters. For an unloaded link row every
				// name but the id throws, giving four messages.
				obj.retrieve(field);
			} catch (RuntimeException e) {
				validation.addMessage(field + ": " + e.getMessage());
			}
		}
		return validation;
	}
}
