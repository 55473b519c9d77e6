/*
 * Exercises the model classes in one pass: it builds a region of interest with a box and two
 * slices, links the box to two other boxes, sets enumeration values on acquisition objects, walks
 * a laser's fields with a pass-through Filter, validates a loaded and an unloaded laser, and
 * finally writes the roi through Java serialization and reads it back. Each step prints what it
 * sees, so the output shows the state left by the steps before it. The serialization step comes
 * last so that the box links made earlier can be checked on the restored copy.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import ome.model.acquisition.EmissionFilter;
import ome.model.acquisition.ExcimerLaser;
import ome.model.acquisition.ExcimerLaserMedia;
import ome.model.enums.FilterType;
import ome.model.uroi.URoi;
import ome.model.uroi.USlice;
import ome.model.uroi.USquare;
import ome.model.uroi.XYZC;
import ome.model.uroi.XYZCT;
import ome.model.uroi.XYZT;
import ome.util.Filter;
import ome.util.Validation;

/**
 * Builds a small model graph and prints what it finds. Run it on the built classes:
 * java -cp target/classes examples/ModelExample.java
 */
public class ModelExample {

	public static void main(String[] args) throws Exception {
		// An ROI with a box and two slices, each holding a square.
		XYZCT box = new XYZCT(1L);
		URoi roi = new URoi(10L);
		roi.setBox(box);
		for (long i = 1; i <= 2; i++) {
			// Ids are offset from the counter so they stay distinct: the slices get 11 and 12 and
			// the squares 21 and 22, none clashing with the roi's 10.
			USlice slice = new USlice(10L + i);
			slice.setZ((int) i);
			USquare square = new USquare(20L + i);
			square.setUpperLeftX(0);
			square.setUpperLeftY(0);
			// The corner grows with the loop counter, which is cast from long to int for the
			// coordinate setters: slice 1 gets a square from (0,0) to (16,16), and slice 2 gets
			// one to (32,32).
			square.setLowerRightX((int) (16 * i));
			square.setLowerRightY((int) (16 * i));
			slice.addUShape(square);
			roi.addUSlice(slice);
		}
		System.out.println(roi + " has " + roi.sizeOfSlices() + " slices in box " + roi.getBox());

		// The box lattice: both sides of each link see it.
		XYZC xyzc = new XYZC(2L);
		XYZT xyzt = new XYZT(3L);
		box.linkXYZC(xyzc);
		box.linkXYZT(xyzt);
		System.out.println(box + " links " + box.linkedXYZCList() + " and " + box.linkedXYZTList());
		System.out.println(xyzc + " links back to " + xyzc.linkedXYZCTList());

		// Acquisition metadata.
		ExcimerLaser laser = new ExcimerLaser(5L);
		laser.setMedium(new ExcimerLaserMedia("ArF"));
		EmissionFilter filter = new EmissionFilter(6L);
		filter.setType(new FilterType("Dichromatic"));
		System.out.println(laser + " medium " + laser.getMedium().getValue());
		System.out.println(filter + " type " + filter.getType().getValue());

		// A Filter sees every field, inherited ones included.
		laser.acceptFilter(new Filter() {
			public Object filter(String fieldId, Object value) {
				System.out.println("  filter " + fieldId + " = " + value);
				// Laser.acceptFilter shows the pattern: whatever the filter returns is assigned
				// back into the field, so returning the value unchanged leaves the object as it
				// was.
				return value;
			}
		});

		// Validation of a loaded and an unloaded object.
		System.out.println(laser + " valid: " + laser.isValid());
		ExcimerLaser reference = new ExcimerLaser(7L, false);
		// validate is used rather than isValid so that the messages can be printed next to the
		// result.
		Validation invalid = reference.validate();
		System.out.println(reference + " (unloaded) valid: " + invalid.isValid() + " "
				+ invalid.getMessages());

		// Java serialization round trip of the ROI.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeObject(roi);
		out.close();
		URoi back = (URoi) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
		// The cast lets linkedXYZCList be called on the restored box, so the printed links show
		// whether the link made before writing came through the round trip.
		XYZCT boxBack = (XYZCT) back.getBox();
		System.out.println("read back " + back + " with " + back.sizeOfSlices() + " slices, box "
				+ boxBack + " linking " + boxBack.linkedXYZCList());
	}
}
