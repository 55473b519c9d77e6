/*
 * Holds one model object that extends BoundingBox. It adds an Integer version, five more Integer
 * values and three sets of link objects that tie it to XYZ, XYT and XYZCT instances. Every getter
 * and setter is wrapped in preGetter/postGetter or preSetter/postSetter hooks, and the pre hooks
 * throw once unload() has cleared the inherited _loaded flag, so any field access needs a loaded
 * instance. Each link set has the same family of methods: a link call builds a link object and
 * hands it to the add method, which also updates the far end when that end is loaded, and unlink
 * finds matching links by reference and removes them the same way. The string constants name each
 * field, and retrieve, putAt, acceptFilter and the hooks all key on them.
 */
package ome.model.uroi;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.HashSet;
import java.util.Set;

import ome.conditions.ApiUsageException;
import ome.util.Filterable;

public class XYZT extends ome.model.uroi.BoundingBox implements java.io.Serializable,  ome.model.IObject, ome.model.IMutable
{

    /**
     * New instances start at version 0; unload() sets it to null.
     */
    private Integer version = new Integer(0);

    /**
     * The link sets start empty rather than null, so a fresh instance can be linked at once. They
     * become null after unload(), or when a setter, putAt or a filter stores null, and the add,
     * remove and clear methods then throw ApiUsageException.
     */
    private Set<ome.model.uroi.XYZTtoXYZLink> xyzLinks = new HashSet<ome.model.uroi.XYZTtoXYZLink>(0);

    private Set<ome.model.uroi.XYZCTtoXYZTLink> xyzctLinks = new HashSet<ome.model.uroi.XYZCTtoXYZTLink>(0);

    private Integer t2;

    private Integer z1;

    private Integer z2;

    private Integer t1;

    private Set<ome.model.uroi.XYZTtoXYTLink> xytLinks = new HashSet<ome.model.uroi.XYZTtoXYTLink>(0);

    private Integer c;

    /**
     * Return a string representation of this model object.
     * @return a string representation of the object.
     */
    @Override
    public String toString()
    {
        // Example: an instance with id 7 prints "XYZT:Id_7", and one with no id prints
        // "XYZT:Hash_" followed by its hashCode. errorIfUnloaded puts this string into its
        // exception message.
        return "XYZT" + (getId() == null? ":Hash_" + this.hashCode() : ":Id_" + getId());
    }



    // Filter functionality
    public final static String OWNER_FILTER = "xyzt_owner_filter";
    public final static String GROUP_FILTER = "xyzt_group_filter";
    public final static String EVENT_FILTER = "xyzt_event_filter";
    public final static String PERMS_FILTER = "xyzt_perms_filter";
    /**
     * Each link collection has its own owner, group, event and perms key, formed from the instance
     * key with the upper-case collection name appended, e.g. xyzt_owner_filter plus _XYZLINKS.
     */
    public final static String OWNER_FILTER_XYZLINKS = "xyzt_owner_filter_XYZLINKS";
    public final static String GROUP_FILTER_XYZLINKS = "xyzt_group_filter_XYZLINKS";
    public final static String EVENT_FILTER_XYZLINKS = "xyzt_event_filter_XYZLINKS";
    public final static String PERMS_FILTER_XYZLINKS = "xyzt_perms_filter_XYZLINKS";
    public final static String OWNER_FILTER_XYZCTLINKS = "xyzt_owner_filter_XYZCTLINKS";
    public final static String GROUP_FILTER_XYZCTLINKS = "xyzt_group_filter_XYZCTLINKS";
    public final static String EVENT_FILTER_XYZCTLINKS = "xyzt_event_filter_XYZCTLINKS";
    public final static String PERMS_FILTER_XYZCTLINKS = "xyzt_perms_filter_XYZCTLINKS";
    public final static String OWNER_FILTER_XYTLINKS = "xyzt_owner_filter_XYTLINKS";
    public final static String GROUP_FILTER_XYTLINKS = "xyzt_group_filter_XYTLINKS";
    public final static String EVENT_FILTER_XYTLINKS = "xyzt_event_filter_XYTLINKS";
    public final static String PERMS_FILTER_XYTLINKS = "xyzt_perms_filter_XYTLINKS";

    /**
     * Java serialization compares this value with the one recorded in the stream and rejects a
     * mismatch with InvalidClassException.
     */
    private static final long serialVersionUID = 3221229761L;

    /** Field name for filtering restriction. */
    public static final String VERSION = "XYZT_version";
    
    /** Field name for filtering restriction. */
    public static final String XYZLINKS = "XYZT_xyzLinks";
    
    /** Field name for filtering restriction. */
    public static final String XYZCTLINKS = "XYZT_xyzctLinks";
    
    /** Field name for filtering restriction. */
    public static final String T2 = "XYZT_t2";
    
    /** Field name for filtering restriction. */
    public static final String Z1 = "XYZT_z1";
    
    /** Field name for filtering restriction. */
    public static final String Z2 = "XYZT_z2";
    
    /** Field name for filtering restriction. */
    public static final String T1 = "XYZT_t1";
    
    /** Field name for filtering restriction. */
    public static final String XYTLINKS = "XYZT_xytLinks";
    
    /** Field name for filtering restriction. */
    public static final String C = "XYZT_c";
    


    /** Default constructor.  This will set all fields to their default value. */
    public XYZT()
    {
    }

    /** Constructor for an instance with the given id. */
    public XYZT(java.lang.Long id)
    {
        // The id is set through the inherited setter first, and then the details object is pointed
        // back at this instance.
        setId(id);
        getDetails().setContext(this);
        
    }

