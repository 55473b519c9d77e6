/*
 * Base class of the bounding boxes: an id, audit Details and a version behind accessors that check
 * the loaded flag first. Each guarded getter and setter places the field access between the
 * preGetter or preSetter hook and the postGetter or postSetter hook, and the pre hooks throw
 * IllegalStateException once unload has run. retrieve and putAt map the keys BoundingBox_id,
 * BoundingBox_details and BoundingBox_version onto those accessors, so generic access goes through
 * the same checks; other keys live in _dynamicFields. Subclasses such as XY add no fields and
 * reuse these keys.
 */
package ome.model.uroi;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import ome.conditions.ApiUsageException;
import ome.model.IMutable;
import ome.model.IObject;
import ome.model.internal.Details;
import ome.model.internal.GraphHolder;
import ome.util.Filterable;
import ome.util.Validation;
import ome.util.Validator;

/** 
 * The box that bounds a region of interest. The boxes XYZCT, XYZC, XYZT and the
 * smaller ones extend this class.
 *
 */
public class BoundingBox 
	implements IMutable, IObject, Serializable
{

	/** the ID. */
	private Long id;

	/** the audit Details. */
	private Details details = new Details();

	/** the version. */
	private Integer version = new Integer(0);


	private static final long serialVersionUID = 3221229761L;


	/** empty ctor */
	public BoundingBox() {
	}

	/** id-only ctor. Should be used carefully. */
	public BoundingBox(Long id) {
		setId(id);
		// The context is set after the id so that it already carries the id; getDetails passes its
		// guard because _loaded starts out true.
		getDetails().setContext(this);
	}

	/** id ctor; unloads the object if <code>loaded</code> is false. */
	public BoundingBox(Long id, boolean loaded) {
		this(id);
		// Nothing but the id survives this unload, including the context that this(id) just
		// stored.
		if (!loaded) { unload(); }
	}

	protected void preGetter(String field) {
		errorIfUnloaded();
	}

	protected void postGetter(String field) {

	}

	protected void preSetter(String field, Object value) {
		// Every guarded setter, and putAt with the details or version key, comes through here, so
		// an unloaded box rejects writes as well as reads.
		errorIfUnloaded();
	}

	protected void postSetter(String field, Object value) {

	}

	protected void throwNullCollectionException(String propertyName) {
		throw new ApiUsageException("Error updating collection:"+propertyName+"\n"
					+"Collection is currently null. This can be seen\n"
					+"by testing \"sizeOf"+propertyName+" < 0\". This implies\n"
					+"that this collection was unloaded. Please refresh this object\n"
					+"in order to update this collection.\n");	
	}

	// Basic property manipulations



	/** the ID. */
	public Long getId() {

		return id;
	}

	/** the ID. */
	public void setId(Long id) {

		this.id = id;
	}

	/** the audit Details. */
	public Details getDetails() {

		try
		{ 
			preGetter(DETAILS);
			return details;
		}
		finally
		{
			postGetter(DETAILS);
		 }
	}

	/** the audit Details. */
	public void setDetails(Details details) {

		try
		{ 
			preSetter(DETAILS, details);
			this.details = details;
		} finally
		{
			postSetter(DETAILS, details);
		}
	}

	/** the version. */
	public Integer getVersion() {

		try
		{ 
			preGetter(VERSION);
			return version;
		}
		finally
		{
			postGetter(VERSION);
		 }
	}

	/** the version. */
	public void setVersion(Integer version) {

		try
		{ 
			preSetter(VERSION, version);
			// No increment happens here; the value is stored as given, null included.
			this.version = version;
		} finally
		{
			postSetter(VERSION, version);
		}
	}


	/**
	 * Validates all constraints placed on fields of this class and its
	 * superclasses.
	 */
	public boolean isValid()
	{
		// This runs the full validation and keeps only the boolean; call validate to see the
		// messages.
		return Validator.validate(this).isValid();
	}

	public Validation validate()
	{
		return Validator.validate(this);
	}

	public Filterable newInstance() {
		// This returns a plain BoundingBox, so a subclass that does not override it would be
		// copied as the base class; XY overrides it.
		return new BoundingBox();
	}

	public boolean acceptFilter(ome.util.Filter __filter) {
		id = (Long) __filter.filter(ID, id);
		details = (Details) __filter.filter(DETAILS, details);
		// Direct field writes skip the loaded check, so the filter may see and replace the null
		// details and version of an unloaded box.
		version = (Integer) __filter.filter(VERSION, version);
		return true;
	}

	@Override
	public String toString() {
		// With no id this prints hashCode, so two new boxes without ids can still be told apart in
		// output.
		return "BoundingBox" + (getId() == null ? ":Hash_" + hashCode() : ":Id_" + getId()
				);
	}

	// Meta information
	// =========================================================================

	/** Key of the id field. */
	public final static String ID = "BoundingBox_id";

	/** Key of the details field. */
	public final static String DETAILS = "BoundingBox_details";

	/** Key of the version field. */
	public final static String VERSION = "BoundingBox_version";


	public final static Set FIELDS;

	static {
		Set s = new HashSet();
		s.add(ID);
		s.add(DETAILS);
		s.add(VERSION);
		// Subclasses that add no fields, like XY, return this same set, so their keys still carry
		// the BoundingBox_ prefix.
		FIELDS = Collections.unmodifiableSet(s);
	}

	public Set fields() {
		return FIELDS;
	}

	public Object retrieve(String field) {
		if (field == null) return null;
		if (field.equals(ID))
			return getId();
			if (field.equals(DETAILS))
			return getDetails();
			if (field.equals(VERSION))
			return getVersion();
		// This is reached for any other key and returns null if no extra key has been stored yet.
		if (_dynamicFields != null)
			return _dynamicFields.get(field);
		return null;
	}

	public void putAt(String field, Object value) {
		if (field == null) return;
		if (field.equals(ID) )
			setId((Long) value );
		else if (field.equals(DETAILS) )
			setDetails((Details) value );
		else if (field.equals(VERSION) )
			setVersion((Integer) value );
		else {
			// The map is created lazily, on the first key outside the three known ones.
			if (_dynamicFields == null)
				_dynamicFields = new HashMap();
			_dynamicFields.put(field, value);
		}
	}

	protected Map _dynamicFields;

	protected boolean _loaded = true;

	/**
	 * This field is transient because GraphHolder is not Serializable; it is recreated on the
	 * first call to getGraphHolder.
	 */
	private transient GraphHolder _graphHolder;

	public boolean isLoaded() {
		return _loaded;
	}

	public void unload() {
		_loaded = false;
		// Nulling details and version leaves the id and _dynamicFields as the only data an
		// unloaded box keeps.
		details = null;
		version = null;
	}



	protected void errorIfUnloaded() {
		if (!_loaded) {
			// The message embeds toString, which reads the id without the guard, so building the
			// message cannot call back into this check.
			throw new IllegalStateException( "Object unloaded:"+this);
		}
	}
	public final GraphHolder getGraphHolder() {
		if (_graphHolder == null)
			_graphHolder = new GraphHolder();
		return _graphHolder;
	}

	private void readObject(ObjectInputStream s )
	throws IOException, ClassNotFoundException {
		// Default reading restores _loaded and the other non-transient fields as written; no
		// constructor or field initializer runs.
		s.defaultReadObject();
	}
}
