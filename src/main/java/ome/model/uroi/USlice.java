/*
 * A standalone model entity holding an id, a Details object, a version counter, the Integer values
 * c, t and z, a set of UShape children and a link to its owning URoi. Guarded accessors throw once
 * unload() clears the loaded flag, but getId and setId skip the guard, so an unloaded reference
 * keeps its id. The add, remove and clear methods keep each UShape's back-reference in step with
 * the set, while setUroi is the slice side of the link that URoi's add and remove methods call.
 * Name-based access covers the eight declared fields, and any other name is stored in a lazily
 * created map.
 */
package ome.model.uroi;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ome.conditions.ApiUsageException;
import ome.model.IMutable;
import ome.model.IObject;
import ome.model.internal.Details;
import ome.model.internal.GraphHolder;
import ome.util.CBlock;
import ome.util.EmptyIterator;
import ome.util.Filter;
import ome.util.Filterable;
import ome.util.Validation;
import ome.util.Validator;

public class USlice implements IMutable, IObject, Serializable {
	public USlice() {
	}
	/**
	 * getDetails succeeds here because a new instance starts loaded; the eagerly created Details
	 * object receives this instance through setContext.
	 */
	public USlice(Long id) {
		setId(id);
		getDetails().setContext(this);
	}
	/**
	 * unload() runs after setId and leaves id untouched, producing an id-only reference whose
	 * guarded accessors throw.
	 */
	public USlice(Long id, boolean loaded) {
		this(id);
		if (!loaded) {
			unload();
		}
	}
	/**
	 * Runs first in each guarded getter, so every field except id fails with IllegalStateException
	 * after unload(); postGetter still runs from the finally block.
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
	protected void throwNullCollectionException(String name) {
		throw new ApiUsageException(
			"Error updating collection:" + name + "\n" +
			"Collection is currently null. This can be seen\n" +
			"by testing \"sizeOf" + name + " < 0\". This implies\n" +
			"that this collection was unloaded. Please refresh this object\n" +
			"in order to update this collection.\n" );
	}
	/**
	 * The getter and setter for id are unguarded, so they work on unloaded instances. toString
	 * depends on this to print the id inside errorIfUnloaded's message without re-entering the
	 * guard.
	 */
	private java.lang.Long id;
	public java.lang.Long getId() {
		return id;
	}
	public void setId(java.lang.Long id) {
		this.id = id;
	}
	/**
	 * Created eagerly so that the id constructors can set its context at once; unload() nulls it.
	 */
	private Details details = new Details();
	public Details getDetails() {
		try {
			preGetter("USlice_details");
			return details;
		} finally {
			postGetter("USlice_details");
		}
	}
	public void setDetails(Details __arg) {
		try {
			preSetter("USlice_details", __arg);
			details = __arg;
		} finally {
			postSetter("USlice_details", __arg);
		}
	}
	private Integer version = new java.lang.Integer(0);
	public Integer getVersion() {
		try {
			preGetter("USlice_version");
			return version;
		} finally {
			postGetter("USlice_version");
		}
	}
	public void setVersion(Integer __arg) {
		try {
			preSetter("USlice_version", __arg);
			version = __arg;
		} finally {
			postSetter("USlice_version", __arg);
		}
	}
	private Integer c;
	public Integer getC() {
		try {
			preGetter("USlice_c");
			return c;
		} finally {
			postGetter("USlice_c");
		}
	}
	public void setC(Integer __arg) {
		try {
			preSetter("USlice_c", __arg);
			c = __arg;
		} finally {
			postSetter("USlice_c", __arg);
		}
	}
	/**
	 * A null set means the collection is unavailable, which the add, remove and clear methods
	 * reject and sizeOfShapes reports as -1.
	 */
	private Set shapes = new HashSet(0);
	protected Set getShapes() {
		try {
			preGetter("USlice_shapes");
			return shapes;
		} finally {
			postGetter("USlice_shapes");
		}
	}
	protected void setShapes(Set shapes) {
		try {
			preSetter("USlice_shapes", shapes);
			this.shapes = shapes;
		} finally {
			postSetter("USlice_shapes", shapes);
		}
	}
	/**
	 * Returns -1 rather than 0 for a null set, so callers can tell an unavailable collection from
	 * an empty one.
	 */
	public int sizeOfShapes() {
		try {
			preGetter("USlice_shapes");
			return shapes == null ? -1 : shapes.size();
		} finally {
			postGetter("USlice_shapes");
		}
	}
	/**
	 * A null set yields an EmptyIterator, so loops over it run zero times.
	 */
	public Iterator iterateShapes() {
		try {
			preGetter("USlice_shapes");
			return getShapes() == null ? 
				new EmptyIterator() : 
				getShapes().iterator();
		} finally {
			postGetter("USlice_shapes");
		}
	}
	/**
	 * With a null block, the list gets each shape itself; otherwise it gets block.call's result
	 * for that shape. Every element must be an IObject or the cast throws.
	 */
	public List collectShapes(CBlock block) {
		try {
			preGetter("USlice_shapes");
			List result = new ArrayList();
			Iterator it = iterateShapes();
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
			postGetter("USlice_shapes");
		}
	}
	/**
	 * target must be non-null, because it is added and then dereferenced to set its back-reference
	 * to this slice.
	 */
	public void addUShape(UShape target) {
		try {
			preSetter("USlice_shapes", target);
			if (getShapes() == null) {
				throwNullCollectionException("Shapes");
			}
			getShapes().add(target);
			target.setUslice(this);
		} finally {
			postSetter("USlice_shapes", target);
		}
	}
	/**
	 * The whole set is added before any back-reference is assigned, so an element that is not a
	 * UShape throws only after the set has grown.
	 */
	public void addUShapeSet(Set targets) {
		try {
			preSetter("USlice_shapes", targets);
			if (getShapes() == null) {
				throwNullCollectionException("Shapes");
			}
			getShapes().addAll(targets);
			Iterator ii = targets.iterator();
			while (ii.hasNext()) {
				UShape target = (UShape) ii.next();
				target.setUslice(this);
			}
		} finally {
			postSetter("USlice_shapes", targets);
		}
	}
	/**
	 * The back-reference is cleared even if the shape was not in this set.
	 */
	public void removeUShape(UShape target) {
		try {
			preSetter("USlice_shapes", target);
			if (getShapes() == null) {
				throwNullCollectionException("Shapes");
			}
			getShapes().remove(target);
			target.setUslice(null);
		} finally {
			postSetter("USlice_shapes", target);
		}
	}
	public void removeUShapeSet(Set targets) {
		try {
			preSetter("USlice_shapes", targets);
			if (getShapes() == null) {
				throwNullCollectionException("Shapes");
			}
			getShapes().removeAll(targets);
			Iterator ii = targets.iterator();
			while (ii.hasNext()) {
				UShape target = (UShape) ii.next();
				target.setUslice(null);
			}
		} finally {
			postSetter("USlice_shapes", targets);
		}
	}
	/**
	 * Back-references are cleared one by one during iteration, so an exception from any shape's
	 * setUslice stops the loop before clear() and leaves the set intact.
	 */
	public void clearShapes() {
		try {
			preSetter("USlice_shapes", null);
			if (getShapes() == null) {
				throwNullCollectionException("Shapes");
			}
			// detach the back-references before emptying the collection
			Iterator ii = iterateShapes();
			while (ii.hasNext()) {
				UShape target = (UShape) ii.next();
				target.setUslice(null);
			}
			getShapes().clear();
		} finally {
			postSetter("USlice_shapes", null);
		}
	}
	private Integer t;
	public Integer getT() {
		try {
			preGetter("USlice_t");
			return t;
		} finally {
			postGetter("USlice_t");
		}
	}
	public void setT(Integer __arg) {
		try {
			preSetter("USlice_t", __arg);
			t = __arg;
		} finally {
			postSetter("USlice_t", __arg);
		}
	}
	private Integer z;
	public Integer getZ() {
		try {
			preGetter("USlice_z");
			return z;
		} finally {
			postGetter("USlice_z");
		}
	}
	public void setZ(Integer __arg) {
		try {
			preSetter("USlice_z", __arg);
			z = __arg;
		} finally {
			postSetter("USlice_z", __arg);
		}
	}
	/**
	 * setUroi only assigns this field. URoi.addUSlice and removeUSlice call it after updating
	 * their own set, so calling it directly leaves that URoi's slices set unchanged.
	 */
	private URoi uroi;
	public URoi getUroi() {
		try {
			preGetter("USlice_uroi");
			return uroi;
		} finally {
			postGetter("USlice_uroi");
		}
	}
	public void setUroi(URoi __arg) {
		try {
			preSetter("USlice_uroi", __arg);
			uroi = __arg;
		} finally {
			postSetter("USlice_uroi", __arg);
		}
	}
	public boolean isValid() {
		return Validator.validate(this).isValid();
	}
	public Validation validate() {
		return Validator.validate(this);
	}
	public Filterable newInstance() {
		return new USlice();
	}
	/**
	 * Passes every declared field, id included, through the filter and stores its return by direct
	 * assignment, bypassing the guard. It always returns true, and _dynamicFields is not filtered.
	 */
	public boolean acceptFilter(Filter __filter) {
		id = (java.lang.Long) __filter.filter(ID, id);
		details = (Details) __filter.filter(DETAILS, details);
		version = (Integer) __filter.filter(VERSION, version);
		c = (Integer) __filter.filter(C, c);
		shapes = (Set) __filter.filter(SHAPES, shapes);
		t = (Integer) __filter.filter(T, t);
		z = (Integer) __filter.filter(Z, z);
		uroi = (URoi) __filter.filter(UROI, uroi);
		return true;
	}
	public String toString() {
		return "USlice" + (getId() == null ? ":Hash_" + hashCode() : ":Id_" + getId());
	}
	
