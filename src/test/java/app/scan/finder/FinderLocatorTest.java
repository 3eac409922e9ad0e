/*
 * Draws codes straight into a BitMatrix and checks the corners that FinderLocator.detect reports.
 * bitmap hands the matrix to the detector unchanged, so both the expected corners and the found
 * corners are exact pixels.
 */
package app.scan.finder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.zxing.Binarizer;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;

import java.util.List;

import org.junit.Test;

public class FinderLocatorTest {

  /**
   * Pixels per module, so a bar n modules wide is 2n pixels wide.
   */
  private static final int MODULE = 2;
  private static final int LEFT = 10;
  /** The stop bars start after the start bars, a black bar of 2 modules and 10 white modules. */
  private static final int STOP_LEFT = LEFT + (17 + 2 + 10) * MODULE;
  /**
   * The stop bars span 18 modules, so 68 + 36 = 104, the first column after the last stop bar.
   */
  private static final int STOP_END = STOP_LEFT + 18 * MODULE;

  @Test
  public void findsTheCornersOfEachCodeWithMultiAndOnlyTheFirstWithout() throws NotFoundException {
    // The two codes, on rows 12 to 41 and 70 to 99, leave a blank band between them.
    BitMatrix matrix = new BitMatrix(140, 120);
    drawCode(matrix, 12, 41);
    drawCode(matrix, 70, 99);

    // With multi set, the codes are expected in order from top to bottom.
    List<ResultPoint[]> all = FinderLocator.detect(bitmap(matrix), null, true).getPoints();
    assertEquals(2, all.size());
    assertCorners(all.get(0), 12, 41);
    assertCorners(all.get(1), 70, 99);

    List<ResultPoint[]> first = FinderLocator.detect(bitmap(matrix), null, false).getPoints();
    assertEquals(1, first.size());
    assertCorners(first.get(0), 12, 41);
  }

  @Test
  public void findsAnUpsideDownCodeOnTheRotatedMatrix() throws NotFoundException {
    BitMatrix drawn = new BitMatrix(140, 80);
    drawCode(drawn, 12, 41);
    BitMatrix upsideDown = drawn.clone();
    upsideDown.rotate180();

    DetectorResult result = FinderLocator.detect(bitmap(upsideDown), null, false);

    // The result is expected to hold the unrotated matrix, so the corners are checked in the
    // coordinates of drawn.
    assertEquals(drawn, result.getBits());
    assertEquals(1, result.getPoints().size());
    assertCorners(result.getPoints().get(0), 12, 41);
  }

  @Test
  public void blankImageGivesNoCode() throws NotFoundException {
    // A blank image yields an empty list rather than NotFoundException.
    assertTrue(FinderLocator.detect(bitmap(new BitMatrix(140, 80)), null, true).getPoints().isEmpty());
  }

  /** Start bars {8,1,1,1,1,1,1,3}, a black bar, white, then stop bars {7,1,1,3,1,1,1,2,1}. */
  private static void drawCode(BitMatrix matrix, int top, int bottom) {
    // Rows are inclusive, so rows 12 to 41 give 30 rows.
    int height = bottom - top + 1;
    int x = LEFT;
    // The first array also carries the black bar and the white gap, so x reaches 68, which is
    // STOP_LEFT, when the stop bars begin.
    for (int[] bars : new int[][] {{8, 1, 1, 1, 1, 1, 1, 3, 2, 10}, {7, 1, 1, 3, 1, 1, 1, 2, 1}}) {
      for (int i = 0; i < bars.length; i++) {
        // Even indexes are black bars and odd ones white.
        if (i % 2 == 0) {
          matrix.setRegion(x, top, bars[i] * MODULE, height);
        }
        x += bars[i] * MODULE;
      }
    }
  }

  /** Slots 0, 4, 1, 5 hold the start bars' corners and 6, 2, 7, 3 the stop bars'. */
  private static void assertCorners(ResultPoint[] corners, int top, int bottom) {
    int startEnd = LEFT + 17 * MODULE;
    // For a code on rows 12 to 41, slot 0 is (10, 12) and slot 3 is (104, 41).
    int[][] expected = {{LEFT, top}, {LEFT, bottom}, {STOP_END, top}, {STOP_END, bottom},
        {startEnd, top}, {startEnd, bottom}, {STOP_LEFT, top}, {STOP_LEFT, bottom}};
    for (int i = 0; i < expected.length; i++) {
      assertEquals("slot " + i, new ResultPoint(expected[i][0], expected[i][1]), corners[i]);
    }
  }

  /** The image as the detector gets it: binarized already. */
  private static BinaryBitmap bitmap(BitMatrix matrix) {
    // Only gives the luminance source its size; the overrides below never read these pixels.
    int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
    return new BinaryBitmap(new Binarizer(new RGBLuminanceSource(matrix.getWidth(), matrix.getHeight(), pixels)) {
      @Override
      public BitArray getBlackRow(int y, BitArray row) {
        return matrix.getRow(y, row);
      }

      @Override
      public BitMatrix getBlackMatrix() {
        return matrix;
      }

      @Override
      public Binarizer createBinarizer(LuminanceSource source) {
        // Returning this keeps any bitmap that is built through createBinarizer on the same
        // matrix.
        return this;
      }
    });
  }
}