    /** Constructor for references; unloads the instance if <code>loaded</code> is false. */
    public XYZT(java.lang.Long id, boolean loaded)
    {
        this(id);
        // Passing false unloads the new instance right after construction, so from then on every
        // getter and setter declared here throws IllegalStateException.
        if (!loaded)
        {
            this.unload();
        }
    }


    @Override
    protected void preGetter(String field)
    {
        // Each accessor calls this inside its try block, so reading any field of an unloaded
        // instance fails with IllegalStateException before a value is returned.
        errorIfUnloaded();
    }

    /**
     * The post hooks do nothing here. Because the accessors call them from finally blocks, they
     * would also run when the pre hook throws.
     */
    @Override
    protected void postGetter(String field)
    {
    }

    @Override
    protected void preSetter(String field, Object value)
    {
        // Writes get the same check: a setter on an unloaded instance throws before the field is
        // assigned, so the field keeps the null that unload() left.
        errorIfUnloaded();
    }

    @Override
    protected void postSetter(String field, Object value)
    {
    }

    @Override
    protected void throwNullCollectionException(String propertyName)
    {
        // Reached from the add, remove and clear methods when a link set is null. propertyName is
        // spliced into the text, e.g. "XyzLinks" gives the hint "sizeOfXyzLinks < 0".
        throw new ApiUsageException(
                "Error updating collection:" + propertyName + "\n" +
        		"Collection is currently null. This can be seen\n" +
        		"by testing \"sizeOf" + propertyName + " < 0\". This implies\n" + 
        		"that this collection was unloaded. Please refresh this object\n" +
        		"in order to update this collection.\n"
                 );
    }

    

    /** Generic getter for <em>version</em>. */
    @Override
    public Integer getVersion()
    {
        try
        {
            preGetter(VERSION);
            return version;
        } finally {
            postGetter(VERSION);
        }
    }

    /** Generic setter for <em>version</em>. */
    @Override
    public void setVersion(Integer version)
    {
        try
        {
            preSetter(VERSION, version);
            // Any Integer is stored, null included; nothing here compares it with the current
            // value.
            this.version = version;
        } finally {
            postSetter(VERSION, version);
        }
    }

    /** getter for <em>xyzLinks</em>. */
    protected Set getXyzLinks()
    {
        // Protected, so outside callers reach the set only through the sizeOf, iterate, linked,
        // link and unlink methods. It returns the live set, not a copy.
        try
        {
            preGetter(XYZLINKS);
            return this.xyzLinks;
        } finally {
            postGetter(XYZLINKS);
        }
    }

    /** setter for <em>xyzLinks</em>. */
    protected void setXyzLinks(Set xyzLinks)
    {
        try
        {
            preSetter(XYZLINKS, xyzLinks);
            // Only the reference is stored: later changes to the passed set show up in this
            // instance, and passing null disables the add, remove and clear methods.
            this.xyzLinks = xyzLinks;
        } finally {
            postSetter(XYZLINKS, xyzLinks);
        }
    }

    /** size of <em>xyzLinks</em>, or -1 if unloaded. */
    public int sizeOfXyzLinks()
    {
        try
        {
            preGetter(XYZLINKS);
            // preGetter has already thrown for an unloaded instance, so -1 comes back only when a
            // loaded instance holds a null set, e.g. after setXyzLinks(null).
            return this.xyzLinks == null ? -1 : this.xyzLinks.size();
        } finally {
            postGetter(XYZLINKS);
        }
    }

    /** iterator over <em>xyzLinks</em>. */
    public java.util.Iterator iterateXyzLinks()
    {
        try
        {
            preGetter(XYZLINKS);
            // A null set yields an empty iterator instead of an exception, so readers such as
            // collectXyzLinks and findXYZTtoXYZLink simply see no links.
            if (getXyzLinks() == null) {
                return (new ome.util.EmptyIterator());
            }
            // The iterator runs over the live set, so adding or removing links while it is in use
            // affects it directly.
            return this.getXyzLinks().iterator();
        } finally {
            postGetter(XYZLINKS);
        }
    }

    /** run a block on each of <em>xyzLinks</em>. */
    public java.util.List collectXyzLinks(ome.util.CBlock block)
    {
        try
        {
            // This preGetter and the one inside iterateXyzLinks both run, so the hooks nest; the
            // unload check gives the same answer each time.
            preGetter(XYZLINKS);
            java.util.List result = new java.util.ArrayList();
            java.util.Iterator it = iterateXyzLinks();
            while (it.hasNext())
            {
                ome.model.IObject obj = (ome.model.IObject) it.next();
                // With a null block the link objects themselves are collected. Otherwise each
                // result of block.call, null included, is added in the set's iteration order.
                if (block != null)
                {
                    result.add(block.call(obj));
                }
                else
                {
                    result.add(obj);
                }
            }
            return result;
        } finally {
            postGetter(XYZLINKS);
        }
    }

    /** bidirectional add <em>xyzLinks</em>. */
    public void linkXYZ(XYZ addition)
    {
        try
        {
            // The setter hook is given the XYZ being linked, not the link object built below.
            preSetter(XYZLINKS, addition);
            // A new link object is made on every call, so linking the same XYZ twice adds a second
            // link unless the link class counts the two as equal in the set.
            ome.model.uroi.XYZTtoXYZLink link = new ome.model.uroi.XYZTtoXYZLink();
            // This instance is the first argument and the addition the second. The rest of this
            // family reads the far end through link.child().
            link.link(this, addition);
            this.addXYZTtoXYZLink(link, true);
        } finally {
            postSetter(XYZLINKS, addition);
        }
    }

