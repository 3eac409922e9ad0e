/*
 * Immutable pair returned by detection: the BitMatrix that was searched and one corner array per
 * code found. Both are kept as the references passed to the constructor.
 */
package app.scan.finder;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import java.util.List;

/**
 * What FinderLocator.detect found: the matrix it searched and, for each code, its eight corner
 * points in that matrix.
 */
public final class DetectorResult {

  private final BitMatrix bits;
  private final List<ResultPoint[]> points;

  public DetectorResult(BitMatrix bits, List<ResultPoint[]> points) {
    this.bits = bits;
    this.points = points;
  }

  public BitMatrix getBits() {
    return bits;
  }

  public List<ResultPoint[]> getPoints() {
    return points;
  }

}
