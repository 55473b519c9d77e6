/*
 * Stores a single XYZC-to-XYC association along with its id, Details and version. Guarded
 * accessors pass each property-name constant to the pre hooks, where the load check lives, and to
 * the post hooks inside finally blocks. Callers can use the typed getters and setters, the
 * name-based retrieve and putAt pair, or a Filter via acceptFilter, which writes the fields
 * directly. After unload only the id and any dynamic entries remain reachable without an
 * IllegalStateException.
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
import ome.model.ILink;
import ome.model.IMutable;
import ome.model.IObject;
import ome.model.internal.Details;
import ome.model.internal.GraphHolder;
import ome.util.Filter;
import ome.util.Filterable;
import ome.util.Validation;
import ome.util.Validator;

/**
 * A link row joining an XYZC (the parent) and an XYC (the child). Once the object is
 * unloaded, every guarded accessor throws IllegalStateException, but the id stays readable.
 */
public class XYZCtoXYCLink implements IMutable, ILink, Serializable {

    private Long id;
    /**
     * A new Details from the start; its context is set only when an id constructor runs.
     */
    private Details details = new Details();
    /**
     * Initially 0; cleared to null by unload.
     */
    private Integer version = new Integer(0);
    private IObject child;
    private IObject parent;

    private static final long serialVersionUID = 3221229761L;
    public static final String ID = "XYZCtoXYCLink_id";
    public static final String DETAILS = "XYZCtoXYCLink_details";
    public static final String VERSION = "XYZCtoXYCLink_version";
    public static final String CHILD = "XYZCtoXYCLink_child";
    public static final String PARENT = "XYZCtoXYCLink_parent";

    /**
     * The five name constants, fixed in the static block and read-only; names outside it are kept
     * in _dynamicFields.
     */
    public static final Set FIELDS;

    /**
     * Stays null until putAt meets a name that is not one of the five constants.
     */
    protected Map _dynamicFields;

    /**
     * No id and no Details context; this is what newInstance returns.
     */
    public XYZCtoXYCLink() {
    }

    public XYZCtoXYCLink(Long id) {
        this.setId(id);
        // The guarded getter succeeds here because the object has not been unloaded yet.
        this.getDetails().setContext(this);
    }

    /**
     * Passing false yields an id-only reference, for example id 3 with getParent() throwing
     * IllegalStateException.
     */
    public XYZCtoXYCLink(Long id, boolean loaded) {
        this(id);
        if (!loaded) {
            // Placed after this(id) so the id is already set when the other fields are cleared.
            this.unload();
        }
    }

    /**
     * Runs before each guarded read with that property's name constant; the only check it makes is
     * the load state.
     */
    protected void preGetter(String field) {
        this.errorIfUnloaded();
    }

    /**
     * Reached through finally, so it runs even after preGetter throws.
     */
    protected void postGetter(String field) {
    }

    protected void preSetter(String field, Object value) {
        this.errorIfUnloaded();
    }

    protected void postSetter(String field, Object value) {
    }

    /**
     * Never returns normally: it always throws ApiUsageException naming the property and pointing
     * to a negative sizeOf result as the sign of an unloaded collection.
     */
    protected void throwNullCollectionException(String propertyName) {
        throw new ApiUsageException(
                "Error updating collection:"
                        + propertyName
                        + "\n"
                        + "Collection is currently null. This can be seen\n"
                        + "by testing \"sizeOf"
                        + propertyName
                        + " < 0\". This implies\n"
                        + "that this collection was unloaded. Please refresh this object\n"
                        + "in order to update this collection.\n");
    }

    /**
     * No guard, so the id stays usable after unload and toString never throws.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long _id) {
        id = _id;
    }

    public Details getDetails() {
        try {
            this.preGetter("XYZCtoXYCLink_details");
            return details;
        } finally {
            this.postGetter("XYZCtoXYCLink_details");
        }
    }

    public void setDetails(Details _details) {
        try {
            this.preSetter("XYZCtoXYCLink_details", _details);
            this.details = _details;
        } finally {
            this.postSetter("XYZCtoXYCLink_details", _details);
        }
    }

    public Integer getVersion() {
        try {
            this.preGetter("XYZCtoXYCLink_version");
            return version;
        } finally {
            this.postGetter("XYZCtoXYCLink_version");
        }
    }

    public void setVersion(Integer _version) {
        try {
            this.preSetter("XYZCtoXYCLink_version", _version);
            this.version = _version;
        } finally {
            this.postSetter("XYZCtoXYCLink_version", _version);
        }
    }

    public IObject getChild() {
        try {
            this.preGetter("XYZCtoXYCLink_child");
            return child;
        } finally {
            this.postGetter("XYZCtoXYCLink_child");
        }
    }

    public void setChild(IObject _child) {
        try {
            this.preSetter("XYZCtoXYCLink_child", _child);
            this.child = _child;
        } finally {
            this.postSetter("XYZCtoXYCLink_child", _child);
        }
    }

    public IObject getParent() {
        try {
            this.preGetter("XYZCtoXYCLink_parent");
            return parent;
        } finally {
            this.postGetter("XYZCtoXYCLink_parent");
        }
    }

    public void setParent(IObject _parent) {
        try {
            this.preSetter("XYZCtoXYCLink_parent", _parent);
            this.parent = _parent;
        } finally {
            this.postSetter("XYZCtoXYCLink_parent", _parent);
        }
    }

    public void link(XYZC parent, XYC child) {
        try {
            // One load check for the whole operation; the two setters below repeat their own
            // checks and hooks.
            this.preSetter("XYZCtoXYCLink_parent", null);
            this.setParent(parent);
            this.setChild(child);
        } finally {
            this.postSetter("XYZCtoXYCLink_parent", null);
        }
    }

    public XYZC parent() {
        try {
            this.preGetter("XYZCtoXYCLink_parent");
            // Throws ClassCastException when the stored parent is an IObject that is not an XYZC,
            // which setParent and putAt both allow.
            return (XYZC) this.getParent();
        } finally {
            this.postGetter("XYZCtoXYCLink_parent");
        }
    }

    public XYC child() {
        try {
            this.preGetter("XYZCtoXYCLink_child");
            return (XYC) this.getChild();
        } finally {
            this.postGetter("XYZCtoXYCLink_child");
        }
    }

    /**
     * Same Validator call as validate, reduced to its boolean.
     */
    public boolean isValid() {
        return Validator.validate(this).isValid();
    }