    /** bidirectional add <em>xyzLinks</em>. */
    public void addXYZTtoXYZLink(ome.model.uroi.XYZTtoXYZLink link, boolean bothSides)
    {
        try
        {
            preSetter(XYZLINKS, link);
            // throwNullCollectionException always throws, so the add below is never reached with a
            // null set.
            if (getXyzLinks() == null) {
                throwNullCollectionException("XyzLinks");
            }
            // The link goes into this side's set first. A link already present by the set's
            // equality is kept only once.
            getXyzLinks().add(link);
            // The far end is told only when it is loaded, and it gets bothSides false, which in
            // this class's own add method skips the reply step, so the two sides do not call each
            // other without end. Example: linking to an unloaded XYZ records the link only in this
            // instance's set.
            if (bothSides && link.child().isLoaded()) {
                link.child().addXYZTtoXYZLink(link, false);
            }
        } finally {
            postSetter(XYZLINKS, link);
        }
    }

    /** iterator for <em>linkedXYZ</em>. */ 
    public java.util.Iterator linkedXYZIterator()
    {
        try
        {
            preGetter(XYZLINKS);
            if (getXyzLinks() == null) {
                return (new ome.util.EmptyIterator());
            }
            // The iterator is taken now, but postGetter runs when this method returns, not while
            // the caller walks the iterator, so the unload check happens once, up front.
            final java.util.Iterator it = getXyzLinks().iterator();
            return new java.util.Iterator() { 
                public boolean hasNext() {
                    return it == null? false : it.hasNext();
                }

                public Object next() {
                    if (it == null) {
                        throw new java.util.NoSuchElementException("xyzLinks is null; no elements.");
                    }
                    ome.model.uroi.XYZTtoXYZLink link = (ome.model.uroi.XYZTtoXYZLink) it.next();
                    // Each step turns a link into its child end, so callers see XYZ objects rather
                    // than link objects.
                    return link.child();
                }

                public void remove() {
                    // Removing through this view is refused; unlinkXYZ or removeXYZTtoXYZLink
                    // change the set instead.
                    throw new java.lang.UnsupportedOperationException("Cannot call remove on this iterator.");
                }
            }; 
        } finally {
            postGetter(XYZLINKS);
        }
    }

    /** finder for <em>XYZTtoXYZLink</em>. */ 
    public java.util.Set findXYZTtoXYZLink(XYZ target)
    {
        try
        {
            preGetter(XYZLINKS);
            java.util.Iterator it = iterateXyzLinks();
            java.util.Set result = new java.util.HashSet();
            while (it.hasNext())
            {
                ome.model.uroi.XYZTtoXYZLink link = (ome.model.uroi.XYZTtoXYZLink) it.next();
                // Matching is by reference. A different XYZ object with the same id does not
                // match, and a null target matches only links whose child is null.
                if (link.child() == target)
                {
                    result.add(link);
                }
            }
            // A new set is returned, so the caller can change the link set while walking it.
            return result;
        } finally {
            postGetter(XYZLINKS);
        }
    }

    /** make a list of <em>linkedXYZ</em>. */
    public java.util.List linkedXYZList()
    {
        try
        {
            preGetter(XYZLINKS);
            // The list order follows the link set's iteration order, and the list is a new copy
            // that does not track later links.
            java.util.Iterator it = linkedXYZIterator();
            java.util.List list = new java.util.ArrayList();
            while (it.hasNext())
            {
                list.add(it.next());
            }
            return list;
        } finally {
            postGetter(XYZLINKS);
        }
    }

    /** run a block on each <em>linkedXYZ</em>. */
    public java.util.List eachLinkedXYZ(ome.util.CBlock block)
    {
        try
        {
            preGetter(XYZLINKS);
            java.util.List result = new java.util.ArrayList();
            java.util.Iterator it = linkedXYZIterator();
            while (it.hasNext())
            {
                ome.model.IObject obj = (ome.model.IObject) it.next();
                if (block != null)
                {
                    result.add(block.call(obj));
                }
                else
                {
                    result.add(obj);
                }
            }
            return result;
        } finally {
            postGetter(XYZLINKS);
        }
    }

    /** bidirectional remove <em>xyzLinks</em>. */
    public void unlinkXYZ(XYZ removal)
    {
        try
        {
            preSetter(XYZLINKS, removal);
            // The matches are gathered into their own set first, so the removals below do not
            // change the set being walked. Example: with links L1 and L2 to removal and L3 to
            // another XYZ, L1 and L2 are removed and L3 stays.
            java.util.Set toRemove = findXYZTtoXYZLink(removal);
            java.util.Iterator it = toRemove.iterator();
            while (it.hasNext())
            {
                this.removeXYZTtoXYZLink((ome.model.uroi.XYZTtoXYZLink) it.next(), true);
            }
        } finally {
            postSetter(XYZLINKS, removal);
        }
    }

    /** bidirectional remove <em>xyzLinks</em>. */
    public void removeXYZTtoXYZLink(ome.model.uroi.XYZTtoXYZLink link, boolean bothSides)
    {
        try
        {
            preSetter(XYZLINKS, link);
            if (getXyzLinks() == null) {
                throwNullCollectionException("XyzLinks");
            }
            // Removing a link that is not in the set leaves it unchanged, but the far end is still
            // asked to drop it when loaded.
            getXyzLinks().remove(link);
            // As with adding, the loaded child gets bothSides false so that it does not call back
            // into this instance.
            if (bothSides && link.child().isLoaded()) {
                link.child().removeXYZTtoXYZLink(link, false);
            }
        } finally {
            postSetter(XYZLINKS, link);
        }
    }

