/*
 * Holds two byte arrays as a pair and stores the given references without copying them.
 */
package qrcode;

public final class BytePair {

  public final byte[] first;
  public final byte[] second;

  public BytePair(byte[] first, byte[] second) {
    this.first = first;
    this.second = second;
  }

  public byte[] getFirst() {
    return first;
  }

  public byte[] getSecond() {
    return second;
  }

}
