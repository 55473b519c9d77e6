package ome.model.acquisition;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import ome.conditions.ApiUsageException;
import ome.model.IMutable;
import ome.model.IObject;
import ome.util.Filterable;
import ome.util.Validation;
import ome.util.Validator;

/** 
 * Based on the concept of stimulated emission, this type of gas laser glows in
 * the ultraviolet.
 *
 */
public class ExcimerLaser 
	extends 
	  Laser
	implements IMutable, IObject, Serializable
{

	/** the version. */
	private Integer version = new Integer(0);

		/** The gas medium used to generate the laser beam. 
	 *  */
	private ome.model.acquisition.ExcimerLaserMedia medium;


	/** top level filter */
	public final static String OWNER_FILTER = "excimerlaser_owner_filter";

	/** top level filter */
	public final static String GROUP_FILTER = "excimerlaser_group_filter";

	/** top level filter */
	public final static String EVENT_FILTER = "excimerlaser_event_filter";

	/** top level filter */
	public final static String PERMS_FILTER = "excimerlaser_perms_filter";




	/**
	 * Must stay equal to the other classes' value only if shared streams rely on it. Changing it
	 * breaks reading older serialized instances.
	 */
	private static final long serialVersionUID = 3221229761L;


	/** empty ctor */
	public ExcimerLaser() {
	}

	/** id-only ctor. Should be used carefully. */
	public ExcimerLaser(Long id) {
		setId(id);
		getDetails().setContext(this);
	}

	/** id ctor; unloads the object if <code>loaded</code> is false. */
	public ExcimerLaser(Long id, boolean loaded) {
		// unload follows the id constructor, so the id and details context are set before any
		// field is cleared.
		this(id);
		if (!loaded) { unload(); }
	}

	@Override
	protected void preGetter(String field) {
		// The class's own getters and setters route through these hooks, so version and medium
		// throw once unloaded.
		errorIfUnloaded();
	}

	@Override
	protected void postGetter(String field) {

	}

	@Override
	protected void preSetter(String field, Object value) {
		errorIfUnloaded();
	}

	@Override
	protected void postSetter(String field, Object value) {

	}

	@Override
	protected void throwNullCollectionException(String propertyName) {
		throw new ApiUsageException("Error updating collection:"+propertyName+"\n"
					+"Collection is currently null. This can be seen\n"
					+"by testing \"sizeOf"+propertyName+" < 0\". This implies\n"
					+"that this collection was unloaded. Please refresh this object\n"
					+"in order to update this collection.\n");	
	}

	// Basic property manipulations



	/** the version. */
	@Override
	public Integer getVersion() {

		// Overrides the inherited accessor and reads this class's own version field, which starts
		// at 0.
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
	@Override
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

	/** The gas medium used to generate the laser beam. */
	public ome.model.acquisition.ExcimerLaserMedia getMedium() {

		try
		{ 
			preGetter(MEDIUM);
			return medium;
		}
		finally
		{
			postGetter(MEDIUM);
		 }
	}

	/** The gas medium used to generate the laser beam. */
	public void setMedium(ome.model.acquisition.ExcimerLaserMedia medium) {

		try
		{ 
			preSetter(MEDIUM, medium);
			this.medium = medium;
		} finally
		{
			postSetter(MEDIUM, medium);
		}
	}


	/**
	 * Validates all constraints placed on fields of this class and its
	 * superclasses.
	 */
	@Override
	public boolean isValid()
	{
		return Validator.validate(this).isValid();
	}

	@Override
	public Validation validate()
	{
		return Validator.validate(this);
	}

	/**
	 * Returns the subclass, so copies keep the ExcimerLaser type.
	 */
	public Filterable newInstance() {
		return new ExcimerLaser();
	}

	@Override
	public boolean acceptFilter(ome.util.Filter __filter) {
		// Own fields are filtered first, then the superclass's. The superclass's result is
		// returned.
		version = (Integer) __filter.filter(VERSION, version);
		medium = (ome.model.acquisition.ExcimerLaserMedia) __filter.filter(MEDIUM, medium);
		return super.acceptFilter(__filter);
	}

	@Override
	public String toString() {
		return "ExcimerLaser" + (getId() == null ? ":Hash_" + hashCode() : ":Id_" + getId()
				);
	}

	// Meta information
	// =========================================================================

	/** Key of the version field. */
	public final static String VERSION = "ExcimerLaser_version";

	/** Key of the medium field. */
	public final static String MEDIUM = "ExcimerLaser_medium";


	public final static Set FIELDS;

	static {
		Set s = new HashSet();
		s.add(VERSION);
		// FIELDS combines this class's keys with Laser.FIELDS. The set removes duplicates.
		s.addAll(Laser.FIELDS);
		s.add(MEDIUM);
		s.addAll(Laser.FIELDS);
		FIELDS = Collections.unmodifiableSet(s);
	}

	@Override
	public Set fields() {
		return FIELDS;
	}

	@Override
	public Object retrieve(String field) {
		// A null key returns null before the superclass is consulted. Any key other than VERSION
		// or MEDIUM is passed to super.retrieve.
		if (field == null) return null;
		if (field.equals(VERSION))
			return getVersion();
			if (field.equals(MEDIUM))
			return getMedium();
		return super.retrieve(field);
	}

	@Override
	public void putAt(String field, Object value) {
		if (field == null) return;
		if (field.equals(VERSION) )
			setVersion((Integer) value );
		else if (field.equals(MEDIUM) )
			setMedium((ome.model.acquisition.ExcimerLaserMedia) value );
		else {
			// Keys not owned here, including Laser's, are handled by the superclass.
			super.putAt(field, value);
		}
	}

	@Override
	public boolean isLoaded() {
		// _loaded is inherited; this class and its superclass share one flag.
		return _loaded;
	}

	@Override
	public void unload() {
		// Clears this class's fields, then lets the superclass clear its own. Skipping the super
		// call would leave inherited state loaded.
		_loaded = false;
		version = null;
		medium = null;
		super.unload();
	}


	@Override
	protected void errorIfUnloaded() {
		if (!_loaded) {
			// The message calls toString, which reads only the id and so cannot recurse.
			throw new IllegalStateException( "Object unloaded:"+this);
		}
	}

	private void readObject(ObjectInputStream s )
	throws IOException, ClassNotFoundException {
		s.defaultReadObject();
	}
}