    /** bidirectional clear <em>xyz</em>Links. */
    public void clearXYZLinks()
    {
        try
        {
            // The hook gets null as its value because no single link is involved.
            preSetter(XYZLINKS, null);
            if (getXyzLinks() == null) {
                throwNullCollectionException("XyzLinks");
            }
            // The links are copied first because each removal changes the live set.
            java.util.List<ome.model.uroi.XYZTtoXYZLink> list = new java.util.ArrayList(this.getXyzLinks());
            for (ome.model.uroi.XYZTtoXYZLink link : list)
            {
                // Each removal is two-sided, so every loaded XYZ end also loses its link.
                this.removeXYZTtoXYZLink(link, true);
            }
        } finally {
            postSetter(XYZLINKS, null);
        }
    }

    /** getter for <em>xyzctLinks</em>. */
    protected Set getXyzctLinks()
    {
        try
        {
            preGetter(XYZCTLINKS);
            // Returns the live set, not a copy; the XYZCT-facing methods below all go through it.
            return this.xyzctLinks;
        } finally {
            postGetter(XYZCTLINKS);
        }
    }

    /** setter for <em>xyzctLinks</em>. */
    protected void setXyzctLinks(Set xyzctLinks)
    {
        try
        {
            preSetter(XYZCTLINKS, xyzctLinks);
            this.xyzctLinks = xyzctLinks;
        } finally {
            postSetter(XYZCTLINKS, xyzctLinks);
        }
    }

    /** size of <em>xyzctLinks</em>, or -1 if unloaded. */
    public int sizeOfXyzctLinks()
    {
        try
        {
            preGetter(XYZCTLINKS);
            // As with sizeOfXyzLinks, -1 only shows up for a loaded instance whose set was set to
            // null.
            return this.xyzctLinks == null ? -1 : this.xyzctLinks.size();
        } finally {
            postGetter(XYZCTLINKS);
        }
    }

    /** iterator over <em>xyzctLinks</em>. */
    public java.util.Iterator iterateXyzctLinks()
    {
        try
        {
            preGetter(XYZCTLINKS);
            // A null set gives an empty iterator here, so finders and collectors see no links
            // instead of failing.
            if (getXyzctLinks() == null) {
                return (new ome.util.EmptyIterator());
            }
            return this.getXyzctLinks().iterator();
        } finally {
            postGetter(XYZCTLINKS);
        }
    }

    /** run a block on each of <em>xyzctLinks</em>. */
    public java.util.List collectXyzctLinks(ome.util.CBlock block)
    {
        try
        {
            preGetter(XYZCTLINKS);
            java.util.List result = new java.util.ArrayList();
            java.util.Iterator it = iterateXyzctLinks();
            while (it.hasNext())
            {
                ome.model.IObject obj = (ome.model.IObject) it.next();
                if (block != null)
                {
                    result.add(block.call(obj));
                }
                else
                {
                    result.add(obj);
                }
            }
            return result;
        } finally {
            postGetter(XYZCTLINKS);
        }
    }

    /** bidirectional add <em>xyzctLinks</em>. */
    public void linkXYZCT(XYZCT addition)
    {
        try
        {
            preSetter(XYZCTLINKS, addition);
            ome.model.uroi.XYZCTtoXYZTLink link = new ome.model.uroi.XYZCTtoXYZTLink();
            // The order of arguments is reversed compared with linkXYZ: the XYZCT is the first
            // argument and this instance the second. In this family the far end is therefore read
            // through link.parent(), and this object is the child side.
            link.link(addition, this);
            this.addXYZCTtoXYZTLink(link, true);
        } finally {
            postSetter(XYZCTLINKS, addition);
        }
    }

    /** bidirectional add <em>xyzctLinks</em>. */
    public void addXYZCTtoXYZTLink(ome.model.uroi.XYZCTtoXYZTLink link, boolean bothSides)
    {
        try
        {
            preSetter(XYZCTLINKS, link);
            if (getXyzctLinks() == null) {
                // Always throws, so a null set never reaches the add below.
                throwNullCollectionException("XyzctLinks");
            }
            getXyzctLinks().add(link);
            // Mirrors addXYZTtoXYZLink but uses parent() as the far end; an unloaded XYZCT parent
            // keeps no record of the new link.
            if (bothSides && link.parent().isLoaded()) {
                link.parent().addXYZCTtoXYZTLink(link, false);
            }
        } finally {
            postSetter(XYZCTLINKS, link);
        }
    }

    /** iterator for <em>linkedXYZCT</em>. */ 
    public java.util.Iterator linkedXYZCTIterator()
    {
        try
        {
            preGetter(XYZCTLINKS);
            if (getXyzctLinks() == null) {
                return (new ome.util.EmptyIterator());
            }
            // postGetter runs when this returns, not while the caller consumes the iterator.
            final java.util.Iterator it = getXyzctLinks().iterator();
            return new java.util.Iterator() { 
                public boolean hasNext() {
                    return it == null? false : it.hasNext();
                }

                public Object next() {
                    if (it == null) {
                        throw new java.util.NoSuchElementException("xyzctLinks is null; no elements.");
                    }
                    ome.model.uroi.XYZCTtoXYZTLink link = (ome.model.uroi.XYZCTtoXYZTLink) it.next();
                    // Each step turns a link into its parent end, the XYZCT.
                    return link.parent();
                }

                public void remove() {
                    throw new java.lang.UnsupportedOperationException("Cannot call remove on this iterator.");
                }
            }; 
        } finally {
            postGetter(XYZCTLINKS);
        }
    }

