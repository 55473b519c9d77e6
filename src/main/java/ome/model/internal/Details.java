/*
 * Serializable holder of the object these audit details belong to; the id constructors set it, and
 * the other constructors leave it null.
 */
package ome.model.internal;

import java.io.Serializable;

import ome.model.IObject;

/**
 * The audit details every object carries. The id constructors record the object they belong to
 * as the context.
 */
public class Details implements Serializable {

	private static final long serialVersionUID = 3221229761L;

	private IObject context;

	public IObject getContext() {
		return context;
	}

	public void setContext(IObject context) {
		this.context = context;
	}
}
