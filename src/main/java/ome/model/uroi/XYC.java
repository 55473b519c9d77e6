/*
 * Holds one BoundingBox subtype whose only state of its own is the set of links from its XYZC
 * parents. The set is reached through guarded accessors, through an add and remove pair that can
 * mirror a change into the parent, and through the string-keyed retrieve and putAt. Every read and
 * write of the set passes the preGetter/postGetter or preSetter/postSetter hooks keyed by
 * XYZCLINKS, but acceptFilter writes the field directly. After unload the set is null, so add and
 * remove go to throwNullCollectionException instead of touching it.
 */
package ome.model.uroi;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * An XYZC links to it through XYZCtoXYCLink rows, in which this box is the child. Adding or
 * removing such a link with force true also updates the parent when it is loaded.
 */
public class XYC extends BoundingBox
implements ome.model.IMutable, ome.model.IObject, Serializable {

    public XYC()
    {
    }

    public boolean isLoaded(){ return _loaded; }

    /**
     * Marks the object unloaded before clearing the link sets, which are then null.
     */
    public void unload()
    {
        _loaded = false;
        xyzcLinks = null;
        super.unload();
    }

    public XYC( Long id )
    {
        setId(id);
        getDetails().setContext( this );
    }

    public XYC( Long id , boolean loaded )
    {
        // With loaded false, this builds a reference that carries only its id: the link set is
        // dropped right after construction, so add and remove on it cannot proceed.
        this(id);
        if ( ! loaded )
        {
            unload();
        }
    }

    protected void errorIfUnloaded()
    {
        // The message embeds toString(), which shows the id, or the hash code when there is none;
        // for example, "Object unloaded:XYC:Id_7".
        if ( ! _loaded ) throw
            new IllegalStateException( "Object unloaded:" + this );
    }

    /**
     * Starts as an empty set, so a new object or one from newInstance() can take links at once. It
     * is null only after unload() or when a setter, putAt or a filter supplies null. XYZCLINKS is
     * the key used by the hooks, retrieve, putAt and the filter.
     */
    private Set xyzcLinks/* <ome.model.uroi.XYZCtoXYCLink> */ = new java.util.HashSet(0); public static final String XYZCLINKS = "XYC_xyzcLinks";

    protected Set/*<ome.model.uroi.XYZCtoXYCLink>*/ getXyzcLinks()
    {
        try
        {
            preGetter( XYZCLINKS );
            return xyzcLinks;
        }
        finally
        {
            postGetter( XYZCLINKS );
        }
    }

    protected void setXyzcLinks( Set/*<ome.model.uroi.XYZCtoXYCLink>*/ newXyzcLinks )
    {
        try
        {
            preSetter( XYZCLINKS , newXyzcLinks );
            // Stores the caller's set itself, so later changes made through the caller's reference
            // show up here.
            xyzcLinks = newXyzcLinks;
        }
        finally
        {
            postSetter( XYZCLINKS , newXyzcLinks );
        }
    }

    /**
     * This object is the child end of the link. With force true, the link is mirrored into the
     * parent's set, unless the parent is unloaded; the mirrored call passes false.
     */
    public void addXYZCtoXYCLink(final ome.model.uroi.XYZCtoXYCLink l, boolean force)
    {
        try
        {
            preSetter( XYZCLINKS , l );
            // A null set means the object was unloaded or was given null. It is reported through
            // throwNullCollectionException before any add is tried.
            if ( getXyzcLinks() == null )
            {
                throwNullCollectionException( "XyzcLinks" );
            }
            // Set semantics make a repeated add of the same link a no-op. The local set changes
            // before the parent is touched, so an exception from the parent's call leaves this
            // side already updated.
            getXyzcLinks().add(l);
            // The mirrored call passes false, so the parent does not call back here. An unloaded
            // parent is left alone, and l.parent() must not be null when force is true.
            if ( force )
            {
                if (l.parent().isLoaded())
                    l.parent().addXYZCtoXYCLink( l , false);
            }
        }
        finally
        {
            postSetter( XYZCLINKS , l );
        }
    }

    public void removeXYZCtoXYCLink(final ome.model.uroi.XYZCtoXYCLink l, boolean force)
    {
        try
        {
            preSetter( XYZCLINKS , l );
            if ( getXyzcLinks() == null )
            {
                throwNullCollectionException( "XyzcLinks" );
            }
            // Removing a link that is not in the set changes nothing here, but with force true the
            // parent is still asked to remove it.
            getXyzcLinks().remove(l);
            if ( force )
            {
                if (l.parent().isLoaded())
                    l.parent().removeXYZCtoXYCLink( l , false);
            }
        }
        finally
        {
            postSetter( XYZCLINKS , l );
        }
    }

    public ome.util.Filterable newInstance(){
        return new XYC();
    }

    /**
     * Each link set is replaced by whatever the filter returns; the superclass fields come last.
     */
    public boolean acceptFilter( ome.util.Filter filter ){
        // The field is written without the hooks, so a filter can run on an unloaded object and
        // may leave the set null.
        xyzcLinks = (Set) filter.filter(XYZCLINKS, xyzcLinks);
        return super.acceptFilter( filter );
    }

    public String toString()
    {
        // For example, id 12 gives "XYC:Id_12". With no id, "XYC:Hash_" is followed by the hash
        // code.
        return "XYC" + ( getId() == null ? ":Hash_" + hashCode() : ":Id_" + getId() );
    }

    public java.util.Set fields() { return FIELDS; }

    public Object retrieve( String field ){
        if ( null == field ) return null;
        // Only XYZCLINKS is answered here; every other key, unknown ones included, goes to
        // BoundingBox.
        if ( field.equals(XYZCLINKS) ) return getXyzcLinks();
        return super.retrieve( field );
    }

    public void putAt( String field , Object value ){
        // A null key is ignored. A value for XYZCLINKS must be a Set, or the cast fails with
        // ClassCastException.
        if ( null == field ) return;
        else if ( field.equals(XYZCLINKS) ) setXyzcLinks( (Set) value );
        else
            super.putAt( field, value );
    }

    private static final long serialVersionUID = 3221229761L;

    public static final Set FIELDS;
    static
    {
        // FIELDS joins this class's key with every BoundingBox key and is read-only, so callers of
        // fields() cannot change it.
        Set temp = new HashSet();
        temp.add(XYZCLINKS);
        temp.addAll( ome.model.uroi.BoundingBox.FIELDS );
        FIELDS = Collections.unmodifiableSet(temp);
    }
}
