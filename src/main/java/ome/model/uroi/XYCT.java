/*
 * Holds one BoundingBox subtype whose only state of its own is the set of links from its XYZCT
 * parents. The set is read and written through guarded accessors, through an add and remove pair
 * that can mirror a change into the parent, and through the string-keyed retrieve and putAt. Each
 * access to the set runs the preGetter/postGetter or preSetter/postSetter hooks keyed by
 * XYZCTLINKS, while acceptFilter assigns the field directly. Once unloaded, the set is null, and
 * add and remove hand off to throwNullCollectionException.
 */
package ome.model.uroi;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * An XYZCT links to it through XYZCTtoXYCTLink rows, in which this box is the child. Adding or
 * removing such a link with force true also updates the parent when it is loaded.
 */
public class XYCT extends BoundingBox
implements ome.model.IMutable, ome.model.IObject, Serializable {

    public XYCT()
    {
    }

    public boolean isLoaded(){ return _loaded; }

    /**
     * Marks the object unloaded before clearing the link sets, which are then null.
     */
    public void unload()
    {
        _loaded = false;
        xyzctLinks = null;
        super.unload();
    }

    public XYCT( Long id )
    {
        setId(id);
        getDetails().setContext( this );
    }

    public XYCT( Long id , boolean loaded )
    {
        // Passing loaded false gives a reference holding just its id; its link set is nulled at
        // once, so link changes on it cannot proceed.
        this(id);
        if ( ! loaded )
        {
            unload();
        }
    }

    protected void errorIfUnloaded()
    {
        // toString() in the message prints the id, or the hash code when the id is null; for
        // example, "Object unloaded:XYCT:Id_4".
        if ( ! _loaded ) throw
            new IllegalStateException( "Object unloaded:" + this );
    }

    /**
     * An empty set from the start, so a fresh or newInstance() object accepts links immediately.
     * It becomes null only through unload(), or when a setter, putAt or a filter passes null.
     * XYZCTLINKS keys the hooks, retrieve, putAt and the filter.
     */
    private Set xyzctLinks/* <ome.model.uroi.XYZCTtoXYCTLink> */ = new java.util.HashSet(0); public static final String XYZCTLINKS = "XYCT_xyzctLinks";

    protected Set/*<ome.model.uroi.XYZCTtoXYCTLink>*/ getXyzctLinks()
    {
        try
        {
            preGetter( XYZCTLINKS );
            return xyzctLinks;
        }
        finally
        {
            postGetter( XYZCTLINKS );
        }
    }

    protected void setXyzctLinks( Set/*<ome.model.uroi.XYZCTtoXYCTLink>*/ newXyzctLinks )
    {
        try
        {
            preSetter( XYZCTLINKS , newXyzctLinks );
            // Keeps the given set by reference, so the caller and this object share one collection
            // afterwards.
            xyzctLinks = newXyzctLinks;
        }
        finally
        {
            postSetter( XYZCTLINKS , newXyzctLinks );
        }
    }

    /**
     * This object is the child end of the link. With force true, the link is mirrored into the
     * parent's set, unless the parent is unloaded; the mirrored call passes false.
     */
    public void addXYZCTtoXYCTLink(final ome.model.uroi.XYZCTtoXYCTLink l, boolean force)
    {
        try
        {
            preSetter( XYZCTLINKS , l );
            // A null set, from unload() or an explicit null, is handed to
            // throwNullCollectionException before any add is attempted.
            if ( getXyzctLinks() == null )
            {
                throwNullCollectionException( "XyzctLinks" );
            }
            // Adding a link already present leaves the set unchanged. This side is updated first,
            // so if the parent's call throws, the local add has already happened.
            getXyzctLinks().add(l);
            // Passing false to the parent stops it from calling back into this object. An unloaded
            // parent is skipped, and with force true the link's parent must be set.
            if ( force )
            {
                if (l.parent().isLoaded())
                    l.parent().addXYZCTtoXYCTLink( l , false);
            }
        }
        finally
        {
            postSetter( XYZCTLINKS , l );
        }
    }

    public void removeXYZCTtoXYCTLink(final ome.model.uroi.XYZCTtoXYCTLink l, boolean force)
    {
        try
        {
            preSetter( XYZCTLINKS , l );
            if ( getXyzctLinks() == null )
            {
                throwNullCollectionException( "XyzctLinks" );
            }
            // An absent link is a no-op here, yet with force true the parent is still told to
            // remove it.
            getXyzctLinks().remove(l);
            if ( force )
            {
                if (l.parent().isLoaded())
                    l.parent().removeXYZCTtoXYCTLink( l , false);
            }
        }
        finally
        {
            postSetter( XYZCTLINKS , l );
        }
    }

    public ome.util.Filterable newInstance(){
        return new XYCT();
    }

    /**
     * Each link set is replaced by whatever the filter returns; the superclass fields come last.
     */
    public boolean acceptFilter( ome.util.Filter filter ){
        // The assignment skips the hooks, so filtering works on an unloaded object, and the filter
        // may return null.
        xyzctLinks = (Set) filter.filter(XYZCTLINKS, xyzctLinks);
        return super.acceptFilter( filter );
    }

    public String toString()
    {
        // For example, id 9 yields "XYCT:Id_9". Without an id, the hash code follows "XYCT:Hash_".
        return "XYCT" + ( getId() == null ? ":Hash_" + hashCode() : ":Id_" + getId() );
    }

    public java.util.Set fields() { return FIELDS; }

    public Object retrieve( String field ){
        if ( null == field ) return null;
        // XYZCTLINKS is the only key resolved here; all others, including unknown ones, go to
        // BoundingBox.
        if ( field.equals(XYZCTLINKS) ) return getXyzctLinks();
        return super.retrieve( field );
    }

    public void putAt( String field , Object value ){
        // A null key does nothing. A value for XYZCTLINKS must be a Set, otherwise the cast throws
        // ClassCastException.
        if ( null == field ) return;
        else if ( field.equals(XYZCTLINKS) ) setXyzctLinks( (Set) value );
        else
            super.putAt( field, value );
    }

    private static final long serialVersionUID = 3221229761L;

    public static final Set FIELDS;
    static
    {
        // FIELDS combines this class's key with all BoundingBox keys and is wrapped read-only, so
        // fields() cannot be used to alter it.
        Set temp = new HashSet();
        temp.add(XYZCTLINKS);
        temp.addAll( ome.model.uroi.BoundingBox.FIELDS );
        FIELDS = Collections.unmodifiableSet(temp);
    }
}
