/*
 * Exercises an ExcimerLaser's medium, version and id, including values reached through the Laser
 * superclass's field constants. It also covers setting the filter type of an EmissionFilter and an
 * ExcitationFilter, once through the typed setter and once through putAt.
 */
package ome.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ome.model.acquisition.EmissionFilter;
import ome.model.acquisition.ExcimerLaser;
import ome.model.acquisition.ExcimerLaserMedia;
import ome.model.acquisition.ExcitationFilter;
import ome.model.acquisition.Laser;
import ome.model.enums.FilterType;

import org.junit.Test;

public class AcquisitionTest {

	@Test
	public void excimerLaserHoldsMediumAndWhatItTakesFromLaser() {
		ExcimerLaser laser = new ExcimerLaser(3L);
		ExcimerLaserMedia argonFluoride = new ExcimerLaserMedia("ArF");
		laser.setMedium(argonFluoride);
		laser.setVersion(2);

		assertSame(argonFluoride, laser.getMedium());
		assertEquals("ArF", laser.getMedium().getValue());
		assertEquals(Long.valueOf(3L), laser.getId());
		// Retrieving with the superclass constant Laser.ID returns the id, so the subclass answers
		// for inherited field names.
		assertEquals(Long.valueOf(3L), laser.retrieve(Laser.ID));
		// The id constructor makes the laser the context of its own Details.
		assertSame(laser, laser.getDetails().getContext());
		assertEquals(Integer.valueOf(2), laser.getVersion());
		assertTrue(laser instanceof Laser);
		assertEquals("ExcimerLaser:Id_3", laser.toString());
	}

	@Test
	public void filtersHoldTheirFilterType() {
		EmissionFilter emission = new EmissionFilter();
		emission.setType(new FilterType("Dichromatic"));
		ExcitationFilter excitation = new ExcitationFilter(4L);
		FilterType longPass = new FilterType("LongPass");
		// putAt with TYPE reaches the typed setter, so getType returns the very same instance.
		excitation.putAt(ExcitationFilter.TYPE, longPass);

		assertEquals("Dichromatic", emission.getType().getValue());
		assertSame(longPass, excitation.getType());
		assertSame(emission.getType(), emission.retrieve(EmissionFilter.TYPE));
	}
}
