/*
 * Builds small graphs of the box classes joined by link rows. Each link call creates one row, and
 * the tests check that it is visible from both ends. Removal is tested through unlink, remove and
 * clear, along with rows whose far end is unloaded. Lookup by object identity and the collect and
 * eachLinked helpers, with and without a block, are covered as well.
 */
package ome.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import ome.model.uroi.XYC;
import ome.model.uroi.XYCT;
import ome.model.uroi.XYT;
import ome.model.uroi.XYZ;
import ome.model.uroi.XYZC;
import ome.model.uroi.XYZCT;
import ome.model.uroi.XYZCTtoXYCTLink;
import ome.model.uroi.XYZCTtoXYZCLink;
import ome.model.uroi.XYZCtoXYCLink;
import ome.model.uroi.XYZCtoXYZLink;
import ome.model.uroi.XYZT;
import ome.model.uroi.XYZTtoXYTLink;
import ome.model.uroi.XYZTtoXYZLink;
import ome.util.CBlock;

import org.junit.Test;

public class BoxLatticeTest {

	/**
	 * Maps each object to its id, so the results show whether a block was applied to the linked
	 * objects or to the rows.
	 */
	private static final CBlock ID_OF = new CBlock() {
		public Object call(IObject object) {
			return object.getId();
		}
	};

	@Test
	public void linkingReachesBothSides() {
		XYZCT xyzct = new XYZCT(1L);
		XYZC xyzc = new XYZC(2L);
		XYZT xyzt = new XYZT(3L);
		XYCT xyct = new XYCT(4L);
		xyzct.linkXYZC(xyzc);
		// xyzt is the child end of the XYZCT-to-XYZT row, yet linking from its side still shows
		// the row on xyzct (see the linkedXYZTList check).
		xyzt.linkXYZCT(xyzct);
		xyzct.linkXYCT(xyct);

		assertEquals(1, xyzct.sizeOfXyzcLinks());
		assertEquals(1, xyzc.sizeOfXyzctLinks());
		assertEquals(Arrays.asList(xyzc), xyzct.linkedXYZCList());
		assertEquals(Arrays.asList(xyzct), xyzc.linkedXYZCTList());
		assertEquals(Arrays.asList(xyzt), xyzct.linkedXYZTList());
		assertEquals(Arrays.asList(xyzct), xyzt.linkedXYZCTList());
		XYZCTtoXYCTLink link = (XYZCTtoXYCTLink) xyzct.iterateXyctLinks().next();
		assertEquals(new HashSet(Arrays.asList(link)), xyct.retrieve(XYCT.XYZCTLINKS));
		// The find result and the child's iterator give the same instance, so both sides share one
		// row rather than copies.
		assertSame(xyzct.findXYZCTtoXYZCLink(xyzc).iterator().next(), xyzc.iterateXyzctLinks().next());
	}

	@Test
	public void unlinkAndClearEmptyBothSides() {
		XYZC xyzc = new XYZC();
		XYC xyc = new XYC();
		XYZ xyz = new XYZ();
		xyzc.linkXYC(xyc);
		xyzc.linkXYZ(xyz);
		XYZCtoXYCLink link = (XYZCtoXYCLink) xyzc.collectXycLinks(null).get(0);
		assertEquals(new HashSet(Arrays.asList(link)), xyc.retrieve(XYC.XYZCLINKS));
		assertEquals(1, ((Set) xyz.retrieve(XYZ.XYZCLINKS)).size());

		xyzc.unlinkXYC(xyc);
		assertEquals(0, xyzc.sizeOfXycLinks());
		assertTrue(((Set) xyc.retrieve(XYC.XYZCLINKS)).isEmpty());

		// With true, removing from the child side also empties xyzc's set.
		xyz.removeXYZCtoXYZLink((XYZCtoXYZLink) xyzc.collectXyzLinks(null).get(0), true);
		assertEquals(0, xyzc.sizeOfXyzLinks());
		assertTrue(((Set) xyz.retrieve(XYZ.XYZCLINKS)).isEmpty());

		XYZCT xyzct = new XYZCT();
		xyzc.linkXYZCT(xyzct);
		// Linking the same pair twice creates two rows, and clearXYZCTLinks then empties both
		// sides.
		xyzc.linkXYZCT(xyzct);
		assertEquals(2, xyzct.sizeOfXyzcLinks());
		xyzc.clearXYZCTLinks();
		assertEquals(0, xyzct.sizeOfXyzcLinks());
		assertEquals(0, xyzc.sizeOfXyzctLinks());
	}

