/*
 * An IObject that also exposes one String value, as FilterType does.
 */
package ome.model;

/**
 * An enumeration value, such as a gas medium or a filter type.
 */
public interface IEnum extends IObject {

	String getValue();
}