    public Validation validate() {
        return Validator.validate(this);
    }

    public Filterable newInstance() {
        return new XYZCtoXYCLink();
    }

    /**
     * Bypasses the guarded setters, so this works on an unloaded link too. Every field takes the
     * filter's return value for its name, id first and parent last.
     */
    public boolean acceptFilter(Filter __filter) {
        id = (java.lang.Long) __filter.filter(ID, this.id);
        details = (ome.model.internal.Details) __filter.filter(DETAILS,
                this.details);
        version = (java.lang.Integer) __filter.filter(VERSION, this.version);
        child = (ome.model.IObject) __filter.filter(CHILD, this.child);
        parent = (ome.model.IObject) __filter.filter(PARENT, this.parent);
        return true;
    }

    /**
     * An id of 9 prints XYZCtoXYCLink:Id_9; a null id prints XYZCtoXYCLink:Hash_ followed by
     * Object's hashCode.
     */
    public String toString() {
        return "XYZCtoXYCLink"
                + (this.getId() == null ? ":Hash_" + this.hashCode()
                        : ":Id_" + this.getId());
    }

    public Set fields() {
        return FIELDS;
    }

    /**
     * Null yields null. The five constants route to getters, which throw after unload except for
     * ID; anything else comes from _dynamicFields, or null if that map was never created.
     */
    public Object retrieve(String field) {
        if (field == null) {
            return null;
        }
        if (field.equals(ID)) {
            return getId();
        }
        if (field.equals(DETAILS)) {
            return getDetails();
        }
        if (field.equals(VERSION)) {
            return getVersion();
        }
        if (field.equals(CHILD)) {
            return getChild();
        }
        if (field.equals(PARENT)) {
            return getParent();
        }
        if (_dynamicFields != null) {
            return _dynamicFields.get(field);
        }
        return null;
    }

    /**
     * Null names do nothing. Constants are cast and passed to the guarded setters, so a mismatched
     * type gives ClassCastException; unknown names go into the lazily created _dynamicFields,
     * overwriting any earlier value.
     */
    public void putAt(String field, Object value) {
        if (field == null) {
            return;
        }
        if (field.equals(ID)) {
            setId((java.lang.Long) value);
        } else if (field.equals(DETAILS)) {
            setDetails((ome.model.internal.Details) value);
        } else if (field.equals(VERSION)) {
            setVersion((java.lang.Integer) value);
        } else if (field.equals(CHILD)) {
            setChild((ome.model.IObject) value);
        } else if (field.equals(PARENT)) {
            setParent((ome.model.IObject) value);
        } else {
            if (_dynamicFields == null) {
                _dynamicFields = new HashMap();
            }
            _dynamicFields.put(field, value);
        }
    }

    /**
     * Set false by unload and never set back true by this class.
     */
    protected boolean _loaded = true;
    static {
        Set raw = new HashSet();
        raw.add(ID);
        raw.add(DETAILS);
        raw.add(VERSION);
        raw.add(CHILD);
        raw.add(PARENT);
        // Read-only view, so fields() cannot be used to change the set.
        FIELDS = Collections.unmodifiableSet(raw);
    }

    public boolean isLoaded() {
        return _loaded;
    }

    /**
     * Keeps id and _dynamicFields; everything reached through guarded accessors is cleared.
     */
    public void unload() {
        _loaded = false;
        details = null;
        version = null;
        child = null;
        parent = null;
    }

    protected void errorIfUnloaded() {
        if (!this._loaded) {
            // toString reads only the unguarded id, so composing this message cannot trigger
            // another load check.
            throw new IllegalStateException("Object unloaded:" + this);
        }
    }

    /**
     * Not serialized; rebuilt lazily by getGraphHolder after deserialization.
     */
    private transient GraphHolder _graphHolder;

    public final GraphHolder getGraphHolder() {
        if (_graphHolder == null) {
            _graphHolder = new GraphHolder();
        }
        return _graphHolder;
    }

    /**
     * Default restore only, so _graphHolder is null afterwards and _loaded is whatever was
     * written.
     */
    private void readObject(ObjectInputStream s) throws IOException,
            ClassNotFoundException {
        s.defaultReadObject();
    }

}
