/*
 * XYZCT is a serializable model object extending BoundingBox that holds a version, six Integer
 * values (c1, c2, t1, t2, z1, z2) and three many-to-many link sets pointing at XYCT, XYZT and XYZC
 * objects through dedicated link objects. Every public accessor runs preGetter or preSetter first,
 * and both throw IllegalStateException once unload() has cleared the state and reset the loaded
 * flag. Link methods keep both ends in step: adding or removing a link on this side repeats the
 * change on the child when the child is loaded. retrieve, putAt and acceptFilter give name-based
 * access keyed by the string constants gathered into FIELDS.
 */
package ome.model.uroi;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class XYZCT extends BoundingBox
    implements ome.model.IMutable, ome.model.IObject, java.io.Serializable
{

    /* model state */
    private Integer version = new Integer(0);
    /**
     * Each link set stores link objects, not the linked XYCT, XYZT or XYZC instances. A null set
     * means the collection is not loaded: sizeOf methods then report -1 and the mutating link
     * methods throw ApiUsageException instead of creating a fresh set.
     */
    private Set xyctLinks = new HashSet(0);
    private Set xyztLinks = new HashSet(0);
    private Integer c2;
    private Integer t2;
    private Integer c1;
    private Integer z2;
    private Integer t1;
    private Integer z1;
    private Set xyzcLinks = new HashSet(0);

    /* constructors */
    public XYZCT() { }

    /**
     * Builds a reference carrying only an id, then registers this instance as the context of its
     * details object, so the details know which object they describe.
     */
    public XYZCT(Long id){
        setId(id);
        getDetails().setContext(this);
    }
    
    /**
     * With loaded false, the object keeps its id but unload() nulls every model field, so any
     * later getter or setter on it throws until a loaded copy replaces it.
     */
    public XYZCT(Long id, boolean loaded) {
        this(id);
        if (! loaded){
            unload();
        }
    }    
    
    /* -- getter and setter hooks -- */
    protected void preGetter(String fieldName){
        // Single gate for all reads: an unloaded object rejects access instead of returning the
        // nulls that unload() left behind.
        errorIfUnloaded();
    }
    
    protected void postGetter(String fieldName){
    }

    /**
     * Writes are gated the same way, so values can't be set into an unloaded object that would
     * otherwise look partly populated.
     */
    protected void preSetter(String fieldName, Object value){
        errorIfUnloaded();
    }

    protected void postSetter(String fieldName, Object value){
    }
    
    /** Throws ApiUsageException to give message about collection not being loaded
     */
    protected void throwNullCollectionException(String name) {
        // Reached only when the object is loaded but a link set is null, for example after putAt
        // or acceptFilter stored a null set; the message points callers to the -1 from sizeOf as
        // the way to detect this first.
        throw new ome.conditions.ApiUsageException(
              "Error updating collection:"+name+"\n"
            + "Collection is currently null. This can be seen\n"
            + "by testing \"sizeOf"+name+" < 0\". This implies\n"
            + "that this collection was unloaded. Please refresh this object\n"
            + "in order to update this collection.\n");
    }
    
    /**
     * property version of type {@link Integer} 
     */
    public java.lang.Integer getVersion() {
        try { preGetter(VERSION); return version; }
        finally { postGetter(VERSION); }
    }
    
    /**
     * @throws IllegalStateException 
     *    if this object is unloaded
     */
    public void setVersion(java.lang.Integer version) {
        try { preSetter(VERSION, version); this.version = version; }
        finally { postSetter(VERSION, version); }
    }

    /* (many-to-many) */
    protected java.util.Set getXyctLinks(){
        // Returns the live set itself, so changes made through it skip the two-sided bookkeeping;
        // it is protected, and outside callers are meant to use the link, unlink and iterate
        // methods.
        try { preGetter(XYCTLINKS); return xyctLinks; }
        finally { postGetter(XYCTLINKS); }
    }
    
    /* (many-to-many) */
    protected void setXyctLinks(java.util.Set xyctLinks){
        try { preSetter(XYCTLINKS,xyctLinks); this.xyctLinks = xyctLinks; }
        finally { postSetter(XYCTLINKS,xyctLinks); }
    }
    
    /* (many-to-many) */
    public int sizeOfXyctLinks(){
        try { 
            preGetter(XYCTLINKS); 
            // -1 is a sentinel separate from 0: 0 means a loaded, empty collection and -1 means
            // the collection is null. Because preGetter runs first, an unloaded object throws here
            // instead of returning -1.
            return xyctLinks==null?-1:xyctLinks.size(); 
        }
        finally { 
            postGetter(XYCTLINKS); 
        }
    }
    
    /* (many-to-many) */
    public java.util.Iterator iterateXyctLinks(){
        try { 
            preGetter(XYCTLINKS); 
            // A null set yields an EmptyIterator, so callers can loop without a null check; an
            // unloaded object never gets here because preGetter throws first.
            if (this.getXyctLinks()==null){
                return new ome.util.EmptyIterator();
            }
            return getXyctLinks().iterator(); 
        } finally { 
            postGetter(XYCTLINKS); 
        }
    }

    /* (many-to-many) */
    public java.util.List collectXyctLinks(ome.util.CBlock block){
        // Walks the raw link objects. With a null block each link is added as is; otherwise the
        // block's return value is collected, e.g. a block returning each link's id turns two links
        // into a list of two ids.
        try { preGetter(XYCTLINKS);
            java.util.List result = new ArrayList();
            java.util.Iterator it = iterateXyctLinks();
            while (it.hasNext()){
                ome.model.IObject obj = (ome.model.IObject) it.next();
                if (block!=null){
                    result.add(block.call( obj ));
                } else {
                    result.add( obj );
                }
            }
            return result;
        } finally { postGetter(XYCTLINKS); }
    }

    /* (many-to-many) */
    public void linkXYCT( ome.model.uroi.XYCT addition ){
        // Creates a new link with this object as parent and addition as child, then registers it
        // on both sides. Calling this twice for the same target builds two separate link objects.
        try { preSetter(XYCTLINKS,addition);
            ome.model.uroi.XYZCTtoXYCTLink link = new ome.model.uroi.XYZCTtoXYCTLink();
            link.link( this, addition );
            addXYZCTtoXYCTLink( link, true ); 
        } finally { postSetter(XYCTLINKS,addition); }
    }

    /* (many-to-many) */
    public void addXYZCTtoXYCTLink( ome.model.uroi.XYZCTtoXYCTLink link, boolean bothSides ){
        try { preSetter(XYCTLINKS,link);
            // throwNullCollectionException always throws, so the add below only runs on a non-null
            // set.
            if (getXyctLinks()==null){
                throwNullCollectionException("XyctLinks");
            }
            getXyctLinks().add( link );
            // bothSides is true only on the first call; the mirrored call on the child passes
            // false so the two sides don't keep calling each other without end. An unloaded child
            // is skipped, since its own setter would throw.
            if (bothSides){
                if ( link.child().isLoaded() ){
                    link.child().addXYZCTtoXYCTLink( link, false ); 
                }
	        }
        } finally { postSetter(XYCTLINKS,link); }
    }

    /* (many-to-many) */
    public java.util.Iterator linkedXYCTIterator()
    {
        try { preGetter(XYCTLINKS);
            if (this.getXyctLinks()==null){
                return new ome.util.EmptyIterator();
            }
            final Iterator it = getXyctLinks().iterator(); 
            // Wraps the link iterator so callers see the child objects instead of the link
            // objects, e.g. a set of links to XYCT a and b iterates as a, b, in the set's own
            // order.
            return new java.util.Iterator(){
                public boolean hasNext() {
                    return it==null?false:it.hasNext(); 
                }
                public Object next() {
                    if (it==null){
                        throw new java.util.NoSuchElementException("xyctLinks is null; no elements.");
                    }
                    ome.model.uroi.XYZCTtoXYCTLink link = (ome.model.uroi.XYZCTtoXYCTLink) it.next();
                    return link.child();
                }
                public void remove() {
                    // Removing through this view would bypass removeXYZCTtoXYCTLink and leave the
                    // child's side out of step, so it is refused; callers use unlinkXYCT instead.
                    throw new java.lang.UnsupportedOperationException("Cannot call remove on this iterator.");
                }
            };
        } finally { postGetter(XYCTLINKS); }
    }

    /* (many-to-many) */
    public java.util.Set findXYZCTtoXYCTLink( ome.model.uroi.XYCT target ){
        try { preGetter(XYCTLINKS);
            Iterator it = iterateXyctLinks();
            java.util.Set result = new java.util.HashSet();
            while ( it.hasNext() ){
                ome.model.uroi.XYZCTtoXYCTLink link = (ome.model.uroi.XYZCTtoXYCTLink) it.next();
                // Matches by reference identity, so a separately loaded instance that represents
                // the same XYCT is not found. The result is a set because several links may point
                // at one target.
                if ( link.child() == target ){
                    result.add( link );
                }
            }
            return result;
        } finally { postGetter(XYCTLINKS); }
    }

    /* (many-to-many) */
    public java.util.List linkedXYCTList(){
        // Copies the children into a new ArrayList, so later changes to the link set do not alter
        // the returned list.
        try { preGetter(XYCTLINKS);
            Iterator it = linkedXYCTIterator();
            java.util.List list = new ArrayList();
            while ( it.hasNext() ){
                list.add( it.next() );
            }
            return list;
        } finally { postGetter(XYCTLINKS); }
    }

    /* (many-to-many) */
    public java.util.List eachLinkedXYCT( ome.util.CBlock block ){
        // Same block handling as collectXyctLinks, but applied to the linked XYCT children instead
        // of the link objects.
        try { preGetter(XYCTLINKS);
            java.util.List result = new ArrayList();
            Iterator it = linkedXYCTIterator();
            while ( it.hasNext() ){
                ome.model.IObject obj = (ome.model.IObject) it.next();
                if (block!=null){
                    result.add( block.call( obj ) );
                } else {
                    result.add( obj );
                }
            }
            return result;
        } finally { postGetter(XYCTLINKS); }
    }

    /* (many-to-many) */
    public void unlinkXYCT( ome.model.uroi.XYCT removal ){
        try { preSetter(XYCTLINKS,removal);
            // findXYZCTtoXYCTLink returns a separate new set, so removing links from the live
            // collection inside this loop does not disturb the iteration. A target with no links
            // leaves the collection unchanged.
            java.util.Set toRemove = findXYZCTtoXYCTLink( removal );
            Iterator it = toRemove.iterator();
            while (it.hasNext()) {
                ome.model.uroi.XYZCTtoXYCTLink link = (ome.model.uroi.XYZCTtoXYCTLink) it.next();
                removeXYZCTtoXYCTLink( link, true );
            }
        } finally { postSetter(XYCTLINKS,removal); }
    }

    /* (many-to-many) */
    public void removeXYZCTtoXYCTLink( ome.model.uroi.XYZCTtoXYCTLink link, boolean bothSides ){
        try { preSetter(XYCTLINKS,link);
            if (getXyctLinks()==null){
                throwNullCollectionException("XyctLinks");
            }
            // Removing a link that is not present is a no-op on this side, but with bothSides true
            // the child is still asked to remove it.
            getXyctLinks().remove( link );
            if (bothSides ){
                if (link.child().isLoaded()){
                    link.child().removeXYZCTtoXYCTLink( link, false ); 
                }
            }
        } finally { postSetter(XYCTLINKS,link); }
    }                                 

    /* (many-to-many) */
    public void clearXYCTLinks(){
        try { preSetter(XYCTLINKS, null);
            if (getXyctLinks()==null){
                throwNullCollectionException("XyctLinks");
            }
            // Iterates over a copy because removeXYZCTtoXYCTLink changes the live set; iterating
            // the set directly while removing from it would fail with
            // ConcurrentModificationException for standard sets.
            List list = new ArrayList( getXyctLinks() );
            Iterator it = list.iterator();
            while (it.hasNext()){
                ome.model.uroi.XYZCTtoXYCTLink link = (ome.model.uroi.XYZCTtoXYCTLink) it.next();
                removeXYZCTtoXYCTLink( link, true );
            }
        } finally { postSetter(XYCTLINKS, null); }
    }
    

    /* (many-to-many) */
    protected java.util.Set getXyztLinks(){
        try { preGetter(XYZTLINKS); return xyztLinks; }
        finally { postGetter(XYZTLINKS); }
    }
    
    /* (many-to-many) */
    protected void setXyztLinks(java.util.Set xyztLinks){
        try { preSetter(XYZTLINKS,xyztLinks); this.xyztLinks = xyztLinks; }
        finally { postSetter(XYZTLINKS,xyztLinks); }
    }
    
    /* (many-to-many) */
    public int sizeOfXyztLinks(){
        try { 
            preGetter(XYZTLINKS); 
            // Same sentinel rule as for the XYCT links: -1 for a null set, otherwise its size.
            return xyztLinks==null?-1:xyztLinks.size(); 
        }
        finally { 
            postGetter(XYZTLINKS); 
        }
    }
    
    /* (many-to-many) */
    public java.util.Iterator iterateXyztLinks(){
        try { 
            preGetter(XYZTLINKS); 
            if (this.getXyztLinks()==null){
                return new ome.util.EmptyIterator();
            }
            return getXyztLinks().iterator(); 
        } finally { 
            postGetter(XYZTLINKS); 
        }
    }

    /* (many-to-many) */
    public java.util.List collectXyztLinks(ome.util.CBlock block){
        try { preGetter(XYZTLINKS);
            java.util.List result = new ArrayList();
            java.util.Iterator it = iterateXyztLinks();
            while (it.hasNext()){
                ome.model.IObject obj = (ome.model.IObject) it.next();
                if (block!=null){
                    result.add(block.call( obj ));
                } else {
                    result.add( obj );
                }
            }
            return result;
        } finally { postGetter(XYZTLINKS); }
    }

    /* (many-to-many) */
    public void linkXYZT( ome.model.uroi.XYZT addition ){
        try { preSetter(XYZTLINKS,addition);
            // link.link records this object as parent and addition as child before the link is
            // added, because addXYZCTtoXYZTLink reads link.child() to mirror the addition.
            ome.model.uroi.XYZCTtoXYZTLink link = new ome.model.uroi.XYZCTtoXYZTLink();
            link.link( this, addition );
            addXYZCTtoXYZTLink( link, true ); 
        } finally { postSetter(XYZTLINKS,addition); }
    }

    /* (many-to-many) */
    public void addXYZCTtoXYZTLink( ome.model.uroi.XYZCTtoXYZTLink link, boolean bothSides ){
        try { preSetter(XYZTLINKS,link);
            if (getXyztLinks()==null){
                throwNullCollectionException("XyztLinks");
            }
            getXyztLinks().add( link );
            if (bothSides){
                // The child's own add runs with bothSides false, so it only inserts into the
                // child's collection and stops there.
                if ( link.child().isLoaded() ){
                    link.child().addXYZCTtoXYZTLink( link, false ); 
                }
	        }
        } finally { postSetter(XYZTLINKS,link); }
    }

    /* (many-to-many) */
    public java.util.Iterator linkedXYZTIterator()
    {
        try { preGetter(XYZTLINKS);
            if (this.getXyztLinks()==null){
                return new ome.util.EmptyIterator();
            }
            final Iterator it = getXyztLinks().iterator(); 
            return new java.util.Iterator(){
                public boolean hasNext() {
                    return it==null?false:it.hasNext(); 
                }
                public Object next() {
                    if (it==null){
                        throw new java.util.NoSuchElementException("xyztLinks is null; no elements.");
                    }
                    ome.model.uroi.XYZCTtoXYZTLink link = (ome.model.uroi.XYZCTtoXYZTLink) it.next();
                    return link.child();
                }
                public void remove() {
                    throw new java.lang.UnsupportedOperationException("Cannot call remove on this iterator.");
                }
            };
        } finally { postGetter(XYZTLINKS); }
    }

    /* (many-to-many) */
    public java.util.Set findXYZCTtoXYZTLink( ome.model.uroi.XYZT target ){
        try { preGetter(XYZTLINKS);
            Iterator it = iterateXyztLinks();
            java.util.Set result = new java.util.HashSet();
            while ( it.hasNext() ){
                ome.model.uroi.XYZCTtoXYZTLink link = (ome.model.uroi.XYZCTtoXYZTLink) it.next();
                // Identity comparison as for XYCT targets: only links whose child is this exact
                // XYZT instance are returned.
                if ( link.child() == target ){
                    result.add( link );
                }
            }
            return result;
        } finally { postGetter(XYZTLINKS); }
    }

    /* (many-to-many) */
    public java.util.List linkedXYZTList(){
        try { preGetter(XYZTLINKS);
            Iterator it = linkedXYZTIterator();
            java.util.List list = new ArrayList();
            while ( it.hasNext() ){
                list.add( it.next() );
            }
            return list;
        } finally { postGetter(XYZTLINKS); }
    }

    /* (many-to-many) */
    public java.util.List eachLinkedXYZT( ome.util.CBlock block ){
        try { preGetter(XYZTLINKS);
            java.util.List result = new ArrayList();
            Iterator it = linkedXYZTIterator();
            while ( it.hasNext() ){
                ome.model.IObject obj = (ome.model.IObject) it.next();
                if (block!=null){
                    result.add( block.call( obj ) );
                } else {
                    result.add( obj );
                }
            }
            return result;
        } finally { postGetter(XYZTLINKS); }
    }

    /* (many-to-many) */
    public void unlinkXYZT( ome.model.uroi.XYZT removal ){
        try { preSetter(XYZTLINKS,removal);
            // The set to remove is gathered first and then removed link by link, with each removal
            // mirrored on loaded children.
            java.util.Set toRemove = findXYZCTtoXYZTLink( removal );
            Iterator it = toRemove.iterator();
            while (it.hasNext()) {
                ome.model.uroi.XYZCTtoXYZTLink link = (ome.model.uroi.XYZCTtoXYZTLink) it.next();
                removeXYZCTtoXYZTLink( link, true );
            }
        } finally { postSetter(XYZTLINKS,removal); }
    }

    /* (many-to-many) */
    public void removeXYZCTtoXYZTLink( ome.model.uroi.XYZCTtoXYZTLink link, boolean bothSides ){
        try { preSetter(XYZTLINKS,link);
            if (getXyztLinks()==null){
                throwNullCollectionException("XyztLinks");
            }
            getXyztLinks().remove( link );
            if (bothSides ){
                if (link.child().isLoaded()){
                    link.child().removeXYZCTtoXYZTLink( link, false ); 
                }
            }
        } finally { postSetter(XYZTLINKS,link); }
    }                                 

    /* (many-to-many) */
    public void clearXYZTLinks(){
        try { preSetter(XYZTLINKS, null);
            if (getXyztLinks()==null){
                throwNullCollectionException("XyztLinks");
            }
            // Snapshot before removal for the same reason as in clearXYCTLinks; afterwards this
            // side's set is empty, while an unloaded child keeps its side unchanged.
            List list = new ArrayList( getXyztLinks() );
            Iterator it = list.iterator();
            while (it.hasNext()){
                ome.model.uroi.XYZCTtoXYZTLink link = (ome.model.uroi.XYZCTtoXYZTLink) it.next();
                removeXYZCTtoXYZTLink( link, true );
            }
        } finally { postSetter(XYZTLINKS, null); }
    }
    
    /**
     * property c2 of type {@link Integer} 
     */
    public java.lang.Integer getC2() {
        try { preGetter(C2); return c2; }
        finally { postGetter(C2); }
    }
    
    /**
     * @throws IllegalStateException 
     *    if this object is unloaded
     */
    public void setC2(java.lang.Integer c2) {
        // Stores the value as given, null included; no ordering against c1 or any range is checked
        // here, and such checks run only through validate().
        try { preSetter(C2, c2); this.c2 = c2; }
        finally { postSetter(C2, c2); }
    }
    
    /**
     * property t2 of type {@link Integer} 
     */
    public java.lang.Integer getT2() {
        try { preGetter(T2); return t2; }
        finally { postGetter(T2); }
    }
    
    /**
     * @throws IllegalStateException 
     *    if this object is unloaded
     */
    public void setT2(java.lang.Integer t2) {
        try { preSetter(T2, t2); this.t2 = t2; }
        finally { postSetter(T2, t2); }
    }
    
    /**
     * property c1 of type {@link Integer} 
     */
    public java.lang.Integer getC1() {
        try { preGetter(C1); return c1; }
        finally { postGetter(C1); }
    }
    
    /**
     * @throws IllegalStateException 
     *    if this object is unloaded
     */
    public void setC1(java.lang.Integer c1) {
        try { preSetter(C1, c1); this.c1 = c1; }
        finally { postSetter(C1, c1); }
    }
    
    /**
     * property z2 of type {@link Integer} 
     */
    public java.lang.Integer getZ2() {
        try { preGetter(Z2); return z2; }
        finally { postGetter(Z2); }
    }
    
    /**
     * @throws IllegalStateException 
     *    if this object is unloaded
     */
    public void setZ2(java.lang.Integer z2) {
        try { preSetter(Z2, z2); this.z2 = z2; }
        finally { postSetter(Z2, z2); }
    }
    
    /**
     * property t1 of type {@link Integer} 
     */
    public java.lang.Integer getT1() {
        try { preGetter(T1); return t1; }
        finally { postGetter(T1); }
    }
    
    /**
     * @throws IllegalStateException 
     *    if this object is unloaded
     */
    public void setT1(java.lang.Integer t1) {
        try { preSetter(T1, t1); this.t1 = t1; }
        finally { postSetter(T1, t1); }
    }
    
    /**
     * property z1 of type {@link Integer} 
     */
    public java.lang.Integer getZ1() {
        try { preGetter(Z1); return z1; }
        finally { postGetter(Z1); }
    }
    
    /**
     * @throws IllegalStateException 
     *    if this object is unloaded
     */
    public void setZ1(java.lang.Integer z1) {
        try { preSetter(Z1, z1); this.z1 = z1; }
        finally { postSetter(Z1, z1); }
    }

    /* (many-to-many) */
    protected java.util.Set getXyzcLinks(){
        try { preGetter(XYZCLINKS); return xyzcLinks; }
        finally { postGetter(XYZCLINKS); }
    }
    
    /* (many-to-many) */
    protected void setXyzcLinks(java.util.Set xyzcLinks){
        try { preSetter(XYZCLINKS,xyzcLinks); this.xyzcLinks = xyzcLinks; }
        finally { postSetter(XYZCLINKS,xyzcLinks); }
    }
    
    /* (many-to-many) */
    public int sizeOfXyzcLinks(){
        try { 
            preGetter(XYZCLINKS); 
            // -1 again separates a null XYZC link set from an empty one.
            return xyzcLinks==null?-1:xyzcLinks.size(); 
        }
        finally { 
            postGetter(XYZCLINKS); 
        }
    }
    
    /* (many-to-many) */
    public java.util.Iterator iterateXyzcLinks(){
        try { 
            preGetter(XYZCLINKS); 
            if (this.getXyzcLinks()==null){
                return new ome.util.EmptyIterator();
            }
            return getXyzcLinks().iterator(); 
        } finally { 
            postGetter(XYZCLINKS); 
        }
    }

    /* (many-to-many) */
    public java.util.List collectXyzcLinks(ome.util.CBlock block){
        try { preGetter(XYZCLINKS);
            java.util.List result = new ArrayList();
            java.util.Iterator it = iterateXyzcLinks();
            while (it.hasNext()){
                ome.model.IObject obj = (ome.model.IObject) it.next();
                if (block!=null){
                    result.add(block.call( obj ));
                } else {
                    result.add( obj );
                }
            }
            return result;
        } finally { postGetter(XYZCLINKS); }
    }

    /* (many-to-many) */
    public void linkXYZC( ome.model.uroi.XYZC addition ){
        try { preSetter(XYZCLINKS,addition);
            ome.model.uroi.XYZCTtoXYZCLink link = new ome.model.uroi.XYZCTtoXYZCLink();
            // Each call produces a new XYZCTtoXYZCLink, so linking the same XYZC twice leaves two
            // link objects whose child is that XYZC.
            link.link( this, addition );
            addXYZCTtoXYZCLink( link, true ); 
        } finally { postSetter(XYZCLINKS,addition); }
    }

    /* (many-to-many) */
    public void addXYZCTtoXYZCLink( ome.model.uroi.XYZCTtoXYZCLink link, boolean bothSides ){
        try { preSetter(XYZCLINKS,link);
            if (getXyzcLinks()==null){
                throwNullCollectionException("XyzcLinks");
            }
            getXyzcLinks().add( link );
            if (bothSides){
                if ( link.child().isLoaded() ){
                    // Only a loaded child gets the mirrored add; the link still records the child,
                    // so the relation is known from this side either way.
                    link.child().addXYZCTtoXYZCLink( link, false ); 
                }
	        }
        } finally { postSetter(XYZCLINKS,link); }
    }

    /* (many-to-many) */
    public java.util.Iterator linkedXYZCIterator()
    {
        try { preGetter(XYZCLINKS);
            if (this.getXyzcLinks()==null){
                return new ome.util.EmptyIterator();
            }
            final Iterator it = getXyzcLinks().iterator(); 
            return new java.util.Iterator(){
                public boolean hasNext() {
                    return it==null?false:it.hasNext(); 
                }
                public Object next() {
                    if (it==null){
                        throw new java.util.NoSuchElementException("xyzcLinks is null; no elements.");
                    }
                    ome.model.uroi.XYZCTtoXYZCLink link = (ome.model.uroi.XYZCTtoXYZCLink) it.next();
                    return link.child();
                }
                public void remove() {
                    throw new java.lang.UnsupportedOperationException("Cannot call remove on this iterator.");
                }
            };
        } finally { postGetter(XYZCLINKS); }
    }

    /* (many-to-many) */
    public java.util.Set findXYZCTtoXYZCLink( ome.model.uroi.XYZC target ){
        try { preGetter(XYZCLINKS);
            Iterator it = iterateXyzcLinks();
            java.util.Set result = new java.util.HashSet();
            while ( it.hasNext() ){
                ome.model.uroi.XYZCTtoXYZCLink link = (ome.model.uroi.XYZCTtoXYZCLink) it.next();
                // Reference comparison, so the argument must be the same in-memory XYZC object
                // that was passed to linkXYZC or loaded with the link.
                if ( link.child() == target ){
                    result.add( link );
                }
            }
            return result;
        } finally { postGetter(XYZCLINKS); }
    }

    /* (many-to-many) */
    public java.util.List linkedXYZCList(){
        try { preGetter(XYZCLINKS);
            Iterator it = linkedXYZCIterator();
            java.util.List list = new ArrayList();
            while ( it.hasNext() ){
                list.add( it.next() );
            }
            return list;
        } finally { postGetter(XYZCLINKS); }
    }

    /* (many-to-many) */
    public java.util.List eachLinkedXYZC( ome.util.CBlock block ){
        try { preGetter(XYZCLINKS);
            java.util.List result = new ArrayList();
            Iterator it = linkedXYZCIterator();
            while ( it.hasNext() ){
                ome.model.IObject obj = (ome.model.IObject) it.next();
                if (block!=null){
                    result.add( block.call( obj ) );
                } else {
                    result.add( obj );
                }
            }
            return result;
        } finally { postGetter(XYZCLINKS); }
    }

    /* (many-to-many) */
    public void unlinkXYZC( ome.model.uroi.XYZC removal ){
        try { preSetter(XYZCLINKS,removal);
            // Removes every link whose child is removal, so a target linked twice loses both links
            // in one call.
            java.util.Set toRemove = findXYZCTtoXYZCLink( removal );
            Iterator it = toRemove.iterator();
            while (it.hasNext()) {
                ome.model.uroi.XYZCTtoXYZCLink link = (ome.model.uroi.XYZCTtoXYZCLink) it.next();
                removeXYZCTtoXYZCLink( link, true );
            }
        } finally { postSetter(XYZCLINKS,removal); }
    }

    /* (many-to-many) */
    public void removeXYZCTtoXYZCLink( ome.model.uroi.XYZCTtoXYZCLink link, boolean bothSides ){
        try { preSetter(XYZCLINKS,link);
            if (getXyzcLinks()==null){
                throwNullCollectionException("XyzcLinks");
            }
            getXyzcLinks().remove( link );
            if (bothSides ){
                if (link.child().isLoaded()){
                    link.child().removeXYZCTtoXYZCLink( link, false ); 
                }
            }
        } finally { postSetter(XYZCLINKS,link); }
    }                                 

    /* (many-to-many) */
    public void clearXYZCLinks(){
        try { preSetter(XYZCLINKS, null);
            if (getXyzcLinks()==null){
                throwNullCollectionException("XyzcLinks");
            }
            // Copy first, then remove each link with bothSides true, leaving this side's XYZC link
            // set empty when the loop ends.
            List list = new ArrayList( getXyzcLinks() );
            Iterator it = list.iterator();
            while (it.hasNext()){
                ome.model.uroi.XYZCTtoXYZCLink link = (ome.model.uroi.XYZCTtoXYZCLink) it.next();
                removeXYZCTtoXYZCLink( link, true );
            }
        } finally { postSetter(XYZCLINKS, null); }
    }
    

    /* helpers */
    
    public boolean isValid()
    {
        // Runs the full validation and keeps only the yes or no answer; use validate() to get the
        // Validation result itself.
        return ome.util.Validator.validate(this).isValid();
    }
    
    public ome.util.Validation validate(){
        return ome.util.Validator.validate(this);
    }
        
    public ome.util.Filterable newInstance()
    {
        // Returns a blank XYZCT with none of this object's values, used where a Filterable needs a
        // fresh instance of the same type.
        return new XYZCT();
    }

    public boolean acceptFilter(ome.util.Filter filter){
        // Each field is replaced by whatever the filter returns for that field name, assigned
        // directly rather than through the setters, so the loaded check is not applied here. A
        // filter that returns null for a link set leaves it null.
        version = (java.lang.Integer) filter.filter(VERSION,version); 
        xyctLinks = (java.util.Set) filter.filter(XYCTLINKS,xyctLinks); 
        xyztLinks = (java.util.Set) filter.filter(XYZTLINKS,xyztLinks); 
        c2 = (java.lang.Integer) filter.filter(C2,c2); 
        t2 = (java.lang.Integer) filter.filter(T2,t2); 
        c1 = (java.lang.Integer) filter.filter(C1,c1); 
        z2 = (java.lang.Integer) filter.filter(Z2,z2); 
        t1 = (java.lang.Integer) filter.filter(T1,t1); 
        z1 = (java.lang.Integer) filter.filter(Z1,z1); 
        xyzcLinks = (java.util.Set) filter.filter(XYZCLINKS,xyzcLinks); 
        // The superclass processes its own fields after this class's fields, and its return value
        // becomes the result.
        return super.acceptFilter(filter);
    }

    public String toString()
    {
        // Uses the id when one is set and the identity hash otherwise, e.g. id 42 gives
        // "XYZCT:Id_42" while a new unsaved object gives "XYZCT:Hash_" followed by its hashCode.
        return "XYZCT" + ( (this.getId() == null) ?
            ":Hash_"+this.hashCode() : ":Id_"+this.getId());
    }
    
    /* filter names */
    public static final String OWNER_FILTER = "xyzct_owner_filter";
    /**
     * Filter name strings built from the lower-case type name plus a kind suffix; the
     * per-collection variants below add the collection's label at the end.
     */
    public static final String GROUP_FILTER = "xyzct_group_filter";
    public static final String EVENT_FILTER = "xyzct_event_filter";
    public static final String PERMS_FILTER = "xyzct_perms_filter";

    /* (many-to-many) */
    public static final String OWNER_FILTER_XYCTLINKS = "xyzct_owner_filter_XYCTLINKS";
    public static final String GROUP_FILTER_XYCTLINKS = "xyzct_group_filter_XYCTLINKS";
    public static final String EVENT_FILTER_XYCTLINKS = "xyzct_event_filter_XYCTLINKS";
    public static final String PERMS_FILTER_XYCTLINKS = "xyzct_perms_filter_XYCTLINKS";

    /* (many-to-many) */
    public static final String OWNER_FILTER_XYZTLINKS = "xyzct_owner_filter_XYZTLINKS";
    public static final String GROUP_FILTER_XYZTLINKS = "xyzct_group_filter_XYZTLINKS";
    public static final String EVENT_FILTER_XYZTLINKS = "xyzct_event_filter_XYZTLINKS";
    public static final String PERMS_FILTER_XYZTLINKS = "xyzct_perms_filter_XYZTLINKS";

    /* (many-to-many) */
    public static final String OWNER_FILTER_XYZCLINKS = "xyzct_owner_filter_XYZCLINKS";
    public static final String GROUP_FILTER_XYZCLINKS = "xyzct_group_filter_XYZCLINKS";
    public static final String EVENT_FILTER_XYZCLINKS = "xyzct_event_filter_XYZCLINKS";
    public static final String PERMS_FILTER_XYZCLINKS = "xyzct_perms_filter_XYZCLINKS";

    /**
     * Fixed value so that serialized instances stay readable as long as this number is unchanged.
     */
    private final static long serialVersionUID = 3221229761L;
    
    static {
        // The field-name constants are compile-time String constants, so they can be used here
        // even though they are declared further down. The HashSet keeps one copy of each name, so
        // the result is this class's names plus BoundingBox.FIELDS.
        java.util.Set set = new java.util.HashSet();
        set.add(XYZCT.VERSION);
        set.addAll(ome.model.uroi.BoundingBox.FIELDS);
        set.add(XYZCT.XYCTLINKS);
        set.addAll(ome.model.uroi.BoundingBox.FIELDS);
        set.add(XYZCT.XYZTLINKS);
        set.addAll(ome.model.uroi.BoundingBox.FIELDS);
        set.add(XYZCT.C2);
        set.addAll(ome.model.uroi.BoundingBox.FIELDS);
        set.add(XYZCT.T2);
        set.addAll(ome.model.uroi.BoundingBox.FIELDS);
        set.add(XYZCT.C1);
        set.addAll(ome.model.uroi.BoundingBox.FIELDS);
        set.add(XYZCT.Z2);
        set.addAll(ome.model.uroi.BoundingBox.FIELDS);
        set.add(XYZCT.T1);
        set.addAll(ome.model.uroi.BoundingBox.FIELDS);
        set.add(XYZCT.Z1);
        set.addAll(ome.model.uroi.BoundingBox.FIELDS);
        set.add(XYZCT.XYZCLINKS);
        set.addAll(ome.model.uroi.BoundingBox.FIELDS);
        // Wrapped as unmodifiable so the shared static set returned by fields() can't be changed
        // by callers.
        FIELDS = java.util.Collections.unmodifiableSet(set);
    }
        
    public java.util.Set fields()
    {
        // Every instance returns the same shared set, which lists the names retrieve and putAt
        // accept.
        return FIELDS;
    }
    
    
    public Object retrieve( String fieldName )
    {
    	// A null name returns null without touching the object. Every named branch goes through a
    	// getter, so an unloaded object throws IllegalStateException.
    	if (fieldName==null) return null;
        if ( fieldName.equals(VERSION) ) { 
            return this.getVersion();
        } else if ( fieldName.equals(XYCTLINKS) ) {
            return this.getXyctLinks();
        } else if ( fieldName.equals(XYZTLINKS) ) {
            return this.getXyztLinks();
        } else if ( fieldName.equals(C2) ) {
            return this.getC2();
        } else if ( fieldName.equals(T2) ) {
            return this.getT2();
        } else if ( fieldName.equals(C1) ) {
            return this.getC1();
        } else if ( fieldName.equals(Z2) ) {
            return this.getZ2();
        } else if ( fieldName.equals(T1) ) {
            return this.getT1();
        } else if ( fieldName.equals(Z1) ) {
            return this.getZ1();
        } else if ( fieldName.equals(XYZCLINKS) ) {
            return this.getXyzcLinks();
        } else {
            // Names not defined by this class are passed up to BoundingBox, which handles its own
            // fields.
            return super.retrieve(fieldName);
        }
    }
    public void putAt( String fieldName, Object value )
    {
    	// A null name is ignored. Each branch casts value to the field's type, so a value of the
    	// wrong type fails with ClassCastException before the setter runs.
    	if (fieldName==null) return;
        if ( fieldName.equals(VERSION) ) { 
            this.setVersion((java.lang.Integer) value);
        } else if ( fieldName.equals(XYCTLINKS) ) {
            this.setXyctLinks((java.util.Set) value);
        } else if ( fieldName.equals(XYZTLINKS) ) {
            this.setXyztLinks((java.util.Set) value);
        } else if ( fieldName.equals(C2) ) {
            this.setC2((java.lang.Integer) value);
        } else if ( fieldName.equals(T2) ) {
            this.setT2((java.lang.Integer) value);
        } else if ( fieldName.equals(C1) ) {
            this.setC1((java.lang.Integer) value);
        } else if ( fieldName.equals(Z2) ) {
            this.setZ2((java.lang.Integer) value);
        } else if ( fieldName.equals(T1) ) {
            this.setT1((java.lang.Integer) value);
        } else if ( fieldName.equals(Z1) ) {
            this.setZ1((java.lang.Integer) value);
        } else if ( fieldName.equals(XYZCLINKS) ) {
            this.setXyzcLinks((java.util.Set) value);
        } else {
            super.putAt(fieldName, value);
        }
    }
    
    /* loading logic */
    public boolean isLoaded(){
        // The _loaded flag is cleared by unload(); this method itself does not check it.
        return _loaded;
    }
    
    public void unload(){
        // The flag is cleared first, and the fields are then assigned directly rather than through
        // setters, which would throw once the object counts as unloaded.
        _loaded = false;
        version = null;
        xyctLinks = null;
        xyztLinks = null;
        c2 = null;
        t2 = null;
        c1 = null;
        z2 = null;
        t1 = null;
        z1 = null;
        xyzcLinks = null;
        // The superclass unloads its own state after this class's fields are cleared.
        super.unload();
    }
    
    protected void errorIfUnloaded(){
        // The exception message builds on toString, which reads only the id or hash code.
        if ( ! _loaded ){
            throw new IllegalStateException( "Object unloaded:" + this );
        }
    }
    
    /* model fields */
    public static final String C2 = "XYZCT_c2";
    
    /* model fields */
    public static final String T2 = "XYZCT_t2";
    
    /* model fields */
    public static final String C1 = "XYZCT_c1";
    
    /* model fields */
    public static final String Z2 = "XYZCT_z2";
    
    /* model fields */
    public static final String T1 = "XYZCT_t1";
    
    /* model fields */
    public static final String Z1 = "XYZCT_z1";
    
    /* model fields */
    public static final String XYZCLINKS = "XYZCT_xyzcLinks";
    
    /* model fields */
    public static final String VERSION = "XYZCT_version";
    
    /* model fields */
    public static final String XYCTLINKS = "XYZCT_xyctLinks";
    

    /* model fields */
    public static final String XYZTLINKS = "XYZCT_xyztLinks";
    

    /**
     * Assigned once in the static initializer above, holding the union of this class's field names
     * and those of BoundingBox.
     */
    public static final java.util.Set FIELDS;
    
    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException,ClassNotFoundException
    {
    	// Restores the fields with default serialization; no extra state is rebuilt afterwards.
    	s.defaultReadObject();
    }

	
}