    /** finder for <em>XYZCTtoXYZTLink</em>. */ 
    public java.util.Set findXYZCTtoXYZTLink(XYZCT target)
    {
        try
        {
            preGetter(XYZCTLINKS);
            java.util.Iterator it = iterateXyzctLinks();
            java.util.Set result = new java.util.HashSet();
            while (it.hasNext())
            {
                ome.model.uroi.XYZCTtoXYZTLink link = (ome.model.uroi.XYZCTtoXYZTLink) it.next();
                // Reference comparison on the parent end; an equal but distinct XYZCT object does
                // not match.
                if (link.parent() == target)
                {
                    result.add(link);
                }
            }
            return result;
        } finally {
            postGetter(XYZCTLINKS);
        }
    }

    /** make a list of <em>linkedXYZCT</em>. */
    public java.util.List linkedXYZCTList()
    {
        try
        {
            preGetter(XYZCTLINKS);
            java.util.Iterator it = linkedXYZCTIterator();
            java.util.List list = new java.util.ArrayList();
            while (it.hasNext())
            {
                list.add(it.next());
            }
            return list;
        } finally {
            postGetter(XYZCTLINKS);
        }
    }

    /** run a block on each <em>linkedXYZCT</em>. */
    public java.util.List eachLinkedXYZCT(ome.util.CBlock block)
    {
        try
        {
            preGetter(XYZCTLINKS);
            java.util.List result = new java.util.ArrayList();
            java.util.Iterator it = linkedXYZCTIterator();
            while (it.hasNext())
            {
                ome.model.IObject obj = (ome.model.IObject) it.next();
                if (block != null)
                {
                    result.add(block.call(obj));
                }
                else
                {
                    result.add(obj);
                }
            }
            return result;
        } finally {
            postGetter(XYZCTLINKS);
        }
    }

    /** bidirectional remove <em>xyzctLinks</em>. */
    public void unlinkXYZCT(XYZCT removal)
    {
        try
        {
            preSetter(XYZCTLINKS, removal);
            // Matches are collected first so that the removals below do not alter the set being
            // walked.
            java.util.Set toRemove = findXYZCTtoXYZTLink(removal);
            java.util.Iterator it = toRemove.iterator();
            while (it.hasNext())
            {
                this.removeXYZCTtoXYZTLink((ome.model.uroi.XYZCTtoXYZTLink) it.next(), true);
            }
        } finally {
            postSetter(XYZCTLINKS, removal);
        }
    }

    /** bidirectional remove <em>xyzctLinks</em>. */
    public void removeXYZCTtoXYZTLink(ome.model.uroi.XYZCTtoXYZTLink link, boolean bothSides)
    {
        try
        {
            preSetter(XYZCTLINKS, link);
            if (getXyzctLinks() == null) {
                throwNullCollectionException("XyzctLinks");
            }
            // An absent link leaves the set as it was; the loaded parent is still asked to remove
            // it.
            getXyzctLinks().remove(link);
            // bothSides false on the parent side keeps the two removals from calling each other in
            // turn.
            if (bothSides && link.parent().isLoaded()) {
                link.parent().removeXYZCTtoXYZTLink(link, false);
            }
        } finally {
            postSetter(XYZCTLINKS, link);
        }
    }

    /** bidirectional clear <em>xyzct</em>Links. */
    public void clearXYZCTLinks()
    {
        try
        {
            preSetter(XYZCTLINKS, null);
            if (getXyzctLinks() == null) {
                throwNullCollectionException("XyzctLinks");
            }
            // The snapshot protects the iteration from the removals that follow.
            java.util.List<ome.model.uroi.XYZCTtoXYZTLink> list = new java.util.ArrayList(this.getXyzctLinks());
            for (ome.model.uroi.XYZCTtoXYZTLink link : list)
            {
                // Each removal is two-sided, so loaded XYZCT parents drop the link as well.
                this.removeXYZCTtoXYZTLink(link, true);
            }
        } finally {
            postSetter(XYZCTLINKS, null);
        }
    }

    /** Generic getter for <em>t2</em>. */
    public Integer getT2()
    {
        try
        {
            preGetter(T2);
            return t2;
        } finally {
            postGetter(T2);
        }
    }

    /** Generic setter for <em>t2</em>. */
    public void setT2(Integer t2)
    {
        try
        {
            preSetter(T2, t2);
            // Any Integer, null included, is stored. These setters check no order between t1 and
            // t2 or between z1 and z2.
            this.t2 = t2;
        } finally {
            postSetter(T2, t2);
        }
    }

    /** Generic getter for <em>z1</em>. */
    public Integer getZ1()
    {
        try
        {
            preGetter(Z1);
            return z1;
        } finally {
            postGetter(Z1);
        }
    }

    /** Generic setter for <em>z1</em>. */
    public void setZ1(Integer z1)
    {
        try
        {
            preSetter(Z1, z1);
            // Stored as given; this class checks no range or relation to z2.
            this.z1 = z1;
        } finally {
            postSetter(Z1, z1);
        }
    }

    /** Generic getter for <em>z2</em>. */
    public Integer getZ2()
    {
        try
        {
            preGetter(Z2);
            return z2;
        } finally {
            postGetter(Z2);
        }
    }

