/*
 * A serializable model object that holds an id, audit Details, a version and a FilterType. Every
 * accessor except the id ones passes through preGetter or preSetter, which call errorIfUnloaded,
 * so after unload() those accessors throw IllegalStateException. retrieve and putAt map the string
 * keys in FIELDS to the typed accessors and send unknown keys to a lazily created _dynamicFields
 * map. acceptFilter hands each field to an external Filter and stores whatever it returns.
 */
package ome.model.acquisition;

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
import ome.model.enums.FilterType;
import ome.model.internal.Details;
import ome.model.internal.GraphHolder;
import ome.util.Filterable;
import ome.util.Validation;
import ome.util.Validator;

/** 
  * A filter which allows only certain wavelengths to reach the Specimen.
 *
 */
public class ExcitationFilter 
	implements IMutable, IObject, Serializable
{

	/** the ID. */
	private Long id;

	/** the audit Details. */
	private Details details = new Details();

	/** the version. */
	private Integer version = new Integer(0);

		/** The type of the filter (e.g. <i>Dichromatic</i>). 
	 *  */
	private FilterType type;


	/** top level filter */
	public final static String OWNER_FILTER = "excitationfilter_owner_filter";

	/** top level filter */
	public final static String GROUP_FILTER = "excitationfilter_group_filter";

	/** top level filter */
	public final static String EVENT_FILTER = "excitationfilter_event_filter";

	/** top level filter */
	public final static String PERMS_FILTER = "excitationfilter_perms_filter";




	private static final long serialVersionUID = 3221229761L;


	/** empty ctor */
	public ExcitationFilter() {
	}

	/** id-only ctor. Should be used carefully. */
	public ExcitationFilter(Long id) {
		setId(id);
		// This works because _loaded starts true. It binds the fresh Details to this object before
		// any later unload() nulls it.
		getDetails().setContext(this);
	}

	/** id ctor; unloads the object if <code>loaded</code> is false. */
	public ExcitationFilter(Long id, boolean loaded) {
		// Delegating first lets Details get its context before unload() discards it.
		this(id);
		if (!loaded) { unload(); }
	}

	protected void preGetter(String field) {
		errorIfUnloaded();
	}

	/**
	 * These hooks are empty here, but the finally blocks below still run them even when the
	 * pre-hook throws.
	 */
	protected void postGetter(String field) {

	}

	protected void preSetter(String field, Object value) {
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

		// The id is read without the loaded check, so it stays available after unload. toString
		// relies on this, and errorIfUnloaded builds its message through toString. A checked
		// getter here would recurse without end.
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
			this.version = version;
		} finally
		{
			postSetter(VERSION, version);
		}
	}

	/** The type of the filter. */
	public FilterType getType() {

		try
		{ 
			preGetter(TYPE);
			return type;
		}
		finally
		{
			postGetter(TYPE);
		 }
	}

	/** The type of the filter. */
	public void setType(FilterType type) {

		try
		{ 
			preSetter(TYPE, type);
			this.type = type;
		} finally
		{
			postSetter(TYPE, type);
		}
	}


	/**
	 * Validates all constraints placed on fields of this class and its
	 * superclasses.
	 */
	public boolean isValid()
	{
		return Validator.validate(this).isValid();
	}

	public Validation validate()
	{
		return Validator.validate(this);
	}

	public Filterable newInstance() {
		return new ExcitationFilter();
	}

	/**
	 * The fields are assigned directly, skipping preSetter, so this also runs on an unloaded
	 * object. A filter that returns null clears the field. The result is always true.
	 */
	public boolean acceptFilter(ome.util.Filter __filter) {
		id = (Long) __filter.filter(ID, id);
		details = (Details) __filter.filter(DETAILS, details);
		version = (Integer) __filter.filter(VERSION, version);
		type = (FilterType) __filter.filter(TYPE, type);
		return true;
	}

	@Override
	public String toString() {
		// An id of 5 gives "ExcitationFilter:Id_5". A null id gives ":Hash_" followed by
		// hashCode().
		return "ExcitationFilter" + (getId() == null ? ":Hash_" + hashCode() : ":Id_" + getId()
				);
	}

	// Meta information
	// =========================================================================

	/** Key of the id field. */
	public final static String ID = "ExcitationFilter_id";

	/** Key of the details field. */
	public final static String DETAILS = "ExcitationFilter_details";

	/** Key of the version field. */
	public final static String VERSION = "ExcitationFilter_version";

	/** Key of the type field. */
	public final static String TYPE = "ExcitationFilter_type";


	/**
	 * This is an unmodifiable set of the four keys, so callers cannot add or remove entries
	 * through fields().
	 */
	public final static Set FIELDS;

	static {
		Set s = new HashSet();
		s.add(ID);
		s.add(DETAILS);
		s.add(VERSION);
		s.add(TYPE);
		FIELDS = Collections.unmodifiableSet(s);
	}

	public Set fields() {
		return FIELDS;
	}

	public Object retrieve(String field) {
		// A null key and an unknown key with no dynamic map both yield null. Every known key
		// except ID throws once the object is unloaded.
		if (field == null) return null;
		if (field.equals(ID))
			return getId();
			if (field.equals(DETAILS))
			return getDetails();
			if (field.equals(VERSION))
			return getVersion();
			if (field.equals(TYPE))
			return getType();
		if (_dynamicFields != null)
			return _dynamicFields.get(field);
		return null;
	}

	public void putAt(String field, Object value) {
		// A null key is ignored. A value of the wrong type for a known key fails with
		// ClassCastException at the cast.
		if (field == null) return;
		if (field.equals(ID) )
			setId((Long) value );
		else if (field.equals(DETAILS) )
			setDetails((Details) value );
		else if (field.equals(VERSION) )
			setVersion((Integer) value );
		else if (field.equals(TYPE) )
			setType((FilterType) value );
		else {
			// The map is created only when the first unknown key is stored.
			if (_dynamicFields == null)
				_dynamicFields = new HashMap();
			_dynamicFields.put(field, value);
		}
	}

	protected Map _dynamicFields;

	protected boolean _loaded = true;

	/**
	 * This field is transient, so it is not serialized. getGraphHolder recreates it on demand
	 * after deserialization.
	 */
	private transient GraphHolder _graphHolder;

	public boolean isLoaded() {
		return _loaded;
	}

	public void unload() {
		// Every field except the id is cleared, and _dynamicFields is left as it was.
		_loaded = false;
		details = null;
		version = null;
		type = null;
	}



	protected void errorIfUnloaded() {
		if (!_loaded) {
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
		// This restores every non-transient field, and _graphHolder stays null until it is next
		// requested.
		s.defaultReadObject();
	}
}
