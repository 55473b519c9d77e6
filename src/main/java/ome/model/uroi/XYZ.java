/*
 * Holds one BoundingBox subtype with two independent link sets of its own: one for links from XYZC
 * parents and one for links from XYZT parents. Each set has its own string key, guarded getter and
 * setter, and add and remove pair that can mirror a change into the link's parent. retrieve, putAt
 * and acceptFilter dispatch on the two keys and hand everything else to BoundingBox. Every access
 * except acceptFilter runs the preGetter/postGetter or preSetter/postSetter hooks with the key of
 * the set involved. unload() nulls both sets together, after which both add/remove pairs report
 * through throwNullCollectionException.
 */
package ome.model.uroi;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * An XYZC and an XYZT link to it through XYZCtoXYZLink and XYZTtoXYZLink rows, in which this box
 * is the child. Adding or removing such a link with force true also updates the parent when it is
 * loaded.
 */
public class XYZ extends BoundingBox
implements ome.model.IMutable, ome.model.IObject, Serializable {

    public XYZ()
    {
    }

    public boolean isLoaded(){ return _loaded; }

    /**
     * Marks the object unloaded before clearing the link sets, which are then null.
     */
    public void unload()
    {
        _loaded = false;
        // Both sets are cleared, so an unloaded object refuses changes to either kind of link, not
        // just one.
        xyzcLinks = null;
        xyztLinks = null;
        super.unload();
    }

    public XYZ( Long id )
    {
        setId(id);
        getDetails().setContext( this );
    }

    public XYZ( Long id , boolean loaded )
    {
        // loaded false yields a reference with only its id, whose two link sets are cleared at
        // once.
        this(id);
        if ( ! loaded )
        {
            unload();
        }
    }

    protected void errorIfUnloaded()
    {
        // The message uses toString(), giving the id, or the hash code when there is none; for
        // example, "Object unloaded:XYZ:Id_5".
        if ( ! _loaded ) throw
            new IllegalStateException( "Object unloaded:" + this );
    }

    /**
     * Starts empty, like xyztLinks below; it becomes null only through unload(), a setter, putAt
     * or a filter. XYZCLINKS keys the hooks and the string-based access for this set.
     */
    private Set xyzcLinks/* <ome.model.uroi.XYZCtoXYZLink> */ = new java.util.HashSet(0); public static final String XYZCLINKS = "XYZ_xyzcLinks";

    protected Set/*<ome.model.uroi.XYZCtoXYZLink>*/ getXyzcLinks()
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

    protected void setXyzcLinks( Set/*<ome.model.uroi.XYZCtoXYZLink>*/ newXyzcLinks )
    {
        try
        {
            preSetter( XYZCLINKS , newXyzcLinks );
            // The given set is kept by reference, so later changes made through the caller's
            // reference show here.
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
    public void addXYZCtoXYZLink(final ome.model.uroi.XYZCtoXYZLink l, boolean force)
    {
        try
        {
            preSetter( XYZCLINKS , l );
            // A null set is passed to throwNullCollectionException before the add is attempted;
            // the other set is not consulted.
            if ( getXyzcLinks() == null )
            {
                throwNullCollectionException( "XyzcLinks" );
            }
            // A duplicate add leaves the set unchanged. The local set changes before the parent is
            // called, so a parent-side exception leaves this add in place.
            getXyzcLinks().add(l);
            // The parent's call passes false to stop it from calling back. Unloaded parents are
            // skipped, and the link's parent must be set when force is true.
            if ( force )
            {
                if (l.parent().isLoaded())
                    l.parent().addXYZCtoXYZLink( l , false);
            }
        }
        finally
        {
            postSetter( XYZCLINKS , l );
        }
    }

    public void removeXYZCtoXYZLink(final ome.model.uroi.XYZCtoXYZLink l, boolean force)
    {
        try
        {
            preSetter( XYZCLINKS , l );
            if ( getXyzcLinks() == null )
            {
                throwNullCollectionException( "XyzcLinks" );
            }
            // Removing an absent link changes nothing here, but with force true the parent is
            // still asked to drop it.
            getXyzcLinks().remove(l);
            if ( force )
            {
                if (l.parent().isLoaded())
                    l.parent().removeXYZCtoXYZLink( l , false);
            }
        }
        finally
        {
            postSetter( XYZCLINKS , l );
        }
    }

    /**
     * The second set, for links from XYZT parents; it is independent of xyzcLinks, so a link in
     * one never appears in the other through this class. XYZTLINKS is its key.
     */
    private Set xyztLinks/* <ome.model.uroi.XYZTtoXYZLink> */ = new java.util.HashSet(0); public static final String XYZTLINKS = "XYZ_xyztLinks";

    protected Set/*<ome.model.uroi.XYZTtoXYZLink>*/ getXyztLinks()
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

    protected void setXyztLinks( Set/*<ome.model.uroi.XYZTtoXYZLink>*/ newXyztLinks )
    {
        try
        {
            preSetter( XYZTLINKS , newXyztLinks );
            // Stores the caller's set itself, without copying.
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
    public void addXYZTtoXYZLink(final ome.model.uroi.XYZTtoXYZLink l, boolean force)
    {
        try
        {
            preSetter( XYZTLINKS , l );
            // Only this set's null state matters here; xyzcLinks may be null or not.
            if ( getXyztLinks() == null )
            {
                throwNullCollectionException( "XyztLinks" );
            }
            // Repeated adds of one link change nothing. This side is updated before the parent, so
            // a parent-side failure still leaves the local add.
            getXyztLinks().add(l);
            // Mirroring passes false, so the parent does not call back. An unloaded parent is left
            // unchanged, and l.parent() must not be null with force true.
            if ( force )
            {
                if (l.parent().isLoaded())
                    l.parent().addXYZTtoXYZLink( l , false);
            }
        }
        finally
        {
            postSetter( XYZTLINKS , l );
        }
    }

    public void removeXYZTtoXYZLink(final ome.model.uroi.XYZTtoXYZLink l, boolean force)
    {
        try
        {
            preSetter( XYZTLINKS , l );
            if ( getXyztLinks() == null )
            {
                throwNullCollectionException( "XyztLinks" );
            }
            // An absent link is a local no-op; with force true the parent is still called.
            getXyztLinks().remove(l);
            if ( force )
            {
                if (l.parent().isLoaded())
                    l.parent().removeXYZTtoXYZLink( l , false);
            }
        }
        finally
        {
            postSetter( XYZTLINKS , l );
        }
    }

    public ome.util.Filterable newInstance(){
        return new XYZ();
    }

    /**
     * Each link set is replaced by whatever the filter returns; the superclass fields come last.
     */
    public boolean acceptFilter( ome.util.Filter filter ){
        // Both sets are filtered in a fixed order, XYZC links first and then XYZT links, before
        // the superclass. The hooks are skipped, so this works on an unloaded object.
        xyzcLinks = (Set) filter.filter(XYZCLINKS, xyzcLinks);
        xyztLinks = (Set) filter.filter(XYZTLINKS, xyztLinks);
        return super.acceptFilter( filter );
    }

    public String toString()
    {
        // For example, id 30 gives "XYZ:Id_30". Without an id, the hash code follows "XYZ:Hash_".
        return "XYZ" + ( getId() == null ? ":Hash_" + hashCode() : ":Id_" + getId() );
    }

    public java.util.Set fields() { return FIELDS; }

    public Object retrieve( String field ){
        if ( null == field ) return null;
        // The two set keys are checked in turn; any other key goes to BoundingBox.
        if ( field.equals(XYZCLINKS) ) return getXyzcLinks();
        if ( field.equals(XYZTLINKS) ) return getXyztLinks();
        return super.retrieve( field );
    }

    public void putAt( String field , Object value ){
        // A null key is ignored. Values for either set key must be a Set, or the cast throws
        // ClassCastException.
        if ( null == field ) return;
        else if ( field.equals(XYZCLINKS) ) setXyzcLinks( (Set) value );
        else if ( field.equals(XYZTLINKS) ) setXyztLinks( (Set) value );
        else
            super.putAt( field, value );
    }

    private static final long serialVersionUID = 3221229761L;

    public static final Set FIELDS;
    static
    {
        // FIELDS holds both set keys plus all BoundingBox keys and cannot be modified through
        // fields().
        Set temp = new HashSet();
        temp.add(XYZCLINKS);
        temp.add(XYZTLINKS);
        temp.addAll( ome.model.uroi.BoundingBox.FIELDS );
        FIELDS = Collections.unmodifiableSet(temp);
    }
}
