/*
 * Scores a ByteMatrix of module values with penalty rules used to choose a QR mask, and tells
 * which cells a mask pattern from 0 to 7 selects. totalPenalty adds only the row and column run
 * penalties. The block, finder and balance penalties are separate public methods for the caller to
 * add. The finder and balance checks count only cells equal to 1.
 */
package qrcode;

public final class QrMaskUtil {

  public static int totalPenalty(ByteMatrix matrix) {
    // Sums the row scan and the column scan of runPenalty.
    return runPenalty(matrix, true) + runPenalty(matrix, false);
  }

  // Penalty for runs of five or more equal modules, by rows or by columns.
  public static int runPenalty(ByteMatrix matrix, boolean isH) {
    final int outerLimit = isH ? matrix.getHeight() : matrix.getWidth();
    // the inner one
    final int innerLimit = isH ? matrix.getWidth() : matrix.getHeight();
    final byte[][] trueBytes = matrix.getBytes();
    byte val;
    byte lastVal;
    int result = 0;
    for (int i = 0; i < outerLimit; i++) {
      int count = 0;
      // Init to invalid value
      int nbSameVal = -1;
      for (int j = 0; j < innerLimit; j++) {
        // get val related to isH
        val = isH ? trueBytes[i][j] : trueBytes[j][i];
        lastVal = val;
        // Compares each cell with the value of the current run.
        if (lastVal == nbSameVal) {
          count++;
        } else {
          // A finished run of five or more adds count - 2; for example, a run of 6 adds 4 and a
          // run of 5 adds 3.
          if (count >= 5) {
            result += count - 2;
          }
          count = 1;
          nbSameVal = val;
        }
      }
      // A run that reaches the end of the line has no following change, so it is scored here.
      if (count >= 5) {
        result += count - 2;
      }
    }
    return result;
  }

  public static int blockPenalty(ByteMatrix matrix) {
    final byte[][] bytes = matrix.getBytes();
    final int width = matrix.getWidth();
    final int height = matrix.getHeight();
    int penalty = 0;

    // Counts 2x2 blocks of one value.
    for (int y = 0; y < height - 1; y++) {
      byte[] bytesY = bytes[y];

      for (int x = 0; x < width - 1; x++) {
        byte value = bytesY[x];
        if (value == bytesY[x + 1]) {
          byte[] bytesNextY = bytes[y + 1];
          if (value == bytesNextY[x] && value == bytesNextY[x + 1]) {
            penalty++;
          }
        }
      }
    }
    // Each 2x2 block scores 3. Overlapping blocks count separately, so a 3×2 area of one value
    // holds two blocks and scores 6.
    return penalty * 3;
  }

  public static int finderPenalty(ByteMatrix matrix) {
    final byte[][] bytes = matrix.getBytes();
    final int width = matrix.getWidth();
    final int height = matrix.getHeight();
    int penalty = 0;

    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        byte[] bytesY = bytes[y];
        // Matches 1011101 across a row with four clear cells before or after it. isRangeClear is
        // false when the range leaves the row, so a match at an edge needs the other side clear.
        if (x + 6 < width && bytesY[x] == 1
            && bytesY[x + 1] == 0
            && bytesY[x + 2] == 1
            && bytesY[x + 3] == 1
            && bytesY[x + 4] == 1
            && bytesY[x + 5] == 0
            && bytesY[x + 6] == 1
            && (isRangeClear(bytesY, x - 4, x) || isRangeClear(bytesY, x + 7, x + 11))) {
          penalty++;
        }
        // The same pattern is checked down a column, with clear cells above or below.
        if (y + 6 < height && bytes[y][x] == 1
            && bytes[y + 1][x] == 0
            && bytes[y + 2][x] == 1
            && bytes[y + 3][x] == 1
            && bytes[y + 4][x] == 1
            && bytes[y + 5][x] == 0
            && bytes[y + 6][x] == 1
            && (isColumnRangeClear(bytes, x, y - 4, y) || isColumnRangeClear(bytes, x, y + 7, y + 11))) {
          penalty++;
        }
      }
    }
    // Each match scores 40.
    return penalty * 40;
  }

  // Penalty for how far the share of dark modules is from one half.
  public static int balancePenalty(ByteMatrix matrix) {
    final byte[][] bytes = matrix.getBytes();
    final int width = matrix.getWidth();
    final int height = matrix.getHeight();
    int darkCount = 0;
    for (int y = 0; y < height; y++) {
      byte[] bytesY = bytes[y];
      for (int x = 0; x < width; x++) {
        if (bytesY[x] == 1) {
          darkCount++;
        }
      }
    }
    int ratio = matrix.getHeight() * matrix.getWidth();
    // Integer steps, for example 21×21 = 441 cells with 250 dark: |500 - 441| = 59, × 10 = 590, /
    // 441 = 1, × 10 = 10.
    return Math.abs(darkCount * 2 - ratio) * 10 / ratio * 10;
  }

  /**
   * Returns true when the pattern's formula gives 0 at this cell; for example, pattern 0 at row 1,
   * column 1 gives (1 + 1) & 1 = 0, so true. Patterns outside 0 to 7 throw.
   */
  public static boolean maskCondition(int foundPattern, int column, int row) {
    final int val;
    switch (foundPattern) {
      case 0:
        val = (row + column) & 0x1;
        break;
      case 1:
        val = row & 0x1;
        break;
      case 2:
        val = column % 3;
        break;
      case 3:
        val = (row + column) % 3;
        break;
      case 4:
        val = ((row / 2) + (column / 3)) & 0x1;
        break;
      case 5:
        int temp = row * column;
        val = (temp & 0x1) + (temp % 3);
        break;
      case 6:
        temp = row * column;
        val = (((temp & 0x1) + (temp % 3)) & 0x1);
        break;
      case 7:
        temp = row * column;
        // + binds tighter than &, so the sum is masked by 1; for example, row 1, column 2 gives 1
        // + 2 % 3 = 3, and 3 & 1 = 1, so false.
        val = (((row + column) & 0x1) + ((temp % 3)) & 1);
        break;
      default:
        throw new IllegalArgumentException("Invalid mask pattern: " + foundPattern);
    }
    return val == 0;
  }

  public static boolean isRangeClear(byte[] array, int start, int end) {
    // False when start is negative or end runs past the array; otherwise true if no cell in
    // [start, end) equals 1, so x = 2 with start -2 gives false.
    if (start >= 0 && array.length >= end) {
      for (int i = start; i < end; i++) {
        if (array[i] == 1) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  public static boolean isColumnRangeClear(byte[][] bytes, int x, int start, int end) {
    // The same check down column x, where bytes.length is the matrix height.
    if (start >= 0 && bytes.length >= end) {
      for (int i = start; i < end; i++) {
        if (bytes[i][x] == 1) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

}
