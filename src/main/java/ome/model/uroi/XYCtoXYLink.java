/*
 * Holds one persistent link from an XYC parent to an XY child, keeping both ends as plain IObject
 * references together with an id, a Details record and a version number. Guarded accessors call
 * preGetter or preSetter, which throw once unload has cleared the object, so afterwards only the
 * id stays readable. retrieve and putAt expose the same properties by name and put unknown names
 * into a map made on first use, while acceptFilter lets a Filter rewrite every field directly.
 * link fills both ends at once, and parent and child return them cast to their specific types.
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

public class XYCtoXYLink implements IMutable, ILink, Serializable {

    private Long id;
    /**
     * Every instance starts with its own Details; only the id constructor sets this link as its
     * context.
     */
    private Details details = new Details();
    /**
     * A new link begins at version zero; unload turns it into null.
     */
    private Integer version = new Integer(0);
    private IObject child;
    private IObject parent;

    public static final String OWNER_FILTER = "xyctoxylink_owner_filter";
    public static final String GROUP_FILTER = "xyctoxylink_group_filter";
    public static final String EVENT_FILTER = "xyctoxylink_event_filter";
    public static final String PERMS_FILTER = "xyctoxylink_perms_filter";

    private static final long serialVersionUID = 3221229761L;
    public static final String ID = "XYCtoXYLink_id";
    public static final String DETAILS = "XYCtoXYLink_details";
    public static final String VERSION = "XYCtoXYLink_version";
    public static final String CHILD = "XYCtoXYLink_child";
    public static final String PARENT = "XYCtoXYLink_parent";

    /**
     * Assigned once in the static block with the five built-in names; dynamic names from putAt are
     * not added.
     */
    public static final Set FIELDS;

    /**
     * Stores values for names that match no built-in constant; stays null until the first such
     * putAt.
     */
    protected Map _dynamicFields;

    public XYCtoXYLink() {
    }

    public XYCtoXYLink(Long id) {
        this.setId(id);
        // Has to run before any unload, since getDetails throws on an unloaded link.
        this.getDetails().setContext(this);
    }

    public XYCtoXYLink(Long id, boolean loaded) {
        // Calling this(id) first lets the Details context be set before unload nulls details;
        // unloading first would make getDetails throw.
        this(id);
        if (!loaded) {
            this.unload();
        }
    }

    protected void preGetter(String field) {
        // All guarded getters pass through here, so an unloaded link throws IllegalStateException
        // for every property but the id.
        this.errorIfUnloaded();
    }

    /**
     * Invoked from each getter's finally block, so it runs even when preGetter threw.
     */
    protected void postGetter(String field) {
    }

    protected void preSetter(String field, Object value) {
        // Writes use the same guard: after unload every setter except setId throws.
        this.errorIfUnloaded();
    }

    protected void postSetter(String field, Object value) {
    }

    protected void throwNullCollectionException(String propertyName) {
        // Always throws ApiUsageException, with the property name placed in the message.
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
     * Has no guard, which keeps the id usable after unload; toString relies on that.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long _id) {
        id = _id;
    }

    public Details getDetails() {
        try {
            this.preGetter("XYCtoXYLink_details");
            return details;
        } finally {
            this.postGetter("XYCtoXYLink_details");
        }
    }

    public void setDetails(Details _details) {
        try {
            this.preSetter("XYCtoXYLink_details", _details);
            this.details = _details;
        } finally {
            this.postSetter("XYCtoXYLink_details", _details);
        }
    }

    public Integer getVersion() {
        try {
            this.preGetter("XYCtoXYLink_version");
            return version;
        } finally {
            this.postGetter("XYCtoXYLink_version");
        }
    }

    public void setVersion(Integer _version) {
        try {
            this.preSetter("XYCtoXYLink_version", _version);
            this.version = _version;
        } finally {
            this.postSetter("XYCtoXYLink_version", _version);
        }
    }

    public IObject getChild() {
        try {
            this.preGetter("XYCtoXYLink_child");
            return child;
        } finally {
            this.postGetter("XYCtoXYLink_child");
        }
    }

    public void setChild(IObject _child) {
        try {
            this.preSetter("XYCtoXYLink_child", _child);
            this.child = _child;
        } finally {
            this.postSetter("XYCtoXYLink_child", _child);
        }
    }

    public IObject getParent() {
        try {
            this.preGetter("XYCtoXYLink_parent");
            return parent;
        } finally {
            this.postGetter("XYCtoXYLink_parent");
        }
    }

    public void setParent(IObject _parent) {
        try {
            this.preSetter("XYCtoXYLink_parent", _parent);
            this.parent = _parent;
        } finally {
            this.postSetter("XYCtoXYLink_parent", _parent);
        }
    }

    public void link(XYC parent, XY child) {
        try {
            // Checks the loaded state before touching either end, so an unloaded link throws with
            // both ends unchanged.
            this.preSetter("XYCtoXYLink_parent", null);
            this.setParent(parent);
            this.setChild(child);
        } finally {
            this.postSetter("XYCtoXYLink_parent", null);
        }
    }

    public XYC parent() {
        try {
            this.preGetter("XYCtoXYLink_parent");
            // Throws ClassCastException if setParent or putAt stored an IObject that is not an
            // XYC.
            return (XYC) this.getParent();
        } finally {
            this.postGetter("XYCtoXYLink_parent");
        }
    }

    public XY child() {
        try {
            this.preGetter("XYCtoXYLink_child");
            // The cast fails with ClassCastException when the child is any IObject other than an
            // XY.
            return (XY) this.getChild();
        } finally {
            this.postGetter("XYCtoXYLink_child");
        }
    }

    public boolean isValid() {
        // Validates afresh each time; nothing is cached.
        return Validator.validate(this).isValid();
    }

    public Validation validate() {
        return Validator.validate(this);
    }

    // ~ Filter
    // =========================================================================

    public Filterable newInstance() {
        // Returns a loaded object without an id, whose new Details has no context set.
        return new XYCtoXYLink();
    }

    public boolean acceptFilter(Filter __filter) {
        // Assigns fields directly, bypassing the setter guards, so it also works on an unloaded
        // link; the filter's return value for each name replaces the field, in the order id,
        // details, version, child, parent.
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
        // Prints the id when set, e.g. id 7 gives XYCtoXYLink:Id_7, else Object's hash code; since
        // only the unguarded id is read, errorIfUnloaded can call this without a second exception.
        return "XYCtoXYLink"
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
        // A null name returns null instead of throwing.
        if (field == null) {
            return null;
        }
        // Only the exact class-prefixed names match, e.g. XYCtoXYLink_parent; plain "parent" ends
        // up in the dynamic map lookup.
        if (field.equals(ID)) {
            return getId();
        }
        if (field.equals(DETAILS)) {
            // Uses the guarded getter, so on an unloaded link each built-in name except the id
            // throws.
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
        // Any other name is looked up in the dynamic map, giving null if it was never stored.
        if (_dynamicFields != null) {
            return _dynamicFields.get(field);
        }
        return null;
    }

    public void putAt(String field, Object value) {
        // A null name is silently ignored.
        if (field == null) {
            return;
        }
        if (field.equals(ID)) {
            // A value of the wrong type makes the cast throw ClassCastException before any setter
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
                // Made on the first unknown name; this branch does not check the loaded state, so
                // it works after unload as well.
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
        // Made read-only because the same set is returned by fields for every instance.
        FIELDS = Collections.unmodifiableSet(raw);
    }

    public boolean isLoaded() {
        // Starts true and becomes false in unload; no method in this class restores it.
        return _loaded;
    }

    public void unload() {
        // Just the guarded fields are cleared; the id and dynamic map stay as they were.
        _loaded = false;
        details = null;
        version = null;
        child = null;
        parent = null;
    }

    protected void errorIfUnloaded() {
        if (!this._loaded) {
            // The message calls toString, which touches only the id, so forming it cannot throw
            // again.
            throw new IllegalStateException("Object unloaded:" + this);
        }
    }

    /**
     * Marked transient and therefore skipped by serialization; it is null after deserialization
     * until requested.
     */
    private transient GraphHolder _graphHolder;

    public final GraphHolder getGraphHolder() {
        if (_graphHolder == null) {
            // Made on first request and reused by every later call.
            _graphHolder = new GraphHolder();
        }
        return _graphHolder;
    }

    private void readObject(ObjectInputStream s) throws IOException,
            ClassNotFoundException {
        // The default restore brings back the non-transient fields, including the loaded flag and
        // dynamic map, and leaves the graph holder null.
        s.defaultReadObject();
    }

}
