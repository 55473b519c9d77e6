/*
 * An IObject that exposes the two objects it joins.
 */
package ome.model;

/**
 * A link row joining a parent and a child object.
 */
public interface ILink extends IObject {

	IObject getParent();

	IObject getChild();
}
