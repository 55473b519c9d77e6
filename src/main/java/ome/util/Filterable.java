/*
 * newInstance yields a fresh object of the same class; acceptFilter walks the fields through the
 * filter.
 */
package ome.util;

/**
 * An object whose fields can be walked by a Filter.
 */
public interface Filterable {

	Filterable newInstance();

	boolean acceptFilter(Filter filter);
}
