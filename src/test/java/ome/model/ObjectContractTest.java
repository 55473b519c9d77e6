/*
 * Covers the contract shared by the model classes. Unloaded objects keep only their id and throw
 * IllegalStateException from guarded access. A null collection on a loaded object reports size -1
 * and refuses updates with ApiUsageException. Field access by name reaches inherited fields and
 * keeps unknown names, and mistyped values throw ClassCastException. The remaining tests check
 * that acceptFilter visits every field and stores the results, that validation follows the loaded
 * state, and that only the id constructor sets the details context.
 */
package ome.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.HashSet;
import java.util.Set;

import ome.conditions.ApiUsageException;
import ome.model.acquisition.EmissionFilter;
import ome.model.acquisition.ExcimerLaser;
import ome.model.acquisition.ExcimerLaserMedia;
import ome.model.acquisition.Laser;
import ome.model.internal.Details;
import ome.model.uroi.BoundingBox;
import ome.model.uroi.Specification;
import ome.model.uroi.UShape;
import ome.model.uroi.URoi;
import ome.model.uroi.USlice;
import ome.model.uroi.USquare;
import ome.model.uroi.XYZC;
import ome.model.uroi.XYZCT;
import ome.model.uroi.XYZT;
import ome.util.Filter;
import ome.util.Validation;

import org.junit.Test;

public class ObjectContractTest {

	/**
	 * Expects the exact message, which embeds the object's toString, for example
	 * "ExcimerLaser:Id_3".
	 */
	private static void assertUnloaded(Runnable access, String name) {
		try {
			access.run();
			fail("expected IllegalStateException");
		} catch (IllegalStateException e) {
			assertEquals("Object unloaded:" + name, e.getMessage());
		}
	}

	@Test
	public void unloadedReferenceKeepsOnlyItsId() {
		final ExcimerLaser laser = new ExcimerLaser(3L, false);
		assertEquals(Long.valueOf(3L), laser.getId());
		assertEquals("ExcimerLaser:Id_3", laser.toString());
		assertFalse(laser.isLoaded());
		assertUnloaded(new Runnable() { public void run() { laser.getMedium(); } }, "ExcimerLaser:Id_3");
		assertUnloaded(new Runnable() { public void run() { laser.getDetails(); } }, "ExcimerLaser:Id_3");
		// retrieve goes through the guarded getter, so it fails just like a direct call.
		assertUnloaded(new Runnable() { public void run() { laser.retrieve(Laser.VERSION); } }, "ExcimerLaser:Id_3");

		final URoi roi = new URoi(4L);
		// Calling unload after construction gives the same state as passing false to the
		// constructor.
		roi.unload();
		assertEquals(Long.valueOf(4L), roi.getId());
		// On an unloaded object the size query throws rather than returning -1; -1 is only for a
		// null set on a loaded object.
		assertUnloaded(new Runnable() { public void run() { roi.sizeOfSlices(); } }, "URoi:Id_4");
		assertUnloaded(new Runnable() { public void run() { roi.addUSlice(new USlice()); } }, "URoi:Id_4");
		final USquare square = new USquare(5L, false);
		assertUnloaded(new Runnable() { public void run() { square.getUslice(); } }, "USquare:Id_5");
		final XYZC xyzc = new XYZC(6L, false);
		// The loaded check fires before the null argument is looked at.
		assertUnloaded(new Runnable() { public void run() { xyzc.linkXYZCT(null); } }, "XYZC:Id_6");
	}

	@Test
	public void nullSetOnLoadedObjectIsNotAnEmptySet() {
		URoi roi = new URoi();
		// A loaded object with a null set reads as size -1, an empty iterator and an empty list,
		// but any update throws ApiUsageException hinting "sizeOfSlices < 0".
		roi.putAt(URoi.SLICES, null);
		assertEquals(-1, roi.sizeOfSlices());
		assertFalse(roi.iterateSlices().hasNext());
		assertTrue(roi.collectSlices(null).isEmpty());
		try {
			roi.addUSlice(new USlice());
			fail("expected ApiUsageException");
		} catch (ApiUsageException e) {
			assertTrue(e.getMessage().contains("sizeOfSlices < 0"));
		}

		XYZT xyzt = new XYZT();
		xyzt.putAt(XYZT.XYZCTLINKS, null);
		assertEquals(-1, xyzt.sizeOfXyzctLinks());
		assertTrue(xyzt.linkedXYZCTList().isEmpty());
		try {
			// Removal on a null link set fails the same way, and the message names XyzctLinks.
			xyzt.removeXYZCTtoXYZTLink(null, false);
			fail("expected ApiUsageException");
		} catch (ApiUsageException e) {
			assertTrue(e.getMessage().contains("XyzctLinks"));
		}

		final XYZCT xyzct = new XYZCT();
		xyzct.putAt(XYZCT.XYZCLINKS, null);
		final XYZC xyzc = new XYZC();
		xyzc.putAt(XYZC.XYZLINKS, null);
		final XYZT cleared = new XYZT();
		cleared.putAt(XYZT.XYTLINKS, null);
		// Clearing any null link set throws, and each message carries a sizeOf hint ending in
		// "Links < 0".
		Runnable[] clears = {
			new Runnable() { public void run() { xyzct.clearXYZCLinks(); } },
			new Runnable() { public void run() { xyzc.clearXYZLinks(); } },
			new Runnable() { public void run() { cleared.clearXYTLinks(); } },
		};
		for (Runnable clear : clears) {
			try {
				clear.run();
				fail("expected ApiUsageException");
			} catch (ApiUsageException e) {
				assertTrue(e.getMessage().contains("Links < 0"));
			}
		}
	}

