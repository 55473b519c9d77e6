/*
 * Returning the given value keeps the field; returning another type makes acceptFilter throw
 * ClassCastException.
 */
package ome.util;

/**
 * Supplied by the caller of acceptFilter. Each field is handed to filter, and whatever it returns
 * is stored back in that field.
 */
public interface Filter {

	Object filter(String fieldId, Object value);
}
