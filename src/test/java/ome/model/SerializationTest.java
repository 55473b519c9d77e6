/*
 * Checks that an ROI tree and a separate laser object survive Java serialization together:
 * roundTrip writes the object to an in-memory byte stream and reads a new copy back. The
 * assertSame checks show that back references and the box's links point at the newly read objects,
 * and the equality checks show that field values, ids and the unloaded flag are kept.
 */
package ome.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import ome.model.acquisition.ExcimerLaser;
import ome.model.acquisition.ExcimerLaserMedia;
import ome.model.uroi.URoi;
import ome.model.uroi.USlice;
import ome.model.uroi.USquare;
import ome.model.uroi.XYZC;
import ome.model.uroi.XYZCT;

import org.junit.Test;

public class SerializationTest {

	/**
	 * Closing the output stream flushes its buffered data before the bytes are taken for reading.
	 */
	private static Object roundTrip(Object o) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(o);
		out.close();
		return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
	}

	@Test
	public void linkedGraphReadsBackWithValuesAndLinks() throws Exception {
		URoi roi = new URoi(1L);
		XYZCT box = new XYZCT(2L);
		box.setZ2(5);
		// Links an XYZC to the box; the checks after reading expect this link to be visible from
		// both ends.
		box.linkXYZC(new XYZC(3L));
		roi.setBox(box);
		USlice slice = new USlice(4L);
		slice.setZ(7);
		roi.addUSlice(slice);
		USquare square = new USquare(5L);
		square.setLowerRightX(64);
		slice.addUShape(square);
		ExcimerLaser laser = new ExcimerLaser(6L);
		laser.setMedium(new ExcimerLaserMedia("ArF"));

		// Writing all three objects in one array puts them in a single stream, so the read-back
		// objects keep their links to one another.
		Object[] read = (Object[]) roundTrip(new Object[] { roi, laser, new USlice(8L, false) });
		URoi roiBack = (URoi) read[0];
		XYZCT boxBack = (XYZCT) roiBack.getBox();
		assertEquals(Integer.valueOf(5), boxBack.getZ2());
		XYZC xyzcBack = (XYZC) boxBack.linkedXYZCList().get(0);
		assertEquals(Long.valueOf(3L), xyzcBack.getId());
		assertSame(boxBack, xyzcBack.linkedXYZCTList().get(0));
		USlice sliceBack = (USlice) roiBack.iterateSlices().next();
		assertEquals(Integer.valueOf(7), sliceBack.getZ());
		assertSame(roiBack, sliceBack.getUroi());
		USquare squareBack = (USquare) sliceBack.iterateShapes().next();
		assertEquals(Integer.valueOf(64), squareBack.getLowerRightX());
		assertSame(sliceBack, squareBack.getUslice());
		// The details' context must be the read-back roi itself, not the original object.
		assertSame(roiBack, roiBack.getDetails().getContext());
		assertEquals("ArF", ((ExcimerLaser) read[1]).getMedium().getValue());
		assertEquals(Long.valueOf(6L), ((ExcimerLaser) read[1]).getId());
		// The slice built with the false flag must still report itself as not loaded after reading
		// back.
		assertFalse(((USlice) read[2]).isLoaded());
	}
}
