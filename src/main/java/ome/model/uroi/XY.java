/*
 * XY adds no fields to BoundingBox, so its keys and fields() remain the BoundingBox ones; it
 * overrides only the constructors, newInstance and toString, so copies and printed names say XY.
 */
package ome.model.uroi;

import java.io.Serializable;

/**
 * The smallest box. XYCtoXYLink and XYTtoXYLink rows have it as their child; it holds no fields of
 * its own.
 */
public class XY extends BoundingBox
implements ome.model.IMutable, ome.model.IObject, Serializable {

    public XY()
    {
    }

    public XY( Long id )
    {
        setId(id);
        getDetails().setContext( this );
    }

    public XY( Long id , boolean loaded )
    {
        this(id);
        if ( ! loaded )
        {
            unload();
        }
    }

    public ome.util.Filterable newInstance(){
        // This override is needed because BoundingBox.newInstance would return a plain
        // BoundingBox.
        return new XY();
    }

    public String toString()
    {
        return "XY" + ( getId() == null ? ":Hash_" + hashCode() : ":Id_" + getId() );
    }

    private static final long serialVersionUID = 3221229761L;
}
