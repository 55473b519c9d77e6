/*
 * Versioned classes such as Laser and BoundingBox expose their version through this getter and
 * setter.
 */
package ome.model;

/**
 * A model object that carries a version.
 */
public interface IMutable {

	Integer getVersion();

	void setVersion(Integer version);
}
