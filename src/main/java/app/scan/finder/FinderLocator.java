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

/**
 * Finds pairs of bar patterns that span several rows of a binarized image and reports up to eight
 * corner points per pair.
 */
public final class FinderLocator {

  /**
   * A span is accepted only when computeVariance returns less than this.
   */
  private static final float MAX_VARIANCE = 0.42f;

  private static final int MAX_SCAN_MISSES = 25;

  private static final int SEARCH_STEP = 10;

  /**
   * Result slots for the first pattern's top-start, top-end, bottom-start and bottom-end corners.
   */
  private static final int[] H_ORD = {0, 4, 1, 5};
  /**
   * Same corner order for the second pattern.
   */
  private static final int[] V_ORD = {6, 2, 7, 3};

  private static final float SCALE_FACTOR = 0.8f;

  private static final int TOLERANCE = 5;

  private static final int SKIP_LIMIT = 3;

  private static final int MIN_RUN = 5;

  private FinderLocator() {
  }

  public static DetectorResult detect(BinaryBitmap image,
                                      Map<DecodeHintType, ?> hints,
                                      boolean multi) throws NotFoundException {
    BitMatrix matrix = image.getBlackMatrix();
    List<ResultPoint[]> patterns = findAllPatterns(multi, matrix);

    // Nothing found: retry on the image turned upside down
    if (patterns.isEmpty()) {
      // Rotating a copy leaves the bitmap's own matrix unchanged; points returned after this refer
      // to the rotated matrix.
      matrix = matrix.clone();
      matrix.rotate180();
      patterns = findAllPatterns(multi, matrix);
    }

    return new DetectorResult(matrix, patterns);
  }

  private static List<ResultPoint[]> findAllPatterns(boolean multi, BitMatrix image) {
    List<ResultPoint[]> foundPatterns = new ArrayList<ResultPoint[]>();
    int maxH = image.getHeight();
    int startH = 0;
    int startW = 0;
    boolean foundInRow = false;
    while (startH < maxH) {
      ResultPoint[] triple = findPatternPair(image, startH, startW);
      // Slots 0 and 3 both empty means no pattern was found from this start point.
      if (triple[0] == null && triple[3] == null) {
        // Stop when the first try, or the first try after moving down, finds nothing.
        if (!foundInRow) {
          break;
        }
        // Continue below the lowest pattern found so far
        foundInRow = false;
        for (ResultPoint[] patternTriple : foundPatterns) {
          if (patternTriple[1] != null) {
            startH = (int) Math.max(startH, patternTriple[1].getY());
          }
          if (patternTriple[3] != null) {
            startH = Math.max(startH, (int) patternTriple[3].getY());
          }
        }
        // Example: a lowest bottom corner at row 120 restarts the search at row 125, column 0.
        startH += 5;
        startW = 0;
        continue;
      }
      foundPatterns.add(triple);
      if (!multi) {
        break;
      }
      // Resume to the right of the pair just found, from the second pattern's top-end corner or
      // else the first's.
      if (triple[2] != null) {
        startW = (int) triple[2].getX();
        startH = (int) triple[2].getY();
      } else {
        startW = (int) triple[4].getX();
        startH = (int) triple[4].getY();
      }
      foundInRow = true;
    }
    return foundPatterns;
  }

  
  private static ResultPoint[] findPatternPair(BitMatrix image, int pureBarcode, int innerRadius) {

    int height = image.getHeight();
    int width = image.getWidth();
    ResultPoint[] result = new ResultPoint[8];

    ResultPoint[] position1 = locateCorners(image, height, width, pureBarcode, innerRadius, FIRST_RATIO);
    assignPoints(result, position1, H_ORD);

    // The second pattern is searched from the first one's top-end corner; without it, from the
    // original start.
    if (result[4] != null) {
      innerRadius = (int) result[4].getX();
      pureBarcode = (int) result[4].getY();
    }

    ResultPoint[] position2 = locateCorners(image, height, width, pureBarcode, innerRadius, SECOND_RATIO);
    assignPoints(result, position2, V_ORD);
    return result;
  }

  private static void assignPoints(ResultPoint[] result, ResultPoint[] av, int[] order) {
    for (int i = 0; i < order.length; i++) {
      result[order[i]] = av[i];
    }
  }

