/*
 * Locates bar patterns in a binarized image by scanning rows for runs of alternating black and
 * white pixels whose widths fit fixed module ratios. detect gets the black matrix and calls
 * findAllPatterns, which calls findPatternPair repeatedly. findPatternPair runs locateCorners once
 * per ratio and places each result into an eight-slot corner array. locateCorners finds a band of
 * consecutive rows that all match, calling findPatternSpan on each row, and findPatternSpan judges
 * each candidate with computeVariance. If nothing matches, the whole search is repeated on a copy
 * rotated by 180 degrees.
 */
package app.scan.finder;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class FinderLocator {

  /**
   * Exclusive upper bound on the mean per-pixel deviation that computeVariance may report for a
   * run sequence to count as a match.
   */
  private static final float MAX_VARIANCE = 0.42f;

  /**
   * A band ends once more than this many consecutive rows below its last accepted row fail to
   * match, so gaps of up to 26 rows are bridged.
   */
  private static final int MAX_SCAN_MISSES = 25;

  /**
   * Smallest allowed distance in rows between a band's top row and its last accepted row; e.g. top
   * 100 and bottom 108 gives 8, and all four corners are cleared.
   */
  private static final int MIN_BAND_HEIGHT = 10;

  /**
   * Map a band's top-left, top-right, bottom-left and bottom-right corners to slots of the
   * eight-point result, so slots 0 to 3 hold the outer corners: the first pattern's left edge (0,
   * 1) and the second pattern's right edge (2, 3).
   */
  private static final int[] FIRST_PATTERN_SLOTS = {0, 4, 1, 5};
  private static final int[] SECOND_PATTERN_SLOTS = {6, 2, 7, 3};

  /**
   * Largest deviation of any single run, in modules, that computeVariance tolerates before
   * rejecting the whole candidate.
   */
  private static final float MAX_MODULE_DEVIATION = 0.8f;

  /**
   * Pixels by which a row's span start and end may each differ from the last accepted row and
   * still extend the band.
   */
  private static final int TOLERANCE = 5;

  /**
   * How many black pixels findPatternSpan may step left of its start column to reach the run's
   * leading edge.
   */
  private static final int SKIP_LIMIT = 3;

  /**
   * Rows skipped between probes while looking for a band's first matching row, and the gap added
   * below found patterns before searching further down.
   */
  private static final int ROW_STEP = 5;

  private FinderLocator() {
  }

  /**
   * With multi false, at most one pattern pair is returned; the matrix passed to DetectorResult is
   * the one the point coordinates refer to.
   */
  public static DetectorResult detect(BinaryBitmap image,
                                      Map<DecodeHintType, ?> hints,
                                      boolean multi) throws NotFoundException {
    BitMatrix matrix = image.getBlackMatrix();
    List<ResultPoint[]> patterns = findAllPatterns(multi, matrix);

    // Nothing found: retry on the image turned upside down
    if (patterns.isEmpty()) {
      // Rotating a clone leaves the matrix held by the bitmap unchanged; points found on this pass
      // are in rotated coordinates, which is why the rotated matrix is returned.
      matrix = matrix.clone();
      matrix.rotate180();
      patterns = findAllPatterns(multi, matrix);
    }

    return new DetectorResult(matrix, patterns);
  }

  /**
   * In multi mode, each hit moves the next search to that hit's top-right corner, so further pairs
   * in the same band are found to the right. When a search then fails, scanning resumes below the
   * lowest bottom corner found so far. A failure with no hit since the last resume ends the loop,
   * so a failed first search returns an empty list.
   */
  private static List<ResultPoint[]> findAllPatterns(boolean multi, BitMatrix image) {
    List<ResultPoint[]> foundPatterns = new ArrayList<ResultPoint[]>();
    int maxRow = image.getHeight();
    int startRow = 0;
    int startColumn = 0;
    boolean foundInRow = false;
    while (startRow < maxRow) {
      ResultPoint[] corners = findPatternPair(image, startRow, startColumn);
      // corners[0] is the first pattern's top-left and corners[3] the second pattern's
      // bottom-right; locateCorners clears a band's corners all together, so both null means
      // neither pattern gave a band.
      if (corners[0] == null && corners[3] == null) {
        if (!foundInRow) {
          break;
        }
        // Continue below the lowest pattern found so far
        foundInRow = false;
        for (ResultPoint[] patternCorners : foundPatterns) {
          if (patternCorners[1] != null) {
            startRow = (int) Math.max(startRow, patternCorners[1].getY());
          }
          if (patternCorners[3] != null) {
            startRow = Math.max(startRow, (int) patternCorners[3].getY());
          }
        }
        // e.g. with the lowest bottom corner at y 212, the next search starts at row 217, column
        // 0.
        startRow += ROW_STEP;
        startColumn = 0;
        continue;
      }
      foundPatterns.add(corners);
      if (!multi) {
        break;
      }
      // When corners[2] is null the second band was cleared, and since the pair was not empty, the
      // first band and thus corners[4] are present.
      if (corners[2] != null) {
        startColumn = (int) corners[2].getX();
        startRow = (int) corners[2].getY();
      } else {
        startColumn = (int) corners[4].getX();
        startRow = (int) corners[4].getY();
      }
      foundInRow = true;
    }
    return foundPatterns;
  }

  
  /**
   * Searches for the first pattern from the given start, then for the second from the first
   * pattern's top-right corner, so the second is looked for from the first's right edge and top
   * row downward. If the first is not found, the second search uses the original start.
   */
  private static ResultPoint[] findPatternPair(BitMatrix image, int startRow, int startColumn) {

    int height = image.getHeight();
    int width = image.getWidth();
    // Slots 4 and 5 hold the first pattern's top-right and bottom-right, 6 and 7 the second
    // pattern's top-left and bottom-left.
    ResultPoint[] result = new ResultPoint[8];

    ResultPoint[] firstCorners = locateCorners(image, height, width, startRow, startColumn, FIRST_RATIO);
    assignPoints(result, firstCorners, FIRST_PATTERN_SLOTS);

    if (result[4] != null) {
      startColumn = (int) result[4].getX();
      startRow = (int) result[4].getY();
    }

    ResultPoint[] secondCorners = locateCorners(image, height, width, startRow, startColumn, SECOND_RATIO);
    assignPoints(result, secondCorners, SECOND_PATTERN_SLOTS);
    return result;
  }

  /**
   * Copies corners[i] into result[order[i]]; order must not have more entries than corners.
   */
  private static void assignPoints(ResultPoint[] result, ResultPoint[] corners, int[] order) {
    for (int i = 0; i < order.length; i++) {
      result[order[i]] = corners[i];
    }
  }

  /**
   * Moving down from row in steps of ROW_STEP, takes the first row with a match, climbs to the
   * topmost matching row, then follows the band down while spans stay within TOLERANCE. Returns
   * top-left, top-right, bottom-left, bottom-right, with x values being span start and end
   * columns, or four nulls if no band reaches MIN_BAND_HEIGHT.
   */
  private static ResultPoint[] locateCorners(BitMatrix image,
                                      int maxRow,
                                      int maxColumn,
                                      int row,
                                      int startColumn,
                                      int[] ratios) {
    ResultPoint[] corners = new ResultPoint[4];

    int[] runLengths = new int[ratios.length];

    boolean foundTopRow = false;
    while (row < maxRow) {
      int[] startEnd = findPatternSpan(image, startColumn, row, maxColumn, false, ratios, runLengths);
      if (startEnd != null) {
        // Move up while the pattern is still found
        int[] previous;
        // Climbing stops at row 0 or at the first row above without a match; row++ restores the
        // last matching row so the top corners lie on it.
        while (true) {
          previous = startEnd;
          if (row <= 0) {
            break;
          }
          row--;
          startEnd = findPatternSpan(image, startColumn, row, maxColumn, false, ratios, runLengths);
          if (startEnd == null) {
            row++;
            break;
          }
        }
        corners[0] = new ResultPoint(previous[0], row);
        corners[1] = new ResultPoint(previous[1], row);
        foundTopRow = true;
        break;
      }
      row += ROW_STEP;
    }

    int stopRow = row + 1;
    if (foundTopRow) {
      int missedRows = 0;
      // Each later row is searched from the last accepted span's start column, so the band can
      // follow a slight slant.
      int[] lastSpan = new int[] { (int) corners[0].getX(), (int) corners[1].getX() };
      for (; stopRow < maxRow; stopRow++) {
        int[] startEnd = findPatternSpan(image,
                                   lastSpan[0], stopRow, maxColumn, false, ratios, runLengths);

        // e.g. a last span of 40 to 120 accepts 44 to 116 but rejects 45 to 120, since 5 is not
        // below TOLERANCE.
        if (startEnd != null && Math.abs(lastSpan[0] - startEnd[0]) < TOLERANCE
            && Math.abs(lastSpan[1] - startEnd[1]) < TOLERANCE) {

          lastSpan = startEnd;
          missedRows = 0;

        } else {
          // The limit is checked before counting, so the loop breaks on the 27th consecutive
          // unmatched row.
          if (missedRows > MAX_SCAN_MISSES) {
            break;
          }
          missedRows++;
        }
      }

      // Steps back over trailing misses to the last accepted row: with misses from row 301 on, the
      // loop breaks at 327 with missedRows 26, and 327 - 27 gives 300; a band reaching the image
      // end without misses gives maxRow - 1.
      stopRow -= missedRows + 1;
      corners[2] = new ResultPoint(lastSpan[0], stopRow);
      corners[3] = new ResultPoint(lastSpan[1], stopRow);
    }

    // Bands under MIN_BAND_HEIGHT rows tall are dropped. With no top row found, stopRow is row + 1,
    // so this always applies.
    if (stopRow - row < MIN_BAND_HEIGHT) {
      for (int i = 0; i < corners.length; i++) {
        corners[i] = null;
      }
    }

    return corners;
  }

  // Returns the start and end column of the pattern in row y, or null if it is not found
  private static int[] findPatternSpan(BitMatrix image,
                                   int x,
                                   int y,
                                   int maxColumn,
                                   boolean countingWhite,
                                   int[] ratios,
                                   int[] runLengths) {
    Arrays.fill(runLengths, 0);
    int skipped = 0;
    // Stops at column 0; a start column inside a black run wider than SKIP_LIMIT pixels counts
    // that run only in part.
    while (image.get(x, y) && x > 0 && skipped++ < SKIP_LIMIT) {
      x--;
    }
    int patternLength = ratios.length;
    int patternStart = x;
    int position = 0;
    for (; x < maxColumn; x++) {
      // With countingWhite false the first counted run is black.
      if (image.get(x, y) ^ countingWhite) {
        runLengths[position]++;
      } else {
        if (position == patternLength - 1) {
          if (computeVariance(runLengths, ratios, MAX_MODULE_DEVIATION) < MAX_VARIANCE) {
            // The returned end is the first column of the run after the pattern, not the pattern's
            // last column.
            return new int[] {patternStart, x };
          }
          // Drop the first two runs and keep looking
          patternStart += runLengths[0] + runLengths[1];
          // Shifting by two runs keeps each slot on the same colour as before; e.g. with leading
          // runs 8 and 2, patternStart moves right by 10.
          System.arraycopy(runLengths, 2, runLengths, 0, patternLength - 2);
          runLengths[patternLength - 2] = 0;
          runLengths[patternLength - 1] = 0;
          position--;
        } else {
          position++;
        }
        // The pixel at x starts the next run, of the opposite colour, so its count starts at 1 and
        // the counted colour flips.
        runLengths[position] = 1;
        countingWhite = !countingWhite;
      }
    }
    if (position == patternLength - 1
        && computeVariance(runLengths, ratios, MAX_MODULE_DEVIATION) < MAX_VARIANCE) {
      // A pattern reaching the row end reports maxColumn - 1 as its end; inside the row the end is
      // the first column past the last run.
      return new int[] {patternStart, x - 1 };
    }
    return null;
  }

  /**
   * Mean per-pixel deviation of run widths from the ratios, or infinity when any run is off by
   * more than maxModuleDeviation modules.
   */
  private static float computeVariance(int[] runLengths,
                                       int[] ratios,
                                       float maxModuleDeviation) {
    int totalSum = 0;
    int patternModules = 0;
    for (int i = 0; i < runLengths.length; i++) {
      totalSum += runLengths[i];
      patternModules += ratios[i];
    }
    // Fewer pixels than modules would make a module narrower than one pixel, so such runs are
    // rejected outright.
    if (totalSum < patternModules) {
      return Float.POSITIVE_INFINITY;
    }
    // e.g. FIRST_RATIO has 17 modules; with 34 counted pixels a module is 2.0 pixels, each run may
    // be off by at most 1.6, and the 8-module run is expected at 16 pixels.
    float unitBarWidth = (float) totalSum / patternModules;
    float maxDeviation = unitBarWidth * maxModuleDeviation;

    float totalVariance = 0.0f;
    for (int i = 0; i < runLengths.length; i++) {
      int value = runLengths[i];
      float scaledRatio = ratios[i] * unitBarWidth;
      float deviation = value > scaledRatio ? value - scaledRatio
          : scaledRatio - value;
      if (deviation > maxDeviation) {
        return Float.POSITIVE_INFINITY;
      }
      totalVariance += deviation;
    }
    // Dividing by the pixel total makes the score independent of scale, so MAX_VARIANCE applies at
    // any pattern size.
    return totalVariance / totalSum;
  }

  /**
   * Module widths of each run, the first run being black; FIRST_RATIO spans 17 modules over 8 runs
   * and SECOND_RATIO 18 modules over 9 runs.
   */
  private static final int[] FIRST_RATIO = { 8, 1, 1, 1, 1, 1, 1, 3 };
  private static final int[] SECOND_RATIO = { 7, 1, 1, 3, 1, 1, 1, 2, 1 };

}
