/*
 * Holds one persistent link from an XYCT parent to an XYC child, storing both ends as plain
 * IObject references next to an id, a Details record and a version number. Each guarded getter and
 * setter calls preGetter or preSetter first, and these throw once unload has cleared the object,
 * so after unload the id is the only property that can still be read. Generic code reaches the
 * same properties by name through retrieve and putAt, and keeps unknown names in a map created on
 * first use. acceptFilter lets a Filter rewrite every field directly. link sets both ends in one
 * call, and parent and child return them cast to their specific types.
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

public class XYCTtoXYCLink implements IMutable, ILink, Serializable {

    private Long id;
    /**
     * Created with each instance, so a loaded link always starts with a Details object; only the
     * id constructor attaches this link to it as context.
     */
    private Details details = new Details();
    /**
     * Starts at zero for a new link; unload sets it to null.
     */
    private Integer version = new Integer(0);
    private IObject child;
    private IObject parent;

    public static final String OWNER_FILTER = "xycttoxyclink_owner_filter";
    public static final String GROUP_FILTER = "xycttoxyclink_group_filter";
    public static final String EVENT_FILTER = "xycttoxyclink_event_filter";
    public static final String PERMS_FILTER = "xycttoxyclink_perms_filter";

    private static final long serialVersionUID = 3221229761L;
    public static final String ID = "XYCTtoXYCLink_id";
    public static final String DETAILS = "XYCTtoXYCLink_details";
    public static final String VERSION = "XYCTtoXYCLink_version";
    public static final String CHILD = "XYCTtoXYCLink_child";
    public static final String PARENT = "XYCTtoXYCLink_parent";

    /**
     * Filled once by the static block below with the five built-in property names; names stored
     * through putAt never appear here.
     */
    public static final Set FIELDS;

    /**
     * Holds values stored under names that match none of the built-in constants; stays null until
     * putAt first needs it.
     */
    protected Map _dynamicFields;

    public XYCTtoXYCLink() {
    }

    public XYCTtoXYCLink(Long id) {
        this.setId(id);
        // Must run while the object is still loaded, because getDetails throws after unload.
        this.getDetails().setContext(this);
    }

    public XYCTtoXYCLink(Long id, boolean loaded) {
        // this(id) runs first so the Details context is set before unload clears details; in the
        // other order getDetails would throw.
        this(id);
        if (!loaded) {
            this.unload();
        }
    }

    protected void preGetter(String field) {
        // Every guarded getter goes through here, so reading any property but the id on an
        // unloaded link throws IllegalStateException.
        this.errorIfUnloaded();
    }

    /**
     * Called from each getter's finally block, so it runs even when preGetter has thrown.
     */
    protected void postGetter(String field) {
    }

    protected void preSetter(String field, Object value) {
        // Same guard for writes: an unloaded link rejects every setter except setId.
        this.errorIfUnloaded();
    }

    protected void postSetter(String field, Object value) {
    }

    protected void throwNullCollectionException(String propertyName) {
        // Always throws; the message names the property and asks the caller to refresh the object.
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
     * Unguarded, so the id can be read and changed after unload; toString depends on this.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long _id) {
        id = _id;
    }

    public Details getDetails() {
        try {
            this.preGetter("XYCTtoXYCLink_details");
            return details;
        } finally {
            this.postGetter("XYCTtoXYCLink_details");
        }
    }

    public void setDetails(Details _details) {
        try {
            this.preSetter("XYCTtoXYCLink_details", _details);
            this.details = _details;
        } finally {
            this.postSetter("XYCTtoXYCLink_details", _details);
        }
    }

    public Integer getVersion() {
        try {
            this.preGetter("XYCTtoXYCLink_version");
            return version;
        } finally {
            this.postGetter("XYCTtoXYCLink_version");
        }
    }

    public void setVersion(Integer _version) {
        try {
            this.preSetter("XYCTtoXYCLink_version", _version);
            this.version = _version;
        } finally {
            this.postSetter("XYCTtoXYCLink_version", _version);
        }
    }

    public IObject getChild() {
        try {
            this.preGetter("XYCTtoXYCLink_child");
            return child;
        } finally {
            this.postGetter("XYCTtoXYCLink_child");
        }
    }

    public void setChild(IObject _child) {
        try {
            this.preSetter("XYCTtoXYCLink_child", _child);
            this.child = _child;
        } finally {
            this.postSetter("XYCTtoXYCLink_child", _child);
        }
    }

    public IObject getParent() {
        try {
            this.preGetter("XYCTtoXYCLink_parent");
            return parent;
        } finally {
            this.postGetter("XYCTtoXYCLink_parent");
        }
    }

    public void setParent(IObject _parent) {
        try {
            this.preSetter("XYCTtoXYCLink_parent", _parent);
            this.parent = _parent;
        } finally {
            this.postSetter("XYCTtoXYCLink_parent", _parent);
        }
    }

    public void link(XYCT parent, XYC child) {
        try {
            // The loaded state is checked before either end is written, so an unloaded link throws
            // with neither parent nor child changed.
            this.preSetter("XYCTtoXYCLink_parent", null);
            this.setParent(parent);
            this.setChild(child);
        } finally {
            this.postSetter("XYCTtoXYCLink_parent", null);
        }
    }

    public XYCT parent() {
        try {
            this.preGetter("XYCTtoXYCLink_parent");
            // The cast throws ClassCastException if setParent or putAt stored an IObject that is
            // not an XYCT.
            return (XYCT) this.getParent();
        } finally {
            this.postGetter("XYCTtoXYCLink_parent");
        }
    }

    public XYC child() {
        try {
            this.preGetter("XYCTtoXYCLink_child");
            // Throws ClassCastException when the stored child is some IObject other than an XYC.
            return (XYC) this.getChild();
        } finally {
            this.postGetter("XYCTtoXYCLink_child");
        }
    }

    public boolean isValid() {
        // Runs a full validation on each call; no result is kept between calls.
        return Validator.validate(this).isValid();
    }

    public Validation validate() {
        return Validator.validate(this);
    }

    // ~ Filter
    // =========================================================================

    public Filterable newInstance() {
        // The no-argument constructor gives a loaded object with no id and a fresh Details that
        // has no context set.
        return new XYCTtoXYCLink();
    }

    public boolean acceptFilter(Filter __filter) {
        // Writes the fields directly instead of through setters, so the filter can replace values
        // even on an unloaded link; each field takes whatever the filter returns for its name, in
        // the order id, details, version, child, parent.
        id = (java.lang.Long) __filter.filter(ID, this.id);
        details = (ome.model.internal.Details) __filter.filter(DETAILS,
                this.details);
        version = (java.lang.Integer) __filter.filter(VERSION, this.version);
        child = (ome.model.IObject) __filter.filter(CHILD, this.child);
        parent = (ome.model.IObject) __filter.filter(PARENT, this.parent);
        return true;
    }

    // ~ Other methods
    // =========================================================================

    public String toString() {
        // Uses the id when present, e.g. id 42 gives XYCTtoXYCLink:Id_42, otherwise Object's hash
        // code; it reads only the unguarded id, so errorIfUnloaded can build its message without
        // throwing again.
        return "XYCTtoXYCLink"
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
        // A null name gives null rather than an exception.
        if (field == null) {
            return null;
        }
        // Names must equal the class-prefixed constants exactly, e.g. XYCTtoXYCLink_child; a bare
        // "child" falls through to the dynamic map.
        if (field.equals(ID)) {
            return getId();
        }
        if (field.equals(DETAILS)) {
            // Goes through the guarded getter, so on an unloaded link this and every built-in name
            // except the id throw.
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
        // Unknown names are read from the dynamic map, or give null if nothing was ever stored.
        if (_dynamicFields != null) {
            return _dynamicFields.get(field);
        }
        return null;
    }

    public void putAt(String field, Object value) {
        // A null name is ignored without error.
        if (field == null) {
            return;
        }
        if (field.equals(ID)) {
            // Each cast throws ClassCastException for a value of the wrong type, before the setter
            // runs.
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
                // Created on the first unknown name; writes here skip the loaded check, so they
                // succeed on an unloaded link too.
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
        raw.add(CHILD);
        raw.add(PARENT);
        // Wrapped read-only so callers of fields cannot change the set shared by every instance.
        FIELDS = Collections.unmodifiableSet(raw);
    }

    public boolean isLoaded() {
        // True from construction until unload; no method in this class sets it back to true.
        return _loaded;
    }

    public void unload() {
        // Only the guarded fields are cleared, so the id and the dynamic map remain available.
        _loaded = false;
        details = null;
        version = null;
        child = null;
        parent = null;
    }

    protected void errorIfUnloaded() {
        if (!this._loaded) {
            // The message uses toString, which reads only the unguarded id, so building it cannot
            // throw a second time.
            throw new IllegalStateException("Object unloaded:" + this);
        }
    }

    /**
     * Transient, so it is not serialized; after deserialization it is null until getGraphHolder
     * creates a new one.
     */
    private transient GraphHolder _graphHolder;

    public final GraphHolder getGraphHolder() {
        if (_graphHolder == null) {
            // Built lazily on the first request; every later call returns the same holder.
            _graphHolder = new GraphHolder();
        }
        return _graphHolder;
    }

    private void readObject(ObjectInputStream s) throws IOException,
            ClassNotFoundException {
        // Only the default restore runs, which brings back non-transient fields such as the loaded
        // flag and dynamic map but leaves the graph holder null.
        s.defaultReadObject();
    }

}