	@Test
	public void genericFieldAccessReachesSuperclassFields() {
		ExcimerLaser laser = new ExcimerLaser();
		Set fields = laser.fields();
		// A subclass's fields() includes all of its superclass's names as well as its own.
		assertTrue(fields.containsAll(Laser.FIELDS));
		assertTrue(fields.contains(ExcimerLaser.MEDIUM));
		assertTrue(new USquare().fields().contains(UShape.USLICE));
		assertTrue(new URoi().fields().containsAll(Specification.FIELDS));
		assertTrue(new XYZC().fields().contains(BoundingBox.ID));

		laser.putAt(Laser.ID, 12L);
		assertEquals(Long.valueOf(12L), laser.getId());
		Details details = new Details();
		laser.putAt(Laser.DETAILS, details);
		assertSame(details, laser.retrieve(Laser.DETAILS));
		ExcimerLaserMedia medium = new ExcimerLaserMedia("KrF");
		laser.putAt(ExcimerLaser.MEDIUM, medium);
		assertSame(medium, laser.retrieve(ExcimerLaser.MEDIUM));

		USquare square = new USquare();
		USlice slice = new USlice();
		square.putAt(UShape.USLICE, slice);
		assertSame(slice, square.getUslice());

		// Unknown names live in the dynamic map, unknown and null names read as null, and the map
		// stays readable after unload.
		laser.putAt("colour", "violet");
		assertEquals("violet", laser.retrieve("colour"));
		assertNull(laser.retrieve("unknown"));
		assertNull(laser.retrieve(null));
		laser.unload();
		assertEquals("violet", laser.retrieve("colour"));
	}

	@Test
	public void wrongValueTypeThrowsClassCastException() {
		// Each case stores a String under a field of another type, so the cast in putAt fails.
		Object[][] cases = {
			{ new ExcimerLaser(), Laser.VERSION },
			{ new EmissionFilter(), EmissionFilter.TYPE },
			{ new USquare(), UShape.ID },
			{ new XYZT(), BoundingBox.DETAILS },
			{ new URoi(), URoi.BOX },
		};
		for (Object[] c : cases) {
			try {
				((IObject) c[0]).putAt((String) c[1], "text");
				fail("expected ClassCastException for " + c[1]);
			} catch (ClassCastException expected) {
			}
		}
	}

	@Test
	public void acceptFilterSeesOwnAndInheritedFieldsAndStoresTheResult() {
		final Set seen = new HashSet();
		final ExcimerLaserMedia replacement = new ExcimerLaserMedia("XeCl");
		// Filtering an unloaded object visits every name in fields(), stores the new id 30 and
		// leaves the object unloaded.
		ExcimerLaser laser = new ExcimerLaser(3L, false);
		assertTrue(laser.acceptFilter(new Filter() {
			public Object filter(String fieldId, Object value) {
				seen.add(fieldId);
				if (fieldId.equals(Laser.ID)) return 30L;
				if (fieldId.equals(ExcimerLaser.MEDIUM)) return replacement;
				return value;
			}
		}));
		assertEquals(laser.fields(), seen);
		assertEquals(Long.valueOf(30L), laser.getId());
		assertFalse(laser.isLoaded());

		USquare square = new USquare();
		square.setUslice(new USlice());
		final Set squareSeen = new HashSet();
		square.acceptFilter(new Filter() {
			public Object filter(String fieldId, Object value) {
				squareSeen.add(fieldId);
				// Null is returned for every other field, so the slice set just before is cleared
				// while upperLeftX becomes 8.
				return fieldId.equals(USquare.UPPERLEFTX) ? Integer.valueOf(8) : null;
			}
		});
		assertEquals(square.fields(), squareSeen);
		assertEquals(Integer.valueOf(8), square.getUpperLeftX());
		assertNull(square.getUslice());

		// Even from an unloaded source, newInstance gives a distinct, loaded object of the runtime
		// class.
		Object copy = laser.newInstance();
		assertEquals(ExcimerLaser.class, copy.getClass());
		assertNotSame(laser, copy);
		assertTrue(((IObject) copy).isLoaded());
		assertEquals(XYZT.class, new XYZT(1L).newInstance().getClass());
	}

	@Test
	public void validationPassesLoadedAndFailsUnloadedObjects() {
		// Loaded objects read every field without throwing, so no message is recorded.
		assertTrue(new ExcimerLaser(1L).isValid());
		assertTrue(new URoi(2L).validate().isValid());
		assertTrue(new XYZC().isValid());

		Validation invalid = new USquare(5L, false).validate();
		assertFalse(invalid.isValid());
		assertFalse(invalid.getMessages().isEmpty());
		// Every guarded field's message includes the toString, so any entry contains
		// "USquare:Id_5".
		assertTrue(invalid.getMessages().get(0).toString().contains("USquare:Id_5"));
		assertFalse(new XYZT(6L, false).isValid());
	}

	@Test
	public void idConstructorMakesTheObjectItsDetailsContext() {
		IObject[] objects = { new ExcimerLaser(1L), new URoi(2L), new USquare(3L), new XYZC(4L),
				new USlice(5L), new EmissionFilter(6L) };
		for (IObject o : objects) {
			assertSame(o, o.getDetails().getContext());
		}
		// The no-argument constructor leaves the context null.
		assertNull(new URoi().getDetails().getContext());
	}
}
