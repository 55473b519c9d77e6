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
 * A wheel inside a microscope that allows a particular wavelength to pass through
 * and absorbs the others (long or short pass).
 *
 */
public class EmissionFilter 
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
	public final static String OWNER_FILTER = "emissionfilter_owner_filter";

	/** top level filter */
	public final static String GROUP_FILTER = "emissionfilter_group_filter";

	/** top level filter */
	public final static String EVENT_FILTER = "emissionfilter_event_filter";

	/** top level filter */
	public final static String PERMS_FILTER = "emissionfilter_perms_filter";




	/**
	 * The same value is used by all four classes here. Changing it makes instances serialized
	 * earlier fail to read back with InvalidClassException.
	 */
	private static final long serialVersionUID = 3221229761L;


	/** empty ctor */
	public EmissionFilter() {
	}

	/** id-only ctor. Should be used carefully. */
	public EmissionFilter(Long id) {
		// setId skips the loaded check, and getDetails runs while _loaded is still true, so this
		// constructor cannot throw.
		setId(id);
		getDetails().setContext(this);
	}

	/** id ctor; unloads the object if <code>loaded</code> is false. */
	public EmissionFilter(Long id, boolean loaded) {
		this(id);
		// unload runs after the id constructor, so the details context is set before details is
		// nulled.
		if (!loaded) { unload(); }
	}

	/**
	 * Every hooked getter fails fast once unloaded; only the id accessors skip this check.
	 */
	protected void preGetter(String field) {
		errorIfUnloaded();
	}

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

		// The id has no hooks, so it stays readable after unload. toString and errorIfUnloaded
		// depend on that.
		return id;
	}

	/** the ID. */
	public void setId(Long id) {

		this.id = id;
	}

	/** the audit Details. */
	public Details getDetails() {

		// Because of the finally block, postGetter also runs when preGetter throws.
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
		return new EmissionFilter();
	}

	public boolean acceptFilter(ome.util.Filter __filter) {
		// Fields are assigned directly, without hooks, so filtering also works on an unloaded
		// instance. The filter's return value replaces each field.
		id = (Long) __filter.filter(ID, id);
		details = (Details) __filter.filter(DETAILS, details);
		version = (Integer) __filter.filter(VERSION, version);
		type = (FilterType) __filter.filter(TYPE, type);
		return true;
	}

	@Override
	public String toString() {
		// Uses only getId, which has no loaded check. errorIfUnloaded builds its message from
		// this, so a hooked getter here would recurse.
		return "EmissionFilter" + (getId() == null ? ":Hash_" + hashCode() : ":Id_" + getId()
				);
	}

	// Meta information
	// =========================================================================

	/** Key of the id field. */
	public final static String ID = "EmissionFilter_id";

	/** Key of the details field. */
	public final static String DETAILS = "EmissionFilter_details";

	/** Key of the version field. */
	public final static String VERSION = "EmissionFilter_version";

	/** Key of the type field. */
	public final static String TYPE = "EmissionFilter_type";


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
		// Each if returns, so the separate ifs act like else-if. Known keys go through the getters
		// and throw once unloaded. Unknown keys read the dynamic map, or give null if it was never
		// created.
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
		// A null key is ignored. Known keys are cast, so a value of the wrong type throws
		// ClassCastException. Any other key goes into a map that is created on first use.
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
			if (_dynamicFields == null)
				_dynamicFields = new HashMap();
			_dynamicFields.put(field, value);
		}
	}

	protected Map _dynamicFields;

	protected boolean _loaded = true;

	/**
	 * Transient, so it is null after deserialization until getGraphHolder recreates it.
	 */
	private transient GraphHolder _graphHolder;

	public boolean isLoaded() {
		return _loaded;
	}

	/**
	 * The id and the dynamic fields are kept. After this, every hooked accessor throws.
	 */
	public void unload() {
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
		s.defaultReadObject();
	}
}