	public final static String OWNER_FILTER = "uslice_owner_filter";
	public final static String GROUP_FILTER = "uslice_group_filter";
	public final static String EVENT_FILTER = "uslice_event_filter";
	public final static String PERMS_FILTER = "uslice_perms_filter";
	public final static String OWNER_FILTER_SHAPES = "uslice_owner_filter_SHAPES";
	public final static String GROUP_FILTER_SHAPES = "uslice_group_filter_SHAPES";
	public final static String EVENT_FILTER_SHAPES = "uslice_event_filter_SHAPES";
	public final static String PERMS_FILTER_SHAPES = "uslice_perms_filter_SHAPES";
	private static final long serialVersionUID = 3221229761L;
	/** Provides a type-safe way to filter the field {@link USlice#id} for inclusion or exclusion. */
	public final static String ID = "USlice_id";
	/** Provides a type-safe way to filter the field {@link USlice#details} for inclusion or exclusion. */
	public final static String DETAILS = "USlice_details";
	/** Provides a type-safe way to filter the field {@link USlice#version} for inclusion or exclusion. */
	public final static String VERSION = "USlice_version";
	/** Provides a type-safe way to filter the field {@link USlice#c} for inclusion or exclusion. */
	public final static String C = "USlice_c";
	/** Provides a type-safe way to filter the collection {@link USlice#shapes} for inclusion or exclusion. */
	public final static String SHAPES = "USlice_shapes";
	/** Provides a type-safe way to filter the field {@link USlice#t} for inclusion or exclusion. */
	public final static String T = "USlice_t";
	/** Provides a type-safe way to filter the field {@link USlice#z} for inclusion or exclusion. */
	public final static String Z = "USlice_z";
	/** Provides a type-safe way to filter the field {@link USlice#uroi} for inclusion or exclusion. */
	public final static String UROI = "USlice_uroi";
	/**
	 * Holds only the eight declared names; names stored through putAt's fallback map are not
	 * included.
	 */
	public final static Set FIELDS;
	static {
		Set temp = new HashSet();
		temp.add(ID);
		temp.add(DETAILS);
		temp.add(VERSION);
		temp.add(C);
		temp.add(SHAPES);
		temp.add(T);
		temp.add(Z);
		temp.add(UROI);
		FIELDS = Collections.unmodifiableSet(temp);
	}
	public Set fields() {
		return FIELDS;
	}
	/**
	 * The declared names go through their getters, so all of them except id throw on an unloaded
	 * instance. Any other name is looked up in _dynamicFields, unguarded, and gives null if that
	 * map was never created.
	 */
	public Object retrieve(String field) {
		if (field == null) return null;
		if (field.equals(ID))
		{
			return getId();
		}
		if (field.equals(DETAILS))
		{
			return getDetails();
		}
		if (field.equals(VERSION))
		{
			return getVersion();
		}
		if (field.equals(C))
		{
			return getC();
		}
		if (field.equals(SHAPES))
		{
			return getShapes();
		}
		if (field.equals(T))
		{
			return getT();
		}
		if (field.equals(Z))
		{
			return getZ();
		}
		if (field.equals(UROI))
		{
			return getUroi();
		}
		if (_dynamicFields != null) {
		return _dynamicFields.get(field);
		}
		return null;
	}
	/**
	 * An unrecognized name is stored in _dynamicFields; for example, putAt("note", x) followed by
	 * retrieve("note") returns x. A declared name whose value has the wrong type throws
	 * ClassCastException.
	 */
	public void putAt(String field, Object val) {
		if (field == null) return;
		if (field.equals(ID))
		{
			setId((java.lang.Long) val);
		}
		else if (field.equals(DETAILS))
		{
			setDetails((Details) val);
		}
		else if (field.equals(VERSION))
		{
			setVersion((Integer) val);
		}
		else if (field.equals(C))
		{
			setC((Integer) val);
		}
		else if (field.equals(SHAPES))
		{
			setShapes((Set) val);
		}
		else if (field.equals(T))
		{
			setT((Integer) val);
		}
		else if (field.equals(Z))
		{
			setZ((Integer) val);
		}
		else if (field.equals(UROI))
		{
			setUroi((URoi) val);
		}
		else {
			if (_dynamicFields == null) {
			_dynamicFields = new HashMap();
			}
			_dynamicFields.put(field, val);
		}
	}
	/**
	 * Stays null until the first putAt with an unrecognized name.
	 */
	protected Map _dynamicFields;
	/**
	 * Starts true, and only unload() sets it false.
	 */
	protected boolean _loaded = true;
	public boolean isLoaded() {
		return _loaded;
	}
	/**
	 * Nulls each field by direct assignment to skip the setter guard, but leaves id and
	 * _dynamicFields as they were.
	 */
	public void unload() {
		_loaded = false;
		details = null;
		version = null;
		c = null;
		shapes = null;
		t = null;
		z = null;
		uroi = null;
	}
	protected void errorIfUnloaded() {
		if (!_loaded) {
			throw new IllegalStateException("Object unloaded:" + this);
		}
	}
	/**
	 * Being transient, this field is not serialized and is null after deserialization;
	 * getGraphHolder creates it on first use.
	 */
	private transient GraphHolder _graphHolder;
	public final GraphHolder getGraphHolder() {
		if (_graphHolder == null) {
			_graphHolder = new GraphHolder();
		}
		return _graphHolder;
	}
	/**
	 * Restores the non-transient fields by default serialization only, and _graphHolder is rebuilt
	 * later by its getter.
	 */
	private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
		s.defaultReadObject();
	}
}