  // x is the first row to search, y the column where the pattern may start
  private static ResultPoint[] locateCorners(BitMatrix image,
                                      int maxH,
                                      int maxW,
                                      int x,
                                      int y,
                                      int[] ratios) {
    ResultPoint[] ret = new ResultPoint[4];

    int[] matchRate = new int[ratios.length];

    boolean foundTopLeft = false;
    while (x < maxH) {
      int[] startEnd = findPatternSpan(image, y, x, maxW, false, ratios, matchRate);
      if (startEnd != null) {
        // Move up while the pattern is still found
        int[] previous;
        while (true) {
          previous = startEnd;
          if (x <= 0) {
            break;
          }
          x--;
          startEnd = findPatternSpan(image, y, x, maxW, false, ratios, matchRate);
          if (startEnd == null) {
            x++;
            break;
          }
        }
        ret[0] = new ResultPoint(previous[0], x);
        ret[1] = new ResultPoint(previous[1], x);
        foundTopLeft = true;
        break;
      }
      // Probe every fifth row; the upward walk above then finds the exact top row.
      x += MIN_RUN;
    }

    int stopRow = x + 1;
    if (foundTopLeft) {
      int noTopLeftRun = 0;
      int[] se2 = new int[] { (int) ret[0].getX(), (int) ret[1].getX() };
      for (; stopRow < maxH; stopRow++) {
        int[] startEnd = findPatternSpan(image,
                                   se2[0], stopRow, maxW, false, ratios, matchRate);

        // Both ends must move less than TOLERANCE pixels from the last matching row.
        if (startEnd != null && Math.abs(se2[0] - startEnd[0]) < TOLERANCE
            && Math.abs(se2[1] - startEnd[1]) < TOLERANCE) {

          se2 = startEnd;
          noTopLeftRun = 0;

        } else {
          // Up to 26 misses in a row are tolerated as noise.
          if (noTopLeftRun > MAX_SCAN_MISSES) {
            break;
          }
          noTopLeftRun++;
        }
      }

      // Back up to the last matching row. Example: match at 105, misses 106 to 131, break at 132:
      // 132 - 27 = 105.
      stopRow -= noTopLeftRun + 1;
      ret[2] = new ResultPoint(se2[0], stopRow);
      ret[3] = new ResultPoint(se2[1], stopRow);
    }

    // Bands under SEARCH_STEP rows tall are dropped. With no top row found, stopRow is x + 1, so
    // this always applies.
    if (stopRow - x < SEARCH_STEP) {
      for (int i = 0; i < ret.length; i++) {
        ret[i] = null;
      }
    }

    return ret;
  }

  // Returns the start and end column of the pattern in row y, or null if it is not found
  private static int[] findPatternSpan(BitMatrix image,
                                   int x,
                                   int y,
                                   int maxS,
                                   boolean outsideToIn,
                                   int[] ratios,
                                   int[] matchRate) {
    Arrays.fill(matchRate, 0, matchRate.length, 0);
    int numberStarted = 0;
    // The pattern may begin up to SKIP_LIMIT black pixels left of the given column.
    while (image.get(x, y) && x > 0 && numberStarted++ < SKIP_LIMIT) {
      x--;
    }
    int patternLength = ratios.length;
    int patternStart = x;
    int position = 0;
    for (; x < maxS; x++) {
      // With outsideToIn false the first counted run is black.
      if (image.get(x, y) ^ outsideToIn) {
        matchRate[position]++;
      } else {
        if (position == patternLength - 1) {
          if (computeVariance(matchRate, ratios, SCALE_FACTOR) < MAX_VARIANCE) {
            return new int[] {patternStart, x };
          }
          // Drop the first two runs and keep looking
          patternStart += matchRate[0] + matchRate[1];
          System.arraycopy(matchRate, 2, matchRate, 0, patternLength - 2);
          matchRate[patternLength - 2] = 0;
          matchRate[patternLength - 1] = 0;
          position--;
        } else {
          position++;
        }
        matchRate[position] = 1;
        outsideToIn = !outsideToIn;
      }
    }
    if (position == patternLength - 1
        && computeVariance(matchRate, ratios, SCALE_FACTOR) < MAX_VARIANCE) {
      // A pattern reaching the row end reports maxS - 1 as its end; inside the row the end is the
      // first column past the last run.
      return new int[] {patternStart, x - 1 };
    }
    return null;
  }

  /**
   * Mean per-pixel deviation of run widths from the ratios, or infinity when any run is off by
   * more than minRatio modules.
   */
  private static float computeVariance(int[] matchRate,
                                       int[] ratios,
                                       float minRatio) {
    int totalSum = 0;
    int r = 0;
    for (int i = 0; i < matchRate.length; i++) {
      totalSum += matchRate[i];
      r += ratios[i];
    }
    if (totalSum < r) {
      return Float.POSITIVE_INFINITY;
    }
    // Example: FIRST_RATIO sums to 17, and runs {17,2,2,2,2,2,2,5} total 34, so a module is 2 px.
    // Only the first and last runs are off, by 1 each, under the 1.6 px cap; result 2 / 34 ≈ 0.06.
    float unitBarWidth = (float) totalSum / r;
    float maxVariance = unitBarWidth * minRatio;

    float vaux = 0.0f;
    for (int x = 0; x < matchRate.length; x++) {
      int value = matchRate[x];
      float scaledRatio = ratios[x] * unitBarWidth;
      float newVal = value > scaledRatio ? value - scaledRatio
          : scaledRatio - value;
      if (newVal > maxVariance) {
        return Float.POSITIVE_INFINITY;
      }
      vaux += newVal;
    }
    return vaux / totalSum;
  }

  /**
   * Bar widths in modules, black run first: 8 runs totalling 17 modules, and 9 runs totalling 18.
   */
  private static final int[] FIRST_RATIO = { 8, 1, 1, 1, 1, 1, 1, 3 };
  private static final int[] SECOND_RATIO = { 7, 1, 1, 3, 1, 1, 1, 2, 1 };

}
