/*
 * Checks that every link-row class stores the two ends passed to link and returns them both
 * through its typed parent()/child() and through the untyped ILink getters. Two failure paths are
 * covered: a wrong-typed end set through putAt, and linking a row that is unloaded.
 */
package ome.model;

import static org.junit.Assert.assertSame;

import ome.model.uroi.XY;
import ome.model.uroi.XYC;
import ome.model.uroi.XYCT;
import ome.model.uroi.XYCTtoXYCLink;
import ome.model.uroi.XYCtoXYLink;
import ome.model.uroi.XYT;
import ome.model.uroi.XYTtoXYLink;
import ome.model.uroi.XYZ;
import ome.model.uroi.XYZC;
import ome.model.uroi.XYZCT;
import ome.model.uroi.XYZCTtoXYCTLink;
import ome.model.uroi.XYZCTtoXYZCLink;
import ome.model.uroi.XYZCTtoXYZTLink;
import ome.model.uroi.XYZCtoXYCLink;
import ome.model.uroi.XYZCtoXYZLink;
import ome.model.uroi.XYZT;
import ome.model.uroi.XYZTtoXYTLink;
import ome.model.uroi.XYZTtoXYZLink;

import org.junit.Test;

public class LinkRowTest {

	/**
	 * Compares by identity through the untyped ILink interface, so it works for every row class.
	 */
	private static void assertEnds(ILink link, IObject parent, IObject child) {
		assertSame(parent, link.getParent());
		assertSame(child, link.getChild());
	}

	@Test
	public void everyLinkRowGivesBackItsTypedEnds() {
		XYZCT xyzct = new XYZCT();
		XYZC xyzc = new XYZC();
		XYZT xyzt = new XYZT();
		XYCT xyct = new XYCT();
		XYC xyc = new XYC();
		XYT xyt = new XYT();
		XYZ xyz = new XYZ();
		XY xy = new XY();

		XYCTtoXYCLink a = new XYCTtoXYCLink();
		a.link(xyct, xyc);
		// The typed getters return the declared end types, so no cast is needed here.
		XYCT aParent = a.parent();
		XYC aChild = a.child();
		assertSame(xyct, aParent);
		assertSame(xyc, aChild);

		XYCtoXYLink b = new XYCtoXYLink();
		b.link(xyc, xy);
		XY bChild = b.child();
		assertSame(xy, bChild);
		assertEnds(b, xyc, xy);

		XYTtoXYLink c = new XYTtoXYLink();
		c.link(xyt, xy);
		XYT cParent = c.parent();
		assertSame(xyt, cParent);
		assertEnds(c, xyt, xy);

		XYZCTtoXYCTLink d = new XYZCTtoXYCTLink();
		d.link(xyzct, xyct);
		assertSame(xyct, d.child());
		assertEnds(d, xyzct, xyct);

		XYZCTtoXYZTLink e = new XYZCTtoXYZTLink();
		e.link(xyzct, xyzt);
		assertSame(xyzt, e.child());
		assertEnds(e, xyzct, xyzt);

		XYZCTtoXYZCLink f = new XYZCTtoXYZCLink();
		f.link(xyzct, xyzc);
		assertSame(xyzct, f.parent());
		assertEnds(f, xyzct, xyzc);

		XYZCtoXYZLink g = new XYZCtoXYZLink();
		g.link(xyzc, xyz);
		assertSame(xyz, g.child());
		assertEnds(g, xyzc, xyz);

		XYZCtoXYCLink h = new XYZCtoXYCLink();
		h.link(xyzc, xyc);
		assertSame(xyzc, h.parent());
		assertEnds(h, xyzc, xyc);

		XYZTtoXYZLink i = new XYZTtoXYZLink();
		i.link(xyzt, xyz);
		assertSame(xyz, i.child());
		assertEnds(i, xyzt, xyz);

		XYZTtoXYTLink j = new XYZTtoXYTLink();
		j.link(xyzt, xyt);
		assertSame(xyzt, j.parent());
		assertEnds(j, xyzt, xyt);
	}

	@Test(expected = ClassCastException.class)
	public void anEndOfTheWrongTypeFailsTheTypedGetter() {
		XYZCtoXYZLink link = new XYZCtoXYZLink();
		// CHILD is stored as IObject and accepts an XYC; only the cast in child() throws.
		link.putAt(XYZCtoXYZLink.CHILD, new XYC());
		link.child();
	}

	@Test(expected = IllegalStateException.class)
	public void anUnloadedLinkRowCannotBeLinked() {
		// The row is unloaded, so link throws IllegalStateException at its first check, before
		// either end is set.
		new XYZTtoXYTLink(5L, false).link(new XYZT(), new XYT());
	}
}
