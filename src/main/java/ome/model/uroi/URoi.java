/*
 * A model entity built on Specification that holds a version counter, a set of USlice children and
 * an optional BoundingBox. Each getter and setter passes through preGetter or preSetter, which
 * throw IllegalStateException once unload() has cleared the loaded flag. The add, remove and clear
 * methods change the slices set and also set or clear each slice's uroi back-reference, so both
 * sides of the link stay in step. FIELDS, retrieve, putAt and acceptFilter give access to fields
 * by name and pass any name not handled here on to the superclass.
 */
package ome.model.uroi;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import ome.conditions.ApiUsageException;
import ome.model.IMutable;
import ome.model.IObject;
import ome.util.CBlock;
import ome.util.EmptyIterator;
import ome.util.Filter;
import ome.util.Filterable;
import ome.util.Validation;
import ome.util.Validator;

public class URoi extends ome.model.uroi.Specification implements IMutable, IObject, Serializable {
	public URoi() {
	}
	public URoi(Long id) {
		setId(id);
		getDetails().setContext(this);
	}
	/**
	 * setId runs in the delegated constructor before unload(), so the id is assigned even when the
	 * instance is built as an unloaded reference; after that, every guarded accessor throws.
	 */
	public URoi(Long id, boolean loaded) {
		this(id);
		if (!loaded) {
			unload();
		}
	}
	/**
	 * Runs first in each guarded getter, so reading version, slices or box fails once unload() has
	 * run; postGetter still runs from the finally block.
	 */
	protected void preGetter(String field) {
		errorIfUnloaded();
	}
	protected void postGetter(String field) {
	}
	protected void preSetter(String field, Object val) {
		errorIfUnloaded();
	}
	protected void postSetter(String field, Object val) {
	}
	/**
	 * Raised by the add, remove and clear methods when the slices set is null; sizeOfSlices
	 * returns -1 in that state, which is the test the message tells callers to use.
	 */
	protected void throwNullCollectionException(String name) {
		throw new ApiUsageException(
			"Error updating collection:" + name + "\n" +
			"Collection is currently null. This can be seen\n" +
			"by testing \"sizeOf" + name + " < 0\". This implies\n" +
			"that this collection was unloaded. Please refresh this object\n" +
			"in order to update this collection.\n" );
	}
	private Integer version = new java.lang.Integer(0);
	public Integer getVersion() {
		try {
			preGetter("URoi_version");
			return version;
		} finally {
			postGetter("URoi_version");
		}
	}
	public void setVersion(Integer __arg) {
		try {
			preSetter("URoi_version", __arg);
			version = __arg;
		} finally {
			postSetter("URoi_version", __arg);
		}
	}
	/**
	 * A null set means the collection is unavailable, either after unload() or after
	 * setSlices(null); the add, remove and clear methods reject that state.
	 */
	private Set slices = new HashSet(0);
	/**
	 * Protected so that membership changes go through addUSlice and removeUSlice, which also
	 * maintain each slice's back-reference.
	 */
	protected Set getSlices() {
		try {
			preGetter("URoi_slices");
			return slices;
		} finally {
			postGetter("URoi_slices");
		}
	}
	protected void setSlices(Set slices) {
		try {
			preSetter("URoi_slices", slices);
			this.slices = slices;
		} finally {
			postSetter("URoi_slices", slices);
		}
	}
	/**
	 * Returns -1 rather than 0 for a null set, so callers can tell an unavailable collection from
	 * an empty one.
	 */
	public int sizeOfSlices() {
		try {
			preGetter("URoi_slices");
			return slices == null ? -1 : slices.size();
		} finally {
			postGetter("URoi_slices");
		}
	}
	/**
	 * A null set yields an EmptyIterator, so loops over an unavailable collection run zero times
	 * instead of failing.
	 */
	public Iterator iterateSlices() {
		try {
			preGetter("URoi_slices");
			return getSlices() == null ? 
				new EmptyIterator() : 
				getSlices().iterator();
		} finally {
			postGetter("URoi_slices");
		}
	}
	/**
	 * With a null block, the list gets each slice itself; otherwise it gets block.call's result
	 * for that slice, in the set's iteration order. For example, two slices and a block returning
	 * ids give a two-element list of ids.
	 */
	public List collectSlices(CBlock block) {
		try {
			preGetter("URoi_slices");
			List result = new ArrayList();
			Iterator it = iterateSlices();
			while (it.hasNext()) {
				IObject obj = (IObject) it.next();
        			if (null != block) {
        				result.add(block.call(obj));
        			} else {
        				result.add(obj);
        			}
			}
			return result;
		} finally {
			postGetter("URoi_slices");
		}
	}
	/**
	 * target must be non-null, because it is added to the set and then dereferenced to point its
	 * uroi here. Re-adding a member leaves the set unchanged but still reassigns the
	 * back-reference.
	 */
	public void addUSlice(USlice target) {
		try {
			preSetter("URoi_slices", target);
			if (getSlices() == null) {
				throwNullCollectionException("Slices");
			}
			getSlices().add(target);
			target.setUroi(this);
		} finally {
			postSetter("URoi_slices", target);
		}
	}
	/**
	 * The whole set is added before any back-reference is assigned, so an element that is not a
	 * USlice throws only after the set has already grown.
	 */
	public void addUSliceSet(Set targets) {
		try {
			preSetter("URoi_slices", targets);
			if (getSlices() == null) {
				throwNullCollectionException("Slices");
			}
			getSlices().addAll(targets);
			Iterator ii = targets.iterator();
			while (ii.hasNext()) {
				USlice target = (USlice) ii.next();
				target.setUroi(this);
			}
		} finally {
			postSetter("URoi_slices", targets);
		}
	}
	/**
	 * The slice's back-reference is cleared even if the slice was not in this set, so it is
	 * detached from whichever URoi it pointed to.
	 */
	public void removeUSlice(USlice target) {
		try {
			preSetter("URoi_slices", target);
			if (getSlices() == null) {
				throwNullCollectionException("Slices");
			}
			getSlices().remove(target);
			target.setUroi(null);
		} finally {
			postSetter("URoi_slices", target);
		}
	}
	public void removeUSliceSet(Set targets) {
		try {
			preSetter("URoi_slices", targets);
			if (getSlices() == null) {
				throwNullCollectionException("Slices");
			}
			getSlices().removeAll(targets);
			Iterator ii = targets.iterator();
			while (ii.hasNext()) {
				USlice target = (USlice) ii.next();
				target.setUroi(null);
			}
		} finally {
			postSetter("URoi_slices", targets);
		}
	}
	/**
	 * Each setUroi call runs that slice's own guard, so an unloaded slice throws
	 * IllegalStateException before clear() is reached, leaving the set intact.
	 */
	public void clearSlices() {
		try {
			preSetter("URoi_slices", null);
			if (getSlices() == null) {
				throwNullCollectionException("Slices");
			}
			// detach the back-references before emptying the collection
			Iterator ii = iterateSlices();
			while (ii.hasNext()) {
				USlice target = (USlice) ii.next();
				target.setUroi(null);
			}
			getSlices().clear();
		} finally {
			postSetter("URoi_slices", null);
		}
	}
	private BoundingBox box;
	public BoundingBox getBox() {
		try {
			preGetter("URoi_box");
			return box;
		} finally {
			postGetter("URoi_box");
		}
	}
	public void setBox(BoundingBox __arg) {
		try {
			preSetter("URoi_box", __arg);
			box = __arg;
		} finally {
			postSetter("URoi_box", __arg);
		}
	}
	public boolean isValid() {
		return Validator.validate(this).isValid();
	}
	public Validation validate() {
		return Validator.validate(this);
	}
	public Filterable newInstance() {
		return new URoi();
	}
	/**
	 * Stores whatever the filter returns for each field by direct assignment, bypassing the unload
	 * guard, in the order version, slices, box; it then returns the superclass's result.
	 */
	public boolean acceptFilter(Filter __filter) {
		version = (Integer) __filter.filter(VERSION, version);
		slices = (Set) __filter.filter(SLICES, slices);
		box = (BoundingBox) __filter.filter(BOX, box);
		return super.acceptFilter(__filter);
	}
	/**
	 * For example, URoi:Id_42 when an id is set, otherwise URoi:Hash_ followed by the hash code.
	 */
	public String toString() {
		return "URoi" + (getId() == null ? ":Hash_" + hashCode() : ":Id_" + getId());
	}
	