	@Test
	public void unloadedFarSideIsLeftAlone() {
		XYZT xyzt = new XYZT();
		// An unloaded child whose own link set cannot be touched; linking and later removing still
		// succeed on the loaded side.
		XYZ xyz = new XYZ(7L, false);
		xyzt.linkXYZ(xyz);
		assertEquals(Arrays.asList(xyz), xyzt.linkedXYZList());

		XYZTtoXYZLink link = (XYZTtoXYZLink) xyzt.iterateXyzLinks().next();
		xyzt.removeXYZTtoXYZLink(link, true);
		assertEquals(0, xyzt.sizeOfXyzLinks());
		XYZ loaded = new XYZ();
		xyzt.linkXYZ(loaded);
		assertEquals(xyzt.collectXyzLinks(null), new ArrayList((Set) loaded.retrieve(XYZ.XYZTLINKS)));

		XYZC xyzc = new XYZC();
		XYZCT unloadedParent = new XYZCT(9L, false);
		xyzc.linkXYZCT(unloadedParent);
		assertEquals(1, xyzc.sizeOfXyzctLinks());
		xyzc.unlinkXYZCT(unloadedParent);
		assertEquals(0, xyzc.sizeOfXyzctLinks());
	}

	@Test
	public void findMatchesByIdentity() {
		XYZT xyzt = new XYZT();
		XYT same = new XYT(5L);
		// Same id but a distinct instance: find matches by identity, so unlinking twin removes
		// nothing on either side.
		XYT twin = new XYT(5L);
		xyzt.linkXYT(same);

		assertEquals(1, xyzt.findXYZTtoXYTLink(same).size());
		assertTrue(xyzt.findXYZTtoXYTLink(twin).isEmpty());
		xyzt.unlinkXYT(twin);
		assertEquals(1, xyzt.sizeOfXytLinks());
		assertEquals(1, ((Set) same.retrieve(XYT.XYZTLINKS)).size());
		XYZTtoXYTLink link = (XYZTtoXYTLink) xyzt.findXYZTtoXYTLink(same).iterator().next();
		assertSame(same, link.child());
	}

	@Test
	public void collectAndEachLinkedWithAndWithoutBlock() {
		XYZCT xyzct = new XYZCT();
		XYZC a = new XYZC(21L);
		XYZC b = new XYZC(22L);
		xyzct.linkXYZC(a);
		xyzct.linkXYZC(b);

		assertEquals(new HashSet(Arrays.asList(21L, 22L)), new HashSet(xyzct.eachLinkedXYZC(ID_OF)));
		assertEquals(new HashSet(Arrays.asList(a, b)), new HashSet(xyzct.eachLinkedXYZC(null)));
		Set links = new HashSet(xyzct.collectXyzcLinks(null));
		assertEquals(2, links.size());
		assertTrue(links.contains(a.iterateXyzctLinks().next()));
		// Link rows made here have no id, and the block is applied to the rows themselves, so both
		// results are null.
		assertEquals(Arrays.asList(null, null), xyzct.collectXyzcLinks(ID_OF));
		XYZCTtoXYZCLink first = (XYZCTtoXYZCLink) links.iterator().next();
		assertSame(xyzct, first.parent());
	}
}
