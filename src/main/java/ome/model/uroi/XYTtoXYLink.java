/*
 * Holds one persistent link from an XYT parent to an XY child, with both ends stored as plain
 * IObject references beside an id, a Details record and a version number. Guarded getters and
 * setters first call preGetter or preSetter, which throw after unload, so an unloaded link exposes
 * only its id. retrieve and putAt map class-prefixed names to the same properties and keep other
 * names in a map built on first use, and acceptFilter lets a Filter replace every field directly.
 * link writes both ends in one call, and parent and child hand them back cast to XYT and XY.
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

public class XYTtoXYLink implements IMutable, ILink, Serializable {

    private Long id;
    /**
     * Each instance gets its own Details at creation; only the id constructor links it back to
     * this object as context.
     */
    private Details details = new Details();
    /**
     * New links start at version zero; unload sets it to null.
     */
    private Integer version = new Integer(0);
    private IObject parent;
    private IObject child;

    public static final String OWNER_FILTER = "xyttoxylink_owner_filter";
    public static final String GROUP_FILTER = "xyttoxylink_group_filter";
    public static final String EVENT_FILTER = "xyttoxylink_event_filter";
    public static final String PERMS_FILTER = "xyttoxylink_perms_filter";

    private static final long serialVersionUID = 3221229761L;
    public static final String ID = "XYTtoXYLink_id";
    public static final String DETAILS = "XYTtoXYLink_details";
    public static final String VERSION = "XYTtoXYLink_version";
    public static final String PARENT = "XYTtoXYLink_parent";
    public static final String CHILD = "XYTtoXYLink_child";

    /**
     * Set once in the static block to the five built-in names; names stored by putAt are never
     * included.
     */
    public static final Set FIELDS;

    /**
     * Keeps values under names that are not built-in constants; remains null until putAt stores
     * the first one.
     */
    protected Map _dynamicFields;

    public XYTtoXYLink() {
    }

    public XYTtoXYLink(Long id) {
        this.setId(id);
        // Works only while loaded, since getDetails throws once unload has run.
        this.getDetails().setContext(this);
    }

    public XYTtoXYLink(Long id, boolean loaded) {
        // Running this(id) first sets the Details context before unload clears details; the
        // reverse order would throw from getDetails.
        this(id);
        if (!loaded) {
            this.unload();
        }
    }

    protected void preGetter(String field) {
        // Every guarded getter calls this, so any property except the id throws
        // IllegalStateException on an unloaded link.
        this.errorIfUnloaded();
    }

    /**
     * Runs in the finally block of each getter, so it is reached even when preGetter threw.
     */
    protected void postGetter(String field) {
    }

    protected void preSetter(String field, Object value) {
        // The setters share this guard, so setId is the only setter that still works after unload.
        this.errorIfUnloaded();
    }

    protected void postSetter(String field, Object value) {
    }

    protected void throwNullCollectionException(String propertyName) {
        // Never returns normally; the ApiUsageException message includes the property name twice.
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
     * Not guarded, so the id stays readable and writable after unload; toString uses it.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long _id) {
        id = _id;
    }

    public Details getDetails() {
        try {
            this.preGetter("XYTtoXYLink_details");
            return details;
        } finally {
            this.postGetter("XYTtoXYLink_details");
        }
    }

    public void setDetails(Details _details) {
        try {
            this.preSetter("XYTtoXYLink_details", _details);
            this.details = _details;
        } finally {
            this.postSetter("XYTtoXYLink_details", _details);
        }
    }

    public Integer getVersion() {
        try {
            this.preGetter("XYTtoXYLink_version");
            return version;
        } finally {
            this.postGetter("XYTtoXYLink_version");
        }
    }

    public void setVersion(Integer _version) {
        try {
            this.preSetter("XYTtoXYLink_version", _version);
            this.version = _version;
        } finally {
            this.postSetter("XYTtoXYLink_version", _version);
        }
    }

    public IObject getParent() {
        try {
            this.preGetter("XYTtoXYLink_parent");
            return parent;
        } finally {
            this.postGetter("XYTtoXYLink_parent");
        }
    }

    public void setParent(IObject _parent) {
        try {
            this.preSetter("XYTtoXYLink_parent", _parent);
            this.parent = _parent;
        } finally {
            this.postSetter("XYTtoXYLink_parent", _parent);
        }
    }

    public IObject getChild() {
        try {
            this.preGetter("XYTtoXYLink_child");
            return child;
        } finally {
            this.postGetter("XYTtoXYLink_child");
        }
    }

    public void setChild(IObject _child) {
        try {
            this.preSetter("XYTtoXYLink_child", _child);
            this.child = _child;
        } finally {
            this.postSetter("XYTtoXYLink_child", _child);
        }
    }

    public void link(XYT parent, XY child) {
        try {
            // The loaded check happens before either end is assigned, so an unloaded link throws
            // without changing parent or child.
            this.preSetter("XYTtoXYLink_parent", null);
            this.setParent(parent);
            this.setChild(child);
        } finally {
            this.postSetter("XYTtoXYLink_parent", null);
        }
    }

    public XYT parent() {
        try {
            this.preGetter("XYTtoXYLink_parent");
            // Throws ClassCastException if the parent set through setParent or putAt is not an
            // XYT.
            return (XYT) this.getParent();
        } finally {
            this.postGetter("XYTtoXYLink_parent");
        }
    }

    public XY child() {
        try {
            this.preGetter("XYTtoXYLink_child");
            // Throws ClassCastException when the stored child is an IObject other than an XY.
            return (XY) this.getChild();
        } finally {
            this.postGetter("XYTtoXYLink_child");
        }
    }

    public boolean isValid() {
        // Each call runs the whole validation again; no result is stored.
        return Validator.validate(this).isValid();
    }

    public Validation validate() {
        return Validator.validate(this);
    }

    // ~ Filter
    // =========================================================================

    public Filterable newInstance() {
        // The no-argument constructor yields a loaded object with no id and a Details without
        // context.
        return new XYTtoXYLink();
    }

    public boolean acceptFilter(Filter __filter) {
        // Sets the fields directly instead of via setters, so filtering still works on an unloaded
        // link; each field becomes the filter's return for its name, in the order id, details,
        // version, parent, child.
        id = (java.lang.Long) __filter.filter(ID, this.id);
        details = (ome.model.internal.Details) __filter.filter(DETAILS,
                this.details);
        version = (java.lang.Integer) __filter.filter(VERSION, this.version);
        parent = (ome.model.IObject) __filter.filter(PARENT, this.parent);
        child = (ome.model.IObject) __filter.filter(CHILD, this.child);
        return true;
    }

    // ~ Other methods
    // =========================================================================

    public String toString() {
        // Shows the id when set, e.g. id 3 gives XYTtoXYLink:Id_3, otherwise Object's hash code;
        // because only the unguarded id is read, errorIfUnloaded can use it without throwing
        // again.
        return "XYTtoXYLink"
                + (this.getId() == null ? ":Hash_" + this.hashCode()
                        : ":Id_" + this.getId());
    }

    // ~ Fields
    // =========================================================================

    public Set fields() {
        return FIELDS;
    }

    // ~ Field retrieval
    // =========================================================================

    public Object retrieve(String field) {
        // Returns null for a null name instead of throwing.
        if (field == null) {
            return null;
        }
        // Matching needs the exact class-prefixed constant, e.g. XYTtoXYLink_child; a plain
        // "child" reaches the dynamic map instead.
        if (field.equals(ID)) {
            return getId();
        }
        if (field.equals(DETAILS)) {
            // Reads through the guarded getter, so every built-in name but the id throws on an
            // unloaded link.
            return getDetails();
        }
        if (field.equals(VERSION)) {
            return getVersion();
        }
        if (field.equals(PARENT)) {
            return getParent();
        }
        if (field.equals(CHILD)) {
            return getChild();
        }
        // Other names come from the dynamic map, or null if that map was never created or lacks
        // the name.
        if (_dynamicFields != null) {
            return _dynamicFields.get(field);
        }
        return null;
    }

    public void putAt(String field, Object value) {
        // Null names are dropped without error.
        if (field == null) {
            return;
        }
        if (field.equals(ID)) {
            // A value of the wrong type throws ClassCastException at the cast, before the setter
            // is called.
            setId((java.lang.Long) value);
        } else if (field.equals(DETAILS)) {
            setDetails((ome.model.internal.Details) value);
        } else if (field.equals(VERSION)) {
            setVersion((java.lang.Integer) value);
        } else if (field.equals(PARENT)) {
            setParent((ome.model.IObject) value);
        } else if (field.equals(CHILD)) {
            setChild((ome.model.IObject) value);
        } else {
            if (_dynamicFields == null) {
                // Built on the first unknown name; this path has no loaded check, so it still
                // stores values after unload.
                _dynamicFields = new HashMap();
            }
            _dynamicFields.put(field, value);
        }
    }

    // ~ Loading state
    // =========================================================================

    protected boolean _loaded = true;
    static {
        Set raw = new HashSet();
        raw.add(ID);
        raw.add(DETAILS);
        raw.add(VERSION);
        raw.add(PARENT);
        raw.add(CHILD);
        // Read-only because fields returns this one set to every instance.
        FIELDS = Collections.unmodifiableSet(raw);
    }

    public boolean isLoaded() {
        // True until unload runs; no method in this class makes it true again.
        return _loaded;
    }

    /**
     * Clears every guarded field but keeps the id and dynamic fields. Nothing here loads it
     * again.
     */
    public void unload() {
        // Once this flag is false, every guarded getter and setter throws.
        _loaded = false;
        details = null;
        version = null;
        parent = null;
        child = null;
    }

    protected void errorIfUnloaded() {
        // Builds its message from toString, which uses only the id, so this cannot throw a second
        // time while forming it.
        if (!this._loaded) {
            throw new IllegalStateException("Object unloaded:" + this);
        }
    }

    /**
     * Transient, so serialization skips it and a deserialized link has null here until asked.
     */
    private transient GraphHolder _graphHolder;

    public final GraphHolder getGraphHolder() {
        if (_graphHolder == null) {
            // Made on the first call and returned unchanged by every later call.
            _graphHolder = new GraphHolder();
        }
        return _graphHolder;
    }

    private void readObject(ObjectInputStream s) throws IOException,
            ClassNotFoundException {
        // Default restore only: non-transient fields, including the loaded flag and the dynamic
        // map, come back, and the graph holder stays null.
        s.defaultReadObject();
    }

}