    /** Generic setter for <em>z2</em>. */
    public void setZ2(Integer z2)
    {
        try
        {
            preSetter(Z2, z2);
            this.z2 = z2;
        } finally {
            postSetter(Z2, z2);
        }
    }

    /** Generic getter for <em>t1</em>. */
    public Integer getT1()
    {
        try
        {
            preGetter(T1);
            return t1;
        } finally {
            postGetter(T1);
        }
    }

    /** Generic setter for <em>t1</em>. */
    public void setT1(Integer t1)
    {
        try
        {
            preSetter(T1, t1);
            // Stored as given, with no check against t2.
            this.t1 = t1;
        } finally {
            postSetter(T1, t1);
        }
    }

    /** getter for <em>xytLinks</em>. */
    protected Set getXytLinks()
    {
        try
        {
            preGetter(XYTLINKS);
            // Returns the live set that the XYT-facing methods below share.
            return this.xytLinks;
        } finally {
            postGetter(XYTLINKS);
        }
    }

    /** setter for <em>xytLinks</em>. */
    protected void setXytLinks(Set xytLinks)
    {
        try
        {
            preSetter(XYTLINKS, xytLinks);
            this.xytLinks = xytLinks;
        } finally {
            postSetter(XYTLINKS, xytLinks);
        }
    }

    /** size of <em>xytLinks</em>, or -1 if unloaded. */
    public int sizeOfXytLinks()
    {
        try
        {
            preGetter(XYTLINKS);
            // -1 means a loaded instance holds a null set; an unloaded one throws before this
            // line.
            return this.xytLinks == null ? -1 : this.xytLinks.size();
        } finally {
            postGetter(XYTLINKS);
        }
    }

    /** iterator over <em>xytLinks</em>. */
    public java.util.Iterator iterateXytLinks()
    {
        try
        {
            preGetter(XYTLINKS);
            // A null set is treated as empty here rather than as an error.
            if (getXytLinks() == null) {
                return (new ome.util.EmptyIterator());
            }
            return this.getXytLinks().iterator();
        } finally {
            postGetter(XYTLINKS);
        }
    }

    /** run a block on each of <em>xytLinks</em>. */
    public java.util.List collectXytLinks(ome.util.CBlock block)
    {
        try
        {
            preGetter(XYTLINKS);
            java.util.List result = new java.util.ArrayList();
            java.util.Iterator it = iterateXytLinks();
            while (it.hasNext())
            {
                ome.model.IObject obj = (ome.model.IObject) it.next();
                if (block != null)
                {
                    result.add(block.call(obj));
                }
                else
                {
                    result.add(obj);
                }
            }
            return result;
        } finally {
            postGetter(XYTLINKS);
        }
    }

    /** bidirectional add <em>xytLinks</em>. */
    public void linkXYT(XYT addition)
    {
        try
        {
            preSetter(XYTLINKS, addition);
            ome.model.uroi.XYZTtoXYTLink link = new ome.model.uroi.XYZTtoXYTLink();
            // Same order of arguments as linkXYZ: this instance first, the XYT second, with the
            // far end read through child().
            link.link(this, addition);
            this.addXYZTtoXYTLink(link, true);
        } finally {
            postSetter(XYTLINKS, addition);
        }
    }

    /** bidirectional add <em>xytLinks</em>. */
    public void addXYZTtoXYTLink(ome.model.uroi.XYZTtoXYTLink link, boolean bothSides)
    {
        try
        {
            preSetter(XYTLINKS, link);
            if (getXytLinks() == null) {
                // Always throws, so the add below never sees a null set.
                throwNullCollectionException("XytLinks");
            }
            getXytLinks().add(link);
            // The loaded XYT child is told with bothSides false. An unloaded one keeps no record,
            // so only this side's set then holds the link.
            if (bothSides && link.child().isLoaded()) {
                link.child().addXYZTtoXYTLink(link, false);
            }
        } finally {
            postSetter(XYTLINKS, link);
        }
    }

    /** iterator for <em>linkedXYT</em>. */ 
    public java.util.Iterator linkedXYTIterator()
    {
        try
        {
            preGetter(XYTLINKS);
            if (getXytLinks() == null) {
                return (new ome.util.EmptyIterator());
            }
            // The unload check happens once, when the iterator is made; postGetter runs before the
            // caller reads any element.
            final java.util.Iterator it = getXytLinks().iterator();
            return new java.util.Iterator() { 
                public boolean hasNext() {
                    return it == null? false : it.hasNext();
                }

                public Object next() {
                    if (it == null) {
                        throw new java.util.NoSuchElementException("xytLinks is null; no elements.");
                    }
                    ome.model.uroi.XYZTtoXYTLink link = (ome.model.uroi.XYZTtoXYTLink) it.next();
                    // Yields the XYT at the child end of each link.
                    return link.child();
                }

                public void remove() {
                    throw new java.lang.UnsupportedOperationException("Cannot call remove on this iterator.");
                }
            }; 
        } finally {
            postGetter(XYTLINKS);
        }
    }

    /** finder for <em>XYZTtoXYTLink</em>. */ 
    public java.util.Set findXYZTtoXYTLink(XYT target)
    {
        try
        {
            preGetter(XYTLINKS);
            java.util.Iterator it = iterateXytLinks();
            java.util.Set result = new java.util.HashSet();
            while (it.hasNext())
            {
                ome.model.uroi.XYZTtoXYTLink link = (ome.model.uroi.XYZTtoXYTLink) it.next();
                // Reference comparison: only the very XYT object passed in matches.
                if (link.child() == target)
                {
                    result.add(link);
                }
            }
            return result;
        } finally {
            postGetter(XYTLINKS);
        }
    }

