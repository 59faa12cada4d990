/*
 * Holds a grid of bytes stored row by row as bytes[y][x], so every accessor takes x then y but
 * indexes y first. QrMaskUtil reads the raw array through getBytes for its penalty scans. toString
 * prints 0 and 1 cells and leaves any other value blank.
 */
package qrcode;

import java.util.Arrays;

public final class ByteMatrix {

  public final byte[][] bytes;
  public final int width;
  public final int height;

  public ByteMatrix(int width, int height) {
    // For example, width 3 and height 2 give two rows of three cells, all zero.
    bytes = new byte[height][width];
    this.width = width;
    this.height = height;
  }

  /**
   * Fill byte Matrix.
   *
   * @param value a {@code byte}
   */
  public void fill(byte value) {
    for (byte[] aByte : bytes) {
      Arrays.fill(aByte, value);
    }
  }

  public byte get(final int x, final int y) {
    return bytes[y][x];
  }

  public byte[][] getBytes() {
    return bytes;
  }

  public int getHeight() {
    return height;
  }

  public int getWidth() {
    return width;
  }

  public void set(final int x, final int y, final int value) {
    // The cast keeps only the low 8 bits of value.
    bytes[y][x] = (byte) value;
  }

  public void setBit(final int x, final int y, final boolean value) {
    bytes[y][x] = (byte) (value ? 1 : 0);
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder(2 * width * height + 2);
    for (int y = 0; y < height; y++) {
      byte[] bytesY = this.bytes[y];
      for (int x = 0; x < width; x++) {
        byte b = bytesY[x];
        switch (b) {
          case 0:
            result.append(" 0");
            break;
          case 1:
            result.append(" 1");
            break;
          default:
            // Any value other than 0 or 1, such as -1, prints as two spaces so unset cells stand
            // out.
            result.append("  ");
            break;
        }
      }
      result.append('\n');
    }
    return result.toString();
  }

}
