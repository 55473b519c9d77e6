/*
 * Models an XYZC object: a BoundingBox subclass with a version, five nullable Integer values (c1,
 * z1, t, z2, c2) and three sets of link objects joining it to XYZCT, XYZ and XYC instances. Each
 * getter, setter and collection helper runs preGetter or preSetter first and postGetter or
 * postSetter in a finally block, so once unload() clears the loaded flag, guarded access throws
 * IllegalStateException. The link methods keep both ends in step: they build a link object, add it
 * here, then add it on the other end with force false so the calls stop there. FIELDS, retrieve,
 * putAt and acceptFilter address fields by keys of the form XYZC_name and pass unknown keys to
 * BoundingBox.
 */
package ome.model.uroi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import ome.model.IObject;

/**
 * Extends BoundingBox, whose _loaded flag this class reads and clears; unload, acceptFilter,
 * retrieve and putAt each finish by delegating to the superclass.
 */
public class XYZC extends BoundingBox
implements ome.model.IMutable, ome.model.IObject, Serializable {

    /**
     * Leaves the id unset and does not register this object with its details context, unlike the
     * id constructor; newInstance uses this form.
     */
    public XYZC()
    {
    }

    /**
     * Reports the inherited _loaded flag without any guard, so callers can test it on an unloaded
     * instance before using the guarded accessors.
     */
    public boolean isLoaded(){ return _loaded; }

    /**
     * Reduces this object to a reference: every field of this class, including the three link
     * sets, is nulled, and then the superclass clears its own state.
     */
    public void unload()
    {
        _loaded = false;
        version = null;
        // The link sets become null here, but later callers hit IllegalStateException from the
        // guards before any null-collection check is reached.
        xyzctLinks = null;
        c1 = null;
        z1 = null;
        xyzLinks = null;
        t = null;
        xycLinks = null;
        z2 = null;
        c2 = null;
        // Runs last so BoundingBox can reset its own fields after this class has finished.
        super.unload();
    }

    /**
     * Sets the id, then passes this object to getDetails().setContext so the details are tied to
     * this instance; the no-argument constructor skips both steps.
     */
    public XYZC( Long id )
    {
        setId(id);
        getDetails().setContext( this );
    }
    /**
     * With loaded false, unload() runs after the id and details are set, producing a placeholder
     * whose guarded getters and setters all throw IllegalStateException.
     */
    public XYZC( Long id , boolean loaded )
    {
        this(id);
        if ( ! loaded )
        {
            unload();
        }
    }

    /**
     * Shared guard behind every pre-hook; the exception message ends with this object's
     * toString().
     */
    protected void errorIfUnloaded()
    {
        if ( ! _loaded ) throw
            new IllegalStateException( "Object unloaded:" + this );
    }
    /**
     * The check does not depend on the field name, so every getter is refused in the same way
     * while unloaded; postGetter still runs from the caller's finally block even when this throws.
     */
    protected void preGetter( String fieldname )
    {
        errorIfUnloaded();

    }
    /**
     * Runs in each getter's finally block after the return value has been taken or an exception
     * raised; it is empty here, and being protected it can be overridden per field name.
     */
    protected void postGetter( String fieldname ) { }

    /**
     * Setter counterpart of preGetter: while unloaded, the write is refused before any field
     * changes.
     */
    protected void preSetter( String fieldname , Object newValue )
    { errorIfUnloaded();

    }

    /**
     * Reached only on a loaded object whose link set was replaced by null through a setter, putAt
     * or acceptFilter, since preSetter already rejects unloaded objects; the message tells callers
     * to test sizeOf... < 0 and to refresh the object.
     */
    protected void throwNullCollectionException( String fieldname )
    {
        throw new ome.conditions.ApiUsageException
            ( "Error updating collection:" + fieldname + "\n" +
              "Collection is currently null. This can be seen\n" +
              "by testing \"sizeOf" + fieldname + " < 0\". This implies\n" +
              "that this collection was unloaded. Please refresh this object\n" +
              "in order to update this collection.\n");
    }

    /**
     * Empty hook run from every setter's finally block, even when preSetter or the assignment
     * threw.
     */
    protected void postSetter( String fieldname , Object newValue ) { }



 // SIMPLE_PROPERTY :: version :: null :: ome.model.uroi.XYZC
    
    private Integer version = 0;			public static final String VERSION = "XYZC_version";
    

    /**
     * version starts at 0 on a new object and becomes null after unload(); postGetter runs only
     * after the return value has been taken.
     */
    public Integer getVersion()
    {
        try
        {
            preGetter( VERSION );
            return version;
        }
        finally
        {
            postGetter( VERSION );
        }
    }
    /**
     * Any Integer, null included, is accepted; no ordering of versions is enforced here.
     */
    public void setVersion( Integer newVersion )
    {
        try
        {
            preSetter( VERSION , newVersion );
            version = newVersion;
        }
        finally
        {
            postSetter( VERSION , newVersion );
        }
    }
    // ONE_TO_MANY :: xyzctLinks :: null :: ome.model.uroi.XYZCT :: xyzctLinks :: ome.model.uroi.XYZCTtoXYZCLink ::  :: ome.model.uroi.XYZC ::  ::  :: Bi-Directional
    
    
    
    private Set xyzctLinks/* <ome.model.uroi.XYZCTtoXYZCLink> */ = new java.util.HashSet(0); public static final String XYZCTLINKS = "XYZC_xyzctLinks";
    

    /**
     * Protected and returning the live set, not a copy, so the helpers below change the same
     * HashSet; retrieve also hands out this live set.
     */
    protected Set/*<ome.model.uroi.XYZCTtoXYZCLink>*/ getXyzctLinks()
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

    /**
     * Swaps the whole set without touching the link objects or their other ends; passing null
     * makes sizeOfXyzctLinks report -1 and add, remove and clear throw ApiUsageException.
     */
    protected void setXyzctLinks( Set/*<ome.model.uroi.XYZCTtoXYZCLink>*/ newXyzctLinks )
    {
        try
        {
            preSetter( XYZCTLINKS , newXyzctLinks );
            xyzctLinks = newXyzctLinks;
        }
        finally
        {
            postSetter( XYZCTLINKS , newXyzctLinks );
        }
    }

    /**
     * Returns -1 rather than 0 for a null set, so a nulled collection (-1) can be told from an
     * empty one (0); unloaded objects never get this far, because preGetter throws first.
     */
    public int sizeOfXyzctLinks() { try { preGetter( XYZCTLINKS ); return xyzctLinks == null ? - 1 : xyzctLinks.size(); } finally { postGetter( XYZCTLINKS ); } }


    /**
     * Walks the link objects, not the XYZCT ends, and returns an EmptyIterator for a null set. The
     * set's own iterator is returned, so removing through it changes this side only.
     */
    public Iterator iterateXyzctLinks()
    {
        try
        {
            preGetter( XYZCTLINKS );
            if ( getXyzctLinks() == null )
            {
                return new ome.util.EmptyIterator();
            }
            return getXyzctLinks().iterator();
        }
        finally
        {
            postGetter( XYZCTLINKS );
        }
    }

    /**
     * Copies the links into a new list, mapping each through block.call when a block is given;
     * e.g. three links and a block give three results in iteration order, and a null block lists
     * the links themselves.
     */
    public List/*<ome.model.uroi.XYZCTtoXYZCLink>*/ collectXyzctLinks( ome.util.CBlock block )
    {
        try
        {
            preGetter( XYZCTLINKS );
            List result = new ArrayList();
            Iterator i = iterateXyzctLinks();
            while ( i.hasNext() )
            {
                IObject xyzctToXyzcLink = ( IObject ) i.next();
                if ( block != null )
                {
                    result.add( block.call( xyzctToXyzcLink ) );
                } else
                {
                    result.add( xyzctToXyzcLink );
                }
            }
            return result;
        }
        finally
        {
            postGetter( XYZCTLINKS );
        }
    }


    /**
     * Creates a new XYZCTtoXYZCLink between the target and this object and records it on both
     * sides.
     */
    public void linkXYZCT(final ome.model.uroi.XYZCT target)
    {
        try
        {
            preSetter( XYZCTLINKS , target );
            	ome.model.uroi.XYZCTtoXYZCLink link = new ome.model.uroi.XYZCTtoXYZCLink();
		// Argument order matters: link(target, this) puts the XYZCT first, which is why every
		// XYZCT helper here reads l.parent(), while the XYZ and XYC helpers, built with this
		// first, read l.child().
		link.link(target, this);
		// force true makes the add also register the link on the target, provided the target is
		// loaded.
		addXYZCTtoXYZCLink(link, true);
        }
        finally
        {
            postSetter( XYZCTLINKS , target );
        }
    }

    /**
     * Adds l to this object's set and, with force, to the parent end's set as well. The nested
     * call passes false, so the parent is asked not to propagate back here. An unloaded parent is
     * skipped without error, and the link is then recorded only on this side.
     */
    public void addXYZCTtoXYZCLink(final ome.model.uroi.XYZCTtoXYZCLink l, boolean force)
    {
        try
        {
            preSetter( XYZCTLINKS , l );
            // A null set raises ApiUsageException before anything is added; postSetter still runs
            // from the finally block.
            if ( getXyzctLinks() == null )
            {
                throwNullCollectionException( "XyzctLinks" );
            }
            getXyzctLinks().add(l);
            if ( force )
            {
                if (l.parent().isLoaded())
                    l.parent().addXYZCTtoXYZCLink( l , false);
            }
        }
        finally
        {
            postSetter( XYZCTLINKS , l );
        }
    }

    /**
     * Returns a lazy view that walks the link set but yields each link's parent, the XYZCT, and
     * rejects remove(). The set is captured when this method runs, so iteration continues over it
     * even after postGetter has run or the field has been replaced.
     */
    public Iterator linkedXYZCTIterator()
    {
        try
        {
            preGetter( XYZCTLINKS );
            if ( getXyzctLinks() == null )
            {
                return new ome.util.EmptyIterator();
            }
            else
            {
                final Iterator it = getXyzctLinks().iterator();
                return new Iterator()
                {
                    public boolean hasNext() { return (it==null) ? false: it.hasNext(); }
                    public Object next() {
                        if (it==null) throw
                        new NoSuchElementException("xyzctLinks is null; no elements.");
                        // Each element is cast to XYZCTtoXYZCLink, so a set filled through
                        // setXyzctLinks or putAt with other element types fails here with
                        // ClassCastException.
                        XYZCTtoXYZCLink link = (XYZCTtoXYZCLink) it.next();
                        return link.parent();
                    }
                    public void remove() { throw
                        new UnsupportedOperationException("Cannot call remove on this iterator."); }
                };
            }
        }
        finally
        {
            postGetter( XYZCTLINKS );
        }
    }

    /**
     * Matches by identity (==) on parent(), so a different XYZCT instance with the same id finds
     * nothing. The result is a new HashSet, which lets callers remove the matches from the
     * collection while iterating over this result.
     */
    public Set/*<ome.model.uroi.XYZCTtoXYZCLink>*/ findXYZCTtoXYZCLink( ome.model.uroi.XYZCT target )
    {
        try
        {
            preGetter( XYZCTLINKS );
            Iterator it = iterateXyzctLinks();
            Set found = new HashSet();
            while ( it.hasNext() )
            {
                ome.model.uroi.XYZCTtoXYZCLink link = ( ome.model.uroi.XYZCTtoXYZCLink ) it.next();
                if ( link.parent() == target ) {
                    found.add( link );
                }
            }
            return found;
        }
        finally
        {
            postGetter( XYZCTLINKS );
        }
    }

    /**
     * Builds a new ArrayList from linkedXYZCTIterator; it is a snapshot, so later link changes do
     * not appear in it.
     */
    public List/*<ome.model.uroi.XYZCT>*/ linkedXYZCTList()
    {
        try
        {
            preGetter( XYZCTLINKS );
    
            Iterator it = linkedXYZCTIterator();
            List list = new ArrayList();
            while ( it.hasNext() )
            {
                list.add( it.next() );
            }
            return list;
        }
        finally
        {
            postGetter( XYZCTLINKS );
        }
    }

    /**
     * Like collectXyzctLinks, but over the XYZCT ends instead of the link objects; each end is
     * cast to IObject before block.call.
     */
    public List eachLinkedXYZCT( ome.util.CBlock block )
    {
        try
        {
            preGetter( XYZCTLINKS );
            List result = new ArrayList();
            Iterator i = linkedXYZCTIterator();
            while ( i.hasNext() )
            {
                IObject xyzct = ( IObject ) i.next();
                if ( block != null )
                {
                    result.add( block.call( xyzct ) );
                } else
                {
                    result.add( xyzct );
                }
            }
            return result;
        }
        finally
        {
            postGetter( XYZCTLINKS );
        }
    }


    /**
     * Removes every link whose parent is target, on both sides, through removeXYZCTtoXYZCLink with
     * force true; a target with no links leaves everything unchanged.
     */
    public void unlinkXYZCT(final ome.model.uroi.XYZCT target)
    {
        try
        {
            preSetter( XYZCTLINKS , target );
            // find returns a separate set, so removals from getXyzctLinks inside the loop do not
            // disturb this iteration.
            Set ls = findXYZCTtoXYZCLink(target);
        	for (Object l : ls) {
			removeXYZCTtoXYZCLink((XYZCTtoXYZCLink) l, true);
		}
        }
        finally
        {
            postSetter( XYZCTLINKS , target );
        }
    }

    /**
     * Mirror of addXYZCTtoXYZCLink: drops l here and, with force, from a loaded parent, passing
     * false to stop the call going back. Removing a link that is not in the set changes nothing on
     * this side.
     */
    public void removeXYZCTtoXYZCLink(final ome.model.uroi.XYZCTtoXYZCLink l, boolean force)
    {
        try
        {
            preSetter( XYZCTLINKS , l );
            if ( getXyzctLinks() == null )
            {
                throwNullCollectionException( "XyzctLinks" );
            }
            // HashSet.remove just returns false for an absent link, so the parent step below still
            // runs in that case.
            getXyzctLinks().remove(l);
            if ( force )
            {
                if (l.parent().isLoaded())
                    l.parent().removeXYZCTtoXYZCLink( l , false);
            }
        }
        finally
        {
            postSetter( XYZCTLINKS , l );
        }
    }

    /**
     * Unlinks every XYZCT at once, with force so each loaded other end drops its link too; a null
     * set throws ApiUsageException before anything is removed.
     */
    public void clearXYZCTLinks()
    {
        try
        {
            preSetter( XYZCTLINKS , null );
            if ( getXyzctLinks() == null )
            {
                throwNullCollectionException( "XyzctLinks" );
            }
        	// Loops over a toArray() copy because each removal shrinks the live set, and iterating
        	// the HashSet directly while removing would raise ConcurrentModificationException.
        	for (Object l: getXyzctLinks().toArray()) {
			removeXYZCTtoXYZCLink((XYZCTtoXYZCLink) l, true);
		}
        }
        finally
        {
            postSetter( XYZCTLINKS , null );
        }
    }


     // SIMPLE_PROPERTY :: c1 :: null :: ome.model.uroi.XYZC
    
    private Integer c1;			public static final String C1 = "XYZC_c1";
    

    /**
     * c1, like z1, t, z2 and c2, is a nullable Integer that starts as null and is stored without
     * any range check.
     */
    public Integer getC1()
    {
        try
        {
            preGetter( C1 );
            return c1;
        }
        finally
        {
            postGetter( C1 );
        }
    }
    public void setC1( Integer newC1 )
    {
        try
        {
            preSetter( C1 , newC1 );
            c1 = newC1;
        }
        finally
        {
            postSetter( C1 , newC1 );
        }
    }
     // SIMPLE_PROPERTY :: z1 :: null :: ome.model.uroi.XYZC
    
    private Integer z1;			public static final String Z1 = "XYZC_z1";
    

    public Integer getZ1()
    {
        try
        {
            preGetter( Z1 );
            return z1;
        }
        finally
        {
            postGetter( Z1 );
        }
    }
    public void setZ1( Integer newZ1 )
    {
        try
        {
            preSetter( Z1 , newZ1 );
            z1 = newZ1;
        }
        finally
        {
            postSetter( Z1 , newZ1 );
        }
    }
    // ONE_TO_MANY :: xyzLinks :: null :: ome.model.uroi.XYZ :: xyzLinks :: ome.model.uroi.XYZCtoXYZLink ::  :: ome.model.uroi.XYZC ::  ::  :: Bi-Directional
    
    
    
    private Set xyzLinks/* <ome.model.uroi.XYZCtoXYZLink> */ = new java.util.HashSet(0); public static final String XYZLINKS = "XYZC_xyzLinks";
    

    /**
     * Same live-set contract as getXyzctLinks, but for XYZCtoXYZLink objects, where this object is
     * passed first to link and the XYZ is read back through child().
     */
    protected Set/*<ome.model.uroi.XYZCtoXYZLink>*/ getXyzLinks()
    {
        try
        {
            preGetter( XYZLINKS );
            return xyzLinks;
        }
        finally
        {
            postGetter( XYZLINKS );
        }
    }

    protected void setXyzLinks( Set/*<ome.model.uroi.XYZCtoXYZLink>*/ newXyzLinks )
    {
        try
        {
            preSetter( XYZLINKS , newXyzLinks );
            xyzLinks = newXyzLinks;
        }
        finally
        {
            postSetter( XYZLINKS , newXyzLinks );
        }
    }

    /**
     * -1 only for a null set on a loaded object, otherwise the link count; a new object returns 0.
     */
    public int sizeOfXyzLinks() { try { preGetter( XYZLINKS ); return xyzLinks == null ? - 1 : xyzLinks.size(); } finally { postGetter( XYZLINKS ); } }


    public Iterator iterateXyzLinks()
    {
        try
        {
            preGetter( XYZLINKS );
            if ( getXyzLinks() == null )
            {
                return new ome.util.EmptyIterator();
            }
            return getXyzLinks().iterator();
        }
        finally
        {
            postGetter( XYZLINKS );
        }
    }

    public List/*<ome.model.uroi.XYZCtoXYZLink>*/ collectXyzLinks( ome.util.CBlock block )
    {
        try
        {
            preGetter( XYZLINKS );
            List result = new ArrayList();
            Iterator i = iterateXyzLinks();
            while ( i.hasNext() )
            {
                IObject xyzcToXyzLink = ( IObject ) i.next();
                if ( block != null )
                {
                    result.add( block.call( xyzcToXyzLink ) );
                } else
                {
                    result.add( xyzcToXyzLink );
                }
            }
            return result;
        }
        finally
        {
            postGetter( XYZLINKS );
        }
    }


    /**
     * Passes this object first and the target second to link, then adds the link here and, if the
     * XYZ is loaded, on the XYZ side.
     */
    public void linkXYZ(final ome.model.uroi.XYZ target)
    {
        try
        {
            preSetter( XYZLINKS , target );
            	ome.model.uroi.XYZCtoXYZLink link = new ome.model.uroi.XYZCtoXYZLink();
		link.link(this, target);
		addXYZCtoXYZLink(link, true);
        }
        finally
        {
            postSetter( XYZLINKS , target );
        }
    }

    /**
     * Same two-sided add as for XYZCT links, except the other end is l.child(); the nested call
     * uses force false.
     */
    public void addXYZCtoXYZLink(final ome.model.uroi.XYZCtoXYZLink l, boolean force)
    {
        try
        {
            preSetter( XYZLINKS , l );
            if ( getXyzLinks() == null )
            {
                throwNullCollectionException( "XyzLinks" );
            }
            getXyzLinks().add(l);
            if ( force )
            {
                if (l.child().isLoaded())
                    l.child().addXYZCtoXYZLink( l , false);
            }
        }
        finally
        {
            postSetter( XYZLINKS , l );
        }
    }

    /**
     * Lazy view yielding each link's child, the XYZ; remove() is refused, and the set captured
     * here is used even if the field is later replaced.
     */
    public Iterator linkedXYZIterator()
    {
        try
        {
            preGetter( XYZLINKS );
            if ( getXyzLinks() == null )
            {
                return new ome.util.EmptyIterator();
            }
            else
            {
                final Iterator it = getXyzLinks().iterator();
                return new Iterator()
                {
                    public boolean hasNext() { return (it==null) ? false: it.hasNext(); }
                    public Object next() {
                        if (it==null) throw
                        new NoSuchElementException("xyzLinks is null; no elements.");
                        XYZCtoXYZLink link = (XYZCtoXYZLink) it.next();
                        return link.child();
                    }
                    public void remove() { throw
                        new UnsupportedOperationException("Cannot call remove on this iterator."); }
                };
            }
        }
        finally
        {
            postGetter( XYZLINKS );
        }
    }

    /**
     * Identity match on child(), collected into a fresh set that unlinkXYZ can iterate while
     * removing.
     */
    public Set/*<ome.model.uroi.XYZCtoXYZLink>*/ findXYZCtoXYZLink( ome.model.uroi.XYZ target )
    {
        try
        {
            preGetter( XYZLINKS );
            Iterator it = iterateXyzLinks();
            Set found = new HashSet();
            while ( it.hasNext() )
            {
                ome.model.uroi.XYZCtoXYZLink link = ( ome.model.uroi.XYZCtoXYZLink ) it.next();
                if ( link.child() == target ) {
                    found.add( link );
                }
            }
            return found;
        }
        finally
        {
            postGetter( XYZLINKS );
        }
    }

    /**
     * Snapshot list of XYZ ends; later link changes are not reflected in it.
     */
    public List/*<ome.model.uroi.XYZ>*/ linkedXYZList()
    {
        try
        {
            preGetter( XYZLINKS );
    
            Iterator it = linkedXYZIterator();
            List list = new ArrayList();
            while ( it.hasNext() )
            {
                list.add( it.next() );
            }
            return list;
        }
        finally
        {
            postGetter( XYZLINKS );
        }
    }

    /**
     * Maps each linked XYZ through the block, or returns the ends themselves when block is null.
     */
    public List eachLinkedXYZ( ome.util.CBlock block )
    {
        try
        {
            preGetter( XYZLINKS );
            List result = new ArrayList();
            Iterator i = linkedXYZIterator();
            while ( i.hasNext() )
            {
                IObject xyz = ( IObject ) i.next();
                if ( block != null )
                {
                    result.add( block.call( xyz ) );
                } else
                {
                    result.add( xyz );
                }
            }
            return result;
        }
        finally
        {
            postGetter( XYZLINKS );
        }
    }


    /**
     * Two-sided removal of every link to target; no match means no change.
     */
    public void unlinkXYZ(final ome.model.uroi.XYZ target)
    {
        try
        {
            preSetter( XYZLINKS , target );
            Set ls = findXYZCtoXYZLink(target);
        	for (Object l : ls) {
			removeXYZCtoXYZLink((XYZCtoXYZLink) l, true);
		}
        }
        finally
        {
            postSetter( XYZLINKS , target );
        }
    }

    /**
     * Removes l here and, with force, from a loaded child end with force false.
     */
    public void removeXYZCtoXYZLink(final ome.model.uroi.XYZCtoXYZLink l, boolean force)
    {
        try
        {
            preSetter( XYZLINKS , l );
            if ( getXyzLinks() == null )
            {
                throwNullCollectionException( "XyzLinks" );
            }
            getXyzLinks().remove(l);
            if ( force )
            {
                if (l.child().isLoaded())
                    l.child().removeXYZCtoXYZLink( l , false);
            }
        }
        finally
        {
            postSetter( XYZLINKS , l );
        }
    }

    /**
     * The toArray() snapshot again avoids modifying the set while walking it.
     */
    public void clearXYZLinks()
    {
        try
        {
            preSetter( XYZLINKS , null );
            if ( getXyzLinks() == null )
            {
                throwNullCollectionException( "XyzLinks" );
            }
        	for (Object l: getXyzLinks().toArray()) {
			removeXYZCtoXYZLink((XYZCtoXYZLink) l, true);
		}
        }
        finally
        {
            postSetter( XYZLINKS , null );
        }
    }


     // SIMPLE_PROPERTY :: t :: null :: ome.model.uroi.XYZC
    
    private Integer t;			public static final String T = "XYZC_t";
    

    /**
     * t follows the same guarded read pattern as the other Integer fields.
     */
    public Integer getT()
    {
        try
        {
            preGetter( T );
            return t;
        }
        finally
        {
            postGetter( T );
        }
    }
    public void setT( Integer newT )
    {
        try
        {
            preSetter( T , newT );
            t = newT;
        }
        finally
        {
            postSetter( T , newT );
        }
    }
    // ONE_TO_MANY :: xycLinks :: null :: ome.model.uroi.XYC :: xycLinks :: ome.model.uroi.XYZCtoXYCLink ::  :: ome.model.uroi.XYZC ::  ::  :: Bi-Directional
    
    
    
    private Set xycLinks/* <ome.model.uroi.XYZCtoXYCLink> */ = new java.util.HashSet(0); public static final String XYCLINKS = "XYZC_xycLinks";
    

    /**
     * XYC links: this object is passed first to link and the XYC is reached through child().
     */
    protected Set/*<ome.model.uroi.XYZCtoXYCLink>*/ getXycLinks()
    {
        try
        {
            preGetter( XYCLINKS );
            return xycLinks;
        }
        finally
        {
            postGetter( XYCLINKS );
        }
    }

    protected void setXycLinks( Set/*<ome.model.uroi.XYZCtoXYCLink>*/ newXycLinks )
    {
        try
        {
            preSetter( XYCLINKS , newXycLinks );
            xycLinks = newXycLinks;
        }
        finally
        {
            postSetter( XYCLINKS , newXycLinks );
        }
    }

    /**
     * Returns -1 for a null XYC set on a loaded object, otherwise its size.
     */
    public int sizeOfXycLinks() { try { preGetter( XYCLINKS ); return xycLinks == null ? - 1 : xycLinks.size(); } finally { postGetter( XYCLINKS ); } }


    public Iterator iterateXycLinks()
    {
        try
        {
            preGetter( XYCLINKS );
            if ( getXycLinks() == null )
            {
                return new ome.util.EmptyIterator();
            }
            return getXycLinks().iterator();
        }
        finally
        {
            postGetter( XYCLINKS );
        }
    }

    public List/*<ome.model.uroi.XYZCtoXYCLink>*/ collectXycLinks( ome.util.CBlock block )
    {
        try
        {
            preGetter( XYCLINKS );
            List result = new ArrayList();
            Iterator i = iterateXycLinks();
            while ( i.hasNext() )
            {
                IObject xyzcToXycLink = ( IObject ) i.next();
                if ( block != null )
                {
                    result.add( block.call( xyzcToXycLink ) );
                } else
                {
                    result.add( xyzcToXycLink );
                }
            }
            return result;
        }
        finally
        {
            postGetter( XYCLINKS );
        }
    }


    /**
     * Creates an XYZCtoXYCLink from this object to the target and records it on both sides when
     * the XYC is loaded.
     */
    public void linkXYC(final ome.model.uroi.XYC target)
    {
        try
        {
            preSetter( XYCLINKS , target );
            	ome.model.uroi.XYZCtoXYCLink link = new ome.model.uroi.XYZCtoXYCLink();
		link.link(this, target);
		addXYZCtoXYCLink(link, true);
        }
        finally
        {
            postSetter( XYCLINKS , target );
        }
    }

    /**
     * Adds l here and, with force, on a loaded child end; the false flag stops propagation back.
     */
    public void addXYZCtoXYCLink(final ome.model.uroi.XYZCtoXYCLink l, boolean force)
    {
        try
        {
            preSetter( XYCLINKS , l );
            if ( getXycLinks() == null )
            {
                throwNullCollectionException( "XycLinks" );
            }
            getXycLinks().add(l);
            if ( force )
            {
                if (l.child().isLoaded())
                    l.child().addXYZCtoXYCLink( l , false);
            }
        }
        finally
        {
            postSetter( XYCLINKS , l );
        }
    }

    /**
     * Lazy view over the captured XYC link set that yields each child and rejects remove().
     */
    public Iterator linkedXYCIterator()
    {
        try
        {
            preGetter( XYCLINKS );
            if ( getXycLinks() == null )
            {
                return new ome.util.EmptyIterator();
            }
            else
            {
                final Iterator it = getXycLinks().iterator();
                return new Iterator()
                {
                    public boolean hasNext() { return (it==null) ? false: it.hasNext(); }
                    public Object next() {
                        if (it==null) throw
                        new NoSuchElementException("xycLinks is null; no elements.");
                        XYZCtoXYCLink link = (XYZCtoXYCLink) it.next();
                        return link.child();
                    }
                    public void remove() { throw
                        new UnsupportedOperationException("Cannot call remove on this iterator."); }
                };
            }
        }
        finally
        {
            postGetter( XYCLINKS );
        }
    }

    /**
     * Identity comparison on child(); returns a new set so callers can remove while looping over
     * it.
     */
    public Set/*<ome.model.uroi.XYZCtoXYCLink>*/ findXYZCtoXYCLink( ome.model.uroi.XYC target )
    {
        try
        {
            preGetter( XYCLINKS );
            Iterator it = iterateXycLinks();
            Set found = new HashSet();
            while ( it.hasNext() )
            {
                ome.model.uroi.XYZCtoXYCLink link = ( ome.model.uroi.XYZCtoXYCLink ) it.next();
                if ( link.child() == target ) {
                    found.add( link );
                }
            }
            return found;
        }
        finally
        {
            postGetter( XYCLINKS );
        }
    }

    /**
     * Snapshot list of linked XYC ends.
     */
    public List/*<ome.model.uroi.XYC>*/ linkedXYCList()
    {
        try
        {
            preGetter( XYCLINKS );
    
            Iterator it = linkedXYCIterator();
            List list = new ArrayList();
            while ( it.hasNext() )
            {
                list.add( it.next() );
            }
            return list;
        }
        finally
        {
            postGetter( XYCLINKS );
        }
    }

    /**
     * Applies the block to each linked XYC, or lists the XYC ends when block is null.
     */
    public List eachLinkedXYC( ome.util.CBlock block )
    {
        try
        {
            preGetter( XYCLINKS );
            List result = new ArrayList();
            Iterator i = linkedXYCIterator();
            while ( i.hasNext() )
            {
                IObject xyc = ( IObject ) i.next();
                if ( block != null )
                {
                    result.add( block.call( xyc ) );
                } else
                {
                    result.add( xyc );
                }
            }
            return result;
        }
        finally
        {
            postGetter( XYCLINKS );
        }
    }


    /**
     * Removes every link to target from both sides; uses the separate set from findXYZCtoXYCLink.
     */
    public void unlinkXYC(final ome.model.uroi.XYC target)
    {
        try
        {
            preSetter( XYCLINKS , target );
            Set ls = findXYZCtoXYCLink(target);
        	for (Object l : ls) {
			removeXYZCtoXYCLink((XYZCtoXYCLink) l, true);
		}
        }
        finally
        {
            postSetter( XYCLINKS , target );
        }
    }

    /**
     * Drops l here and, with force, from a loaded child end, passing false to stop further calls.
     */
    public void removeXYZCtoXYCLink(final ome.model.uroi.XYZCtoXYCLink l, boolean force)
    {
        try
        {
            preSetter( XYCLINKS , l );
            if ( getXycLinks() == null )
            {
                throwNullCollectionException( "XycLinks" );
            }
            getXycLinks().remove(l);
            if ( force )
            {
                if (l.child().isLoaded())
                    l.child().removeXYZCtoXYCLink( l , false);
            }
        }
        finally
        {
            postSetter( XYCLINKS , l );
        }
    }

    /**
     * Clears all XYC links through a toArray() copy, removing each on both sides; a null set
     * throws first.
     */
    public void clearXYCLinks()
    {
        try
        {
            preSetter( XYCLINKS , null );
            if ( getXycLinks() == null )
            {
                throwNullCollectionException( "XycLinks" );
            }
        	for (Object l: getXycLinks().toArray()) {
			removeXYZCtoXYCLink((XYZCtoXYCLink) l, true);
		}
        }
        finally
        {
            postSetter( XYCLINKS , null );
        }
    }


     // SIMPLE_PROPERTY :: z2 :: null :: ome.model.uroi.XYZC
    
    private Integer z2;			public static final String Z2 = "XYZC_z2";
    

    /**
     * Plain guarded getter; returns null until z2 is set.
     */
    public Integer getZ2()
    {
        try
        {
            preGetter( Z2 );
            return z2;
        }
        finally
        {
            postGetter( Z2 );
        }
    }
    public void setZ2( Integer newZ2 )
    {
        try
        {
            preSetter( Z2 , newZ2 );
            z2 = newZ2;
        }
        finally
        {
            postSetter( Z2 , newZ2 );
        }
    }
     // SIMPLE_PROPERTY :: c2 :: null :: ome.model.uroi.XYZC
    
    private Integer c2;			public static final String C2 = "XYZC_c2";
    

    /**
     * Plain guarded getter; returns null until c2 is set.
     */
    public Integer getC2()
    {
        try
        {
            preGetter( C2 );
            return c2;
        }
        finally
        {
            postGetter( C2 );
        }
    }
    public void setC2( Integer newC2 )
    {
        try
        {
            preSetter( C2 , newC2 );
            c2 = newC2;
        }
        finally
        {
            postSetter( C2 , newC2 );
        }
    }

    // ~ Validation
    // =========================================================================
    public boolean isValid()
    {
        // Runs a full validation on every call and keeps only the boolean; use validate() to keep
        // the Validation result without validating twice.
        return ome.util.Validator.validate( this ).isValid();
    }

    /**
     * Returns the Validation produced by ome.util.Validator for this object.
     */
    public ome.util.Validation validate()
    {
        return ome.util.Validator.validate( this );
    }



    // ~ Filterable 
    // =========================================================================
    
    public ome.util.Filterable newInstance(){
        // The new instance shares nothing with this one: no id, no details context, version 0 and
        // empty link sets.
        return new XYZC();
    }
    
    /**
     * Hands every field to the filter under its key and stores whatever comes back, so a filter
     * can replace or null any value, including a whole link set. Fields are written directly,
     * bypassing the setters and their loaded checks; the return value is whatever
     * BoundingBox.acceptFilter yields.
     */
    public boolean acceptFilter( ome.util.Filter filter ){
        version = (Integer) filter.filter(VERSION, version);
        xyzctLinks = (Set) filter.filter(XYZCTLINKS, xyzctLinks);
        c1 = (Integer) filter.filter(C1, c1);
        z1 = (Integer) filter.filter(Z1, z1);
        xyzLinks = (Set) filter.filter(XYZLINKS, xyzLinks);
        t = (Integer) filter.filter(T, t);
        xycLinks = (Set) filter.filter(XYCLINKS, xycLinks);
        z2 = (Integer) filter.filter(Z2, z2);
        c2 = (Integer) filter.filter(C2, c2);
        return super.acceptFilter( filter );
    }

    // ~ Type, toString, etc
    // =========================================================================
    public String toString()
    {
        // Prefers the id: id 42 gives "XYZC:Id_42", while an object without an id gives
        // "XYZC:Hash_" followed by hashCode().
        return "XYZC" + ( getId() == null ? ":Hash_" + hashCode() : ":Id_" + getId() );
    }

    // ~ Reflection
    // =========================================================================
    
    public java.util.Set fields() { return FIELDS; }
    /**
     * Maps a key to its getter, so an unloaded object throws IllegalStateException here as well;
     * link keys return the live set, not a copy. A null key returns null, and any key not listed
     * goes to super.retrieve.
     */
    public Object retrieve( String field ){ 
 
        if ( null == field ) return null;
 
        if ( field.equals("XYZC_version") ) return getVersion(); 
 
        if ( field.equals("XYZC_xyzctLinks") ) return getXyzctLinks(); 
 
        if ( field.equals("XYZC_c1") ) return getC1(); 
 
        if ( field.equals("XYZC_z1") ) return getZ1(); 
 
        if ( field.equals("XYZC_xyzLinks") ) return getXyzLinks(); 
 
        if ( field.equals("XYZC_t") ) return getT(); 
 
        if ( field.equals("XYZC_xycLinks") ) return getXycLinks(); 
 
        if ( field.equals("XYZC_z2") ) return getZ2(); 
 
        if ( field.equals("XYZC_c2") ) return getC2(); 
 
        return super.retrieve( field );
 
    }
    /**
     * Routes a key to its setter with an unchecked cast, so a value of the wrong type, such as a
     * String for "XYZC_t", fails with ClassCastException. A link key swaps the whole set without
     * updating the other ends; a null key is ignored and unknown keys go to super.putAt.
     */
    public void putAt( String field , Object value ){
 
        if ( null == field ) return;
 
        else if ( field.equals("XYZC_version") ) setVersion( (Integer) value ); 
 
        else if ( field.equals("XYZC_xyzctLinks") ) setXyzctLinks( (Set) value ); 
 
        else if ( field.equals("XYZC_c1") ) setC1( (Integer) value ); 
 
        else if ( field.equals("XYZC_z1") ) setZ1( (Integer) value ); 
 
        else if ( field.equals("XYZC_xyzLinks") ) setXyzLinks( (Set) value ); 
 
        else if ( field.equals("XYZC_t") ) setT( (Integer) value ); 
 
        else if ( field.equals("XYZC_xycLinks") ) setXycLinks( (Set) value ); 
 
        else if ( field.equals("XYZC_z2") ) setZ2( (Integer) value ); 
 
        else if ( field.equals("XYZC_c2") ) setC2( (Integer) value ); 
 
        else
            super.putAt( field, value );
 
    }
 // ~ EventContext visibility filters 
 // =========================================================================
 
 public static final String OWNER_FILTER = "xyzc_owner_filter";
 /**
  * Visibility filter names for this type, one each for owner, group, event and permissions; only
  * the names are fixed here.
  */
 public static final String GROUP_FILTER = "xyzc_group_filter";
 public static final String EVENT_FILTER = "xyzc_event_filter";
 public static final String PERMS_FILTER = "xyzc_perms_filter";
 
 // ~ Filters setting the EventContext visibility for collections
 // =========================================================================
 
 public static final String OWNER_FILTER_XYZCTLINKS = "xyzc_owner_filter_XYZCTLINKS";
 /**
  * The same four filter names repeated for each link collection, each with the collection
  * constant's name as suffix.
  */
 public static final String GROUP_FILTER_XYZCTLINKS = "xyzc_group_filter_XYZCTLINKS";
 public static final String EVENT_FILTER_XYZCTLINKS = "xyzc_event_filter_XYZCTLINKS";
 public static final String PERMS_FILTER_XYZCTLINKS = "xyzc_perms_filter_XYZCTLINKS";
 
 public static final String OWNER_FILTER_XYZLINKS = "xyzc_owner_filter_XYZLINKS";
 public static final String GROUP_FILTER_XYZLINKS = "xyzc_group_filter_XYZLINKS";
 public static final String EVENT_FILTER_XYZLINKS = "xyzc_event_filter_XYZLINKS";
 public static final String PERMS_FILTER_XYZLINKS = "xyzc_perms_filter_XYZLINKS";
 
 public static final String OWNER_FILTER_XYCLINKS = "xyzc_owner_filter_XYCLINKS";
 public static final String GROUP_FILTER_XYCLINKS = "xyzc_group_filter_XYCLINKS";
 public static final String EVENT_FILTER_XYCLINKS = "xyzc_event_filter_XYCLINKS";
 public static final String PERMS_FILTER_XYCLINKS = "xyzc_perms_filter_XYCLINKS";
 
    /**
     * A fixed serialVersionUID keeps Java serialization from deriving its own value for this
     * class.
     */
    private static final long serialVersionUID = 3221229761L;

    /**
     * Every reflective key: the nine names declared here plus all of BoundingBox.FIELDS; fields()
     * returns this one shared set.
     */
    public static final Set FIELDS;
    static
    {
        Set temp = new HashSet();
        temp.add(VERSION);
        // temp is a HashSet, so the repeated addAll calls leave each BoundingBox name in it only
        // once.
        temp.addAll( ome.model.uroi.BoundingBox.FIELDS );
        temp.add(XYZCTLINKS);
        temp.addAll( ome.model.uroi.BoundingBox.FIELDS );
        temp.add(C1);
        temp.addAll( ome.model.uroi.BoundingBox.FIELDS );
        temp.add(Z1);
        temp.addAll( ome.model.uroi.BoundingBox.FIELDS );
        temp.add(XYZLINKS);
        temp.addAll( ome.model.uroi.BoundingBox.FIELDS );
        temp.add(T);
        temp.addAll( ome.model.uroi.BoundingBox.FIELDS );
        temp.add(XYCLINKS);
        temp.addAll( ome.model.uroi.BoundingBox.FIELDS );
        temp.add(Z2);
        temp.addAll( ome.model.uroi.BoundingBox.FIELDS );
        temp.add(C2);
        temp.addAll( ome.model.uroi.BoundingBox.FIELDS );
        // Wrapped as unmodifiable so callers of fields() cannot change the shared key set.
        FIELDS = Collections.unmodifiableSet(temp);
    }

    /**
     * Uses default field reading only; the constructors, the field initializers and the setContext
     * step are not rerun on deserialization.
     */
    private void readObject(java.io.ObjectInputStream s)
            throws java.io.IOException, ClassNotFoundException {
        s.defaultReadObject();
    }
}