    /** make a list of <em>linkedXYT</em>. */
    public java.util.List linkedXYTList()
    {
        try
        {
            preGetter(XYTLINKS);
            java.util.Iterator it = linkedXYTIterator();
            java.util.List list = new java.util.ArrayList();
            while (it.hasNext())
            {
                list.add(it.next());
            }
            return list;
        } finally {
            postGetter(XYTLINKS);
        }
    }

    /** run a block on each <em>linkedXYT</em>. */
    public java.util.List eachLinkedXYT(ome.util.CBlock block)
    {
        try
        {
            preGetter(XYTLINKS);
            java.util.List result = new java.util.ArrayList();
            java.util.Iterator it = linkedXYTIterator();
            while (it.hasNext())
            {
                ome.model.IObject obj = (ome.model.IObject) it.next();
                if (block != null)
                {
                    result.add(block.call(obj));
                }
                else
                {
                    result.add(obj);
                }
            }
            return result;
        } finally {
            postGetter(XYTLINKS);
        }
    }

    /** bidirectional remove <em>xytLinks</em>. */
    public void unlinkXYT(XYT removal)
    {
        try
        {
            preSetter(XYTLINKS, removal);
            // Matches are collected first, so removing them does not change the set being walked.
            java.util.Set toRemove = findXYZTtoXYTLink(removal);
            java.util.Iterator it = toRemove.iterator();
            while (it.hasNext())
            {
                this.removeXYZTtoXYTLink((ome.model.uroi.XYZTtoXYTLink) it.next(), true);
            }
        } finally {
            postSetter(XYTLINKS, removal);
        }
    }

    /** bidirectional remove <em>xytLinks</em>. */
    public void removeXYZTtoXYTLink(ome.model.uroi.XYZTtoXYTLink link, boolean bothSides)
    {
        try
        {
            preSetter(XYTLINKS, link);
            if (getXytLinks() == null) {
                throwNullCollectionException("XytLinks");
            }
            // Removing an absent link changes nothing locally, but the far side is still called
            // when loaded.
            getXytLinks().remove(link);
            if (bothSides && link.child().isLoaded()) {
                link.child().removeXYZTtoXYTLink(link, false);
            }
        } finally {
            postSetter(XYTLINKS, link);
        }
    }

    /** bidirectional clear <em>xyt</em>Links. */
    public void clearXYTLinks()
    {
        try
        {
            preSetter(XYTLINKS, null);
            if (getXytLinks() == null) {
                throwNullCollectionException("XytLinks");
            }
            // The links are copied so that removal does not invalidate the iteration.
            java.util.List<ome.model.uroi.XYZTtoXYTLink> list = new java.util.ArrayList(this.getXytLinks());
            for (ome.model.uroi.XYZTtoXYTLink link : list)
            {
                // Each removal also updates loaded XYT ends.
                this.removeXYZTtoXYTLink(link, true);
            }
        } finally {
            postSetter(XYTLINKS, null);
        }
    }

    /** Generic getter for <em>c</em>. */
    public Integer getC()
    {
        try
        {
            preGetter(C);
            return c;
        } finally {
            postGetter(C);
        }
    }

    /** Generic setter for <em>c</em>. */
    public void setC(Integer c)
    {
        try
        {
            preSetter(C, c);
            // Stored as given, null included.
            this.c = c;
        } finally {
            postSetter(C, c);
        }
    }

    /** Validation delegation method to the {@link ome.util.Validator} utility class. */
    @Override
    public boolean isValid()
    {
        // Runs the full validation on each call and keeps only the flag; validate() returns the
        // whole result.
        return ome.util.Validator.validate(this).isValid();
    }

    /** Validation delegation method to the {@link ome.util.Validator} utility class. */
    @Override
    public ome.util.Validation validate()
    {
        return ome.util.Validator.validate(this);
    }

    // ~ Filterable
    // =========================================================================
    
    /** instance creator for {@link Filterable} interface. */
    public ome.util.Filterable newInstance()
    {
        // The new instance takes nothing from this one: it has empty link sets and version 0.
        return new XYZT();
    }

    
    /** {@link Filterable} callback method for adapting this instance. */
    @Override
    public boolean acceptFilter(ome.util.Filter filter)
    {
        // Fields are assigned directly, bypassing preSetter, so a filter can visit an unloaded
        // instance without tripping the unload check. Each value is replaced by what the filter
        // returns, and a return of the wrong type fails its cast with ClassCastException.
        version = (Integer) filter.filter(VERSION, version);
        xyzLinks = (java.util.Set) filter.filter(XYZLINKS, xyzLinks);
        xyzctLinks = (java.util.Set) filter.filter(XYZCTLINKS, xyzctLinks);
        t2 = (Integer) filter.filter(T2, t2);
        z1 = (Integer) filter.filter(Z1, z1);
        z2 = (Integer) filter.filter(Z2, z2);
        t1 = (Integer) filter.filter(T1, t1);
        xytLinks = (java.util.Set) filter.filter(XYTLINKS, xytLinks);
        c = (Integer) filter.filter(C, c);
        // The superclass fields are filtered after this class's own, and its result is returned as
        // the overall result.
        return super.acceptFilter(filter);
    }
    
    // ~ Details
    // =========================================================================

    public final static java.util.Set FIELDS;

