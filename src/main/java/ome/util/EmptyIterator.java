/*
 * Holds no state: hasNext is always false, next always throws NoSuchElementException and remove
 * always throws UnsupportedOperationException.
 */
package ome.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator with no elements, returned where a collection is null.
 */
public class EmptyIterator implements Iterator {

	public boolean hasNext() {
		return false;
	}

	public Object next() {
		throw new NoSuchElementException("Empty iterator; no elements.");
	}

	public void remove() {
		throw new UnsupportedOperationException("Cannot call remove on this iterator.");
	}
}
