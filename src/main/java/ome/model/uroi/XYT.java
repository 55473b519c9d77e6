/*
 * Holds one BoundingBox subtype whose only state of its own is the set of links from its XYZT
 * parents. The set is exposed through guarded accessors, through an add and remove pair that can
 * mirror a change into the parent, and through the string-keyed retrieve and putAt. All access to
 * the set runs the preGetter/postGetter or preSetter/postSetter hooks keyed by XYZTLINKS, except
 * acceptFilter, which assigns the field directly. An unloaded object has a null set, and add and
 * remove then go to throwNullCollectionException.
 */
package ome.model.uroi;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * An XYZT links to it through XYZTtoXYTLink rows, in which this box is the child. Adding or
 * removing such a link with force true also updates the parent when it is loaded.
 */
public class XYT extends BoundingBox
implements ome.model.IMutable, ome.model.IObject, Serializable {

    public XYT()
    {
    }

    public boolean isLoaded(){ return _loaded; }

    /**
     * Marks the object unloaded before clearing the link sets, which are then null.
     */
    public void unload()
    {
        _loaded = false;
        xyztLinks = null;
        super.unload();
    }

    public XYT( Long id )
    {
        setId(id);
        getDetails().setContext( this );
    }

    public XYT( Long id , boolean loaded )
    {
        // With loaded false, the result is an id-only reference whose link set is cleared
        // immediately, so adding or removing links on it cannot proceed.
        this(id);
        if ( ! loaded )
        {
            unload();
        }
    }

    protected void errorIfUnloaded()
    {
        // The message includes toString(), which shows the id, or the hash code when there is no
        // id; for example, "Object unloaded:XYT:Id_2".
        if ( ! _loaded ) throw
            new IllegalStateException( "Object unloaded:" + this );
    }

    /**
     * Initialised empty, so new objects, including those from newInstance(), can take links right
     * away. It is null only after unload() or after a setter, putAt or a filter supplies null.
     * XYZTLINKS is the key for the hooks, retrieve, putAt and filtering.
     */
    private Set xyztLinks/* <ome.model.uroi.XYZTtoXYTLink> */ = new java.util.HashSet(0); public static final String XYZTLINKS = "XYT_xyztLinks";

    protected Set/*<ome.model.uroi.XYZTtoXYTLink>*/ getXyztLinks()
    {
        try
        {
            preGetter( XYZTLINKS );
            return xyztLinks;
        }
        finally
        {
            postGetter( XYZTLINKS );
        }
    }

    protected void setXyztLinks( Set/*<ome.model.uroi.XYZTtoXYTLink>*/ newXyztLinks )
    {
        try
        {
            preSetter( XYZTLINKS , newXyztLinks );
            // The caller's set is kept by reference, not copied, so both sides see later changes.
            xyztLinks = newXyztLinks;
        }
        finally
        {
            postSetter( XYZTLINKS , newXyztLinks );
        }
    }

    /**
     * This object is the child end of the link. With force true, the link is mirrored into the
     * parent's set, unless the parent is unloaded; the mirrored call passes false.
     */
    public void addXYZTtoXYTLink(final ome.model.uroi.XYZTtoXYTLink l, boolean force)
    {
        try
        {
            preSetter( XYZTLINKS , l );
            // The set is null after unload() or an explicit null; this case goes to
            // throwNullCollectionException before the add.
            if ( getXyztLinks() == null )
            {
                throwNullCollectionException( "XyztLinks" );
            }
            // A duplicate add has no effect on the set. The local set is changed before the
            // parent, so a failure on the parent side leaves this side modified.
            getXyztLinks().add(l);
            // Because the mirrored call passes false, the parent does not call back. Unloaded
            // parents are skipped, and l.parent() must be non-null when force is true.
            if ( force )
            {
                if (l.parent().isLoaded())
                    l.parent().addXYZTtoXYTLink( l , false);
            }
        }
        finally
        {
            postSetter( XYZTLINKS , l );
        }
    }

    public void removeXYZTtoXYTLink(final ome.model.uroi.XYZTtoXYTLink l, boolean force)
    {
        try
        {
            preSetter( XYZTLINKS , l );
            if ( getXyztLinks() == null )
            {
                throwNullCollectionException( "XyztLinks" );
            }
            // Removing a link that is absent changes nothing locally; with force true the parent
            // is still asked to remove it.
            getXyztLinks().remove(l);
            if ( force )
            {
                if (l.parent().isLoaded())
                    l.parent().removeXYZTtoXYTLink( l , false);
            }
        }
        finally
        {
            postSetter( XYZTLINKS , l );
        }
    }

    public ome.util.Filterable newInstance(){
        return new XYT();
    }

    /**
     * Each link set is replaced by whatever the filter returns; the superclass fields come last.
     */
    public boolean acceptFilter( ome.util.Filter filter ){
        // This bypasses the hooks, so it runs even on an unloaded object, and a filter returning
        // null leaves the set null.
        xyztLinks = (Set) filter.filter(XYZTLINKS, xyztLinks);
        return super.acceptFilter( filter );
    }

    public String toString()
    {
        // For example, id 21 gives "XYT:Id_21". If the id is null, the hash code is appended to
        // "XYT:Hash_".
        return "XYT" + ( getId() == null ? ":Hash_" + hashCode() : ":Id_" + getId() );
    }

    public java.util.Set fields() { return FIELDS; }

    public Object retrieve( String field ){
        if ( null == field ) return null;
        // Only XYZTLINKS is resolved here; any other key, unknown ones included, is passed on to
        // BoundingBox.
        if ( field.equals(XYZTLINKS) ) return getXyztLinks();
        return super.retrieve( field );
    }

    public void putAt( String field , Object value ){
        // Null keys are ignored. A value for XYZTLINKS must be a Set, or the cast raises
        // ClassCastException.
        if ( null == field ) return;
        else if ( field.equals(XYZTLINKS) ) setXyztLinks( (Set) value );
        else
            super.putAt( field, value );
    }

    private static final long serialVersionUID = 3221229761L;

    public static final Set FIELDS;
    static
    {
        // FIELDS merges this class's key with all BoundingBox keys and is read-only, so fields()
        // cannot change it.
        Set temp = new HashSet();
        temp.add(XYZTLINKS);
        temp.addAll( ome.model.uroi.BoundingBox.FIELDS );
        FIELDS = Collections.unmodifiableSet(temp);
    }
}
