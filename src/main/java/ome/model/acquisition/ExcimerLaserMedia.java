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
import ome.model.IEnum;
import ome.model.IObject;
import ome.model.internal.Details;
import ome.model.internal.GraphHolder;
import ome.util.Filterable;
import ome.util.Validation;
import ome.util.Validator;

/** 
  * Gas medium to be used by an excimer laser.
 *
 * IEnum implementation of enum class Media.
 */
public class ExcimerLaserMedia implements IEnum, IObject, Serializable
{

	/** the ID. */
	private Long id;

	/** the audit Details. */
	private Details details = new Details();

	/** the value of this enumeration. */
	private String value;


	/** top level filter */
	public final static String OWNER_FILTER = "excimerlasermedia_owner_filter";

	/** top level filter */
	public final static String GROUP_FILTER = "excimerlasermedia_group_filter";

	/** top level filter */
	public final static String EVENT_FILTER = "excimerlasermedia_event_filter";

	/** top level filter */
	public final static String PERMS_FILTER = "excimerlasermedia_perms_filter";




	private static final long serialVersionUID = 3221229761L;


	/** empty ctor */
	public ExcimerLaserMedia() {
	}

	/** id-only ctor. Should be used carefully. */
	public ExcimerLaserMedia(Long id) {
		setId(id);
		// setId has no loaded check. getDetails passes because _loaded is initialized to true
		// before any constructor body runs.
		getDetails().setContext(this);
	}

	/** id ctor; unloads the object if <code>loaded</code> is false. */
	public ExcimerLaserMedia(Long id, boolean loaded) {
		this(id);
		// unload runs last, so the context is set before details is nulled.
		if (!loaded) { unload(); }
	}

	protected void preGetter(String field) {
		// After unload, reading details or value throws IllegalStateException.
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

		// The id has no hooks, so an unloaded instance still reports its id.
		return id;
	}

	/** the ID. */
	public void setId(Long id) {

		this.id = id;
	}

	/** the audit Details. */
	public Details getDetails() {

		// The finally block runs postGetter even if preGetter throws.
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

	/** the value of this enumeration. */
	public String getValue() {

		try
		{ 
			preGetter(VALUE);
			return value;
		}
		finally
		{
			postGetter(VALUE);
		 }
	}

	/** the value of this enumeration. */
	public void setValue(String value) {

		try
		{ 
			preSetter(VALUE, value);
			this.value = value;
		} finally
		{
			postSetter(VALUE, value);
		}
	}



	/** valued ctor. */
	public ExcimerLaserMedia(String value) {
		// Unlike the id constructor, this one leaves the id null and does not set the details
		// context.
		setValue(value);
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
		return new ExcimerLaserMedia();
	}

	public boolean acceptFilter(ome.util.Filter __filter) {
		// Fields are assigned directly, bypassing the hooks. The filter may replace each value.
		id = (Long) __filter.filter(ID, id);
		details = (Details) __filter.filter(DETAILS, details);
		value = (String) __filter.filter(VALUE, value);
		return true;
	}

	@Override
	public String toString() {
		// With no id, the hash code identifies the instance, for example
		// "ExcimerLaserMedia:Hash_…".
		return "ExcimerLaserMedia" + (getId() == null ? ":Hash_" + hashCode() : ":Id_" + getId()
				);
	}

	// Meta information
	// =========================================================================

	/** Key of the id field. */
	public final static String ID = "ExcimerLaserMedia_id";

	/** Key of the details field. */
	public final static String DETAILS = "ExcimerLaserMedia_details";

	/** Key of the value field. */
	public final static String VALUE = "ExcimerLaserMedia_value";


	public final static Set FIELDS;

	static {
		Set s = new HashSet();
		s.add(ID);
		s.add(DETAILS);
		s.add(VALUE);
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
			if (field.equals(VALUE))
			return getValue();
		// Unknown keys fall back to the dynamic map. The result is null if nothing was stored
		// under that key or the map was never created.
		if (_dynamicFields != null)
			return _dynamicFields.get(field);
		return null;
	}

	public void putAt(String field, Object value) {
		if (field == null) return;
		// A value of the wrong type for a known key throws ClassCastException.
		if (field.equals(ID) )
			setId((Long) value );
		else if (field.equals(DETAILS) )
			setDetails((Details) value );
		else if (field.equals(VALUE) )
			setValue((String) value );
		else {
			// The map is created on the first unknown key. unload does not clear it.
			if (_dynamicFields == null)
				_dynamicFields = new HashMap();
			_dynamicFields.put(field, value);
		}
	}

	protected Map _dynamicFields;

	protected boolean _loaded = true;

	private transient GraphHolder _graphHolder;

	public boolean isLoaded() {
		return _loaded;
	}

	public void unload() {
		// Keeps the id so the object can still be identified. The value and details become null.
		_loaded = false;
		details = null;
		value = null;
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

	/**
	 * Only default deserialization; the transient graph holder comes back null and is rebuilt on
	 * demand.
	 */
	private void readObject(ObjectInputStream s )
	throws IOException, ClassNotFoundException {
		s.defaultReadObject();
	}
}