    static {
        // The HashSet keeps one copy of each name, so FIELDS ends up with the nine names declared
        // here plus every name in BoundingBox.FIELDS.
        java.util.Set h = new java.util.HashSet();
        h.add(VERSION);
        h.addAll(ome.model.uroi.BoundingBox.FIELDS);
        h.add(XYZLINKS);
        h.addAll(ome.model.uroi.BoundingBox.FIELDS);
        h.add(XYZCTLINKS);
        h.addAll(ome.model.uroi.BoundingBox.FIELDS);
        h.add(T2);
        h.addAll(ome.model.uroi.BoundingBox.FIELDS);
        h.add(Z1);
        h.addAll(ome.model.uroi.BoundingBox.FIELDS);
        h.add(Z2);
        h.addAll(ome.model.uroi.BoundingBox.FIELDS);
        h.add(T1);
        h.addAll(ome.model.uroi.BoundingBox.FIELDS);
        h.add(XYTLINKS);
        h.addAll(ome.model.uroi.BoundingBox.FIELDS);
        h.add(C);
        h.addAll(ome.model.uroi.BoundingBox.FIELDS);
        // Wrapped as unmodifiable so that callers of fields() cannot add or remove names.
        FIELDS = java.util.Collections.unmodifiableSet(h);
    }
    
    @Override
    public java.util.Set fields(){
        // Every instance returns the same shared static set.
        return FIELDS;
    }
    
    /**
     * Identical to the corresponding field getter.
     * 
     * @see #getVersion()
     * @see #getXyzLinks()
     * @see #getXyzctLinks()
     * @see #getT2()
     * @see #getZ1()
     * @see #getZ2()
     * @see #getT1()
     * @see #getXytLinks()
     * @see #getC()
     */
    @Override
    public Object retrieve(String field){
        // A null name gives null rather than an exception, and names not listed here go to the
        // superclass. Reads go through the getters, so an unloaded instance throws
        // IllegalStateException. Example: retrieve("XYZT_z1") returns getZ1(), while
        // retrieve("z1") falls through to super.retrieve.
        if (field == null)
        { return null; }
        if (field.equals(VERSION))
        { return this.getVersion(); }
        if (field.equals(XYZLINKS))
        { return this.getXyzLinks(); }
        if (field.equals(XYZCTLINKS))
        { return this.getXyzctLinks(); }
        if (field.equals(T2))
        { return this.getT2(); }
        if (field.equals(Z1))
        { return this.getZ1(); }
        if (field.equals(Z2))
        { return this.getZ2(); }
        if (field.equals(T1))
        { return this.getT1(); }
        if (field.equals(XYTLINKS))
        { return this.getXytLinks(); }
        if (field.equals(C))
        { return this.getC(); }
        
        return super.retrieve(field);
    }
    
    /**
     * Calls the corresponding field setter.
     * 
     * @see #setVersion(Integer)
     * @see #setXyzLinks(java.util.Set)
     * @see #setXyzctLinks(java.util.Set)
     * @see #setT2(Integer)
     * @see #setZ1(Integer)
     * @see #setZ2(Integer)
     * @see #setT1(Integer)
     * @see #setXytLinks(java.util.Set)
     * @see #setC(Integer)
     */
    @Override
    public void putAt(String field,Object value){
        // Null names are ignored. The value is cast to the field's type, so putAt(T2, "3") throws
        // ClassCastException, while a null value is stored as null. Writes go through the setters
        // and so throw on an unloaded instance.
        if (field == null)
        { return; }
        if (field.equals(VERSION))
        { this.setVersion((Integer)value); }
        else if (field.equals(XYZLINKS))
        { this.setXyzLinks((java.util.Set)value); }
        else if (field.equals(XYZCTLINKS))
        { this.setXyzctLinks((java.util.Set)value); }
        else if (field.equals(T2))
        { this.setT2((Integer)value); }
        else if (field.equals(Z1))
        { this.setZ1((Integer)value); }
        else if (field.equals(Z2))
        { this.setZ2((Integer)value); }
        else if (field.equals(T1))
        { this.setT1((Integer)value); }
        else if (field.equals(XYTLINKS))
        { this.setXytLinks((java.util.Set)value); }
        else if (field.equals(C))
        { this.setC((Integer)value); }
        
        else
        {
            // Names not matched above are passed to the superclass, which handles the BoundingBox
            // fields.
            super.putAt(field,value);
        }
    }



    // ~ Unloaded instance methods
    // =========================================================================
    
    @Override
    public boolean isLoaded(){
        // Reads the flag directly without preGetter, so it works on an unloaded instance. The add
        // and remove methods call it on the far end to decide whether to update that side.
        return _loaded;
    }
    
    @Override
    public void unload(){
        // _loaded is cleared before the fields are nulled, and then the superclass clears its own
        // state. Collections become null here.
        _loaded = false;
        version = null;
        xyzLinks = null;
        xyzctLinks = null;
        t2 = null;
        z1 = null;
        z2 = null;
        t1 = null;
        xytLinks = null;
        c = null;
        
        // Used by the constructor that takes loaded false. Nothing in this class sets _loaded back
        // to true.
        super.unload();

    }
    
    @Override
    protected void errorIfUnloaded(){
       // Called from preGetter and preSetter. The message includes toString(), e.g. "Object
       // unloaded:XYZT:Id_7".
       if (!this._loaded) throw new IllegalStateException("Object unloaded:" + this);
    }
    
    private void readObject(ObjectInputStream in) 
       throws IOException, ClassNotFoundException {
        // Restores the fields with default serialization and adds no steps of its own.
        in.defaultReadObject();
    }

}
