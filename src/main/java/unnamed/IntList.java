package unnamed;

/**
 * Growable int buffer. Only the first size slots of values are live; later slots are spare
 * capacity.
 */
public final class IntList {
  public int size;
  public int[] values = new int[16];
  public boolean autoGrow = true;
  
  public IntList() {
    this((byte) 0);
  }
  
  public IntList(byte ignored) {}
  
  public final void add(int value) {
    int[] data = values;
    int i = size;
    // When full, grow by 1.75x with a floor of 8. For example, size 16 becomes capacity 28.
    if (i == data.length) {
      data = grow(Math.max(8, (int)(1.75f * size)));
    }
    data[size++] = value;
  }
  
  public final int[] reserve(int space) {
    int need = size + space;
    // Grows to exactly the needed size (at least 8) with no extra headroom. The caller writes into
    // the returned array.
    if (need > values.length) {
      grow(Math.max(8, need));
    }
    return values;
  }
  
  public final int[] grow(int newSz) {
    int[] newValues = new int[newSz];
    // Copies only the first min(size, newSz) entries; size itself is left as is.
    System.arraycopy(values, 0, newValues, 0, Math.min(size, newSz));
    return values = newValues;
  }
  
  @Override
  public final int hashCode() {
    // Constant hash, so any two equal lists always share a hash code.
    return 42;
  }
  
  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof IntList)) return false;
    IntList i2 = (IntList)o;
    final int size = this.size;
    if (size != i2.size) return false;
    // Compares only the live prefix; spare capacity is ignored.
    for (int i = 0; i < size; i++) {
      if (values[i] != i2.values[i]) return false;
    }
    return true;
  }
  
  @Override
  public final String toString() {
    if (size == 0) return "[]";
    int[] data = values;
    StringBuilder sb = new StringBuilder(32);
    sb.append('[');
    sb.append(data[0]);
    for (int i = 1; i < size; i++) {
      sb.append(", ");
      sb.append(data[i]);
    }
    sb.append(']');
    return sb.toString();
  }
}
