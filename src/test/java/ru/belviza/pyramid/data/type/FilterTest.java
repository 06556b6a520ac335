/*
 * Checks that a Filter sent through a Parcel comes back with its modes, difficulties and period in
 * order, and that an empty filter keeps a null period and still counts as default. Filters travel
 * as fragment arguments, so this round trip is the path they take between screens.
 */
package ru.belviza.pyramid.data.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterTest {

    /** Filters travel to the chart and the dialog as fragment arguments, which are parcelled. */
    @Test
    public void aParcelledFilterKeepsItsModesDifficultiesAndPeriod() {
        Filter filter = roundTrip(new Filter(Arrays.asList(Mode.DOWN, Mode.RANDOM),
                Collections.singletonList(Difficulty.BEAST), Period.MONTH));
        assertEquals(Arrays.asList(Mode.DOWN, Mode.RANDOM), filter.getModes());
        assertEquals(Collections.singletonList(Difficulty.BEAST), filter.getDifficulties());
        assertEquals(Period.MONTH, filter.getPeriod());

        Filter none = roundTrip(new Filter());
        assertNull(none.getPeriod());
        assertTrue(none.isDefault());
    }

    /**
     * Writes the filter with writeParcelable and rewinds to position 0 before reading. Without
     * setDataPosition the read would start after the written bytes and return nothing. Filter's
     * class loader is passed so the parcel can find the class it names, and the parcel is recycled
     * once the copy is read.
     */
    private static Filter roundTrip(Filter filter) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(filter, 0);
        parcel.setDataPosition(0);
        Filter read = parcel.readParcelable(Filter.class.getClassLoader());
        parcel.recycle();
        return read;
    }
}