	public final static String OWNER_FILTER = "uroi_owner_filter";
	public final static String GROUP_FILTER = "uroi_group_filter";
	public final static String EVENT_FILTER = "uroi_event_filter";
	public final static String PERMS_FILTER = "uroi_perms_filter";
	public final static String OWNER_FILTER_SLICES = "uroi_owner_filter_SLICES";
	public final static String GROUP_FILTER_SLICES = "uroi_group_filter_SLICES";
	public final static String EVENT_FILTER_SLICES = "uroi_event_filter_SLICES";
	public final static String PERMS_FILTER_SLICES = "uroi_perms_filter_SLICES";
	private static final long serialVersionUID = 3221229761L;
	/** Provides a type-safe way to filter the field {@link URoi#version} for inclusion or exclusion. */
	public final static String VERSION = "URoi_version";
	/** Provides a type-safe way to filter the collection {@link URoi#slices} for inclusion or exclusion. */
	public final static String SLICES = "URoi_slices";
	/** Provides a type-safe way to filter the field {@link URoi#box} for inclusion or exclusion. */
	public final static String BOX = "URoi_box";
	/**
	 * The union of this class's three names and the superclass's FIELDS; the later addAll calls
	 * add nothing new because a set drops duplicates.
	 */
	public final static Set FIELDS;
	static {
		Set temp = new HashSet();
		temp.add(VERSION);
		temp.addAll(ome.model.uroi.Specification.FIELDS);
		temp.add(SLICES);
		temp.addAll(ome.model.uroi.Specification.FIELDS);
		temp.add(BOX);
		temp.addAll(ome.model.uroi.Specification.FIELDS);
		FIELDS = Collections.unmodifiableSet(temp);
	}
	public Set fields() {
		return FIELDS;
	}
	/**
	 * Names are matched exactly, and a null name returns null; known names go through the guarded
	 * getters, so they throw on an unloaded instance.
	 */
	public Object retrieve(String field) {
		if (field == null) return null;
		if (field.equals(VERSION))
		{
			return getVersion();
		}
		if (field.equals(SLICES))
		{
			return getSlices();
		}
		if (field.equals(BOX))
		{
			return getBox();
		}
		return super.retrieve(field);
	}
	/**
	 * val is cast to the field's type, so a mismatched value throws ClassCastException; a null
	 * name is ignored.
	 */
	public void putAt(String field, Object val) {
		if (field == null) return;
		if (field.equals(VERSION))
		{
			setVersion((Integer) val);
		}
		else if (field.equals(SLICES))
		{
			setSlices((Set) val);
		}
		else if (field.equals(BOX))
		{
			setBox((BoundingBox) val);
		}
		else
		{
			super.putAt(field, val);
		}
	}
	public boolean isLoaded() {
		return _loaded;
	}
	/**
	 * _loaded goes false first, and the fields are nulled by direct assignment, which skips the
	 * setter guard; the superclass then clears its own state.
	 */
	public void unload() {
		_loaded = false;
		version = null;
		slices = null;
		box = null;
		super.unload();
	}
	/**
	 * _loaded is inherited, since it is not declared in this class.
	 */
	protected void errorIfUnloaded() {
		if (!_loaded) {
			throw new IllegalStateException("Object unloaded:" + this);
		}
	}
	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
	}
}
