/*
 * Holds a square region as four integer corner coordinates plus a version number, as a mutable,
 * serializable model object built on UShape. Each accessor wraps its field access in pre and post
 * hooks, and here the pre hooks call errorIfUnloaded, so any getter or setter on an unloaded
 * instance throws IllegalStateException. retrieve and putAt map the string name constants to those
 * accessors and pass any other name to UShape. acceptFilter runs each local field through a Filter
 * before handing on to the superclass. unload clears the loaded flag and nulls the local fields
 * before delegating to UShape.
 */
package ome.model.uroi;

import java.io.IOException;
import java.util.Set;

import ome.util.Validation;
import ome.util.Validator;

public class USquare extends UShape implements
	ome.model.IMutable, ome.model.IObject, java.io.Serializable {

	/**
	 * A new instance starts at version 0; unload sets it to null.
	 */
	private java.lang.Integer version = Integer.valueOf(0);

	private java.lang.Integer lowerRightX;

	private java.lang.Integer upperLeftX;

	private java.lang.Integer upperLeftY;

	private java.lang.Integer lowerRightY;

	/**
	 * Filter attribute for the owner.
	 */
	public static final String OWNER_FILTER = "usquare_owner_filter";

	/**
	 * Filter attribute for the group.
	 */
	public static final String GROUP_FILTER = "usquare_group_filter";

	/**
	 * Filter attribute for the event.
	 */
	public static final String EVENT_FILTER = "usquare_event_filter";

	/**
	 * Filter attribute for the granted permissions.
	 */
	public static final String PERMS_FILTER = "usquare_perms_filter";

	private static final long serialVersionUID = 3221229761L;

	public static final String VERSION = "USquare_version";

	public static final String LOWERRIGHTX = "USquare_lowerRightX";

	public static final String UPPERLEFTX = "USquare_upperLeftX";

	public static final String UPPERLEFTY = "USquare_upperLeftY";

	public static final String LOWERRIGHTY = "USquare_lowerRightY";

	public static final java.util.Set FIELDS;

	static {
		// Collects this class's five names together with UShape.FIELDS; the HashSet keeps each
		// name once however often the parent set is added.
		java.util.Set temp = new java.util.HashSet();
		temp.add(VERSION);
		temp.addAll(UShape.FIELDS);
		temp.add(LOWERRIGHTX);
		temp.addAll(UShape.FIELDS);
		temp.add(UPPERLEFTX);
		temp.addAll(UShape.FIELDS);
		temp.add(UPPERLEFTY);
		temp.addAll(UShape.FIELDS);
		temp.add(LOWERRIGHTY);
		temp.addAll(UShape.FIELDS);
		FIELDS = java.util.Collections.unmodifiableSet(temp);
	}

	public USquare() {
	}

	/**
	 * Besides the id, the details object is given this instance as its context.
	 */
	public USquare(java.lang.Long id) {
		setId(id);

		getDetails().setContext(this);
	}

	/**
	 * With loaded false the instance is unloaded right after construction, so later getters and
	 * setters throw until it is loaded again.
	 */
	public USquare(java.lang.Long id, boolean loaded) {
		this(id);

		if (!loaded) {
			unload();
		}
	}

	/**
	 * Every getter here calls this first, so reading an unloaded object fails fast.
	 */
	@Override
	protected void preGetter(String field) {
		errorIfUnloaded();
	}

	@Override
	protected void postGetter(String field) {
	}

	/**
	 * Setters share the getter rule: writing to an unloaded object throws.
	 */
	@Override
	protected void preSetter(String field, Object value) {
		errorIfUnloaded();
	}

	@Override
	protected void postSetter(String field, Object value) {
	}

	@Override
	protected void throwNullCollectionException(String field) {
		// Signals that a collection field is null, which the message ties to the collection having
		// been unloaded.
		throw new ome.conditions.ApiUsageException(
				"Error updating collection:"
						+ field
						+ "\n"
						+ "Collection is currently null. This can be seen\n"
						+ "by testing \"sizeOf"
						+ field
						+ " < 0\". This implies\n"
						+ "that this collection was unloaded. Please refresh this object\n"
						+ "in order to update this collection.\n");
	}

	@Override
	public java.lang.Integer getVersion() {
		// The finally block runs postGetter even when preGetter throws for an unloaded object.
		try {
			preGetter(VERSION);
			return this.version;
		} finally {
			postGetter(VERSION);
		}

	}

	@Override
	public void setVersion(java.lang.Integer version) {
		try {
			preSetter(VERSION, version);
			this.version = version;
		} finally {
			postSetter(VERSION, version);
		}

	}

	public java.lang.Integer getLowerRightX() {
		try {
			preGetter(LOWERRIGHTX);
			return this.lowerRightX;
		} finally {
			postGetter(LOWERRIGHTX);
		}

	}

	public void setLowerRightX(java.lang.Integer lowerRightX) {
		try {
			preSetter(LOWERRIGHTX, lowerRightX);
			this.lowerRightX = lowerRightX;
		} finally {
			postSetter(LOWERRIGHTX, lowerRightX);
		}

	}

	public java.lang.Integer getUpperLeftX() {
		try {
			preGetter(UPPERLEFTX);
			return this.upperLeftX;
		} finally {
			postGetter(UPPERLEFTX);
		}

	}

	public void setUpperLeftX(java.lang.Integer upperLeftX) {
		try {
			preSetter(UPPERLEFTX, upperLeftX);
			this.upperLeftX = upperLeftX;
		} finally {
			postSetter(UPPERLEFTX, upperLeftX);
		}

	}

	public java.lang.Integer getUpperLeftY() {
		try {
			preGetter(UPPERLEFTY);
			return this.upperLeftY;
		} finally {
			postGetter(UPPERLEFTY);
		}

	}

	public void setUpperLeftY(java.lang.Integer upperLeftY) {
		try {
			preSetter(UPPERLEFTY, upperLeftY);
			this.upperLeftY = upperLeftY;
		} finally {
			postSetter(UPPERLEFTY, upperLeftY);
		}

	}

	public java.lang.Integer getLowerRightY() {
		try {
			preGetter(LOWERRIGHTY);
			return this.lowerRightY;
		} finally {
			postGetter(LOWERRIGHTY);
		}

	}

	public void setLowerRightY(java.lang.Integer lowerRightY) {
		try {
			preSetter(LOWERRIGHTY, lowerRightY);
			this.lowerRightY = lowerRightY;
		} finally {
			postSetter(LOWERRIGHTY, lowerRightY);
		}

	}

	@Override
	public boolean isValid() {
		return Validator.validate(this).isValid();
	}

	@Override
	public Validation validate() {
		return Validator.validate(this);
	}

	public ome.util.Filterable newInstance() {
		return new USquare();
	}

	@Override
	public boolean acceptFilter(ome.util.Filter __filter) {

		// Values are written straight to the fields, not through the setters, so no loaded check
		// applies; a filter that returns a non-Integer causes a ClassCastException.
		this.version = (Integer) __filter.filter(VERSION, this.version);
		this.lowerRightX = (Integer) __filter.filter(LOWERRIGHTX,
				this.lowerRightX);
		this.upperLeftX = (Integer) __filter
				.filter(UPPERLEFTX, this.upperLeftX);
		this.upperLeftY = (Integer) __filter
				.filter(UPPERLEFTY, this.upperLeftY);
		this.lowerRightY = (Integer) __filter.filter(LOWERRIGHTY,
				this.lowerRightY);
		return super.acceptFilter(__filter);
	}

	@Override
	public String toString() {
		// An id of 42 gives "USquare:Id_42"; with no id the hash code is used.
		return "USquare"
				+ (getId() == null ? ":Hash_" + hashCode() : ":Id_" + getId());
	}

	@Override
	public Set fields() {
		return FIELDS;
	}

	@Override
	public Object retrieve(String field) {

		// A null name yields null, and names not matched here go to UShape.
		if (field == null)
			return null;

		if (field.equals(VERSION))
			return getVersion();
		if (field.equals(LOWERRIGHTX))
			return getLowerRightX();
		if (field.equals(UPPERLEFTX))
			return getUpperLeftX();
		if (field.equals(UPPERLEFTY))
			return getUpperLeftY();
		if (field.equals(LOWERRIGHTY))
			return getLowerRightY();

		return super.retrieve(field);
	}

	@Override
	public void putAt(String field, Object obj) {

		// A null name is ignored; for the five local names obj must be an Integer or null, or the
		// cast throws.
		if (field == null)
			return;

		if (field.equals(VERSION))
			setVersion((java.lang.Integer) obj);
		else if (field.equals(LOWERRIGHTX))
			setLowerRightX((java.lang.Integer) obj);
		else if (field.equals(UPPERLEFTX))
			setUpperLeftX((java.lang.Integer) obj);
		else if (field.equals(UPPERLEFTY))
			setUpperLeftY((java.lang.Integer) obj);
		else if (field.equals(LOWERRIGHTY))
			setLowerRightY((java.lang.Integer) obj);
		else
			super.putAt(field, obj);
	}

	@Override
	public boolean isLoaded() {
		return this._loaded;
	}

	@Override
	public void unload() {
		// Fields are cleared directly rather than through the setters, which would throw once the
		// flag is false.
		this._loaded = false;
		this.version = null;
		this.lowerRightX = null;
		this.upperLeftX = null;
		this.upperLeftY = null;
		this.lowerRightY = null;

		super.unload();
	}

	/**
	 * Throws an {@link IllegalStateException} if this instance is unloaded.
	 */
	@Override
	protected void errorIfUnloaded() {
		// Checks the inherited _loaded flag that unload clears.
		if (!_loaded) {
			throw new IllegalStateException("Object unloaded:" + this);
		}
	}

	private void readObject(java.io.ObjectInputStream s) throws IOException,
			ClassNotFoundException {
		// Uses only default deserialization, so the fields are restored exactly as they were
		// written.
		s.defaultReadObject();
	}

}
