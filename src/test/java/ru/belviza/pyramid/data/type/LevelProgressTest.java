/*
 * Pins how Progress turns a total rep count into a level, worked through at points inside a level,
 * below the first threshold, exactly on a threshold and past the last one.
 */
package ru.belviza.pyramid.data.type;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LevelProgressTest {

    @Test
    public void theTotalRepsGiveTheLevelAndTheProgressWithinIt() {
        Progress progress = new Progress(320);
        assertEquals(3, progress.getLevelNumber());
        assertEquals(1, progress.getCurrentIndex());
        assertEquals(250, progress.getCurrentThreshold());
        assertEquals(500, progress.getNextThreshold());
        // 320 lies between thresholds 250 (index 1) and 500, so the level is index + 2 = 3,
        // progress is 320 - 250 = 70 and the level size is 500 - 250 = 250.
        assertEquals(70, progress.getProgressInLevel());
        assertEquals(250, progress.getLevelSize());
    }

    @Test
    public void belowTheFirstThresholdAtAThresholdAndPastTheLast() {
        Progress start = new Progress(99);
        // Below 100 no threshold is reached: the index is -1, the current threshold falls back to
        // 0 and the level is 1.
        assertEquals(-1, start.getCurrentIndex());
        assertEquals(1, start.getLevelNumber());
        assertEquals(0, start.getCurrentThreshold());
        assertEquals(100, start.getNextThreshold());

        Progress reached = new Progress(100);
        assertEquals(0, reached.getCurrentIndex());
        assertEquals(2, reached.getLevelNumber());

        Progress top = new Progress(150000);
        // Past the last threshold, 100000 at index 10, the next threshold equals the current one,
        // so the level size is 0 and no next level exists.
        assertEquals(10, top.getCurrentIndex());
        assertEquals(100000, top.getCurrentThreshold());
        assertEquals(100000, top.getNextThreshold());
        assertEquals(0, top.getLevelSize());
    }
}
