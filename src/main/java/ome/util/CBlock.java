/*
 * Test code passes ID_OF to map objects to ids; null instead returns the objects themselves.
 */
package ome.util;

import ome.model.IObject;

/**
 * Supplied by the caller of the collect... and eachLinked... methods; its result is collected for
 * each object.
 */
public interface CBlock {

	Object call(IObject object);
}
