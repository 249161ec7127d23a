/*
 * Checks how codeword bits are placed into a Data Matrix grid kept as a row-major byte array,
 * where -1 marks a module not yet placed.
 */
package lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import result.ConstraintData;

public class DataMatrixPlacementTest {
    @Test
    public void aCodewordFillsItsLShapeMostSignificantBitFirst() {
        // The expected buffer is read as 3 rows of 4, so a module's index is row * 4 + column.
        ConstraintData placement = new ConstraintData("A", 4, 3);
        placement.placeCodeword(2, 2, 0);
        // 'A' is 01000001: bits 1-2 in row 0, 3-5 in row 1, 6-8 in row 2; the last column stays unplaced
        assertArrayEquals(new byte[] {0, 1, -1, -1, 0, 0, 0, -1, 0, 0, 1, -1}, (byte[]) placement.buffer);
    }

    @Test
    public void negativeCoordinatesWrapToTheOppositeEdge() {
        ConstraintData placement = new ConstraintData("\u0080", 10, 10);
        // A row of -1 is expected to land on row 7, column 8 of this 10-by-10 grid, set to 1.
        placement.placeModule(-1, 0, 0, 1);
        assertEquals(1, ((byte[]) placement.buffer)[7 * 10 + 8]);
        // A column of -1 wraps to the last column, 9, here in row 0, where this bit is expected to
        // be 0.
        placement.placeModule(2, -1, 0, 2);
        assertEquals(0, ((byte[]) placement.buffer)[0 * 10 + 9]);
    }
}
