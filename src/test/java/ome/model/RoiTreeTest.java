/*
 * Exercises the two-way links of the URoi to USlice to UShape tree: each add, remove or clear on a
 * parent must also set or null the child's back reference, and the size, iterate and collect views
 * must agree on membership. Each test builds its own objects, so nothing is shared between tests.
 */
package ome.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ome.model.uroi.BoundingBox;
import ome.model.uroi.URoi;
import ome.model.uroi.USlice;
import ome.model.uroi.USquare;
import ome.model.uroi.XYZCT;
import ome.util.CBlock;

import org.junit.Test;

public class RoiTreeTest {

	/**
	 * Passed to the collect methods so they return each element's id instead of the element;
	 * passing null, as later calls do, returns the elements themselves.
	 */
	private static final CBlock ID_OF = new CBlock() {
		public Object call(IObject object) {
			return object.getId();
		}
	};

	@Test
	public void roiTreeKeepsBothEndsInStep() {
		URoi roi = new URoi(1L);
		BoundingBox box = new XYZCT(9L);
		roi.setBox(box);
		USlice first = new USlice(10L);
		USlice second = new USlice(11L);
		USquare square = new USquare(20L);
		square.setUpperLeftX(1);
		square.setUpperLeftY(2);
		square.setLowerRightX(30);
		square.setLowerRightY(40);

		roi.addUSlice(first);
		// The second slice goes in through the set-based add, so both add paths are checked for
		// setting the back reference.
		roi.addUSliceSet(new HashSet(Arrays.asList(second)));
		first.addUShape(square);

		assertSame(box, roi.getBox());
		assertEquals(2, roi.sizeOfSlices());
		assertSame(roi, first.getUroi());
		assertSame(roi, second.getUroi());
		assertSame(first, square.getUslice());
		assertEquals(1, first.sizeOfShapes());
		assertSame(square, first.iterateShapes().next());
		assertEquals(Integer.valueOf(40), square.getLowerRightY());
		// Both sides become sets because slice order from collectSlices is not relied on; the
		// expected ids 10 and 11 come from the slice constructors.
		assertEquals(new HashSet(Arrays.asList(10L, 11L)), new HashSet(roi.collectSlices(ID_OF)));
		assertEquals(Arrays.asList(square), first.collectShapes(null));
	}

	@Test
	public void removingAndClearingDetachTheBackReferences() {
		URoi roi = new URoi();
		USlice kept = new USlice();
		USlice removed = new USlice();
		USlice never = new USlice();
		roi.addUSliceSet(new HashSet(Arrays.asList(kept, removed)));
		// never points at roi but is not in its slice set; removing it below must still null its
		// back reference.
		never.setUroi(roi);

		roi.removeUSlice(removed);
		roi.removeUSlice(never);
		assertNull(removed.getUroi());
		assertNull(never.getUroi());
		// Only kept is left after the two removals, so a one-element list is expected.
		assertEquals(Arrays.asList(kept), roi.collectSlices(null));

		roi.clearSlices();
		assertNull(kept.getUroi());
		assertEquals(0, roi.sizeOfSlices());
		assertFalse(roi.iterateSlices().hasNext());
	}

	@Test
	public void shapeSetsAddRemoveAndClear() {
		USlice slice = new USlice();
		USquare a = new USquare();
		USquare b = new USquare();
		USquare c = new USquare();
		Set all = new HashSet(Arrays.asList(a, b, c));
		slice.addUShapeSet(all);
		assertSame(slice, c.getUslice());

		// Removes two of three shapes in one call; c must stay attached and the count drops from 3
		// to 1.
		slice.removeUShapeSet(new HashSet(Arrays.asList(a, b)));
		assertNull(a.getUslice());
		assertNull(b.getUslice());
		assertSame(slice, c.getUslice());
		assertEquals(1, slice.sizeOfShapes());

		slice.removeUShape(c);
		assertNull(c.getUslice());
		// Re-adding a after it was detached shows that clearShapes also nulls back references of
		// shapes added after earlier removals.
		slice.addUShape(a);
		slice.clearShapes();
		assertNull(a.getUslice());
		List left = slice.collectShapes(null);
		assertTrue(left.isEmpty());
	}
}
